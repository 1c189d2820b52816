package croller

import com.sdsmdg.harjot.crollerTest.Croller

/**
 * The equalizer knobs' listener: the knob's own listener, taken as the progress alone on a change,
 * the touch start, and the touch end with the knob.
 */
interface CrollerListener : Croller.OnCrollerChangeListener
