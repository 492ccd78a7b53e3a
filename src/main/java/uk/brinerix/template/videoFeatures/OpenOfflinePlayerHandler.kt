/*
 * Opens the offline player for a finished download, ignoring the Boolean it is called with.
 * Otherwise it calls onResourceUnavailable.
 */
package uk.brinerix.template.videoFeatures

import android.content.Intent
import java.io.Serializable
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.player.offline.OfflinePlayerActivity

class OpenOfflinePlayerHandler(private val contents: Contents,
                               private val view: AppVideoFeaturesView,
                               private val onResourceUnavailable: () -> Unit) : (Boolean) -> Unit {

    override fun invoke(hasDeletedAllSeasons: Boolean) {
        val data = contents.videoData

        // Needs both a finished download and non-null videoData. If either is missing,
        // onResourceUnavailable runs.
        if (contents.isDownloadFinished && data != null) {
            val intent: Intent = OfflinePlayerActivity.createIntent(view.viewContext)
            // The video id goes in as a Serializable under ARG_TASK_ID. When viewContext is null,
            // startActivity is skipped.
            intent.putExtra("ARG_TASK_ID", data.id as Serializable)
            view.viewContext?.startActivity(intent)
        } else {
            onResourceUnavailable()
        }
    }

}
