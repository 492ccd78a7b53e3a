package uk.brinerix.multiplayerview.data.models

import uk.brinerix.multiplayerview.data.models.VideoData.DownloadStatus
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

/**
 * One item of a playlist. Its download state is read from its [videoData]; download actions go
 * through the [DownloadView] that shows it.
 */
open class PlaylistItemData : VideoParams() {

    open val name: String get() = videoData?.name.orEmpty()
    @set:JvmName("setFocusedState") @get:JvmName("getFocusedState")
    var isFocused = false
    @set:JvmName("setSelectableState") @get:JvmName("getSelectableState")
    var isSelectable = true
    open var isSelected = false
    private var waitingToRenewLicense = false

    private val downloadStatus get() = videoData?.downloadStatus ?: DownloadStatus.NOT_DOWNLOADED

    fun getDownloadProgress(): Double = (videoData?.downloadProgress ?: 0).toDouble()
    open val videoSize: Long get() = videoData?.videoSize ?: -1L
    @get:JvmName("getDownloadPendingState") val isDownloadPending get() = downloadStatus == DownloadStatus.PENDING
    @get:JvmName("getDownloadingState") val isDownloading get() = downloadStatus == DownloadStatus.DOWNLOADING
    val isUserPaused get() = downloadStatus == DownloadStatus.USER_PAUSED
    @get:JvmName("getDownloadPausedState") val isDownloadPaused get() = downloadStatus == DownloadStatus.PAUSED || isUserPaused
    @get:JvmName("getDownloadFinishedState") val isDownloadFinished get() = downloadStatus == DownloadStatus.FINISHED
    @get:JvmName("getDownloadErrorState") val isDownloadError get() = downloadStatus == DownloadStatus.ERROR || exceedsMemoryAvailable
    @get:JvmName("getDownloadInProgressState") val isDownloadInProgress get() = isDownloading || isDownloadPending
    val isWaitingToDownload get() = isDownloadPending
    val exceedsMemoryAvailable get() = downloadStatus == DownloadStatus.NO_SPACE
    val isWaitingToRenewLicense get() = waitingToRenewLicense || downloadStatus == DownloadStatus.RENEWING_LICENSE
    /** Neither waiting, running nor paused in the download queue. */
    val isDownloadNotQueued get() = !isDownloadPending && !isDownloading && !isDownloadPaused
    val isOfflinePlaybackAllowed get() = videoData?.isOfflinePlaybackAllowed ?: false

    // Function forms of the flags, as the download list calls them.
    fun isFocused() = isFocused
    fun setFocused(focused: Boolean) { isFocused = focused }
    fun isSelectable() = isSelectable
    fun isDownloadPending() = isDownloadPending
    fun isDownloading() = isDownloading
    fun isDownloadPaused() = isDownloadPaused
    fun isDownloadFinished() = isDownloadFinished
    fun isDownloadError() = isDownloadError
    fun isDownloadInProgress() = isDownloadInProgress
    fun setWaitingToRenewLicense(waiting: Boolean) { waitingToRenewLicense = waiting }
    fun isSameItemId(other: PlaylistItemData?) = other != null && playlistItemId != null && playlistItemId == other.playlistItemId

    /** Milliseconds until the downloaded copy expires; [Long.MAX_VALUE] when it never does. */
    fun timeLeftToDownloadExpireMilliseconds(downloadView: DownloadView?): Long {
        val expiresAt = videoData?.downloadExpiresAt ?: 0L
        return if (expiresAt <= 0L) Long.MAX_VALUE else expiresAt - System.currentTimeMillis()
    }

    fun isDownloadExpired(downloadView: DownloadView?) =
        isDownloadFinished && timeLeftToDownloadExpireMilliseconds(downloadView) <= 0L

    /**
     * Reads the stored download state again, then runs [onResult]. Returns false (and never runs
     * [onResult]) when the item has no video or the view no download handler.
     */
    fun getVideoDownloadStatus(downloadView: DownloadView, onResult: () -> Unit): Boolean {
        val handler = downloadView.downloadHandler
        if (videoData == null || handler == null) return false
        handler.getDownloadDataFromLocalStorage(this) { stored ->
            stored?.let { videoData = it }
            onResult()
        }
        return true
    }

    fun downloadVideo(downloadView: DownloadView, onResult: (Boolean) -> Unit) =
        downloadView.downloadVideo(this, onResult)

    fun resumeVideoDownload(downloadView: DownloadView, onResult: (Boolean) -> Unit = {}) {
        downloadView.resumeVideoDownload(this)
        onResult(true)
    }

    fun pauseVideoDownloadByUser(downloadView: DownloadView, onResult: (Boolean) -> Unit = {}) {
        downloadView.pauseVideoDownloadByUser(this)
        onResult(true)
    }

    /** Play parameters starting at [seekTo] milliseconds; null when the item has no video. */
    fun createPlayVideoParams(seekTo: Long): PlayVideoParams? =
        videoData?.let { PlayVideoParams.createPlayVideoParams(videoData = it, playVideoProgress = seekTo) }

    companion object {
        fun createPlaylistItemData(videoData: VideoData?) = PlaylistItemData().apply {
            this.videoData = videoData
            playlistItemId = videoData?.assetId?.toString()
        }
    }
}
