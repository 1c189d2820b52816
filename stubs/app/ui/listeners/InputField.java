// Stand-in for the Carbon UI library's EditText: its underline/hint state animation step.
package app.ui.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class InputField extends EditText {
    public InputField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Brings the hint colour in line with the current focus state. */
    public void updateAnimation() {
        setHintTextColor(getHintTextColors());
    }
}
