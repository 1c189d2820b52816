/*
 * Logs each message under DevLog and forwards it to EventLogger with null params, returning itself
 * so calls chain.
 */
package app.network

import android.util.Log

object DebugLogger {
    init {
        analytics.EventLogger.getInstance()
    }

    fun log(message: String): DebugLogger {
        Log.d(TAG, " : $message, params: null")
        analytics.EventLogger.getInstance().logEvent(message, null)
        return this
    }

    private const val TAG = "DevLog"
}
