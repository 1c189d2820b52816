// Stand-in for the Carbon UI library's TextView: its background-tint refresh.
package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

public class TextView extends android.widget.TextView {
    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies the background tint for the current state and redraws on the next frame. */
    public static void updateBackgroundTint(TextView view) {
        ColorStateList tint = view.getBackgroundTintList();
        if (tint != null && view.getBackground() != null) {
            view.getBackground().setTint(tint.getColorForState(view.getDrawableState(), tint.getDefaultColor()));
        }
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
