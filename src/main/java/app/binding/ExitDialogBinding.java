package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exit dialog layout: a frame container, the included small shimmer binding and two text views.
 * Unlike most bindings here, it passes one local field up.
 */
public abstract class ExitDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frAds;

    /**
     * This is the included layout's binding, not a view.
     */
    @NonNull
    public final ShimmerAdsSmallBinding shimmerInclude;
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView allowText;

    public ExitDialogBinding(Object _bindingComponent, View _root, FrameLayout frAds, ShimmerAdsSmallBinding shimmerInclude, TextView cancelText, TextView allowText) {
        super(_bindingComponent, _root, 0x1);
        this.frAds = frAds;
        this.shimmerInclude = shimmerInclude;
        this.cancelText = cancelText;
        this.allowText = allowText;
    }
}
