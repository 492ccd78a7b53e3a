/*
 * Lets a view drive casting by forwarding every query and action to the optional castHandler,
 * while implementers supply the three properties. When castHandler is null, queries fall back to
 * false and actions do nothing, so the implementer must assign a handler before any cast call has
 * an effect. setupCastView only stores the settings and the route button and never creates a
 * handler. The castVideo overloads funnel into two handler calls and default applyOnCastSession to
 * true. The session and stream event hooks are empty defaults for implementers to override.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import android.view.Menu
import android.view.MenuInflater
import android.view.View

import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.CastHandler

/**
 * This interface subscribes a view to our cast library
 * The implementation of the cast feature is independent of the player
 *
 */
interface CastView : VideoFeatureView {
    /**
     * Every delegating default below reads this property; nothing in this interface assigns it.
     */
    var castHandler: CastHandler?
    var castSettings: CastSettings?
    var mediaRouteButton: View?

    /**
     * @return if the cast session is available in any box
     */
    fun isCastSessionAvailable(): Boolean {
        // With no handler the elvis fallback reports false, so a missing handler reads the same as
        // "no session".
        return castHandler?.isCastSessionAvailable() ?: false
    }

    /**
     * @return if an stream is loaded
     */
    fun isCurrentStreamLoaded(): Boolean {
        return castHandler?.isCurrentStreamLoaded() ?: false
    }

    /**
     * @return if we are playing the stream on the current device
     */
    fun isCurrentStreamPlaying(): Boolean {
        return castHandler?.isCurrentStreamPlaying() ?: false
    }

    /**
     * @return if we are casting something
     */
    fun isPlayingAnyStream(): Boolean {
        return castHandler?.isPlayingAnyStream() ?: false
    }

    /**
     * Subscribe this view to the cast handler without a button to cast
     */
    fun setupCastView(castSettings: CastSettings?) {
        // Passing null as the button clears any mediaRouteButton stored by an earlier call.
        setupCastView(castSettings, null)
    }

    /**
     * Subscribe this view to the cast handler and setup the button to cast
     */
    fun setupCastView(castSettings: CastSettings?, mediaRouteButton: View?) {
        // A null castSettings keeps the previously stored settings, but the button is always
        // overwritten, so null removes it.
        castSettings?.let { this.castSettings = it }
        this.mediaRouteButton = mediaRouteButton
    }

    /**
     * Call this method for casting the video, applying it on the cast session
     */
    fun castVideo() {
        // Same as castVideo(true): the cast is applied on the cast session by default.
        castVideo(true)
    }

    /**
     * Call this method for casting the video
     * The video params must be saved in the cast video handler builder
     */
    fun castVideo(applyOnCastSession: Boolean) {
        // Silently does nothing while castHandler is null, with no error or callback.
        castHandler?.castVideo(applyOnCastSession)
    }

    /**
     * Call this method for casting the video with a playVideoParams
     */
    fun castVideo(playVideoParams: PlayVideoParams?) {
        // Uses the same default of true for applyOnCastSession, but passes explicit params.
        castVideo(true, playVideoParams)
    }

    /**
     * Call this method for casting the video with a playVideoParams
     */
    fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        // The params go to the handler unchanged, null included, and are dropped when there is no
        // handler.
        castHandler?.castVideo(applyOnCastSession, playVideoParams)
    }

    /**
     * Gets triggered when a cast session availability changes
     * (if the cast is available, show a button (show media route button or tap to cast )to cast)
     */
    fun showTapToCast() {
        // Override to show more then a mediaRouteButton
    }

    /**
     * Call this method for showing the cast expanded controller view
     */
    fun showExpandedController() {
        // Does nothing while castHandler is null, so the expanded controller cannot be shown until
        // a handler is assigned.
        castHandler?.showExpandedController()
    }

    /**
     * Gets triggered when a cast session starts
     */
    fun onCastSessionStarted() {
    }

    /**
     * Gets triggered when the user wants to cast an asset to a receiver
     */
    fun onCastStreamLoading() {
        // The user is loading the stream to be casted
    }

    /**
     * Gets triggered when a remote stream is loaded
     */
    fun onCastStreamLoaded() {
        // The remote stream is loaded. Device should stop media session if playing in this device
    }

    /**
     * Gets triggered when a cast session ends
     */
    fun onCastSessionEnded() {
        // The cast session ends. Local playback should continue playback
    }

    /**
     * Gets triggered when a cast error happens
     */
    fun onCastError() {
        // Something went wrong with any stream
    }

    /**
     * Lets the cast handler add its items to the options menu
     */
    fun onCastViewCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only the menu is handed to the handler, and nothing is added while castHandler is null.
        castHandler?.onCreateOptionsMenu(menu)
    }

    // ------ NETWORK CONNECTION  ---------------------------------------------------------------
    /**
     * Callback listener for the video player view to interact with this cast view
     * @param networkConnectionListener object to interact with the cast view
     */
    override fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        // The listener is registered on the current handler, so a listener added while castHandler
        // is null is never registered.
        castHandler?.addNetworkConnectionListener(networkConnectionListener)
    }

    /**
     * Callback listener for the video player view to interact with this cast view
     * @param networkConnectionListener object to interact with the cast view
     */
    override fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        // Removal goes to whichever handler is current at the time, which need not be the one the
        // listener was added to.
        castHandler?.removeNetworkConnectionListener(networkConnectionListener)
    }
}
