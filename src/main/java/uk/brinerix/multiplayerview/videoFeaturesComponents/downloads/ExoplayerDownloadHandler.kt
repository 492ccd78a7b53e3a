/*
 * This download handler relies entirely on BaseDownloadHandler behaviour. Its two playlist-item
 * hooks are empty, so updating or removing an item changes nothing here.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

class ExoplayerDownloadHandler(
    downloadView: DownloadView
): BaseDownloadHandler(downloadView) {
    override fun updatePlaylistItem(playlistItemData: PlaylistItemData) {
        //Nothing to do
    }

    override fun removePlaylistItem(playlistItemData: PlaylistItemData) {
        //Nothing to do
    }

}
