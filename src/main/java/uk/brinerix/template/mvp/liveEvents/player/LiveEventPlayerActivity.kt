/*
 * Full-screen player for a live event stream that reacts to the event's changing status. Asset
 * fields travel as intent extras from startActivity into onCreate, which creates the player view,
 * requests the event status and asset details, and registers LiveEventsUpdateTracker listeners.
 * Status strings arrive in onStatusUpdated, which adjusts the error overlay, loading spinner and
 * player, then feeds the tracker, whose listeners count retries, back out, re-poll the status or
 * switch to VOD. Playback starts once onPlayerInitialized calls fetchVideoInfo and onVideoInfo
 * receives the stream. When the event finishes, loadVodStream requests asset details, and
 * onFetchAssetDetails hands off to PlayerActivity and closes this screen.
 */
package uk.brinerix.template.mvp.liveEvents.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.activity_live_event_player.*
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.template.R
import uk.brinerix.template.extensions.isVisible
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.utils.ImageUtils

/**
 * Implements both the presenter's view callbacks and the player's callbacks, so flags such as
 * playerHasError and disconnectedRetries are changed from both sides.
 */
class LiveEventPlayerActivity : BaseActivity(),
    LiveEventPlayerView,
    PlayerCallbacks {

    companion object {
        private const val ARG_ASSET_ID = "ARG_ASSET_ID"
        private const val ARG_ASSET_NAME = "ARG_ASSET_NAME"
        private const val ARG_ASSET_CAST_IMAGE_URL = "ARG_ASSET_CAST_IMAGE_URL"
        private const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        private const val ARG_VIDEO_ID = "ARG_VIDEO_ID"
        private const val ARG_ASSET_START_DATE = "ARG_ASSET_START_DATE"
        private const val ARG_ASSET_PORTRAIT_IMAGE_URL = "ARG_ASSET_PORTRAIT_IMAGE_URL"
        private const val ARG_ASSET_LANDSCAPE_IMAGE_URL = "ARG_ASSET_LANDSCAPE_IMAGE_URL"

        @JvmStatic
        fun startActivity(context: Context?, assetResponse: AssetResponse?) {
            // Does nothing when either the context or the asset response is null.
            context?.let { _context ->
                assetResponse?.let { _assetResponse ->
                    val intent = Intent(_context, LiveEventPlayerActivity::class.java)
                    intent.putExtra(ARG_ASSET_ID, _assetResponse.dataAsset.id)
                    intent.putExtra(ARG_ASSET_NAME, _assetResponse.dataAsset.name)
                    intent.putExtra(ARG_ASSET_CAST_IMAGE_URL, _assetResponse.dataAsset.castImageUrl)
                    intent.putExtra(ARG_ASSET_PORTRAIT_IMAGE_URL, _assetResponse.dataAsset.posterImageUrl)
                    intent.putExtra(ARG_ASSET_LANDSCAPE_IMAGE_URL, _assetResponse.dataAsset.wideBannerImageUrl)
                    intent.putExtra(ARG_PLAYLIST_ID, _assetResponse.dataAsset.playlistId)
                    // Takes the id of the asset's "live" stream; with no such stream a null extra
                    // is stored and onCreate falls back to an empty videoId.
                    intent.putExtra(ARG_VIDEO_ID, _assetResponse.dataAsset.getStreamFromType("live")?.id)
                    intent.putExtra(ARG_ASSET_START_DATE, _assetResponse.dataAsset.eventStart)
                    _context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Stays 0 when the intent carries no asset id, and that 0 is then sent in every presenter
     * request.
     */
    private var assetId: Int = 0
    private lateinit var assetName: String
    private lateinit var castImageUrl: String
    /**
     * Shared by the DISCONNECTED and ERROR listeners and reset by the ALL listener only while the
     * player is playing; "disconnected" and "available" handling also treats any value above 0 as
     * a lost stream.
     */
    private var disconnectedRetries = 0
    /**
     * Lets only one VOD asset request be in flight; onError clears it so a later FINISHED status
     * can try again.
     */
    private var isLoadingVodStream = false

    // Flag set when the server has stopped the stream
    private var isPlayBackStoppedFromServer = false
    private lateinit var playlistId: String
    private var playerHasError = false
    private lateinit var portraitImageUrl: String
    private lateinit var landscapeImageUrl: String
    private lateinit var updateTracker: LiveEventsUpdateTracker
    private lateinit var videoId: String
    private var videoInfo: VideoInfoResponse? = null
    /**
     * Holds the playOnReady value last reported by onPlayerReady, not merely whether that callback
     * has run.
     */
    private var isPlayerReady: Boolean = false

    /**
     * Created on first use, which is the getEventStatus call in onCreate.
     */
    private val presenter: LiveEventPlayerPresenter by lazy {
        LiveEventPlayerPresenter(this)
    }

    private val cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel by viewModels()
    private var assetResponse: AssetResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_live_event_player)
        goFullScreen()

        // A missing extra keeps the current value of 0.
        assetId = intent?.getIntExtra(ARG_ASSET_ID, assetId) ?: assetId
        assetName = intent?.getStringExtra(ARG_ASSET_NAME) ?: ""
        castImageUrl = intent?.getStringExtra(ARG_ASSET_CAST_IMAGE_URL) ?: ""
        portraitImageUrl = intent?.getStringExtra(ARG_ASSET_PORTRAIT_IMAGE_URL) ?: ""
        landscapeImageUrl = intent?.getStringExtra(ARG_ASSET_LANDSCAPE_IMAGE_URL) ?: ""
        playlistId = intent?.getStringExtra(ARG_PLAYLIST_ID) ?: ""
        videoId = intent?.getStringExtra(ARG_VIDEO_ID) ?: ""

        // 0 when the extra is missing; it is handed to the tracker as the event start.
        val assetStartDate = intent?.getLongExtra(ARG_ASSET_START_DATE, 0) ?: 0L

        presenter.getEventStatus(assetId.toString())

        player_view.createPlayerView(this, this, null)
        // Any touch shows the top bar and starts its hide countdown; returning true consumes the
        // touch.
        player_view.setOnTouchListener { _, _ ->
            restartControlsTimer()
            return@setOnTouchListener true
        }

        back_arrow.setOnClickListener {
            onBackPressed()
        }

        // Built with the activity lifecycle, so its updates are bound to this screen's lifetime.
        updateTracker = LiveEventsUpdateTracker(lifecycle, assetStartDate, 0L)
        updateTracker.addListener(LiveEventsUpdateTracker.EventStatus.FINISHED) {
            // Switches to the VOD player once the event is finished.
            loadVodStream(it)
        }
        updateTracker.addListener(LiveEventsUpdateTracker.EventStatus.PROCESSING_VOD) { onBackPressed() }
        updateTracker.addListener(LiveEventsUpdateTracker.EventStatus.ENDED) { onBackPressed() }
        updateTracker.addListener(LiveEventsUpdateTracker.EventStatus.DISCONNECTED) {
            // DISCONNECTED and ERROR share one counter. Back is pressed once it has reached 9
            // while nothing is playing.
            disconnectedRetries++
            // TODO: Maybe show the retry to the user?
            if (!player_view.isPlaying() && disconnectedRetries >= 9) onBackPressed()
        }
        updateTracker.addListener(LiveEventsUpdateTracker.EventStatus.ERROR) {
            disconnectedRetries++
            // TODO: Maybe show the retry to the user?
            if (!player_view.isPlaying() && disconnectedRetries >= 9) onBackPressed()
        }
        // After every status, the counter is reset if the player is playing and the status is not
        // ERROR or DISCONNECTED, then the status is requested again, so each reported status leads
        // to another request.
        updateTracker.addListener(LiveEventsUpdateTracker.EventStatus.ALL) {
            if (it != LiveEventsUpdateTracker.EventStatus.ERROR && it != LiveEventsUpdateTracker.EventStatus.DISCONNECTED && player_view?.isPlaying() == true) disconnectedRetries = 0
            presenter.getEventStatus(assetId.toString())
        }
        // isLoadingVodStream is still false here, so onFetchAssetDetails only keeps this response,
        // which the cast callbacks use for the background image.
        presenter.getAssetDetails(
            assetId.toString(),
            LiveEventsUpdateTracker.EventStatus.ALL.string, playlistId
        )
    }

    private fun loadVodStream(it: LiveEventsUpdateTracker.EventStatus) {
        // Repeated FINISHED statuses do not send further requests while one is pending.
        if (!isLoadingVodStream) {
            isLoadingVodStream = true
            presenter.getAssetDetails(assetId.toString(), it.string, playlistId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the system bars again each time the screen comes back.
        goFullScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the countdown stops its completion from touching top_bar after the views are
        // gone.
        controlsTimerDisposable?.dispose()
        controlsTimerDisposable = null
        player_view?.destroy()
    }

    private fun managePlayerErrorOverlay(errorResId: Int) {
        val playerErrorOverlay = player_error_overlay
        // The overlay appears only when it is hidden and playerHasError is set; otherwise it is
        // hidden only while the player is playing. With playerHasError false and nothing playing,
        // the overlay is left as it is.
        if (!playerErrorOverlay.isVisible && playerHasError) {
            playerErrorOverlay.setVisible(true)
            player_error_message.text = presenter.loadString(getString(errorResId))
            val playerLoadingContainer = player_loading_container
            playerLoadingContainer.setVisible(false)
        } else if (player_view.isPlaying()) {
            playerErrorOverlay.setVisible(false)
        }
    }

    override fun onStatusUpdated(status: String?) {
        // A null or unknown status maps to AVAILABLE, and the server's "canceled" maps to
        // CANCELLED.
        val eventStatus = when (status) {
            "processing_vod" -> LiveEventsUpdateTracker.EventStatus.PROCESSING_VOD
            "finished" -> LiveEventsUpdateTracker.EventStatus.FINISHED
            "disconnected" -> LiveEventsUpdateTracker.EventStatus.DISCONNECTED
            "canceled" -> LiveEventsUpdateTracker.EventStatus.CANCELLED
            "error" -> LiveEventsUpdateTracker.EventStatus.ERROR
            "available" -> LiveEventsUpdateTracker.EventStatus.AVAILABLE
            "ended" -> LiveEventsUpdateTracker.EventStatus.ENDED
            else -> LiveEventsUpdateTracker.EventStatus.AVAILABLE
        }

        when (status) {
            "error" -> {
                // An error after the server stopped the stream closes the screen instead of
                // showing the overlay.
                if (isPlayBackStoppedFromServer) {
                    onBackPressed()
                } else {
                    managePlayerErrorOverlay(R.string.event_status_stream_error)
                }
            }
            "disconnected" -> {
                // When the player is ready but not playing, buffering or an earlier retry counts
                // as a lost stream and shows the overlay; otherwise a paused player is simply
                // resumed.
                if (isPlayerReady && !player_view.isPlaying()) {
                    if (player_view.isBuffering() || disconnectedRetries > 0) {
                        playerHasError = true
                        managePlayerErrorOverlay(R.string.event_status_stream_disconnected)
                    } else if (player_view.isPaused()) {
                        player_view.resume()
                    }
                } else {
                    // When the player is not ready or is playing, the error flag is cleared, so
                    // the overlay is only hidden if the player is playing.
                    playerHasError = false
                    managePlayerErrorOverlay(R.string.event_status_stream_disconnected)
                }
            }
            "available" -> {
                // If disconnectedRetries > 0, that means that the stream has been disconnected.
                // So we need to re-initialize the player to display again the stream
                if (disconnectedRetries > 0 && videoInfo != null) {
                    player_view?.pause()
                    // Clearing the params makes onVideoInfo take its first branch and build fresh
                    // params from the stored stream.
                    player_view?.setPlayVideoParams(null)
                    onVideoInfo(videoInfo!!)
                    displayLoading(true)
                }
                // If the server stopped the playback, fetch the video info again.
                if (isPlayBackStoppedFromServer) {
                    isPlayBackStoppedFromServer = false
                    fetchVideoInfo()
                    displayLoading(true)
                }

                // If the player is playing, hide the player loading
                if (player_view.isPlaying()) {
                    displayLoading(false)
                }
                // Any error overlay is dropped once the event is available again.
                player_error_overlay.visibility = View.GONE
                playerHasError = false
            }
            else -> player_error_overlay.visibility = View.GONE
        }
        // The tracker gets the status after the screen has handled it, so its listeners see the
        // updated player state.
        updateTracker.setCurrentStatus(eventStatus)
    }

    override fun onVideoInfo(videoInfo: VideoInfoResponse?) {
        this.videoInfo = videoInfo
        // The first call builds play params from the response's stream; later calls replay the
        // params the player already holds.
        if (player_view.playVideoParams == null) {
            player_view.pause()
            player_view.playVideo(
                videoInfo?.data?.stream?.createPlayVideoParams(
                    assetName, assetId.toString(), playlistId, 0L,
                    castImageUrl, portraitImageUrl, landscapeImageUrl, null
                )
            )
            player_view.resume()
        } else {
            player_view.pause()
            player_view.playVideo()
            player_view.resume()
        }
    }

    override fun onFetchAssetDetails(assetResponse: AssetResponse?) {
        this.assetResponse = assetResponse
        // Only a response to loadVodStream's request opens the VOD player and closes this screen.
        if (isLoadingVodStream) {
            PlayerActivity.startActivity(this, assetResponse)
            finish()
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        player_loading_container.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        isLoadingVodStream = false
        // The VOD flag is cleared even when the screen is not resumed; only the toast and back
        // navigation are skipped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        Toast.makeText(this,
            error?.description ?: presenter.loadString(
                getString(R.string.error_occurred_key)
            ), Toast.LENGTH_SHORT
        ).show()

        // With a stream already playing, the error only shows a toast.
        if (!player_view.isPlaying()) {
            onBackPressed()
        }
    }

    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel.sendAnalytics(presenter.accountToken, "com.brightcove.globi")
        // Video info is requested only after the player reports initialization, since onVideoInfo
        // drives player_view.
        fetchVideoInfo()
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        isPlayerReady = playOnReady
        Log.d(javaClass.simpleName, "onPlayerReady: $playOnReady")
        // A ready player clears the server-stop flag, so a later "error" shows the overlay rather
        // than closing the screen.
        isPlayBackStoppedFromServer = false
    }

    override fun onPlayerError(errorCode: String?) {
        // Reports ERROR to the tracker and then runs the "disconnected" handling, which reports
        // DISCONNECTED afterwards.
        updateTracker.setCurrentStatus(LiveEventsUpdateTracker.EventStatus.ERROR)
        onStatusUpdated("disconnected")
        // Set after the "disconnected" handling, so it affects the next overlay check rather than
        // this one.
        playerHasError = true
    }

    override fun onServerStoppedStreamingError(message: String?) {
        // The next status then decides: "error" closes the screen, "available" fetches the video
        // info again.
        isPlayBackStoppedFromServer = true
        presenter.getEventStatus(assetId.toString())
    }

    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?
    ) {
        // nothing to do.
    }

    override fun showTapToCast() {
        // nothing to do.
    }

    override fun onCastSessionStarted() {
        background_image.visibility = View.VISIBLE
        ImageUtils.setImage(background_image, assetResponse?.dataAsset?.image?.imageUrl)
    }

    override fun onCastSessionEnded() {
        background_image.visibility = View.GONE
    }

    override fun onCastStreamLoading() {
        displayLoading(true)
        ImageUtils.setImage(background_image, assetResponse?.dataAsset?.image?.imageUrl)
    }

    override fun onCastStreamLoaded() {
        displayLoading(false)
        showExpandedController()
        // Once the stream plays on the cast device, this screen closes.
        finish()
    }

    override fun onAdBreakStarted() {
        // nothing to do.
    }

    override fun onAdMarkerListLoaded(
        adMarkerTimeList: List<Long>,
        adMarkerPercentageList: List<Int>
    ) {
        // nothing to do.
    }

    override fun onAdBreakEnded() {
        // nothing to do.
    }

    override fun onVideoEnded() {
        onBackPressed()
    }

    override fun onBuffering() {}

    private fun fetchVideoInfo() {
        // Shows the top bar while the video info loads.
        restartControlsTimer()
        presenter.getVideoInfo(
            assetId.toString(),
            videoId,
            playlistId
        )
    }

    /**
     * Non-null while a hide countdown is pending.
     */
    private var controlsTimerDisposable: Disposable? = null

    private fun restartControlsTimer() {
        // Touches during a pending countdown neither extend nor restart it.
        if (controlsTimerDisposable == null) {
            if (!top_bar.isVisible) {
                top_bar.visibility = View.VISIBLE
            }
            // An empty source delayed by 3 seconds completes on the main thread, where the bar is
            // hidden.
            controlsTimerDisposable = Observable.empty<Nothing>()
                .delay(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    top_bar.visibility = View.INVISIBLE
                    // Clearing the field lets the next touch start a new countdown.
                    controlsTimerDisposable?.let {
                        if (!it.isDisposed) {
                            controlsTimerDisposable?.dispose()
                            controlsTimerDisposable = null
                        }
                    }
                }.subscribe()
        }
    }

    private fun goFullScreen() {
        // Hide the nav bar and status bar
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Hide navigation bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // Hide status bar
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
