/*
 * Abstract binding base for a layout with a frame-layout container, an image, a caption and a
 * nested ShimmerBinding for an included layout, all kept in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ShimmerBinding includedLayout;
    @NonNull
    public final TextView caption;

    public FrameContainerBinding(final Object bindingComponent, final View root, final FrameLayout container, final AppCompatImageView image, final ShimmerBinding includedLayout, final TextView caption) {
        // Passes 1 as the local field count, where the other bases in this package pass 0.
        super(bindingComponent, root, 1);
        this.container = container;
        this.image = image;
        this.includedLayout = includedLayout;
        this.caption = caption;
    }
}
