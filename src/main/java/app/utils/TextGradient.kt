package app.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

/**
 * Paints a text left to right through the given colours, spread over the width of its text.
 */
object TextGradient {
    fun setGradient(textView: TextView, colors: IntArray) {
        val width = textView.paint.measureText(textView.text.toString())
        textView.paint.shader = LinearGradient(0f, 0f, width, textView.textSize, colors, null, Shader.TileMode.CLAMP)
        textView.invalidate()
    }
}
