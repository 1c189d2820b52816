// Stand-in for the Carbon UI library's FloatingActionButton: its attached menu, opened and closed by a click.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FloatingActionButton extends ImageView {
    public final Menu menu = new Menu();

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The button's menu: each call toggles it and marks the button activated while it is open. */
    public final class Menu {
        public boolean open;

        public void toggle() {
            open = !open;
            setActivated(open);
        }
    }
}
