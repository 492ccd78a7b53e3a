package uk.brinerix.template.videoFeatures.downloads

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData

/**
 * The work of a [PlaylistDataLoader]: off the main thread the stored items are readied for the
 * downloads list (not selectable); then, on the main thread, [recyclerView] gets a
 * [DownloadsListAdapter] of [viewType] for them, focused on [assetId], and
 * [onLoadingPlaylistData] is told the playlist is loaded.
 */
class PlaylistDataLoadBlock(
    private val assetId: String?,
    private val playlistData: PlaylistData<PlaylistItemData>,
    private val viewType: DownloadsCollectionViewType,
    private val playlistId: String?,
    private val fragment: DownloadsFragment,
    private val recyclerView: RecyclerView,
    private val onLoadingPlaylistData: (PlaylistData<PlaylistItemData>) -> Unit
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        playlistData.playlistItemDataList.forEach { it.isSelectable = false }
        withContext(Dispatchers.Main) {
            recyclerView.adapter = DownloadsListAdapter(playlistData, viewType, playlistId, assetId, fragment)
            onLoadingPlaylistData(playlistData)
        }
    }
}
