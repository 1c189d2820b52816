package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.net.InetSocketAddress

/**
 * Adds a network to the shared set only when it reports internet capability and passes a socket
 * probe. Loss removes it without any probe.
 */
class ConnectivityCallback(
    private val connection: ConnectionLiveData
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        Timber.d("onAvailable: $network")

        val hasInternet = connection.connectivityManager
            .getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        Timber.d("onAvailable: $network, $hasInternet")

        if (hasInternet == true) {
            // The probe can block for up to 1500 ms, so it runs on IO. The set and the LiveData
            // are updated back on Main.
            CoroutineScope(Dispatchers.IO).launch {

                // Checks real internet access by opening a socket through this network
                val pinged = run {
                    // This network's own socket factory makes the probe travel over this network
                    // rather than the default one.
                    val socketFactory = network.socketFactory
                    try {
                        Timber.d("PINGING google.")
                        val socket = socketFactory.createSocket() ?: throw IOException("Socket is null.")
                        // A TCP connect to port 53 with a 1500 ms timeout. Any IOException counts
                        // as no internet, and the network is not added.
                        // The system properties probe.host and probe.port name another address.
                        socket.connect(InetSocketAddress(System.getProperty("probe.host", "8.8.8.8"), Integer.getInteger("probe.port", 53)), 1500)
                        socket.close()
                        Timber.d("PING success.")
                        true
                    } catch (e: IOException) {
                        Timber.d("No internet connection. $e")
                        false
                    }
                }

                if (pinged) {
                    withContext(Dispatchers.Main) {
                        // A network lost while its probe ran has no capabilities left and is not added.
                        if (connection.connectivityManager.getNetworkCapabilities(network) == null) return@withContext
                        Timber.d("onAvailable: adding network. $network")
                        connection.activeNetworks.add(network)
                        ConnectionLiveData.updateConnectivity(connection)
                    }
                }
            }
        }
    }

    override fun onLost(network: Network) {
        Timber.d("onLost: $network")
        // The system calls this on its own thread; the set and the LiveData are updated on Main.
        CoroutineScope(Dispatchers.Main).launch {
            // Removing a network that was never added leaves the set unchanged.
            connection.activeNetworks.remove(network)
            ConnectionLiveData.updateConnectivity(connection)
        }
    }
}
