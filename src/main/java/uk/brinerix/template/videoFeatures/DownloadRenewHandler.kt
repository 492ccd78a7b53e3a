/*
 * Continues a license renewal once the view reports its deletion check. If all seasons were
 * deleted, it finds the item's view holder and renews through RenewLicenseHandler. Otherwise it
 * offers a RENEW-type delete popup whose confirmation deletes the selected item.
 */
package uk.brinerix.template.videoFeatures

import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.utils.PopupUtils

class DownloadRenewHandler(private val view: AppVideoFeaturesView,
                           private val recyclerView: RecyclerView,
                           private val playlistItemData: PlaylistItemData?) : (Boolean) -> Unit {

    override fun invoke(hasDeletedAllSeasons: Boolean) {
        if (hasDeletedAllSeasons) {
            view.findViewHolderOnDownloadsList(recyclerView, playlistItemData, RenewLicenseHandler(playlistItemData))
        } else {
            // If a popup is already showing it is kept, and no new one is created.
            if (!view.mPopupWindow.isShowing) {
                view.mPopupWindow = PopupUtils.displayDownloadDeletePopup(view.viewContext, playlistItemData?.name, PopupUtils.DeletePopupType.RENEW) {
                    // Deletes the view's current selection, not this handler's item, with the
                    // no-op deleteDoneCallback.
                    view.deleteVideoFromRecyclerView(view.recyclerViewSelected, view.itemSelected, deleteDoneCallback)
                }
            }
        }
        // The loading flag is cleared on both branches.
        view.isLoading = false
    }

}
