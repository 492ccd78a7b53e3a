package uk.brinerix.template.videoFeatures

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadStatesListener
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter
import uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs

/**
 * A list of playlist items whose rows follow the download state of their videos. While attached
 * to a RecyclerView it listens to the download events of [videoFeaturesView] and redraws the rows
 * of the items that changed. With [loadPlaylistItemDataState] it first asks the view for the
 * stored download state of every item, and tells the item state observers when that is done.
 */
abstract class AppVideoFeaturesRecyclerViewAdapter<T : PlaylistItemData, P : PlaylistData<T>, VH : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<T>>(
    playlist: P,
    var videoFeaturesView: VideoFeaturesView,
    private val loadPlaylistItemDataState: Boolean
) : VideoFeaturesAdapter<T, VH>(playlist), DownloadStatesListener<PlaylistItemData> {

    /** The items shown, in order. */
    val playlistContent: List<T> get() = playlistData.playlistItemDataList

    val itemStateObservers = ArrayList<VideoFeaturesAdapter.ItemStateObserver<T>>()

    /** Items whose stored download state has been asked for and has not come back yet. */
    private val loadingItems = HashSet<T>()

    fun updatePlaylist(playlist: P?) {
        playlist?.let { playlistData = it }
        if (loadPlaylistItemDataState) loadPlaylistItemDataStates()
    }

    fun addItemStateObserver(observer: VideoFeaturesAdapter.ItemStateObserver<T>) {
        if (!itemStateObservers.contains(observer)) itemStateObservers.add(observer)
    }

    fun removeItemStateObserver(observer: VideoFeaturesAdapter.ItemStateObserver<T>) {
        itemStateObservers.remove(observer)
    }

    open fun isLoadingDataItems(): Boolean = loadingItems.isNotEmpty()

    /** Registers the new [holder] for item state changes; subclasses call it from onCreateViewHolder. */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int, holder: VH): VH {
        addItemStateObserver(holder)
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (loadPlaylistItemDataState) holder.itemData = playlistContent.getOrNull(position)
    }

    /** Marks a selectable item as chosen or not, for the screen's later look-up of the selection. */
    fun selectItem(item: T?, isSelected: Boolean) {
        item?.isSelected = isSelected
    }

    fun updatePlaylistItem(item: T) {
        videoFeaturesView.updatePlaylistItem(item)
    }

    fun removePlaylistItem(item: T?) {
        if (item == null) return
        (playlistData.playlistItemDataList as? MutableList<T>)?.remove(item)
        videoFeaturesView.removePlaylistItem(item)
    }

    /** Redraws the row of [holder], now showing [item]. */
    open fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: VH, item: T) {
        holder.itemData = item
        holder.updateDownloadStatusLayout()
    }

    /** Hands a state change of [item] to every row that shows it. */
    @Suppress("UNCHECKED_CAST")
    open fun notifyVideoChanged(item: PlaylistItemData?) {
        if (item == null) return
        itemStateObservers.filterIsInstance<ViewHolder<T>>()
            .filter { isSameItem(it.itemData, item) }
            .forEach { onPlaylistItemDataStateChanged(videoFeaturesView, it as VH, item as T) }
    }

    open fun onDownloadItemRenewLicense(viewHolder: VH) {
        viewHolder.updateDownloadStatusLayout()
    }

    /** Tells the item state observers that the item of [viewHolder] left the list. */
    open fun onDownloadItemDelete(viewHolder: VH) {
        viewHolder.itemData?.let { item -> itemStateObservers.toList().forEach { it.onRemoveItem(item) } }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        videoFeaturesView.addDownloadStatesObserver(this)
        if (loadPlaylistItemDataState) loadPlaylistItemDataStates()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        videoFeaturesView.removeDownloadStatesObserver(this)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    private fun loadPlaylistItemDataStates() {
        playlistContent.forEach { item ->
            if (loadingItems.add(item)) {
                item.getVideoDownloadStatus(videoFeaturesView) {
                    loadingItems.remove(item)
                    val finished = !isLoadingDataItems()
                    itemStateObservers.toList().forEach { it.onLoadingItemsChanged(true, finished, true) }
                    notifyVideoChanged(item)
                }
            }
        }
    }

    private fun isSameItem(a: PlaylistItemData?, b: PlaylistItemData?): Boolean = a != null && b != null &&
            (a === b || (a.playlistItemId != null && a.playlistItemId == b.playlistItemId) ||
                    (a.videoData?.assetId != null && a.videoData?.assetId == b.videoData?.assetId))

    @Suppress("UNCHECKED_CAST")
    private fun onItemEvent(item: PlaylistItemData?) {
        playlistContent.filter { isSameItem(it, item) }.forEach { notifyVideoChanged(it) }
    }

    private fun onVideoDataEvent(videoData: VideoData?) {
        playlistContent.filter { it.videoData?.assetId != null && it.videoData?.assetId == videoData?.assetId }
            .forEach { notifyVideoChanged(it) }
    }

    override fun onDownloadRequested(playlistItemData: PlaylistItemData?) = onItemEvent(playlistItemData)
    override fun onDownloadStarted(playlistItemData: PlaylistItemData?) = onItemEvent(playlistItemData)
    override fun onDownloadProgress(playlistItemData: PlaylistItemData?) = onItemEvent(playlistItemData)
    override fun onDownloadPaused(playlistItemData: PlaylistItemData?) = onItemEvent(playlistItemData)
    override fun onDownloadCompleted(playlistItemData: PlaylistItemData?) = onItemEvent(playlistItemData)
    override fun onDownloadCanceled(playlistItemData: PlaylistItemData?) = onItemEvent(playlistItemData)
    override fun onDownloadFailed(playlistItemData: PlaylistItemData?) = onItemEvent(playlistItemData)
    override fun onDownloadDeleted(playlistItemData: PlaylistItemData?) = onItemEvent(playlistItemData)
    override fun onDownloadSaveData(videoData: VideoData?) = onVideoDataEvent(videoData)
    override fun onDownloadRemoveData(videoData: VideoData?) = onVideoDataEvent(videoData)
    override fun onDownloadErrorData(videoData: VideoData?) = onVideoDataEvent(videoData)

    /**
     * A row of the list. A row with a download status layout shows the download state of its
     * [itemData] there, drawn by a [AppVideoFeaturesAdapter.DownloadLayoutStatusConfig].
     */
    open class ViewHolder<T : PlaylistItemData>(itemView: View) : VideoFeaturesAdapter.ViewHolder<T>(itemView),
        VideoFeaturesAdapter.ItemStateObserver<T> {

        var itemData: T? = null
        val context: Context get() = itemView.context
        var downloadCheckbox: CheckBox? = null
            private set
        var downloadStatusLayout: ViewGroup? = null
            private set
        private var downloadStatusBinding: LayoutListItemDownloadStatusBinding? = null

        fun setupDownloadStatusLayout(
            binding: LayoutListItemDownloadStatusBinding?,
            videoFeaturesView: VideoFeaturesView?,
            statusConfig: AppVideoFeaturesAdapter.DownloadLayoutStatusConfig?,
            onClickListener: View.OnClickListener?,
            accessibilityIDs: DownloadsAccessibilityIDs?
        ) {
            downloadStatusBinding = binding
            downloadCheckbox = binding?.selectItemCheckbox
            downloadStatusLayout = binding?.downloadStatusLayout
            binding?.videoFeaturesView = videoFeaturesView
            binding?.downloadLayoutStatusHandler = statusConfig
            binding?.onClickListener = onClickListener
            binding?.accessibilityIDs = accessibilityIDs
            // Rows without a status layout still take clicks on the whole row.
            if (binding == null && onClickListener != null) itemView.setOnClickListener(onClickListener)
        }

        fun onBindDownloadStatusLayout(item: T?) {
            itemData = item
            updateDownloadStatusLayout()
        }

        fun updateDownloadStatusLayout() {
            downloadStatusBinding?.let {
                it.videoParams = itemData
                it.invalidateAll()
                it.executePendingBindings()
            }
        }

        override fun onLoadingItemsChanged(hasFinishedLoadingItem: Boolean, hasFinishedLoadingItems: Boolean, isUpdatingPlaylistItemDataState: Boolean) {
            if (hasFinishedLoadingItem) updateDownloadStatusLayout()
        }

        /** An item removed from the collection this row shows leaves that collection too. */
        @Suppress("UNCHECKED_CAST")
        override fun onRemoveItem(playlistItemData: T) {
            ((itemData as? PlaylistData<*>)?.playlistItemDataList as? MutableList<PlaylistItemData>)?.remove(playlistItemData)
        }
    }
}
