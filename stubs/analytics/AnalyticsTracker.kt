// Stand-in for the app's analytics event logger (Firebase Analytics, not served): events go to the log only.
package analytics

import android.util.Log

object AnalyticsTracker {
    fun logEvent(event: String) {
        Log.d("AnalyticsTracker", event)
    }
}
