/*
 * Wraps a Mintegral interstitial handler. Call create before load, because load does nothing while
 * handler is null.
 */
package app.ads.mintegral

import android.content.Context
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler

class InterstitialWrapper() {

    var handler: MBNewInterstitialHandler? = null

    fun create(context: Context, placementId: String, adUnitId: String) {
        handler = MBNewInterstitialHandler(context, placementId, adUnitId)
    }

    fun load() {
        handler?.load()
    }
}
