/*
 * After a permission request for one item, shows the download popup when all permissions are
 * granted, else a toast saying permissions are required.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents

class PermissionResultHandler(private val view: AppVideoFeaturesView,
                              private val content: Contents) : (Boolean) -> Unit {

    override fun invoke(hasAllPermissions: Boolean) {
        if (hasAllPermissions) {
            // The Contents must also be a PlaylistItemData, or the cast throws.
            view.showPopupDownload(content as PlaylistItemData)
        } else {
            view.viewContext?.showToast("permissions are required")
        }
    }

}
