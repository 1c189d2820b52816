/*
 * Runs the app's ad and tracking setup when the process is created. onCreate records the screen
 * size, fills an AdConfig and hands it to AdLoader, then sets up Adjust when adjust settings
 * exist, initializes AdsManager, the app-open manager and SdkInitializer, and passes five activity
 * classes to disableAppResumeWithActivity. The companion exposes the created instance and screen
 * size statically, and applyLocale reads the stored language through that instance, so it works
 * only after onCreate has set it.
 */
package com.ralrito.template.app

import adconfig.AdConfig
import adconfig.AdjustSettings
import adloader.AdLoader
import adsapp.AdsApplication
import adsmanager.AdsManager
import android.annotation.SuppressLint
import android.app.Application
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ProcessLifecycleOwner
import attribution.AttributionChangedCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.mia.admob.AppOpenManager
import com.ralrito.template.ui.component.language.LanguageActivity
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity
import com.ralrito.template.ui.component.permision.PermissionActivity
import com.ralrito.template.ui.component.splash.SplashActivity
import com.tools.sound.booster.equalizer2.R
import events.EventTrackingSucceededCallback
import failures.EventTrackingFailedCallback
import failures.SessionTrackingFailedCallback
import sdk.SdkInitializer
import sessions.SessionTrackingSucceededCallback
import tracking.TrackingState

open class GlobalApp : AdsApplication() {

    override fun onCreate() {
        super.onCreate()
        // instance is assigned first so companion members that rely on it, such as applyLocale,
        // work once onCreate has started.
        instance = this
        val displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        //ads config
        adConfig = AdConfig(this, "production")
        val adjust = AdjustSettings(resources.getString(R.string.adjust_token))
        adConfig.apply {
            adjustSettings = adjust
            facebookClientToken = resources.getString(R.string.facebook_client_token)
            tiktokClientToken = resources.getString(R.string.tiktok_client_token)
            versionCode = 35
            appOpenAdUnitId = "ca-app-pub-0000000000000000/0000000000"
            appOpenEnabled = true
        }
        // hand the config to the ad loader and set up Adjust tracking
        val adLoader = AdLoader.getInstance()
        // adConfig is read into a local so the null check covers every later use of config in this
        // method.
        val config = adConfig
        if (config == null) {
            throw RuntimeException("Cant not set GamAdConfig null")
        }
        adLoader.config = config
        // Adjust is set up only when adjustSettings is non-null, and TrackingState.adjustEnabled
        // is set before the SDK is created.
        if (config.adjustSettings != null) {
            TrackingState.adjustEnabled = true
            val sandbox = config.sandbox
            val token = config.adjustSettings.token
            // config.sandbox picks the environment string; false gives "production".
            val environment = if (sandbox) "sandbox" else "production"
            val adjustConfig = AdjustConfig(adLoader.config.application, token, environment)
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            adjustConfig.setPreinstallTrackingEnabled(true)
            adjustConfig.setOnAttributionChangedListener(AttributionChangedCallback())
            adjustConfig.setOnEventTrackingSucceededListener(EventTrackingSucceededCallback())
            adjustConfig.setOnEventTrackingFailedListener(EventTrackingFailedCallback())
            adjustConfig.setOnSessionTrackingSucceededListener(SessionTrackingSucceededCallback())
            adjustConfig.setOnSessionTrackingFailedListener(SessionTrackingFailedCallback())
            adjustConfig.setSendInBackground(true)
            Adjust.onCreate(adjustConfig)
            // The callbacks are registered on the application held by adLoader.config, the same
            // config assigned above.
            adLoader.config.application.registerActivityLifecycleCallbacks(AdLoader.AdjustLifecycleCallbacks())
        }
        AdsManager.getInstance().init(this, config.initSettings, config.tiktokClientToken)
        // The app-open manager is registered both for activity lifecycle callbacks and as a
        // process lifecycle observer, with isShowingAd reset to false.
        if (config.appOpenEnabled) {
            val manager = AppOpenManager.getInstance()
            val application: Application = config.application
            val adUnitId = config.appOpenAdUnitId
            manager.isShowingAd = false
            manager.application = application
            application.registerActivityLifecycleCallbacks(manager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
            manager.adUnitId = adUnitId
        }
        // The Facebook client token is stored on SdkInitializer before initialize(this) runs.
        SdkInitializer.clientToken = config.facebookClientToken
        SdkInitializer.initialize(this)
        AdsManager.getInstance().flagEnabled = true
        AdsManager.getInstance().optionEnabled = true
        // The same AppOpenManager.getInstance() result receives each of these five activity classes.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(LanguageActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(OnBoardingActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
    }

    companion object {
        /**
         * Singleton
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: GlobalApp

        /**
         * Pixel sizes from displayMetrics at onCreate; both stay 0 until then.
         */
        @JvmField
        var screenWidth: Int = 0

        @JvmField
        var screenHeight: Int = 0

        /** Applies the language stored under KEY_LANGUAGE (default "en") to the app. */
        fun applyLocale() {
            // Reads instance, so calling this before GlobalApp.onCreate throws
            // UninitializedPropertyAccessException.
            val iso = PreferenceManager.getDefaultSharedPreferences(instance).getString("KEY_LANGUAGE", "en")
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(iso))
        }
    }
}
