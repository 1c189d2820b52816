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
 * bar ending at x2, and a bitmap thumb centred on x2.
 */
class SeekbarHorizontal(context: Context, attrs: AttributeSet?) :
    CircularSeekBar(context, attrs) {
    private var w: Int = 0

    private var gradientColor1 = Color.parseColor("#494949")
    private var gradientColor2 = Color.parseColor("#494949")
    private var gradientColor3 = Color.parseColor("#FFFFFF")
    private var progressColor1 = Color.parseColor("#EE9AE5")
    private var progressColor2 = Color.parseColor("#7D6FF4")
    private var bgColor = Color.parseColor("#7B7B7B")
    private var progressColor = 0
    private var size_bm_h = 0
    private var size_bm_w = 0

    private var bm: Bitmap?

    private var size_progress: Float = GlobalApp.screenWidth * 2 / 100f
    private var linearGradient: LinearGradient? = null

    private var linearGradient2: LinearGradient? = null
    private lateinit var rectBm: RectF
    private var x2 = 0

    /**
     * All sizes are percentages of the display width. For example, at 1080 px: size_bm_h and
     * size_bm_w are 32 (32.4 truncated), radius is 43, circle is 32, spaceHorizontal is 21 and
     * spaceVertical is 5.
     */
    init {
        progressColor = ContextCompat.getColor(context, R.color.color_seekbar)
        bm = AppInstances.loadBitmapFromAssets(
            context,
            "icon/ic_button_horizontal_seekbar.png"
        )

        val paintBackgroundVertical = Paint(Paint.ANTI_ALIAS_FLAG)
        paintBackgroundVertical.style = Paint.Style.FILL_AND_STROKE
        paintBackgroundVertical.shader
        paintBackgroundVertical.color = Color.parseColor("#ffffff")
        paintBackgroundVertical.strokeWidth = GlobalApp.screenWidth * 0.5f / 100
        paintBg = paintBackgroundVertical

        w = resources.displayMetrics.widthPixels
        size_bm_h = w * 3 / 100
        size_bm_w = w * 3 / 100

        val paintProgress2 = Paint(Paint.ANTI_ALIAS_FLAG)
        paintProgress2.style = Paint.Style.FILL
        paintProgress2.setShadowLayer(GlobalApp.screenWidth * 0.2f / 100, 0f, 0f, ContextCompat.getColor(context, R.color.color_seekbar))
        paintProgress = paintProgress2

        val mPaintBm = Paint()
        mPaintBm.style = Paint.Style.FILL_AND_STROKE
        mPaintBm.isFilterBitmap = true
        mPaintBm.isAntiAlias = true
        mPaintBm.color = Color.WHITE
        paintThumb = mPaintBm

        radius = (w * 4) / 100
        circle = (w * 3) / 100
        spaceHorizontal = (w * 2) / 100
        spaceVertical = (w * 0.5f / 100).toInt()
        // The gradient runs vertically from y 0 to size_bm_h * 2.5 (80 px at 1080) in canvas
        // coordinates. CLAMP repeats the last colour below that.
        linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            size_bm_h * 2.5f,
            intArrayOf(gradientColor1, gradientColor2, gradientColor3),
            null,
            Shader.TileMode.CLAMP,
        )

        linearGradient2 = LinearGradient(
            0f,
            0f,
            0f,
            size_bm_h * 2.5f,
            intArrayOf(progressColor1, progressColor2),
            null,
            Shader.TileMode.CLAMP,
        )
        // Both paints were assigned just above, so the non-null assertions hold here.
        paintBg!!.setShader(linearGradient)
        paintProgress!!.setShader(linearGradient2)
        rectBm = RectF()
    }

    override fun drawBackground(canvas: Canvas?) {
        // The track spans from padding + height/4 to width - height/4 and is 2 * size_progress
        // thick, centred vertically.
        val rect = RectF(
            padding + height / 4f,
            height / 2f - size_progress,
            width - height / 4f,
            height / 2f + size_progress
        )
        canvas!!.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paintBg!!)
    }

    override fun drawProgress(canvas: Canvas?) {
        // The bar is one third as thick as the track and is inset by 1.5 * padding on the left.
        val rect2 = RectF(
            height / 4f + padding * 1.5f,
            (height / 2f) - size_progress / 3f,
            x2.toFloat(),
            (height / 2f) + (size_progress / 3f)
        )
        canvas!!.drawRoundRect(rect2, radius.toFloat(), radius.toFloat(), paintProgress!!)
    }

    override fun drawThumb(canvas: Canvas?) {
        canvas?.let {
            // The thumb box is 4 * size_bm_w wide and 2 * size_bm_w tall, centred on x2. If the
            // asset failed to load, nothing is drawn.
            rectBm.set(
                x2.toFloat() - size_bm_w * 2,
                height / 2f - size_bm_w,
                x2.toFloat() + size_bm_w * 2,
                height / 2f + size_bm_w
            )

            bm?.let { bitmap ->
                canvas.drawBitmap(bitmap, null, rectBm, paintThumb)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Horizontal position of the thumb centre for the current progress
        x2 =
            (pos * 1f / max * (width - height / 2 - padding * 2) + height / 4 + padding).toInt()
        super.onDraw(canvas)
    }

    /**
     * Unlike setSize_progress, this also schedules a redraw.
     */
    fun setSizeHeight(size: Float) {
        size_progress = size
        invalidate()
    }

    fun getColorProgress() = progressColor

    fun getColor1(): Int = gradientColor1

    fun getColor2(): Int = gradientColor2


    fun getColor3() = gradientColor3

    fun getLinearGradient(): LinearGradient? = linearGradient

    fun getLinearGradient2(): LinearGradient? = linearGradient2

    fun getColor4(): Int = progressColor1

    fun getColor5(): Int = progressColor2

    override fun getW(): Int = w

    fun getRectBm(): RectF = rectBm

    fun getX2() = x2

    fun getSize_bm_h(): Int = size_bm_h

    fun getSize_bm_w(): Int = size_bm_w

    fun getSize_progress(): Float = size_progress

    fun getColorBg(): Int = bgColor

    /**
     * Only the stored value changes. Sizes derived from w in init are not recomputed.
     */
    override fun setW(w: Int) {
        this.w = w
    }

    fun setRectBm(rectF: RectF) {
        this.rectBm = rectF
    }

    /**
     * onDraw recomputes x2 from pos, so this value lasts only until the next draw.
     */
    fun setX(x: Int) {
        this.x2 = x
    }

    fun setSize_bm_h(h: Int) {
        this.size_bm_h = h
    }

    fun setSize_bm_w(w: Int) {
        this.size_bm_w = w
    }

    fun setSize_progress(size: Float) {
        this.size_progress = size
    }

    fun setColorBg(colorBg: Int) {
        this.bgColor = colorBg
    }

    /**
     * The stored colour is not pushed into linearGradient or linearGradient2. The paints keep the
     * shaders built in init.
     */
    fun setColor1(color: Int) {
        this.gradientColor1 = color
    }

    fun setColor2(color: Int) {
        this.gradientColor2 = color
    }

    fun setColor3(color: Int) {
        this.gradientColor3 = color
    }

    fun setColor4(color: Int) {
        this.progressColor1 = color
    }

    fun setColor5(color: Int) {
        this.progressColor2 = color
    }

    fun setColorProgress(color: Int) {
        this.progressColor = color
    }

    /**
     * Stores the reference only. paintBg and paintProgress keep the shader set in init.
     */
    fun setLinearGradient(linearGradient: LinearGradient?) {
        this.linearGradient = linearGradient
    }

    fun setLinearGradient2(linearGradient2: LinearGradient?) {
        this.linearGradient2 = linearGradient2
    }
}
