/*
 * Abstract binding base holding one ShimmerFrameLayout from its subclass, exposed as
 * shimmerContainerNative rather than shimmerRoot; it tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRootBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    public ShimmerRootBinding(final Object bindingComponent, final View root, final ShimmerFrameLayout shimmerContainerNative) {
        super(bindingComponent, root, 0);
        this.shimmerContainerNative = shimmerContainerNative;
    }
}
