package uk.brinerix.template.videoFeatures

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R

/**
 * Binding adapters of the download status layout of a list row (layout_list_item_download_status):
 * the progress bar, the status icon, the selection checkbox and the layout itself follow the
 * download state of the row's item, as its [DownloadLayoutStatusConfig] asks.
 */
object AppVideoFeaturesAdapter {

    /**
     * How a download status layout is shown: [showLayout] says whether the row shows the layout
     * at all, [showCheckbox] whether it shows the selection checkbox in place of the status.
     */
    class DownloadLayoutStatusConfig(
        val showLayout: (PlaylistItemData, VideoFeaturesView?) -> Boolean,
        val showCheckbox: (PlaylistItemData) -> Boolean
    ) {
        companion object {
            /**
             * Details screens: the status shows for items that can be played offline while new
             * downloads are allowed, and for items already in the downloads; never a checkbox.
             */
            fun getDetailsDownloadLayoutStatusHandler() = DownloadLayoutStatusConfig(
                { item, view -> !item.isDownloadNotQueued || item.isDownloadFinished || item.isDownloadError ||
                        (item.isOfflinePlaybackAllowed && view?.areNewDownloadsAllowed == true) },
                { false }
            )

            /**
             * Downloads list: every item row shows its status, or the checkbox while the list is
             * in selection mode; collection rows show neither.
             */
            fun getDownloadListLayoutStatusHandler(viewHolder: AppVideoFeaturesRecyclerViewAdapter.ViewHolder<*>) = DownloadLayoutStatusConfig(
                { item, _ -> viewHolder.itemData !is PlaylistData<*> && item !is PlaylistData<*> },
                { item -> item.isSelectable }
            )
        }
    }

    private fun item(videoParams: VideoParams?) = videoParams as? PlaylistItemData

    private fun isDownloadInProgress(item: PlaylistItemData) = item.isDownloading || item.isDownloadPaused || item.isDownloadPending

    @BindingAdapter("updateDownloadsLayoutVisibility", "downloadLayoutStatusHandler", "videoFeaturesView")
    @JvmStatic
    fun updateDownloadsLayoutVisibility(layout: ConstraintLayout, videoParams: VideoParams?, config: DownloadLayoutStatusConfig?, videoFeaturesView: VideoFeaturesView?) {
        val item = item(videoParams)
        layout.visibility = if (item != null && config != null && config.showLayout(item, videoFeaturesView)) View.VISIBLE else View.GONE
    }

    @BindingAdapter("updateSelectDownloadableItemCheckbox", "downloadLayoutStatusHandler", "videoFeaturesView")
    @JvmStatic
    fun updateSelectDownloadableItemCheckbox(checkBox: CheckBox, videoParams: VideoParams?, config: DownloadLayoutStatusConfig?, videoFeaturesView: VideoFeaturesView?) {
        val item = item(videoParams)
        checkBox.visibility = if (item != null && config?.showCheckbox?.invoke(item) == true) View.VISIBLE else View.GONE
    }

    /** The icon of the state: downloaded, error, paused, waiting, or download when none. */
    @BindingAdapter("updateStatusIcon", "downloadLayoutStatusHandler", "videoFeaturesView")
    @JvmStatic
    fun updateStatusIcon(textView: TextView, videoParams: VideoParams?, config: DownloadLayoutStatusConfig?, videoFeaturesView: VideoFeaturesView?) {
        val item = item(videoParams)
        if (item == null || config == null || config.showCheckbox(item)) {
            textView.visibility = View.GONE
            return
        }
        val icon = when {
            item.isDownloadFinished -> R.string.fa_check
            item.isDownloadError -> R.string.fa_warning
            item.isDownloading -> R.string.empty
            item.isDownloadPaused -> R.string.fa_pause
            item.isDownloadPending -> R.string.fa_clock_o
            else -> R.string.fa_download
        }
        textView.text = textView.context.getString(icon)
        textView.visibility = View.VISIBLE
    }

    @BindingAdapter("updateProgressbar", "downloadLayoutStatusHandler", "videoFeaturesView")
    @JvmStatic
    fun updateProgressbar(progressBar: ProgressBar, videoParams: VideoParams?, config: DownloadLayoutStatusConfig?, videoFeaturesView: VideoFeaturesView?) {
        val item = item(videoParams) ?: return
        // A download waiting for its turn spins; a running or paused one shows how far it got.
        progressBar.isIndeterminate = item.isDownloadPending
        progressBar.max = 100
        progressBar.progress = item.getDownloadProgress().toInt()
    }

    @BindingAdapter("updateProgressbarLayoutVisibility", "downloadLayoutStatusHandler", "videoFeaturesView")
    @JvmStatic
    fun updateProgressbarLayoutVisibility(layout: FrameLayout, videoParams: VideoParams?, config: DownloadLayoutStatusConfig?, videoFeaturesView: VideoFeaturesView?) {
        val item = item(videoParams)
        layout.visibility = if (item != null && config != null && !config.showCheckbox(item) && isDownloadInProgress(item)) View.VISIBLE else View.GONE
    }
}
