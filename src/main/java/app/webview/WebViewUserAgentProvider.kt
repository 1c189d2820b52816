/*
 * Reads the system's default WebView user agent and passes it to the consumer on the calling
 * thread. Any exception makes the consumer receive null. Only AndroidRuntimeException is logged.
 */
package app.webview

import android.content.Context
import android.util.AndroidRuntimeException
import android.webkit.WebSettings
import androidx.core.util.Consumer
import logging.Logger

class WebViewUserAgentProvider(private val context: Context) {
    fun getUserAgent(consumer: Consumer<String?>) {
        var userAgent: String? = null
        try {
            userAgent = WebSettings.getDefaultUserAgent(context)
        } catch (exception: Exception) {
            if (exception is AndroidRuntimeException) {
                Logger.e(
                    TAG,
                    "WebView could be missing here"
                )
            }
        }
        // This runs outside the try, so the consumer is called exactly once and anything it throws
        // reaches the caller.
        consumer.accept(userAgent)
    }

    companion object {
        private val TAG = WebViewUserAgentProvider::class.java.simpleName
    }
}
