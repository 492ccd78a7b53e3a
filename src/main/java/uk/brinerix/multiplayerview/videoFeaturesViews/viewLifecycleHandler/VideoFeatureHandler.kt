package uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler

import android.view.Menu
import androidx.lifecycle.LifecycleObserver
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener

/**
 * A feature of a video view (casting, downloads) that follows the view's lifecycle and works on a
 * playlist [P] of items [I].
 */
interface VideoFeatureHandler<P, I> : LifecycleObserver {
    val playlistData: P?
    val isWifiConnected: Boolean

    fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener)

    fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener)

    fun updatePlaylist(playlist: P)

    fun removePlaylist(playlist: P)

    fun updatePlaylistItem(playlistItemData: I)

    fun removePlaylistItem(playlistItemData: I)

    /** Adds the feature's items (e.g. the cast button) to the screen's menu. */
    fun onCreateOptionsMenu(menu: Menu) {}
}
