package model

/**
 * The presets last picked on the equalizer tab: the index in the 10-band list and in the 5-band list.
 */
data class PresetState(val position10: Int, val position5: Int)
