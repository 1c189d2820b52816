// Stand-in for the Carbon UI library's range seek bar: its values, range and two thumbs.
package app.ui.listeners;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

public class SliderView extends View {
    public float value;
    public float secondValue;
    public float minValue;
    public float maxValue = 100;
    public final Thumb thumb = new Thumb(12);
    public final Thumb thumb2 = new Thumb(12);

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        thumb.draw(canvas);
        thumb2.draw(canvas);
    }

    /** A round thumb of the given radius. */
    public static final class Thumb extends ShapeDrawable {
        private final int radius;

        public Thumb(int radius) {
            super(new OvalShape());
            this.radius = radius;
        }

        public int getRadius() {
            return radius;
        }
    }
}
