/*
 * Hosts a Brightcove video view, registers itself with the view's event emitter for a fixed set of
 * event types, and turns those events into the base fragment's callbacks for ready, buffering,
 * error, end-of-video and ad-break states. Each play request stores the Brightcove params,
 * requests audio focus and, 100 ms later, resolves the stream and either starts it locally or
 * loads it on the cast receiver. Position, duration and pause/resume go to the remote cast client
 * while the current stream is loaded on the receiver, and otherwise to the local view, corrected
 * by the SSAI ad timeline. createPlayer must run, which onCreateView does, before eventEmitter
 * exists, and destroyPlayer removes every listener again.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.brightcove.cast.controller.BrightcoveCastMediaManager
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.MediaControllerConfig
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.view.BaseVideoView
import com.brightcove.ssai.SSAIComponent
import com.brightcove.ssai.timeline.Timeline
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.gms.cast.MediaInfo
import kotlin.math.roundToInt
import uk.brinerix.analytics.Analytics
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.analytics.VideoAdsEvent
import uk.brinerix.multiplayerview.analytics.VideoPlaybackFailureEvent
import uk.brinerix.multiplayerview.data.models.SsaiAdData
import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.BrightcoveCastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

class BrightcovePlayerFragment : BasePlayerFragment(), EventListener {
    private val TAG = "BrightcovePlayerFragment"
    /**
     * True only when the view exists and holds no videos with no current index; a missing view
     * gives false because null never equals 0, so resumePlayer then skips the fresh playVideo
     * branch.
     */
    private val isPlayerViewClean: Boolean
        get() = playerView?.list?.size == 0 && playerView?.currentIndex == -1
    /**
     * Scoped to the activity, so every fragment of that activity shares it; its params are
     * forwarded to the player's analytics in observeAnalyticsParams.
     */
    val cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel by activityViewModels()
    /**
     * Built lazily by getPlugin and then reused for the fragment's lifetime.
     */
    private var plugin: SSAIComponent? = null
    /**
     * Set by requestAudioFocus and cleared by abandonAudioFocus; on API 26 and above the request
     * object is kept, below it only the listener, because each release call needs the object it
     * was given.
     */
    private var focusAudioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    var httpRequestConfig: HttpRequestConfig? = null
        get() {
            playVideoParameters?.let {
                if (!it.isSameAdConfigId(field)) {
                    field = it.createHttpRequestConfig()
                }
            }
            return field
        }
    /**
     * Created in createPlayer with the view's emitter, and used by playVideo to send the video to
     * the receiver.
     */
    var brightcoveCastMediaManager: CustomBrightcoveCastMediaManager? = null
    private var catalog: Catalog? = null
    private var offlineCatalog: OfflineCatalog? = null
    var eventEmitter: EventEmitter? = null
    internal var playVideoParameters: BrightcovePlayVideoParams? = null
        set(value) {
            value?.let { params ->
                eventEmitter?.let { emitter ->
                    params.createCatalog(emitter)
                    params.createOfflineCatalog(emitter)
                }
            }
            getBrightcoveCastHandler()?.playVideoParameters = value
            field = value
        }
    /**
     * Set when ad data becomes ready and cleared at the start of each playVideo, so positions and
     * durations fall back to raw view values until the new stream's ad data arrives.
     */
    private var timeline: Timeline? = null
    /**
     * Stored when a language dialog opens and told to accept when the matching OK event arrives.
     */
    private var pendingPlayerSettingsCallbacks: PlayerSettingsCallbacks? = null
    /**
     * Filled from the player's audio track event; getHasAudioTracks reads it.
     */
    private var audioTracks: List<String>? = null
    override fun getCurrentVideoName(): String? = playVideoParameters?.video?.id
    /**
     * Makes findClosedCaptionMargin record the original bottom padding only once per video;
     * setPlayVideoParams resets it.
     */
    private var isCCMovedToVisibleArea = false
    private var ccPaddingBottom = 0

    /**
     * Looked up on each access, so it is null until onCreateView has inflated rootView.
     */
    val playerView: BaseVideoView?
        get() = rootView?.findViewById(uk.brinerix.multiplayerview.R.id.player_view)

    private val adFrame: FrameLayout?
        get() = rootView?.findViewById(uk.brinerix.multiplayerview.R.id.ad_frame)

    /**
     * Null whenever the base class cast handler is missing or of another type.
     */
    private fun getBrightcoveCastHandler(): BrightcoveCastHandler? {
        return castHandler as? BrightcoveCastHandler
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // The layout must be inflated before createPlayer, since the playerView getter searches
        // rootView and createPlayer does nothing when it finds no view.
        rootView = inflater.inflate(uk.brinerix.multiplayerview.R.layout.fragment_brightcove, container, false)
        createPlayer()
        observeAnalyticsParams()
        return rootView
    }

    private fun observeAnalyticsParams() {
        // Tied to the view lifecycle, so the observer stops with the view; null pairs are skipped.
        cdrAnalyticsViewModel.analyticsParams.observe(viewLifecycleOwner, { pair ->
            pair?.let {
                sendCrossDeviceResumeAnalytics(pair.first, pair.second)
            }
        })
    }

    override fun processEvent(event: Event) {
        // Events arriving after detach tear the player down without ending a cast session and are
        // not handled further.
        if (activity == null) {
            destroyPlayer(false)
            return
        }

        Log.d(TAG, "${event}")
        when (event.type) {
            "readyToPlay" -> {
                // When the receiver holds this stream, the local view is emptied and the ready
                // state follows the receiver's play state; otherwise the player reports playing.
                if (isCurrentStreamLoadedOnReceiverCastApp()) {
                    playerView?.clear()
                    onPlayerReady(isCurrentStreamPlayingOnReceiverCastApp())
                } else {
                    onPlayerReady(true)
                }
            }
            "bufferingStarted" -> {
                // The flag read by isBuffering; cleared again on buffering end, error stop and
                // completion.
                buffering = true
                onBuffering()
            }
            "bufferingCompleted" -> {
                buffering = false
                onPlayerReady(true)
            }
            "play" -> {
                onPlayVideo()
                onPlayerReady(true)
            }
            "pause" -> {
                onPauseVideo()
                onPlayerReady(false)
            }
            "odrmLicenseError" -> {
                onPlayerError(null)
            }
            "error" -> {
                val videoId = playVideoParameters?.videoStreamURL ?: ""
                val playingContent = playVideoParameters?.videoStreamURL ?: ""

                // Reported as a server stop independently of the checks below, so a playlist error
                // can also go on to stop playback.
                if (isPlayListError(event)) {
                    onServerStoppedStreamingError("HLSPlayListError")
                }

                if (isErrorToIgnore(event)) {
                    return
                }

                // Stop only when nothing is playing or the network is gone.
                if (!isPlaying() || !MultiPlayerViewSettings.isNetworkAvailable(activity)) {
                    buffering = false
                    onStopVideo()
                    // Only a String error code is passed on; any other type becomes null.
                    onPlayerError(event.properties["error_code"] as? String)
                    getAnalytics()?.track(VideoPlaybackFailureEvent(videoId, "", playingContent, "", "", ""))
                }
            }
            "setVideoStill" -> {
                // Marks the still-image event as handled and stops it from reaching later
                // listeners.
                event.preventDefault()
                event.stopPropagation()
            }
            "completed" -> {
                buffering = false
                onStopVideo()
                onVideoEnded()
            }
            "audioTracks" -> {
                // Unchecked cast of the event's property; a missing property stores null.
                audioTracks = event.properties["tracks"] as List<String>?
            }
            "captionsDialogOk" -> pendingPlayerSettingsCallbacks?.onAccept()
            "audioTracksDialogOk" -> pendingPlayerSettingsCallbacks?.onAccept()
            "adDataReady" -> {
                // Ad marker percentages come from position over content length: a marker at 30000
                // ms in 120000 ms of content gives 25.
                timeline = event.getProperty("vmapTimeline", Timeline::class.java).apply {
                    val adMarkerPositionsInMillis = adMarkerPositions
                    val adMarkerDuration = adMarkerPositionsInMillis.map { ((it.toDouble() / contentLength) * 100).roundToInt() }
                    onAdMarkerListLoaded(adMarkerPositionsInMillis, adMarkerDuration)
                }
            }
            "adError" -> {
                val videoId = playVideoParameters?.videoStreamURL ?: ""
                val params = playVideoParameters?.adConfigId ?: ""
                val contentName = playVideoParameters?.videoStreamURL ?: ""
                // The ad failure is tracked before the ignore check, so ignored ad errors are
                // tracked too.
                getAnalytics()?.track(VideoAdsEvent(videoId, params, "", contentName, "", ""))
                if (isErrorToIgnore(event))
                    return
            }
            "startAdBreak" -> onAdBreakStarted()
            "endAdBreak" ->  onAdBreakEnded()
            else -> Log.e("processEvent", event.toString())
        }
    }

    fun getEventErrorMessage(event: Event) : String {
        // Falls back in order from errorMessage to message to error_code, and to an empty string
        // when none is present.
        var errorMsg = event.properties["errorMessage"]?.toString() ?:
        event.properties["message"]?.toString()?:
        event.properties["error_code"]?.toString() ?: ""
        return errorMsg
    }


    fun isErrorToIgnore(event: Event?) : Boolean {
        // Matches an ExoPlaybackException under "error" or a String under "error_code"; in both
        // cases the text compared is the first found by getEventErrorMessage, not necessarily the
        // error code itself.
        if (event == null) return false
        if (event.properties.containsKey("error") &&
            event.properties["error"] is ExoPlaybackException &&
            isErrorToIgnore(getEventErrorMessage(event))
        ) {
            return true
        } else if (event.properties.containsKey("error_code") &&
            event.properties["error_code"] is String &&
            isErrorToIgnore(getEventErrorMessage(event))
        ) {
            return true
        }
        return false
    }

    fun isErrorToIgnore(error: String) : Boolean {
        // Exact matches only: "Ad config not found" is ignored, while the same text with extra
        // characters is not; every message checked is logged.
        val errorsToIgnore = listOf("Current video is null",
            "Ad config not found", "VIDEO_URLS_RETRIEVE_FAILURE")
        Log.e(TAG, error)
        return errorsToIgnore.contains(error)  || error == "onLoadError: sourceId: -1"
    }

    private fun isPlayListError(event: Event?): Boolean {
        // True only for an ExoPlaybackException under "error" whose message contains the
        // stuck-playlist text.
        if (event == null || !event.properties.containsKey("error")) return false
        val error = event.properties["error"] as Exception
        return if (error is ExoPlaybackException) {
            error.message?.contains("PlaylistStuckException") == true
        } else {
            false
        }
    }

    override fun resizePlayer(width: Int, height: Int) {
        // A zero or negative dimension leaves the render size unchanged.
        if (width > 0 && height > 0) {
            playerView?.renderView?.setVideoSize(
                width,
                height
            )
        }
    }

    override fun createPlayer() {
        // Does nothing without a view. Every type handled in processEvent is registered here, and
        // an event type not registered never reaches it; the emitter is stored only after all
        // registrations, just before onPlayerInitialized.
        playerView?.let { currentPlayerView ->
            currentPlayerView.mediaController = null
            val currentEventEmitter = currentPlayerView.eventEmitter

            // Create CastCompanion
            brightcoveCastMediaManager = CustomBrightcoveCastMediaManager(context = activity as Context, eventEmitter = currentEventEmitter)
            // Gets the same emitter and manager so cast control works on the same event stream as
            // the local view.
            getBrightcoveCastHandler()?.setGoogleCastComponent(
                currentEventEmitter,
                brightcoveCastMediaManager,
                this.playVideoParameters?.videoData?.accountData,
                playVideoParameters?.adConfigId
            )

            currentEventEmitter.on("completed", this)
            currentEventEmitter.on("readyToPlay", this)
            currentEventEmitter.on("bufferingStarted", this)
            currentEventEmitter.on("bufferingCompleted", this)
            currentEventEmitter.on("play", this)
            currentEventEmitter.on("pause", this)
            currentEventEmitter.on("error", this)
            currentEventEmitter.on("setVideoStill", this)
            currentEventEmitter.on("odrmLicenseError", this)
            currentEventEmitter.on("audioTracks", this)
            currentEventEmitter.on("captionsDialogOk", this)
            currentEventEmitter.on("audioTracksDialogOk", this)
            currentEventEmitter.on("adDataReady", this)
            currentEventEmitter.on("startAdBreak", this)
            currentEventEmitter.on("endAdBreak", this)

            eventEmitter = currentEventEmitter
            onPlayerInitialized()
        }
    }

    private fun getAnalytics(): Analytics? {
        return playerSettings.analytics
    }

    private fun sendCrossDeviceResumeAnalytics(userToken: String?, applicationId: String?) {
        // Sent only when both values exist, nested under "baseParams" as the emitter's analytics
        // event expects.
        if (applicationId != null && userToken != null) {
            val analyticsParams = mapOf(
                "baseParams" to mapOf(
                    "user" to userToken,
                    "application" to applicationId
                )
            )
            eventEmitter?.emit("addAnalyticsBaseParams", analyticsParams)
        }
    }

    private fun abandonAudioFocus() {
        // Releases focus through the API matching the one used to request it, then clears all
        // three fields so a repeated call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { focusAudioManager?.abandonAudioFocusRequest(it) }
        } else {
            @Suppress("DEPRECATION")
            audioFocusChangeListener?.let { focusAudioManager?.abandonAudioFocus(it) }
        }
        audioFocusRequest = null
        audioFocusChangeListener = null
        focusAudioManager = null
    }

    private fun requestAudioFocus(callback: () -> Unit) {
        // Any earlier request is dropped first, so at most one focus registration is held at a
        // time.
        abandonAudioFocus()
        val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        focusAudioManager = audioManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            audioManager
                ?.requestAudioFocus(AudioManager.OnAudioFocusChangeListener { focusChange ->
                    when (focusChange) {
                        // Both transient and permanent loss pause only the local player; no branch
                        // resumes on regaining focus.
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                            pausePlayer(false)
                        }
                        AudioManager.AUDIOFOCUS_LOSS -> {
                            pausePlayer(false)
                        }
                    }
                }.also { audioFocusChangeListener = it }
                , AudioManager.STREAM_MUSIC
                , AudioManager.AUDIOFOCUS_GAIN)
        } else {
            val builder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            builder.setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build())
            // Lets the system grant focus later instead of refusing at once.
            builder.setAcceptsDelayedFocusGain(true)
            builder.setOnAudioFocusChangeListener({ focusChange ->
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        pausePlayer(false)
                    }
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        pausePlayer(false)
                    }
                }
            })
            audioManager?.requestAudioFocus(builder.build().also { audioFocusRequest = it })
        }
        // The callback runs 100 ms later on the current thread's looper whether or not focus was
        // granted.
        Handler().postDelayed({
            callback.invoke()
        }, 100)
    }

    override fun playVideo(applyOnCastSession: Boolean) {
        // Returns when the fragment is not added or has no activity.
        if (!isAdded || (activity ?: return) == null) return
        requestAudioFocus {
            playVideoParameters?.let { playVideoParameters ->
                playerView?.let { currentPlayerView ->
                    timeline = null
                    // Replaces the view's contents with the one video and returns its index; with
                    // casting requested and the receiver playing any stream, the manager loads it
                    // remotely instead of starting locally.
                    val onCreatedVideo: (Video) -> Int = { video ->
                        currentPlayerView.clear()
                        currentPlayerView.add(video)
                        if (applyOnCastSession && isPlayingAnyStreamOnReceiverApp()) {
                            brightcoveCastMediaManager?.loadMediaInfo(applyOnCastSession)
                        } else {
                            currentPlayerView.start()
                        }
                        currentPlayerView.currentIndex
                    }
                    // The buffering state is shown while the stream data is being resolved.
                    onBuffering()

                    // The success argument is not used. If the params carry no video, nothing is
                    // added or started. A resume position goes through VideoCreatedHandler, which
                    // seeks there before starting.
                    playVideoParameters.findVideoStreamData(
                        videoFeaturesView as VideoFeatureView?,
                        { _ ->
                            playVideoParameters.video?.let { if (playVideoParameters.seekTime > 0) VideoCreatedHandler(playVideoParameters, this, currentPlayerView, applyOnCastSession)(it) else onCreatedVideo(it) }
                        },
                        {
                            // A failed lookup is reported with no error code.
                            onPlayerError(null)
                        }
                    )
                }
            }
        }
    }

    override fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String,
        videoExtension: String?,
        seekTo: Long,
        offlineKey: ByteArray
    ) {
        playVideo(applyOnCastSession, videoUrl, videoExtension, seekTo)
    }

    override fun playVideo(applyOnCastSession: Boolean, videoUrl: String, videoExtension: String?, seekTo: Long) {
        // A params object that is not Brightcove params becomes null through the safe cast, and
        // the later playVideo then requests focus but plays nothing.
        val videoParams = PlayVideoParams.createPlayVideoParams(
            videoStreamURL = videoUrl,
            videoMediaPath = videoExtension,
            playVideoProgress = seekTo
        )
        this.playVideo(applyOnCastSession, videoParams as? BrightcovePlayVideoParams)
    }

    override fun playVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        // Non-null params of another type make this cast throw.
        playVideoParameters = playVideoParams as BrightcovePlayVideoParams?
        playVideo(applyOnCastSession)
    }

    override fun getPlayVideoParams(): PlayVideoParams? {
        return playVideoParameters
    }

    override fun setPlayVideoParams(playVideoParams: PlayVideoParams?) {
        this.playVideoParameters = playVideoParams as BrightcovePlayVideoParams?
        isCCMovedToVisibleArea = false
    }

    override fun pausePlayer(applyOnCastSession: Boolean) {
        // With the stream on the receiver and casting not requested, nothing pauses, not even the
        // local view.
        if (isCurrentStreamLoadedOnReceiverCastApp()) {
            if (applyOnCastSession) {
                onPlayerReady(false)
                remoteClient?.pause()
            }
        } else {
            playerView?.pause()
        }
    }

    override fun destroyPlayer(applyOnCastSession: Boolean) {
        // Teardown order: report stop, end casting only when both conditions hold, empty the view
        // and release its ExoPlayer, drop audio focus, then remove every emitter listener so
        // processEvent gets no further events.
        onStopVideo()
        if (isCurrentStreamLoadedOnReceiverCastApp() && applyOnCastSession) {
            endCastSession()
        }
        playerView?.run {
            pause()
            clear()
            (videoDisplay as? ExoPlayerVideoDisplayComponent)?.exoPlayer?.release()
        }
        abandonAudioFocus()
        eventEmitter?.off()
    }

    override fun resumePlayer(applyOnCastSession: Boolean) {
        // Returns when the fragment is not added or has no activity.
        if (!isAdded || (activity ?: return) == null) return
        requestAudioFocus {
            // Check if is PIP activity
            val isPipMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) activity?.isInPictureInPictureMode else false
            // Resumes when visible outside picture-in-picture or whenever in picture-in-picture;
            // otherwise the resume is deferred until the fragment becomes visible.
            if ((isFragmentVisible && isPipMode == false) || isPipMode == true) {
                if (isPlayerViewClean) {
                    playVideo(applyOnCastSession)
                } else if (isCurrentStreamLoadedOnReceiverCastApp()) {
                    if (applyOnCastSession) {
                        onPlayerReady(true)
                        remoteClient?.play()
                    }
                } else {
                    if (playerView?.isEnabled == true) {
                        // A live stream is reloaded through playVideo rather than continued with
                        // start.
                        if (playVideoParameters != null && isLiveStream()) {
                            playVideo(applyOnCastSession)
                            return@requestAudioFocus
                        }
                        playerView?.start()
                    }
                }
            } else {
                resumePlayerWhenFragmentVisible(true)
            }
        }
    }

    override fun isPlaying(): Boolean {
        return if (isCurrentStreamLoadedOnReceiverCastApp()) {
            isCurrentStreamPlayingOnReceiverCastApp()
        } else {
            playerView?.isPlaying ?: false
        }
    }

    override fun isBuffering(): Boolean {
        return buffering
    }

    /**
     * Casting clears the seek flag at once; locally a one-shot didSeekTo listener is registered
     * before seeking so it clears the flag afterwards, and the position is truncated to Int
     * milliseconds.
     */
    override fun seekTo(seekTo: Long) {
        if (isCurrentStreamLoadedOnReceiverCastApp()) {
            seekingTo = false
            remoteClient?.seek(seekTo)
        } else {
            eventEmitter?.once("didSeekTo") {
                seekingTo = false
            }
            seekingTo = true
            playerView?.seekTo(seekTo.toInt())
        }
    }

    override fun isPaused(): Boolean {
        return !isPlaying()
    }

    override fun getVideoDuration(): Long {
        return if (isCurrentStreamLoadedOnReceiverCastApp()) {
            remoteClient?.streamDuration ?: 0L
        } else {
            (if (playerView != null) getCurrentAdData()?.duration else null)
                ?: timeline?.contentLength ?: playerView?.duration?.toLong() ?: 0L
        }
    }

    override fun getPlaybackPosition(): Long {
        return if (isCurrentStreamLoadedOnReceiverCastApp()) {
            remoteClient?.approximateStreamPosition ?: 0L
        } else {
            playerView?.let {
                // During an ad the position is relative to the ad start, e.g. 45000 with the ad
                // starting at 40000 gives 5000; otherwise the timeline converts the raw playhead
                // to content time.
                val currentAdData = getCurrentAdData()
                if (currentAdData != null) {
                    it.currentPosition - currentAdData.startTime
                } else {
                    timeline?.getContentPlayheadPosition(it.currentPosition.toLong()) ?: it.currentPosition.toLong()
                }
            } ?: 0L
        }
    }

    /**
     * Return the current played ad.
     */
    override fun getCurrentAdData(): SsaiAdData? {
        // Null at the first missing piece: view, timeline, ad playing at this position, pod, or
        // ad.
        val bcPlayerView = playerView ?: return null
        val currentPositionMillis = bcPlayerView.currentPosition.toLong()
        val timeline = timeline ?: return null
        if (!timeline.isPlayingAd(currentPositionMillis)) return null
        val adPod = timeline.getAdPodAt(currentPositionMillis) ?: return null
        val currentAd = adPod.getAdAt(currentPositionMillis) ?: return null
        return SsaiAdData.createSsaiAdData(timeline, adPod, currentAd)
    }

    override fun getAdDataList(): List<List<SsaiAdData>> {
        // One inner list per ad pod, holding the ads of all its breaks in order; without a
        // timeline the list is empty.
        val adError = mutableListOf<List<SsaiAdData>>()
        val timeline = timeline ?: return adError
        timeline.adPods?.forEach { adPod ->
            val adDataList = mutableListOf<SsaiAdData>()
            adPod.adBreakList.forEach { adBreak ->
                adBreak.ads.forEach { ad ->
                    adDataList.add(
                        SsaiAdData.createSsaiAdData(timeline, adPod, ad)
                    )
                }
            }
            adError.add(adDataList)
        }
        return adError
    }

    override fun getBufferedPercentage(): Int {
        // 0 when the view is missing.
        return (playerView ?: return 0).bufferPercentage
    }

    override fun setMutePlayer(mutePlayer: Boolean) {
        // Full volume is sent as 100 and mute as 0 through the view's emitter.
        playerView?.eventEmitter?.emit("setVolume", mapOf(
            "volume" to if (mutePlayer) 0f else 100f
        ))
    }

    override fun playerViewClick(): Boolean {
        // False when there is no view to click.
        return (playerView ?: return false).performClick()
    }

    override fun setPlayerViewTouchListener(onTouchListener: View.OnTouchListener) {
        playerView?.setOnTouchListener(onTouchListener)
    }

    override fun showAudioLanguageDialog(callbacks: PlayerSettingsCallbacks) {
        // The callbacks are kept only when the view exists, and accepted later when the dialog's
        // OK event arrives.
        playerView?.run {
            pendingPlayerSettingsCallbacks = callbacks
            audioTracksController?.showAudioTracksDialog()
        }
    }

    override fun showSubtitlesLanguageDialog(callbacks: PlayerSettingsCallbacks) {
        playerView?.run {
            pendingPlayerSettingsCallbacks = callbacks
            closedCaptioningController?.showCaptionsDialog()
        }
    }

    override fun isSubtitlesEnabled(): Boolean {
        return playerView?.closedCaptioningController?.isCaptioningEnabled ?: false
    }

    override fun selectAudioTrack(activity: FragmentActivity, format: VideoSettings) {
    }

    override fun selectSubtitleTrack(activity: FragmentActivity, format: VideoSettings) {
    }

    override fun selectVideoTrack(activity: FragmentActivity, format: VideoSettings) {
    }

    override fun getHasAudioTracks(): Boolean {
        // True only with two or more tracks: null, empty or one track gives false.
        return !(audioTracks == null || audioTracks?.isEmpty()!! || audioTracks?.size!! <= 1)
    }

    override fun getHasSubtitles(): Boolean {
        // False when the view, controller or answer is missing.
        return playerView?.closedCaptioningController?.checkIfCaptionsExist(playerView?.currentVideo) ?: false
    }

    private var hasVideoQuality = false
    override fun getHasVideoQuality(): Boolean {
        return hasVideoQuality
    }

    override fun setControlsAvailable(controllerAvailable: Boolean) {

    }

    override fun findClosedCaptionMargin() {
        // Records the padding once, so later moves do not overwrite the original value.
        if (!isCCMovedToVisibleArea) {
            ccPaddingBottom = playerView?.closedCaptioningView?.paddingBottom ?: 0
            isCCMovedToVisibleArea = true
        }
    }

    override fun moveClosedCaptionToVisibleSpace(bottomOffset: Int) {
        // Only the bottom padding changes; postInvalidate allows the redraw to be requested from
        // any thread.
        val ccView = playerView?.closedCaptioningView
        ccView?.setPadding(ccView.paddingLeft,
            ccView.paddingTop,
            ccView.paddingRight,
            bottomOffset)
        ccView?.postInvalidate()
    }

    override fun restoreClosedCaptionMargin() {
        // Restores the recorded padding, which is 0 if findClosedCaptionMargin never ran.
        val ccView = playerView?.closedCaptioningView
        ccView?.setPadding(ccView.paddingLeft,
            ccView.paddingTop,
            ccView.paddingRight,
            ccPaddingBottom)
    }

    override fun showSubtitles(canShowSubtitles: Boolean) {
        // Saves the choice in the view's captioning controller.
        playerView?.closedCaptioningController?.saveClosedCaptioningState(canShowSubtitles)
    }

    /**
     * Live when position is non-negative and duration is -1, e.g. position 5000 with duration -1
     * gives true; truncating to Int compares only the low 32 bits.
     */
    override fun isLiveStream() = getPlaybackPosition() >= 0 && getVideoDuration().toInt() == -1

    // returns the audio tracks list
    fun getAudioTracks(): List<String>? {
        return audioTracks
    }

    fun setAudioTracks(audioTracks: List<String>?) {
        this.audioTracks = audioTracks
    }

    /**
     * Inner, so it reads the fragment's params and cast state and reports readiness through the
     * fragment.
     */
    inner class CustomBrightcoveCastMediaManager(context: Context, eventEmitter: EventEmitter, mediaControllerConfig: MediaControllerConfig? = null) : BrightcoveCastMediaManager(context, eventEmitter, mediaControllerConfig) {
        private var applyOnCastSession = true
        private var seekTo = 0L
        private var onPreLoadMediaInfo : ((mediaInfo: MediaInfo) -> Unit)? = null

        /**
         * Stores the options read by the MediaInfo override, then starts the base class load.
         */
        fun loadMediaInfo(applyOnCastSession: Boolean = true, seekTo: Long = 0L, onPreLoadMediaInfo: ((mediaInfo: MediaInfo) -> Unit)? = null) {
            this.applyOnCastSession = applyOnCastSession
            this.seekTo = seekTo
            this.onPreLoadMediaInfo = onPreLoadMediaInfo
            super.loadMediaInfo()
        }

        override fun loadMediaInfo(mediaInfo: MediaInfo) {
            // Reports playing before any load decision is made.
            onPlayerReady(true)
            currentMediaInfo = mediaInfo
            // Load the stream on the receiver when it isn't loaded there yet and casting applies,
            // or when the receiver isn't playing any stream
            if ((!isCurrentStreamLoadedOnReceiverCastApp() && applyOnCastSession) || !isPlayingAnyStreamOnReceiverApp()) {
                castView?.onCastStreamLoading()
                onPreLoadMediaInfo?.invoke(mediaInfo)
                // A zero or negative seek position uses the load without a start position.
                if (seekTo <= 0)
                    super.loadMediaInfo(mediaInfo)
                else
                    super.loadMediaInfo(mediaInfo, seekTo)
            }
            else {
                castView?.castVideo(applyOnCastSession, playVideoParameters)
            }
            // Reset the flag to true after loadMediaInfo has been triggered
            this.applyOnCastSession = true
        }
    }

    internal fun getPlugin(): SSAIComponent? {
        // Created once, and only when the view exists, with the ad frame as its companion
        // container.
        if (plugin == null) {
            plugin = playerView?.let {
                SSAIComponent( MultiPlayerViewSettings.app.context, it).apply {
                    addCompanionContainer(adFrame as ViewGroup)
                }
            }
        }
        return plugin
    }

    /**
     * Builds the fragment with its settings, observers and touch listener already in place.
     */
    companion object {
        /**
         * Creates a new instance of this fragment with the given settings and observers.
         */
        @JvmStatic
        fun newInstance (
            onTouchListener: View.OnTouchListener?,
            basePlayerSettings: BasePlayerSettings,
            playerCallbacks: PlayerCallbacks?,
            playerFragmentCallbacks: PlayerFragmentCallbacks?,
            analyticsPlayerEvents: AnalyticsPlayerEvents?
        ): BrightcovePlayerFragment =
            BrightcovePlayerFragment().apply {
                // Each observer is added at most once.
                this.playerSettings = basePlayerSettings
                if (playerCallbacks != null && !playerCallbacksObservers.contains(playerCallbacks)) {
                    playerCallbacksObservers.add(playerCallbacks)
                }
                if (playerFragmentCallbacks != null && !playerFragmentObservers.contains(playerFragmentCallbacks)) {
                    playerFragmentObservers.add(
                        playerFragmentCallbacks
                    )
                }
                if (analyticsPlayerEvents != null && !analyticsPlayerEventsObservers.contains(analyticsPlayerEvents)) {
                    analyticsPlayerEventsObservers.add(analyticsPlayerEvents)
                }
                this.onTouchListener = onTouchListener
            }
    }
}
