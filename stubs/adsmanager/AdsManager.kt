// Stand-in for the maker's ad-network manager (not published): no ad networks to start; it keeps its flags.
package adsmanager

import android.app.Application

class AdsManager private constructor() {
    var flagEnabled = false
    var optionEnabled = false

    fun init(application: Application, initSettings: Any?, tiktokClientToken: String?) {}

    companion object {
        private val single by lazy { AdsManager() }

        @JvmStatic
        fun getInstance(): AdsManager = single
    }
}
