/*
 * Ignores its argument: it always sets the error-popup flag, then passes the chosen item to the
 * view's download-state handler.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

class ErrorPopupStateCallback(
    private val view: AppVideoFeaturesView,
    private val itemSelected: PlaylistItemData
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        view.showDownloadErrorPopup = true
        view.handleDownloadStateChange(itemSelected)
    }
}
