package com.ralrito.template.service

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.edgecolor.GradientContainerView
import app.network.AppInstances
import app.prefs.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class MainServiceTest {
    @Test
    fun edgeSwitchAddsAndRemovesTheOverlayWindow() {
        val prefs = Prefs(RuntimeEnvironment.getApplication()).also { Prefs.instance = it; AppInstances.appPreferences = it }
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(MainService::class.java).create().get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        fun edges() = windows.views.count { it is GradientContainerView }
        fun toggle(on: Boolean) {
            prefs.putBoolean("DRAWOTHERAPP", on)
            LocalBroadcastManager.getInstance(service).sendBroadcast(Intent("KEY_ON_EDGE"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0, edges())
        toggle(true)
        assertEquals(1, edges())
        toggle(false)
        assertEquals(0, edges())
    }
}
