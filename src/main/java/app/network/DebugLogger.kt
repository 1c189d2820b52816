package app.network

import android.util.Log

object DebugLogger {
    init {
        analytics.a_2.a()
    }

    /**
     * Logs under DevLog, then forwards the message. It returns itself so calls can be chained.
     */
    fun log(message: String): DebugLogger {
        Log.d(TAG, " : $message, params: null")
        analytics.a_2.a().a(message, null)
        return this
    }

    private const val TAG = "DevLog"
}
