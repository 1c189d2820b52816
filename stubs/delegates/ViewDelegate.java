// Stand-in for a Carbon UI library helper that acts on one view.
package delegates;

import android.view.View;

public class ViewDelegate {
    public View view;
}
