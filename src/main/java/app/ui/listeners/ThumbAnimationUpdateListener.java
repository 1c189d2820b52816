/*
 * Moves the slider's main thumb with an animator. Each frame stores the animated float as value,
 * maps it to an x across the padded width, centres thumb there vertically and requests a redraw.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

public final class ThumbAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final SliderView view;
	public final boolean forward;

	public ThumbAnimationUpdateListener(SliderView view, boolean forward) {
		this.view = view;
		this.forward = forward;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		view.value = (float) valueAnimator.getAnimatedValue();
		float pos = (view.value - view.minValue) / (view.maxValue - view.minValue);
		int x;
		// When forward is false the fraction is mirrored, so minValue sits at the right padding
		// edge. postInvalidate can be called from any thread.
		if (forward)
			x = (int) (view.getPaddingLeft() + pos * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()));
		else
			x = (int) (view.getPaddingLeft() + (1 - pos) * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()));
		int y = view.getHeight() / 2;
		int radius = view.thumb.getRadius();
		view.thumb.setBounds(x - radius, y - radius, x + radius, y + radius);
		view.postInvalidate();
	}
}
