package model

/** A 10-band preset: its name and one level (dB) per band, as stored under EQUALIZER_VALUE. */
data class EqualizerPreset(val name: String, val levels: IntArray)
