// Stand-in for the maker's ad library Adjust callback (not published): logs the event.
package failures

import android.util.Log
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.OnSessionTrackingFailedListener

class SessionTrackingFailedCallback : OnSessionTrackingFailedListener {
    override fun onFinishedSessionTrackingFailed(failure: AdjustSessionFailure) {
        Log.d("Adjust", "onFinishedSessionTrackingFailed")
    }
}
