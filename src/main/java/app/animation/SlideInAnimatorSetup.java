/*
 * Sets up a ViewAnimator to slide its view vertically out of sight. The end translation is the
 * view's measured height plus the margin on that side, and the duration shrinks by the share of
 * the distance already covered.
 */
package app.animation;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class SlideInAnimatorSetup implements AnimatorStartCallback {

    public final ViewAnimator target;
    public final int gravity;

    @Override
    public final void animate() {
        View view = target.view;
        int measuredHeight = view.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Bottom gravity slides toward the bottom edge, anything else toward the top.
        boolean toBottom = true;
        // The constructor always sets Gravity.BOTTOM, so toBottom is true here.
        if ((gravity & Gravity.BOTTOM) != Gravity.BOTTOM) {
            toBottom = false;
        }
        if (layoutParams != null && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            measuredHeight += toBottom ? marginLayoutParams.bottomMargin : marginLayoutParams.topMargin;
        }
        target.setFloatValues(view.getTranslationY(), toBottom ? measuredHeight : -measuredHeight);
        // Example: a height of 200 plus a bottom margin of 40 gives 240. From translationY 120,
        // the values run from 120 to 240 over (1 - 120/240) * 150 = 75 ms; from 0, they take the
        // full 150 ms.
        target.setDuration((long)((1.0f - Math.abs(view.getTranslationY() / ((float) measuredHeight))) * 150.0f));
    }

    public SlideInAnimatorSetup(ViewAnimator viewAnimator) {
        target = viewAnimator;
        gravity = Gravity.BOTTOM;
    }
}
