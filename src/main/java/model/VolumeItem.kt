package model

/**
 * One chip of the volume tab: Mute, 30 %, ... Max.
 */
data class VolumeItem(val label: String)
