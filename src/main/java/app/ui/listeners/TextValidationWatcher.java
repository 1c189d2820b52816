package app.ui.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import text.SimpleTextWatcher;

public final class TextValidationWatcher extends SimpleTextWatcher {
	public final InputField view;

	public TextValidationWatcher(InputField view) {
		this.view = view;
	}

	@Override
	public void afterTextChanged(final Editable s) {
		// While validation is disabled, the valid state keeps its last value.
		if (view.validationDisabled)
			return;
		String text = view.getText().toString();
		boolean isValid = true;
		isValid &= !view.required || !text.isEmpty();
		// A minimum of 0 or less, or a maximum of Integer.MAX_VALUE, means no limit; with min 3
		// and max 10, "ab" fails.
		isValid &= (view.minCharacters <= 0 || text.length() >= view.minCharacters) && (view.maxCharacters >= Integer.MAX_VALUE || text.length() <= view.maxCharacters);
		isValid &= view.pattern == null || view.pattern.matcher(text).matches();
		// An id of 0 means there is no matching field, and a missing or non-TextView match passes.
		if (view.matchingViewId != 0) {
			View other = view.getRootView().findViewById(view.matchingViewId);
			isValid &= !(other instanceof TextView) || ((TextView) other).getText().toString().equals(view.getText().toString());
		}
		// Custom validators run after the built-in checks and stop at the first failure.
		for (InputValidator validator : view.validators) {
			if (!validator.isValid()) {
				isValid = false;
				break;
			}
		}
		view.setValid(isValid);
	}
}
