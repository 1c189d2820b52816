// Stand-in for a Carbon UI library list widget (menu/navigation list): its item type and item-click listener.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class c_2 extends RecyclerView {
    public RecyclerView.OnItemClickedListener onItemClickedListener;

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One entry of the list. */
    public static class Item {
    }
}
