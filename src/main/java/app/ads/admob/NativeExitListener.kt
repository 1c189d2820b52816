package app.ads.admob

import callbacks.BaseActionCallback
import com.google.android.gms.ads.LoadAdError
import models.AdInstance

internal class NativeExitListener : BaseActionCallback() {
    /**
     * Stores the ad in exitNative before notifying, so onAdReady can read it.
     */
    override fun onAdLoaded(instance: AdInstance?) {
        AdCache.exitNative = instance
        AdCache.adCallback?.onAdReady()
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        AdCache.adCallback?.onAdFailed()
    }
}
