/*
 * Base fragment for a video player that relays player, ad and analytics events to registered
 * observer lists and exposes Cast state through its host screen. The host is found as either a
 * parent VideoFeaturesFragment or a VideoFeaturesActivity. The Cast client, handler and media info
 * are all read through that host. Each lifecycle override pushes the matching event into the
 * fragment's registry, which drives the visibility observers and the one-shot readiness observers.
 * Subclasses supply the player view, the playback control and the current video name, which is
 * used to start playback when the player reports ready.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.utils.extensions.currentMediaInfo
import uk.brinerix.multiplayerview.utils.extensions.remoteMediaClient
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.CastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesActivity
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesFragment
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView

abstract class BasePlayerFragment(protected var playerSettings: PlayerSettings = MultiPlayerViewSettings.playerSettings,
                                  internal var isFragmentVisible: Boolean = false)
    : Fragment(), PlayerCallbacks, PlayerHandler, AnalyticsPlayerEvents, LifecycleOwner {

    /** Lifecycle handler helper */
    private val lifecycleRegistry: LifecycleRegistry by lazy { lifecycle as LifecycleRegistry }

    /** Video Features view */
    protected val videoFeaturesView: VideoFeaturesView? get() {
        // A parent fragment wins over the activity, so a player nested in a VideoFeaturesFragment
        // uses that fragment even inside a VideoFeaturesActivity. The result is null when neither
        // host matches.
        return when {
            parentFragment is VideoFeaturesFragment -> parentFragment as VideoFeaturesFragment
            activity is VideoFeaturesActivity -> activity as VideoFeaturesActivity
            else -> null
        }
    }

    /** Cast API */
    protected val castView: CastView?
        get() {
            // Reads the host as a CastView, so every Cast accessor below is null whenever the host
            // is null.
            return videoFeaturesView as CastView?
        }
    protected val remoteClient: RemoteMediaClient?
        get() {
            return castView?.remoteMediaClient
        }
    protected val castHandler: CastHandler?
        get() {
            return castView?.castHandler
        }
    /**
     * Delegates to the Cast view. When there is no Cast view, reads return null and writes are
     * silently dropped.
     */
    protected var currentMediaInfo: MediaInfo?
        get() {
            return castView?.currentMediaInfo
        }
        set(value) {
            castView?.currentMediaInfo = value
        }

    /** Root view */
    var rootView: View? = null

    /** Player state variables */
    protected var buffering = false
    protected var seekingTo = false

    /** Callbacks */
    var playerFragmentObservers = mutableListOf<PlayerFragmentCallbacks>()
    var playerCallbacksObservers = mutableListOf<PlayerCallbacks>()
    var analyticsPlayerEventsObservers = mutableListOf<AnalyticsPlayerEvents>()

    /** OnTouch listener for the player view */
    var onTouchListener: View.OnTouchListener? = null

    /** Asset change controller of each player callbacks observer */
    private val assetChangeControllers = mutableMapOf<PlayerCallbacks, AssetChangeController>()

    /**
     * These Cast queries return false instead of null when there is no Cast view, so callers can
     * branch without null checks.
     */
    protected fun isPlayingAnyStreamOnReceiverApp() = castView?.isPlayingAnyStream() ?: false
    protected fun isCurrentStreamLoadedOnReceiverCastApp() = castView?.isCurrentStreamLoaded() ?: false
    protected fun isCurrentStreamPlayingOnReceiverCastApp() = castView?.isCurrentStreamPlaying() ?: false
    override fun isCastSessionAvailable() = castView?.isCastSessionAvailable() ?: false
    protected fun endCastSession() { castView?.castHandler?.endCastSession() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isFragmentVisible = true
        // Keeps isFragmentVisible in step with the visibility that the observer reports for the
        // rest of this view's life.
        lifecycleRegistry.addObserver(object : PlayerFragmentVisibilityObserver() {
            override fun onVisibilityChange(isVisible: Boolean) {
                isFragmentVisible = isVisible
            }
        })
        // A one-shot observer: it removes itself on the first ON_START. As a result,
        // onFragmentReady fires once for each onCreateView call.
        lifecycleRegistry.addObserver(object : LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private fun onReady() {
                lifecycleRegistry.removeObserver(this)
                playerFragmentObservers.forEach { it.onFragmentReady() }
            }
        })
        // Returns the superclass result, so a subclass must build and return the actual player
        // view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun resumePlayerWhenFragmentVisible(applyOnCastSession: Boolean) {
        // Waits for the first visible notification. Notifications that report not visible leave
        // the observer registered.
        lifecycleRegistry.addObserver(object : PlayerFragmentVisibilityObserver() {
            override fun onVisibilityChange(isVisible: Boolean) {
                if(isVisible) {
                    resumePlayer(applyOnCastSession)
                    // After a 1000 ms delay, calls onPlayerReady(true), which also starts the
                    // asset through assetChangeControllers.
                    Handler().postDelayed({ onPlayerReady(true) }, 1000)
                    // Removing the observer stops later visibility changes from resuming the
                    // player again.
                    lifecycleRegistry.removeObserver(this)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Dispatched after super.onResume, so registry observers see ON_RESUME only once the
        // fragment has resumed.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // The touch listener is reapplied on every resume when one is set. Setting it while the
        // fragment is already resumed has no effect until the next resume.
        onTouchListener?.let {
            // Set OnTouch listener for the player
            setPlayerViewTouchListener(it)
        }
    }

    override fun onPause() {
        // Dispatched before super.onPause, the reverse of onResume, so observers are told before
        // the fragment pauses.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun resizeFragment(width: Int, height: Int) {
        // Does nothing when rootView is null. Otherwise the width and height are written straight
        // into the existing layoutParams.
        rootView?.let {
            it.layoutParams.height = height
            it.layoutParams.width = width
            it.requestLayout()
            // Notify observers once the new size has been applied
            it.post { playerFragmentObservers.forEach { callbacks -> callbacks.onFragmentResize(width, height) } }
        }
    }

    override fun isSeekingTo(): Boolean {
        return seekingTo
    }

    override fun onPlayerInitialized() {
        playerCallbacksObservers.forEach({it.onPlayerInitialized()})
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        // Each observer is told first and then has play called with it on its own controller, so
        // every observer hears of a new or changed asset. With false, only the notifications are
        // sent.
        playerCallbacksObservers.forEach {
            it.onPlayerReady(playOnReady)
            // Play asset
            if(playOnReady) assetChangeControllers.getOrPut(it) { AssetChangeController() }.play(getCurrentVideoName(), it)
        }
    }

    override fun onBuffering() {
        playerCallbacksObservers.forEach({it.onBuffering()})
    }

    override fun onVideoEnded() {
        playerCallbacksObservers.forEach({it.onVideoEnded()})
    }

    /**
     * The error code is passed through unchanged, including null.
     */
    override fun onPlayerError(errorCode: String?) {
        playerCallbacksObservers.forEach({it.onPlayerError(errorCode)})
    }

    override fun onServerStoppedStreamingError(message: String?) {
        playerCallbacksObservers.forEach({it.onServerStoppedStreamingError(message)})
    }

    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?,
                               audioOptions: ArrayList<VideoSettings>?,
                               videoOptions: ArrayList<VideoSettings>?) {
        playerCallbacksObservers.forEach({it.updateOptions(subtitlesOptions, audioOptions, videoOptions)})
    }

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {
        playerCallbacksObservers.forEach({it.onAdMarkerListLoaded(adMarkerTimeList, adMarkerPercentageList)})
    }

    override fun onAdBreakStarted() {
        playerCallbacksObservers.forEach({it.onAdBreakStarted()})
    }

    override fun onAdBreakEnded() {
        playerCallbacksObservers.forEach({it.onAdBreakEnded()})
    }

    /**
     * The analytics events in this group go only to analyticsPlayerEventsObservers and never to
     * the player callback list.
     */
    override fun onPlayVideo() {
        analyticsPlayerEventsObservers.forEach({it.onPlayVideo()})
    }

    override fun onResumeVideo() {
        analyticsPlayerEventsObservers.forEach({it.onResumeVideo()})
    }

    override fun onPauseVideo() {
        analyticsPlayerEventsObservers.forEach({it.onPauseVideo()})
    }

    override fun onStopVideo() {
        analyticsPlayerEventsObservers.forEach({it.onStopVideo()})
    }

    /**
     * This name is what onPlayerReady passes to AssetChangeController.play.
     */
    abstract fun getCurrentVideoName(): String?
}
