/*
 * Defines what a cast component must provide on top of the video-feature lifecycle for playlists
 * of PlaylistItemData: access to the Google Cast framework objects, queries about session and
 * stream state, and commands to start, pause, resume and end casting. Implementers hold a CastView
 * and a current MediaInfo that may be null.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.VideoFeatureHandler

/**
 * The class in charge of managing all the cast related features
 */
interface CastHandler : VideoFeatureHandler<PlaylistData<PlaylistItemData>, PlaylistItemData> {
    var castView: CastView

    var currentMediaInfo: MediaInfo?

    fun isCastSessionAvailable(): Boolean

    /**
     * The session manager, remote media client and cast context are all nullable, so callers must
     * handle them being absent.
     */
    val sessionManager: SessionManager?

    val remoteMediaClient: RemoteMediaClient?

    val castContext: CastContext?

    /**
     * Gets the current cast session
     * @return [CastSession]
     */
    fun getCurrentCastSession(): CastSession?

    /**
     * Gets the [MediaInfo] object from the remote media client
     */
    fun getRemoteMediaInfo(): MediaInfo?

    fun endCastSession()

    fun isPlayingCast(): Boolean

    fun isLoadingAnyStream(): Boolean

    fun isPlayingAnyStream(): Boolean

    fun isCurrentStreamLoaded(): Boolean

    fun isCurrentStreamPlaying(): Boolean

    fun pauseCast()

    fun resumeCast()

    /**
     * There are two overloads for starting a cast, and only the second takes PlayVideoParams,
     * which may be null.
     */
    fun castVideo(applyOnCastSession: Boolean)

    fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?)

    fun showExpandedController()

    fun onCastError()
}
