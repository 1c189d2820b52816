// Stand-in for a Carbon UI library list owner.
package lists;

import androidx.recyclerview.widget.RecyclerView;

public class ListHolder {
    public RecyclerView recyclerView;
}
