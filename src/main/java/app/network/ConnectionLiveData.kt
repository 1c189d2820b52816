package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Emits true while at least one probed network is in the set. Nothing is emitted until the first
 * add or loss.
 * Going inactive empties the set and emits false.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    lateinit var networkCallback: ConnectivityCallback
    val activeNetworks: MutableSet<Network> = HashSet()

    @SuppressLint("MissingPermission")
    override fun onActive() {
        // Each activation builds a new callback. onInactive unregisters the one made by the latest
        // onActive.
        networkCallback = ConnectivityCallback(this)

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Losses are not reported while unregistered, so the set empties and reads false until
        // the next onActive's callback finds the networks again.
        activeNetworks.clear()
        updateConnectivity(this)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * Sets value directly, so this must be called on the main thread.
         */
        fun updateConnectivity(connection: ConnectionLiveData) {
            connection.value = connection.activeNetworks.size > 0
        }
    }
}
