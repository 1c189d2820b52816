// Stand-in for the Carbon UI library's MarginView setters (placed under a viewpager name by the shrinker).
package carbon.view;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {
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

    public static void a(View view, int margin) {
        set(view, -1, -1, -1, margin, -1, -1);
    }

    public static void c(View view, int margin) {
        set(view, -1, -1, -1, -1, -1, margin);
    }

    public static void d(View view, int margin) {
        set(view, margin, -1, -1, -1, -1, -1);
    }

    public static void e(View view, int margin) {
        set(view, -1, -1, margin, -1, -1, -1);
    }

    public static void f(View view, int margin) {
        set(view, -1, -1, -1, -1, margin, -1);
    }

    public static void g(View view, int margin) {
        set(view, -1, margin, -1, -1, -1, -1);
    }

    public static void h(View view, int margin) {
        set(view, margin, margin, margin, margin, -1, -1);
    }
}
