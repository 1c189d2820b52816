package com.ralrito.template.ui.custom.verticalseekbar

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import listener.OnProgressChangeListener

/**
 * Base of the vertical band slider: the same contract as CircularSeekBar (position, maximum,
 * enabled flag, progress listener) with the paints its subclass draws with.
 */
open class SeekbarBaseVertical(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var pos = 0
    var max = 100
    var enable = true
    lateinit var bgPaint: Paint
    var progressPaint: Paint? = null
    var thumbPaint: Paint? = null
    var onProgressChangeListener: OnProgressChangeListener? = null

    /** The colour of the progress bar. */
    fun setColor(color: Int) {
        progressPaint?.color = color
        invalidate()
    }

    open fun setEnableSeekbar(enable: Boolean) {
        this.enable = enable
        invalidate()
    }
}
