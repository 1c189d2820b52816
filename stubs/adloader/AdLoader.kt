// Stand-in for the maker's ad library loader (not published), the one class the app loads and shows ads through: every load reports "no ad", every show goes on.
package adloader

import adconfig.AdConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import callbacks.BaseActionCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import models.AdInstance
import models.InterstitialInstance

class AdLoader private constructor() {
    lateinit var config: AdConfig

    // Splash interstitial state, set by the splash screen and its tasks (splashads).
    var isTimeout = false
    var isAdShown = false
    var isLoadingInterSplash = false
    var timeoutHandler: Handler? = null
    var timeoutRunnable: Runnable? = null

    private val main = Handler(Looper.getMainLooper())

    private fun fail(callback: BaseActionCallback) {
        main.post { callback.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    fun loadNative(activity: Activity, adUnitId: String, layoutRes: Int, callback: BaseActionCallback) = fail(callback)

    fun loadNative(activity: Activity, adUnitId: String, callback: BaseActionCallback) = fail(callback)

    fun loadBanner(activity: Activity, adUnitId: String, callback: BaseActionCallback) = fail(callback)

    /** Returns no handle: the load fails and says so through the callback. */
    fun loadInterstitial(context: Context, adUnitId: String, callback: BaseActionCallback): InterstitialInstance? {
        fail(callback)
        return null
    }

    /** No interstitial is ever ready, so the caller's next step runs at once. */
    fun showInterstitial(context: Context, interstitial: InterstitialInstance?, callback: BaseActionCallback) {
        callback.onNextAction()
    }

    /** A cached ad has no content here: the placeholder shimmer stops and the frame stays empty. */
    fun showNativeAd(activity: Activity, ad: AdInstance?, frame: FrameLayout, shimmer: ShimmerFrameLayout?) {
        shimmer?.stopShimmer()
        shimmer?.visibility = View.GONE
        frame.removeAllViews()
    }

    fun getAdSize(activity: Activity, style: String): AdSize =
        if (style == "BANNER_INLINE_LARGE_STYLE") AdSize.LARGE_BANNER else AdSize.BANNER

    fun getAdRequest(): AdRequest = AdRequest.Builder().build()

    /** Forwards activity resume and pause to the attribution SDK, which is not present here. */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private val single by lazy { AdLoader() }

        @JvmStatic
        fun getInstance(): AdLoader = single
    }
}
