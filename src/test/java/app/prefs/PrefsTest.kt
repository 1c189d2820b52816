/*
 * Checks that putPreferenceValue stores a Boolean and throws UnsupportedOperationException for a
 * Double.
 */
package app.prefs

import android.preference.PreferenceManager
import app.network.putPreferenceValue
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
    fun putPreferenceValueRefusesAnUnhandledType() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Stores false, so reading with a default of true can tell that the write happened.
        putPreferenceValue(preferences, "IS10BANDS", false)
        assertEquals(false, preferences.getBoolean("IS10BANDS", true))
        assertThrows(UnsupportedOperationException::class.java) {
            // A Double is not a handled type, so the call must throw rather than store nothing
            // quietly.
            putPreferenceValue(preferences, "IS10BANDS", 1.0)
        }
    }
}
