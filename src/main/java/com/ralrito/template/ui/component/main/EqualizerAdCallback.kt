/*
 * Opens the equalizer tab after the interstitial closes, fails to load or fails to show, so the
 * tab opens whichever way the ad ends; tab 1 reselection hands it in.
 */
package com.ralrito.template.ui.component.main

import callbacks.BaseActionCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class EqualizerAdCallback(private val activity: MainActivity) : BaseActionCallback() {
    override fun onAdClosed() {
        activity.showEqualizerTab(activity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        activity.showEqualizerTab(activity)
    }

    override fun onAdFailedToShow(adError: AdError?) {
        activity.showEqualizerTab(activity)
    }
}
