package uk.brinerix.multiplayerview.utils.networkConnectionHandler

import android.net.ConnectivityManager

/**
 * Keeps track of the device's connection for a [NetworkConnectionObserver].
 */
interface NetworkConnectionHandler {
    val connectivityManager: ConnectivityManager?
    /** Whether the device is online now. */
    val networkConnection: Boolean

    fun onNetworkConnectionChange(networkConnection: Boolean)
}
