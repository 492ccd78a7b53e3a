package uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks

/**
 * Callbacks interface for the VideoPlayerFragment to interact with an instance of the parent
 */
interface PlayerFragmentCallbacks {
    /**
     * Called when the Video Player is resized and we want to resize the parent layout thumbnail to the same size
     */
    fun onFragmentResize(width: Int, height: Int)

    /**
     * Called when everything is setup and we want to do more actions on our fragment
     */
    fun onFragmentReady()
}
