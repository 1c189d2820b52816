// Stand-in for the Carbon UI library's EdgeEffect: the platform edge glow, whose colour is set.
package effect;

import android.content.Context;
import android.widget.EdgeEffect;

public class ColoredEdgeEffect extends EdgeEffect {
    public ColoredEdgeEffect(Context context) {
        super(context);
    }
}
