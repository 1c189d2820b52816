// Stand-in for the Carbon UI library's TintedView (background tint part).
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface BackgroundTintable {
    ColorStateList getBackgroundTint();

    PorterDuff.Mode getBackgroundTintMode();

    void setBackgroundTintList(ColorStateList tintList);

    void setBackgroundTintMode(PorterDuff.Mode tintMode);
}
