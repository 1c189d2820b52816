/*
 * Runs the splash screen: it shows the launcher icon, loads a splash banner when online, starts
 * the Remote Config fetch, and then either runs the consent flow or goes straight to the loading
 * countdown. Each consent outcome that reaches this class starts the countdown. The countdown ends
 * in checkRemoteConfigResult, which reads remote flags to choose which native ads to preload and
 * whether to load a splash interstitial before the language screen opens. State is shared through
 * the AdLoader singleton, AdCache, RemoteFlags, ConsentStore and preferences, and remoteConfigDone
 * links the onComplete callback to the countdown.
 */
package com.ralrito.template.ui.component.splash

import app.ads.admob.AdCallback
import app.network.ConnectivityUtils
import app.ads.admob.AdCache
import app.ads.admob.BannerAdCallback
import app.ads.admob.NativeExtraBoostListener
import app.ads.admob.NativeLanguageAdCallback
import app.ads.admob.MiscHelpers
import app.ads.admob.RemoteConfigSettingsInit
import app.ads.admob.RemoteFlags
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import analytics.AnalyticsTracker
import app.network.putPreferenceValue
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ralrito.template.ui.component.language.LanguageActivity
import com.tools.sound.booster.equalizer2.R
import app.binding.SplashBinding
import consent.ConsentStore
import splashads.BannerAdListener
import splashads.InterSplashDelayTask
import splashads.InterSplashLoadCallback
import splashads.InterSplashTimeoutTask
import splashads.ResumeOpenAdTask
import adloader.AdLoader
import base.BaseBindingActivity
import consent.ConsentFormCallback
import consent.ConsentInfoUpdateSuccessListener

class SplashActivity : BaseBindingActivity<SplashBinding>(), RemoteFlags.FinishCallback, ConsentFormCallback {
    /**
     * Set by onComplete. Once true, the next tick ends the countdown early; when no tick is left,
     * onFinish runs the next step.
     */
    var remoteConfigDone = false
    /** The running countdown, cancelled in onDestroy. */
    private var countdown: CountDownTimer? = null
    /**
     * Read from KEY_SELECT_LANGUAGE in initAds before any countdown starts.
     * checkRemoteConfigResult uses it to choose between the selected and unselected native
     * language ad units.
     */
    var isLanguageSelected = false
    /**
     * Set only by the consent callbacks below. It is true when consent is not required or the form
     * fails. It is false when the status is REQUIRED or when consent is refused.
     */
    var canPersonalizeAds = true

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    companion object {
        @JvmStatic
        fun checkRemoteConfigResult(splashActivity: SplashActivity) {
            Log.d("SplashLog", "checkRemoteConfigResult: load native selectLanguage " + splashActivity.isLanguageSelected)
            AdCache.loadNativeLanguageAd(splashActivity, splashActivity.isLanguageSelected)
            val languageSelected = splashActivity.isLanguageSelected
            // The fallback runs only if AdCache still holds no language ad right after the load
            // call above and on_language_click is true.
            if (AdCache.nativeLanguageAd == null) {
                var onLanguageClick = false
                // If Remote Config is disabled or reading it throws, the flag stays false and the
                // ad is skipped. The same pattern guards each flag read below.
                try {
                    if (RemoteFlags.remoteConfigEnabled) {
                        onLanguageClick = RemoteFlags.remoteConfig.getBoolean("on_language_click")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (onLanguageClick) {
                    AdLoader.getInstance().loadNative(
                        splashActivity,
                        if (languageSelected) "YOUR_NATIVE_LANGUAGE_SELECTED_AD_UNIT_ID" else "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                        if (RemoteFlags.isNativeLanguageNew) R.layout.layout_native_language_new else R.layout.layout_native_language,
                        NativeLanguageAdCallback()
                    )
                }
            }
            var extraBoost = false
            try {
                if (RemoteFlags.remoteConfigEnabled) {
                    extraBoost = RemoteFlags.remoteConfig.getBoolean("native_extra_boost")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Extra boost needs both the flag and a live connection, so offline launches never
            // request it.
            if (extraBoost && ConnectivityUtils.isConnected(splashActivity)) {
                AdLoader.getInstance().loadNative(
                    splashActivity,
                    "YOUR_NATIVE_EXTRA_BOOST_AD_UNIT_ID",
                    R.layout.layout_native_extra_boost,
                    NativeExtraBoostListener()
                )
            }
            var interSplash = false
            try {
                if (RemoteFlags.remoteConfigEnabled) {
                    interSplash = RemoteFlags.remoteConfig.getBoolean("inter_splash_image")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // In this branch nothing here opens the language screen; the next step is left to
            // interCallback and the tasks that receive it. The else branch covers both a false
            // flag and no connection.
            if (interSplash && ConnectivityUtils.isConnected(splashActivity)) {
                val interCallback = SplashInterCallback(splashActivity)
                val adLoader = AdLoader.getInstance()
                // AdLoader is one shared instance, so its flags are reset before new tasks are
                // scheduled against it.
                adLoader.isTimeout = false
                adLoader.isAdShown = false
                // The delay task runs at 5 s, and the timeout task at 25 s, both counted from this
                // call.
                Handler().postDelayed(InterSplashDelayTask(adLoader, splashActivity, interCallback), 5000L)
                // The handler and runnable are stored on the loader, so code holding the loader can
                // reach this pending timeout.
                Handler().also { adLoader.timeoutHandler = it }.postDelayed(InterSplashTimeoutTask(adLoader, splashActivity, interCallback).also { adLoader.timeoutRunnable = it }, 25000L)
                // The loading flag is set before loadInterstitial starts, so it is already true
                // when the load callback or the scheduled tasks run.
                adLoader.isLoadingInterSplash = true
                adLoader.loadInterstitial(splashActivity, "YOUR_INTER_SPLASH_AD_UNIT_ID", InterSplashLoadCallback(adLoader, splashActivity, interCallback))
            } else {
                splashActivity.openLanguageScreen()
            }
        }
    }

    /**
     * Order matters. The banner starts first, then RemoteFlags.callback is registered before the
     * fetch, and only then does the consent check decide when the countdown starts.
     */
    override fun initAds() {
        MobileAds.initialize(
            this
        ) { }
        Glide.with(this).asDrawable().load(R.mipmap.ic_launcher)
            .into(binding.imgSplash)
        val frBanner = binding.frBanner
        isLanguageSelected = prefs().getBoolean("KEY_SELECT_LANGUAGE", false)
        if (ConnectivityUtils.isConnected(this)) {
            val bannerCallback = BannerAdCallback()
            val adLoader = AdLoader.getInstance()
            val frameLayoutBanner = findViewById<FrameLayout>(R.id.banner_container)
            val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
            try {
                val adView = AdView(this)
                adView.adUnitId = "YOUR_BANNER_SPLASH_AD_UNIT_ID"
                frameLayoutBanner.addView(adView)
                val adSize = adLoader.getAdSize(
                    this,
                    "BANNER_INLINE_LARGE_STYLE"
                )
                // Converts the ad height from dp to pixels and rounds it. For example, 50 dp at
                // density 2.625 gives 131.25 + 0.5, which truncates to 131 px.
                shimmerLayout.layoutParams.height = (adSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                adView.setAdSize(adSize)
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                adView.adListener = BannerAdListener(
                    adLoader,
                    shimmerLayout,
                    frameLayoutBanner,
                    bannerCallback,
                    adView
                )
                adView.loadAd(adLoader.getAdRequest())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Offline, the banner frame is emptied and no ad request is made.
            frBanner.removeAllViews()
        }
        // Registered before fetchAndActivate, so completion cannot arrive with no callback set.
        RemoteFlags.callback = this
        RemoteFlags.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteFlags.remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit))
        RemoteFlags.remoteConfig.setDefaultsAsync(RemoteFlags.remoteFlags)
        RemoteFlags.remoteConfig.fetchAndActivate().addOnCompleteListener(MiscHelpers.INSTANCE)
        // Consent is skipped when it was confirmed earlier, when the user was marked global
        // earlier, or when the device is offline. Each of these starts the countdown at once.
        if (prefs().getBoolean("key_confirm_consent", false) || prefs().getBoolean("key_is_user_global", false) || !ConnectivityUtils.isConnected(
                this
            )
        ) {
            startLoadingCountdown()
        } else {
            AnalyticsTracker.logEvent("new_load_consent_1")
            ConsentStore.consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            onConsentRequestStarted()
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false).build()
            // Success goes to ConsentInfoUpdateSuccessListener with this activity as its callback.
            // On failure the countdown starts anyway, so the splash still moves on.
            ConsentStore.consentInformation?.requestConsentInfoUpdate(
                activity, params, ConsentInfoUpdateSuccessListener(this)
            ) { formError -> // Handle the error.
                startLoadingCountdown()
                Log.e(
                    "SplashLog",
                    "consentRequest.requestConsentInfoUpdate: [" + formError.errorCode + "] " + formError.message
                )
            }
        }
    }

    /**
     * Worked example: if onComplete sets the flag 0.8 s in, nothing happens until the first tick
     * with under 5000 ms left, about 1.5 s in. A new timer is created and stored on every call.
     */
    fun startLoadingCountdown() {
        // The timer runs for 6.5 s with 100 ms ticks. If remoteConfigDone becomes true while under 5 s
        // remain (at least 1.5 s elapsed), the next step runs on that tick and the timer is
        // cancelled. Otherwise it runs at the end, unless the screen is already finishing.
        object : CountDownTimer(6500L, 100L) {
            override fun onFinish() {
                // Guards against launching ads or a new screen after the activity has begun
                // finishing.
                if (isFinishing) {
                    return
                }
                checkRemoteConfigResult(this@SplashActivity)
            }

            override fun onTick(millisUntilFinished: Long) {
                Log.d("SplashTimer", " loadingRemoteConfig onTick == $millisUntilFinished")
                if (remoteConfigDone && millisUntilFinished < 5000L) {
                    checkRemoteConfigResult(this@SplashActivity)
                    // Cancelling stops onFinish, so checkRemoteConfigResult is not called a second
                    // time.
                    cancel()
                }
            }
        }.start().also { countdown = it }
    }

    /**
     * CLEAR_TASK with NEW_TASK removes the splash from the back stack. The extra records this
     * class's simple name as the source screen.
     */
    fun openLanguageScreen() {
        val intent = Intent(this, LanguageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(
            "key_tracking_screen_from",
            this.javaClass.simpleName
        )
        startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closes every activity in this task, not just the splash.
        finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the tracked timer, so it cannot call checkRemoteConfigResult on a destroyed
        // activity.
        countdown?.cancel()
    }

    /**
     * Every resume posts a new ResumeOpenAdTask 1 s later on the main looper. Its callback opens
     * the language screen.
     */
    override fun onResume() {
        super.onResume()
        val adCallback: AdCallback = object : AdCallback {
            override fun onNextAction() {
                this@SplashActivity.openLanguageScreen()
            }
        }
        val adLoader = AdLoader.getInstance()
        Handler(mainLooper).postDelayed(
            ResumeOpenAdTask(
                adLoader,
                this,
                adCallback
            ), 1000
        )
    }

    //region Consent
    override fun onConsentRequestStarted() {
        Log.e("SplashLog", "isDebug: false")
    }

    /**
     * Setting only the flag leaves the hand-off to the countdown, which reads it on its next tick.
     */
    override fun onComplete() {
        remoteConfigDone = true
    }

    /**
     * Supplies this activity to the consent flow, and it is the activity passed to the UMP calls
     * in initAds.
     */
    override val activity: Activity
        get() = this

    /**
     * Saving key_is_user_global makes later launches skip the consent request at the check in
     * initAds.
     */
    override fun onConsentNotRequired() {
        Log.v("SplashLog", "onNotUsingAdConsent:")
        AnalyticsTracker.logEvent("new_not_using_display_consent_1")
        putPreferenceValue(
            prefs(),
            "key_is_user_global",
            true
        )
        canPersonalizeAds = true
        startLoadingCountdown()
    }

    override fun onStatusChanged(status: Int) {
        // Any status other than REQUIRED allows personalized ads.
        canPersonalizeAds = status != ConsentInformation.ConsentStatus.REQUIRED
        Log.v("SplashLog", "onConsentStatus: $status canPersonalized $canPersonalizeAds")
    }

    /**
     * A failed form is treated as permission, and the splash continues to the countdown.
     */
    override fun onFormFailed(formError: FormError) {
        canPersonalizeAds = true
        AnalyticsTracker.logEvent("consent_error_1")
        startLoadingCountdown()
        Log.v("SplashLog", "onConsentError: " + formError.message)
    }

    /**
     * Acceptance stores key_confirm_consent, so later launches skip consent. Refusal resets the
     * UMP consent state and stores nothing, so the request runs again next time. Both paths start
     * the countdown.
     */
    override fun onCanRequestChanged(consentGiven: Boolean) {
        canPersonalizeAds = consentGiven
        if (consentGiven) {
            AnalyticsTracker.logEvent("new_agree_consent_1")
            putPreferenceValue(prefs(), "key_confirm_consent", true)
        } else {
            ConsentStore.consentInformation?.reset()
            AnalyticsTracker.logEvent("new_refuse_consent_1")
        }
        startLoadingCountdown()
        Log.v("SplashLog", "onConsentSuccess: $canPersonalizeAds")
    }

    /**
     * This only records that the form is being shown. The countdown starts from the outcome
     * callbacks above.
     */
    override fun onFormRequested() {
        AnalyticsTracker.logEvent("new_display_consent_1")
        Log.v("SplashLog", "onRequestShowDialog:")
    }

    //endregion
}
