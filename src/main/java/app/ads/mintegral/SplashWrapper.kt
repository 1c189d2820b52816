package app.ads.mintegral

import com.mbridge.msdk.out.MBSplashHandler

class SplashWrapper() {

    var handler: MBSplashHandler? = null

    /**
     * Takes no Context, unlike the interstitial wrappers. Preload and destroy calls before this do
     * nothing.
     */
    fun create(placementId: String, adUnitId: String) {
        handler = MBSplashHandler(placementId, adUnitId, true, 5)
    }

    fun preload() {
        handler?.preLoad()
    }

    fun preloadByToken(token: String) {
        handler?.preLoadByToken(token)
    }

    fun destroy() {
        handler?.onDestroy()
    }
}
