// Stand-in for the Carbon UI library's TintedView (tint part).
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface Tintable {
    void setTintList(ColorStateList tintList);

    void setTintMode(PorterDuff.Mode tintMode);

    void setAnimateColorChangesEnabled(boolean enabled);
}
