/*
 * Shows a toast explaining why offline playback cannot go ahead, but only when the flag it
 * receives is false.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.R
import uk.brinerix.template.extensions.showToast

class OfflinePlaybackToastHandler(private val view: AppVideoFeaturesView,
                                  private val playlistItemData: PlaylistItemData) : (Boolean) -> Unit {

    override fun invoke(areAllSeasonsOffline: Boolean) {
        if (!areAllSeasonsOffline) {
            // Without a context, no toast is shown.
            view.viewContext?.let {
                // Uses a fixed message when the item forbids offline playback, otherwise a generic
                // error string loaded through the presenter.
                val text = when {
                    !playlistItemData.isOfflinePlaybackAllowed -> "Offline Playback not allowed for this asset."
                    else -> view.getPresenter().loadString(view.viewContext?.getString(R.string.error_occurred_key))
                }
                it.showToast(text)
            }
        }
    }

}
