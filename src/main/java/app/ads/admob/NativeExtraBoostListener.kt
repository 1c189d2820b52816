package app.ads.admob

import callbacks.BaseActionCallback
import com.google.android.gms.ads.LoadAdError
import models.AdInstance

internal class NativeExtraBoostListener : BaseActionCallback() {
    /**
     * Stores the ad in nativeExtraBoost before notifying, so onAdReady can read it.
     */
    override fun onAdLoaded(instance: AdInstance?) {
        AdCache.nativeExtraBoost = instance
        AdCache.adCallback?.onAdReady()
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        AdCache.adCallback?.onAdFailed()
    }
}
