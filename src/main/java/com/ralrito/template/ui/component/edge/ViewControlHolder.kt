/*
 * Draws a square direction pad: a rounded square turned 45 degrees into a glowing white diamond, a
 * gradient ring, a blue centre dot and four blue arrowheads. All geometry is built on the first
 * onDraw from the view's width and reused afterwards. Touches become top, right, bottom or left
 * callbacks on onControl, but only after setEnable(true); until then they are only logged.
 */
package com.ralrito.template.ui.component.edge

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos

class ViewControlHolder(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var size = 0f
    var inset = 0f
    /**
     * These paths stay null until the first draw, and diamondPath being null is the single test
     * for building all four.
     */
    var diamondPath: Path? = null
    var ringPath: Path? = null
    var dotPath: Path? = null
    var arrowsPath: Path? = null
    /**
     * Once the gradient is assigned on first draw it supplies the fill instead of the red colour;
     * init replaces this 20 px inner blur with 10 px.
     */
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.RED
        maskFilter = BlurMaskFilter(20f, BlurMaskFilter.Blur.INNER)
    }
    private var shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        setShadowLayer(20f, 0f, 0f, Color.parseColor("#ffffff"))
    }
    private var bluePaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#7490D1")
    }

    private var enabled: Boolean = false
    var shader: Shader = Shader()

    init {
        blurPaint.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.INNER)
    }

    var mt: Matrix = Matrix()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The paths are built only once, so if the width changes later the shapes keep their first
        // size.
        if (diamondPath == null) {
            diamondPath = Path()
            ringPath = Path()
            dotPath = Path()
            arrowsPath = Path()
            size = width.toFloat()
            // With width 400: cos 45° ≈ 0.7071, times 200 gives 141.4, halved gives an inset of
            // about 70.7.
            inset = ((cos(Math.toRadians(45.0)) * width / 2).toFloat() / 2f)
            // Runs top to bottom across the width; with null positions the three colours are
            // spread evenly.
            shader = LinearGradient(0f, 0f, 0f, width.toFloat(), intArrayOf(Color.parseColor("#7490D1"), Color.parseColor("#74AFC9"), Color.parseColor("#74D1C0")), null, Shader.TileMode.CLAMP)
            shader.setLocalMatrix(matrix)
            blurPaint.shader = shader

            // With width 400 the square spans 70.7 to 329.3, a side of about 258.6, and its
            // diagonal of about 365.7 still fits inside the view once turned 45 degrees.
            diamondPath!!.addRoundRect(
                RectF(inset, inset, width.toFloat() - inset, width.toFloat() - inset),
                floatArrayOf(80f, 80f, 80f, 80f, 80f, 80f, 80f, 80f),
                Path.Direction.CW
            )
            ringPath!!.addCircle(
                (width / 2).toFloat(),
                (width / 2).toFloat(),
                (width / 4).toFloat(),
                Path.Direction.CW
            )
            dotPath!!.addCircle(
                (width / 2).toFloat(),
                (width / 2).toFloat(),
                (width / 10).toFloat(),
                Path.Direction.CW
            )

            // Four arrowheads: top, left, bottom, right. Each tip sits inset/2 from its edge, and its
            // base lies at depth inset with width 2 * inset / 3.
            arrowsPath!!.moveTo(size / 2, inset / 2)
            // Each arrowhead contour is left open; the fill style closes it into a triangle.
            arrowsPath!!.lineTo(size / 2 + inset / 3, inset)
            arrowsPath!!.lineTo(size / 2 - inset / 3, inset)
            arrowsPath!!.moveTo(inset / 2, size / 2)
            arrowsPath!!.lineTo(inset, size / 2 - inset / 3)
            arrowsPath!!.lineTo(inset, size / 2 + inset / 3)
            arrowsPath!!.moveTo(size / 2, size - inset / 2)
            arrowsPath!!.lineTo(size / 2 - inset / 3, size - inset / 2 - inset / 2)
            arrowsPath!!.lineTo(size / 2 + inset / 3, size - inset / 2 - inset / 2)
            arrowsPath!!.moveTo(size - inset / 2, size / 2)
            arrowsPath!!.lineTo(size - inset, size / 2 - inset / 3)
            arrowsPath!!.lineTo(size - inset, size / 2 + inset / 3)
        }
        canvas.save()
        // Only the square is rotated, and save and restore keep the turn off the ring, dot and
        // arrows.
        canvas.rotate(45f, (width / 2).toFloat(), (width / 2).toFloat())
        canvas.drawPath(diamondPath!!, shadowPaint)
        canvas.restore()
        canvas.drawPath(ringPath!!, blurPaint)
        canvas.drawPath(dotPath!!, bluePaint!!)
        canvas.drawPath(arrowsPath!!, bluePaint!!)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (enabled) {
            // Hit zones split the view into quarters, and y is also measured against the width,
            // which assumes a square view. With size = 400, top is x in (100, 300) and y < 100.
            // Corners, the centre and exact quarter lines match no zone.
            if (event!!.x < 3 * size / 4 && event.x > size / 4 && event.y < size / 4) {
                // Every delivered event is tested regardless of its action, so one gesture that
                // moves or lifts inside a zone can fire the same callback more than once.
                onControl!!.onTop()
            } else if (event.x <= size && event.x > 3 * size / 4 && event.y < 3 * size / 4 && event.y > size / 4) {
                onControl!!.onRight()
            } else if (event.x < 3 * size / 4 && event.x > size / 4 && event.y > 3 * size / 4) {
                onControl!!.onBottom()
            } else if (event.x < size / 4 && event.y < 3 * size / 4 && event.y > size / 4) {
                onControl!!.onLeft()
            }
        } else {
            Log.d("AAA", "onTouchEvent: ")
        }
        // The callbacks do not affect the return value; super's result decides whether the rest of
        // the gesture is delivered.
        return super.onTouchEvent(event)
    }

    fun setEnable(enable: Boolean) {
        enabled = enable
    }

    interface OnControlListener {
        fun onTop()
        fun onLeft()
        fun onBottom()
        fun onRight()
    }

    /**
     * Must be set before setEnable(true), because each zone callback dereferences it with !!.
     */
    var onControl: OnControlListener? = null
}
