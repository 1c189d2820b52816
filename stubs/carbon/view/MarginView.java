// Stand-in for the Carbon UI library's MarginView setters.
package carbon.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Negative margins are ignored in this stub, because each setter passes -1 for the sides it leaves
 * alone, so a negative value changes nothing. Android's margin fields accept negatives, and
 * setMargins leaves start and end unchanged.
 */
public final class MarginView {
    private MarginView() {
    }

    private static void set(View view, int left, int top, int right, int bottom, int start, int end) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if (left >= 0) margins.leftMargin = left;
        if (top >= 0) margins.topMargin = top;
        if (right >= 0) margins.rightMargin = right;
        if (bottom >= 0) margins.bottomMargin = bottom;
        if (start >= 0) margins.setMarginStart(start);
        if (end >= 0) margins.setMarginEnd(end);
        view.setLayoutParams(margins);
    }

    public static void setMarginBottom(View view, int margin) {
        set(view, -1, -1, -1, margin, -1, -1);
    }

    public static void setMarginEnd(View view, int margin) {
        set(view, -1, -1, -1, -1, -1, margin);
    }

    public static void setMarginLeft(View view, int margin) {
        set(view, margin, -1, -1, -1, -1, -1);
    }

    public static void setMarginRight(View view, int margin) {
        set(view, -1, -1, margin, -1, -1, -1);
    }

    public static void setMarginStart(View view, int margin) {
        set(view, -1, -1, -1, -1, margin, -1);
    }

    public static void setMarginTop(View view, int margin) {
        set(view, -1, margin, -1, -1, -1, -1);
    }

    public static void setMargins(View view, int margin) {
        set(view, margin, margin, margin, margin, -1, -1);
    }
}
