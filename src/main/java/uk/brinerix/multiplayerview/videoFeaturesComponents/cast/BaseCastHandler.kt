/*
 * Answers every cast question from the session manager of the shared cast context, which is looked
 * up again on each read, so nothing here holds a session. With cast disabled, no context, or no
 * session, the queries return false or null and the commands do nothing. Network changes come in
 * through a connection callback registered on ON_CREATE and unregistered on ON_DESTROY. The
 * callback feeds onNetworkConnectionChange, which passes them to the listeners. The playlist is
 * only held as a reference for whoever reads playlistData.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.mediarouter.app.MediaRouteButton
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionCallback
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionHandler
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView

/**
 * Casting for a [CastView] over the Cast framework. Nothing is cast unless the view's cast
 * settings enable it; then the shared cast context of the app is used. Network changes reach the
 * listeners while the view is created.
 */
abstract class BaseCastHandler(override var castView: CastView) : CastHandler, EventListener, NetworkConnectionHandler {

    /**
     * The media this handler means to cast; isCurrentStreamLoaded compares its content id with the
     * receiver's.
     */
    override var currentMediaInfo: MediaInfo? = null
    override var playlistData: PlaylistData<PlaylistItemData>? = null
    /**
     * Kept free of duplicates by addNetworkConnectionListener.
     */
    private val networkConnectionListeners = mutableListOf<NetworkConnectionListener>()
    /**
     * Lazy, so the callback is only built on first use; it is handed this handler as the
     * NetworkConnectionHandler it reports to.
     */
    private val networkConnectionCallback by lazy { NetworkConnectionCallback(this) }

    val context: Context? get() = castView.viewContext
    val activity: FragmentActivity? get() = castView.viewActivity

    /**
     * Null when there is no context, when cast settings are missing or disabled, or when
     * getSharedInstance throws (runCatching turns that into null). It is read fresh each time, so
     * a change to the settings applies on the next read.
     */
    override val castContext: CastContext?
        get() = context?.takeIf { castView.castSettings?.isCastEnabled == true }
            ?.let { runCatching { CastContext.getSharedInstance(it) }.getOrNull() }
    override val sessionManager: SessionManager? get() = castContext?.sessionManager
    override val remoteMediaClient: RemoteMediaClient? get() = getCurrentCastSession()?.remoteMediaClient

    override fun getCurrentCastSession(): CastSession? = sessionManager?.currentCastSession
    override fun getRemoteMediaInfo(): MediaInfo? = remoteMediaClient?.mediaInfo
    override fun endCastSession() {
        // The true argument asks the Cast framework to stop casting on the receiver too, not just
        // to leave the session.
        sessionManager?.endCurrentSession(true)
    }

    override fun isPlayingCast() = remoteMediaClient?.isPlaying ?: false
    /**
     * True while the receiver buffers or loads its next queue item; false with no session.
     */
    override fun isLoadingAnyStream() = remoteMediaClient?.let { it.isBuffering || it.isLoadingNextItem } ?: false
    /**
     * Any session with media counts, paused or not, and whichever sender loaded it.
     */
    override fun isPlayingAnyStream() = remoteMediaClient?.let { it.hasMediaSession() && it.mediaInfo != null } ?: false
    /**
     * The null check stops two missing ids from matching. For example, with currentMediaInfo "a"
     * and the receiver playing "a" this is true; with currentMediaInfo null it is false.
     */
    override fun isCurrentStreamLoaded() = currentMediaInfo != null && getRemoteMediaInfo()?.contentId == currentMediaInfo?.contentId
    override fun isCurrentStreamPlaying() = isCurrentStreamLoaded() && isPlayingCast()

    override fun pauseCast() {
        remoteMediaClient?.pause()
    }

    override fun resumeCast() {
        remoteMediaClient?.play()
    }

    override fun onCastError() = castView.onCastError()

    /**
     * Null when the view's button is not a MediaRouteButton.
     */
    fun getMediaRouteButton(): MediaRouteButton? = castView.mediaRouteButton as? MediaRouteButton

    /** Events of the Brightcove player; a handler that listens to them overrides this. */
    override fun processEvent(event: Event) {}

    /**
     * Runs only if this handler was added as an observer of a lifecycle; pairs with onDestroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        networkConnectionCallback.registerObserver()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        networkConnectionCallback.unregisterObserver()
    }

    override val connectivityManager: ConnectivityManager?
        get() = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * False without a context or without an active network.
     */
    @Suppress("DEPRECATION")
    override val networkConnection: Boolean get() = connectivityManager?.activeNetworkInfo?.isConnected == true

    /**
     * Wi-Fi only when the active network reports the Wi-Fi transport; false when there is no
     * active network.
     */
    override val isWifiConnected: Boolean
        get() = connectivityManager?.let { manager ->
            manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } ?: false

    override fun onNetworkConnectionChange(networkConnection: Boolean) {
        // A copy is iterated so a listener may add or remove listeners while being told.
        networkConnectionListeners.toList().forEach { it.onNetworkConnectionChange(networkConnection) }
    }

    override fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        if (networkConnectionListener !in networkConnectionListeners) networkConnectionListeners.add(networkConnectionListener)
    }

    override fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        networkConnectionListeners.remove(networkConnectionListener)
    }

    override fun updatePlaylist(playlist: PlaylistData<PlaylistItemData>) {
        playlistData = playlist
    }

    override fun removePlaylist(playlist: PlaylistData<PlaylistItemData>) {
        // Compared by identity, so removing a different playlist leaves the held one in place.
        if (playlistData === playlist) playlistData = null
    }

    /** A cast handler keeps no state of its own per item. */
    override fun updatePlaylistItem(playlistItemData: PlaylistItemData) {}

    override fun removePlaylistItem(playlistItemData: PlaylistItemData) {}
}
