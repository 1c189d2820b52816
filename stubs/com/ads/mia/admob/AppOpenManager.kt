// Stand-in for the maker's app-open ad manager (com.ads.mia, not published): no ad; the per-screen resume switches do nothing.
package com.ads.mia.admob

import adloader.AdLoader
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver

class AppOpenManager private constructor() :
    Application.ActivityLifecycleCallbacks by AdLoader.AdjustLifecycleCallbacks(), DefaultLifecycleObserver {
    /** Shrunk field names as the app sets them: m = an ad is showing, g = the application, d = the ad unit. */
    @JvmField var m = false
    @JvmField var g: Application? = null
    @JvmField var d: String? = null

    fun enableAppResumeWithActivity(activityClass: Class<*>) {}

    fun disableAppResumeWithActivity(activityClass: Class<*>) {}

    /** Shrunk name of disableAppResumeWithActivity. */
    fun c(activityClass: Class<*>) = disableAppResumeWithActivity(activityClass)

    companion object {
        private val single by lazy { AppOpenManager() }

        @JvmStatic
        fun getInstance(): AppOpenManager = single

        /** Shrunk name of getInstance. */
        @JvmStatic
        fun h(): AppOpenManager = single
    }
}
