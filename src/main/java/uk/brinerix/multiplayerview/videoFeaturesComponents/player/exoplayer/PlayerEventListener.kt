/*
 * Only buffering, ready and ended states reach a callback; an idle state is ignored. On an error
 * the callback hears the failure first, and only then is a new player requested. Track changes are
 * passed through unchanged.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks

/**
 * Turns ExoPlayer's events into the player view's callbacks: buffering, ready, ended and errors
 * go to [playerCallbacks]; new tracks, and the need of a new player after an error, to
 * [playerHandlingCallbacks].
 */
class PlayerEventListener(
    private val playerHandlingCallbacks: PlayerHandlingCallbacks,
    private val playerCallbacks: PlayerCallbacks
) : Player.EventListener {

    interface PlayerHandlingCallbacks {
        fun onPlayerInitNeeded()
        fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> playerCallbacks.onBuffering()
            // playWhenReady lets the callback tell a playing player (true) from one that is ready
            // but paused (false).
            Player.STATE_READY -> playerCallbacks.onPlayerReady(playWhenReady)
            Player.STATE_ENDED -> playerCallbacks.onVideoEnded()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // error.message can be null and is passed on as it is; the player is asked for again right
        // after.
        playerCallbacks.onPlayerError(error.message)
        playerHandlingCallbacks.onPlayerInitNeeded()
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        playerHandlingCallbacks.onTracksChanged(trackGroups, trackSelections)
    }
}
