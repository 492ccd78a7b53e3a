package uk.brinerix.multiplayerview.data.models.videoParams

import uk.brinerix.multiplayerview.data.models.VideoData

/**
 * Anything the library can play or download: an item of a playlist, or the playlist itself.
 */
open class VideoParams {
    open var playlistItemId: String? = null
    open var videoData: VideoData? = null
}
