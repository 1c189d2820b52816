// Stand-in for a Carbon UI library view drawn frame by frame: its frame step.
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnimatedDrawView extends View {
    public AnimatedDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing to advance: this view draws no frames of its own. */
    public void updateFrame() {
    }
}
