package app.prefs

import android.preference.PreferenceManager
import app.network.putPreferenceValue
import model.EqualizerPreset
import model.EqualizerPresetItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun presetStoreKeepsAndReturnsBothLists() {
        Prefs(context).setPresets(arrayListOf(EqualizerPreset("Rock", Prefs.PRESET_GAINS_10_ROCK)))
        Prefs(context).setEqualizerPresets(arrayListOf(EqualizerPresetItem("Latin", Prefs.PRESET_GAINS_5_LATIN)))

        val again = Prefs(context)
        assertEquals("Rock", again.presets10.single().name)
        assertArrayEquals(Prefs.PRESET_GAINS_10_ROCK, again.presets10.single().levels)
        assertEquals("Latin", again.getPresetItems().single().name)
        assertArrayEquals(Prefs.PRESET_GAINS_5_LATIN, again.presets5.single().levels)
    }

    @Test
    fun putPreferenceValueRefusesAnUnhandledType() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        putPreferenceValue(preferences, "IS10BANDS", false)
        assertEquals(false, preferences.getBoolean("IS10BANDS", true))
        assertThrows(UnsupportedOperationException::class.java) {
            putPreferenceValue(preferences, "IS10BANDS", 1.0)
        }
    }
}
