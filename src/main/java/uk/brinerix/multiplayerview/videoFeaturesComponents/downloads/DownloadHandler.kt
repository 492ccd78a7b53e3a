/*
 * Declares what a download backend must provide. It is a listener for download state events on
 * playlist items, and it is also a feature handler over playlists and their items. Most operations
 * are asynchronous and report success or failure through an onResult Boolean callback instead of a
 * return value. Observers are added and removed through the observer methods and exposed in
 * downloadStatesListeners. Queued closures are exposed in downloadStatesListenerPendingEvents and
 * paired with the runDownloadStatesListenerPendingEvent(s) methods.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.VideoFeatureHandler

/**
 * Because it extends DownloadStatesListener itself, an implementation receives the same state
 * events that it also lets other observers subscribe to.
 */
interface DownloadHandler:
    DownloadStatesListener<PlaylistItemData>,
    VideoFeatureHandler<PlaylistData<PlaylistItemData>, PlaylistItemData> {
    var downloadView: DownloadView
    /**
     * countNumberOfDownloads reports only a Boolean, so a count it produces is only visible
     * through this mutable property.
     */
    var numberOfDownloads: Int
    val isNetworkAvailableToDownloads: Boolean
    val downloadStatesListeners: List<DownloadStatesListener<PlaylistItemData>>
    /**
     * Pending events are stored as zero-argument closures, so they carry their own data and need
     * no arguments when run.
     */
    val downloadStatesListenerPendingEvents: List<()->Unit>
    val areNewDownloadsAllowed: Boolean

    fun handleDownloadStateChange(videoData: VideoData, onResult: (Boolean) -> Unit)

    /**
     * This overload takes a playlist item, while the one above takes raw VideoData.
     */
    fun handleDownloadStateChange(playlistItemData: PlaylistItemData, onResult: (Boolean) -> Unit)

    fun addDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>)

    fun requestDownloadPermissions(playlistItemData: PlaylistItemData, onResult: (Boolean)->Unit)

    fun countNumberOfDownloads(onResult: (Boolean)->Unit)

    fun removeDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>)

    fun notifyDownloadError(videoParams: VideoParams, onResult: (Boolean)->Unit)

    fun saveDownloadDataOnLocalStorage(videoParams: VideoParams, onResult: (Boolean)->Unit)

    /**
     * Both the params and the result are nullable, so callers must handle a null VideoData.
     */
    fun getDownloadDataFromLocalStorage(videoParams: VideoParams?, onResult: (VideoData?)->Unit)

    fun removeDownloadDataFromLocalStorage(videoParams: VideoParams, onResult: (Boolean)->Unit)

    /**
     * Unlike the other operations, this returns its outcome directly as a Boolean instead of
     * through a callback.
     */
    fun runDownloadStatesListenerPendingEvent(event: () -> Unit): Boolean

    fun removeAllDownloadDataFromLocalStorage(onResult: (Boolean)->Unit)

    fun deleteVideo(playlistItemData: PlaylistItemData, onResult: (Boolean)->Unit)

    fun deleteAllVideos(onResult: (Boolean)->Unit)

    fun downloadVideo(playlistItemData: PlaylistItemData, onResult: (Boolean)->Unit)

    /**
     * onDownloadError is typed by T, so callers get their own item subtype back for each failed
     * item, separately from the overall onResult.
     */
    fun <T: PlaylistItemData> downloadAllVideos(playlist: PlaylistData<T>, onDownloadError: (T) -> Unit, onResult: (Boolean)->Unit)

    fun retryVideoDownload(playlistItemData: PlaylistItemData, onResult: (Boolean)->Unit)

    fun pauseVideoDownload(playlistItemData: PlaylistItemData)

    fun renewLicense(playlistItemData: PlaylistItemData, onResult: (Boolean)->Unit)

    fun deleteAllExpiredVideos()

    fun pauseAllDownloads()

    fun retryAllDownloads()

    fun resumeVideoDownload(playlistItemData: PlaylistItemData)

    /**
     * Kept separate from pauseVideoDownload so that a user-initiated pause can be told apart from
     * other pauses.
     */
    fun pauseVideoDownloadByUser(playlistItemData: PlaylistItemData)

    fun runDownloadStatesListenerPendingEvents()

    /**
     * Matches the parameters of Android's permission result callback and pairs with
     * requestDownloadPermissions.
     */
    fun onRequestDownloadPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    fun downloadAllMissingAssetsImages()

    fun downloadAllPendingVideos()
}
