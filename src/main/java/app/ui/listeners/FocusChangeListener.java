/*
 * A focus listener whose mode selects the target type. In mode 0 it notifies a FocusGainListener
 * only when focus is gained, and in any other mode a FocusStateDelegate reapplies its current
 * state on every focus change.
 */
package app.ui.listeners;

import android.view.View;

import delegate.FocusStateDelegate;

public final class FocusChangeListener implements View.OnFocusChangeListener {
	public final Object target;
	public final int mode;

	public FocusChangeListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		switch (mode) {
			case 0:
				FocusGainListener listener = (FocusGainListener) this.target;
				if (hasFocus)
					listener.onFocusGained();
				break;
			default:
				FocusStateDelegate delegate = (FocusStateDelegate) this.target;
				delegate.updateState(delegate.currentState());
		}
	}
}
