package com.ralrito.template.ui.custom.horizontalseekbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.network.AppInstances
import com.ralrito.template.app.GlobalApp
import com.tools.sound.booster.equalizer2.R
import seekbar.CircularSeekBar

/**
 * Horizontal seekbar drawn through the CircularSeekBar hooks: a rounded track, a thinner progress
 * bar ending at thumbX, and a bitmap thumb centred on thumbX.
 */
class SeekbarHorizontal(context: Context, attrs: AttributeSet?) :
    CircularSeekBar(context, attrs) {
    private var screenWidth: Int = 0

    private var gradientColor1 = Color.parseColor("#494949")
    private var gradientColor2 = Color.parseColor("#494949")
    private var gradientColor3 = Color.parseColor("#FFFFFF")
    private var progressColor1 = Color.parseColor("#EE9AE5")
    private var progressColor2 = Color.parseColor("#7D6FF4")
    private var bgColor = Color.parseColor("#7B7B7B")
    private var progressColor = 0
    private var bitmapSizeH = 0
    private var bitmapSizeW = 0

    private var thumbBitmap: Bitmap?

    private var trackSize: Float = GlobalApp.screenWidth * 2 / 100f
    private var trackGradient: LinearGradient? = null

    private var progressGradient: LinearGradient? = null
    private lateinit var thumbRect: RectF
    private var thumbX = 0

    /**
     * All sizes are percentages of the display width. For example, at 1080 px: bitmapSizeH and
     * bitmapSizeW are 32 (32.4 truncated), radius is 43, circle is 32, spaceHorizontal is 21 and
     * spaceVertical is 5.
     */
    init {
        progressColor = ContextCompat.getColor(context, R.color.color_seekbar)
        thumbBitmap = AppInstances.loadBitmapFromAssets(
            context,
            "icon/ic_button_horizontal_seekbar.png"
        )

        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.style = Paint.Style.FILL_AND_STROKE
        backgroundPaint.color = Color.parseColor("#ffffff")
        backgroundPaint.strokeWidth = GlobalApp.screenWidth * 0.5f / 100
        paintBg = backgroundPaint

        screenWidth = resources.displayMetrics.widthPixels
        bitmapSizeH = screenWidth * 3 / 100
        bitmapSizeW = screenWidth * 3 / 100

        val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        progressPaint.style = Paint.Style.FILL
        progressPaint.setShadowLayer(GlobalApp.screenWidth * 0.2f / 100, 0f, 0f, ContextCompat.getColor(context, R.color.color_seekbar))
        paintProgress = progressPaint

        val thumbBitmapPaint = Paint()
        thumbBitmapPaint.style = Paint.Style.FILL_AND_STROKE
        thumbBitmapPaint.isFilterBitmap = true
        thumbBitmapPaint.isAntiAlias = true
        thumbBitmapPaint.color = Color.WHITE
        paintThumb = thumbBitmapPaint

        radius = (screenWidth * 4) / 100
        circle = (screenWidth * 3) / 100
        spaceHorizontal = (screenWidth * 2) / 100
        spaceVertical = (screenWidth * 0.5f / 100).toInt()
        // The gradient runs vertically from y 0 to bitmapSizeH * 2.5 (80 px at 1080) in canvas
        // coordinates. CLAMP repeats the last colour below that.
        trackGradient = LinearGradient(
            0f,
            0f,
            0f,
            bitmapSizeH * 2.5f,
            intArrayOf(gradientColor1, gradientColor2, gradientColor3),
            null,
            Shader.TileMode.CLAMP,
        )

        progressGradient = LinearGradient(
            0f,
            0f,
            0f,
            bitmapSizeH * 2.5f,
            intArrayOf(progressColor1, progressColor2),
            null,
            Shader.TileMode.CLAMP,
        )
        // Both paints were assigned just above, so the non-null assertions hold here.
        paintBg!!.setShader(trackGradient)
        paintProgress!!.setShader(progressGradient)
        thumbRect = RectF()
    }

    override fun drawBackground(canvas: Canvas?) {
        // The track spans from padding + height/4 to width - height/4 and is 2 * trackSize
        // thick, centred vertically.
        val rect = RectF(
            padding + height / 4f,
            height / 2f - trackSize,
            width - height / 4f,
            height / 2f + trackSize
        )
        canvas!!.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paintBg!!)
    }

    override fun drawProgress(canvas: Canvas?) {
        // The bar is one third as thick as the track and is inset by 1.5 * padding on the left.
        val progressRect = RectF(
            height / 4f + padding * 1.5f,
            (height / 2f) - trackSize / 3f,
            thumbX.toFloat(),
            (height / 2f) + (trackSize / 3f)
        )
        canvas!!.drawRoundRect(progressRect, radius.toFloat(), radius.toFloat(), paintProgress!!)
    }

    override fun drawThumb(canvas: Canvas?) {
        canvas?.let {
            // The thumb box is 4 * bitmapSizeW wide and 2 * bitmapSizeW tall, centred on thumbX. If the
            // asset failed to load, nothing is drawn.
            thumbRect.set(
                thumbX.toFloat() - bitmapSizeW * 2,
                height / 2f - bitmapSizeW,
                thumbX.toFloat() + bitmapSizeW * 2,
                height / 2f + bitmapSizeW
            )

            thumbBitmap?.let { bitmap ->
                canvas.drawBitmap(bitmap, null, thumbRect, paintThumb)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Horizontal position of the thumb centre for the current progress
        thumbX =
            (pos * 1f / max * (width - height / 2 - padding * 2) + height / 4 + padding).toInt()
        super.onDraw(canvas)
    }

    /**
     * Unlike setTrackSize, this also schedules a redraw.
     */
    fun setSizeHeight(size: Float) {
        trackSize = size
        invalidate()
    }

    fun getColorProgress() = progressColor

    fun getGradientColor1(): Int = gradientColor1

    fun getGradientColor2(): Int = gradientColor2


    fun getGradientColor3() = gradientColor3

    fun getTrackGradient(): LinearGradient? = trackGradient

    fun getProgressGradient(): LinearGradient? = progressGradient

    fun getProgressColor1(): Int = progressColor1

    fun getProgressColor2(): Int = progressColor2

    override fun getScreenWidth(): Int = screenWidth

    fun getThumbRect(): RectF = thumbRect

    fun getThumbX() = thumbX

    fun getBitmapSizeH(): Int = bitmapSizeH

    fun getBitmapSizeW(): Int = bitmapSizeW

    fun getTrackSize(): Float = trackSize

    fun getColorBg(): Int = bgColor

    /**
     * Only the stored value changes. Sizes derived from screenWidth in init are not recomputed.
     */
    override fun setScreenWidth(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    fun setThumbRect(rectF: RectF) {
        this.thumbRect = rectF
    }

    /**
     * onDraw recomputes thumbX from pos, so this value lasts only until the next draw.
     */
    fun setThumbX(x: Int) {
        this.thumbX = x
    }

    fun setBitmapSizeH(size: Int) {
        this.bitmapSizeH = size
    }

    fun setBitmapSizeW(size: Int) {
        this.bitmapSizeW = size
    }

    fun setTrackSize(size: Float) {
        this.trackSize = size
    }

    fun setColorBg(colorBg: Int) {
        this.bgColor = colorBg
    }

    /**
     * The stored colour is not pushed into trackGradient or progressGradient. The paints keep the
     * shaders built in init.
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

    fun setColorProgress(color: Int) {
        this.progressColor = color
    }

    /**
     * Stores the reference only. paintBg and paintProgress keep the shader set in init.
     */
    fun setTrackGradient(trackGradient: LinearGradient?) {
        this.trackGradient = trackGradient
    }

    fun setProgressGradient(progressGradient: LinearGradient?) {
        this.progressGradient = progressGradient
    }
}
