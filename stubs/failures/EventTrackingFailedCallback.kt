// Stand-in for the maker's ad library Adjust event-failure callback under its shrunk name: logs the event.
package failures

import android.util.Log
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener

class s_2 : OnEventTrackingFailedListener {
    override fun onFinishedEventTrackingFailed(failure: AdjustEventFailure) {
        Log.d("Adjust", "onFinishedEventTrackingFailed")
    }
}
