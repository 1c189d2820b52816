package app.network

import android.content.Context
import android.net.ConnectivityManager

/** The one synchronous network check; the callers' other names for it are kept as one-liners. */
object ConnectivityUtils {
    @Suppress("DEPRECATION")
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun isOnline(context: Context?) = isConnected(context)
    fun isNetworkAvailable(context: Context?) = isConnected(context)
    fun isNetworkConnected(context: Context?) = isConnected(context)
}
