/*
 * A touch-driven progress view whose drawing is left to overridable background, progress and thumb
 * hooks, called in that order so the thumb paints last. A horizontal drag maps the touch x
 * position proportionally onto 0..max and reports the clamped value to an optional listener. Start
 * and stop tracking calls bracket the drag while enabled. setPosChange instead runs a short
 * ValueAnimator from the current pos to the target. Screen width, padding, starting position 40
 * and max 100 are set in the trailing init block, which runs after the property initializers.
 */
package seekbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.animation.ProgressUpdateListener
import listener.OnProgressChangeListener

open class CircularSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Set in init to 3% of the screen width in pixels; for example, 1080 px gives 1080 * 3 / 100 =
     * 32 with integer division.
     */
    var padding: Int
    /**
     * When false, touches still stop the parent from intercepting and are still consumed, but
     * position updates and listener calls are skipped.
     */
    var enable: Boolean
    // screen width in pixels
    private var screenWidth = 0
    var radius = 0
    var circle = 0
    var spaceHorizontal = 0
    var spaceVertical = 0
    var paintBg: Paint? = null
    var paintProgress: Paint? = null
    var paintThumb: Paint? = null
    private var progressAnimator: ValueAnimator? = null
    var pos = 0 // current progress position
    var max = 0  // max progress value
    private var progressListener: OnProgressChangeListener? = null // object handle listener
    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun setPosChange(pos: Int) {
        setProgressAnimation(pos)
    }
    fun setOnProgressChangeListener(onProgressChangeListener: OnProgressChangeListener) {
        progressListener = onProgressChangeListener
    }

    /**
     * A running animator is cancelled and stripped of its listeners before replacement, so only
     * one animation drives the view; the new one runs 80 ms from pos to the target.
     */
    private fun setProgressAnimation(progress: Int) {
        val from = pos

        if (progressAnimator != null) {
            progressAnimator!!.cancel()
            progressAnimator!!.removeAllUpdateListeners()
            progressAnimator!!.removeAllListeners()
            progressAnimator = null
        }

        progressAnimator = ValueAnimator.ofInt(from, progress)
        progressAnimator!!.duration = 80
        progressAnimator!!.interpolator = AccelerateDecelerateInterpolator()
        progressAnimator!!.addUpdateListener(
            ProgressUpdateListener(
                this,
                3
            )
        )

        progressAnimator!!.start()
    }

    /**
     * @see android.view.View.onDraw
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        // A view with zero width or height draws nothing, so the hooks are only called once the
        // view has a size.
        if(this.width != 0 && this.height != 0){
            super.onDraw(canvas)
            drawBackground(canvas)
            drawProgress(canvas)
            drawThumb(canvas)
        }

    }

    open fun getScreenWidth() = screenWidth

    open fun setScreenWidth(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    open fun drawProgress(canvas: Canvas?) {

    }

    open fun drawBackground(canvas: Canvas?) {

    }

    open fun drawThumb(canvas: Canvas?) {

    }

    /**
     * @see android.view.View.onTouchEvent
     * @param event
     * @return Boolean
     */
    final override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.parent.requestDisallowInterceptTouchEvent(true)
                if (enable)
                    progressListener?.onStartTrackingTouch()
            }

            MotionEvent.ACTION_MOVE -> if (enable) {
                // Maps x proportionally with float arithmetic; for example, x = 250 on a 500 px
                // wide view with max 100 gives 50, and touches past either edge are clamped below.
                pos = (event.x * max / width).toInt()
                if (pos > max)
                    pos = max
                else if (pos < 0)
                    pos = 0
                progressListener?.onProgressChanged(this, pos, max)
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                this.parent.requestDisallowInterceptTouchEvent(false)
                if (enable)
                    progressListener?.onStopTrackingTouch()
            }
        }

        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true
    }
    fun setEnableSeekbar(enabled: Boolean) {
        enable = enabled
        invalidate()
    }
    init {
        screenWidth = context.resources.displayMetrics.widthPixels
        padding = screenWidth * 3 / 100
        pos = CircularSeekBar.DEFAULT_VALUE + 40
        max = 100
        enable = true

    }
}
