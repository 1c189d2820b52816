/*
 * ValueAnimator that keeps its target as a View and lets a handler set values and duration from
 * that view's current state just before each start, so setTarget must come before start.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.Nullable;

public final class ViewAnimator extends ValueAnimator {
    public AnimatorStartCallback handler;
    public View view;

    @Override
    public void setTarget(@Nullable Object target) {
        super.setTarget(target);
        view = (View) target;
    }

    @Override
    public void start() {
        AnimatorStartCallback animatorStartCallback = handler;
        if (animatorStartCallback != null) {
            animatorStartCallback.animate();
        }
        super.start();
    }
}
