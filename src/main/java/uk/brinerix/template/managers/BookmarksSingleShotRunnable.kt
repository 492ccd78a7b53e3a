/*
 * One-off bookmark sender that the observer posts on asset change and on pause. saveBookmark
 * records the playback position, and run passes that value to getBookmarkPosition; in timestamp
 * mode run sends only the asset id.
 */
package uk.brinerix.template.managers

import android.util.Log
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.utils.extensions.getBookmarkPosition
import uk.brinerix.template.mvp.base.BasePresenter

class BookmarksSingleShotRunnable constructor(
    val presenter: BasePresenter?,
    var assetId: Long?,
    val playerView: MultiPlayerView?,
    private val timestamp: Boolean,
    val isOfflineMode: Boolean
) : Runnable {
    /**
     * Stays 0 until saveBookmark is called.
     */
    private var savedBookmark: Long = 0

    override fun run() {
        Log.d(TAG, "run(assetId=$assetId) $presenter")
        // A null assetId makes run do nothing.
        assetId?.run {
            if (timestamp) {
                presenter?.sendBookmark(this, isOfflineMode)
            } else {
                val timestamp: Long =
                    playerView?.getBookmarkPosition(savedBookmark, isOfflineMode) ?: 0
                // A position of 0, which includes the case with no player, sends nothing, whereas
                // the repeating runnable would send 0.
                if (timestamp == 0L) {
                    return
                }
                presenter?.sendBookmark(this, timestamp, isOfflineMode)
            }
        }
    }

    fun saveBookmark() {
        Log.d(TAG, "saveBookmark()")
        savedBookmark = playerView?.getPlaybackPosition() ?: 0
    }

    companion object {
        val TAG = BookmarksSingleShotRunnable::class.simpleName
    }
}
