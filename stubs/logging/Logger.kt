// Stand-in for the logger that the app and Firebase Crashlytics code call: writes to android.util.Log.
package logging

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    @JvmField
    val DEFAULT: Logger = this

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun log(message: String) {
        Log.v(TAG, message)
    }

    fun warn(message: String, throwable: Throwable?) {
        Log.w(TAG, message, throwable)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
