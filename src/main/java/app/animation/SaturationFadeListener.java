/*
 * Fades an ImageView in while its colours settle. Each frame, the progress and value are read from
 * the held ViewAnimator rather than from the animator passed in. The value sets the saturation. A
 * brightness boost falls from 2x to 1x, and the alpha rises from 0 to 1.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public final class SaturationFadeListener implements ValueAnimator.AnimatorUpdateListener {
        public final ViewAnimator animator;
        public final AccelerateDecelerateInterpolator interpolator;
        public ColorMatrix saturationMatrix;
        public ColorMatrix scaleMatrix;

        public SaturationFadeListener(ViewAnimator animator, AccelerateDecelerateInterpolator interpolator) {
            this.animator = animator;
            this.interpolator = interpolator;
            this.saturationMatrix = new ColorMatrix();
            this.scaleMatrix = new ColorMatrix();
        }

        @Override // android.animation.ValueAnimator.AnimatorUpdateListener
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            ImageView imageView = (ImageView) this.animator.view;
            float animatedFraction = this.animator.getAnimatedFraction();
            // setSaturation resets the whole matrix, so the preConcat below never builds up across
            // frames.
            this.saturationMatrix.setSaturation(((Float) this.animator.getAnimatedValue()).floatValue());
            // The input reaches 1 at fraction 0.75, so the scale eases from 2 to 1 over the first
            // three quarters; at fraction 0.375 the input is 0.5, which this interpolator maps to
            // 0.5, giving scale 1.5.
            float interpolation = 2.0f - this.interpolator.getInterpolation(Math.min((animatedFraction * 4.0f) / 3.0f, 1.0f));
            this.scaleMatrix.setScale(interpolation, interpolation, interpolation, 1.0f);
            // Pre-concatenating applies the brightness scale to each colour before the saturation
            // change.
            this.saturationMatrix.preConcat(this.scaleMatrix);
            imageView.setColorFilter(new ColorMatrixColorFilter(this.saturationMatrix));
            // Alpha is fully opaque once the fraction passes 0.5.
            imageView.setAlpha(this.interpolator.getInterpolation(Math.min(2.0f * animatedFraction, 1.0f)));
        }
    }
