// Stand-in for an unidentified analytics event logger: logs each event name with its parameters.
package analytics

import android.os.Bundle
import android.util.Log

class EventLogger {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("Analytics", "$name $params")
    }

    companion object {
        private val instance = EventLogger()

        @JvmStatic
        fun getInstance(): EventLogger = instance
    }
}
