/*
 * Draws a vertical seekbar made of a bordered black track, a thinner gradient progress bar rising
 * from the bottom, and a bitmap thumb at the top of that bar, and turns vertical drags into a pos
 * from 0 to max. init builds the paints and gradients and stores them in the base-class fields
 * bgPaint, thumbPaint and progressPaint, which onDraw then uses. onTouchEvent updates pos,
 * notifies onProgressChangeListener and invalidates, so the next onDraw moves the bar and the
 * thumb. A drag can only begin inside thumbRect, which each draw recomputes, so the view must be
 * drawn once before it can be touched.
 */
package com.ralrito.template.ui.custom.verticalseekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import app.network.AppInstances
import com.ralrito.template.app.GlobalApp
import com.tools.sound.booster.equalizer2.R

class VerticalSeekbarCustom(context: Context, attrs: AttributeSet?) : SeekbarBaseVertical(context, attrs) {
    private var gradientColor1 = Color.parseColor("#494949")
    private var gradientColor2 = Color.parseColor("#FFFFFF")
    private var gradientColor3 = Color.parseColor("#494949")
    private var progressColor1 = Color.parseColor("#EE9AE5")
    private var progressColor2 = Color.parseColor("#7D6FF4")

    private lateinit var trackRect: RectF

    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var thumbSize: Int = 0

    private var thumbBitmap: Bitmap?
    private var trackWidth = 0f
    private lateinit var thumbRect: RectF
    private var cornerRadius = 0f
    private var gradient1: LinearGradient? = null
    private lateinit var labelPaint: Paint
    private var bgGradient: LinearGradient? = null
    private lateinit var strokePaint: Paint
    private var progressGradient: LinearGradient

    init {
        // All sizes are percentages of the display width. At 1080 px, thumbSize is 43 and
        // trackWidth is 10.8.
        pos = 0
        max = 100
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        thumbSize = screenWidth * 4 / 100
        trackWidth = screenWidth * 1f / 100
        thumbRect = RectF()

        thumbBitmap =
            AppInstances.loadBitmapFromAssets(
                context,
                "icon/icon_thumb_vertical_seekbar.png",
            )
        // These non-null assertions throw during construction if the thumb asset did not load, so
        // this view requires that asset.
        thumbBitmap!!.width
        thumbBitmap!!.height

        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.style = Paint.Style.FILL_AND_STROKE
        backgroundPaint.color = Color.parseColor("#ffffff")
        backgroundPaint.strokeWidth = GlobalApp.screenWidth * 0.5f / 100
        bgPaint = backgroundPaint
        val thumbBitmapPaint = Paint()
        thumbBitmapPaint.style = Paint.Style.FILL
        thumbBitmapPaint.isFilterBitmap = true
        thumbBitmapPaint.isAntiAlias = true
        thumbBitmapPaint.color = Color.TRANSPARENT
        thumbPaint = thumbBitmapPaint

        // This is a horizontal gradient. The integer division runs first, so at 1080 px it spans x
        // 0 to 80 (32 * 2.5), and CLAMP keeps the violet end beyond that.
        progressGradient =
            LinearGradient(
                0f,
                0f,
                screenWidth * 3 / 100 * 2.5f,
                0f,
                intArrayOf(progressColor1, progressColor2),
                null,
                Shader.TileMode.CLAMP,
            )
        // At 1080 px this spans x 0 to 900 (360 * 2.5), with the light colour in the middle.
        bgGradient =
            LinearGradient(
                0f,
                0f,
                screenWidth / 3 * 2.5f,
                0f,
                intArrayOf(gradientColor1, gradientColor2, gradientColor3),
                null,
                Shader.TileMode.CLAMP,
            )
        setColor(Color.parseColor("#FB8704"))
        labelPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                // The text size is 5% of the width, 54 px at 1080. This paint is only used below
                // to draw the thumb bitmap.
                textSize = GlobalApp.screenWidth * 5.0f / 100
                typeface = Typeface.createFromAsset(context.assets, "font/inter_bold.otf")
            }

        strokePaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                strokeCap = Paint.Cap.ROUND
            }
        bgPaint.shader = bgGradient
        val paintProgressVertical = Paint(Paint.ANTI_ALIAS_FLAG)
        paintProgressVertical.style = Paint.Style.FILL
        paintProgressVertical.shader = progressGradient
        // The glow radius is 0.8% of the width, about 8.6 px at 1080. setEnableEffect restores
        // this same shadow.
        paintProgressVertical.setShadowLayer(GlobalApp.screenWidth * 0.8f / 100, 0f, 0f, ContextCompat.getColor(context, R.color.color_seekbar))
        progressPaint = paintProgressVertical
        trackRect = RectF()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cornerRadius = width / 8f
        val radius = cornerRadius

        try {
            // The track is 3 * trackWidth wide, centred horizontally, and runs from height/10 to 9
            // * height/10.
            trackRect.set(
                (width / 2) - (3 * trackWidth) / 2,
                height / 10f,
                (width / 2) + (3 * trackWidth) / 2,
                height - height / 10f,
            )
            // The stroke is drawn first and the black fill second on the same rect. The fill
            // covers the inner half of the stroke, so only the outer edge shows as a border.
            bgPaint.style = Paint.Style.STROKE
            bgPaint.color = ContextCompat.getColor(context, R.color.color_border)
            canvas.drawRoundRect(trackRect, radius, radius, bgPaint)

            bgPaint.style = Paint.Style.FILL
            bgPaint.color = Color.parseColor("#000000")
            canvas.drawRoundRect(trackRect, radius, radius, bgPaint)
        } catch (_: Exception) {
            return
        }

        // This writes back into pos during drawing. A drag to 0 is reported as 0, but pos reads 1
        // after the next draw.
        if (pos <= 1) {
            pos = 1
        }



        // The y offset of the progress top below height/10. With height 1000, max 100 and pos 75,
        // it is 800 - 600 = 200, so pTop is 300. This matches the touch mapping in onTouchEvent.
        // max must not be 0.
        val progressY: Int = height - height / 5 - (height - height / 5) * pos / max
        // The progress bar is trackWidth wide, a third of the track width. Its bottom sits at 89%
        // of the height, just above the track end at 90%.
        val pLeft: Float = (width / 2).toFloat() - trackWidth / 2
        val pTop: Float = progressY + height / 10f
        val pRight: Float = (width / 2).toFloat() + trackWidth / 2
        val pBottom: Float = 1f * height - height * 11 / 100
        canvas.drawRoundRect(
            pLeft,
            pTop,
            pRight,
            pBottom,
            radius,
            radius,
            progressPaint!!,
        )


        // The thumb box is thumbSize + trackWidth wide. It reaches thumbSize above the progress
        // top and 1.5 * thumbSize below it. With pTop 300 and thumbSize 43, it spans y 257 to
        // 364.5.
        thumbRect.set(
            width / 2f - thumbSize / 2f - trackWidth / 2,
            progressY + height / 10f - thumbSize.toFloat(),
            width / 2f + thumbSize / 2f + trackWidth / 2,
            progressY + height / 10f + thumbSize + thumbSize / 2f,
        )
        // thumbPaint is transparent, so this rect is not visible. The bitmap below is scaled to
        // fill the same rect.
        canvas.drawRect(thumbRect, thumbPaint!!)


        thumbBitmap?.let {
            canvas.drawBitmap(it, null, thumbRect, labelPaint)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Actions other than these three fall through and return true.
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                // While disabled, touches are consumed with no listener calls and no change to
                // pos.
                if (!enable) return true
                // Returning false here means the rest of this gesture is not delivered to the
                // view.
                if (!thumbRect.contains(event.x, event.y)) return false

                if (onProgressChangeListener != null) {
                    onProgressChangeListener!!.onStartTrackingTouch()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (!enable) return true

                // Maps the drawn track, height/10 to 9 * height/10, to the range max (top) down to 0
                // (bottom). With height 1000 and max 100, y 300 gives 75. A finger outside the track
                // yields out-of-range values, which are clamped below.
                pos = ((height - height / 10f - event.y) * max / (height - height / 5)).toInt()

                // The listener always receives a pos within 0..max.
                if (pos > max) {
                    pos = max
                } else if (pos < 0) {
                    pos = 0
                }

                if (onProgressChangeListener != null) {
                    onProgressChangeListener!!.onProgressChanged(this, pos, max)
                }

                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                if (!enable) return true

                if (onProgressChangeListener != null) {
                    onProgressChangeListener!!.onStopTrackingTouch()
                }

                invalidate()
            }
        }
        return true
    }

    /**
     * When disabled, the bar uses a grey vertical gradient spanning a third of the screen height.
     * The shadow colour 0 (fully transparent) hides the glow.
     * Enabling brings back the colour gradient and the glow set in init.
     */
    fun setEnableEffect(isEnable: Boolean) {
        if (isEnable) {
            // This reuses the gradient built in init, so later calls to setProgressColor1 or
            // setProgressColor2 do not show here.
            progressPaint!!.shader = progressGradient
            progressPaint!!.setShadowLayer(GlobalApp.screenWidth * 0.8f / 100, 0f, 0f, ContextCompat.getColor(context, R.color.color_seekbar))
        } else {
            // This is a vertical gradient from y 0 to a third of the screen height. Below that,
            // CLAMP holds the lightest grey.
            val disabledGradient =
                LinearGradient(
                    0f,
                    0f,
                    0f,
                    (screenHeight / 3).toFloat(),
                    intArrayOf(Color.parseColor("#575757"), Color.parseColor("#6D6D6D"), Color.parseColor("#6D6D6D"), Color.parseColor("#858585")),
                    null,
                    Shader.TileMode.CLAMP,
                )
            progressPaint!!.shader = disabledGradient
            // Shadow colour 0 is fully transparent, so the glow disappears while its radius is
            // kept.
            progressPaint!!.setShadowLayer(GlobalApp.screenWidth / 100f, 0f, 0f, 0)
        }
        invalidate()
    }


    /**
     * This only gates touch handling. The look changes only through setEnableEffect.
     */
    override fun setEnableSeekbar(enable: Boolean) {
        this.enable = enable
        invalidate()
    }


    fun getGradientColor1() = gradientColor1

    fun getGradientColor2() = gradientColor2

    fun getGradientColor3() = gradientColor3
    fun getProgressColor1() = progressColor1
    fun getProgressColor2() = progressColor2

    fun getLinearGradient() = gradient1
    fun getBgGradient() = bgGradient
    /**
     * Only the stored value changes. bgGradient and progressGradient keep the colours they were
     * built with in init.
     */
    fun setGradientColor1(color: Int) {
        this.gradientColor1 = color
    }

    fun setGradientColor2(color: Int) {
        this.gradientColor2 = color
    }

    fun setGradientColor3(color: Int) {
        this.gradientColor3 = color
    }

    fun setProgressColor1(color: Int) {
        this.progressColor1 = color
    }

    fun setProgressColor2(color: Int) {
        this.progressColor2 = color
    }

    fun setLinearGradient(gradient: LinearGradient?) {
        this.gradient1 = gradient
    }

    /**
     * bgPaint keeps the shader it was given in init, so replacing this field does not change the
     * drawn track.
     */
    fun setBgGradient(gradient: LinearGradient?) {
        this.bgGradient = gradient
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


}
