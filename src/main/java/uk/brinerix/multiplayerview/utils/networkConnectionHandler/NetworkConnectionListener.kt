package uk.brinerix.multiplayerview.utils.networkConnectionHandler

/**
 * Told when the device goes online or offline.
 */
fun interface NetworkConnectionListener {
    fun onNetworkConnectionChange(isConnected: Boolean)
}
