/*
 * Hosts one player fragment inside a layout picked by scale type, and passes playback, ad, track
 * and subtitle calls on to that fragment. createPlayerView inflates the layout and picks a
 * FragmentManager from an activity or an added fragment. It then puts a fragment from
 * PlayerFragmentFactory into the layout container and stores it in videoFragment, which
 * currentFragment reads. Each onDraw resizes the player through resizeView, and the fragment calls
 * back onFragmentReady and onFragmentResize so the view can size it and center the scroll
 * containers. Most public methods do nothing, or return false, 0, null or -1, while no fragment is
 * set, so after destroy a new createPlayerView is needed before playback calls take effect.
 */
package uk.brinerix.multiplayerview

import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.data.models.SsaiAdData
import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.ExoplayerPlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.BasePlayerFragment
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.BrightcovePlayerFragment
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.PlayerFragmentFactory
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer.ExoPlayerFragment

/**
 * Acts as the fragment's PlayerFragmentCallbacks, so the player reports readiness and its final
 * size back to this view.
 */
class MultiPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), PlayerFragmentCallbacks {

    /**
     * Root of the inflated layout, kept so the next createPlayerView can remove it before
     * inflating another.
     */
    private var view: View? = null
    /**
     * Set only when createPlayerView finds a FragmentManager, and cleared by destroy; every
     * forwarding method reads it through currentFragment.
     */
    var videoFragment: BasePlayerFragment? = null
    /**
     * Starts from the shared default settings and is replaced only when a create call passes
     * settings; its scale type picks both the layout and the resizeView branch.
     */
    private var playerSettings: PlayerSettings = MultiPlayerViewSettings.playerSettings
    /**
     * Manager that committed the current fragment; destroy removes the fragment through it. It is
     * overwritten on every create call, with null when no manager was found.
     */
    private var fragmentManager: FragmentManager? = null
    private var onTouchListener: OnTouchListener? = null
    /**
     * Handed to the inflated root and to the player factory at creation time, so a listener set
     * later reaches neither of those.
     */
    var touchListener: OnTouchListener? = null

    companion object {
        const val CURRENT_FRAGMENT = "current_fragment"
        /**
         * Target width-to-height ratio of about 1.778, used by CENTER_CROP sizing.
         */
        const val DEFAULT_ASPECT_RATIO = 16f / 9f
    }

    /**
     * Looked up by id on each access, so this is null until a layout holding that id has been
     * added.
     */
    private val horizontalScroll: HorizontalScrollView?
        get() = findViewById(R.id.horizontal_scroll)
    private val verticalScroll: ScrollView?
        get() = findViewById(R.id.vertical_scroll)
    private val multiPlayerViewLayout: FrameLayout?
        get() = findViewById(R.id.multiplayerview_layout)

    /**
     * True only while videoFragment is set, so it turns false right after destroy.
     */
    fun isPlayerViewCreated(): Boolean {
        return currentFragment != null
    }

    /**
     * Only a FragmentActivity context leads to a player; any other context returns without
     * inflating anything. Only the first of the vararg settings is used, and with none the current
     * settings stay.
     */
    fun createPlayerView(
        context: Context,
        playerCallbacks: PlayerCallbacks? = null,
        analyticsPlayerEvents: AnalyticsPlayerEvents? = null,
        vararg playerSettings: PlayerSettings
    ) {
        if (context is FragmentActivity)
            createPlayerView(
                playerSettings = playerSettings.firstOrNull(),
                activity = context,
                fragment = null,
                playerCallbacks = playerCallbacks,
                analyticsPlayerEvents = analyticsPlayerEvents
            )
    }

    /**
     * Uses the activity's support FragmentManager for the player fragment.
     */
    fun createPlayerView(
        activity: FragmentActivity,
        playerCallbacks: PlayerCallbacks? = null,
        analyticsPlayerEvents: AnalyticsPlayerEvents? = null,
        vararg playerSettings: PlayerSettings
    ) {
        createPlayerView(
            playerSettings = playerSettings.firstOrNull(),
            activity = activity,
            fragment = null,
            playerCallbacks = playerCallbacks,
            analyticsPlayerEvents = analyticsPlayerEvents
        )
    }

    /**
     * Uses the fragment's child FragmentManager, but only if the fragment is added; otherwise the
     * layout is inflated but no player fragment is created.
     */
    fun createPlayerView(
        fragment: Fragment,
        playerCallbacks: PlayerCallbacks? = null,
        analyticsPlayerEvents: AnalyticsPlayerEvents? = null,
        vararg playerSettings: PlayerSettings
    ) {
        createPlayerView(
            playerSettings = playerSettings.firstOrNull(),
            activity = null,
            fragment = fragment,
            playerCallbacks = playerCallbacks,
            analyticsPlayerEvents = analyticsPlayerEvents
        )
    }

    /**
     * Exactly one of activity and fragment is non-null when the public overloads call this.
     */
    private fun createPlayerView(
        playerSettings: PlayerSettings?,
        activity: FragmentActivity?,
        fragment: Fragment?,
        playerCallbacks: PlayerCallbacks?,
        analyticsPlayerEvents: AnalyticsPlayerEvents?
    ) {
        // A null argument keeps whatever settings an earlier call or the defaults set.
        playerSettings?.let {
            this.playerSettings = it
        }

        // The layout follows the settings held after this call, so it matches the scale type
        // that resizeView uses.
        val layout: Int =
            if (this.playerSettings.scaleType == PlayerSettings.ScaleType.CENTER_CROP) R.layout.multiplayerview_layout_crop
            else R.layout.multiplayerview_layout_fit

        // Without this, repeated create calls would stack one layout on top of another.
        if (this.view != null)
            removeView(this.view)

        // Inflated with no parent and then added by hand below.
        val view = inflate(context, layout, null)

        view?.let {

            addView(it)

            it.setOnTouchListener(touchListener)

            // Both scroll containers consume every touch, so the user cannot pan the cropped
            // player; only onFragmentResize sets their scroll position.
            verticalScroll?.setOnTouchListener { _, _ -> true }
            horizontalScroll?.setOnTouchListener { _, _ -> true }

            // The activity is checked first. A fragment that is not added gives null, which leaves
            // videoFragment as it was and skips the transaction.
            val fragmentManager: FragmentManager? =
                if (activity != null)
                    activity.supportFragmentManager
                else if (fragment != null && fragment.isAdded) {
                    fragment.childFragmentManager
                } else null

            fragmentManager?.apply {
                // Add player fragment to player view
                val videoFragment =
                    PlayerFragmentFactory.createPlayerFragment(
                        touchListener,
                        this@MultiPlayerView.playerSettings,
                        playerCallbacks,
                        this@MultiPlayerView,
                        analyticsPlayerEvents
                    )

                // Replace swaps out any fragment already in the container. commitAllowingStateLoss
                // also works after state is saved, and the commit runs asynchronously, so the
                // fragment may not be attached yet when videoFragment is set.
                beginTransaction()
                    .replace(R.id.multiplayerview_layout, videoFragment)
                    .commitAllowingStateLoss()

                this@MultiPlayerView.videoFragment = videoFragment
            }

            // Stored even when null, so destroy then cannot remove an earlier fragment.
            this@MultiPlayerView.fragmentManager = fragmentManager
        }

        this.view = view
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Sizing runs again on every draw pass, so it follows the latest bounds of this view.
        resizeView()
    }

    /**
     * Works out the player size from this view's bounds and the scale type, then hands it to the
     * fragment.
     */
    fun resizeView() {
        val viewWidth: Int
        val viewHeight: Int

        var playerWidth = 0
        var playerHeight = 0

        val viewAspectRatio = DEFAULT_ASPECT_RATIO

        val scaleType = playerSettings.scaleType

        // All-zero bounds mean the view has not been laid out yet, so no size can be worked out.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) return

        viewHeight = Math.abs(bottom - top)
        viewWidth = Math.abs(right - left)

        when (scaleType) {
            PlayerSettings.ScaleType.FIT_CENTER -> {
                playerWidth = viewWidth
                playerHeight = viewHeight

                // The fragment gets -1, -1 here, while FIT_XY passes the exact view size to
                // resizePlayer.
                currentFragment?.resizeFragment(-1, -1)
            }
            PlayerSettings.ScaleType.FIT_XY -> {
                playerWidth = viewWidth
                playerHeight = viewHeight

                currentFragment?.resizePlayer(playerWidth, playerHeight)
            }
            PlayerSettings.ScaleType.CENTER_CROP -> {
                playerWidth = viewWidth
                // First tries full width at 16:9. For a 1280x500 view that gives 1280x720, which
                // is taller than the view, so the extra height is cropped vertically.
                playerHeight = (viewWidth / viewAspectRatio).roundToInt()

                // If the 16:9 height is shorter than the view, it sizes by height instead. For a
                // 1280x1000 view, 720 < 1000, so the player becomes 1778x1000 and is cropped
                // horizontally.
                if (viewHeight > playerHeight) {
                    playerWidth = (viewHeight * viewAspectRatio).roundToInt()
                    playerHeight = viewHeight
                }

                // Size the scroll containers around the cropped player
                post {
                    // The horizontal container gets the view width and player height, and the
                    // vertical one the full view, so the player overflows only where it is
                    // cropped.
                    horizontalScroll?.apply {
                        layoutParams.width = viewWidth
                        layoutParams.height = playerHeight
                    }
                    verticalScroll?.apply {
                        layoutParams.width = viewWidth
                        layoutParams.height = viewHeight
                    }

                    // Posted, so layout params change after this draw pass and not during it.
                    currentFragment?.resizeFragment(playerWidth, playerHeight)
                }
            }
        }
    }

    /**
     * Under CENTER_CROP the fragment starts at 1x1 until resizeView posts the real crop size; the
     * other scale types use the same -1, -1 as FIT_CENTER.
     */
    override fun onFragmentReady() {
        if (playerSettings.scaleType == PlayerSettings.ScaleType.CENTER_CROP) {
            currentFragment?.resizeFragment(1, 1)
        } else {
            currentFragment?.resizeFragment(-1, -1)
        }
    }

    /**
     * Scrolls by half the overflow so equal parts are hidden on each side. For a 1778-wide player
     * in a 1280-wide view, widthDiff is 498 and the horizontal scroll goes to 249.
     */
    override fun onFragmentResize(width: Int, height: Int) {
        // Scroll to position to center vertical/horizontal scrollviews
        val widthDiff = width - getWidth()
        val heightDiff = height - getHeight()

        verticalScroll?.scrollTo(0, heightDiff / 2)
        horizontalScroll?.scrollTo(widthDiff / 2, 0)
    }

    /**
     * Returns the fragment so calls can be chained, or null when there is none.
     */
    fun setMutePlayer(mutePlayer: Boolean): BasePlayerFragment? {
        return currentFragment?.apply { setMutePlayer(mutePlayer) }
    }

    fun isBuffering(): Boolean {
        return currentFragment?.isBuffering ?: false
    }

    fun isSeekingTo(): Boolean {
        return currentFragment?.isSeekingTo ?: false
    }

    /**
     * This overload and the params overload pass true for applyOnCastSession, while the URL
     * overloads below pass false.
     */
    fun playVideo(): BasePlayerFragment? {
        return playVideo(true)
    }

    fun playVideo(applyOnCastSession: Boolean): BasePlayerFragment? {
        return currentFragment?.apply {
            playVideo(applyOnCastSession)
        }
    }

    fun playVideo(videoUrl: String, videoExtension: String?, seekTo: Long, offlineKey: ByteArray) {
        playVideo(
            applyOnCastSession = false,
            videoUrl = videoUrl,
            videoExtension = videoExtension,
            seekTo = seekTo,
            offlineKey = offlineKey
        )
    }

    fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String,
        videoExtension: String?,
        seekTo: Long,
        offlineKey: ByteArray
    ) {
        currentFragment?.apply {
            playVideo(applyOnCastSession, videoUrl, videoExtension, seekTo, offlineKey)
        }
    }

    fun playVideo(videoUrl: String, videoExtension: String?, seekTo: Long) {
        playVideo(applyOnCastSession = false, videoUrl, videoExtension, seekTo)
    }

    fun playVideo(applyOnCastSession: Boolean, videoUrl: String, videoExtension: String?, seekTo: Long) {
        currentFragment?.apply {
            playVideo(applyOnCastSession, videoUrl, videoExtension, seekTo)
        }
    }

    fun playVideo(playVideoParams: PlayVideoParams?) {
        playVideo(applyOnCastSession = true, playVideoParams)
    }

    /**
     * Params are passed on only when their type matches the fragment type, ExoPlayer with
     * ExoPlayer or Brightcove with Brightcove; null params match either. A mismatched pair is
     * dropped with no call.
     */
    fun playVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        // Play in current player, but only if it's the same type as the created player
        if (((currentFragment == null || currentFragment is ExoPlayerFragment)
                    && (playVideoParams == null || playVideoParams is ExoplayerPlayVideoParams))
        ) {
            currentFragment?.apply {
                playVideo(applyOnCastSession, playVideoParams)
            }
        } else if ((currentFragment == null || currentFragment is BrightcovePlayerFragment)
            && (playVideoParams == null || playVideoParams is BrightcovePlayVideoParams)
        ) {
            currentFragment?.apply {
                playVideo(applyOnCastSession, playVideoParams)
            }
        }
    }

    val playVideoParams: PlayVideoParams?
        get() = currentFragment?.playVideoParams

    fun pause() {
        pause(true)
    }

    fun pause(applyOnCastSession: Boolean) {
        currentFragment?.apply {
            pausePlayer(applyOnCastSession)
        }
    }

    fun destroy() {
        destroy(true)
    }

    /**
     * The reference is cleared first, so isPlayerViewCreated and every forwarder report no player.
     * The fragment is removed through the manager saved at creation, and the removal is skipped
     * when that manager is null.
     */
    fun destroy(applyOnCastSession: Boolean) {
        currentFragment?.apply {
            this@MultiPlayerView.videoFragment = null
            destroyPlayer(applyOnCastSession)
            this@MultiPlayerView.fragmentManager?.beginTransaction()
                ?.remove(this)
                ?.commitAllowingStateLoss()
        }
    }

    fun resume() {
        resume(true)
    }

    fun resume(applyOnCastSession: Boolean) {
        currentFragment?.apply {
            resumePlayer(applyOnCastSession)
        }
    }

    fun isPlaying(): Boolean {
        return currentFragment?.isPlaying ?: false
    }

    fun seekTo(seekTo: Long) {
        currentFragment?.apply {
            seekTo(seekTo)
        }
    }

    fun isPaused(): Boolean {
        return currentFragment?.isPaused ?: false
    }

    fun getVideoDuration(): Long {
        return currentFragment?.videoDuration ?: 0
    }

    fun getPlaybackPosition(): Long {
        return currentFragment?.playbackPosition ?: 0
    }

    /**
     * Progress updates are held back while a seek is in progress.
     */
    fun shouldUpdatePlayerProgress(): Boolean {
        return !isSeekingTo()
    }

    fun isAdRunning(): Boolean {
        return currentFragment?.currentAdData != null
    }

    /**
     * A missing or empty ad URL throws inside the try, and so does a parse failure; both give
     * null.
     */
    fun getAdExternalUrl(): Uri? {
        return try {
            if ((currentFragment?.currentAdData?.externalUrl?.isNotEmpty() == true)) {
                Uri.parse(currentFragment?.currentAdData?.externalUrl)
            } else throw Exception()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 1-based position of the current ad in its group, so the third ad gives 3. It gives -1 when
     * no ad is running or no group holds the ad.
     */
    fun getCurrentAdIndex(): Int {
        return currentFragment?.currentAdData?.let { ad ->
            getAdListOfCurrentAd()?.indexOfFirst {
                it.isSameAd(ad)
            }?.let {
                it + 1
            } ?: -1
        } ?: -1
    }

    /**
     * Size of the group holding the current ad, or 0 when no ad is running.
     */
    fun getNumberOfAds(): Int {
        return (getAdListOfCurrentAd()?.size ?: 0)
    }

    /**
     * adDataList holds groups of ads; this returns the first group with an entry that isSameAd
     * reports as the current ad.
     */
    fun getAdListOfCurrentAd(): List<SsaiAdData>? {
        return currentFragment?.currentAdData?.let { ad ->
            currentFragment?.adDataList?.firstOrNull {
                it.any { it.isSameAd(ad) }
            }
        }
    }

    fun isLiveStream(): Boolean {
        return currentFragment?.isLiveStream ?: false
    }

    fun isPreRollAdRunning(): Boolean {
        return currentFragment?.currentAdData?.adType == SsaiAdData.AdType.PRE_ROLL
    }

    fun isMidRollAdRunning(): Boolean {
        return currentFragment?.currentAdData?.adType == SsaiAdData.AdType.MID_ROLL
    }

    fun isPostRollAdRunning(): Boolean {
        return currentFragment?.currentAdData?.adType == SsaiAdData.AdType.POST_ROLL
    }

    fun getBufferedPercentage(): Int {
        return currentFragment?.bufferedPercentage ?: 0
    }

    /**
     * Uses the same type match as playVideo, so mismatched params leave the fragment's params
     * unchanged.
     */
    fun setPlayVideoParams(playVideoParams: PlayVideoParams?) {
        // Update params in current player, but only if it's the same type
        if (((currentFragment == null || currentFragment is ExoPlayerFragment)
                    && (playVideoParams == null || playVideoParams is ExoplayerPlayVideoParams))
        ) {
            currentFragment?.apply {
                this.playVideoParams = playVideoParams
            }
        } else if ((currentFragment == null || currentFragment is BrightcovePlayerFragment)
            && (playVideoParams == null || playVideoParams is BrightcovePlayVideoParams)
        ) {
            currentFragment?.apply {
                this.playVideoParams = playVideoParams
            }
        }
    }

    fun selectSubtitleTrack(format: VideoSettings) {
        currentFragment?.apply {
            selectSubtitleTrack(activity, format)
        }
    }

    fun selectAudioTrack(format: VideoSettings) {
        currentFragment?.apply {
            selectAudioTrack(activity, format)
        }
    }

    fun selectVideoTrack(format: VideoSettings) {
        currentFragment?.apply {
            selectVideoTrack(activity, format)
        }
    }

    /**
     * True if the fragment offers at least one of subtitles, audio tracks or quality choices.
     */
    fun canShowPopup(): Boolean {
        return currentFragment?.run {
            hasSubtitles || hasAudioTracks || hasVideoQuality
        } ?: false
    }

    val currentFragment: BasePlayerFragment?
        get() = videoFragment

    /**
     * Overrides the View method to store the listener and apply it to the inner layout only. The
     * root and the fragment keep the listener they were given at creation.
     */
    override fun setOnTouchListener(l: OnTouchListener?) {
        touchListener = l
        multiPlayerViewLayout?.setOnTouchListener(l)
    }

    fun setControlsAvailable(controllerAvailable: Boolean) {
        currentFragment?.apply {
            setControlsAvailable(controllerAvailable)
        }
    }

    override fun performClick(): Boolean {
        // Uses the fragment's playerViewClick result, falling back to a click on the inner layout,
        // then to false.
        return currentFragment?.run { playerViewClick() } ?: multiPlayerViewLayout?.performClick() ?: false
    }

    fun getPlayingPercentage(): Long {
        // Whole-number percentage rounded down. For a position of 45000 and a duration of 180000
        // it gives 25, and it gives 0 unless both values are positive.
        return if (currentFragment != null && currentFragment!!.playbackPosition > 0 && currentFragment!!.videoDuration > 0)
            (currentFragment!!.playbackPosition * 100) / currentFragment!!.videoDuration
        else
            0
    }

    fun showAudioLanguageDialog(callbacks: PlayerSettingsCallbacks) {
        currentFragment?.apply {
            showAudioLanguageDialog(callbacks)
        }
    }

    fun showSubtitlesLanguageDialog(callbacks: PlayerSettingsCallbacks) {
        currentFragment?.apply {
            showSubtitlesLanguageDialog(callbacks)
        }
    }

    fun isSubtitlesEnabled(): Boolean? {
        // Declared nullable, but it gives false rather than null when there is no fragment.
        return currentFragment?.let { it.isSubtitlesEnabled } ?: false
    }

    fun findClosedCaptionMargin() {
        currentFragment?.apply {
            findClosedCaptionMargin()
        }
    }

    fun moveClosedCaptionToVisibleSpace(offset: Int) {
        currentFragment?.apply {
            moveClosedCaptionToVisibleSpace(offset)
        }
    }

    fun restoreClosedCaptionPosition() {
        currentFragment?.apply {
            restoreClosedCaptionMargin()
        }
    }

    /**
     * Subtitles are shown and hidden through one fragment call with true or false.
     */
    fun showSubtitles() {
        currentFragment?.apply {
            showSubtitles(true)
        }
    }

    fun hideSubtitles() {
        currentFragment?.apply {
            showSubtitles(false)
        }
    }

    fun getHasAudioTracks(): Boolean {
        return currentFragment?.let { it.hasAudioTracks } ?: false
    }

    fun getHasSubtitles(): Boolean {
        return currentFragment?.let { it.hasSubtitles } ?: false
    }

    fun getHasVideoQuality(): Boolean {
        return currentFragment?.let { it.hasVideoQuality } ?: false
    }
}
