// Stand-in for Lottie's LottieDrawable internals: its layer, its progress animator and its redraw switch.
package drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import layers.LayerGroup;

public class AnimatedDrawable extends Drawable {

    public LayerGroup layer;
    public final ProgressAnimator animator = new ProgressAnimator();
    /** When set, each animation frame only redraws, and the layer reads the progress when drawn. */
    public boolean asyncUpdates;

    public boolean shouldInvalidate() {
        return asyncUpdates;
    }

    @Override
    public void draw(Canvas canvas) {
        if (layer != null && asyncUpdates) {
            layer.setProgress(animator.getProgressValue());
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The drawable's animator: its progress runs from 0 to 1. */
    public static class ProgressAnimator extends ValueAnimator {
        public float getProgressValue() {
            return getAnimatedFraction();
        }
    }
}
