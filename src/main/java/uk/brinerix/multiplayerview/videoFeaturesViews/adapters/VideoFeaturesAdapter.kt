package uk.brinerix.multiplayerview.videoFeaturesViews.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData

/**
 * A list of the items of a playlist, each shown by a [ViewHolder].
 */
abstract class VideoFeaturesAdapter<T : PlaylistItemData, VH : VideoFeaturesAdapter.ViewHolder<T>>(
    var playlistData: PlaylistData<T>
) : RecyclerView.Adapter<VH>() {

    override fun getItemCount() = playlistData.playlistItemDataList.size

    abstract class ViewHolder<T : PlaylistItemData>(itemView: View) : RecyclerView.ViewHolder(itemView)

    /** Told when items finish loading and when an item leaves the list. */
    interface ItemStateObserver<T : PlaylistItemData> {
        fun onLoadingItemsChanged(
            hasFinishedLoadingItem: Boolean,
            hasFinishedLoadingItems: Boolean,
            isUpdatingPlaylistItemDataState: Boolean
        )

        fun onRemoveItem(playlistItemData: T)
    }
}
