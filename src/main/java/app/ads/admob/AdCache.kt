package app.ads.admob

import android.annotation.SuppressLint
import android.app.Activity
import callbacks.BaseActionCallback
import com.google.android.gms.ads.LoadAdError
import com.tools.sound.booster.equalizer2.R
import loader.AdLoader
import models.AdInstance
import models.InterstitialInstance

/**
 * Process-wide holder. The slot listeners fill these fields from their load callbacks.
 */
object AdCache {

    // ── Native ads ───────────────────────────────────────────────────────────
    @SuppressLint("StaticFieldLeak")
    var adSlotB               : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var adSlotC               : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var adSlotD               : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var adSlotE               : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var adSlotF               : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var adSlotG               : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var adSlotH               : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var adSlotI               : AdInstance? = null
    @SuppressLint("StaticFieldLeak")
    var nativeLanguageAd      : AdInstance? = null

    // ── Interstitials ────────────────────────────────────────────────────────
    var interstitialSlotJ     : InterstitialInstance? = null
    var interstitialSlotK     : InterstitialInstance? = null
    var interstitialSlotL     : InterstitialInstance? = null
    var interstitialSlotM     : InterstitialInstance? = null
    var interstitialSlotN     : InterstitialInstance? = null

    /**
     * Only one listener is held at a time. A later assignment replaces the earlier one, and every
     * slot reports to whichever is current.
     */
    var adCallback: AdCallback? = null

    fun loadNativeLanguageAd(activity: Activity, isTopicVersion: Boolean) {
        // Skips loading while an ad is already cached, so repeat calls don't stack requests.
        if (nativeLanguageAd != null) return
        // Stays false when remote config is off or the read throws, so the ad is never loaded in
        // those cases.
        var nativeLanguageEnabled = false
        try {
            if (RemoteFlags.remoteConfigEnabled) {
                nativeLanguageEnabled = RemoteFlags.remoteConfig.getBoolean("native_language")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!nativeLanguageEnabled) return

        AdLoader.getInstance().loadNativeAd(
            activity,
            if (isTopicVersion) "YOUR_AD_UNIT_ID_1" else "YOUR_AD_UNIT_ID_2",
            if (RemoteFlags.isNativeLanguageNew) R.layout.layout_native_language_new
            else R.layout.layout_native_language,
            object : BaseActionCallback() {
                // Cache the ad before notifying, so the listener can read nativeLanguageAd.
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
