/*
 * Plays video streams with an ExoPlayer SimpleExoPlayer hosted in a fragment, behind the
 * BasePlayerFragment contract. onCreateView inflates the layout, builds the bandwidth meter, user
 * agent and data source factory, then creates a player through initializePlayer. The playVideo
 * overloads either reuse that player or release it and build a new one, and then play() prepares a
 * media source chosen by content type. When tracks change, the attached listener reaches
 * onTracksChanged, which finds the renderer index for video, audio and text; the option, popup and
 * selection methods all combine those indexes with the shared trackSelector and
 * trackSelectionHelper. destroyPlayer releases the player and drops the selector, helper and
 * params, so later calls see nulls until initializePlayer runs again.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util

import java.util.UUID

import kotlin.jvm.JvmStatic

import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.data.models.SsaiAdData
import uk.brinerix.multiplayerview.data.models.videoParams.ExoplayerPlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.BasePlayerFragment
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks

/**
 * Implements PlayerHandlingCallbacks so that the PlayerEventListener attached in initializePlayer
 * can report back to this fragment.
 */
class ExoPlayerFragment : BasePlayerFragment(), PlayerEventListener.PlayerHandlingCallbacks {

    private val TAG = "ExoPlayerFragment"
    /**
     * Set in onCreateView before any factory or track selection is built, and shared by the
     * adaptive track selection and the HTTP data source that feeds media, so bitrate choices
     * follow measured throughput.
     */
    private lateinit var bandwidthMeter: DefaultBandwidthMeter
    private var eventLogger: EventLogger? = null

    private var audioTracksAvailable = false
    private var subtitlesAvailable = false
    private var videoQualityAvailable = false
    private var castSessionAvailable = false
    private var playerInitialized = false

    override fun getHasAudioTracks(): Boolean = audioTracksAvailable

    override fun getHasSubtitles(): Boolean = subtitlesAvailable

    override fun getHasVideoQuality(): Boolean = videoQualityAvailable

    override fun isCastSessionAvailable(): Boolean = castSessionAvailable

    /**
     * Looked up from rootView on each access, so it is null until onCreateView has set rootView,
     * and every use goes through a safe call.
     */
    val playerView: PlayerView?
        get() = rootView?.findViewById(R.id.player_view)

    override fun getCurrentVideoName(): String? = playVideoParams?.videoData?.id?.toString()

    /**
     * Renderer indexes of the video, audio and text renderers that currently have tracks, or
     * C.INDEX_UNSET when there are none. Only updateTracksIndexes writes them; the
     * has*SelectionAvailable checks and the option and selection methods read them.
     */
    private var audioIndex = C.INDEX_UNSET
    private var videoIndex = C.INDEX_UNSET
    private var subtitleIndex = C.INDEX_UNSET

    /**
     * Created in onCreateView, so it binds to that thread's looper; it is handed to every media
     * source that play() builds.
     */
    private var mainHandler: Handler? = null

    private lateinit var mediaDataSourceFactory: DataSource.Factory

    /**
     * Replaced on every initializePlayer call, including with null. playVideo(Boolean) reads it
     * for the URL, extension and seek time.
     */
    private var playVideoParams: ExoplayerPlayVideoParams? = null
    private var trackSelectionHelper: TrackSelectionHelper? = null
    private lateinit var userAgent: String
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Null before initializePlayer, after destroyPlayer, and between release and rebuild in
     * playVideo; methods reach it only through safe calls.
     */
    var player: SimpleExoPlayer? = null

    companion object {

        /**
         * Each observer is added only when it is non-null and not already in its list, so passing
         * the same callbacks again does not register them twice. No layout or player is built
         * here; that waits for onCreateView.
         */
        @JvmStatic
        fun newInstance(onTouchListener: View.OnTouchListener?, basePlayerSettings: BasePlayerSettings,
                        playerCallbacks: PlayerCallbacks?, playerFragmentCallbacks: PlayerFragmentCallbacks?,
                        analyticsPlayerEvents: AnalyticsPlayerEvents?
        ) = ExoPlayerFragment().apply {
            playerSettings = basePlayerSettings
            playerCallbacks?.takeIf { !playerCallbacksObservers.contains(it) }?.let { playerCallbacksObservers.add(it) }
            playerFragmentCallbacks?.takeIf { !playerFragmentObservers.contains(it) }?.let { playerFragmentObservers.add(it) }
            analyticsPlayerEvents?.takeIf { !analyticsPlayerEventsObservers.contains(it) }?.let { analyticsPlayerEventsObservers.add(it) }
            this.onTouchListener = onTouchListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Assigned before createPlayer so that initializePlayer finds playerView and attaches the
        // new player to it.
        rootView = inflater.inflate(R.layout.fragment_exoplayer, container, false)

        /////// Exoplayer ////////////
        mainHandler = Handler()
        // bandwidthMeter and userAgent must be set before buildDataSourceFactory and createPlayer.
        // Both read these lateinit fields and would throw UninitializedPropertyAccessException if
        // they ran first.
        bandwidthMeter = DefaultBandwidthMeter()
        userAgent = MultiPlayerViewSettings.app.name

        //init DataSourceFactory
        mediaDataSourceFactory = buildDataSourceFactory(true)

        //create a new player
        createPlayer()

        return rootView
    }

    override fun resizePlayer(width: Int, height: Int) {
        // Zoom resize mode together with scale-to-fit-with-cropping makes the video fill the view,
        // cutting off edges when the aspect ratios differ.
        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

    }

    /**
     * Stores the params on every call, but builds a trackSelector, helper, logger and player only
     * when no player exists. Calling it with a live player therefore just replaces playVideoParams
     * and reruns onPlayerInitialized.
     */
    fun initializePlayer(playVideoParams: PlayVideoParams?, offlineKey: ByteArray? = null) {
        var shouldCreate = false
        if (player == null) {
            shouldCreate = true
        }
        setPlayVideoParams(playVideoParams)
        var drmLicenseUrl: String? = null
        var drmScheme: String? = null
        var drmKeyRequestProperties = emptyArray<String>()

        // The DRM fields are read only when hasDRM() is true, so a null license URL means the DRM
        // branch below is skipped.
        if (playVideoParams?.hasDRM() == true) {
            drmLicenseUrl = playVideoParams.drmLicenseURL
            drmScheme = playVideoParams.drmScheme
            drmKeyRequestProperties = playVideoParams.drmRequestProperties
        }

        if (shouldCreate) {
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
            trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            trackSelectionHelper = TrackSelectionHelper(trackSelector!!, videoTrackSelectionFactory)
            eventLogger = EventLogger(trackSelector)

            // When a license URL is present, the DRM session manager is built before the player.
            // If it comes back null, the error is logged and the method returns with no player
            // created and playerInitialized unchanged, while the new trackSelector and helper stay
            // in place.
            if (drmLicenseUrl != null) {
                var errorString = "An unknown DRM error occurred"
                val drmSessionManager: DrmSessionManager<FrameworkMediaCrypto>? =
                    try {
                        val drmSchemeUuid: UUID = DemoUtil.getDrmUuid(drmScheme)
                        buildDrmSessionManagerV18(drmSchemeUuid, drmLicenseUrl, drmKeyRequestProperties, false, offlineKey)
                    } catch (e: UnsupportedDrmException) {
                        // Only the unsupported-scheme reason gets a specific message; any other
                        // UnsupportedDrmException reason keeps the generic text.
                        if (e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME) {
                            errorString = "This device does not support the required DRM scheme"
                        }
                        null
                    }
                if (drmSessionManager == null) {
                    Log.e(TAG, errorString)
                    return
                }
            }

            player = ExoPlayerFactory.newSimpleInstance(context, trackSelector!!)
            player?.run {
                addListener(PlayerEventListener(this@ExoPlayerFragment, this@ExoPlayerFragment))
                playerView?.player = this
                // playWhenReady is set now, so playback starts as soon as play() prepares a source
                // and the player reaches the ready state.
                playWhenReady = true
            }
        }

        // Set even when an existing player was reused, so isPlayerInitialized reports true after
        // any call that gets past the DRM check.
        playerInitialized = true
        onPlayerInitialized()
    }

    override fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String, videoExtension: String?, seekTo: Long, offlineKey: ByteArray
    ) {
        // Releases and rebuilds the player unconditionally so that the given offline key reaches
        // initializePlayer. Because no params are passed, the stored playVideoParams are cleared
        // before play() runs.
        player?.release()
        player = null
        initializePlayer(null, offlineKey)
        play(videoUrl, videoExtension, seekTo)
    }

    private fun play(
        videoUrl: String,
        videoExtension: String?,
        seekTo: Long
    ) {
        // Returns quietly when there is no player, for example after the DRM check in
        // initializePlayer has returned early.
        if (player == null)
            return
        playerView?.apply {
            this@ExoPlayerFragment.player?.apply {
                val videoUri = Uri.parse(videoUrl)
                // Clears any views left in the overlay layout before the new source is prepared.
                overlayFrameLayout?.apply {
                    removeAllViews()
                }
                // A positive seekTo means resume. The seek happens before prepare, and
                // resetPosition is passed as false so prepare keeps that position; e.g. seekTo
                // 90000 resumes at 90 s. With 0 or a negative value, prepare resets to the default
                // position.
                val haveResumePosition = seekTo > 0
                if (haveResumePosition) {
                    seekTo(seekTo)
                }
                prepare(buildMediaSource(videoUri, videoExtension, mainHandler, null), !haveResumePosition, false)
            }
        }
    }

    override fun playVideo(applyOnCastSession: Boolean, videoUrl: String, videoExtension: String?, seekTo: Long) {
        // Reuses the current player and its stored params when one exists, building a player only
        // when it is null.
        if (player == null) {
            initializePlayer(null)
        }

        play(videoUrl, videoExtension, seekTo)
    }

    override fun playVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        // Releases any current player so that initializePlayer creates a fresh one with these
        // params, then plays from the params it stored.
        player?.release()
        player = null
        initializePlayer(playVideoParams)
        playVideo(applyOnCastSession)
    }

    override fun playVideo(applyOnCastSession: Boolean) {
        // Does nothing when no params are stored or they carry no stream URL; return@run leaves
        // only the run block. The stored seekTime becomes the resume position.
        playVideoParams?.run {
            playVideo(applyOnCastSession, this.videoStreamURL ?: return@run, this.getVideoExtension(activity), this.seekTime)
        }
    }

    override fun pausePlayer(applyOnCastSession: Boolean) {
        player?.playWhenReady = false
    }

    override fun resumePlayer(applyOnCastSession: Boolean) {
        // Plays at once when the fragment is visible or the view is enabled; otherwise the request
        // goes to resumePlayerWhenFragmentVisible instead of starting playback.
        if (isFragmentVisible || playerView?.isEnabled == true) {
            player?.playWhenReady = true
        } else {
            resumePlayerWhenFragmentVisible(true)
        }
    }

    override fun seekTo(seekTo: Long) {
        player?.seekTo(seekTo)
    }

    /**
     * Both return 0 when there is no player, so callers cannot tell a missing player apart from a
     * position at the start.
     */
    override fun getVideoDuration(): Long = player?.duration ?: 0
    override fun getPlaybackPosition(): Long = player?.currentPosition ?: 0

    override fun getCurrentAdData(): SsaiAdData = SsaiAdData()

    override fun getAdDataList(): MutableList<MutableList<SsaiAdData>> = mutableListOf()

    fun getPlaybackPercentage(): Int {
        // Gives an integer percentage of position over duration, truncated; e.g. 45000 ms of
        // 180000 ms gives 4500000 / 180000 = 25. A zero duration is replaced by 1 to avoid
        // dividing by zero, which also covers the no-player case where both values are 0.
        val percentage = (getPlaybackPosition() * 100 / (if (getVideoDuration() == 0L) 1L else getVideoDuration())).toInt()

        return percentage
    }

    fun getBufferedPosition(): Long = player?.bufferedPosition ?: 0

    override fun getBufferedPercentage(): Int = player?.bufferedPercentage ?: 0

    /**
     * True once updateTracksIndexes has found a renderer of that type with at least one track
     * group, since INDEX_UNSET lies below every valid index.
     */
    fun hasVideoSelectionAvailable(): Boolean = videoIndex > C.INDEX_UNSET

    fun hasAudioSelectionAvailable(): Boolean = audioIndex > C.INDEX_UNSET

    fun hasSubtitleSelectionAvailable(): Boolean = subtitleIndex > C.INDEX_UNSET

    /**
     * Compares against ExoPlayer's TIME_UNSET, the duration reported when it is unknown. With no
     * player the duration is 0, so this returns false.
     */
    override fun isLiveStream(): Boolean = getVideoDuration() == C.TIME_UNSET

    // When the player is ready, reports paused if playback is not requested; otherwise reports paused.
    override fun isPaused(): Boolean {
        // With no player, or in any state other than ready, such as buffering or ended, the method
        // falls through and returns true.
        player?.run {
            if (playbackState == Player.STATE_READY) {
                return !playWhenReady
            }
        }
        return true
    }

    fun displayVideoQualitySelectionPopup(activity: AppCompatActivity, withTitle: String) {
        // Shows nothing until a video renderer index is known; otherwise it passes the current
        // mapped track info and that index to the helper's dialog.
        if (!hasVideoSelectionAvailable()) return
        trackSelectionHelper?.let { helper ->
            trackSelector?.let {
                helper.showSelectionDialog(
                    activity, withTitle, it.currentMappedTrackInfo,
                    videoIndex
                )
            }
        }
    }

    /**
     * Returns an empty list when no selector exists, no tracks are mapped yet, or no video
     * renderer was found; the inner return exits the whole function. Otherwise the helper's
     * options are sorted by ascending width, e.g. 1920, 640, 1280 become 640, 1280, 1920. Only
     * this list passes false to the helper; the audio and subtitle lists use its default.
     */
    fun getVideoOptions(): ArrayList<VideoSettings> = trackSelector?.run {
        if (currentMappedTrackInfo == null || videoIndex < 0) {
            return ArrayList()
        }
        trackSelectionHelper?.getOptionsForIndex(trackSelector!!.currentMappedTrackInfo, videoIndex, false)?.apply {
            sortWith { t, t2 ->
                return@sortWith t.width - t2.width
            }
        }
    } ?: ArrayList()

    /**
     * The same helper method serves video, audio and subtitles; only the renderer index passed in
     * differs.
     */
    override fun selectVideoTrack(activity: FragmentActivity?, videoSettings: VideoSettings?) {
        trackSelectionHelper?.let { helper ->
            trackSelector?.let {
                helper.selectVideoOption(
                    activity,
                    it.currentMappedTrackInfo,
                    videoIndex,
                    videoSettings
                )
            }
        }
    }

    fun displayAudioSelectionPopup(activity: AppCompatActivity, withTitle: String) {
        if (!hasAudioSelectionAvailable()) return

        trackSelectionHelper?.let { helper ->
            trackSelector?.let {
                helper.showSelectionDialog(
                    activity, withTitle, it.currentMappedTrackInfo,
                    audioIndex
                )
            }
        }
    }

    /**
     * Needs both the helper and the selector. An empty list comes back when either is null, no
     * tracks are mapped, or audioIndex is still unset; the list is not sorted.
     */
    fun getAudioOptions(): ArrayList<VideoSettings> = trackSelectionHelper?.run {
        trackSelector?.let {
            return if (it.currentMappedTrackInfo == null || audioIndex < 0) {
                ArrayList()
            } else trackSelectionHelper!!.getOptionsForIndex(trackSelector!!.currentMappedTrackInfo, audioIndex)
        }
    } ?: ArrayList()

    override fun selectAudioTrack(activity: FragmentActivity?, videoSettings: VideoSettings?) {
        trackSelectionHelper?.let { helper ->
            trackSelector?.let {
                helper.selectVideoOption(
                    activity,
                    it.currentMappedTrackInfo,
                    audioIndex,
                    videoSettings
                )
            }
        }
    }

    fun displaySubtitleSelectionPopup(activity: FragmentActivity, withTitle: String) {
        if (!hasSubtitleSelectionAvailable()) return

        trackSelectionHelper?.let { helper ->
            trackSelector?.let {
                helper.showSelectionDialog(
                    activity, withTitle, it.currentMappedTrackInfo,
                    subtitleIndex
                )
            }
        }
    }

    /**
     * Follows the same empty-list rules as getAudioOptions.
     */
    fun getSubtitlesOptions() : ArrayList<VideoSettings> {
        trackSelectionHelper?.let {
            trackSelector?.let {
                return if (it.currentMappedTrackInfo == null || subtitleIndex < 0) {
                    ArrayList()
                } else  {
                    val subtitlesList = trackSelectionHelper!!.getOptionsForIndex(trackSelector!!.currentMappedTrackInfo, subtitleIndex)
                    ArrayList(subtitlesList).apply {
                        // Options without a language are given the id CC. The entries are changed
                        // in place, so the objects returned by the helper carry that id too.
                        forEach {
                            if (it.language == null) {
                                it.id = "CC"
                            }
                        }
                    }
                }
            }
        }
        return ArrayList()
    }

    override fun selectSubtitleTrack(activity: FragmentActivity?, videoSettings: VideoSettings?) {
        trackSelectionHelper?.let { helper ->
            trackSelector?.let {
                helper.selectVideoOption(
                    activity,
                    it.currentMappedTrackInfo,
                    subtitleIndex,
                    videoSettings
                )
            }
        }
    }

    fun isPlayerInitialized(): Boolean = playerInitialized

    // Only the key request properties are applied; no session manager is built.
    @Throws(UnsupportedDrmException::class)
    private fun buildDrmSessionManagerV18(
        uuid: UUID, licenseUrl: String,
        keyRequestPropertiesArray: Array<String>, multiSession: Boolean, offlineKey: ByteArray?
    ): DrmSessionManager<FrameworkMediaCrypto>? {
        // License requests go through an HTTP factory built without the bandwidth meter.
        val drmCallback = HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory(false))
        // The array holds key and value pairs side by side, and the loop stops before size - 1, so
        // a trailing unpaired key is skipped. E.g. [k1, v1, k2, v2] sets two properties, [k1, v1,
        // k2] sets one, and an empty array sets none because 0 < -1 fails.
        var i = 0
        while (i < keyRequestPropertiesArray.size - 1) {
            drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1])
            i += 2
        }
        return null
    }

    /**
     * The final true allows cross-protocol redirects. With useBandwidthMeter false, transfers are
     * not reported to the meter, as for license requests.
     */
    private fun buildHttpDataSourceFactory(useBandwidthMeter: Boolean): HttpDataSource.Factory =
        DefaultHttpDataSourceFactory(userAgent, if (useBandwidthMeter) bandwidthMeter else null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true)

    /**
     * DefaultDataSourceFactory wraps the HTTP factory so that file, asset and content URIs are
     * handled as well as HTTP ones. The inner HTTP factory always reports to the bandwidth meter;
     * the argument decides only whether the outer factory does.
     */
    private fun buildDataSourceFactory(useBandwidthMeter: Boolean): DataSource.Factory =
        DefaultDataSourceFactory(MultiPlayerViewSettings.app.context, if (useBandwidthMeter) bandwidthMeter else null, buildHttpDataSourceFactory(true))

    private fun buildMediaSource(uri: Uri, overrideExtension: String?, handler: Handler?, listener: MediaSourceEventListener?): MediaSource {
        // A non-empty override extension is prefixed with a dot so that inferContentType treats it
        // as a file suffix; e.g. m3u8 becomes .m3u8 and selects HLS. Otherwise the type is
        // inferred from the URI itself.
        val type = if (overrideExtension == null || TextUtils.isEmpty(overrideExtension)) Util.inferContentType(uri)
        else Util.inferContentType(".$overrideExtension")
        // DASH and SmoothStreaming load manifests through a factory that skips the bandwidth
        // meter, while their segments use mediaDataSourceFactory, which feeds it. HLS and
        // progressive files use mediaDataSourceFactory throughout.
        return when (type) {
            C.TYPE_DASH -> DashMediaSource.Factory(DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                buildDataSourceFactory(false)).createMediaSource(uri, handler, listener)
            C.TYPE_SS -> SsMediaSource.Factory(DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                buildDataSourceFactory(false)).createMediaSource(uri, handler, listener)
            C.TYPE_HLS -> HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri, handler, listener)
            C.TYPE_OTHER -> ExtractorMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri, handler, listener)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    // Player Listener
    private fun updateTracksIndexes() {
        // Needs both the selector and the player; when either is missing, the old indexes are left
        // untouched.
        val selector = trackSelector ?: return
        val p = player ?: return

        // All three indexes are reset first so that a renderer type gone from the new tracks
        // reports unset, and they all stay unset when no track info is mapped. Renderers with no
        // track groups are skipped, and if two renderers share a type the later index wins. E.g.
        // video at 0, audio at 1 and an empty text renderer at 2 give videoIndex 0, audioIndex 1
        // and subtitleIndex unset.
        audioIndex = C.INDEX_UNSET
        videoIndex = C.INDEX_UNSET
        subtitleIndex = C.INDEX_UNSET
        val mt = selector.currentMappedTrackInfo
        mt?.also {
            for (i in 0..(it.length - 1)) {
                if (it.getTrackGroups(i).length == 0) continue
                when (p.getRendererType(i)) {
                    C.TRACK_TYPE_VIDEO -> videoIndex = i
                    C.TRACK_TYPE_AUDIO -> audioIndex = i
                    C.TRACK_TYPE_TEXT -> subtitleIndex = i
                    else -> Unit
                }
            }
        }
    }

    override fun onPlayerInitNeeded() {
        // Runs initializePlayer without params, which also clears any stored playVideoParams.
        initializePlayer(null)
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        // Indexes must be refreshed first because all three option getters read them; the lists
        // then go to updateOptions in subtitles, audio, video order.
        updateTracksIndexes()
        updateOptions(getSubtitlesOptions(), getAudioOptions(), getVideoOptions())
    }

    override fun destroyPlayer(applyOnCastSession: Boolean) {
        // Does nothing when there is no player, so params, selector and helper are cleared only
        // together with a live player.
        player?.run {
            playVideoParams = null
            release()
            player = null
            trackSelector = null
            trackSelectionHelper = null
            eventLogger = null
        }
    }

    override fun isPlaying(): Boolean {
        player?.apply {
            // Counts buffering as playing when playback is requested, unlike isPaused, which is
            // true in any state other than ready.
            return playWhenReady && playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE
        }
        return false
    }

    override fun isBuffering(): Boolean {
        return player?.playbackState == Player.STATE_BUFFERING
    }

    override fun getPlayVideoParams(): ExoplayerPlayVideoParams? = playVideoParams

    override fun setPlayVideoParams(playVideoParams: PlayVideoParams?) {
        // The cast throws ClassCastException for any params that are not ExoplayerPlayVideoParams;
        // null is accepted.
        this.playVideoParams = playVideoParams as ExoplayerPlayVideoParams?
    }

    override fun createPlayer() {
        // Creates the player with no params. onCreateView calls this, so a new fragment already
        // has a player, and later playVideo calls with a URL reuse it.
        initializePlayer(null)
    }

    override fun playerViewClick(): Boolean {
        // Returns the view's performClick result, or false when the view is not available.
        playerView?.run {
            return performClick()
        }
        return false
    }

    override fun setPlayerViewTouchListener(onTouchListener: View.OnTouchListener) {
        playerView?.run {
            setOnTouchListener(onTouchListener)
        }
    }

    override fun setControlsAvailable(available: Boolean) {
        playerView?.apply {
            // False hides PlayerView's built-in playback controls.
            useController = available
        }
    }

    override fun isSubtitlesEnabled(): Boolean = false

    override fun moveClosedCaptionToVisibleSpace(position: Int) {
        TODO("Not yet implemented")
    }

    override fun findClosedCaptionMargin() {
        TODO("Not yet implemented")
    }

    override fun restoreClosedCaptionMargin() {
        TODO("Not yet implemented")
    }


    override fun showAudioLanguageDialog(callbacks: PlayerSettingsCallbacks) {

    }

    override fun showSubtitlesLanguageDialog(callbacks: PlayerSettingsCallbacks) {

    }

    override fun showSubtitles(showSubtitles: Boolean) {

    }

    override fun setMutePlayer(mute: Boolean) {

    }
}
