/*
 * Creates MainService under Robolectric with one Prefs stored in both Prefs.instance and
 * AppInstances.appPreferences, then reads its private equalizer and dynamics fields by reflection.
 * The first test checks that creation applies the first stored 5-band preset to the Equalizer and
 * the first 10-band preset to DynamicsProcessing. The second test writes DRAWOTHERAPP and sends
 * KEY_ON_EDGE, expecting the edge overlay window to be added and then removed.
 */
package com.ralrito.template.service

import android.content.Context
import android.content.Intent
import android.media.audiofx.DynamicsProcessing
import android.media.audiofx.Equalizer
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.edgecolor.GradientContainerView
import app.network.AppInstances
import app.prefs.Prefs
import model.EqualizerPreset
import model.EqualizerPresetItem
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainServiceTest {
    @Test
    fun startPlaysTheFirstPresetsThatTheEqualizerTabShows() {
        // Both shared holders point at this instance before the service is built, so whichever one
        // it reads holds these presets.
        val prefs = Prefs(RuntimeEnvironment.getApplication()).also { Prefs.instance = it; AppInstances.appPreferences = it }
        // Five levels in millibels; the equalizer must report exactly these back.
        val rock = intArrayOf(500, 300, -100, 300, 500)
        prefs.savePresets5(arrayListOf(EqualizerPresetItem("Rock", rock)))
        // 10-band levels are in dB, so the 6 here must become a gain of 6 on the first pre-EQ
        // band.
        prefs.savePresets10(arrayListOf(EqualizerPreset("Bass", intArrayOf(6, 4, 0, 0, 0, 0, 0, 0, 0, 0))))
        val service = Robolectric.buildService(MainService::class.java).create().get()
        val equalizer = ReflectionHelpers.getField<Equalizer>(service, "equalizer")
        // Reads bands 0 to 4 back into an IntArray for comparison.
        assertArrayEquals(rock, IntArray(5) { equalizer.getBandLevel(it.toShort()).toInt() })
        val dynamics = ReflectionHelpers.getField<DynamicsProcessing?>(service, "dynamics")
        // 10 bands: the first band's gain reaches up to its upper edge, half an octave above 31 Hz.
        val first = dynamics!!.getPreEqBandByChannelIndex(0, 0)
        assertEquals(6f, first.gain, 0f)
        // Half an octave above 31 Hz is 31 × √2 ≈ 43.8 Hz; the tolerance of 1 Hz absorbs the float
        // cutoff's rounding.
        assertEquals(31 * Math.sqrt(2.0), first.cutoffFrequency.toDouble(), 1.0)
    }

    @Test
    fun edgeSwitchAddsAndRemovesTheOverlayWindow() {
        val prefs = Prefs(RuntimeEnvironment.getApplication()).also { Prefs.instance = it; AppInstances.appPreferences = it }
        // Overlay drawing is allowed, so the service may add its window.
        ShadowSettings.setCanDrawOverlays(true)
        val service = Robolectric.buildService(MainService::class.java).create().get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        // Counts only edge views, so other windows do not change the count.
        fun edges() = windows.views.count { it is GradientContainerView }
        fun toggle(on: Boolean) {
            // The flag is written before the broadcast, so it is already set when the broadcast
            // arrives.
            prefs.putBoolean("DRAWOTHERAPP", on)
            LocalBroadcastManager.getInstance(service).sendBroadcast(Intent("KEY_ON_EDGE"))
            // Local broadcasts are delivered through the main looper, so it must run before the
            // windows are counted.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // With the flag never set, creation adds no edge window.
        assertEquals(0, edges())
        toggle(true)
        assertEquals(1, edges())
        toggle(false)
        assertEquals(0, edges())
    }
}
