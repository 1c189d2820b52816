// Stand-in for the Adjust attribution SDK (v4 API): no attribution SDK; the config is kept and nothing is sent.
package com.adjust.sdk

import android.content.Context

object Adjust {
    var config: AdjustConfig? = null
        private set

    @JvmStatic
    fun onCreate(config: AdjustConfig) {
        this.config = config
    }
}

enum class LogLevel { VERBOSE }

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    private var logLevel: LogLevel? = null
    private var preinstallTracking = false
    private var sendInBackground = false
    private val listeners = ArrayList<Any>()

    fun setLogLevel(level: LogLevel) { logLevel = level }
    fun setPreinstallTrackingEnabled(enabled: Boolean) { preinstallTracking = enabled }
    fun setSendInBackground(enabled: Boolean) { sendInBackground = enabled }
    fun setOnAttributionChangedListener(l: OnAttributionChangedListener) { listeners += l }
    fun setOnEventTrackingSucceededListener(l: OnEventTrackingSucceededListener) { listeners += l }
    fun setOnEventTrackingFailedListener(l: OnEventTrackingFailedListener) { listeners += l }
    fun setOnSessionTrackingSucceededListener(l: OnSessionTrackingSucceededListener) { listeners += l }
    fun setOnSessionTrackingFailedListener(l: OnSessionTrackingFailedListener) { listeners += l }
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
