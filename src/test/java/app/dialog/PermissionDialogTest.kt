/*
 * Drives MainActivity's permission panel under Robolectric. Panel B requests a runtime permission
 * with code 111. Panel A opens the notification-listener settings for a result. The panel closes
 * once both permissions are granted and the listener is enabled. A listener already listed in the
 * secure setting makes panel A read as done.
 */
package app.dialog

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.Settings
import com.ralrito.template.service.NotificationService
import com.ralrito.template.ui.component.main.MainActivity
import com.tools.sound.booster.equalizer2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The permission panel as Home shows it. */
@RunWith(RobolectricTestRunner::class)
class PermissionDialogTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a new activity that has run
     * through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The double-bang throws if MainActivity has not created the panel by then.
     */
    private val dialog get() = activity.permissionDialog!!

    /**
     * Writes NotificationService's component into the secure setting that lists enabled
     * notification listeners, so the app sees its listener as on.
     */
    private fun enableListener() = Settings.Secure.putString(
        activity.contentResolver, "enabled_notification_listeners",
        ComponentName(activity, NotificationService::class.java).flattenToString()
    )

    @Test
    fun denied111ShowsTwoToastsAndKeepsThePanel() {
        dialog.show()
        dialog.binding.panelB.performClick()
        assertEquals(111, shadowOf(activity).lastRequestedPermission.requestCode)
        // The denial is delivered by hand; the test expects two toasts and a panel that is still
        // showing.
        activity.onRequestPermissionsResult(111, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.permission_denied)))
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.go_setting_permission)))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun grantingAllClosesIt() {
        dialog.show()
        dialog.binding.panelA.performClick()
        // Panel A must start the settings screen for a result, so that returning from it lets the
        // app check again.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.intent.action)
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        enableListener()
        // Both permissions are granted and the listener is enabled before this result arrives, so
        // the recheck finds all granted and closes the panel.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun enabledNotificationListenerReadsAsGranted() {
        enableListener()
        dialog.show()
        // A step already done leaves its panel disabled; panel B stays enabled because no runtime
        // permission is granted.
        assertFalse(dialog.binding.panelA.isEnabled)
        assertTrue(dialog.binding.panelB.isEnabled)
    }
}
