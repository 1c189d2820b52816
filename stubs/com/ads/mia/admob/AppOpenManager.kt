// Stand-in for the maker's app-open ad manager (com.ads.mia, not published): no ad; the per-screen resume switches do nothing.
package com.ads.mia.admob

import adloader.AdLoader
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver

class AppOpenManager private constructor() :
    Application.ActivityLifecycleCallbacks by AdLoader.AdjustLifecycleCallbacks(), DefaultLifecycleObserver {
    @JvmField var isShowingAd = false
    @JvmField var application: Application? = null
    @JvmField var adUnitId: String? = null

    fun enableAppResumeWithActivity(activityClass: Class<*>) {}

    fun disableAppResumeWithActivity(activityClass: Class<*>) {}

    companion object {
        private val single by lazy { AppOpenManager() }

        @JvmStatic
        fun getInstance(): AppOpenManager = single
    }
}
