// Stand-in for the Carbon UI library's DropDown: its popup flag, adapters and row holders.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DropDown extends android.widget.TextView {
    /** True while the popup is showing. */
    public boolean isShowingPopup;

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adapter of the popup list. */
    public interface PopupAdapter {
        void onItemClicked(View view, int position);
    }

    /** Adapter of the selected-item row. */
    public interface RowAdapter {
        void onItemClicked(View view, int position);
    }

    public static class PopupViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public PopupViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class RowViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public RowViewHolder(View itemView) {
            super(itemView);
        }
    }
}
