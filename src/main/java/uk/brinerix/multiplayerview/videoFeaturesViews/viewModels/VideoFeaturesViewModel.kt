package uk.brinerix.multiplayerview.videoFeaturesViews.viewModels

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.repositories.VideoDataRepository
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

/**
 * The video details a video view keeps on the device (one store for the whole app), and their
 * look-up through the app's [VideoDataRepository]. Each request answers on the matching LiveData:
 * keyed by asset id, or with the whole list (posted, so that the caller, which observes for the next
 * value after asking, hears it). A request that returns false gets no answer.
 */
class VideoFeaturesViewModel : ViewModel() {

    private val saved = MutableLiveData<Map<Long, Long?>>()
    private val removed = MutableLiveData<Map<Long, Long?>>()
    private val fetchedLocal = MutableLiveData<Map<Long, VideoData>>()
    private val fetchedApi = MutableLiveData<Map<Long, VideoData>>()
    private val allVideoData = MutableLiveData<MutableList<VideoData>?>()
    private val pendingDownloads = MutableLiveData<MutableList<VideoData>?>()
    private val count = MutableLiveData<Int>()

    val onSavePlayVideoParams: LiveData<Map<Long, Long?>> get() = saved
    val onRemovePlayVideoParams: LiveData<Map<Long, Long?>> get() = removed
    val onFetchVideoDataFromLocalStorage: LiveData<Map<Long, VideoData>> get() = fetchedLocal
    val onFetchVideoDataFromApi: LiveData<Map<Long, VideoData>> get() = fetchedApi
    val onFetchAllVideoDataFromLocalStorage: LiveData<MutableList<VideoData>?> get() = allVideoData
    val onFetchAllPendingDownloadVideoData: LiveData<MutableList<VideoData>?> get() = pendingDownloads
    val onCountAllVideoDataListFromLocalStorage: LiveData<Int> get() = count

    /** Stores [videoData] under [assetId]; answers with its local id. */
    fun saveVideoDataOnLocalStorage(assetId: Long, videoData: VideoData?): Boolean {
        videoData ?: return false
        val id = synchronized(storage) {
            val id = storage[assetId]?.id ?: videoData.id ?: nextId++
            storage[assetId] = videoData.copy(id = id)
            id
        }
        saved.answer(assetId, id)
        return true
    }

    /** Drops what is stored under [assetId]; answers with the local id it had (null if none). */
    fun removeVideoDataOnLocalStorage(assetId: Long, videoData: VideoData?): Boolean {
        videoData ?: return false
        removed.answer(assetId, synchronized(storage) { storage.remove(assetId)?.id })
        return true
    }

    fun fetchVideoDataFromLocalStorage(assetId: Long, videoData: VideoData?): Boolean {
        val stored = synchronized(storage) { storage[assetId] } ?: return false
        fetchedLocal.answer(assetId, stored)
        return true
    }

    /** Asks the app's repository; false without video data or a [VideoDataRepository]. */
    fun fetchVideoDataFromApi(assetId: Long, videoData: VideoData?): Boolean {
        videoData ?: return false
        val repository = runCatching { MultiPlayerViewSettings.videoDataRepository }.getOrNull() as? VideoDataRepository ?: return false
        fetchedApi.value = fetchedApi.value.orEmpty() - assetId
        repository.fetchVideoData(videoData) { result ->
            result?.let { Handler(Looper.getMainLooper()).post { fetchedApi.value = fetchedApi.value.orEmpty() + (assetId to it) } }
        }
        return true
    }

    fun fetchAllVideoDataFromLocalStorage(): Boolean {
        allVideoData.postValue(synchronized(storage) { storage.values.toMutableList() })
        return true
    }

    fun fetchAllPendingDownloadVideoData(): Boolean {
        pendingDownloads.postValue(synchronized(storage) {
            storage.values.filter { it.downloadStatus == VideoData.DownloadStatus.PENDING }.toMutableList()
        })
        return true
    }

    fun countAllVideoDataListFromLocalStorage(): Boolean {
        count.postValue(synchronized(storage) { storage.size })
        return true
    }

    /** Keeps a copy of the video's image in the app's files, for offline use. */
    fun saveVideoDataImages(videoData: VideoData?) {
        val image = videoData?.landscapeImage ?: return
        if (image.localPath?.let { File(it).exists() } == true) return
        val assetId = videoData.assetId ?: return
        image.loadBitmap(false) { bitmap ->
            bitmap ?: return@loadBitmap
            val file = File(MultiPlayerViewSettings.app.context.filesDir, "video_image_$assetId.png")
            Thread {
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                image.localPath = file.path
            }.start()
        }
    }

    fun saveAllVideoDataMissingImages() {
        synchronized(storage) { storage.values.toList() }.forEach { saveVideoDataImages(it) }
    }

    private fun <V> MutableLiveData<Map<Long, V>>.answer(assetId: Long, result: V) {
        value = value.orEmpty() + (assetId to result)
    }

    private companion object {
        val storage = LinkedHashMap<Long, VideoData>()
        var nextId = 1L
    }
}
