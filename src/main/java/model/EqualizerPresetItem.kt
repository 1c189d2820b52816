package model

/** A 5-band preset: its name and one level (mB) per band, as stored under EQUALIZER_VALUE_5BAND. */
data class EqualizerPresetItem(val name: String, val levels: IntArray)
