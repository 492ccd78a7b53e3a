/*
 * First step of a bulk playlist download. With permissions granted, it asks the view for the
 * parental control PIN, with DownloadAllVideosHandler as the next step. Otherwise it shows a
 * permissions toast.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.extensions.showToast

class ParentalControlHandler(private val view: AppVideoFeaturesView,
                             private val playlist: PlaylistData<*>,
                             private val onResult: (Boolean) -> Unit) : (Boolean) -> Unit {

    override fun invoke(hasAllPermissions: Boolean) {
        if (hasAllPermissions) {
            // The playlist must also be a PlaylistItemData, or this cast throws.
            view.requestParentalControlPin(playlist as PlaylistItemData, DownloadAllVideosHandler(view, playlist, onResult))
        } else {
            view.viewContext?.showToast("permissions are required")
        }
    }

}
