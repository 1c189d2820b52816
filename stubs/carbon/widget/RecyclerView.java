// Stand-in for the Carbon UI library's RecyclerView: its redraw hook and item-click listener type.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the list (and its edge glows) on the next frame. */
    public static void updateTint(RecyclerView view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }

    /** Item click: the row view, its item and its position. */
    public interface OnItemClickedListener {
        void onItemClicked(View view, Object item, int position);
    }
}
