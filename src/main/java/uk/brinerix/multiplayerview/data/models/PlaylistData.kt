package uk.brinerix.multiplayerview.data.models

/**
 * A playlist: itself an item (it can be shown, downloaded or deleted as one), holding its items.
 */
class PlaylistData<T : PlaylistItemData>(val playlistItemDataList: List<T>) : PlaylistItemData() {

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
