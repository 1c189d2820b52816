// Stand-in for a Carbon UI library view with an animated value.
package app.ui.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ValueView extends View {
    public float animatedValue;

    public ValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
