// Stand-in for the maker's ad library Adjust callback (not published): logs the event.
package failures

import android.util.Log
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener

class EventTrackingFailedCallback : OnEventTrackingFailedListener {
    override fun onFinishedEventTrackingFailed(failure: AdjustEventFailure) {
        Log.d("Adjust", "onFinishedEventTrackingFailed")
    }
}
