/*
 * Dispatches one animator update to one of four target kinds, chosen by mode. Mode 0 sets an
 * elevation view's translationZ. Mode 1 sets the alpha of a ViewAnimator's view. Mode 2 advances
 * an AnimatedDrawView frame and redraws it. Any other mode stores the value on a ValueView and
 * redraws that.
 */
package app.animation;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import app.ui.listeners.ValueView;

import views.AnimatedDrawView;
import views.ElevationView;

public final class TypedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                ((ElevationView) this.target).setTranslationZ((Float) animation.getAnimatedValue());
                return;
            case 1:
                ViewAnimator animator = (ViewAnimator) this.target;
                animator.view.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                return;
            case 2:
                AnimatedDrawView view = (AnimatedDrawView) this.target;
                // The frame state is advanced before the redraw is scheduled, so the next draw
                // sees it.
                view.updateFrame();
                ViewCompat.postInvalidateOnAnimation(view);
                return;
            default:
                ValueView valueView = (ValueView) this.target;
                // The value is stored before postInvalidate, so the redraw reads the new value.
                valueView.animatedValue = ((Float) animation.getAnimatedValue()).floatValue();
                valueView.postInvalidate();
                return;
        }
    }

    /**
     * The target's type must match the mode, or the first update throws ClassCastException.
     */
    public TypedUpdateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
