/*
 * On every animator frame, sets the InputField's hint color to its own current hint color list, so
 * the color is reapplied each frame.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

public final class HintColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final InputField view;

	public HintColorUpdateListener(InputField view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		view.setHintTextColor(view.getHintTextColors());
	}
}
