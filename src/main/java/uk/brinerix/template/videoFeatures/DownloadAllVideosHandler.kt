/*
 * Runs after the PIN request for a bulk download. When it succeeds, it downloads the whole
 * playlist with state-change and result callbacks. Otherwise it shows the supplied text as a
 * toast.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.template.extensions.showToast

class DownloadAllVideosHandler(private val view: AppVideoFeaturesView,
                               private val playlist: PlaylistData<*>,
                               private val onResult: (Boolean) -> Unit) : (Boolean, String?) -> Unit {

    override fun invoke(hasAllPermissions: Boolean, text: String?) {
        if (hasAllPermissions) {
            view.downloadAllVideos(playlist, DownloadStateChangeCallback(view), DownloadResultCallback(view, onResult))
        } else {
            // When viewContext is null, no toast appears and nothing else happens.
            view.viewContext?.showToast(text)
        }
    }

}
