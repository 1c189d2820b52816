// Stand-in for the maker's ad library Adjust callback (not published): logs the event.
package events

import android.util.Log
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener

class EventTrackingSucceededCallback : OnEventTrackingSucceededListener {
    override fun onFinishedEventTrackingSucceeded(success: AdjustEventSuccess) {
        Log.d("Adjust", "onFinishedEventTrackingSucceeded")
    }
}
