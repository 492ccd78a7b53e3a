/*
 * Download lifecycle events are typed by T, so implementers receive their own playlist item
 * subtype. Item events carry the item, while the save, remove and error events carry a VideoData.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData

interface DownloadStatesListener<T: PlaylistItemData> {
    fun onDownloadRequested(playlistItemData: T?)
    fun onDownloadStarted(playlistItemData: T?)
    fun onDownloadProgress(playlistItemData: T?)
    fun onDownloadPaused(playlistItemData: T?)
    fun onDownloadCompleted(playlistItemData: T?)
    fun onDownloadCanceled(playlistItemData: T?)
    fun onDownloadFailed(playlistItemData: T?)
    fun onDownloadDeleted(playlistItemData: T?)
    fun onDownloadSaveData(videoData: VideoData?)
    fun onDownloadRemoveData(videoData: VideoData?)
    fun onDownloadErrorData(videoData: VideoData?)
}
