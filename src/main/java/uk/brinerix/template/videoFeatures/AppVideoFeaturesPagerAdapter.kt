package uk.brinerix.template.videoFeatures

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView

/**
 * Pages of the items of a playlist. Each page is a view that subclasses inflate in instantiateItem
 * and hand to [onCreateVH], which keeps its [ViewHolder] in the view's tag and adds it to the
 * pager. With [loadPlaylistItemDataState] the stored download state of every item is asked for
 * and the pages are redrawn once it is known.
 */
abstract class AppVideoFeaturesPagerAdapter<T : PlaylistItemData, P : PlaylistData<T>, VH : AppVideoFeaturesPagerAdapter.ViewHolder<T>>(
    var videoFeaturesView: VideoFeaturesView?,
    playlist: P,
    private val loadPlaylistItemDataState: Boolean
) : PagerAdapter() {

    var playlistData: PlaylistData<T> = playlist
        private set

    /** The items shown, one a page. */
    val playlistContent: List<T> get() = playlistData.playlistItemDataList

    init {
        loadPlaylistItemDataStates()
    }

    fun updatePlaylist(playlist: P?) {
        playlist?.let { playlistData = it }
        notifyDataSetChanged()
        loadPlaylistItemDataStates()
    }

    abstract fun createViewHolder(view: View): VH

    /** Adds the page [view] to [collection] and returns it as the page's key. */
    fun onCreateVH(collection: ViewGroup, view: View): Any {
        view.tag = createViewHolder(view)
        collection.addView(view)
        return view
    }

    override fun getCount(): Int = playlistContent.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun loadPlaylistItemDataStates() {
        val view = videoFeaturesView ?: return
        if (!loadPlaylistItemDataState) return
        playlistContent.forEach { it.getVideoDownloadStatus(view) { notifyDataSetChanged() } }
    }

    open class ViewHolder<T : PlaylistItemData>(val view: View)
}
