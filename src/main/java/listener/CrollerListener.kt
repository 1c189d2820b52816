package listener

import com.sdsmdg.harjot.crollerTest.Croller
import com.sdsmdg.harjot.crollerTest.OnCrollerChangeListener

/**
 * The knob's change listener in the form the volume tab handles it: start, stop with the final
 * progress, and each change with the knob itself.
 */
interface CrollerListener : OnCrollerChangeListener {
    fun onStartTracking()
    fun onStopTracking(progress: Int)
    fun onProgressChanged(croller: Croller?)

    override fun onProgressChanged(croller: Croller?, progress: Int) = onProgressChanged(croller)
    override fun onStartTrackingTouch(croller: Croller?) = onStartTracking()
    override fun onStopTrackingTouch(croller: Croller?) = onStopTracking(croller?.progress ?: 0)
}
