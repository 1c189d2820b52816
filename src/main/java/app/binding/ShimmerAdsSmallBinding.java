package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Small ad placeholder layout. Its root view is the ShimmerFrameLayout exposed as shimmerViewContainer.
 * No variables are bound.
 */
public abstract class ShimmerAdsSmallBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    public ShimmerAdsSmallBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerViewContainer) {
        super(_bindingComponent, _root, 0x0);
        this.shimmerViewContainer = shimmerViewContainer;
    }
}
