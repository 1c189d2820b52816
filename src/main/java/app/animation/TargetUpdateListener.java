package app.animation;

import android.animation.ValueAnimator;

import carbon.widget.Label;
import carbon.widget.RecyclerView;

/**
 * kind selects the action: 0 moves a ViewAnimator's view vertically, 1 redraws a Label, and any
 * other value passes target to RecyclerView.updateTint. The target must be of the type its kind expects, or
 * the cast throws ClassCastException.
 */
public final class TargetUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public TargetUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch(kind) {
           case 0:
               ((ViewAnimator) target).view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
           return;
           case 1:
            ((Label) target).postInvalidate();
            return;
           default:
               RecyclerView.updateTint((RecyclerView) target);
       }
    }
}
