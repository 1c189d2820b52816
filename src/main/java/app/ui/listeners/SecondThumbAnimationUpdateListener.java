/*
 * Moves the slider's second thumb with an animator. Each frame stores the animated float as
 * secondValue, maps it to an x across the padded width, centres thumb2 vertically and requests a
 * redraw.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

public final class SecondThumbAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final SliderView view;
	public final boolean forward;

	public SecondThumbAnimationUpdateListener(SliderView view, boolean forward) {
		this.view = view;
		this.forward = forward;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		// This drives secondValue and places the second thumb; the primary listener places the
		// first.
		view.secondValue = (float) valueAnimator.getAnimatedValue();
		// Example: min 0, max 100, value 25, width 220 and padding 10 on each side give pos 0.25
		// and x = 10 + 0.25 × 200 = 60. When forward is false, x = 10 + 0.75 × 200 = 160.
		float pos = (view.secondValue - view.minValue) / (view.maxValue - view.minValue);
		int x;
		if (forward)
			x = (int) (view.getPaddingLeft() + pos * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()));
		else
			x = (int) (view.getPaddingLeft() + (1 - pos) * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()));
		int y = view.getHeight() / 2;
		// The radius is read from thumb, so thumb2 takes the first thumb's size.
		int radius = view.thumb.getRadius();
		view.thumb2.setBounds(x - radius, y - radius, x + radius, y + radius);
		view.postInvalidate();
	}
}
