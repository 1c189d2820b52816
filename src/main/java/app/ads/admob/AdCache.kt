/*
 * Holds loaded ads in process-wide nullable slots and loads the language-screen native ad when a
 * remote flag allows it. The load goes through AdLoader with a BaseActionCallback. On success it
 * fills the slot first and then calls the single shared adCallback, so the listener can read the
 * new ad. A failure leaves the slot null and notifies the same listener.
 */
package app.ads.admob

import android.annotation.SuppressLint
import android.app.Activity
import callbacks.BaseActionCallback
import com.google.android.gms.ads.LoadAdError
import com.tools.sound.booster.equalizer2.R
import adloader.AdLoader
import models.AdInstance
import models.InterstitialInstance

object AdCache {

    // ── Native ads ───────────────────────────────────────────────────────────
    @SuppressLint("StaticFieldLeak")
    var exitNative            : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var nativeLoading         : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var nativeBack            : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var nativeLanguageSelectedAd : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var nativeExtraBoost      : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var nativeAdOnBoarding    : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var nativeAdFullScreen    : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var nativeSetting         : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var nativeLanguageAd      : AdInstance? = null

    // ── Interstitials ────────────────────────────────────────────────────────
    var interEqualizer        : InterstitialInstance? = null
    var interExtraBoost       : InterstitialInstance? = null
    var interEdge             : InterstitialInstance? = null
    var interBooster          : InterstitialInstance? = null
    var interSave             : InterstitialInstance? = null

    /**
     * Only one listener is held. Assigning a new one replaces the old, and each load result goes
     * to whichever listener is set when that result arrives.
     */
    var adCallback: AdCallback? = null

    @JvmStatic
    fun loadNativeLanguageAd(activity: Activity, isTopicVersion: Boolean) {
        // A cached ad short-circuits the call. Because a failed load stores nothing, the next call
        // tries again.
        if (nativeLanguageAd != null) return
        // Starts as false, so a disabled remote config or any exception while reading it, such as
        // remoteConfig not yet initialized, skips the load.
        var nativeLanguageEnabled = false
        try {
            if (RemoteFlags.remoteConfigEnabled) {
                nativeLanguageEnabled = RemoteFlags.remoteConfig.getBoolean("native_language")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!nativeLanguageEnabled) return

        // The layout choice reads isNativeLanguageNew at request time, not when the ad is shown.
        AdLoader.getInstance().loadNative(
            activity,
            if (isTopicVersion) "YOUR_AD_UNIT_ID_1" else "YOUR_AD_UNIT_ID_2",
            if (RemoteFlags.isNativeLanguageNew) R.layout.layout_native_language_new
            else R.layout.layout_native_language,
            object : BaseActionCallback() {
                // The ad is stored before notifying so that onAdReady can read nativeLanguageAd.
                override fun onAdLoaded(instance: AdInstance?) {
                    nativeLanguageAd = instance
                    adCallback?.onAdReady()
                }
                override fun onAdFailedToLoad(error: LoadAdError?) {
                    adCallback?.onAdFailed()
                }
            }
        )
    }
}
