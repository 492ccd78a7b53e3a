/*
 * Starts the download-popup chain for one item by asking the view to count downloads, with a
 * ShowDownloadPopupCallback for the same item as the next step.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

class CountDownloadsCallback(private val view: AppVideoFeaturesView,
                             private val playlistItemData: PlaylistItemData) : (Boolean) -> Unit {

    override fun invoke(isDownloadLimitExceeded: Boolean) {
        // The Boolean argument is ignored, and the popup callback is chained whatever its value.
        view.countNumberOfDownloads(ShowDownloadPopupCallback(view, playlistItemData))
    }

}
