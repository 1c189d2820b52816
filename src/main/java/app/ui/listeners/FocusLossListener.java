/*
 * Runs the given Callback each time the view loses focus; gaining focus does nothing.
 */
package app.ui.listeners;

import android.view.View;

public final class FocusLossListener implements View.OnFocusChangeListener {
	public final Callback callback;

	public FocusLossListener(Callback callback) {
		this.callback = callback;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) callback.run();
	}
}
