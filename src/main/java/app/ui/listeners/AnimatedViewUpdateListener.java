/*
 * Routes each animation frame to a view chosen by mode. Mode 0 advances an InputField's animation
 * and schedules a redraw on the next frame, and any other mode reapplies an ImageView's tint.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import carbon.widget.ImageView;

public final class AnimatedViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final View target;
	public final int mode;

	public AnimatedViewUpdateListener(View target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (mode) {
			case 0:
				// The cast fails with ClassCastException unless target matches the mode given to
				// the constructor.
				InputField inputField = ((InputField) target);
				inputField.updateAnimation();
				ViewCompat.postInvalidateOnAnimation(inputField);
				break;
			default:
				ImageView imageView = (ImageView) target;
				ImageView.updateTint(imageView);
		}
	}
}
