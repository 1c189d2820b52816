/*
 * Holds the language screen's ads frame, done icon and list. It tracks no observable local fields,
 * and the implementation class keeps the included shimmer binding itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final RecyclerView recyclerView;

    public LanguageBinding(Object _bindingComponent, View _root, FrameLayout frAds, ImageView ivDone, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0x0);
        this.frAds = frAds;
        this.ivDone = ivDone;
        this.recyclerView = recyclerView;
    }
}
