package uk.brinerix.multiplayerview.utils.networkConnectionHandler

/**
 * Watches the network for its [networkConnectionHandler] between [registerObserver] and
 * [unregisterObserver].
 */
interface NetworkConnectionObserver {
    val networkConnectionHandler: NetworkConnectionHandler

    fun registerObserver()

    fun unregisterObserver()
}
