package uk.brinerix.multiplayerview.data.repositories

import uk.brinerix.multiplayerview.data.models.VideoData

/**
 * The app's source of video details, handed to the library at start-up.
 */
interface VideoDataRepository {
    /** Looks up the current details of [videoData]'s asset; null when they cannot be had. */
    fun fetchVideoData(videoData: VideoData, onResult: (VideoData?) -> Unit)
}
