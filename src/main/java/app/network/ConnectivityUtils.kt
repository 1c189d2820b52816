/*
 * Checks whether the active network is connected; a null context, a missing service or no active
 * network each give false.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

/** The one synchronous network check. */
object ConnectivityUtils {
    @Suppress("DEPRECATION")
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
