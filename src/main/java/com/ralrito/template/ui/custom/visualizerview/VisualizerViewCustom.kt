package com.ralrito.template.ui.custom.visualizerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.visualizer.VisualizerView

/**
 * Layout wrapper of the FFT bar view, which has no XML constructor: holds it as viewVisualizer.
 */
class VisualizerViewCustom(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val viewVisualizer = VisualizerView(context)

    init {
        addView(viewVisualizer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun update(bytes: ByteArray) {
        viewVisualizer.updateMagnitudes(bytes)
    }
}
