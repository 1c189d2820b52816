/*
 * Copies each animated value into the ElevationView's translationZ, so the animator must produce
 * Float values or the cast throws.
 */
package app.animation;

import android.animation.ValueAnimator;

import views.ElevationView;

public final class TranslationZListener implements ValueAnimator.AnimatorUpdateListener {

    public final ElevationView view;

    public TranslationZListener(ElevationView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.setTranslationZ(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
