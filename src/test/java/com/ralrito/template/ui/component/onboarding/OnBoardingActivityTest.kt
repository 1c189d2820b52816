/*
 * Walks OnBoardingActivity past its last page and checks which screen comes next. It also checks
 * that a destroyed onboarding screen is no longer AdCache's callback. With no permissions granted,
 * the next screen is PermissionActivity; with audio permissions and notification listener access,
 * it is Home.
 */
package com.ralrito.template.ui.component.onboarding

import android.Manifest
import android.preference.PreferenceManager
import android.provider.Settings
import app.ads.admob.AdCache
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.component.permision.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    private fun nextScreenAfterLastPage(): String? {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // Four taps on Get Start pass the last page, and KEY_FIRST_ON_BOARDING must then be stored
        // as true.
        repeat(4) { activity.binding.tvGetStart.performClick() }
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("KEY_FIRST_ON_BOARDING", false))
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun lastPageOpensPermissionOrHomeByThePermissions() {
        assertEquals(PermissionActivity::class.java.name, nextScreenAfterLastPage())

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
        // Lists the app's NotificationService, in package/class form, as an enabled notification
        // listener.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/com.ralrito.template.service.NotificationService")
        assertEquals(MainActivity::class.java.name, nextScreenAfterLastPage())
    }

    @Test
    fun closedOnboardingIsNoLongerTheAdCallback() {
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        controller.pause().stop().destroy()
        // After destroy, AdCache must not still hold the closed screen as its callback.
        assertNotSame(controller.get(), AdCache.adCallback)
    }
}
