// Stand-in for a Carbon UI library view with an animated fraction.
package app.ui.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FractionView extends View {

    public Float fraction = 0f;

    public FractionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
