package com.ralrito.template.ui.component.splash

import com.ralrito.template.ui.component.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        assertFalse(splash.getSharedPreferences().contains("key_is_user_global"))
        assertFalse(splash.getSharedPreferences().contains("key_confirm_consent"))
    }
}
