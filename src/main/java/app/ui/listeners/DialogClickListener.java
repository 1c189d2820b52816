/*
 * One click listener whose mode selects the action and the type that target must have. Mode 0
 * toggles a floating action button's menu, mode 1 hands the click to d0.a, mode 2 dismisses a
 * dialog, and any other value shows a rating dialog for the settings activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.dialog.RatingDialog;
import app.rate.CountRateAction;
import app.rate.FeedbackEmailAction;
import app.rate.RequestReviewAction;

import carbon.widget.FloatingActionButton;

import com.applovin.impl.d0;
import com.ralrito.template.ui.component.setting.SettingActivity;

public final class DialogClickListener implements View.OnClickListener {
	public final Object target;
	public final int mode;

	public DialogClickListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onClick(View v) {
		switch (mode) {
			case 0:
				FloatingActionButton fab = (FloatingActionButton) this.target;
				fab.menu.toggle();
				break;
			case 1:
				d0 button = (d0) this.target;
				d0.a(button, v);
				break;
			case 2:
				Dialog dialog = (Dialog) this.target;
				dialog.dismiss();
				break;
			default:
				SettingActivity activity = (SettingActivity) this.target;
				SettingActivity.RateDismissListener listener = new SettingActivity.RateDismissListener(activity);
				// Each click builds a new rating dialog; its dismissal reaches RateDismissListener.
				Dialog ratingDialog = new RatingDialog(activity, new CountRateAction(activity, activity), new FeedbackEmailAction(activity, activity), new RequestReviewAction(activity, activity));
				ratingDialog.setOnDismissListener(listener);
				// Android throws BadTokenException when the window token is no longer valid, for
				// example after the activity finishes. The exception is only printed, so in that
				// case the click shows nothing.
				try {
					ratingDialog.show();
				} catch (WindowManager.BadTokenException e) {
					e.printStackTrace();
				}
		}
	}
}
