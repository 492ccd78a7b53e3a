/*
 * Defines a player view that can download videos by handing every request to an optional
 * DownloadHandler, while implementers supply the handler and settings storage. Each default method
 * forwards its arguments to the handler, and the handler's callbacks reach the caller unchanged.
 * When downloadHandler is null, most calls do nothing and their onResult callbacks never run. Only
 * countNumberOfDownloads and removeAllDownloadDataFromLocalStorage report false in that case, and
 * the status getters fall back to fixed defaults. Assign downloadHandler before registering
 * observers or starting downloads, because anything sent while it is null is dropped.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadStatesListener

/**This is class will handle a single DownloadView and have all needed methods related to it.*/
interface DownloadView : VideoFeatureView, DownloadStatesListener<PlaylistItemData> {
    /**A downloadHandler that will download videos for a view.*/
    var downloadHandler: DownloadHandler?
    var downloadSettings: DownloadSettings
    /**
     * With no handler, the flag reads false, so a missing handler looks the same as downloads
     * being disallowed.
     */
    val areNewDownloadsAllowed get() = downloadHandler?.areNewDownloadsAllowed ?: false
    fun isNetworkAvailableToDownloads() = downloadHandler?.isNetworkAvailableToDownloads ?: false
    fun isWifiConnected() = downloadHandler?.isWifiConnected ?: false
    /**
     * The value -1 only appears when no handler is set, so it can be told apart from a real count
     * of zero.
     */
    val numberOfDownloads get() = downloadHandler?.numberOfDownloads ?: -1

    /**
     * A null argument keeps the settings already stored. The settings are only stored on this view
     * and are not passed to downloadHandler here.
     */
    fun setupDownloadView(downloadSettings: DownloadSettings?) {
        downloadSettings?.also { settings -> 
            this.downloadSettings = settings
        }
    }

    /**
     * Because the view is itself a DownloadStatesListener, it can register itself here. A
     * registration made while the handler is null is lost and is not replayed once a handler is
     * assigned.
     */
    fun addDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>?) {
        downloadStatesListener?.let { downloadHandler?.addDownloadStatesObserver(downloadStatesListener = it) }
    }

    /**
     * Network listeners are registered on the handler, not on this view, so changing the handler
     * leaves earlier listeners attached to the old one.
     */
    override fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        downloadHandler?.addNetworkConnectionListener(networkConnectionListener = networkConnectionListener)
    }

    /**This method will count the number of downloads currently running.*/
    fun countNumberOfDownloads(onResult: (Boolean) -> Unit) {
        // The safe call is still needed after the null check because an interface var property
        // cannot be smart-cast. With no handler, the caller gets false instead of silence.
        if (downloadHandler != null) downloadHandler?.countNumberOfDownloads(onResult = onResult)
        else onResult(false)
    }

    /**
     * With no handler, onResult is never called, so callers waiting on it will not resume.
     */
    fun deleteAllVideos(onResult: (Boolean) -> Unit) {
        downloadHandler?.deleteAllVideos(onResult)
    }

    /**This method will delete a specific video loaded on a playlistItemData.
     * @param playlistItemData is a class that hold all needed data of a video.*/
    fun deleteVideo(playlistItemData: PlaylistItemData?) {
        // The empty lambda throws the result away, so use the two-argument overload to learn
        // whether the delete worked.
        deleteVideo(playlistItemData) {  }
    }

    /**This method will delete a specific video loaded on a playlistItemData.
     * @param playlistItemData is a class that hold all needed data of a video.*/
    fun deleteVideo(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        playlistItemData?.let { downloadHandler?.deleteVideo(it, onResult = onResult) }
    }

    fun downloadAllPendingVideos() {
        downloadHandler?.downloadAllPendingVideos()
    }

    /**This method will download all videos that are on the playlist object.
     * @param playlistData is an object that holds a list of playlistItemData.*/
    fun <T> downloadAllVideos(playlistData: PlaylistData<T>, onDownloadError: (T) -> Unit, onResult: (Boolean) -> Unit) where T : PlaylistItemData {
        // The bound on T lets onDownloadError receive the caller's own item subtype instead of
        // plain PlaylistItemData.
        downloadHandler?.downloadAllVideos(playlistData, onDownloadError, onResult)
    }

    /**This method will download a video from a playlistItemData.
     * @param playlistItemData is a class that hold all needed data of a video.*/
    fun downloadVideo(playlistItemData: PlaylistItemData?) {
        // Same as deleteVideo: this overload ignores the handler's result.
        downloadVideo(playlistItemData) {  }
    }

    /**This method will download a video from a playlistItemData.
     * @param playlistItemData is a class that hold all needed data of a video.*/
    fun downloadVideo(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        playlistItemData?.let { downloadHandler?.downloadVideo(it, onResult) }
    }

    /**
     * Returns whatever the handler's method returns, or null when there is no handler. The loaded
     * VideoData arrives only through onResult.
     */
    fun getDownloadDataFromLocalStorage(videoParams: VideoParams?, onResult : (VideoData?) -> Unit) = downloadHandler?.getDownloadDataFromLocalStorage(videoParams, onResult)

    /**This method will report a download error of a video to the download handler.
     * @param videoParams are the params of the video.*/
    fun notifyDownloadError(videoParams: VideoParams?, onResult: (Boolean) -> Unit) = videoParams?.let { downloadHandler?.notifyDownloadError(it, onResult = onResult) }

    /**This method will pause a specific video loaded on a playlistItemData.
     * @param playlistItemData is a class that hold all needed data of a video.*/
    fun pauseVideoDownload(playlistItemData: PlaylistItemData?) {
        playlistItemData?.let { downloadHandler?.pauseVideoDownload(it) }
    }

    /**This method will pause a specific download.
     * @param playlistItemData is a the PlaylistItemData of a video.*/
    fun pauseVideoDownloadByUser(playlistItemData: PlaylistItemData?) {
      // Kept apart from pauseVideoDownload so the handler can tell a pause the user asked for from
      // other pauses.
      playlistItemData?.let { downloadHandler?.pauseVideoDownloadByUser(it) }
    }

    /**
     * Both branches of the if form the expression body, so the return type is inferred from the
     * handler's result and the Unit from onResult(false).
     */
    fun removeAllDownloadDataFromLocalStorage(onResult : (Boolean) -> Unit) = if (downloadHandler != null) downloadHandler?.removeAllDownloadDataFromLocalStorage(onResult) else onResult(false)

    /**
     * With no handler, the expression gives null and onResult is never called.
     */
    fun removeDownloadDataFromLocalStorage(videoParams: VideoParams?, onResult : (Boolean) -> Unit) = videoParams?.let { downloadHandler?.removeDownloadDataFromLocalStorage(it, onResult = onResult) }

    fun removeDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>?) {
        downloadStatesListener?.let { downloadHandler?.removeDownloadStatesObserver(downloadStatesListener = it) }
    }

    override fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        downloadHandler?.removeNetworkConnectionListener(networkConnectionListener = networkConnectionListener)
    }

    /**
     * This and the other playlist overrides only forward to the handler, which keeps its own copy
     * of playlist state. Changes made while it is null are not applied later.
     */
    override fun removePlaylist(playlist: PlaylistData<PlaylistItemData>){
        downloadHandler?.removePlaylist(playlist = playlist)
    }

    override fun removePlaylistItem(playlistItemData: PlaylistItemData){
        downloadHandler?.removePlaylistItem(playlistItemData = playlistItemData)
    }

    /**This method will renew a license that has expired.
     * @param playlistItemData is a class that hold all needed data of a video.*/
    fun renewLicense(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        playlistItemData?.let { downloadHandler?.renewLicense(it, onResult) }
    }

    /**This method will check all needed variables in order to continue a functional request of a download.
     * @param playlistItemData is a class that hold all needed data of a video.
     * @param onResult is a callback holding a boolean value representing success or failure.*/
    fun requestDownloadPermissions(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        // Like the other forwarders, onResult never fires when the handler is null, so a caller
        // waiting for permission will wait forever.
        playlistItemData?.let { downloadHandler?.requestDownloadPermissions(it, onResult = onResult) }
    }

    /**This method will resume a specific video loaded on a playlistItemData.
     * @param playlistItemData is a class that hold all needed data of a video.*/
    fun resumeVideoDownload(playlistItemData: PlaylistItemData?) {
        playlistItemData?.let { downloadHandler?.resumeVideoDownload(it) }
    }

    /**This method will force a specific download to start downloading again.
     * @param playlistItemData is a the PlaylistItemData of a video.*/
    fun retryVideoDownload(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        // The Boolean? in onResult can be null, as in the other callbacks here, so treat null as
        // separate from false.
        playlistItemData?.let { downloadHandler?.retryVideoDownload(it, onResult = onResult) }
    }

    /**This method will save the download data of a video on the local storage.
     * @param videoParams are the params of the video.*/
    fun saveDownloadDataOnLocalStorage(videoParams: VideoParams?, onResult: (Boolean) -> Unit) = videoParams?.let { downloadHandler?.saveDownloadDataOnLocalStorage(it, onResult) }

    override fun updatePlaylist(playlist: PlaylistData<PlaylistItemData>) {
        downloadHandler?.updatePlaylist(playlist)
    }

    override fun updatePlaylistItem(playlistItemData: PlaylistItemData) {
        downloadHandler?.updatePlaylistItem(playlistItemData)
    }

    companion object {
        /**
         * Kept as a compile-time constant on the companion, so it can be used as
         * DownloadView.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE without an instance.
         */
        const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 11
    }
}
