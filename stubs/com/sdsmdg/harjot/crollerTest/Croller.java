// Stand-in for the Croller rotary knob (com.sdsmdg.harjot:croller, not served): draws a dial, sets progress by touch.
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class Croller extends View {
    /** Listener of the knob; every method has a no-op default, so callers override what they use. */
    public interface OnCrollerChangeListener {
        default void onProgressChanged(int progress) {}
        default void onProgressChanged(Croller croller) {}
        default void onStartTrackingTouch() {}
        default void onStartTracking() {}
        default void onStopTrackingTouch(Croller croller) {}
        default void onStopTracking(int progress) {}
    }

    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    /**
     * Max stays 30 here with no setter, while the library lets layouts and code change it.
     */
    private int max = 30;
    private OnCrollerChangeListener listener;

    /**
     * Only View reads the attribute set here; the library also reads its own knob attributes, such
     * as colours, max and label.
     */
    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the position without notifying the listener; only touch does that. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setOnCrollerChangeListener(OnCrollerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only a track arc and a progress arc are drawn here; the library also draws its knob circles,
     * indicator and label.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float inset = stroke / 2f + 1f;
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        oval.set((getWidth() - side) / 2f, (getHeight() - side) / 2f, (getWidth() + side) / 2f, (getHeight() + side) / 2f);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(isEnabled() ? Color.rgb(0x7C, 0x4D, 0xFF) : Color.GRAY);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / max, false, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch();
                    listener.onStartTracking();
                }
                updateFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                    listener.onStopTracking(progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Turns the touch angle around the centre into a position along the 270 degree dial. */
    private void updateFromTouch(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        double fromStart = (angle - START_ANGLE + 720) % 360;
        if (fromStart > SWEEP_ANGLE) {
            // the dead zone at the bottom snaps to the nearer end
            fromStart = fromStart - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2 ? SWEEP_ANGLE : 0;
        }
        int value = (int) Math.round(fromStart / SWEEP_ANGLE * max);
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(progress);
                listener.onProgressChanged(this);
            }
        }
    }
}
