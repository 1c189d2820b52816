// Stand-in for the maker's ad library Adjust callback (not published): logs the event.
package sessions

import android.util.Log
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener

class SessionTrackingSucceededCallback : OnSessionTrackingSucceededListener {
    override fun onFinishedSessionTrackingSucceeded(success: AdjustSessionSuccess) {
        Log.d("Adjust", "onFinishedSessionTrackingSucceeded")
    }
}
