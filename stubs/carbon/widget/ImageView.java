// Stand-in for the Carbon UI library's ImageView: its tint and background-tint refreshes.
package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

public class ImageView extends android.widget.ImageView {
    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Applies the image tint for the current state and redraws on the next frame. */
    public static void updateTint(ImageView view) {
        ColorStateList tint = view.getImageTintList();
        if (tint != null && view.getDrawable() != null) {
            view.getDrawable().setTint(tint.getColorForState(view.getDrawableState(), tint.getDefaultColor()));
        }
        ViewCompat.postInvalidateOnAnimation(view);
    }

    /** Applies the background tint for the current state and redraws on the next frame. */
    public static void updateBackgroundTint(ImageView view) {
        ColorStateList tint = view.getBackgroundTintList();
        if (tint != null && view.getBackground() != null) {
            view.getBackground().setTint(tint.getColorForState(view.getDrawableState(), tint.getDefaultColor()));
        }
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
