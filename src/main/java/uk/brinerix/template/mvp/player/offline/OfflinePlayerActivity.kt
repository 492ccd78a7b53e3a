/*
 * Adds a MultiPlayerView over the whole layout, then searches all locally stored video data for
 * the entry whose id matches the intent's task id, and plays it. The downloaded file is preferred,
 * and the entry's stream URL is used only when the file is missing. The screen closes when no
 * entry matches, when neither source exists, or when the lookup call returns false. The bookmarks
 * observer is created in offline mode only once an entry is found. The end of the video and any
 * player error both close the screen; the other player callbacks do nothing.
 */
package uk.brinerix.template.mvp.player.offline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityOfflinePlayerBinding
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Plays a downloaded video (ARG_TASK_ID, its local storage id) from the device, resuming at its
 * offline bookmark; offline bookmarks are kept while it plays.
 */
class OfflinePlayerActivity : BaseActivity(), PlayerCallbacks {

    private lateinit var binding: ActivityOfflinePlayerBinding
    private lateinit var playerView: MultiPlayerView
    /**
     * Shared presenter instance, used here for the offline bookmark and handed to the bookmarks
     * observer.
     */
    private val presenter = BasePresenter.getInstance()
    private var bookmarksObserver: BookmarksObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_player)
        playerView = MultiPlayerView(this)
        (binding.root as ViewGroup).addView(playerView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        playerView.createPlayerView(this, this, null)

        // A missing extra, or one that is not a Long, becomes null rather than throwing.
        val taskId = intent.getSerializableExtra(ARG_TASK_ID) as? Long
        // A false return closes the screen at once. Otherwise the callback either plays the
        // matching entry or closes the screen.
        val asked = fetchAllVideoDataFromLocalStorage { all ->
            val videoData = all?.firstOrNull { it.id == taskId }
            // A null list and a list with no match both close the screen.
            if (videoData == null) finish() else play(videoData)
        }
        if (!asked) finish()
    }

    private fun play(videoData: VideoData) {
        // A download without an asset id falls back to 0, and that value is also used for the file
        // name and the bookmark lookup.
        val assetId = videoData.assetId ?: 0L
        // Created here rather than in onCreate because the asset id is known only once the stored
        // entry is found.
        bookmarksObserver = BookmarksObserver(lifecycle, presenter, false, true).also {
            lifecycle.addObserver(it)
            it.changeAssetId(assetId, playerView)
        }
        // The download handler stores the file as downloads/video_<assetId>.
        val file = File(File(filesDir, "downloads"), "video_$assetId")
        // The local file is played through its file URI. Without it, the stored stream URL is
        // used, and with neither the activity finishes and play returns.
        val url = if (file.exists()) file.toURI().toString() else videoData.videoStreamURL ?: return finish()
        // The true flag asks for the offline bookmark, in seconds; for example, 75 starts the
        // player at 75000 ms.
        val bookmark = presenter.getBookmarkByAssetId(assetId.toInt(), true)
        playerView.playVideo(url, null, TimeUnit.SECONDS.toMillis(bookmark))
    }

    override fun onPause() {
        super.onPause()
        playerView.pause()
    }

    override fun onResume() {
        super.onResume()
        playerView.resume()
    }

    override fun onDestroy() {
        playerView.destroy()
        super.onDestroy()
    }

    /**
     * Closes the screen when the video ends, and likewise on any player error, without showing a
     * message.
     */
    override fun onVideoEnded() = finish()

    override fun onPlayerError(errorCode: String?) = finish()

    override fun onServerStoppedStreamingError(message: String?) {}

    override fun onBuffering() {}

    override fun onPlayerInitialized() {}

    override fun onPlayerReady(playOnReady: Boolean) {}

    override fun onAdBreakStarted() {}

    override fun onAdBreakEnded() {}

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {}

    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?, audioOptions: ArrayList<VideoSettings>?, videoOptions: ArrayList<VideoSettings>?) {}

    companion object {
        const val ARG_TASK_ID = "ARG_TASK_ID"

        /**
         * JvmStatic lets Java callers call OfflinePlayerActivity.createIntent directly.
         */
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, OfflinePlayerActivity::class.java)
    }
}
