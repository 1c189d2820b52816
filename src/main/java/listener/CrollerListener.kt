package listener

import com.sdsmdg.harjot.crollerTest.Croller

/**
 * The knobs' listener: the knob's own change listener. The volume knob takes it as the touch start,
 * the touch end with the final progress, and each change with the knob itself; the equalizer knobs
 * as the progress alone on a change, the touch start, and the touch end with the knob.
 */
interface CrollerListener : Croller.OnCrollerChangeListener
