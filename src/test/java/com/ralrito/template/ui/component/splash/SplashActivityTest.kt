/*
 * Drives SplashActivity under Robolectric by advancing the paused main looper through set times,
 * then checks which activity it started, if any, and which preference keys it wrote. Each test
 * sets up a fresh activity; one also clears remoteConfigDone and calls onComplete by hand, and one
 * ends the activity before time moves on.
 */
package com.ralrito.template.ui.component.splash

import com.ralrito.template.ui.component.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun onlineWithNoConsentServiceTheCountdownOpensLanguageAndStoresNoConsent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertEquals(LanguageActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        assertFalse(splash.prefs().contains("key_is_user_global"))
        assertFalse(splash.prefs().contains("key_confirm_consent"))
    }

    @Test
    fun remoteConfigDoneAfterTheLastTickStillOpensLanguage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.remoteConfigDone = false
        ShadowLooper.idleMainLooper(6450, TimeUnit.MILLISECONDS)
        splash.onComplete()
        // The extra second lets any work that onComplete posts run before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(LanguageActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun backDuringTheCountdownOpensNothingLater() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        controller.get().onBackPressed()
        // The activity is destroyed before the idle, so any callback still queued runs only after
        // it is gone; the null check below means nothing was started.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
