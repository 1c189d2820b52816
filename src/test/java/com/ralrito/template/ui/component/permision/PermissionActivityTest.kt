/*
 * Checks that PermissionActivity requests RECORD_AUDIO from its switch, shows the finish button
 * only after the permissions are granted, and opens Home from that button.
 */
package com.ralrito.template.ui.component.permision

import android.Manifest
import android.view.View
import com.ralrito.template.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    @Test
    fun grantingRecordAudioShowsFinishWhichOpensHome() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        activity.binding.swAudioRecord.performClick()
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        assertEquals(View.GONE, activity.binding.imvFinish.visibility)

        // Both permissions are granted and the switch is tapped again, so the screen sees them and
        // shows finish.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        activity.binding.swAudioRecord.performClick()
        assertEquals(View.VISIBLE, activity.binding.imvFinish.visibility)

        activity.binding.imvFinish.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
