/*
 * Ties bookmark reporting to an Android lifecycle. changeAssetId builds a one-off runnable and a
 * repeating runnable for an asset, and player callbacks or lifecycle events then post them on one
 * Handler. changeAssetId has to run before changeAsset or newAsset, because until then both
 * runnables are null and nothing is posted. ON_PAUSE cancels the repeating post, snapshots the
 * playback position and posts a one-off bookmark. ON_RESUME reposts the repeating runnable only if
 * it was scheduled before the pause.
 */
package uk.brinerix.template.managers

import android.os.Handler
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.TimeUnit
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.mvp.base.BasePresenter

class BookmarksObserver constructor(
    val lifecycle: Lifecycle?,
    val presenter: BasePresenter?,
    private val timestamp: Boolean = false,
    private val isOfflineMode: Boolean = false
) : LifecycleObserver {

    /**
     * Created with no looper argument, so it binds to the constructing thread's looper, and both
     * runnables run on that thread.
     */
    private val handler: Handler = Handler()
    /**
     * The setting is read in seconds: a value of 10 gives 10000 ms, and with no setting the
     * interval is 30000 ms. A zero or negative value turns off the periodic post.
     */
    private val delayInMs = TimeUnit.SECONDS.toMillis(
        presenter?.getAppSettings()?.userConfigurations?.profileFeatures?.bookmarkPingInterval
            ?: DELAY_SECOND
    )
    private var scheduledRunnable: BookmarksScheduleRunnable? = null
    private var singleShotRunnable: BookmarksSingleShotRunnable? = null
    /**
     * Stays true across a pause, which is how resume knows it should repost.
     */
    private var scheduled = false
    private var previousAssetId: Long? = null

    fun changeAssetId(assetId: Long, view: MultiPlayerView?) {
        Log.d(TAG, "changeAssetId(assetId=$assetId, previousAssetId=$previousAssetId)")
        // The old repeating runnable must be removed before its reference is replaced, or it would
        // keep pinging the old asset with no handle left to cancel it.
        removeScheduledBookmark()
        singleShotRunnable =
            BookmarksSingleShotRunnable(
                presenter,
                assetId,
                view,
                timestamp,
                isOfflineMode
            )
        scheduledRunnable =
            BookmarksScheduleRunnable(
                presenter,
                handler,
                delayInMs,
                assetId,
                view,
                timestamp,
                isOfflineMode
            )
        previousAssetId = assetId
    }

    /**
     * Posts an immediate bookmark, then restarts the periodic cycle from a full interval.
     */
    fun changeAsset() {
        Log.d(TAG, "changeAsset()")
        bookmark()
        scheduleBookmark()
    }

    /**
     * Sends nothing now, so the first ping arrives one interval later.
     */
    fun newAsset() {
        Log.d(TAG, "newAsset()")
        scheduleBookmark()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        Log.d(TAG, "onPause()")
        // Cancels the periodic post but leaves scheduled unchanged.
        if (scheduledRunnable != null) {
            scheduledRunnable?.let { handler.removeCallbacks(it) }
        }
        if (singleShotRunnable != null) {
            // Snapshots the position before the post below, so the one-off run can pass it to
            // getBookmarkPosition.
            singleShotRunnable?.saveBookmark()
        }
        // This is posted, not run inline, so it executes after this callback returns.
        bookmark()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d(TAG, "resume()")
        if (scheduled) {
            scheduleBookmark()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Log.d(TAG, "destroy()")
        removeScheduledBookmark()
        if (singleShotRunnable != null) {
            singleShotRunnable?.assetId = previousAssetId
        }
    }

    private fun removeScheduledBookmark() {
        Log.d(TAG, "removeScheduledBookmark($scheduledRunnable)")
        scheduledRunnable?.let {
            handler.removeCallbacks(it)
            // This flag is cleared only when a runnable exists.
            scheduled = false
        }
    }

    private fun scheduleBookmark() {
        // Removing first keeps two copies from being queued; since each copy reposts itself, two
        // copies would double the ping rate.
        removeScheduledBookmark()
        Log.d(TAG, "scheduleBookmark(delay=$delayInMs, runnable=$scheduledRunnable)")
        if (delayInMs <= 0) {
            return
        }
        scheduledRunnable?.let {
            // A null lifecycle, or one not yet CREATED, posts nothing and leaves scheduled false.
            if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true) {
                handler.postDelayed(it, delayInMs) //schedule next time bookmarking
                scheduled = true
                Log.i(TAG, "scheduled OK")
            }
        }
    }

    private fun bookmark() {
        Log.d(TAG, "bookmark()")
        singleShotRunnable?.let {
            handler.post(it)
        }
    }

    companion object {
        // Default bookmark ping interval in seconds
        private const val DELAY_SECOND = 30L
        val TAG = BookmarksObserver::class.simpleName
    }
}
