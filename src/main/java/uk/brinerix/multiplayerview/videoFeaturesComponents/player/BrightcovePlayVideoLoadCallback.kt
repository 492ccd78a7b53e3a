/*
 * Handles the Boolean result of loading a Brightcove video. If the load succeeded and a video is
 * present, it passes the video to onCreatedVideo; otherwise it reports a player error with no
 * cause.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import com.brightcove.player.model.Video

import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams

internal class BrightcovePlayVideoLoadCallback(
    private val videoParams: BrightcovePlayVideoParams,
    private val onCreatedVideo: (Video) -> Int?,
    private val fragment: BrightcovePlayerFragment
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        val video = videoParams.video

        if (result && video != null) {
            onCreatedVideo(video)
        } else {
            // A true result with a null video also ends up here as an error.
            fragment.onPlayerError(null)
        }
    }
}
