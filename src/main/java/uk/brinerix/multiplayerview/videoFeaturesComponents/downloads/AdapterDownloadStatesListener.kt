/*
 * Extends DownloadStatesListener so that each download state change can be delivered to the
 * adapter view holder showing that item; the item type and holder type are tied together by the
 * generic bounds.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter

interface AdapterDownloadStatesListener<S : PlaylistItemData, T : VideoFeaturesAdapter.ViewHolder<S>> :
    DownloadStatesListener<S> {
    fun onDownloadItemPending(viewHolder: T)

    fun onDownloadItemCheckingStatus(viewHolder: T)

    fun onDownloadItemNotQueued(viewHolder: T)

    /**
     * The progress, pause and complete callbacks also receive a status string and a numeric
     * progress value, while the other states pass only the holder.
     */
    fun onDownloadItemProgress(viewHolder: T, status: String, progress: Double)

    fun onDownloadItemPause(viewHolder: T, status: String, progress: Double)

    fun onDownloadItemComplete(viewHolder: T, status: String, progress: Double)

    fun onDownloadItemDelete(viewHolder: T)

    fun onDownloadItemRenewLicense(viewHolder: T)
}
