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

    open val name: String? get() = videoData?.name
    var isFocused = false
    var isSelectable = true

    private val downloadStatus get() = videoData?.downloadStatus ?: DownloadStatus.NOT_DOWNLOADED

    val downloadProgress: Int get() = videoData?.downloadProgress ?: 0
    open val videoSize: Long get() = videoData?.videoSize ?: -1L
    val isDownloadPending get() = downloadStatus == DownloadStatus.PENDING
    val isDownloading get() = downloadStatus == DownloadStatus.DOWNLOADING
    val isUserPaused get() = downloadStatus == DownloadStatus.USER_PAUSED
    val isDownloadPaused get() = downloadStatus == DownloadStatus.PAUSED || isUserPaused
    val isDownloadFinished get() = downloadStatus == DownloadStatus.FINISHED
    val isDownloadError get() = downloadStatus == DownloadStatus.ERROR || exceedsMemoryAvailable
    val exceedsMemoryAvailable get() = downloadStatus == DownloadStatus.NO_SPACE
    val isWaitingToRenewLicense get() = downloadStatus == DownloadStatus.RENEWING_LICENSE
    /** Neither waiting, running nor paused in the download queue. */
    val isDownloadNotQueued get() = !isDownloadPending && !isDownloading && !isDownloadPaused
    val isOfflinePlaybackAllowed get() = videoData?.isOfflinePlaybackAllowed ?: false

    /** Milliseconds until the downloaded copy expires; [Long.MAX_VALUE] when it never does. */
    fun timeLeftToDownloadExpireMilliseconds(downloadView: DownloadView?): Long {
        val expiresAt = videoData?.downloadExpiresAt ?: 0L
        return if (expiresAt <= 0L) Long.MAX_VALUE else expiresAt - System.currentTimeMillis()
    }

    fun isDownloadExpired(downloadView: DownloadView?) =
        isDownloadFinished && timeLeftToDownloadExpireMilliseconds(downloadView) <= 0L

    /** Reads the stored download state again, then runs [onResult]. */
    fun getVideoDownloadStatus(downloadView: DownloadView, onResult: () -> Unit) {
        downloadView.downloadHandler?.getDownloadDataFromLocalStorage(this) { stored ->
            stored?.let { videoData = it }
            onResult()
        } ?: onResult()
    }

    fun downloadVideo(downloadView: DownloadView, onResult: (Boolean?) -> Unit) =
        downloadView.downloadVideo(this, onResult)

    fun resumeVideoDownload(downloadView: DownloadView, onResult: (Boolean?) -> Unit = {}) {
        downloadView.resumeVideoDownload(this)
        onResult(true)
    }

    fun pauseVideoDownloadByUser(downloadView: DownloadView, onResult: (Boolean?) -> Unit = {}) {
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
