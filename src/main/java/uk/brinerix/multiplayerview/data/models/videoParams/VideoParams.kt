package uk.brinerix.multiplayerview.data.models.videoParams

import uk.brinerix.multiplayerview.data.models.VideoData

/**
 * Anything the library can play or download: an item of a playlist, or the playlist itself.
 */
open class VideoParams {
    open var playlistItemId: String? = null
    open var videoData: VideoData? = null

    /** Length of the video in milliseconds, 0 while unknown. */
    @get:JvmName("videoDurationMs")
    val videoDuration: Long get() = videoData?.videoDuration ?: 0L
    fun getVideoDuration() = videoDuration
}
