/*
 * Exposes a single RecyclerView for a layout with no observable local fields, and passes a count
 * of 0 to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public static final int UNUSED_INDEX = 0x0;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0x0);
        this.recyclerView = recyclerView;
    }
}
