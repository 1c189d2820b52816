/*
 * Draws audio FFT data as vertical bars mirrored around the view's bottom edge and colored by a
 * vertical gradient shader. The caller pushes each FFT frame into updateMagnitudes, which turns
 * real and imaginary byte pairs into one magnitude byte per bar, swaps in the new array and
 * invalidates the view. onDraw then turns those magnitudes into line endpoints in a reused float
 * array and strokes them with the shared paint. The constructor sets one bar whose stroke is 30%
 * of the screen width. onMeasure falls back to 200 by 100 dp for AT_MOST dimensions.
 */
package app.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrito.template.app.GlobalApp;
import com.tools.sound.booster.equalizer2.R;

public final class VisualizerView extends View {
    /**
     * Holds one byte per FFT bin, with index 0 for the DC term. onDraw may overwrite negative
     * entries in place.
     */
    public byte[] magnitudes;
    /**
     * Stores four floats per bar (x0, y0, x1, y1) and is reused between frames.
     */
    public float[] lines;

    public Paint paint = new Paint();
    public int barWidth;
    /**
     * A value of 0 makes the next updateMagnitudes derive the count from the view width.
     */
    public int barCount;

    public int[] gradientColors;

    public Rect bounds = new Rect();

    /**
     * A bar whose half-height in px is at or below this value is drawn with the fixed gap instead.
     */
    public int threshold;
    public int accentColor;

    /* half-height (in px) of a bar whose magnitude does not exceed the threshold */
    public int gap;
    /**
     * When true, all bars are drawn with one drawLines call; when false, each bar is drawn inside
     * the loop.
     */
    public boolean useLines;

    public VisualizerView(Context context) {
        super(context);

        gradientColors = new int[]{Color.parseColor("#0391CE"),
                Color.parseColor("#66B032"),
                Color.parseColor("#D0EA2B"),
                Color.parseColor("#FEFE33"),
                Color.parseColor("#FABC02"),
                Color.parseColor("#FB9902"),
                Color.parseColor("#FD5308"),
                Color.parseColor("#DD1400"),
                Color.parseColor("#A7194B"),
                Color.parseColor("#8601AF")};


        // On a 1080 px wide screen this gives 324 px, which is used as the stroke width.
        int visualizerWidth = GlobalApp.screenWidth * 30 / 100;
        accentColor = ContextCompat.getColor(context,R.color.color_purple);
        barCount = 1;
        barWidth = visualizerWidth;
        useLines = true;
        // At density 3, the threshold becomes 6 px and the gap 3 px.
        threshold = dpToPx(getContext(), 2f);
        gap = dpToPx(getContext(), 1f);
        magnitudes = null;

        paint.setStrokeWidth(barWidth);
        paint.setAntiAlias(true);
        if (useLines) {

            paint.setColor(accentColor);
        } else {
            paint.setColor(accentColor);
        }
        // The colors run from y = 0 down to 35% of screen height, for example 840 px on a 2400 px
        // screen, and are clamped below that.
        LinearGradient linGrad = new LinearGradient(0, 0, 0, GlobalApp.screenHeight * 35 / 100f, gradientColors, null, Shader.TileMode.CLAMP);
        paint.setShader(linGrad);


    }

    /**
     * Bin k is read from fft[2k] and fft[2k+1], so fft must hold at least 2 * barCount bytes.
     * Entries beyond barCount stay 0. Magnitudes above 127 wrap when cast to byte: pair (3, 4)
     * gives 5, but pair (-128, -128) gives 181, which is stored as -75.
     */
    public final void updateMagnitudes(byte[] fft) {
        byte rfk, ifk;
        int magnitude;

        byte[] newMagnitudes = new byte[fft.length / 2 + 1];

        newMagnitudes[0] = (byte) Math.abs(fft[0]);
        // Ignore fft[1]; by theory, fft[1] = real part of X(Nyquist), imag part of X(Nyquist) = 0
        // Therefore, fft[1] is effectively packed into fft[0]

        if (barCount == 0) {
            // Uses integer division: a width of 1000 with barWidth 100 gives 11 bars.
            barCount = (getWidth() + barWidth) / barWidth;
        }
        for (int i = 1, j = 2; i < barCount; i++, j += 2) {
            rfk = fft[j];
            ifk = fft[j + 1];
            magnitude = (int) Math.hypot(rfk, ifk);
            newMagnitudes[i] = (byte) magnitude;
        }

        // Swapping the whole reference means onDraw sees either the previous array or the new one,
        // never a partly filled array.
        this.magnitudes = newMagnitudes;

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the first FFT frame arrives.
        if (magnitudes == null) {

            return;
        }
        // The array grows only when it is too small, so frames of the same size reuse it.
        if (lines == null || lines.length < magnitudes.length * 4) {
            lines = new float[magnitudes.length * 4];
        }

        bounds.set(0, 0, getWidth(), getHeight());
        int slotWidth = bounds.width() / barCount;
        // The baseline is the view's full height, which is its bottom edge.
        int centerY = bounds.height();
        float barHeight;
        for (int i = 0; i < barCount; i++) {
            byte[] bits = magnitudes;
            // Wrapped values such as -75, and abs(-128) stored as -128, are drawn as the full 127
            // and written back into magnitudes.
            if (bits[i] < 0) {
                bits[i] = (byte) 127;
            }

            int startX = slotWidth * i;
            int stopX = startX + slotWidth;

            // Set the X coords
            if (i != barCount - 1) {
                // Every bar except the last sits at its slot's right edge, and the last sits at
                // its left edge; with one bar that is x = 0.
                lines[i * 4 + 0] = stopX;
                lines[i * 4 + 2] = stopX;
            } else {
                lines[i * 4 + 0] = startX;
                lines[i * 4 + 2] = startX;
            }

            // A magnitude of 127 gives a half-height of 381 px.
            barHeight = bits[i] * 3;

            if (barHeight <= threshold) {
                lines[i * 4 + 1] = centerY + gap;
                lines[i * 4 + 3] = centerY - gap;
            } else {
                // Both endpoints are mirrored around centerY, so the bar spans 2 * barHeight in
                // total.
                lines[i * 4 + 1] = centerY + barHeight;
                lines[i * 4 + 3] = centerY - barHeight;
            }

            if (!useLines)
                canvas.drawLine(lines[i * 4 + 0], lines[i * 4 + 1], lines[i * 4 + 2], lines[i * 4 + 3], paint);
        }
        // drawLines strokes every four-float group in lines, including groups past barCount.
        if (useLines)
            canvas.drawLines(lines, paint);
    }

    /**
     * Modes other than AT_MOST keep the size set by super.onMeasure.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //Measure Width
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        //Measure Height
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //Default size used for AT_MOST dimensions
        int viewWidth = dpToPx(getContext(), 200f);
        int viewHeight = dpToPx(getContext(), 100f);

        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(viewWidth, viewHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(viewWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, viewHeight);
        }
    }

    /**
     * Rounds half up: 2 dp at density 2.625 gives 5.25 + 0.5 = 5.75, which truncates to 5.
     */
    public static int dpToPx(Context context, final float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
