/*
 * Plays the reverse of the fade-in: it desaturates, brightens and hides an ImageView. Progress and
 * value come from the held ViewAnimator on each frame, and the saturation is taken from the
 * animated value. Mirroring the fraction as 1 minus fraction makes the colour boost start late and
 * the fade start halfway.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public final class SaturationPulseListener implements ValueAnimator.AnimatorUpdateListener {
        public final ViewAnimator animator;
        public final AccelerateDecelerateInterpolator interpolator;
        public ColorMatrix saturationMatrix;
        public ColorMatrix scaleMatrix;

        public SaturationPulseListener(ViewAnimator animator, AccelerateDecelerateInterpolator interpolator) {
            this.animator = animator;
            this.interpolator = interpolator;
            this.saturationMatrix = new ColorMatrix();
            this.scaleMatrix = new ColorMatrix();
        }

        @Override // android.animation.ValueAnimator.AnimatorUpdateListener
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            ImageView imageView = (ImageView) this.animator.view;
            float animatedFraction = this.animator.getAnimatedFraction();
            // setSaturation rebuilds the matrix from scratch, so each frame starts clean before
            // the scale is pre-concatenated.
            this.saturationMatrix.setSaturation(((Float) this.animator.getAnimatedValue()).floatValue());
            // While the fraction is below 0.25 the input is capped at 1 and the scale stays 1. It
            // then climbs to 2 at the end; at fraction 0.625 the input is 0.5, which gives a scale
            // of 1.5.
            float interpolation = 2.0f - this.interpolator.getInterpolation(Math.min(((1.0f - animatedFraction) * 4.0f) / 3.0f, 1.0f));
            this.scaleMatrix.setScale(interpolation, interpolation, interpolation, 1.0f);
            this.saturationMatrix.preConcat(this.scaleMatrix);
            imageView.setColorFilter(new ColorMatrixColorFilter(this.saturationMatrix));
            // Alpha stays at 1 until the fraction reaches 0.5, then eases down to 0 at the end.
            imageView.setAlpha(this.interpolator.getInterpolation(Math.min((1.0f - animatedFraction) * 2.0f, 1.0f)));
        }
    }
