package uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks

import java.util.ArrayList

import uk.brinerix.multiplayerview.settings.VideoSettings

/**
 * Callbacks interface for the [VideoView] to interact with an instance of MediaPlayer
 */
interface PlayerCallbacks {
    /**
     * Called when the Ad Break starts
     */
    fun onAdBreakStarted()

    /**
     * Called when the Ad Break ends
     */
    fun onAdBreakEnded()

    /**
     * Called when the stream ends
     */
    fun onVideoEnded()

    /**
     * Called when an error from the player occurs
     * @param errorCode error code to identification where comes from
     */
    fun onPlayerError(errorCode: String?)

    /**
     * Called when the server returns an error stating the stream has stopped
     */
    fun onServerStoppedStreamingError(message: String?)

    /**
     * Called when the player is buffering
     */
    fun onBuffering()

    /**
     * Called when we initialize the Video Player
     */
    fun onPlayerInitialized()

    /**
     * Called when we prepare the Video Player
     */
    fun onPlayerReady(playOnReady: Boolean)

    /**
     * Called when the Ad marker list is loaded
     */
    fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>)

    /**
     * Callback to update the options of the player
     *
     */
    fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?, audioOptions: ArrayList<VideoSettings>?, videoOptions: ArrayList<VideoSettings>?)

    /**
     * Called when the asset changes
     *
     */
    fun onAssetChanged() {
        // Nothing to see here
    }

    /**
     * Called when the asset is a new one
     *
     */
    fun onNewAsset() {
        // Nothing to see here
    }
}
