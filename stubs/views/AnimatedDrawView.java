// Stand-in for a Carbon UI library view drawn frame by frame.
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnimatedDrawView extends View {
    public long frame;

    public AnimatedDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Advances to the next frame. */
    public void updateFrame() {
        frame++;
    }
}
