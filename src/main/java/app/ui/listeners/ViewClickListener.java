/*
 * Serves clicks for two unrelated targets, held as a plain Object and cast again on each click.
 * The target must match the mode, or the cast throws ClassCastException when the view is tapped.
 */
package app.ui.listeners;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import app.edgecolor.ColorListAdapter;

import com.ralrito.template.app.GlobalApp;
import com.ralrito.template.ui.component.language.LanguageActivity;
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity;

import language.LanguageModel;

public final class ViewClickListener implements View.OnClickListener {
	public final Object target;
	public final int mode;

	public ViewClickListener(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onClick(View v) {
		// Mode picks the target type: 1 is a colour item's holder, anything else LanguageActivity.
		switch (mode) {
			case 1:
				// The position is read at click time, so a removal follows any shift caused by
				// earlier removals in the same list.
				ColorListAdapter.ColorViewHolder holder = (ColorListAdapter.ColorViewHolder) this.target;
				holder.getRemoveListener().onRemove(holder.getBindingAdapterPosition());
				break;
			default:
				LanguageActivity activity = (LanguageActivity) this.target;
				// The picked language is stored and applied; from settings the screen just closes.
				LanguageModel language = activity.getSelectedLanguage();
				// With no selection, nothing is stored and the locale stays as it is, but the
				// screen still moves on and finishes.
				if (language != null) {
					PreferenceManager.getDefaultSharedPreferences(activity).edit()
							.putString("KEY_LANGUAGE", language.getIsoLanguage()).apply();
					GlobalApp.Companion.applyLocale();
				}
				if (!activity.getIntent().getBooleanExtra("KEY_SETTING", false)) {
					activity.startActivity(new Intent(activity, OnBoardingActivity.class));
				}
				activity.finish();
		}
	}
}
