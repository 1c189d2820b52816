// Stand-ins for Mintegral interstitial handlers (not served): no ad network; a load has no listener to tell, so nothing follows.
package com.mbridge.msdk.newinterstitial.out

import android.content.Context

class MBNewInterstitialHandler(context: Context, placementId: String, unitId: String) {
    fun load() {}
}

class MBBidNewInterstitialHandler(context: Context, placementId: String, unitId: String) {
    fun loadFromBid(token: String) {}
}
