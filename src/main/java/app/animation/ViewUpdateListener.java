/*
 * Update listener whose kind chooses the target and effect: 0 fades and scales a ViewAnimator's
 * view, 1 to 3 refresh tint or hint colors on a Button, HintTextView or ImageView, 4 stores
 * progress on an AnimatedView, and any other kind refreshes a TextView background tint.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import carbon.widget.Button;
import carbon.widget.ImageView;
import carbon.widget.TextView;

import java.util.Objects;

import app.ui.listeners.AnimatedView;
import app.ui.listeners.HintTextView;

public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    public ViewUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                View view = ((ViewAnimator) target).view;
                // One value drives alpha and both scales, so 0.5 gives a half-transparent,
                // half-size view.
                view.setAlpha((float) animation.getAnimatedValue());
                view.setScaleX((float) animation.getAnimatedValue());
                view.setScaleY((float) animation.getAnimatedValue());
                return;
            }
            case 1: {
                Button view = (Button) target;
                // Cases 1, 2, 3 and the default ignore the animated value; the animator only paces
                // repeated color updates.
                view.updateBackgroundTint();
                ViewCompat.postInvalidateOnAnimation(view);
                return;
            }
            case 2: {
                HintTextView view = (HintTextView) target;
                // Passes the view's own hint colors back to it so they are applied again.
                view.setHintTextColor(view.getHintTextColors());
                return;
            }
            case 3: {
                ImageView view = (ImageView) target;
                ImageView.updateTint(view);
                return;
            }
            case 4: {
                AnimatedView view = (AnimatedView) target;
                Objects.requireNonNull(view);
                view.progress = (Float) animation.getAnimatedValue();
                view.postInvalidate();
                return;
            }
            default: {
                TextView view = (TextView) target;
                TextView.updateBackgroundTint(view);
            }
        }
    }
}
