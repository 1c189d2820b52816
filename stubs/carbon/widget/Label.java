// Stand-in for the Carbon UI library's Label: a plain text view (root of layout carbon_tooltip).
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Label extends android.widget.TextView {
    public Label(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
