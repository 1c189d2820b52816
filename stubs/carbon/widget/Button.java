// Stand-in for the Carbon UI library's Button: its tint refresh.
package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public class Button extends android.widget.Button {
    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies the background tint for the current state. */
    public void updateBackgroundTint() {
        ColorStateList tint = getBackgroundTintList();
        if (tint != null && getBackground() != null) {
            getBackground().setTint(tint.getColorForState(getDrawableState(), tint.getDefaultColor()));
        }
    }
}
