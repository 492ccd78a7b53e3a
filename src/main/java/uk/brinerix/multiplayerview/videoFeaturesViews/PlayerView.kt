/*
 * Defines a player view contract that joins player callbacks with the video feature view role and
 * gives defaults for almost all of it. Playback is handed off: playVideo wraps the given video
 * data in PlayVideoParams and passes it to the linked MultiPlayerView, so nothing plays until
 * multiPlayerView is set. setupPlayerView stores settings, and every callback does nothing by
 * default, so implementers override only what they need.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks

interface PlayerView: PlayerCallbacks, VideoFeatureView {
    /**
     * The MultiPlayerView this component will be linked to.
     * It should be linked in order to work (the Player will not start playing the content
     * if the Player View is not linked to the MultiPlayerView).
     */
    var multiPlayerView: MultiPlayerView?

    /**
     * A PlayerSettings data class that will hold information on the settings that should be honored by the Player.
     */
    var playerSettings: PlayerSettings?

    /**
     * A method to start playing the current video
     * @param videoParams : the VideoParams object that contains all the necessary details to
     * start the playing of the content
     */
    fun playVideo(videoParams: VideoParams?){
        // Only videoData is taken from videoParams. If multiPlayerView is null, the call is
        // skipped without any signal. If videoParams is null, the created params are given a null
        // videoData.
        multiPlayerView?.playVideo(PlayVideoParams.createPlayVideoParams(videoData = videoParams?.videoData))
    }

    /**
     * A method to setup the Player with its settings.
     * @param playerSettings : the PlayerSettings that should be used for the setup.
     */
    fun setupPlayerView(playerSettings: PlayerSettings?) {
        // A null argument keeps the stored playerSettings rather than clearing it, so this method
        // cannot reset settings to null.
        playerSettings?.let {
            this.playerSettings = it
        }
    }

    /**
     * * A method to update all the available video options.
     * @param subtitlesOptions an ArrayList of VideoSettings objects that contains the available subtitle tracks.
     * @param audioOptions an ArrayList of VideoSettings objects that contains the available audio tracks.
     * @param videoOptions an ArrayList of VideoSettings objects that contains the available video quality tracks.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?
    ) {}

    /*the functions below have empty default implementations,
    * so implementing classes don't have to override them.*/
    //Player Listener
    override fun onPlayerInitialized() {}
    /**
     * This default ignores playOnReady, so a view that must act on it has to override this method.
     */
    override fun onPlayerReady(playOnReady: Boolean) {}
    override fun onPlayerError(errorCode: String?) {}
    override fun onAdBreakStarted() {}
    override fun onAdBreakEnded() {}
    override fun onBuffering() {}
    override fun onVideoEnded() {}
    override fun onAdMarkerListLoaded(
        adMarkerTimeList: List<Long>,
        adMarkerPercentageList: List<Int>
    ) {}

    //Video Listener
    override fun onServerStoppedStreamingError(message: String?){}

    //NetworkConnectionListenerComponent
    override fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener){}
    /**
     * Adding and removing listeners are both no-ops by default, so a view that tracks listeners
     * should override the two together.
     */
    override fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener){}
}
