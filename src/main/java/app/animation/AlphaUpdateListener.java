/*
 * Animator update listener whose kind field picks both the target's type and the effect: 0 fades
 * and scales a ViewAnimator's view, 1 refreshes an ImageView background tint, and any other value
 * sets the alpha of a FadeDelegate's view.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.ImageView;

import delegates.FadeDelegate;
import delegates.ViewDelegate;

import java.util.Objects;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    public AlphaUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                // Alpha and both scales take the same value, so at 0.5 the view is half
                // transparent and half size; the animated value must be a Float for the cast to
                // work.
                View view = ((ViewAnimator) target).view;
                view.setAlpha((float) animation.getAnimatedValue());
                view.setScaleX((float) animation.getAnimatedValue());
                view.setScaleY((float) animation.getAnimatedValue());
                return;
            }
            case 1: {
                ImageView view = (ImageView) target;
                ImageView.updateBackgroundTint(view);
                return;
            }
            default: {
                ViewDelegate holder = (FadeDelegate) target;
                Objects.requireNonNull(holder);
                float alpha = (float) animation.getAnimatedValue();
                holder.view.setAlpha(alpha);
                return;
            }
        }
    }
}
