/*
 * Adapts a (PlaylistItemData?, () -> Unit) -> Boolean hook to the view's RecyclerView deletion,
 * wrapping onNext in a DeleteVideoCallback so it runs after a short delay.
 */
package uk.brinerix.template.videoFeatures

import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData

class DeleteVideoHandler(private val view: AppVideoFeaturesView,
                         private val recyclerView: RecyclerView) : (PlaylistItemData?, () -> Unit) -> Boolean {

    override fun invoke(contents: PlaylistItemData?, onNext: () -> Unit): Boolean {
        view.deleteVideoFromRecyclerView(recyclerView, contents, DeleteVideoCallback(onNext))
        // Always returns true, whatever the deletion's outcome.
        return true
    }

}
