/*
 * Update listener whose kind chooses the target: 0 moves a ViewAnimator's view vertically, 1
 * refreshes a HintTextView's colors, 2 stores a fraction on a FractionView, and any other kind
 * drives an AnimatedDrawable.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.Objects;

import app.ui.listeners.FractionView;
import app.ui.listeners.HintTextView;
import drawable.AnimatedDrawable;
import layers.LayerGroup;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    public final int kind;

    public TranslationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                View view = ((ViewAnimator) target).view;
                // Pairs with TaskCallback.animate, which runs the values from the current
                // translationY to 0.
                view.setTranslationY((Float) animation.getAnimatedValue());
                return;
            }
            case 1: {
                HintTextView view = (HintTextView) target;
                view.refreshColors();
                // The animated value is unused here; postInvalidateOnAnimation redraws on the next
                // frame.
                ViewCompat.postInvalidateOnAnimation(view);
                return;
            }
            case 2: {
                FractionView view = (FractionView) target;
                Objects.requireNonNull(view);
                view.fraction = (Float) animation.getAnimatedValue();
                view.postInvalidate();
                return;
            }
            default: {
                AnimatedDrawable view = (AnimatedDrawable) target;
                // When the drawable asks for invalidation it only redraws; otherwise its
                // animator's progress goes to the layer, if one is set.
                if (view.shouldInvalidate()) {
                    view.invalidateSelf();
                    return;
                }
                LayerGroup layer = view.layer;
                if (layer != null) {
                    layer.setProgress(view.animator.getProgressValue());
                }
            }
        }
    }
}
