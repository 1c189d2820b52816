/*
 * Wraps a Mintegral bidding interstitial handler. create must run before loadBid, because loadBid
 * does nothing while handler is still null.
 */
package app.ads.mintegral

import android.content.Context
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler

class BidInterstitialWrapper() {

    var handler: MBBidNewInterstitialHandler? = null

    fun create(context: Context, placementId: String, adUnitId: String) {
        handler = MBBidNewInterstitialHandler(context, placementId, adUnitId)
    }

    fun loadBid(bidToken: String) {
        handler?.loadFromBid(bidToken)
    }
}
