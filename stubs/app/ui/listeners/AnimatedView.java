// Stand-in for a Carbon UI library view with an animated progress value.
package app.ui.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnimatedView extends View {

    public Float progress = 0f;

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
