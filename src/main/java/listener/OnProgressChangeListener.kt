package listener

import android.view.View

/** Drag callbacks of the app's seekbars (CircularSeekBar and the vertical band slider). */
interface OnProgressChangeListener {
    fun onStartTrackingTouch()
    fun onProgressChanged(seekBar: View, progress: Int, max: Int)
    fun onStopTrackingTouch()
}
