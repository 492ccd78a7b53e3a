/*
 * Downloads a video's stream over HTTP into one file per asset id, on a thread per download.
 * Shared state goes back to the main looper: each background step posts its state change there and
 * applies it only if the app-wide transfers map still holds that thread. Stopping, deleting or
 * replacing a download therefore silences its late updates. Every status change is saved to the
 * view's local storage and then reported to listeners. Reports made while the view is not resumed
 * are queued and played in order on ON_RESUME. Network changes pause or retry every known download
 * according to the Wi-Fi-only setting.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.VideoData.DownloadStatus
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionCallback
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionHandler
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

/**
 * Downloads the stream of a video into the app's files, following the view's download settings
 * (enabled, Wi-Fi only, how many, how long kept). Each item's state lives in its video data, which
 * is kept in the view's local storage; listeners hear every change while the view is resumed, and
 * afterwards once it is resumed again.
 */
abstract class BaseDownloadHandler(override var downloadView: DownloadView) : DownloadHandler, NetworkConnectionHandler {

    /**
     * Checked against maxAssets before a new download starts. It is loaded from storage by
     * countNumberOfDownloads, raised by downloadVideo for newly queued items, and lowered by
     * deleteVideo, never below 0.
     */
    override var numberOfDownloads = 0
    override var playlistData: PlaylistData<PlaylistItemData>? = null
    override val downloadStatesListeners = mutableListOf<DownloadStatesListener<PlaylistItemData>>()
    /**
     * Listener events held while the view is not resumed; run in the order they were added.
     */
    override val downloadStatesListenerPendingEvents = mutableListOf<() -> Unit>()
    private val networkConnectionListeners = mutableListOf<NetworkConnectionListener>()
    /**
     * Lazy; the callback reports to this handler through onNetworkConnectionChange.
     */
    private val networkConnectionCallback by lazy { NetworkConnectionCallback(this) }
    /** The items this handler has downloaded, so network changes reach them without a playlist. */
    private val items = ConcurrentHashMap<Long, PlaylistItemData>()
    /**
     * The playlist's items, as its filter returns them with an always-true predicate, plus every
     * item this handler has started. Duplicates are dropped, so an item in both is paused or
     * retried once.
     */
    private val knownItems get() = (playlistData?.filter(true) { true }.orEmpty() + items.values).distinct()
    /**
     * Background transfers post here, so statuses, storage and listeners are only touched on the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val context: Context get() = downloadView.viewContext
    /**
     * Recreated if missing, on every access.
     */
    private val downloadsDir get() = File(context.filesDir, "downloads").apply { mkdirs() }
    /**
     * One file per asset, e.g. asset 42 is stored as downloads/video_42; a later attempt appends
     * to it.
     */
    private fun fileOf(videoData: VideoData) = File(downloadsDir, "video_${videoData.assetId}")

    override val connectivityManager: ConnectivityManager?
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    @Suppress("DEPRECATION")
    override val networkConnection: Boolean get() = connectivityManager?.activeNetworkInfo?.isConnected == true

    override val isWifiConnected: Boolean
        get() = connectivityManager?.let { it.getNetworkCapabilities(it.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) } ?: false

    /**
     * For example, with Wi-Fi only set and the device on mobile data, this is false even though
     * networkConnection is true.
     */
    override val isNetworkAvailableToDownloads: Boolean
        get() = if (downloadView.downloadSettings.isDownloadWifiOnly) isWifiConnected else networkConnection

    /**
     * For example, with maxAssets 5 and 5 downloads counted, new downloads are refused; paused or
     * failed ones may still resume.
     */
    override val areNewDownloadsAllowed: Boolean
        get() = downloadView.downloadSettings.isDownloadEnabled && numberOfDownloads < downloadView.downloadSettings.maxAssets

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() = networkConnectionCallback.registerObserver()

    /**
     * Replays the listener events queued while the view was not resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() = runDownloadStatesListenerPendingEvents()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() = networkConnectionCallback.unregisterObserver()

    override fun onNetworkConnectionChange(networkConnection: Boolean) {
        // Listeners hear the raw connection state first; downloads then follow the Wi-Fi-only
        // rule, so losing Wi-Fi with that setting on pauses them even while on mobile data.
        networkConnectionListeners.toList().forEach { it.onNetworkConnectionChange(networkConnection) }
        if (!isNetworkAvailableToDownloads) pauseAllDownloads() else retryAllDownloads()
    }

    override fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        if (networkConnectionListener !in networkConnectionListeners) networkConnectionListeners.add(networkConnectionListener)
    }

    override fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        networkConnectionListeners.remove(networkConnectionListener)
    }

    override fun updatePlaylist(playlist: PlaylistData<PlaylistItemData>) {
        playlistData = playlist
    }

    override fun removePlaylist(playlist: PlaylistData<PlaylistItemData>) {
        // Every item's file and stored data go before the playlist is dropped.
        playlist.filter(true) { true }.forEach { deleteVideo(it) {} }
        if (playlistData === playlist) playlistData = null
    }

    override fun addDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>) {
        if (downloadStatesListener !in downloadStatesListeners) downloadStatesListeners.add(downloadStatesListener)
    }

    override fun removeDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>) {
        downloadStatesListeners.remove(downloadStatesListener)
    }

    override fun runDownloadStatesListenerPendingEvent(event: () -> Unit): Boolean {
        // Returns whether the event ran now rather than being queued.
        if (downloadView.isViewResumed) event() else downloadStatesListenerPendingEvents.add(event)
        return downloadView.isViewResumed
    }

    override fun runDownloadStatesListenerPendingEvents() {
        // Copied and cleared before running, so an event queued during the run waits for the next
        // flush instead of being wiped.
        val events = downloadStatesListenerPendingEvents.toList()
        downloadStatesListenerPendingEvents.clear()
        events.forEach { it() }
    }

    private fun notify(event: (DownloadStatesListener<PlaylistItemData>) -> Unit) {
        // The listener list is copied when the event runs, not when it is queued.
        runDownloadStatesListenerPendingEvent { downloadStatesListeners.toList().forEach(event) }
    }

    override fun onDownloadRequested(playlistItemData: PlaylistItemData?) = notify { it.onDownloadRequested(playlistItemData) }
    override fun onDownloadStarted(playlistItemData: PlaylistItemData?) = notify { it.onDownloadStarted(playlistItemData) }
    override fun onDownloadProgress(playlistItemData: PlaylistItemData?) = notify { it.onDownloadProgress(playlistItemData) }
    override fun onDownloadPaused(playlistItemData: PlaylistItemData?) = notify { it.onDownloadPaused(playlistItemData) }
    override fun onDownloadCompleted(playlistItemData: PlaylistItemData?) = notify { it.onDownloadCompleted(playlistItemData) }
    override fun onDownloadCanceled(playlistItemData: PlaylistItemData?) = notify { it.onDownloadCanceled(playlistItemData) }
    override fun onDownloadFailed(playlistItemData: PlaylistItemData?) = notify { it.onDownloadFailed(playlistItemData) }
    override fun onDownloadDeleted(playlistItemData: PlaylistItemData?) = notify { it.onDownloadDeleted(playlistItemData) }
    override fun onDownloadSaveData(videoData: VideoData?) = notify { it.onDownloadSaveData(videoData) }
    override fun onDownloadRemoveData(videoData: VideoData?) = notify { it.onDownloadRemoveData(videoData) }
    override fun onDownloadErrorData(videoData: VideoData?) = notify { it.onDownloadErrorData(videoData) }

    /** Tells the listeners about the item's state as its video data now holds it. */
    override fun handleDownloadStateChange(playlistItemData: PlaylistItemData, onResult: (Boolean) -> Unit) {
        // The first true flag in this order picks the report; an item with none of them is
        // reported as deleted.
        when {
            playlistItemData.isDownloadPending -> onDownloadRequested(playlistItemData)
            playlistItemData.isDownloading -> onDownloadProgress(playlistItemData)
            playlistItemData.isDownloadPaused -> onDownloadPaused(playlistItemData)
            playlistItemData.isDownloadFinished -> onDownloadCompleted(playlistItemData)
            playlistItemData.isDownloadError -> onDownloadFailed(playlistItemData)
            else -> onDownloadDeleted(playlistItemData)
        }
        // Always reports success.
        onResult(true)
    }

    /** Hands [videoData] to the items of the playlist that show it, then tells the listeners. */
    override fun handleDownloadStateChange(videoData: VideoData, onResult: (Boolean) -> Unit) {
        // Every playlist item showing this video gets the new data. For example, two items sharing
        // one video are both updated and reported, and onResult gets true; with no playlist or no
        // match it gets false.
        val items = playlistData?.filterPlaylistItemsByVideoData(videoData).orEmpty()
        items.forEach { it.videoData = videoData; handleDownloadStateChange(it) {} }
        onResult(items.isNotEmpty())
    }

    /** Files go to the app's own storage, which needs no permission. */
    override fun requestDownloadPermissions(playlistItemData: PlaylistItemData, onResult: (Boolean) -> Unit) = onResult(true)

    override fun onRequestDownloadPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    override fun countNumberOfDownloads(onResult: (Boolean) -> Unit) {
        // False means the view did not take the request, so the result is given at once.
        val asked = downloadView.countAllVideoDataListFromLocalStorage { count ->
            numberOfDownloads = count
            onResult(true)
        }
        if (!asked) onResult(false)
    }

    override fun saveDownloadDataOnLocalStorage(videoParams: VideoParams, onResult: (Boolean) -> Unit) {
        val videoData = videoParams.videoData ?: return onResult(false)
        // Listeners hear about the save either way; success means the store returned an id.
        val asked = downloadView.saveVideoDataOnLocalStorage(videoData) { id ->
            onDownloadSaveData(videoData)
            onResult(id != null)
        }
        if (!asked) onResult(false)
    }

    override fun getDownloadDataFromLocalStorage(videoParams: VideoParams?, onResult: (VideoData?) -> Unit) {
        if (!downloadView.fetchVideoDataFromLocalStorage(videoParams?.videoData) { onResult(it) }) onResult(null)
    }

    override fun removeDownloadDataFromLocalStorage(videoParams: VideoParams, onResult: (Boolean) -> Unit) {
        val videoData = videoParams.videoData ?: return onResult(false)
        // Listeners are told after the store answers, whether or not an id came back.
        downloadView.removeVideoDataOnLocalStorage(videoData) { id ->
            onDownloadRemoveData(videoData)
            onResult(id != null)
        }
    }

    override fun removeAllDownloadDataFromLocalStorage(onResult: (Boolean) -> Unit) {
        // Deletes each stored video's file and record, then resets the count. onResult(true) is
        // called without waiting for the individual removals to answer.
        val asked = downloadView.fetchAllVideoDataFromLocalStorage { all ->
            all.orEmpty().forEach { videoData ->
                fileOf(videoData).delete()
                downloadView.removeVideoDataOnLocalStorage(videoData) {}
            }
            numberOfDownloads = 0
            onResult(true)
        }
        if (!asked) onResult(false)
    }

    override fun notifyDownloadError(videoParams: VideoParams, onResult: (Boolean) -> Unit) {
        val videoData = videoParams.videoData ?: return onResult(false)
        // The error status is saved as well as reported, so it outlives the screen.
        videoData.downloadStatus = DownloadStatus.ERROR
        onDownloadErrorData(videoData)
        saveDownloadDataOnLocalStorage(videoParams, onResult)
    }

    private fun setStatus(item: PlaylistItemData, status: DownloadStatus) {
        // Saved before listeners are told, so a listener that reads storage sees the new status.
        item.videoData?.downloadStatus = status
        saveDownloadDataOnLocalStorage(item) {}
        handleDownloadStateChange(item) {}
    }

    /**
     * Starts downloading the item's stream when new downloads are allowed and the network suits
     * the settings; [onResult] hears whether it started.
     */
    override fun downloadVideo(playlistItemData: PlaylistItemData, onResult: (Boolean) -> Unit) {
        val videoData = playlistItemData.videoData
        val url = videoData?.videoStreamURL
        val assetId = videoData?.assetId
        // Refused when there is no url or asset id, a copy of this asset is already running in any
        // handler, or the network does not suit the settings. A new download past the limit is
        // also refused; paused or failed items skip the limit because they are already counted.
        if (url == null || assetId == null || transfers.containsKey(assetId) || !isNetworkAvailableToDownloads ||
            (!playlistItemData.isDownloadPaused && !playlistItemData.isDownloadError && !areNewDownloadsAllowed)
        ) return onResult(false)
        // Only an item entering the queue for the first time is counted; a failed item was counted
        // when it first started.
        if (playlistItemData.isDownloadNotQueued && !playlistItemData.isDownloadError) numberOfDownloads++
        setStatus(playlistItemData, DownloadStatus.PENDING)
        val file = fileOf(videoData)
        // Remembered so network changes can pause or retry it without a playlist.
        items[assetId] = playlistItemData
        val transfer = Thread {
            val status = try {
                transfer(url, file, videoData, playlistItemData)
            } catch (e: IOException) {
                // A failed copy is reported as NO_SPACE when the downloads folder has no usable
                // space left, otherwise as ERROR.
                if ((file.parentFile ?: file).usableSpace <= 0L) DownloadStatus.NO_SPACE else DownloadStatus.ERROR
            }
            val self = Thread.currentThread()
            mainHandler.post {
                // Applies the result only if this thread is still the registered copy. If a pause
                // or delete removed it, or a newer copy replaced it, the result is dropped; remove
                // with both key and value checks this in one step.
                if (!transfers.remove(assetId, self)) return@post
                if (status == DownloadStatus.FINISHED) {
                    // For example, a maxPeriod of 86400000 lets the finished copy be kept one day
                    // from now.
                    videoData.downloadExpiresAt = System.currentTimeMillis() + downloadView.downloadSettings.maxPeriod
                }
                // A null status means the copy was interrupted; the status set by the pause or
                // delete stays.
                if (status != null) setStatus(playlistItemData, status)
            }
        }
        // Registered before start, so every post from the thread finds itself in the map.
        transfers[assetId] = transfer
        transfer.start()
        onDownloadStarted(playlistItemData)
        onResult(true)
    }

    /** Copies the stream into [file], resuming a partial copy; null when interrupted (paused). */
    private fun transfer(url: String, file: File, videoData: VideoData, item: PlaylistItemData): DownloadStatus? {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Bytes kept from an earlier attempt, 0 when there is no file.
        val done = file.length()
        if (done > 0) connection.setRequestProperty("Range", "bytes=$done-")
        try {
            // 206 means the server honoured the range. Any other success sends the whole stream,
            // and the file is then overwritten rather than appended to.
            val resumed = connection.responseCode == HttpURLConnection.HTTP_PARTIAL
            if (connection.responseCode >= 400) return DownloadStatus.ERROR
            if (Thread.currentThread().isInterrupted) return null
            // The full size: for example, 1000 bytes kept and a Content-Length of 9000 on a 206
            // give 10000. It is -1 when the length is unknown, and then no progress is reported.
            val total = connection.contentLengthLong.takeIf { it > 0 }?.let { if (resumed) it + done else it } ?: -1L
            videoData.videoSize = total
            val self = Thread.currentThread()
            mainHandler.post {
                // DOWNLOADING is set only if this thread is still the registered copy.
                if (videoData.assetId?.let { transfers[it] } === self) { videoData.downloadStatus = DownloadStatus.DOWNLOADING; handleDownloadStateChange(item) {} }
            }
            java.io.FileOutputStream(file, resumed).use { out ->
                connection.inputStream.use { input ->
                    val buffer = ByteArray(64 * 1024)
                    var written = if (resumed) done else 0L
                    while (true) {
                        // Checked before each read of up to 64 KB, so a pause or delete stops the
                        // copy within one chunk.
                        if (Thread.currentThread().isInterrupted) return null
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        written += read
                        // For example, 2500000 of 10000000 bytes gives 25. A post goes out only
                        // when the whole percentage changes, so at most about 100 updates reach
                        // the main thread.
                        if (total > 0 && (written * 100 / total).toInt() != videoData.downloadProgress) {
                            videoData.downloadProgress = (written * 100 / total).toInt()
                            mainHandler.post { if (videoData.assetId?.let { transfers[it] } === self) handleDownloadStateChange(item) {} }
                        }
                    }
                }
            }
            videoData.downloadProgress = 100
            return DownloadStatus.FINISHED
        } finally {
            // In finally, so the connection is closed on every return, including the interrupted
            // and error ones.
            connection.disconnect()
        }
    }

    override fun <T : PlaylistItemData> downloadAllVideos(playlist: PlaylistData<T>, onDownloadError: (T) -> Unit, onResult: (Boolean) -> Unit) {
        var all = true
        // Only items not yet queued and not finished are started. onResult gets false if any was
        // refused; this works because downloadVideo always answers before returning.
        playlist.filter(true) { it.isDownloadNotQueued && !it.isDownloadFinished }.forEach { item ->
            downloadVideo(item) { started -> if (!started) { all = false; onDownloadError(item) } }
        }
        onResult(all)
    }

    override fun retryVideoDownload(playlistItemData: PlaylistItemData, onResult: (Boolean) -> Unit) = downloadVideo(playlistItemData, onResult)

    override fun resumeVideoDownload(playlistItemData: PlaylistItemData) = downloadVideo(playlistItemData) {}

    private fun stopTransfer(playlistItemData: PlaylistItemData, status: DownloadStatus) {
        // The map entry goes before the interrupt, so anything the thread posts afterwards is
        // ignored. The new status is saved at once rather than waiting for the thread.
        playlistItemData.videoData?.assetId?.let { transfers.remove(it)?.interrupt() }
        setStatus(playlistItemData, status)
    }

    override fun pauseVideoDownload(playlistItemData: PlaylistItemData) = stopTransfer(playlistItemData, DownloadStatus.PAUSED)

    override fun pauseVideoDownloadByUser(playlistItemData: PlaylistItemData) = stopTransfer(playlistItemData, DownloadStatus.USER_PAUSED)

    override fun pauseAllDownloads() {
        // Running and pending items are paused with PAUSED, which retryAllDownloads picks up again
        // later.
        knownItems.filter { it.isDownloading || it.isDownloadPending }.forEach { pauseVideoDownload(it) }
    }

    override fun retryAllDownloads() {
        // Retries failed items and paused items whose isUserPaused is false; downloadVideo may
        // still refuse them.
        knownItems.filter { it.isDownloadError || (it.isDownloadPaused && !it.isUserPaused) }.forEach { downloadVideo(it) {} }
    }

    override fun downloadAllPendingVideos() {
        // The view supplies the stored pending items; each goes through downloadVideo's usual
        // checks.
        downloadView.getAllPendingPlaylistItemDataVideos { pending -> pending.playlistItemDataList.forEach { downloadVideo(it) {} } }
    }

    override fun downloadAllMissingAssetsImages() = downloadView.saveAllVideoDataMissingImages()

    /** The downloaded copy may be kept [maxPeriod][uk.brinerix.multiplayerview.settings.DownloadSettings.maxPeriod] longer. */
    override fun renewLicense(playlistItemData: PlaylistItemData, onResult: (Boolean) -> Unit) {
        val videoData = playlistItemData.videoData
        // Only finished downloads can be renewed.
        if (videoData == null || !playlistItemData.isDownloadFinished) return onResult(false)
        videoData.downloadExpiresAt = System.currentTimeMillis() + downloadView.downloadSettings.maxPeriod
        setStatus(playlistItemData, DownloadStatus.FINISHED)
        onResult(true)
    }

    override fun deleteVideo(playlistItemData: PlaylistItemData, onResult: (Boolean) -> Unit) {
        val videoData = playlistItemData.videoData ?: return onResult(false)
        videoData.assetId?.let { transfers.remove(it)?.interrupt() }
        // True when there was no file or it was deleted.
        val deleted = !fileOf(videoData).exists() || fileOf(videoData).delete()
        // Only items that were counted, queued or finished, lower the count, and never below 0.
        if (!playlistItemData.isDownloadNotQueued || playlistItemData.isDownloadFinished) numberOfDownloads = (numberOfDownloads - 1).coerceAtLeast(0)
        videoData.downloadStatus = DownloadStatus.NOT_DOWNLOADED
        videoData.downloadProgress = 0
        removeDownloadDataFromLocalStorage(playlistItemData) {}
        onDownloadDeleted(playlistItemData)
        onResult(deleted)
    }

    override fun deleteAllVideos(onResult: (Boolean) -> Unit) {
        // Only queued or finished items are deleted. The result is false if any file could not be
        // deleted.
        val items = playlistData?.filter(true) { !it.isDownloadNotQueued || it.isDownloadFinished }.orEmpty()
        var all = true
        items.forEach { item -> deleteVideo(item) { if (!it) all = false } }
        onResult(all)
    }

    override fun deleteAllExpiredVideos() {
        // The view is passed to each item to decide whether it has expired; expired items are
        // deleted one by one.
        playlistData?.filter(true) { it.isDownloadExpired(downloadView) }?.forEach { deleteVideo(it) {} }
    }

    private companion object {
        /** Running copies by asset id, app-wide like the store, so any screen's handler can pause them. */
        val transfers = ConcurrentHashMap<Long, Thread>()
    }
}
