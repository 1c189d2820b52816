/*
 * Draws an animated gradient outline around the view's edges, with a shape chosen by a stored
 * position setting. The constructor reads the shared Prefs instance for a BorderConfig, offsets
 * and a color list, builds two paints that share one LinearGradient, and starts an endless
 * ValueAnimator. Each animator update rotates the gradient about the view's center and
 * invalidates, so onDraw runs again. onDraw rebuilds the paths every frame: a plain rounded
 * rectangle (0), a rectangle with a top cutout (1 and 4), the rectangle plus a small round shape
 * (2), or a trapezoid notch (3). updateShaders must run before the paths are used, because it
 * allocates them and captures the view size that every coordinate is taken from.
 */
package app.edgecolor;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;

import model.BorderConfig;
import app.prefs.Prefs;

import java.util.ArrayList;

public final class GradientBorderView extends View {
    public BorderConfig config;
    public int[] colors;
    public int viewWidth, viewHeight, downOffset, leftOffset;
    public int cornerRadius = 24;
    /**
     * Inset of the outline from the view edges; the constructor sets it to a quarter of the stroke
     * width, so a stroke of 16 gives 4 px.
     */
    public float margin = 24;
    /**
     * A null borderPath signals that updateShaders has to run before the next draw; path holds the
     * small round shape.
     */
    public Path path, borderPath;
    public Paint strokePaint, fillPaint;
    /**
     * Degrees added to the rotation angle on each animator update.
     */
    public int speed = 1;
    public Prefs settings;
    public LinearGradient gradient;
    public ValueAnimator animator;
    public float waterDropHeight = 0;
    public float sizeW = 0, sizeH = 0;

    /**
     * Current gradient rotation in degrees. With speed 1 it climbs to 360, which is past 359, so
     * it resets to 0.
     */
    public float angle = 0;
    public ArrayList<String> colorList = new ArrayList<>();
    public Matrix matrix;
    /**
     * Reads the round shape's offsets and size growth from settings, each defaulting to 1 when the
     * key is absent.
     */
    public final void loadStyle() {
        leftOffset = settings.getInt("st3_left", 1);
        downOffset = settings.getInt("st3_dow", 1);
        sizeW = settings.getInt("st3_sizew", 1);
        sizeH = settings.getInt("st3_sizeh", 1);
    }

    /**
     * Captures the current size and allocates fresh paths. It then rebuilds the gradient along the
     * diagonal from (0,0) to (width,height); REPEAT tiling keeps the rotated gradient covering the
     * corners.
     */
    public final void updateShaders() {
        viewWidth = getWidth();
        viewHeight = getHeight();
        waterDropHeight = viewWidth / 5f;
        borderPath = new Path();
        path = new Path();
        if (colors.length == 0) {
            colors = new int[]{Color.BLACK, Color.YELLOW, Color.RED};
        }
        gradient = new LinearGradient(0, 0, viewWidth, viewHeight, colors, null, Shader.TileMode.REPEAT);
        strokePaint.setShader(gradient);
        fillPaint.setShader(gradient);

    }

    /**
     * Order matters: config must be read before the paints take their stroke width, the paints
     * must exist before setListColor puts shaders on them, and matrix must exist before the
     * animator's listener uses it.
     */
    public GradientBorderView(Context context) {
        super(context);
        Context appContext = getContext();
        if (Prefs.instance == null) {
            Prefs.instance = new Prefs(appContext);
        }
        settings = Prefs.instance;
        config = settings.getBorderConfig();
        margin = config.strokeWidth / 4f;
        speed = config.speed;
        loadStyle();
        strokePaint = new Paint();
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(config.strokeWidth);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint();
        fillPaint.setColor(Color.RED);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(cornerRadius / 2);
        fillPaint.setStrokeJoin(Paint.Join.MITER);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        matrix = new Matrix();
        colorList = settings.getColorList();
        // Fills an empty list with three entries, because setListColor falls back to its own
        // colors for fewer than three.
        if (colorList.isEmpty()) {
            colorList.add("#04FB49");
            colorList.add("#FFC700");
            colorList.add("#FF493E");
        }
        setListColor(colorList);
        startAnimation();
    }
    /**
     * Adds one rounded rectangle inset by margin to borderPath. Top corners use topRadius and
     * bottom corners use bottomRadius. The reset keeps repeated calls from stacking rectangles.
     */
    public final void buildBorderPath() {
        if (config == null) config = new BorderConfig();
        if (borderPath != null) borderPath.reset();

        final RectF rect = new RectF(
                margin,
                margin,
                viewWidth - margin,
                viewHeight - margin
        );

        // Eight values, an x and y radius per corner, clockwise from top-left.
        final float[] radii = new float[8];
        radii[0] = radii[1] = config.topRadius; // top-left
        radii[2] = radii[3] = config.topRadius; // top-right
        radii[4] = radii[5] = config.bottomRadius; // bottom-right
        radii[6] = radii[7] = config.bottomRadius; // bottom-left

        borderPath.addRoundRect(rect, radii, Path.Direction.CW);
    }

    /**
     * Builds a rounded square near the top-left corner. With width 1000 and every offset and size
     * at 1, it spans (10,10) to (202,202). Its radius of width/5 (200) exceeds half a side, so the
     * path scales the radii down and the shape comes out round.
     */
    public final void buildRoundPath() {
        // Lets the offset and size setters run before the first draw has allocated path.
        if (path == null) updateShaders();
        path.reset();
        // Halves the stroke for the round path; onDraw restores the full width for borderPath.
        strokePaint.setStrokeWidth(config.strokeWidth / 2f);
        RectF rect = new RectF(
                leftOffset + 10 - sizeW,
                downOffset + 10 - sizeH,
                leftOffset + viewWidth / 5f + sizeW,
                downOffset + viewWidth / 5f + sizeH

        );
        final float[] radii = new float[8];
        radii[0] = radii[1] = viewWidth / 5f; // top-left
        radii[2] = radii[3] = viewWidth / 5f; // top-right
        radii[4] = radii[5] = viewWidth / 5f; // bottom-right
        radii[6] = radii[7] = viewWidth / 5f; // bottom-left

        path.addRoundRect(rect, radii, Path.Direction.CW);

    }

    /**
     * Reloads every style value from settings. Nulling borderPath makes the next onDraw rerun
     * updateShaders, which captures the size and gradient again. The old animator is cancelled
     * first so only one listener keeps rotating the gradient. Any exception is only logged, which
     * can leave some fields updated and others not.
     */
    public final void refresh() {
        try {
            loadStyle();
            setListColor(settings.getColorList());
            setBorderConfig(settings.getBorderConfig());
            borderPath = null;
            animator.cancel();
            speed = config.speed;
            startAnimation();
        } catch (Exception e) {
            Log.d("MainService", "UpdateAll: " + e.getMessage());
        }
    }

    /**
     * The 100 ms cycle repeats forever, and its animated value is ignored. Each update frame adds
     * speed degrees, so at 60 frames a second and speed 1 a full turn takes about six seconds.
     */
    public final void startAnimation() {
        angle = 0;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(100);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(anim -> {
            // Updates are skipped until a gradient exists.
            if (gradient == null) return;
            angle += speed;
            if (angle > 359) angle = 0;
            matrix.setRotate(angle, viewWidth / 2f, viewHeight / 2f);
            // Both paints share this gradient, so one matrix change rotates the border and the
            // round shape together.
            gradient.setLocalMatrix(matrix);
            invalidate();
        });
        animator.start();
    }

    /**
     * Each frame, the chosen shape is rebuilt into borderPath and path. path is drawn first with
     * whatever width strokePaint currently has (halved after buildRoundPath), then the width is
     * set back to config.strokeWidth for borderPath.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        if (borderPath == null) {
            updateShaders();
        }
        // Read on every frame, so a changed position shows without calling refresh. Values outside
        // 0 to 4 leave both paths as they were.
        int position = settings.getInt("POSITON_VIEWSCREN_BORDER", 0);
        switch (position) {
            case 0:
                // Emptying path means only the border is drawn for this position.
                path.reset();
                buildBorderPath();
                break;
            case 1:
            // Each arcTo without forceMoveTo first draws a straight line from the current point to
            // the arc's start. The four corner arcs therefore also produce the four sides, going
            // clockwise from the top-right.
            case 4: {
                path.reset();
                borderPath.reset();

                if (config == null) {
                    config = new BorderConfig();
                }

                // Bounds
                final float left   = margin, top = margin;
                final float right  = viewWidth  - margin;
                final float bottom = viewHeight - margin;

                final float rTL = config.topRadius * 2f; // diameter of the top corners
                final float rBR = config.bottomRadius * 2f; // diameter of the bottom corners
                // Width and height beyond 100 define the cutout; a cutoutWidth of 300 gives curveWidth =
                // 200.
                final float curveWidth = config.cutoutWidth - 100f;
                final float curveDepth = config.cutoutHeight - 100f;
                final float shoulderRadius = config.cutoutRadius;

                // Start oppe højre
                borderPath.moveTo(right - rTL, top);
                borderPath.arcTo(new RectF(right - rTL, top, right, top + rTL), -90f, 90f);

                // Højre kant + bund-høire hjørne
                borderPath.arcTo(new RectF(right - rBR, bottom - rBR, right, bottom), 0f, 90f);

                // Bund kant + bund-venstre hjørne
                borderPath.arcTo(new RectF(left, bottom - rBR, left + rBR, bottom), 90f, 90f);

                // Venstre kant + øvre-venstre hjørne
                borderPath.arcTo(new RectF(left, top, left + rTL, top + rTL), 180f, 90f);
                //---------aero curve top--------------------------
                if (settings.getInt("POSITON_VIEWSCREN_BORDER", 0) == 4) {
                    // The lower curve sits at least shoulderRadius below the top so it clears the shoulder
                    // arcs.
                    float minimumDepth = curveDepth < shoulderRadius ? shoulderRadius : curveDepth;
                    // Left shoulder of the cutout. For right 1076 and curveWidth 200, the dip
                    // spans x 438 to 638, and this quarter arc ends at x 438.
                    borderPath.arcTo(new RectF((right - curveWidth) / 2f - shoulderRadius, margin, (right - curveWidth) / 2f, margin + shoulderRadius), -90, 90);
                    // Start -180 with sweep -180 runs from the left point through the bottom to
                    // the right point, giving a U-shaped dip of width curveWidth.
                    borderPath.arcTo(new RectF(
                                    (right - curveWidth) / 2f,
                                    margin + minimumDepth,
                                    (right + curveWidth) / 2f,
                                    margin + curveWidth + minimumDepth
                            ), -180, -180
                    );
                    // Right shoulder, from its left point clockwise up to its top, mirroring the
                    // left one.
                    borderPath.arcTo(new RectF(
                                    (right + curveWidth) / 2f,
                                    margin, ((right + curveWidth) / 2) + shoulderRadius,
                                    margin + shoulderRadius
                            ), -180, 90
                    );


                } else {

                    // Position 1 uses a notch centered on the view, with cutoutWidth as the radius
                    // of the two side arcs.
                    float notchRadius = config.cutoutWidth;
                    // For curveWidth 100 the middle arc spans about 41.4 px, which is where the
                    // side arcs meet at 45 degrees.
                    float middleSpan = (float) (notchRadius * (Math.sqrt(2) - 1));
                    // Runs from the top of a circle left of the center, 45 degrees clockwise, down
                    // toward the middle.
                    borderPath.arcTo(new RectF(viewWidth / 2f - notchRadius, margin, viewWidth / 2f, margin + notchRadius), -90, 45);
                    // Small circle centered on (center, margin). It runs from 135 through the
                    // bottom to 45, bridging the two 45 degree side arcs.
                    borderPath.arcTo(new RectF(
                                    (viewWidth - middleSpan) / 2,
                                    margin + (-middleSpan / 2),
                                    (viewWidth + middleSpan) / 2,
                                    margin + middleSpan / 2
                            ), 135, -90
                    );
                    // Mirror of the left arc: from -135, 45 degrees clockwise to the top.
                    borderPath.arcTo(new RectF(
                            viewWidth / 2f,
                            margin,
                            viewWidth / 2f + notchRadius,
                            margin + notchRadius
                    ), -135, 45);

                }


                //--------end aero-----------------------------------------

                // Tilbage til start for at lukke
                borderPath.lineTo(right - rTL, top);
                break;
            }

            // The round shape is drawn on top of the normal rounded border.
            case 2: {
                buildBorderPath();
                buildRoundPath();
                break;
            }

            // The outline has a trapezoid notch in the top edge, wide at the top and narrower at
            // the bottom, with rounded bends.
            case 3: {
                // Start all drawing at top-right
                path.reset();
                borderPath.reset();

                if (config == null) config = new BorderConfig();

                // Bounds (store til højre/venstre, øverst/nederst)
                final float left   = margin;
                final float top    = margin;
                final float right  = viewWidth - margin;
                final float bottom = viewHeight - margin;

                // Radier
                final float rTL = config.topRadius * 2f; // diameter of the top corners
                final float rBR = config.bottomRadius * 2f; // diameter of the bottom corners

                // Trapez-parametre
                final float topWidth = Math.max(config.trapezoidTopWidth,
                        Math.max(config.trapezoidBottomWidth, config.trapezoidBottomRadius * 2f)); // top width, at least bottomWidth
                final float outerRadius = config.trapezoidTopRadius;               // radius of the outer arcs
                final float bottomWidth = Math.max(config.trapezoidBottomWidth, config.trapezoidBottomRadius * 2f); // mind. = 2*innerRadius
                final float innerRadius = config.trapezoidBottomRadius;            // radius of the inner arcs
                // The depth is kept at least outerRadius + innerRadius so the outer and inner arcs fit above each
                // other.
                final float depth = Math.max(config.trapezoidDepth, outerRadius + innerRadius);   // mind. = outerRadius+innerRadius

                // ---- DRAW: start i top-right, gå med klokken ----

                // Start øverst højre
                borderPath.moveTo(right - rTL, top);

                // 1) Øverste højre hjørne
                borderPath.arcTo(new RectF(right - rTL, top, right, top + rTL), -90f, 90f);

                // 2) Bund højre hjørne
                borderPath.arcTo(new RectF(right - rBR, bottom - rBR, right, bottom), 0f, 90f);

                // 3) Bund venstre hjørne
                borderPath.arcTo(new RectF(left, bottom - rBR, left + rBR, bottom), 90f, 90f);

                // 4) Øvre venstre hjørne
                borderPath.arcTo(new RectF(left, top, left + rTL, top + rTL), 180f, 90f);

                // Nu er vi ved (left + rTL / 2, top) — klar til trapezet.

                // ---- TRAPEZ-PARAMETRE ----
                // Side angle of the trapezoid in degrees
                float sideAngle = (float) Math.toDegrees(Math.atan(2 * depth / (topWidth - bottomWidth)));

                // X-offsets
                float outerOffset = (float) (outerRadius * Math.tan(Math.toRadians(sideAngle / 2f)));
                float innerOffset = (float) (innerRadius * Math.tan(Math.toRadians(sideAngle / 2f)));

                // A) left outer arc
                borderPath.arcTo(new RectF(
                                (right - topWidth) / 2f - outerOffset - outerRadius + margin,
                                margin,
                                (right - topWidth) / 2f - outerOffset + outerRadius + margin,
                                margin + outerRadius * 2f
                        ), -90, sideAngle
                );

                // B) left inner arc at the bottom of the trapezoid
                borderPath.arcTo(new RectF(
                                (right - bottomWidth) / 2f + innerOffset - innerRadius + margin,
                                margin + depth - innerRadius * 2f,
                                (right - bottomWidth) / 2f + innerOffset + innerRadius + margin,
                                margin + depth
                        ), 90 + sideAngle, -sideAngle
                );

                // C) right inner arc at the bottom of the trapezoid
                borderPath.arcTo(new RectF(
                                (bottomWidth + right) / 2f - innerOffset - innerRadius,
                                margin + depth - innerRadius * 2f,
                                (bottomWidth + right) / 2f - innerOffset + innerRadius,
                                margin + depth
                        ), 90, -sideAngle
                );

                // D) right outer arc
                borderPath.arcTo(new RectF(
                                (right + topWidth) / 2f + outerOffset - outerRadius,
                                margin,
                                (right + topWidth) / 2f + outerOffset + outerRadius,
                                margin + outerRadius * 2f
                        ), -90 - sideAngle, sideAngle
                );

                // ---- LUK TILBAGE TIL TOP-RIGHT ----

                // Gå lige til højre (mod (right - rTL, top))
                borderPath.lineTo(right - rTL, top);
                break;
            }

        }
        // path goes first, before the restored width applies to borderPath.
        canvas.drawPath(path, strokePaint);
        strokePaint.setStrokeWidth(config.strokeWidth);
        canvas.drawPath(borderPath, strokePaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again after a detach turns again.
        if (!animator.isStarted()) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever and holds this view, so it stops when the view leaves its
        // window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Fewer than three entries or a null list gives red, yellow and green. Otherwise each string
     * goes through Color.parseColor, which throws IllegalArgumentException on an unknown format.
     * From the constructor the size fields are still 0, but the first onDraw finds borderPath null
     * and rebuilds the gradient at full size.
     */
    public void setListColor(ArrayList<String> listColor) {
        if (listColor == null || listColor.size() < 3 || listColor.isEmpty()) {
            colors = new int[]{Color.RED, Color.YELLOW, Color.GREEN};
        } else {
            colors = new int[listColor.size()];
            for (int i = 0; i < listColor.size(); i++) {
                colors[i] = Color.parseColor(listColor.get(i));
            }
        }
        gradient = new LinearGradient(0, 0, viewWidth, viewHeight, colors, null, Shader.TileMode.REPEAT);
        strokePaint.setShader(gradient);
        fillPaint.setShader(gradient);
        invalidate();
    }

    public void setSt2_height(float h) {
        ensureInit();
        invalidate();
    }

    public void setSt2_radius(float r) {
        ensureInit();
        invalidate();
    }

    public void setSt2_left(float h) {
        ensureInit();
        invalidate();
    }

    /**
     * The listener reads this field on every update, so the change applies at once; refresh
     * replaces it with config.speed.
     */
    public void setGradientSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * The stroke width applies on the next draw. The null check lets this run before the paints
     * exist.
     */
    public void setBorderConfig(BorderConfig config) {
        this.config = config;
        if (strokePaint != null)
            strokePaint.setStrokeWidth(config.strokeWidth);
        invalidate();
    }

    /**
     * Each arcTo here passes forceMoveTo true, so every arc begins a new contour with no
     * connecting line. onDraw rebuilds borderPath for positions 0 to 4, so this shape stays on
     * screen only for other position values.
     */
    public void setWithWaterDrop(float mul) {
        this.waterDropHeight = mul;
        borderPath.reset();
        borderPath.arcTo(new RectF(0, 0, viewWidth / 5f, viewWidth / 5f), 180, 90, true);
        borderPath.arcTo(new RectF(viewWidth - viewWidth / 5f, 0, viewWidth, viewWidth / 5f), 270, 90, true);
        borderPath.arcTo(new RectF(0, viewHeight - viewWidth / 5f, viewWidth / 5f, viewHeight), 90, 90, true);
        borderPath.arcTo(new RectF(viewWidth - viewWidth / 5f, viewHeight - viewWidth / 5f, viewWidth, viewHeight), 0, 90, true);
        borderPath.moveTo(0, 0);
        borderPath.lineTo(0, viewHeight);
        borderPath.lineTo(viewWidth, viewHeight);
        borderPath.moveTo(viewWidth, 0);
        borderPath.lineTo(viewWidth, viewHeight);
        borderPath.moveTo(0, 0);
        // The top edge stops 1/5 of the width on each side of center; for width 1000 that leaves a
        // gap from 300 to 700.
        borderPath.lineTo((viewWidth / 2f) - (viewWidth / 5f), 0);
        borderPath.moveTo((viewWidth / 2f) + (viewWidth / 5f), 0);
        borderPath.lineTo(viewWidth, 0);
        // Three arcs fill the gap for width 1000: a left shoulder from 300 to 400, a dip from 400
        // to 600 that is waterDropHeight deep, and a right shoulder from 600 to 700.
        borderPath.arcTo(new RectF((viewWidth / 2f) - (viewWidth / 5f) - (viewWidth / 10f), 0, (viewWidth / 2f) - (viewWidth / 10f), waterDropHeight), 270, 90, true);
        borderPath.arcTo(new RectF((viewWidth / 2f) - (viewWidth / 10f), 0, (viewWidth / 2) + (viewWidth / 10f), waterDropHeight), 0, 180, true);
        borderPath.arcTo(new RectF((viewWidth / 2f) + (viewWidth / 10f), 0, (viewWidth / 2f) + viewWidth / 5f + (viewWidth / 10f), waterDropHeight), 180, 90, true);
        invalidate();
    }

    public final void ensureInit() {
        if (borderPath == null) updateShaders();
    }

    /**
     * A null config yields a fresh default instance, which is not stored in the field.
     */
    public BorderConfig getBorderConfig() {
        return config == null ? new BorderConfig() : config;
    }

    /**
     * Saved under the key loadStyle reads, so the offset survives refresh.
     */
    public void setLeftOffset(int left) {
        this.leftOffset = left;
        settings.putInt("st3_left", left);
        buildRoundPath();
        invalidate();
    }

    /**
     * Not written to settings, so refresh resets it to the stored st3_sizew value.
     */
    public void setSizeW(float w) {
        sizeW = w;
        buildRoundPath();
        invalidate();
    }

    public void setSizeH(float h) {
        sizeH = h;
        buildRoundPath();
        invalidate();
    }

    /**
     * Saved under the key loadStyle reads, so the offset survives refresh.
     */
    public void setDownOffset(int down) {
        this.downOffset = down;
        settings.putInt("st3_dow", down);
        buildRoundPath();
        invalidate();
    }
}
