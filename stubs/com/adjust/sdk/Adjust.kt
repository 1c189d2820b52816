// Stand-in for the Adjust attribution SDK (v4 API): no attribution SDK; nothing is sent.
package com.adjust.sdk

import android.content.Context

/**
 * onCreate does nothing here, unlike Adjust, which starts tracking from the config.
 */
object Adjust {
    @JvmStatic
    fun onCreate(config: AdjustConfig) {}
}

enum class LogLevel { VERBOSE }

class AdjustConfig(context: Context, appToken: String, environment: String) {
    fun setLogLevel(level: LogLevel) {}
    fun setPreinstallTrackingEnabled(enabled: Boolean) {}
    fun setSendInBackground(enabled: Boolean) {}
    /**
     * Listeners are dropped, so none is called, unlike in Adjust.
     */
    fun setOnAttributionChangedListener(l: OnAttributionChangedListener) {}
    fun setOnEventTrackingSucceededListener(l: OnEventTrackingSucceededListener) {}
    fun setOnEventTrackingFailedListener(l: OnEventTrackingFailedListener) {}
    fun setOnSessionTrackingSucceededListener(l: OnSessionTrackingSucceededListener) {}
    fun setOnSessionTrackingFailedListener(l: OnSessionTrackingFailedListener) {}
}

class AdjustAttribution
class AdjustEventSuccess
class AdjustEventFailure
class AdjustSessionSuccess
class AdjustSessionFailure

fun interface OnAttributionChangedListener { fun onAttributionChanged(attribution: AdjustAttribution) }
fun interface OnEventTrackingSucceededListener { fun onFinishedEventTrackingSucceeded(success: AdjustEventSuccess) }
fun interface OnEventTrackingFailedListener { fun onFinishedEventTrackingFailed(failure: AdjustEventFailure) }
fun interface OnSessionTrackingSucceededListener { fun onFinishedSessionTrackingSucceeded(success: AdjustSessionSuccess) }
fun interface OnSessionTrackingFailedListener { fun onFinishedSessionTrackingFailed(failure: AdjustSessionFailure) }
