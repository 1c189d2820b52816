package com.ralrito.template.ui.component.splash

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.ump.FormError
import com.ralrito.template.ui.component.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun offline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
    }

    private fun startedAfterCountdown(splash: SplashActivity) =
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS).let { shadowOf(splash).nextStartedActivity?.component?.className }

    @Test
    fun withoutConsentTheCountdownOpensLanguage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LanguageActivity::class.java.name, startedAfterCountdown(splash))
    }

    @Test
    fun aConsentErrorStillOpensLanguage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        splash.onFormFailed(FormError(1, "consent error"))
        assertEquals(LanguageActivity::class.java.name, startedAfterCountdown(splash))
    }
}
