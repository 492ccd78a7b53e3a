package uk.brinerix.multiplayerview.videoFeaturesViews

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.utils.extensions.observeMapUntilKeyIsAvailable
import uk.brinerix.multiplayerview.utils.extensions.observeUntilValueChanges
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.VideoFeatureHandler
import uk.brinerix.multiplayerview.videoFeaturesViews.viewModels.VideoFeaturesViewModel

/**
 * Default methods observe LiveData with this view as the lifecycle owner. Implementers must
 * provide videoFeaturesViewModel and lifecycleRegistry, which those methods depend on.
 */
interface VideoFeatureView: LifecycleOwner {

    /**
     * Retrieve VideoFeatureView CONTEXT
     */
    val viewContext: Context

    /**
     * Retrieve VideoFeatureView ACTIVITY
     */
    val viewActivity: FragmentActivity

    /**
     * Refresh current VideoFeatureView
     */
    fun refreshVideoFeatureView()

    /**
     * Add [VideoFeatureHandler] to current VideoFeatureView LIFECYCLE
     * @param observers of [VideoFeatureHandler] that will be AUTOMATICALLY handled by current VideoFeatureView LIFECYCLE
     */
    fun addVideoFeatureHandlerLifecycleObserver(vararg observers: VideoFeatureHandler<*, *>?) {
        // Null entries are skipped, so callers can pass handlers that may not exist.
        observers.forEach {
            // A newly added observer is moved up to the registry's current state, so it receives
            // the lifecycle events it missed.
            it?.let { lifecycleRegistry.addObserver(it) }
        }
    }

    /**
     * Add a [NetworkConnectionListener] to current VideoFeatureView device NETWORK
     * @param networkConnectionListener that will be used to LISTEN if [Network] connection changed on current VideoFeatureView device
     */
    fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener)

    /**
     * Remove a [NetworkConnectionListener] from current VideoFeatureView device NETWORK
     * @param networkConnectionListener that will be REMOVE from the list of LISTEN if [Network] connection changed on current VideoFeatureView device
     */
    fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener)

    /**
     * CHECK if user has ALREADY granted [permissions], if NO then request user for [permissions]
     */
    fun requestVideoFeaturePermissions(permissions: Array<String>, requestCode: Int)

    /**
     * Save [videoData] details to local storage [Room]
     * @param videoData used to SAVE a copy of its details on LOCAL STORAGE
     * @param onResult is the [Long] id of [VideoData] saved on local storage
     * @return a [Boolean] that if returns [true] the OPERATION can be RETRIEVED from [VideoFeaturesViewModel.onSavePlayVideoParams]
     */
    fun saveVideoDataOnLocalStorage(videoData: VideoData?, onResult: (Long?) -> Unit): Boolean {
        // A null videoData or an absent assetId falls back to key 0. All such requests share that
        // key in the result map, so their results can arrive at each other's callbacks.
        val assetId = videoData?.assetId ?: 0L
        return if (videoFeaturesViewModel.saveVideoDataOnLocalStorage(assetId, videoData)) {
            // The callback waits until a result keyed by this assetId appears, and it is bound to
            // this view's lifecycle.
            videoFeaturesViewModel.onSavePlayVideoParams.observeMapUntilKeyIsAvailable(this@VideoFeatureView, assetId) {
                // The stored id is written back into the caller's object, so later calls can use
                // it. Nothing is written when videoData is null.
                videoData?.id = it
                onResult(it)
            }
            true
        } else {
            // When the view model refuses the request, onResult is never called. Callers must rely
            // on the returned false.
            false
        }
    }

    /**
     * Remove [videoData] DETAILS from local storage [Room]
     * @param videoData used to REMOVE a copy of its details from LOCAL STORAGE
     * @param onResult is the [Long] id of [VideoData] removed from local storage
     * @return a [Boolean] that if returns [true] the OPERATION can be RETRIEVED from [VideoFeaturesViewModel.onRemovePlayVideoParams]
     */
    fun removeVideoDataOnLocalStorage(videoData: VideoData?, onResult: (Long?) -> Unit): Boolean {
        val assetId = videoData?.assetId ?: 0L
        return if (videoFeaturesViewModel.removeVideoDataOnLocalStorage(assetId, videoData)) {
            videoFeaturesViewModel.onRemovePlayVideoParams.observeMapUntilKeyIsAvailable(this@VideoFeatureView, assetId) {
                onResult(it)
            }
            true
        } else {
            // Unlike save and fetch, a refused removal still reports back, with a null id, so the
            // caller always gets a callback.
            onResult(null)
            false
        }
    }

    /**
     * Fetch [videoData] DETAILS from LOCAL STORAGE to play when its FEATURE started
     * @param videoData used to FETCH its details from LOCAL STORAGE
     * @param onResult is the [VideoData] fetched from local storage
     * @return a [Boolean] that if returns [true] the OPERATION can be RETRIEVED from [VideoFeaturesViewModel.onFetchVideoDataFromLocalStorage]
     */
    fun fetchVideoDataFromLocalStorage(videoData: VideoData?, onResult: (VideoData) -> Unit): Boolean {
        val assetId = videoData?.assetId ?: 0L
        return if (videoFeaturesViewModel.fetchVideoDataFromLocalStorage(assetId, videoData)) {
            videoFeaturesViewModel.onFetchVideoDataFromLocalStorage.observeMapUntilKeyIsAvailable(this@VideoFeatureView, assetId) {
                onResult(it)
            }
            true
        } else {
            false
        }
    }

    /**
     * Fetch [videoData] DETAILS from REMOTE API to play when its FEATURE started
     * @param videoData used to FETCH its details from REMOTE API
     * @param onResult is the [VideoData] fetched from remote API
     * @return a [Boolean] that if returns [true] the OPERATION can be RETRIEVED from [VideoFeaturesViewModel.onFetchVideoDataFromApi]
     */
    fun fetchVideoDataFromApi(videoData: VideoData?, onResult: (VideoData) -> Unit): Boolean {
        val assetId = videoData?.assetId ?: 0L
        return if (videoFeaturesViewModel.fetchVideoDataFromApi(assetId, videoData)) {
            videoFeaturesViewModel.onFetchVideoDataFromApi.observeMapUntilKeyIsAvailable(this@VideoFeatureView, assetId) {
                onResult(it)
            }
            true
        } else {
            false
        }
    }

    /**
     * Fetch from database all available videos played from main activity video player
     * @param onResult are the [VideoData] available from database and video player
     * @return a [Boolean] that if returns [true] the OPERATION can be RETRIEVED from [VideoFeaturesViewModel.onFetchAllVideoDataFromLocalStorage]
     */
    fun fetchAllVideoDataFromLocalStorage(onResult: (MutableList<VideoData>?) -> Unit): Boolean {
        return if (videoFeaturesViewModel.fetchAllVideoDataFromLocalStorage()) {
            // This result has no asset key, so the callback takes the next value posted to the
            // shared list rather than one matched to this request.
            videoFeaturesViewModel.onFetchAllVideoDataFromLocalStorage.observeUntilValueChanges(this@VideoFeatureView) {
                onResult(it)
            }
            true
        } else {
            false
        }
    }

    /**
     * Fetch from database all available playlists and PINNED playlists items from main activity video player
     * @param onResult is the [PlaylistData] available from database and video player
     * @return a [Boolean] that if returns [true] the OPERATION can be RETRIEVED from [VideoFeaturesViewModel.onFetchAllVideoDataFromLocalStorage]
     */
    fun fetchAllPlaylistItemDataFromLocalStorage(onResult: (PlaylistData<PlaylistItemData>) -> Unit): Boolean {
        return fetchAllVideoDataFromLocalStorage {
            // A null list becomes an empty playlist, so onResult always receives a PlaylistData
            // and never null.
            onResult(PlaylistData.createPlaylistData(it?.map { videoData ->
               PlaylistItemData.createPlaylistItemData(videoData)
            } ?: ArrayList()))
        }
    }

    /**
     * Fetch from database all available videos from main activity video player as [PlayVideoParams]
     * @param onResult are the [PlayVideoParams] available from database and video player
     * @return a [Boolean] that if returns [true] the OPERATION can be RETRIEVED from [VideoFeaturesViewModel.onFetchAllVideoDataFromLocalStorage]
     */
    fun fetchAllPlayVideoParamsFromLocalStorage(onResult: (List<PlayVideoParams>?) -> Unit): Boolean {
        return fetchAllVideoDataFromLocalStorage {
            // Videos that createPlayVideoParams cannot convert are dropped. A null list is passed
            // on as null, not as an empty list.
            onResult(it?.mapNotNull { videoData ->
                PlayVideoParams.createPlayVideoParams(videoData)
            })
        }
    }

    /**
     * Used to count available videos and playlists from main activity video player
     * @param onResult are the NUMBER available from database and video player
     * @return a Boolean that if [VideoData]s are available from database can be RETRIEVED from [VideoFeaturesViewModel.onCountAllVideoDataListFromLocalStorage]
     */
    fun countAllVideoDataListFromLocalStorage(onResult: (Int) -> Unit): Boolean {
        return if (videoFeaturesViewModel.countAllVideoDataListFromLocalStorage()) {
            // The count is not keyed, so the callback takes whatever value is posted next.
            videoFeaturesViewModel.onCountAllVideoDataListFromLocalStorage.observeUntilValueChanges(this@VideoFeatureView) {
                onResult(it)
            }
            true
        } else {
            false
        }
    }

    /**
     * Get all pending to download [VideoData]s
     * @param onResult are the [VideoData]s pending to start DOWNLOADING
     * @return a [Boolean] that if returns [true] the OPERATION can be RETRIEVED from [VideoFeaturesViewModel.onFetchAllPendingDownloadVideoData]
     */
    fun getAllPendingDownloadVideosVideoData(onResult: (MutableList<VideoData>?) -> Unit): Boolean {
        return if (videoFeaturesViewModel.fetchAllPendingDownloadVideoData()) {
            videoFeaturesViewModel.onFetchAllPendingDownloadVideoData.observeUntilValueChanges(this@VideoFeatureView) {
                onResult(it)
            }
            true
        } else {
            false
        }
    }

    /**
     * Get all pending to download [PlaylistItemData]s
     * @param onResult is the [PlaylistData] of [PlaylistItemData]s pending to start DOWNLOADING
     * @return a [Boolean] that if returns [true] the OPERATION can be RETRIEVED from [VideoFeaturesViewModel.onFetchAllPendingDownloadVideoData]
     */    
    fun getAllPendingPlaylistItemDataVideos(onResult: (PlaylistData<PlaylistItemData>) -> Unit): Boolean {
        return getAllPendingDownloadVideosVideoData {
            // As with the full playlist fetch, a null list becomes an empty playlist.
            onResult(PlaylistData.createPlaylistData(it?.map { videoData ->
                PlaylistItemData.createPlaylistItemData(videoData)
            } ?: ArrayList()))
        }
    }

    /**
     * Save [videoData] images to LOCAL STORAGE
     * @param videoData is the CONTENT that will have its IMAGES saved on local storage to be LOWDED when used
     */
    fun saveVideoDataImages(videoData: VideoData?) {
        // Nothing is reported back, so callers cannot tell when the images are stored.
        videoFeaturesViewModel.saveVideoDataImages(videoData)
    }

    /**
     * Keep SAVING all [VideoData] IMAGES from LOCAL STORAGE that are missing the images
     */
    fun saveAllVideoDataMissingImages() {
        videoFeaturesViewModel.saveAllVideoDataMissingImages()
    }

    /**
     * UPDATE [playlistItemData] available information on LOCAL STORAGE
     * @param playlistItemData is the UPDATED [PlaylistItemData] information that will be UPDATED on LOCAL STORAGE
     */
    fun updatePlaylistItem(playlistItemData: PlaylistItemData)

    /**
     * REMOVE [playlistItemData] from LOCAL STORAGE
     * @param playlistItemData is the [PlaylistItemData] that will be REMOVED from LOCAL STORAGE
     */
    fun removePlaylistItem(playlistItemData: PlaylistItemData)

    /**
     * UPDATE [playlist] available information on LOCAL STORAGE
     * @param playlist is the UPDATED [PlaylistData] information that will be UPDATED on LOCAL STORAGE
     */
    fun updatePlaylist(playlist: PlaylistData<PlaylistItemData>)

    /**
     * REMOVE [playlist] from LOCAL STORAGE
     * @param playlist is the [PlaylistData] that will be REMOVED from LOCAL STORAGE
     */
    fun removePlaylist(playlist: PlaylistData<PlaylistItemData>)

    /**
     * Fetch [assetId]'s [PlaylistItemData] DETAILS from LOCAL STORAGE to play when its FEATURE started
     * @param assetId used to FETCH its details from LOCAL STORAGE
     * @param onResult is the [PlaylistItemData] fetched from local storage
     * @return a [Boolean] that if returns [true] the OPERATION can be RETRIEVED from [VideoFeaturesViewModel.onFetchVideoDataFromLocalStorage]
     */
    fun fetchPlaylistItemDataFromLocalStorage(assetId: Long, onResult: (PlaylistItemData?) -> Unit): Boolean {
        // This builds a lookup object from the default instance with only assetId set. Other
        // fields keep their defaults, and the result arrives under this assetId's key.
        return fetchVideoDataFromLocalStorage(VideoData.defaultInstance.copy(assetId = assetId)) {
            onResult(PlaylistItemData.createPlaylistItemData(it))
        }
    }

    /**
     * The shared view model that backs every default storage method in this interface.
     */
    val videoFeaturesViewModel: VideoFeaturesViewModel

    /**
     * The registry that addVideoFeatureHandlerLifecycleObserver attaches handlers to.
     */
    val lifecycleRegistry: LifecycleRegistry

    /**
     * Boolean value used externally to VIEW MODEL to check when the view is visible in the SCREEN
     */
    var isViewResumed: Boolean
}
