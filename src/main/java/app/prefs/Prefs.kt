/*
 * Stores app settings in the context's default SharedPreferences. Ints and booleans are stored
 * directly, while the color list, the equalizer-preset lists and the border config are kept as
 * Gson JSON strings. Each list reader parses its key's JSON with a TypeToken subclass so Gson
 * keeps the element type, and it returns an empty list when nothing is stored. Each matching save
 * writes the whole list back under the same key, and every write ends in apply. The companion
 * holds the shared instance and the fixed preset gain tables, with their band labels and preset
 * names.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import model.BorderConfig
import model.EqualizerPreset
import model.EqualizerPresetItem
import model.PresetState

class Prefs(context: Context?) {

    /**
     * Uses the default SharedPreferences of the given context. A null context throws a
     * NullPointerException at the !!, so every method below relies on this being set.
     */
    var preferences: SharedPreferences? = context?.let { PreferenceManager.getDefaultSharedPreferences(it) }!!


    /**
     * Reads COLOR_LIST. A missing or empty string gives a new empty list. Otherwise Gson parses
     * the string with ColorListType, and any parse error reaches the caller.
     */
    fun getColorList() : ArrayList<String> {
        val json = preferences!!.getString("COLOR_LIST", "")
        return if(json!!.isNotEmpty()){
            Gson().fromJson<ArrayList<String>>(json, ColorListType().type)
        } else {
            ArrayList()
        }
    }

    /**
     * Parsed afresh from EQUALIZER_VALUE on every read, so changes to the returned list are kept
     * only once it is passed to savePresets10.
     */
    val presets10: ArrayList<EqualizerPreset> get() {
        val json = preferences!!.getString("EQUALIZER_VALUE", "")
        return if(json!!.isNotEmpty()){
            Gson().fromJson<ArrayList<EqualizerPreset>>(json, EqualizerListType().type)
        } else {
            ArrayList()
        }
    }

    /**
     * Works the same way as presets10, but reads EQUALIZER_VALUE_5BAND and the 5-band item type.
     */
    val presets5: ArrayList<EqualizerPresetItem> get() {
        val json = preferences!!.getString("EQUALIZER_VALUE_5BAND", "")
        return if(json!!.isNotEmpty()){
            Gson().fromJson<ArrayList<EqualizerPresetItem>>(json, Equalizer5BandListType().type)
        } else {
            ArrayList()
        }
    }

    /**
     * Unlike the list readers, a parse failure here is printed and replaced by a default
     * BorderConfig. The same default is returned when the value is missing or empty, or when
     * preferences is null.
     */
    fun getBorderConfig() : BorderConfig {
        val json = preferences?.getString("MY_ITEMS", "")
        return if(!json.isNullOrEmpty()){
            try {
                Gson().fromJson(json, BorderConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                BorderConfig()
            }
        } else {
            BorderConfig()
        }
    }


    /**
     * Serializes the whole list to JSON and replaces COLOR_LIST. apply writes to disk
     * asynchronously, but reads through these preferences see the new value at once.
     */
    fun saveColors(list: ArrayList<String>?) {
        preferences!!.edit().apply {
            putString("COLOR_LIST", Gson().toJson(list)).apply()
        }
    }

    /**
     * Overwrites EQUALIZER_VALUE, the key that presets10 reads.
     */
    fun savePresets10(list: ArrayList<EqualizerPreset>?) {
        preferences!!.edit().apply {
            putString("EQUALIZER_VALUE", Gson().toJson(list)).apply()
        }
    }

    fun savePresets5(list: ArrayList<EqualizerPresetItem>?) {
        preferences!!.edit().apply {
            putString("EQUALIZER_VALUE_5BAND", Gson().toJson(list)).apply()
        }
    }

    fun putInt(key: String?, value: Int) {
        preferences!!.edit().apply {
            putInt(key, value).apply()
        }
    }

    /**
     * A null value throws at the !! before anything is written.
     */
    fun putBoolean(key: String?, value: Boolean?) {
        preferences!!.edit().apply {
            putBoolean(key, value!!).apply()
        }
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return preferences!!.getBoolean(key, defaultValue)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return preferences!!.getInt(key, defaultValue)
    }

    companion object{
        /**
         * Null until it is assigned, as AppInstances does on first use.
         */
        @JvmField
        var instance: Prefs? = null

        /**
         * Ten labels, one for each position in every PRESET_GAINS_10 array; for example, index 5
         * is 1KHZ.
         */
        val BAND_FREQ_LABELS_10: Array<String> =
            arrayOf("31HZ", "62HZ", "125HZ", "250HZ", "500HZ", "1KHZ", "2KHZ", "4KHZ", "8KHZ", "16KHZ")
        /**
         * Five labels matching the positions of the PRESET_GAINS_5 arrays: index 0 is 60HZ and
         * index 4 is 14KHZ.
         */
        val BAND_FREQ_LABELS_5    = arrayOf("60HZ", "230HZ", "910HZ", "3.6KHZ", "14KHZ")

        // Custom
        var PRESET_GAINS_10_CUSTOM =
            intArrayOf(0, 0, 0, 0, 0, 0, -6, -6, -6, -7)

        // Classic
        var PRESET_GAINS_10_CLASSICAL =
            intArrayOf(0, 0, 0, 0, 0, 0, -6, -6, -6, -7)

        // Dance
        var PRESET_GAINS_10_DANCE =
            intArrayOf(8, 6, 2, 0, 0, -4, -6, -6, 0, 0)

        // Flat
        var PRESET_GAINS_10_FLAT =
            intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        // Jazz
        var PRESET_GAINS_10_JAZZ =
            intArrayOf(3, 3, 1, 2, -1, -1, 0, 1, 2, 4)

        // Pop
        var PRESET_GAINS_10_POP =
            intArrayOf(-1, 0, 0, 1, 4, 3, 1, 0, -1, 1)

        // Rock
        var PRESET_GAINS_10_ROCK =
            intArrayOf(5, 2, -3, -6, -3, 3, 6, 8, 8, 8)

        // On site
        var PRESET_GAINS_10_ON_SITE =
            intArrayOf(-4, 0, 5, 6, 7, 6, 3, 2, 1, 0)

        // Club
        var PRESET_GAINS_10_CLUB =
            intArrayOf(0, 0, 2, 6, 6, 6, 2, 0, 0, 0)

        // Bass
        var PRESET_GAINS_10_BASS =
            intArrayOf(6, 4, 6, 2, 0, 0, 0, 0, 0, 0)

        // Treble
        var PRESET_GAINS_10_TREBLE =
            intArrayOf(9, 9, 9, 5, 0, 4, 11, 11, 11, 11)

        // Vocal
        var PRESET_GAINS_10_VOCAL =
            intArrayOf(-4, 6, 6, 6, -4, -4, -4, -4, -4, -4)

        // Heavy
        var PRESET_GAINS_10_HEAVY =
            intArrayOf(-2, 5, 4, -2, -2, -1, 2, 3, 1, 4)

        // Strong
        var PRESET_GAINS_10_STRONG =
            intArrayOf(10, 10, 5, -5, -3, 2, 8, 10, 11, 12)

        // Gentle
        var PRESET_GAINS_10_GENTLE =
            intArrayOf(2, 0, -2, -4, -2, 2, 5, 7, 8, 9)

        // Blues
        var PRESET_GAINS_10_BLUES =
            intArrayOf(2, 6, 4, 0, -2, -1, 2, 2, 1, 3)

        // Ballad
        var PRESET_GAINS_10_BALLAD =
            intArrayOf(0, 3, 0, 0, 1, 4, 5, 3, 0, 1)

        // Gather
        var PRESET_GAINS_10_GATHER =
            intArrayOf(6, 6, 0, 0, 0, 0, 0, 0, 6, 6)

        // Lofi
        var PRESET_GAINS_10_LOFI =
            intArrayOf(1, -2, -4, -2, -2, 2, 8, 2, 4, 6)

        // 预设名称列表
        var PRESET_NAMES_10         = arrayOf("Custom", "Classical", "Dance", "Flat", "Jazz", "Pop", "Rock", "On site", "Club", "Bass", "Treble", "Vocal","Heavy","Strong","Gentle","Blues","Ballad","Gather","Lofi")
        /**
         * Thirteen names with Custom last; the 5-band gain arrays below are declared in the same
         * order, ending with PRESET_GAINS_5_CUSTOM.
         */
        var PRESET_NAMES_5         = arrayOf("Acoustic", "Bass Boost", "Treble Boost", "Vocal Boost", "HeadPhone", "Deep", "Electronic", "Latin", "Loud", "Lounge","Piano","R&B","Custom")
        /**
         * Each 5-band array holds one gain per BAND_FREQ_LABELS_5 position, in steps of 100, far
         * larger than the single-digit and low double-digit values of the 10-band arrays.
         */
        var PRESET_GAINS_5_ACOUSTIC = intArrayOf(700, 300, 0, 400, 400)
        var PRESET_GAINS_5_BASS_BOOST = intArrayOf(1000, 800, 200, 0, 0)
        var PRESET_GAINS_5_TREBLE_BOOST = intArrayOf(0, 0, 200, 600, 800)
        var PRESET_GAINS_5_VOCAL_BOOST = intArrayOf(800, 300, -100, 300, 800)
        var PRESET_GAINS_5_HEADPHONE = intArrayOf(-500, -400, 400, 300, -300)
        var PRESET_GAINS_5_DEEP = intArrayOf(700, 600, -200, 400, -200)
        var PRESET_GAINS_5_ELECTRONIC = intArrayOf(600, 0, 300, 0, -800)
        var PRESET_GAINS_5_LATIN = intArrayOf(700, 0, 0, 0, 700)
        var PRESET_GAINS_5_LOUD = intArrayOf(200, 0, -100, 0, 200)
        var PRESET_GAINS_5_LOUNGE = intArrayOf(600, 0, -100, -500, 500)
        var PRESET_GAINS_5_PIANO = intArrayOf(-300, 0, 400, -200, 300)
        var PRESET_GAINS_5_RB = intArrayOf(400, 100, 100, 600, 600)
        /** 5段中的自定义预设 */
        var PRESET_GAINS_5_CUSTOM  = intArrayOf(0, 0, 0, 600, 600)
    }


    /**
     * The presets last picked on the equalizer tab, as it stores them (the 10-band index under
     * POSITION_5_BAND, the 5-band one under POSITION5BAND).
     */
    fun getSelectedPreset(): PresetState? =
        preferences?.let { PresetState(it.getInt("POSITION_5_BAND", 0), it.getInt("POSITION5BAND", 0)) }
}
