package app.ui.listeners;

import android.widget.PopupWindow;

import carbon.widget.DropDown;

public final class DropDownDismissListener implements PopupWindow.OnDismissListener {
	public final DropDown dropDown;

	public DropDownDismissListener(DropDown dropDown) {
		this.dropDown = dropDown;
	}

	@Override
	public void onDismiss() {
		// Clears dropDown.isShowingPopup on every dismissal, whatever caused the popup to close.
		dropDown.isShowingPopup = false;
	}
}
