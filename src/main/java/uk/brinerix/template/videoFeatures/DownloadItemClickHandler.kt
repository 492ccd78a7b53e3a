/*
 * Sends clicks from the downloads list adapter to the view by action kind: play, options menu,
 * opening a series' seasons in DownloadsActivity, and select or unselect. The parameter view_ is
 * the clicked Android View, while view is the AppVideoFeaturesView that does the work. The
 * recyclerView given at construction is only passed along to the options menu.
 */
package uk.brinerix.template.videoFeatures

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.extensions.getSeries
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity
import uk.brinerix.template.videoFeatures.downloads.DownloadsCollectionViewType
import uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter

class DownloadItemClickHandler(private val view: AppVideoFeaturesView,
                               private val recyclerView: RecyclerView) :
        (View?, DownloadsListAdapter.ItemClickAction, PlaylistItemData?) -> Unit {

    override fun invoke(view_: View?, clickAction: DownloadsListAdapter.ItemClickAction, data: PlaylistItemData?) {
        // A null clicked view or null item turns every action into a no-op.
        if (view_ == null || data == null) {
            return
        }

        when (clickAction) {
            // The item must be a VideoParams here, or the cast throws.
            DownloadsListAdapter.ItemClickAction.PLAY -> view.playVideo(data as VideoParams)
            DownloadsListAdapter.ItemClickAction.OPTIONS -> view.showDownloadsPopupMenu(recyclerView, data, view_)
            DownloadsListAdapter.ItemClickAction.SHOW_COLLECTION_ITEMS -> {
                // The item must be a VideoParams here too. When getSeries returns null, nothing is
                // opened.
                val series = (data as VideoParams).getSeries()
                // Opens the series by its id as a string and its name, with null and true for the
                // next two arguments, in the all-seasons-of-series view. viewActivity must be an
                // Activity.
                series?.let { series_ ->
                    DownloadsActivity.startActivity(view.viewActivity as Activity, series_.id.toString(), series_.name,
                            null, true, DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES)
                }
            }
            DownloadsListAdapter.ItemClickAction.SELECT -> view.onSelectItem(data)
            DownloadsListAdapter.ItemClickAction.UNSELECT -> view.onUnSelectItem(data)
            else -> { }
        }
    }

}
