// Stand-in for the Carbon UI library's ProgressView: a circular bar whose width and padding animate.
package carbon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws only a whole ring in a fixed colour and has no progress value. Its radius is half the
 * smaller side less barPadding and half of barWidth, so 100×80 with width 4 and padding 6 gives
 * 32.
 */
public class ProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float barWidth = 4;
    private float barPadding;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xff2196f3);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
        postInvalidate();
    }

    public float getBarPadding() {
        return barPadding;
    }

    public void setBarPadding(float barPadding) {
        this.barPadding = barPadding;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f - barPadding - barWidth / 2;
        if (radius <= 0 || barWidth <= 0) return;
        paint.setStrokeWidth(barWidth);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
