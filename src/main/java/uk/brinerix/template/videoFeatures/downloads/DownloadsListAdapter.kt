/*
 * Shows the offline downloads list in a RecyclerView. There are three levels: a top list of movies
 * and series, the seasons of one series, and the episodes of one season. getItemViewType picks a
 * row layout from two things: whether the entry is a PlaylistData collection, and the
 * collectionViewType the adapter was built with. Each view holder sets its data on a data-binding
 * layout, and the static BindingAdapter methods in the companion fill the views from that data.
 * Group rows hold a nested DownloadsListAdapter that shares one RecycledViewPool. The nested
 * adapter reports removals and loading changes back to the group holder, which passes them on to
 * viewItemStateObserver. Deletions and license renewals go from the holders to the adapter
 * callbacks, which update the data and notify the RecyclerView.
 */
package uk.brinerix.template.videoFeatures.downloads

import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.format.Formatter
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding
import uk.brinerix.template.databinding.ListItemDownloadsGroupItemAssetBinding
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemAssetBinding
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemCollectionBinding
import uk.brinerix.template.extensions.contentsData
import uk.brinerix.template.extensions.getOfflineBookmarkPercentage
import uk.brinerix.template.extensions.getSeason
import uk.brinerix.template.extensions.getSeries
import uk.brinerix.template.extensions.isEpisode
import uk.brinerix.template.extensions.isMovie
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.videoFeatures.DownloadItemClickHandler
import uk.brinerix.template.widgets.utils.DimensionUtils

/**
 * Downloads list adapter
 *
 * @param playlist item list. List of items that the recycler view will show
 * @property appVideoFeaturesView view that provides the video features to the items
 */
class DownloadsListAdapter(
    playlist: PlaylistData<PlaylistItemData>,
    private val appVideoFeaturesView: AppVideoFeaturesView,
    private val collectionViewType : DownloadsCollectionViewType,
    private val itemHeight : Int,
    private val itemWidth : Int,
    val viewItemStateObserver: VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData>,
    val onItemClicked: (View, ItemClickAction, PlaylistItemData?) -> Unit
) : AppVideoFeaturesRecyclerViewAdapter<PlaylistItemData, PlaylistData<PlaylistItemData>, DownloadsListAdapter.BaseViewHolder>(
    PlaylistData.createPlaylistData(playlist.playlistItemId, playlist.playlistItemDataList),
    appVideoFeaturesView, true
){

    /**
     * The downloads screen's form. [playlist] holds every stored item, grouped here by
     * [collectionViewType]: movies and one collection a series; the seasons of series [playlistId];
     * or the episodes of season [playlistId]. The item of [assetId] is focused, rows wrap their
     * height and fill the width, and clicks go to a [DownloadItemClickHandler] for the clicked list.
     */
    constructor(
        playlist: PlaylistData<PlaylistItemData>,
        collectionViewType: DownloadsCollectionViewType,
        playlistId: String?,
        assetId: String?,
        appVideoFeaturesView: AppVideoFeaturesView
    ) : this(
        groupDownloads(playlist, collectionViewType, playlistId, assetId), appVideoFeaturesView, collectionViewType,
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
        object : VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> {
            override fun onLoadingItemsChanged(hasFinishedLoadingItem: Boolean, hasFinishedLoadingItems: Boolean, isUpdatingPlaylistItemDataState: Boolean) {}
            override fun onRemoveItem(playlistItemData: PlaylistItemData) {}
        },
        { view, action, item ->
            val list = generateSequence(view.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
            DownloadItemClickHandler(appVideoFeaturesView, list).invoke(view, action, item)
        }
    )

    /**
     * Item view type
     */
    enum class DownloadsItemViewType(val value: Int) {
        /**
         * These ints are what getItemViewType returns and what onCreateViewHolder reads back, so
         * each value must stay unique.
         */
        SINGLE_ITEM_ASSET(0),
        SINGLE_ITEM_COLLECTION(1),
        GROUP_ITEM_ASSET(2),
        GROUP_ITEM_COLLECTION(3);

        /**
         * The extra valueOf(Int) sits next to the enum's built-in valueOf(String). Any int with no
         * matching entry falls back to SINGLE_ITEM_ASSET, so onCreateViewHolder always gets a
         * holder.
         */
        companion object {
            /**
             * For example, valueOf(2) gives GROUP_ITEM_ASSET, and valueOf(7) gives
             * SINGLE_ITEM_ASSET.
             */
            fun valueOf(value: Int) = values().find { it.value == value } ?: SINGLE_ITEM_ASSET
        }
    }

    /**
     * Item click action
     */
    enum class ItemClickAction {
        /**
         * PLAY comes from a tap on an asset row, and SHOW_COLLECTION_ITEMS from a tap on a
         * collection row. SELECT and UNSELECT come from the checkbox in selectable mode, and
         * OPTIONS from the status layout when the item is not selectable.
         */
        PLAY, OPTIONS, SHOW_COLLECTION_ITEMS, SELECT, UNSELECT
    }

    /**
     * Base view holder
     *
     * @constructor
     *
     * @param binding item binding
     */
    abstract inner class BaseViewHolder(binding: ViewDataBinding) : ViewHolder<PlaylistItemData>(binding.root){

        /**
         * Setup view holder
         *
         * @param binding download status layout binding, if the item has one
         * @param ds accessibility ids of the downloads list
         */
        fun setupViewHolder(binding: LayoutListItemDownloadStatusBinding?, ds: DownloadsAccessibilityIDs?){

            // Every row is forced to the itemHeight given to the adapter. If the view has no
            // layout params yet, nothing is set.
            itemView.layoutParams?.run {
                this.height = this@DownloadsListAdapter.itemHeight
            }

            // Every row is also forced to the itemWidth given to the adapter. The nested episode
            // lists pass ViewGroup.LayoutParams.WRAP_CONTENT here.
            itemView.layoutParams?.run {
                this.width = this@DownloadsListAdapter.itemWidth
            }

            // This is the click handler for the status layout. On a selectable item, only the
            // checkbox counts: the selection is stored with selectItem, then SELECT or UNSELECT is
            // reported. On an item that is not selectable, any click reports OPTIONS. When
            // itemData is null, both comparisons are false and the click is ignored.
            setupDownloadStatusLayout(binding, appVideoFeaturesView,
                AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.getDownloadListLayoutStatusHandler(this),
                { view ->
                    if (itemData?.isSelectable() == true && view == downloadCheckbox){
                        // The checkbox's checked state has already flipped by the time the click
                        // arrives, so it gives the new selection. A missing checkbox counts as
                        // unchecked.
                        val isSelected = downloadCheckbox?.isChecked ?: false
                        this@DownloadsListAdapter.selectItem(itemData, isSelected)
                        onItemClicked.invoke(view, if (isSelected) ItemClickAction.SELECT else ItemClickAction.UNSELECT, itemData)
                    } else if (itemData?.isSelectable() == false) {
                        // The item is not selectable here, so this status view click means opening
                        // the options for the item.
                        onItemClicked.invoke(view, ItemClickAction.OPTIONS, itemData)
                    }
                }, ds)
        }

        /**
         * Bind view holder
         *
         * @param item playlist data item
         */
        abstract fun onBind(item: PlaylistItemData?)

        /**
         * Set the view image's width to match the view height with the aspect of 16:9
         *
         * @param imageView
         */
        fun setThumbnailWidth(imageView: ImageView){
            // Dynamically adjusts the thumbnail image view width to match the 16:9 aspect of its height
            DimensionUtils.getViewDimensions(imageView) { w, h ->
                val layoutParams = imageView.layoutParams
                // The width is the height times 16/9, rounded. For example, a measured height of
                // 180 px gives a width of 320 px. The width parameter of the callback is not used.
                layoutParams?.width = (h * (16f/9f)).roundToInt()
                imageView.layoutParams = layoutParams
            }
        }

        /**
         * Callback for when an item is removed from the recycler view
         *
         * @param item removed item
         */
        override fun onRemoveItem(item: PlaylistItemData) {
            // The base class runs first, so the collection no longer contains the removed item
            // when its size is checked below.
            super.onRemoveItem(item)

            // Deleted all downloads for this season, delete season view
            if (itemData is PlaylistData<*> && (itemData as PlaylistData<*>).size == 0) {
                // Removing the holder itself takes the empty season or series row out of this list
                // once its last download has gone.
                onDownloadItemDelete(this)
            }
        }

        /**
         * Set the video item in download adapter to renew or not the license
         *
         * @param item item to be seeked in the adapter
         * @param waitingToRenewLicense says that the item is waiting to renew the license
         * @return item was found and it's license status has been updated
         */
        open fun renewLicense(item: PlaylistItemData?, waitingToRenewLicense: Boolean) : Boolean = if (itemData != null) {
            if (itemData!!.isSameItemId(item)) {
                itemData?.setWaitingToRenewLicense(waitingToRenewLicense)

                this@DownloadsListAdapter.onDownloadItemRenewLicense(this)

                true
            } else false
        } else false

        /**
         * Delete item
         *
         * @param item item to be seeked in the adapter
         * @return deletion was called in this adapter
         */
        open fun deleteItem(item: PlaylistItemData?) : Boolean {
            // Matching is by item id, the same as in renewLicense. A holder with no data never
            // matches.
            return if (itemData != null) {
                if (itemData!!.isSameItemId(item)) {

                    // The adapter's onDownloadItemDelete stops observing this holder, removes its
                    // data and notifies the removal.
                    this@DownloadsListAdapter.onDownloadItemDelete(this)

                    true
                } else false
            } else false
        }

    }

    /**
     * Single item asset view holder
     *
     * @constructor
     *
     * @param binding item binding
     */
    inner class SingleItemAssetViewHolder(
        private val binding: ListItemDownloadsSingleItemAssetBinding,
        ds: DownloadsAccessibilityIDs?)
        : BaseViewHolder(binding){

        init {
            // The thumbnail width is tied to its height once, when the holder is created. It is
            // not redone on each bind.
            binding.thumbnailImage.run { setThumbnailWidth(this) }
            // Only asset rows pass their download status layout. Collection and group rows pass
            // null, so the status setup gets no layout from them.
            setupViewHolder(binding.downloadStatusLayout, ds)
        }

        override fun onBind(item: PlaylistItemData?) {

            // Setting these variables triggers the companion's BindingAdapter methods that take
            // both playlistItemData and appVideoFeaturesView.
            binding.playlistItemData = item
            binding.appVideoFeaturesView = appVideoFeaturesView
            // The click listener reads itemData when the click happens, not the bound item. A
            // recycled holder therefore reports its current item.
            binding.setOnClickListener { view ->
                onItemClicked.invoke(view, ItemClickAction.PLAY, itemData)
            }

            // The download status layout is refreshed on every bind, including rebinds caused by
            // state changes.
            onBindDownloadStatusLayout(item)
        }
    }

    /**
     * Single item collection view holder
     *
     * @constructor
     *
     * @param binding item binding
     */
    inner class SingleItemCollectionViewHolder(
        private val binding: ListItemDownloadsSingleItemCollectionBinding,
        ds: DownloadsAccessibilityIDs?
    ) : BaseViewHolder(binding){

        init {
            // Collection rows set up the holder without a download status layout. The click
            // listener is set once here, and it reads itemData when the click happens.
            binding.thumbnailImage.run { setThumbnailWidth(this) }
            setupViewHolder(null, ds)
            binding.setOnClickListener { view ->
                onItemClicked.invoke(view, ItemClickAction.SHOW_COLLECTION_ITEMS, itemData)
            }
        }

        override fun onBind(item: PlaylistItemData?) {

            // Only a collection or null is bound. The safe cast turns null into a null binding
            // value, so the binding adapters draw an empty row. A plain item reaching this holder
            // leaves the binding untouched.
            if (item == null || item is PlaylistData<*>) {
                @Suppress("UNCHECKED_CAST")
                binding.playlistItemData = (item as? PlaylistData<PlaylistItemData>)
                binding.appVideoFeaturesView = appVideoFeaturesView
            }

            // This runs even when the branch above was skipped, so the status layout always
            // follows the latest item.
            onBindDownloadStatusLayout(item)
        }
    }

    /**
     * Group item asset view holder
     *
     * @constructor
     *
     * @param binding item binding
     */
    inner class GroupItemAssetViewHolder(private val binding: ListItemDownloadsGroupItemAssetBinding, ds: DownloadsAccessibilityIDs?) : BaseViewHolder(binding){

        init {
            // Group rows have no status layout of their own. Their episodes show status inside the
            // nested list.
            setupViewHolder(null, ds)
        }

        /**
         * Get the downloads Recycler View inside the Group Item view
         * @return The Recycler View item
         */
        val downloadsGroupList : RecyclerView
            get() {
                // isLoadingDataItems reads this nested list's adapter to find out whether the
                // group's episodes are still loading.
                return binding.downloadsGroupList
            }

        override fun onBind(item: PlaylistItemData?) {
            if (item == null || item is PlaylistData<*>) {
                // The nested row height is a share of the screen height: 12% on tablets and 9.5%
                // otherwise. For example, a 2000 px screen gives 240 px on a tablet and 190 px on
                // a phone.
                DimensionUtils.getScreenDimensions { _: Int, screenHeight: Int ->
                    @Suppress("UNCHECKED_CAST")
                    binding.playlistItemData = (item as? PlaylistData<PlaylistItemData>)
                    binding.appVideoFeaturesView = appVideoFeaturesView
                    // This holder becomes the item state observer of the nested adapter that
                    // setGroupItemAssetList creates. That is why its onRemoveItem and
                    // onLoadingItemsChanged overrides below get the nested adapter's events.
                    binding.itemStateObserver = this
                    binding.itemHeight =
                        (screenHeight * (if (App.isTablet) 0.12f else 0.095f)).roundToInt()
                    // Every group row gets the same lazily created pool, so nested episode lists
                    // can reuse each other's holders.
                    binding.viewPool = this@DownloadsListAdapter.viewPool
                }
            }
        }

        /**
         * If the item is not this season row, it may be one of the episodes. The deletion is then
         * passed to the nested list. The result is still false, so callers keep searching other
         * rows.
         */
        override fun deleteItem(item: PlaylistItemData?): Boolean = if (!super.deleteItem(item)) {
            appVideoFeaturesView.deleteVideoFromRecyclerView(binding.downloadsGroupList, item) { }
            false
        } else true

        override fun onRemoveItem(item: PlaylistItemData) {
            super.onRemoveItem(item)

            // Removals inside the nested list are passed on to the observer given to this adapter.
            // An outer screen therefore hears about episode deletions too.
            viewItemStateObserver.onRemoveItem(item)
        }

        override fun onLoadingItemsChanged(hasFinishedLoadingItem: Boolean, hasFinishedLoadingItems: Boolean, updatingPlaylistItemData: Boolean) {
            super.onLoadingItemsChanged(hasFinishedLoadingItem, hasFinishedLoadingItems, updatingPlaylistItemData)

            // The second flag reports loading for the whole adapter, not for this holder alone.
            // isLoadingDataItems also counts every nested group adapter, so "finished" is only
            // reported when all of them have finished.
            viewItemStateObserver.onLoadingItemsChanged(hasFinishedLoadingItem, !this@DownloadsListAdapter.isLoadingDataItems(), updatingPlaylistItemData)
        }
    }

// Adapter Functions
    /**
     * Create view holder
     *
     * @param parent
     * @param viewType view type of this view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // The int from getItemViewType picks the binding layout. Both group types use
        // GroupItemAssetViewHolder and the same layout.
        return when(DownloadsItemViewType.valueOf(viewType)){
            DownloadsItemViewType.SINGLE_ITEM_ASSET -> SingleItemAssetViewHolder(ListItemDownloadsSingleItemAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                , downloadsAccessibilityIDs)
            DownloadsItemViewType.SINGLE_ITEM_COLLECTION -> SingleItemCollectionViewHolder(ListItemDownloadsSingleItemCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                , downloadsAccessibilityIDs)
            DownloadsItemViewType.GROUP_ITEM_ASSET -> GroupItemAssetViewHolder(ListItemDownloadsGroupItemAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                , downloadsAccessibilityIDs)
            DownloadsItemViewType.GROUP_ITEM_COLLECTION -> GroupItemAssetViewHolder(ListItemDownloadsGroupItemAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                , downloadsAccessibilityIDs)
        }.let {
            // The new holder goes through the base adapter's three-argument onCreateViewHolder,
            // and whatever that returns is used.
            super.onCreateViewHolder(parent, viewType, it)
        }
    }

    /**
     * Bind item view holder
     *
     * @param holder view holder to bind the item
     * @param position position of the item in the recycler view
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base binding runs first. The holder then binds the entry at the same position in
        // playlistContent.
        super.onBindViewHolder(holder, position)

        return holder.onBind(playlistContent[position])
    }

    /**
     * Callback for when the state of the item changes
     *
     * @param videoFeaturesView specific player view which call this method
     * @param viewHolder the holder template from the player which listens for the state changes
     * @param item item that had it's state changed
     */
    override fun onPlaylistItemDataStateChanged(
        videoFeaturesView: VideoFeatureView?,
        viewHolder: BaseViewHolder,
        item: PlaylistItemData
    ) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, viewHolder, item)

        // Any state change of an item re-runs the holder's full bind with the changed item. This
        // refreshes the texts, icons and status layout.
        viewHolder.onBind(item)
    }

    /**
     * Get item view type
     *
     * @param position position of the item
     * @return single item, collection, with view type
     */
    override fun getItemViewType(position: Int): Int {

        // Collections become SINGLE_ITEM_COLLECTION in the top list, GROUP_ITEM_COLLECTION in a
        // series' seasons, and GROUP_ITEM_ASSET in a season's episodes. Plain items are always
        // SINGLE_ITEM_ASSET. For example, a season PlaylistData in ALL_SEASONS_FROM_SERIES gives
        // 3.
        return when {
            playlistContent[position] is PlaylistData<*> -> when(collectionViewType){
                DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES -> DownloadsItemViewType.SINGLE_ITEM_COLLECTION
                DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES -> DownloadsItemViewType.GROUP_ITEM_COLLECTION
                DownloadsCollectionViewType.ALL_EPISODES_FROM_SEASON -> DownloadsItemViewType.GROUP_ITEM_ASSET
            }
            else -> when(collectionViewType){
                DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES -> DownloadsItemViewType.SINGLE_ITEM_ASSET
                DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES -> DownloadsItemViewType.SINGLE_ITEM_ASSET
                DownloadsCollectionViewType.ALL_EPISODES_FROM_SEASON -> DownloadsItemViewType.SINGLE_ITEM_ASSET
            }
        }.value
    }

    /**
     * Notify and update the view for when a video or collection item changes it's state
     *
     * @param item an item of a video collection or a single video
     */
    override fun notifyVideoChanged(item: PlaylistItemData?) {

        // Changes for items this adapter does not hold are dropped. The boolean passed to
        // containsPlaylistItem is true only for the top level movies and series list.
        if (playlistData.containsPlaylistItem(item, collectionViewType == DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES))
            super.notifyVideoChanged(item)
    }

    /**
     * Callback for when video license was requested to be renewed
     *
     * @param viewHolder holder of the item which had the license requested to be renewed
     */
    override fun onDownloadItemRenewLicense(viewHolder: BaseViewHolder) {
        // The status layout is redrawn before the base callback runs, so it shows the new
        // waiting-to-renew flag.
        viewHolder.updateDownloadStatusLayout()

        super.onDownloadItemRenewLicense(viewHolder)
    }

    /**
     * Callback for when the deletion of the downloaded video was requested
     *
     * @param viewHolder holder of the item which had the deletion requested
     */
    override fun onDownloadItemDelete(viewHolder: BaseViewHolder) {
        // The order matters. The holder stops getting state events first, then its data leaves the
        // playlist, then the RecyclerView is told about the removal. adapterPosition is read
        // before the base callback runs.
        removeItemStateObserver(viewHolder)

        removePlaylistItem(viewHolder.itemData)

        notifyItemRemoved(viewHolder.adapterPosition)

        super.onDownloadItemDelete(viewHolder)
    }

    /**
     * When the mode is turned on, the second argument is null. When it is turned off, it is false.
     * Each changed item goes through updatePlaylistItem.
     */
    fun changeSelectableModeClickState(selectableModeClickState : Boolean){

        playlistData.changeAllItemsSelectedState(selectableModeClickState, if(selectableModeClickState) null else false){ item ->
            updatePlaylistItem(item)
        }
        // Every row changes its checkbox and click handling, so the whole list is rebound instead
        // of single rows.
        notifyDataSetChanged()
    }

    /**
     * View pool for recycler view inside group item view
     */
    private val viewPool : RecyclerView.RecycledViewPool by lazy {
        // The pool is created on first access, which is the first group row bind. It is shared by
        // every nested episode list of this adapter.
        RecyclerView.RecycledViewPool()
    }

    override fun isLoadingDataItems(): Boolean {
        // Only group holders that still observe this adapter are checked. Each one counts as
        // loading when its nested DownloadsListAdapter reports loading. Otherwise the base state
        // decides.
        if (itemStateObservers.filterIsInstance<GroupItemAssetViewHolder>().any {
            (it.downloadsGroupList.adapter as? DownloadsListAdapter)?.isLoadingDataItems() == true
        }) return true

        return super.isLoadingDataItems()
    }

    /**
     * Downloads accessibility ids
     */
    private val downloadsAccessibilityIDs by lazy {
        // Created on first use in onCreateViewHolder from the view's context. Every holder gets
        // the same instance.
        DownloadsAccessibilityIDs.createAccessibilityIDs(videoFeaturesView.viewContext)
    }

    /**
     * Registers the view's item state observer
     */
    init {
        // The observer is registered at construction, so it gets item state events from the first
        // bind onwards.
        addItemStateObserver(viewItemStateObserver)
    }

    companion object {

        private fun groupDownloads(
            all: PlaylistData<PlaylistItemData>, viewType: DownloadsCollectionViewType, playlistId: String?, assetId: String?
        ): PlaylistData<PlaylistItemData> {
            val items = all.playlistItemDataList.onEach { it.isFocused = assetId != null && it.contentsData?.id?.toString() == assetId }
            fun collections(episodes: List<PlaylistItemData>, key: (PlaylistItemData) -> Any?) =
                episodes.groupBy(key).map { (id, list) -> PlaylistData.createPlaylistData(id?.toString(), list) }
            val grouped: List<PlaylistItemData> = when (viewType) {
                DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES ->
                    items.filter { it.isMovie() } + collections(items.filter { it.isEpisode() }) { it.getSeries()?.id }
                DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES ->
                    collections(items.filter { it.getSeries()?.id?.toString() == playlistId }) { it.getSeason()?.id }
                DownloadsCollectionViewType.ALL_EPISODES_FROM_SEASON -> items.filter { it.getSeason()?.id?.toString() == playlistId }
            }
            return PlaylistData.createPlaylistData(playlistId, grouped)
        }

// Static Binding Methods
        @BindingAdapter("setSingleItemAssetThumbnail", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemAssetThumbnail(imageView: ImageView, item: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {
            // The image loads with loadBitmap(true). A view bound to a different item is cleared
            // first. The drawable is set in the callback only while the view still shows this
            // item, using the image view's own context for the resources.
            val context = imageView.context
            if (imageView.tag !== item) {
                imageView.setImageDrawable(null)
                imageView.tag = item
            }

            item?.videoData?.landscapeImage?.loadBitmap(true) { bitmap ->
                if (imageView.tag === item) imageView.setImageDrawable(BitmapDrawable(context.resources, bitmap))
            }
        }

        @BindingAdapter("setSingleItemAssetTitle", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemAssetTitle(textView: TextView, item: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {
            // The title comes from the item's contents data. It is set to null when that data is
            // missing.
            textView.text = item?.contentsData?.name
        }

        @BindingAdapter("setSingleItemAssetBookmarkProgress", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemAssetBookmarkProgress(progressBar: ProgressBar, item: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {
            // -1 marks a missing bookmark, which resets the progress to 0. Other values are
            // rounded: 42.6 gives 43.
            val offlineBookmarkPercentage = item?.getOfflineBookmarkPercentage() ?: -1f

            val isItemDownloadFinished = item?.isDownloadFinished() ?: false

            if (offlineBookmarkPercentage >= 0){
                progressBar.progress = offlineBookmarkPercentage.roundToInt()
            } else {
                progressBar.progress = 0
            }

            // The bar shows only outside selectable mode, for a finished download with progress
            // above zero. Otherwise it is hidden.
            progressBar.visibility = if (item?.isSelectable() == false && isItemDownloadFinished && progressBar.progress > 0) View.VISIBLE else View.GONE
        }

        @BindingAdapter("setSingleItemAssetPlayIcon", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemAssetPlayIcon(imageView: ImageView, item: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {

            val isItemDownloadFinished = item?.isDownloadFinished() ?: false
            // The expiry check needs the view as a DownloadView. When item is null, the item
            // counts as not expired.
            val isItemExpired = item?.isDownloadExpired(appVideoFeaturesView as DownloadView?) ?: false

            // The play icon shows only when the item is not selectable, its download has finished
            // and it has not expired.
            imageView.visibility = if (item?.isSelectable() == false && isItemDownloadFinished && !isItemExpired) View.VISIBLE else View.GONE
        }

        @BindingAdapter("setSingleItemAssetInfo", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemAssetInfo(textView: TextView, item: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {

            val localizedText = BasePresenter.getInstance()
            val context = appVideoFeaturesView?.viewContext
            item?.run {
                // For example, a videoDuration of 5,400,000 ms gives 90 minutes. The file size is
                // formatted with the platform's short size format.
                val duration = TimeUnit.MILLISECONDS.toMinutes(videoDuration)

                val size = Formatter.formatShortFileSize(textView.context, videoSize)

                // Text is written only when both the duration in whole minutes and the size are
                // above zero. Otherwise the text view is cleared.
                if (duration > 0 && videoSize > 0) {

                    // The text reads as minutes, the localized short minutes label, a bar, then
                    // the size, for example "90 <label> | 1.2 GB".
                    val description = "$duration ${localizedText.loadString(context?.getString(R.string.duration_minutes_short_3))}".run {
                        "$this${if (this.isNotEmpty()) " | " else ""}$size"
                    }

                    textView.text = description
                } else {
                    textView.text = ""
                }
            }
        }

        @BindingAdapter("setSingleItemAssetExpiration", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemAssetExpiration(textView: TextView, item: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {

            val context = appVideoFeaturesView?.viewContext
            val localizedText = BasePresenter.getInstance()
            // The status text needs both a context and an item. The branches below are checked in
            // order and the first match wins: waiting for network, error, downloading, queued,
            // paused, valid finished download, expired, and otherwise empty.
            if (context != null && item != null) {
                val textDescription =
                    if (!item.isDownloadFinished() && appVideoFeaturesView?.isNetworkAvailableToDownloads() == false) {
                        val status =
                            localizedText.loadString(context.getString(R.string.download_waiting_network))

                        val spannable = SpannableString(status)
                        // Each status colors its whole text with one span. Error and expired use a
                        // different color resource from the other states.
                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_no_34
                                )
                            ), 0, status.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable
                    } else if (item.isDownloadError()) {
                        val status =
                            localizedText.loadString(context.getString(R.string.download_list_item_generic_error))

                        val spannable = SpannableString(status)

                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_no_25
                                )
                            ), 0, status.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable
                    } else if (item.isDownloading()) {
                        val status =
                            localizedText.loadString(context.getString(R.string.download_downloading_percentage))
                        // {{PROGRESS}} is replaced with the rounded percentage, so 57.5 becomes
                        // "58".
                        val percentageStatus = status.replace(
                            "{{PROGRESS}}",
                            item.getDownloadProgress().roundToInt().toString()
                        )

                        val spannable = SpannableString(percentageStatus)
                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_no_34
                                )
                            ), 0, percentageStatus.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable
                    } else if (item.isDownloadPending()) {
                        val status = localizedText.loadString(context.getString(R.string.download_queued))

                        val spannable = SpannableString(status)

                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_no_34
                                )
                            ), 0, status.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable
                    } else if (item.isDownloadPaused()) {
                        val status =
                            localizedText.loadString(context.getString(R.string.download_paused_percentage))
                        // A paused download shows the same rounded percentage as a running one,
                        // but with the paused text.
                        val percentageStatus = status.replace(
                            "{{PROGRESS}}",
                            item.getDownloadProgress().roundToInt().toString()
                        )

                        val spannable = SpannableString(percentageStatus)
                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_no_34
                                )
                            ), 0, percentageStatus.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable
                    } else if (item.isDownloadFinished() && !item.isDownloadExpired(
                            appVideoFeaturesView as DownloadView
                        )
                    ) {
                        // This is the time left before the finished download expires, in
                        // milliseconds, as the DownloadView sees it.
                        val expiring = item.timeLeftToDownloadExpireMilliseconds(appVideoFeaturesView)

                        var expiringMessage = ""
                        // Days are whole days, rounded down. For example, 3.5 days of time left
                        // shows "3" in place of {{DAYS}}. Anything under one day uses the separate
                        // less-than-a-day text.
                        val expiresIn = TimeUnit.MILLISECONDS.toDays(expiring)
                        if (expiresIn > 0) {
                            val status =
                                localizedText.loadString(context.getString(R.string.download_expires_in))
                            expiringMessage =
                                status.replace(
                                    "{{DAYS}}",
                                    expiresIn.toString()
                                )
                        } else expiringMessage =
                            localizedText.loadString(context.getString(R.string.download_expires_in_less_day))

                        val spannable = SpannableString(expiringMessage)
                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_no_34
                                )
                            ), 0, expiringMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable
                    } else {
                        // Only finished downloads that have expired get the expired text. Any
                        // other state gets an empty text.
                        if (item.isDownloadFinished() && item.isDownloadExpired(appVideoFeaturesView as DownloadView)){
                            val status =
                                localizedText.loadString(context.getString(R.string.download_expired))

                            val spannable = SpannableString(status)
                            spannable.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_no_25
                                    )
                                ), 0, status.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannable
                        }else {
                            ""
                        }
                    }

                textView.text = textDescription
            }
        }

        @BindingAdapter("setSingleItemAssetFocusedState", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemAssetFocusedState(view: View, item: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?){
            // A focused item is highlighted for 5000 ms. After that, both the item's focus flag
            // and the view's selected state are cleared.
            if (item?.isFocused() == true){
                view.isSelected = true

                Handler().postDelayed({
                    item?.setFocused(false)
                    view.isSelected = false
                }, 5000)
            }else {
                // Items that are not focused lose any earlier highlight. This matters when the
                // view is rebound with a different item.
                view.isSelected = false
            }
        }

        @BindingAdapter("setSingleItemCollectionThumbnail", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemCollectionThumbnail(imageView: ImageView, item: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {
            val context = imageView.context
            if (imageView.tag !== item) {
                imageView.setImageDrawable(null)
                imageView.tag = item
            }

            // The collection thumbnail is the series' landscape image, loaded the same way as the
            // asset thumbnail.
            item?.getSeries()?.videoData?.landscapeImage?.loadBitmap(true) { bitmap ->
                if (imageView.tag === item) imageView.setImageDrawable(BitmapDrawable(context.resources, bitmap))
            }
        }

        @BindingAdapter("setSingleItemCollectionTitle", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemCollectionTitle(textView: TextView, item: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {
            // Shows the series name, or an empty text when the collection has no series.
            textView.text = item?.getSeries()?.name ?: ""
        }

        @BindingAdapter("setSingleItemCollectionInfo", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemCollectionInfo(textView: TextView, item: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {

            val context = appVideoFeaturesView?.viewContext

            val localizedText = BasePresenter.getInstance()

            // The localized episodes label is loaded even when item is null.
            val episodes = localizedText.loadString(context?.getString(R.string.asset_type_episodes))
            if (item != null) {
                // The size is only added when videoSize is 0 or more, after a bar separator.
                val s = if (item.videoSize >= 0) " | " + Formatter.formatShortFileSize(
                    textView.context,
                    item.videoSize
                ) else ""
                // The text is the collection's item count, the localized episodes label, then the
                // optional size part.
                textView.text = "${item.size} $episodes $s"
            }
        }

        @BindingAdapter("setSingleItemCollectionDownloadStatus", "setAppVideoFeaturesView")
        @JvmStatic
        fun setSingleItemCollectionDownloadStatus(textView: TextView, item: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {

            if (appVideoFeaturesView != null && item != null) {
                // The count uses the episodes returned by filterByDownloadStatus(true, true,
                // true). Nothing is set unless both the view and the item are present.
                val downloadingEpisodes = item.filterByDownloadStatus(true, true, true)
                val allEpisodes = item.playlistItemDataList
                val textDescription = if (downloadingEpisodes.isNotEmpty()) {
                    val localizedText = BasePresenter.getInstance()
                    val downloadingEpisodesMessage =
                        localizedText.loadString(textView.context.getString(R.string.download_downloading_episodes))

                    // The first placeholder gets all episodes minus the filtered ones. For
                    // example, 10 episodes with 3 filtered gives 7 and 10.
                    val downloadingEpisodesText = downloadingEpisodesMessage.replace(
                        "{{ASSETS_DOWNLOADED}}", (allEpisodes.size - downloadingEpisodes.size).toString()
                    ).replace(
                        "{{TOTAL_DOWNLOADS}}", allEpisodes.size.toString()
                    )
                    downloadingEpisodesText
                } else ""

                textView.text = textDescription

                // The line is shown only while the filter returns episodes. Otherwise it is empty
                // and hidden.
                textView.visibility = if (downloadingEpisodes.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        @BindingAdapter("setGroupItemAssetTitle", "setAppVideoFeaturesView")
        @JvmStatic
        fun setGroupItemAssetTitle(textView: TextView, item: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {

            // Shows the season name, or an empty text when the collection has no season.
            textView.text = item?.getSeason()?.name ?: ""
        }

        @BindingAdapter("setGroupItemAssetList", "setAppVideoFeaturesView", "setItemStateObserver", "setItemHeight", "setViewPool")
        @JvmStatic
        fun setGroupItemAssetList(
            recyclerView: RecyclerView,
            item: PlaylistData<PlaylistItemData>?,
            appVideoFeaturesView: AppVideoFeaturesView?,
            itemStateObserver: VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData>,
            itemHeight : Int,
            viewPool: RecyclerView.RecycledViewPool) {

            // A group row needs a season. Without one, the list's adapter and visibility are not
            // touched.
            if (item != null && item.getSeason() != null) {
                if (item.size > 0) {

                    // A new nested adapter is built for this season on every bind, using
                    // WRAP_CONTENT width and the row height worked out in
                    // GroupItemAssetViewHolder. The group holder is passed as its item state
                    // observer.
                    appVideoFeaturesView?.setDownloadsAdapter(recyclerView, item, DownloadsCollectionViewType.ALL_EPISODES_FROM_SEASON, ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight, 8, 8, 0, itemStateObserver)

                    // The shared pool is set after the adapter, so nested lists reuse episode
                    // holders across group rows.
                    recyclerView.setRecycledViewPool(viewPool)
                }

                // An empty season hides its nested list. setGroupItemNoContentLabel shows the
                // label in its place.
                recyclerView.visibility = if (item.size > 0) View.VISIBLE else View.GONE
            }
        }

        @BindingAdapter("setGroupItemNoContentLabel", "setAppVideoFeaturesView")
        @JvmStatic
        fun setGroupItemNoContentLabel(textView: TextView, item: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {
            val context = appVideoFeaturesView?.viewContext
            val localizedText = BasePresenter.getInstance()
            val noEpisodesMessage = localizedText.loadString(context?.getString(R.string.no_content_key))
            textView.text = noEpisodesMessage
            // The label shows when the collection is null (counted as -1) or has no items. It is
            // hidden when there is at least one item.
            textView.visibility = if ((item?.size ?: -1) > 0) View.GONE else View.VISIBLE
        }
    }
}
