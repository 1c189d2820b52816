package listener

import com.sdsmdg.harjot.crollerTest.Croller

/**
 * The volume knob's listener: the knob's own change listener, taken as the touch start, the touch
 * end with the final progress, and each change with the knob itself.
 */
interface CrollerListener : Croller.OnCrollerChangeListener
