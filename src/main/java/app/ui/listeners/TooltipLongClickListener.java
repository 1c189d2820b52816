/*
 * On a long press, inflates a tooltip Label holding the given text, shows it anchored to the
 * InputField through TooltipPopup, and dismisses it after 3000 ms.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import carbon.widget.Label;

import com.tools.sound.booster.equalizer2.R;

public final class TooltipLongClickListener implements View.OnLongClickListener {
	public final InputField view;
	public final CharSequence text;

	public TooltipLongClickListener(InputField view, CharSequence text) {
		this.view = view;
		this.text = text;
	}

	@Override
	public boolean onLongClick(View v) {
		Label label = (Label) LayoutInflater.from(view.getContext())
				.inflate(R.layout.carbon_tooltip, null);
		label.setText(text);
		TooltipPopup popupView = new TooltipPopup(label);
		popupView.show(view);
		// The dismissal is posted to the main looper, so it runs on the UI thread. Returning true
		// marks the long press as handled, so no regular click follows it.
		new Handler(Looper.getMainLooper()).postDelayed(() -> popupView.dismiss(), 3000);
		return true;
	}
}
