package app.ads.admob

import callbacks.BaseActionCallback
import com.google.android.gms.ads.LoadAdError
import models.AdInstance

internal class NativeSettingListener : BaseActionCallback() {
    /**
     * Stores the ad in nativeSetting before notifying, so onAdReady can read it.
     */
    override fun onAdLoaded(instance: AdInstance?) {
        AdCache.nativeSetting = instance
        AdCache.adCallback?.onAdReady()
    }

    override fun onAdFailedToLoad(error: LoadAdError?) {
        AdCache.adCallback?.onAdFailed()
    }
}
