// Stand-in for the Carbon UI library's text view with state-dependent hint and text colours.
package app.ui.listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

public class HintTextView extends TextView {

    public HintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the text and hint colours again, so they follow the current drawable state. */
    public void refreshColors() {
        ColorStateList text = getTextColors();
        setTextColor(text);
        setHintTextColor(getHintTextColors());
    }
}
