/*
 * Exercises SettingActivity: the 5-band switch, the rating dialog's feedback mail, the edge and
 * language rows, and its handling of AdCache. The init block wires this test's Prefs before the
 * activity field is built, since init blocks and property initialisers run in declaration order.
 */
package com.ralrito.template.ui.component.setting

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import app.ads.admob.AdCache
import app.dialog.RatingDialog
import app.network.AppInstances
import app.prefs.Prefs
import com.ralrito.template.ui.component.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    init {
        // AppInstances outlives each test's Application: give it this test's preferences.
        Prefs.instance = Prefs(RuntimeEnvironment.getApplication())
        AppInstances.appPreferences = Prefs.instance!!
    }

    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh settings screen.
     */
    private val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(activity)

    @Test
    fun fiveBandSwitchStoresIs10Bands() {
        activity.binding.swEqualizer5.performClick()
        // The first tap stores IS10BANDS false and the second stores it true again.
        assertFalse(prefs.getBoolean("IS10BANDS", true))
        activity.binding.swEqualizer5.performClick()
        assertTrue(prefs.getBoolean("IS10BANDS", false))
    }

    @Test
    fun twoStarRatingWithTextStartsTheMailIntent() {
        activity.binding.lnRate.performClick()
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        // A two-star rating with text is expected to send the feedback by mail through a chooser.
        dialog.binding.ratingBar.rating = 2f
        dialog.binding.editFeedback.setText("too quiet")
        dialog.binding.btnRate.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:"))
        // The mailto data must carry the rating as 2.0 and the typed content.
        assertTrue(mail.dataString!!.contains("Rate : 2.0") && mail.dataString!!.contains("Content: too quiet"))
    }

    @Test
    fun edgeRowEndsWithTheEdgeExtra() {
        activity.binding.lnEdge.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.hasExtra("edge"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSecondAdReadyKeepsTheShownBanner() {
        // A non-null native ad lets the screen show its banner at setup; the finally block clears
        // it so other tests see no ad.
        AdCache.nativeSetting = models.AdInstance()
        try {
            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            // A second onAdReady must leave the banner that is already shown visible.
            settings.onAdReady()
            assertEquals(View.VISIBLE, settings.binding.frAds.visibility)
        } finally {
            AdCache.nativeSetting = null
        }
    }

    @Test
    fun closedSettingsIsNoLongerTheAdCallback() {
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        controller.pause().stop().destroy()
        assertNotSame(controller.get(), AdCache.adCallback)
    }

    @Test
    fun languageRowPassesKeySetting() {
        activity.binding.lnLanguage.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, started.component!!.className)
        // The language screen is opened with KEY_SETTING true.
        assertTrue(started.getBooleanExtra("KEY_SETTING", false))
    }
}
