package uk.brinerix.multiplayerview.data.models

/**
 * A video as the library stores it: what to play and its download state.
 */
data class VideoData(
    /** Local storage id, set once saved. */
    var id: Long? = null,
    val assetId: Long? = null,
    val name: String? = null,
    /** The video's id in its Video Cloud account; the asset id when not given. */
    val videoId: String? = null,
    /** The stream to play, and to download for offline use. */
    val videoStreamURL: String? = null,
    val accountData: BrightcoveAccountData? = null,
    val landscapeImage: ImageData? = null,
    /** The app's objects (e.g. series, season, episode) this video belongs to. */
    val assetContainerList: List<AssetContainer>? = null,
    var downloadStatus: DownloadStatus = DownloadStatus.NOT_DOWNLOADED,
    var downloadProgress: Int = 0,
    /** When the downloaded licence ends, in milliseconds since the epoch; 0 for never. */
    var downloadExpiresAt: Long = 0L,
    var isOfflinePlaybackAllowed: Boolean = true,
    /** Size in bytes, -1 while unknown. */
    var videoSize: Long = -1L,
    var videoDuration: Long = 0L
) {
    data class AssetContainer(val assetObject: Any?)

    enum class DownloadStatus {
        NOT_DOWNLOADED, PENDING, DOWNLOADING, PAUSED, USER_PAUSED, FINISHED, ERROR, NO_SPACE, RENEWING_LICENSE
    }

    companion object {
        val defaultInstance = VideoData()
    }
}
