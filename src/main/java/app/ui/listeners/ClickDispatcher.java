/*
 * One click listener whose mode selects both the action and the type that target must have. Mode 0
 * toggles a floating action button's menu, mode 1 saves or reports equalizer state, and any other
 * value opens the language screen from settings.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.admob.AdCache;
import app.dialog.SaveDialog;

import carbon.widget.FloatingActionButton;

import com.ralrito.template.ui.component.equalizer.EqualizerFragment;
import com.ralrito.template.ui.component.equalizer.EqualizerFragment.CustomNameListener;
import com.ralrito.template.ui.component.language.LanguageActivity;
import com.ralrito.template.ui.component.setting.SettingActivity;
import com.tools.sound.booster.equalizer2.R;

public final class ClickDispatcher implements View.OnClickListener {
	public final Object target;
	public final int mode;

	public ClickDispatcher(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		switch (mode) {
			case 0:
				FloatingActionButton fab = (FloatingActionButton) this.target;
				fab.menu.toggle();
				break;
			case 1:
				EqualizerFragment fragment = (EqualizerFragment) this.target;
				// A SaveDialog opens only when the fragment's values have changed, and it gets the
				// fragment's 10-band flag and a CustomNameListener bound to the fragment; with no
				// changes, a short toast shows the sound_available string instead.
				if (fragment.valuesChanged) {
					Context context = fragment.requireContext();
					boolean is10Bands = fragment.is10Bands;
					CustomNameListener listener = new CustomNameListener(fragment);
					new SaveDialog(context, is10Bands, listener).show();
				} else {
					Toast.makeText(fragment.getContext(), fragment.requireContext().getString(R.string.sound_available), Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				SettingActivity activity = (SettingActivity) this.target;
				// The native language ad is requested before LanguageActivity starts, and the
				// launch carries KEY_SETTING set to true.
				AdCache.loadNativeLanguageAd(activity, true);
				Intent intent = new Intent(activity, LanguageActivity.class);
				intent.putExtra("KEY_SETTING", true);
				activity.startActivity(intent);
		}
	}
}
