package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context

/**
 * Ids of a download status control; the status icon id follows the status shown.
 */
data class DownloadsAccessibilityIDs(
    val progressBar: String = "",
    var statusIcon: String = ""
) {
    companion object {
        @JvmStatic
        fun createAccessibilityIDs(context: Context?): DownloadsAccessibilityIDs =
            DownloadsAccessibilityIDs("download_progress_bar", "download_status_icon")
    }
}
