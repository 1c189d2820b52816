/*
 * Checks that openLocationSettings launches the location-source settings action through the given
 * result launcher, once an activity that handles that action is present.
 */
package app.network

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsIntentsTest {
    /** The location settings screen, declared as the system declares it, opens. */
    @Test
    fun openLocationSettingsOpensTheLocationSettingsScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen = ComponentName("com.android.settings", "com.android.settings.LocationSettings")
        // The filter carries the DEFAULT category because implicit activity starts match only
        // filters that include it.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(screen)
            addIntentFilterForActivity(screen, IntentFilter(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        // With checkActivities on, Robolectric fails any start that resolves to no activity, so
        // the test shows that the intent resolves.
        shadowOf(activity.application).checkActivities(true)
        // This register overload needs no lifecycle owner, so it works after setup; the empty
        // callback ignores the result.
        val launcher = activity.activityResultRegistry.register("location", ActivityResultContracts.StartActivityForResult()) {}
        openLocationSettings(activity.packageName, launcher)
        // Reads the intent that the launcher started for a result.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }
}
