package uk.brinerix.multiplayerview.utils.networkConnectionHandler

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A network callback that receives updates on network connection status for the given application context
 *
 * @param networkConnectionHandler - NetworkConnectionHandler
 * */
class NetworkConnectionCallback(override val networkConnectionHandler: NetworkConnectionHandler) :
    ConnectivityManager.NetworkCallback(), NetworkConnectionObserver {

    /**
     * Built with no added criteria, so the builder's defaults decide which networks are reported.
     */
    val networkRequest: NetworkRequest by lazy {
        NetworkRequest.Builder().build()
    }

    /**
     * Called when a network becomes connected.
     *
     * @param network The [Network] of the satisfying network.
     */
    override fun onAvailable(network: Network) {
        // Runs on the main thread in GlobalScope, so unregistering does not cancel a pending
        // report.
        GlobalScope.launch (Dispatchers.Main){
            // Waits one second before reporting a new network. Losses are reported at once.
            delay(1000)
            networkConnectionHandler.onNetworkConnectionChange(
                networkConnectionHandler.networkConnection
            )
        }
    }

    /**
     * Called when a network disconnects or no longer satisfies the request.
     *
     * @param network The [Network] that was lost.
     */
    override fun onLost(network: Network) {
        GlobalScope.launch(context = Dispatchers.Main) {
            networkConnectionHandler.onNetworkConnectionChange(
                networkConnectionHandler.networkConnection
            )
        }
    }

    /**
     * Registers itself with [ConnectivityManager] for notifications about networks matching
     * [networkRequest].
     */
    override fun registerObserver() {
        // Does nothing if connectivityManager is null.
        networkConnectionHandler.connectivityManager?.registerNetworkCallback(
            networkRequest, this
        )
    }

    /**
     * Removes listener for network connection changes
     */
    override fun unregisterObserver() {
        networkConnectionHandler.connectivityManager?.unregisterNetworkCallback(this)
    }

}
