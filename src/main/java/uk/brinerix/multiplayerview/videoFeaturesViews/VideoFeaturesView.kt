/*
 * Merges the player, cast and download view contracts into one interface and fans shared callbacks
 * out to them. Network listeners are added to and removed from all three parents in the same
 * order. Menu and permission callbacks go only to the cast and download handlers. The implementer
 * must also be a DownloadStatesListener, or the cast in addVideoFeaturesViewObservers throws.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import android.view.Menu
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadStatesListener

interface VideoFeaturesView : PlayerView, CastView, DownloadView {

    @Deprecated("")
    override fun onNewAsset() = super.onNewAsset()

    @Deprecated("")
    override fun onAssetChanged() = super.onAssetChanged()

    /**
     * Kotlin needs super<> to name each parent here, since several parents inherit this method.
     */
    override fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        super<PlayerView>.addNetworkConnectionListener(networkConnectionListener)
        super<CastView>.addNetworkConnectionListener(networkConnectionListener)
        super<DownloadView>.addNetworkConnectionListener(networkConnectionListener)
    }

    override fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        super<PlayerView>.removeNetworkConnectionListener(networkConnectionListener)
        super<CastView>.removeNetworkConnectionListener(networkConnectionListener)
        super<DownloadView>.removeNetworkConnectionListener(networkConnectionListener)
    }

    /**
     * Both handlers are passed even when null.
     */
    fun addVideoFeatureHandlerLifecycleObservers() =
        addVideoFeatureHandlerLifecycleObserver(castHandler, downloadHandler)

    fun addVideoFeaturesViewObservers() {
        addVideoFeatureHandlerLifecycleObservers()
        addDownloadStatesObserver(this as DownloadStatesListener<PlaylistItemData>)
    }

    fun onVideoFeaturesViewCreateOptionsMenu(menu: Menu) {
        // With no cast handler the menu is left unchanged.
        castHandler?.onCreateOptionsMenu(menu)
    }

    fun onRequestVideoFeaturesPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A null download handler drops the permission result.
        downloadHandler?.onRequestDownloadPermissionsResult(requestCode, permissions, grantResults)
    }
}
