package uk.brinerix.multiplayerview.data.models

/**
 * A playlist: itself an item (it can be shown, downloaded or deleted as one), holding its items.
 */
open class PlaylistData<T : PlaylistItemData>(playlistItemDataList: List<T>) : PlaylistItemData() {

    open val playlistItemDataList: MutableList<T> = playlistItemDataList.toMutableList()

    val size get() = playlistItemDataList.size

    fun addAll(items: Collection<T>) = playlistItemDataList.addAll(items)

    open fun addAll(page: PlaylistData<T>) { playlistItemDataList.addAll(page.playlistItemDataList) }

    /** The items of this playlist and of every nested playlist, nested playlists left out. */
    fun fetchAllPlaylistItemsFromAllPlaylists(): List<PlaylistItemData> = filter(true) { true }

    fun fetchAllSelectedItemsFromAllPlaylists(): List<PlaylistItemData> = filter(true) { it.isSelected }

    /** Positions in this playlist holding [item] (or, for nested playlists, an item with its id). */
    fun getPlaylistItemIndexOf(item: PlaylistItemData?): List<Int> = playlistItemDataList.indices.filter { i ->
        val entry = playlistItemDataList[i]
        entry === item || entry.isSameItemId(item) || (entry is PlaylistData<*> && entry.containsPlaylistItem(item, true))
    }

    fun containsPlaylistItem(item: PlaylistItemData?, recursive: Boolean): Boolean = playlistItemDataList.any { entry ->
        entry === item || entry.isSameItemId(item) || (recursive && entry is PlaylistData<*> && entry.containsPlaylistItem(item, true))
    }

    /** Sets every item's selected flag (and, when given, selectable flag), reporting each item. */
    fun changeAllItemsSelectedState(selected: Boolean, selectable: Boolean?, onChanged: (PlaylistItemData) -> Unit) {
        playlistItemDataList.forEach { item ->
            item.isSelected = selected
            selectable?.let { item.isSelectable = it }
            if (item is PlaylistData<*>) item.changeAllItemsSelectedState(selected, selectable, onChanged)
            onChanged(item)
        }
    }

    /** Bytes of the items whose size is known. */
    override val videoSize: Long get() = playlistItemDataList.filter { it.videoSize >= 0 }.sumOf { it.videoSize }

    /**
     * The items [predicate] holds for; with [recursive], the items of nested playlists are
     * searched instead of the nested playlists themselves.
     */
    @Suppress("UNCHECKED_CAST")
    fun filter(recursive: Boolean, predicate: (T) -> Boolean): List<T> = playlistItemDataList.flatMap { item ->
        if (recursive && item is PlaylistData<*>) (item as PlaylistData<T>).filter(true, predicate)
        else listOfNotNull(item.takeIf(predicate))
    }

    /** Items downloading, paused or waiting, as the flags ask. */
    fun filterByDownloadStatus(downloading: Boolean, paused: Boolean, pending: Boolean) = filter(true) {
        (downloading && it.isDownloading) || (paused && it.isDownloadPaused) || (pending && it.isDownloadPending)
    }

    fun filterPlaylistItemsByVideoData(videoData: VideoData) = filter(true) { it.videoData?.assetId == videoData.assetId }

    companion object {
        fun <T : PlaylistItemData> createPlaylistData(playlistItemDataList: List<T>) = PlaylistData(playlistItemDataList)

        fun <T : PlaylistItemData> createPlaylistData(playlistItemId: String?, playlistItemDataList: List<T>) =
            PlaylistData(playlistItemDataList).apply { this.playlistItemId = playlistItemId }
    }
}
