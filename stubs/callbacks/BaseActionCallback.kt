// Stand-in for the maker's ad library callback base (not published): every event is a no-op until overridden.
package callbacks

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import models.AdInstance

open class BaseActionCallback {
    open fun onAdLoaded(instance: AdInstance?) {}
    open fun onAdFailedToLoad(error: LoadAdError?) {}
    open fun onAdFailedToShow(error: AdError?) {}
    open fun onAdClosed() {}

    /** The step after an ad (shown, skipped or missing): the flow goes on here. */
    open fun onNextAction() {}
}
