// Stand-ins for the maker's ad library splash-ad tasks and banner listener (not published): no ad is ever shown, so each goes on with the app's next step.
package splashads

import adloader.AdLoader
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.ads.admob.AdCallback
import callbacks.BaseActionCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** Banner result: the placeholder stops; a failed banner leaves its container hidden. */
class BannerAdListener(
    private val adLoader: AdLoader,
    private val shimmer: ShimmerFrameLayout,
    private val container: FrameLayout,
    private val callback: BaseActionCallback,
    private val adView: AdView
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        container.removeView(adView)
        container.visibility = View.GONE
        callback.onAdFailedToLoad(error)
    }
}

/** Splash interstitial load result: on failure the timeout is dropped and the next step runs. */
class InterSplashLoadCallback(
    private val adLoader: AdLoader,
    private val activity: Activity,
    private val callback: BaseActionCallback
) : BaseActionCallback() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        adLoader.timeoutRunnable?.let { adLoader.timeoutHandler?.removeCallbacks(it) }
        adLoader.isLoadingInterSplash = false
        if (!adLoader.isTimeout) callback.onNextAction()
    }
}

/** Runs when the splash delay ends: it would show a loaded splash ad, and none ever loads here. */
class InterSplashDelayTask(
    private val adLoader: AdLoader,
    private val activity: Activity,
    private val callback: BaseActionCallback
) : Runnable {
    override fun run() {}
}

/** Runs when the splash wait is capped: if the load is still pending, the next step runs. */
class InterSplashTimeoutTask(
    private val adLoader: AdLoader,
    private val activity: Activity,
    private val callback: BaseActionCallback
) : Runnable {
    override fun run() {
        adLoader.isTimeout = true
        if (adLoader.isLoadingInterSplash && !adLoader.isAdShown) {
            adLoader.isLoadingInterSplash = false
            callback.onNextAction()
        }
    }
}

/** Runs after the splash resumes: it would show a splash ad left pending while paused, and none is pending here. */
class ResumeOpenAdTask(
    private val adLoader: AdLoader,
    private val activity: Activity,
    private val callback: AdCallback
) : Runnable {
    override fun run() {}
}
