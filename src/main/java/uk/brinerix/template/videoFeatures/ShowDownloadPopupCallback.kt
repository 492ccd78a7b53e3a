/*
 * Shows the download popup for one item once the download count is known, ignoring the limit flag
 * it receives.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.template.utils.PopupUtils

class ShowDownloadPopupCallback(private val view: AppVideoFeaturesView,
                                private val playlistItemData: PlaylistItemData) : (Boolean) -> Unit {

    override fun invoke(isDownloadLimitExceeded: Boolean) {
        // A popup that is already showing is kept, and mPopupWindow is replaced only when none is
        // visible.
        if (!view.mPopupWindow.isShowing) {
            // The view must also implement DownloadView and PopupUtils.DownloadPopupCallbacks, or
            // these casts throw.
            view.mPopupWindow = PopupUtils.showPopupDownload(view as DownloadView,
                    view as PopupUtils.DownloadPopupCallbacks, view.getPresenter(), playlistItemData)
        }
    }

}
