/*
 * Callback that, when invoked, launches a PlaylistDataLoadBlock coroutine on the IO dispatcher,
 * passing along every value it was built with, so the loading work runs off the calling thread.
 */
package uk.brinerix.template.videoFeatures.downloads

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData

class PlaylistDataLoader(
    private val assetId: String,
    private val playlistData: PlaylistData<PlaylistItemData>,
    private val viewType: DownloadsCollectionViewType,
    private val playlistId: String?,
    private val fragment: DownloadsFragment,
    private val recyclerView: RecyclerView,
    private val onLoadingPlaylistData: (PlaylistData<PlaylistItemData>) -> Unit
): () -> Unit {
    override fun invoke() {
        // The job is launched in GlobalScope, so it is bound to no lifecycle here, and invoke
        // returns at once without waiting for the block to finish.
        GlobalScope.launch(Dispatchers.IO, block = PlaylistDataLoadBlock(assetId, playlistData, viewType, playlistId, fragment, recyclerView, onLoadingPlaylistData))
    }
}
