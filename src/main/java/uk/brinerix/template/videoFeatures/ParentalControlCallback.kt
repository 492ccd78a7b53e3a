/*
 * Receives the result of the download permission request. When granted, it asks for the
 * parental-control PIN and hands that result to PinDownloadCallback; otherwise it shows a fixed
 * toast.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents

class ParentalControlCallback(
    private val view: AppVideoFeaturesView,
    private val contents: Contents,
    private val wasPreviouslyInError: Boolean
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            // contents is cast to PlaylistItemData, and the cast throws if it is not one.
            view.requestParentalControlPin(
                contents as PlaylistItemData, PinDownloadCallback(
                    view, contents, wasPreviouslyInError
                )
            )
        } else {
            view.viewContext?.let {
                it.showToast(
                    "permissions are required"
                )
            }
        }
    }
}
