/*
 * Self-rescheduling runnable that reports a bookmark for one asset and then reposts itself after
 * delay. The cycle continues until handler.removeCallbacks is called with this instance. In
 * timestamp mode it sends only the asset id; otherwise it sends the player's bookmark position, or
 * 0 when there is no player.
 */
package uk.brinerix.template.managers

import android.os.Handler
import android.util.Log
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.utils.extensions.getBookmarkPosition
import uk.brinerix.template.mvp.base.BasePresenter

class BookmarksScheduleRunnable constructor(
    val presenter: BasePresenter?,
    val handler: Handler,
    val delay: Long,
    val assetId: Long,
    val playerView: MultiPlayerView?,
    private val timestamp: Boolean,
    val isOfflineMode: Boolean
) : Runnable {

    override fun run() {
        Log.d(TAG, "run(assetId=$assetId)")
        if (timestamp) {
            presenter?.sendBookmark(assetId, isOfflineMode)
        } else {
            val timestamp: Long = playerView?.getBookmarkPosition(isOfflineMode = isOfflineMode) ?: 0
            presenter?.sendBookmark(assetId, timestamp, isOfflineMode)
        }
        handler.postDelayed(this, delay) //schedule next time bookmark
    }

    companion object {
        val TAG = BookmarksScheduleRunnable::class.simpleName
    }
}
