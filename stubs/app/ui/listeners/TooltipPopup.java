// Stand-in for the Carbon UI library's PopupWindow that shows a tooltip label.
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import carbon.widget.Label;

public class TooltipPopup extends PopupWindow {
    public TooltipPopup(Label content) {
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows the tooltip below the anchor view. */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
