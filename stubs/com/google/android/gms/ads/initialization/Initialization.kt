// Stand-in for Google Mobile Ads initialization types (play-services-ads-api, not served).
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
