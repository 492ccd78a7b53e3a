/*
 * Receives the result of the parental-control PIN prompt. On success it sets the error-popup flag
 * and starts the download with a NetworkRetryDownloadCallback that carries the same error flag. On
 * failure it shows the message it was given, when a context exists.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents

class PinDownloadCallback(
    private val view: AppVideoFeaturesView,
    private val contents: Contents,
    private val wasPreviouslyInError: Boolean
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, message: String?) {
        if (success) {
            view.showDownloadErrorPopup = true
            // view is cast to DownloadView; a view that does not implement it throws
            // ClassCastException.
            contents.downloadVideo(
                view as DownloadView, NetworkRetryDownloadCallback(
                    view, contents, wasPreviouslyInError
                )
            )
        } else {
            view.viewContext?.let {
                it.showToast(
                    message
                )
            }
        }
    }
}
