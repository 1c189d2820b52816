package app.ads.admob

import callbacks.BaseActionCallback
import com.google.android.gms.ads.LoadAdError
import models.AdInstance

internal class NativeBackListener : BaseActionCallback() {
    /**
     * Stores the ad in nativeBack before notifying, so onAdReady can read it.
     */
    override fun onAdLoaded(instance: AdInstance?) {
        AdCache.nativeBack = instance
        AdCache.adCallback?.onAdReady()
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        AdCache.adCallback?.onAdFailed()
    }
}
