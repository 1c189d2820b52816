/*
 * Update listener whose kind chooses the target: 0 animates a ProgressView bar width, 1 stores
 * progress on an AnimatedView, and any other kind refreshes a TextView background tint.
 */
package app.animation;

import android.animation.ValueAnimator;

import carbon.widget.ProgressView;
import carbon.widget.TextView;

import java.util.Objects;

import app.ui.listeners.AnimatedView;

public final class BarWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    public BarWidthUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                ProgressView view = (ProgressView) ((ViewAnimator) target).view;
                // Keep bar width plus padding constant while the width animates
                float end = view.getBarPadding() + view.getBarWidth();
                float current = (float) animation.getAnimatedValue();
                // Worked example: width 4 and padding 2 make 6, so an animated value of 3 sets
                // width 3 and padding 3.
                view.setBarWidth(current);
                view.setBarPadding(end - current);
                return;
            }
            case 1: {
                AnimatedView view = (AnimatedView) target;
                Objects.requireNonNull(view);
                view.progress = (Float) animation.getAnimatedValue();
                // postInvalidate schedules a redraw, which can then read the new progress.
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
