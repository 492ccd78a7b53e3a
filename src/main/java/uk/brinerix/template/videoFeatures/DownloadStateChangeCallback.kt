/*
 * Forwards each download state change for an item to the view's handleDownloadStateChange.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

class DownloadStateChangeCallback(private val view: AppVideoFeaturesView) : (PlaylistItemData) -> Unit {

    override fun invoke(it: PlaylistItemData) {
        view.handleDownloadStateChange(it)
    }

}
