package app.ads.admob

import callbacks.BaseActionCallback
import com.google.android.gms.ads.LoadAdError
import models.AdInstance

internal class NativeLanguageAdCallback : BaseActionCallback() {
    /**
     * Stores the ad in nativeLanguageSelectedAd before notifying, so onAdReady can read it.
     */
    override fun onAdLoaded(instance: AdInstance?) {
        AdCache.nativeLanguageSelectedAd = instance
        AdCache.adCallback?.onAdReady()
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        AdCache.adCallback?.onAdFailed()
    }
}
