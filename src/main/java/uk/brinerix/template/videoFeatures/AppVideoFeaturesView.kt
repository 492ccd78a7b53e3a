/*
 * Adds parental-control PIN checks before playback and manages offline downloads shown in a
 * RecyclerView, as default behaviour for a screen that implements this interface.
 * setDownloadsAdapter binds the list, and its row menu callback opens showDownloadsPopupMenu. That
 * method stores the list and the row in recyclerViewSelected and itemSelected so onMenuItemClick
 * can act on them later. The PIN, delete and error popups all share mPopupWindow, and each checks
 * isShowing first, so only one is open at a time. Download events all go to
 * handleDownloadStateChange, which shows at most one error popup until showDownloadErrorPopup is
 * set again.
 */
package uk.brinerix.template.videoFeatures

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.utils.extensions.iterate
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.extensions.userDownloadsEnabledItems
import uk.brinerix.template.extensions.contentsData
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity
import uk.brinerix.template.videoFeatures.downloads.DownloadsCollectionViewType
import uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter
import uk.brinerix.template.widgets.widgets.decorators.VerticalListItemDecorator

/**
 * Implementers must supply the mutable properties below, because the default methods both read and
 * overwrite them.
 */
interface AppVideoFeaturesView : PopupUtils.DownloadPopupCallbacks, VideoFeaturesView, PopupMenu.OnMenuItemClickListener {
    //<editor-fold desc="Variables">
    var mPopupWindow: PopupWindow

    /**
     * Set to true when a licence renewal starts; this interface resets it to false only when the
     * renewal fails.
     */
    var isLoading: Boolean

    /**
     * One-shot flag: handleDownloadStateChange shows an error popup only while it is true and
     * clears it before showing. Repeated failure events therefore give a single popup until
     * downloadAllVideos or handleDownloadButtonClick sets it again.
     */
    var showDownloadErrorPopup: Boolean

    /**
     * Filled by showDownloadsPopupMenu so that onMenuItemClick, which receives only the MenuItem,
     * knows which list and row the menu was opened for; both stay set after the menu closes.
     */
    var recyclerViewSelected: RecyclerView?
    var itemSelected: PlaylistItemData?
    //</editor-fold>

    fun requestParentalControlPin(playlistItemData: PlaylistItemData?, callback: (success: Boolean, message: String?) -> Unit) {
        // Collects every age rating that applies to the item: a playlist merges its children's
        // ratings, and any other item uses its own. The list stays empty when no ratings exist.
        var ageRatingsList = ArrayList<AgeRating>()
        when (playlistItemData) {
            is PlaylistData<*> -> {
                // Children that are null, or that have no contents data or ratings, are dropped by
                // mapNotNull before merging.
                val ageRatingsListTree = playlistItemData.playlistItemDataList
                    .mapNotNull { it?.contentsData?.ageRating }
                ageRatingsListTree.forEach { ageRatingsList.addAll(it) }
            }

            else -> {
                val ageRatingsListLeaf = playlistItemData?.contentsData?.ageRating
                ageRatingsListLeaf?.let {
                    ageRatingsList.addAll(it)
                }
            }
        }
        // Parental control enabled
        if(getPresenter().hasParentalControlsActive()) {
            // A setting id of 0 is handled the same as controls being off, and the callback
            // succeeds at once.
            if(getPresenter().userInfo.parentalControls.setting.id != 0) {
                val allowedRatingSetting = BasePresenter.getInstance().userInfo.parentalControls.setting
                val view = viewContext
                // A pin is required unless the first rating for the user's country is within the allowed level
                val needToInsertPin = (ageRatingsList.firstOrNull { it.countryCode == allowedRatingSetting.countryCode }
                    ?.let { it.level > allowedRatingSetting.level } ?: true) && !AppUtils.hasInsertedParentalPin()
                // Example: with a setting of country GB and level 12, a GB rating of level 15
                // gives 15 > 12, so a pin is needed, while a GB rating of level 12 needs none.
                // With no GB rating at all, the elvis yields true and a pin is needed. In every
                // case no pin is asked for once AppUtils reports that one was already inserted.
                if (needToInsertPin) {
                    // While another popup is showing, nothing is opened and the callback is never
                    // invoked for this request.
                    if(!mPopupWindow.isShowing) {
                        // Replaces the shared popup reference so that later isShowing checks see
                        // the PIN popup.
                        mPopupWindow = PopupUtils.displayInsertPinPopup(viewActivity,
                            view?.loadString(getPresenter(), R.string.insert_pin_key),
                            view?.loadString(getPresenter(), R.string.pin_key),
                            view?.loadString(getPresenter(), R.string.confirm),
                            view?.loadString(getPresenter(), R.string.cancel),
                            view?.loadString(getPresenter(), R.string.pin_length_wrong_key),
                            object : PopupUtils.ParentalPinPopupCallbacks {
                                override fun onPinInserted(pin: String) {
                                    // The presenter checks the pin and reports the result through
                                    // the caller's own callback.
                                    getPresenter().checkBaseParentalPin(pin, callback)
                                }

                                override fun onPopupDismiss() {
                                    // Closing the popup is reported as a failure with no message.
                                    callback.invoke(false, null)
                                }
                            },
                            ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(view)))
                    }

                } else {
                    // No pin is needed
                    callback.invoke(true, null)
                }
            } else {
                // No pin is needed
                callback.invoke(true, null)
            }
        } else {
            // No pin is needed
            callback.invoke(true, null)
        }

    }

    //<editor-fold desc="Helper methods">

    fun getPresenter(): BasePresenter {
        // Every presenter call goes through the process-wide BasePresenter instance; the interface
        // holds no presenter of its own.
        return BasePresenter.getInstance()
    }

    private fun deleteVideoBookmark(playlistItemData: PlaylistItemData?) {
        // The item id is a string; an id that does not parse as a Long is treated as having no
        // bookmark, so nothing is deleted.
        val bookmarkId = try {
            playlistItemData?.playlistItemId?.toLong()
        } catch (e: NumberFormatException) {
            null
        }
        bookmarkId?.let {
            BasePresenter.getInstance().deleteBookmark(it, true)
        }
    }
    //</editor-fold>

    fun <T : PlaylistItemData> downloadAllVideos(playlistData: PlaylistData<T>, showDownloadErrorPopup: Boolean, onResult: (success: Boolean) -> Unit) {
        // Stored before any asynchronous work, so later error events know whether to show a popup.
        this.showDownloadErrorPopup = showDownloadErrorPopup
        if (getPresenter().isUserLoggedIn()) {
            // Builds a new playlist with the same id that holds only
            // playlistData.userDownloadsEnabledItems.
            val data = PlaylistData.createPlaylistData(playlistData.playlistItemId, playlistData.userDownloadsEnabledItems)
            // The download continues only inside the permission callback, and only when it reports
            // granted.
            requestDownloadPermissions(data) { granted ->
                if (granted) {
                    // Calls the inherited three-argument overload with the filtered playlist; the
                    // middle lambda is empty.
                    downloadAllVideos(data, {}, onResult)
                }
            }
        } else {
            // A logged-out user only sees a toast, whose login-required text goes through the
            // presenter's loadString first.
            viewContext?.showToast(getPresenter().loadString(viewContext?.getString(R.string.login_required_key)))
        }
    }

    /**
     * Applies the same login and permission gate as downloadAllVideos, but to a single Contents
     * item, which then goes through showPopupDownload.
     */
    fun requestPermissionsAndShowPopup(content: Contents) {
        if (getPresenter().isUserLoggedIn()) {
            requestDownloadPermissions(content) { granted ->
                if (granted) {
                    showPopupDownload(content)
                }
            }
        } else {
            viewContext?.showToast(getPresenter().loadString(viewContext?.getString(R.string.login_required_key)))
        }
    }

    fun setDownloadsAdapter(
        recyclerView: RecyclerView?,
        playlistData: PlaylistData<PlaylistItemData>?,
        viewType: DownloadsCollectionViewType,
        listHeight: Int,
        itemHeight: Int,
        itemSpacing: Int,
        verticalSpacing: Int,
        horizontalSpacing: Int,
        itemStateObserver: VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData>?
    ) {
        // A null RecyclerView makes the whole call do nothing.
        recyclerView?.let { recycler ->
            if (recycler.layoutManager == null) {
                recycler.layoutManager =
                    LinearLayoutManager(viewContext, RecyclerView.VERTICAL, false)
            }
            if (recycler.itemDecorationCount == 0) {
                // The spacing arguments are in dp and are converted to pixels; verticalSpacing and
                // horizontalSpacing are each passed twice.
                recycler.addItemDecoration(
                    VerticalListItemDecorator(
                        AppUtils.convertDpToPixel(itemSpacing, viewContext),
                        AppUtils.convertDpToPixel(verticalSpacing, viewContext),
                        AppUtils.convertDpToPixel(verticalSpacing, viewContext),
                        AppUtils.convertDpToPixel(horizontalSpacing, viewContext),
                        AppUtils.convertDpToPixel(horizontalSpacing, viewContext)
                    )
                )
            }

            (recycler.itemAnimator as SimpleItemAnimator?)?.let { animator ->
                animator.supportsChangeAnimations = false
            }

            // Adapter
            var adapter = recycler.adapter
            // A new adapter is built only when none is set and data exists; with null data and no
            // adapter, the list stays empty.
            if (adapter == null && playlistData != null) {
                // The given observer is wrapped, so a null itemStateObserver is tolerated, and row
                // menu clicks open showDownloadsPopupMenu for this recycler.
                adapter = DownloadsListAdapter(
                    playlistData,
                    this,
                    viewType,
                    itemHeight,
                    -1,
                    object : VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> {
                        override fun onLoadingItemsChanged(
                            hasFinishedLoadingItem: Boolean,
                            hasFinishedLoadingItems: Boolean,
                            isUpdatingPlaylistItemDataState: Boolean
                        ) {
                            itemStateObserver?.onLoadingItemsChanged(
                                hasFinishedLoadingItem,
                                hasFinishedLoadingItems,
                                isUpdatingPlaylistItemDataState
                            )
                        }

                        override fun onRemoveItem(playlistItemData: PlaylistItemData) {
                            itemStateObserver?.onRemoveItem(playlistItemData)
                        }

                    },
                    { anchorView, _, playlistItemData ->
                        playlistItemData?.let { showDownloadsPopupMenu(recycler, it, anchorView) }
                    }
                )
                recycler.adapter = adapter
            } else if (adapter is DownloadsListAdapter) {
                // An existing DownloadsListAdapter gets the new playlist, which may be null, and a
                // full rebind; an adapter of any other type is left untouched.
                adapter.updatePlaylist(playlistData)
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun renewLicenseFromRecyclerView(recyclerView: RecyclerView?, playlistItemData: PlaylistItemData?) {
        // The order matters: matching rows are marked before the request, then unmarked once it
        // answers, whether it succeeds or fails.
        isLoading = true
        findViewHolderOnDownloadsList(recyclerView, playlistItemData) {
            // Rows receive true before the renewal request and false after it returns.
            it.renewLicense(playlistItemData, true)
        }
        renewLicense(playlistItemData) { success ->
            if(success) {
                findViewHolderOnDownloadsList(recyclerView, playlistItemData) {
                    it.renewLicense(playlistItemData, false)
                }
                // On success the whole feature view is refreshed, and isLoading is not reset here.
                refreshVideoFeatureView()
            } else {
                isLoading = false
                findViewHolderOnDownloadsList(recyclerView, playlistItemData) {
                    it.renewLicense(playlistItemData, false)
                }
            }
        }
    }

    fun changeSelectableModeClickState(recyclerView: RecyclerView?, selectableMode: Boolean) {
        // Does nothing unless the list is backed by a DownloadsListAdapter.
        val isDownloadsListAdapter = recyclerView?.adapter is DownloadsListAdapter
        if(isDownloadsListAdapter) (recyclerView?.adapter as DownloadsListAdapter).changeSelectableModeClickState(selectableMode)
    }

    fun deleteVideoFromRecyclerView(recyclerView: RecyclerView?, playlistItemData: PlaylistItemData?, onResult: (success: Boolean) -> Unit) {
        // The row is updated before the deletion is requested, and deleteVideo then also removes
        // the bookmark.
        findViewHolderOnDownloadsList(recyclerView, playlistItemData) {
            it.deleteItem(playlistItemData)
        }
        deleteVideo(playlistItemData, onResult)
    }

    /**
     * Both deleteVideo overloads run VideoFeaturesView's default first and then drop the item's
     * bookmark; the bookmark removal does not wait for onResult.
     */
    override fun deleteVideo(playlistItemData: PlaylistItemData?) {
        super<VideoFeaturesView>.deleteVideo(playlistItemData)
        deleteVideoBookmark(playlistItemData)
    }

    override fun deleteVideo(playlistItemData: PlaylistItemData?, onResult: (success: Boolean) -> Unit) {
        super<VideoFeaturesView>.deleteVideo(playlistItemData, onResult)
        deleteVideoBookmark(playlistItemData)
    }

    /**
     * One item can sit at several adapter positions, so every index is visited. Positions whose
     * holder is off-screen or of another type are skipped by mapNotNull.
     */
    fun findViewHolderOnDownloadsList(
        recyclerView: RecyclerView?,
        playlistItemData: PlaylistItemData?,
        onFindViewHolder: (DownloadsListAdapter.BaseViewHolder) -> Unit
    ) {
        (recyclerView?.adapter as? DownloadsListAdapter)?.playlistData
            ?.getPlaylistItemIndexOf(playlistItemData)
            ?.mapNotNull { recyclerView?.findViewHolderForAdapterPosition(it) as? DownloadsListAdapter.BaseViewHolder }
            ?.forEach { onFindViewHolder.invoke(it) }
    }

    fun getAllPlaylistItems(recyclerView: RecyclerView?): List<PlaylistItemData> {
        // Both getters return an empty list when the recycler, its adapter or its playlist is
        // missing.
        return (recyclerView?.adapter as? DownloadsListAdapter)?.playlistData?.fetchAllPlaylistItemsFromAllPlaylists()
            ?: ArrayList()
    }

    fun getAllSelectedItems(recyclerView: RecyclerView?): List<PlaylistItemData> {
        return (recyclerView?.adapter as? DownloadsListAdapter)?.playlistData?.fetchAllSelectedItemsFromAllPlaylists()
            ?: ArrayList()
    }

    fun showDownloadsPopupMenu(recyclerView: RecyclerView, playlistItemData: PlaylistItemData, anchorView: View) {
        // Without a context no menu appears, and the selection fields keep their earlier values.
        viewContext?.let { context ->
            this@AppVideoFeaturesView.recyclerViewSelected = recyclerView
            this@AppVideoFeaturesView.itemSelected = playlistItemData
            val popupMenu = PopupMenu(context, anchorView)
            // The interface itself is the click listener, so onMenuItemClick handles the choice
            // using itemSelected.
            popupMenu.setOnMenuItemClickListener(this)
            popupMenu.inflate(R.menu.download_popup_menu)
            // Each option's visibility follows the item's state. For example, a finished,
            // unexpired download that is not paused by the user and not downloading shows only
            // Play and Delete. Every title is passed through the presenter's loadString.
            popupMenu.menu.findItem(R.id.play_download).let {
                it.isVisible = playlistItemData.isDownloadFinished && !playlistItemData.isDownloadExpired(this)
                it.title = getPresenter().loadString(recyclerView.context.getString(R.string.download_options_play))
            }
            popupMenu.menu.findItem(R.id.retry_download).let {
                // Retry, Resume and Renew also need isNetworkAvailableToDownloads, and Resume is
                // hidden for a download in error even when the user paused it.
                it.isVisible = playlistItemData.isDownloadError && isNetworkAvailableToDownloads()
                it.title = getPresenter().loadString(recyclerView.context.getString(R.string.download_options_retry))
            }
            popupMenu.menu.findItem(R.id.resume_download).let {
                it.isVisible = playlistItemData.isUserPaused && !playlistItemData.isDownloadError && isNetworkAvailableToDownloads()
                it.title = getPresenter().loadString(recyclerView.context.getString(R.string.download_options_resume))
            }
            popupMenu.menu.findItem(R.id.pause_download).let {
                it.isVisible = playlistItemData.isDownloading
                it.title = getPresenter().loadString(recyclerView.context.getString(R.string.download_options_pause))
            }
            popupMenu.menu.findItem(R.id.delete_download).let {
                it.isVisible = true
                it.title = getPresenter().loadString(recyclerView.context.getString(R.string.download_options_delete))
            }
            popupMenu.menu.findItem(R.id.renew_download).let {
                // Renew is hidden while a renewal is already waiting, so the menu cannot queue a
                // second request.
                it.isVisible = isNetworkAvailableToDownloads() && playlistItemData.isDownloadExpired(this) && !playlistItemData.isWaitingToRenewLicense
                it.title = getPresenter().loadString(recyclerView.context.getString(R.string.download_options_renew))
            }
            popupMenu.show()
        }
    }

    fun handleDownloadButtonClick(contents: Contents) {
        // An item already waiting to download ignores the click.
        val isDownloadPending = contents.isWaitingToDownload
        if(isDownloadPending) return
        // The error flag is read before the status refresh below, so the retry branch uses the
        // state at click time, while isDownloadFinished is read after the refresh.
        val isDownloadErrorOrStopped = contents.isDownloadError
        // Error popups are armed only when the item is not queued.
        showDownloadErrorPopup = contents.isDownloadNotQueued
        contents.getVideoDownloadStatus(this) {
            when {
                // Example: a finished item plays offline, an item in error at click time retries,
                // and any other item goes through the login and permission checks to
                // showPopupDownload.
                contents.isDownloadFinished -> playVideoOffline(contents)
                isDownloadErrorOrStopped -> retryVideoDownload(contents) {}
                else -> requestPermissionsAndShowPopup(contents)
            }
        }
    }

    fun playVideoOffline(contents: Contents) {
        // Overload that does nothing when the resource is unavailable.
        playVideoOffline(contents) {}
    }

    fun playVideoOffline(contents: Contents, onResourceUnavailable: () -> Unit) {
        contents.getVideoDownloadStatus(this) {
            if (contents.isDownloadFinished) {
                // The offline player plays the stored copy; without its video data
                // onResourceUnavailable runs as it would for an unfinished download.
                OpenOfflinePlayerHandler(contents, this, onResourceUnavailable).invoke(true)
            } else {
                onResourceUnavailable.invoke()
            }
        }
    }

    //<editor-fold desc="Callback Methods">
    override fun onStartDownload(playlistItemData: PlaylistItemData) {
        // Only failures are handled, by running the error popup check for this item.
        val callback: (Boolean) -> Unit = { success ->
            if(!success) {
                handleDownloadStateChange(playlistItemData)
            }
        }
        // A paused item is resumed instead of being downloaded again.
        if(playlistItemData.isDownloadPaused) {
            playlistItemData.resumeVideoDownload(this, callback)
        } else {
            playlistItemData.downloadVideo(this, callback)
        }
    }

    override fun onPauseDownload(playlistItemData: PlaylistItemData) {
        // Pausing and resuming from these callbacks ignore the result.
        playlistItemData.pauseVideoDownloadByUser(this) {}
    }

    override fun onResumeDownload(playlistItemData: PlaylistItemData) {
        playlistItemData.resumeVideoDownload(this) {}
    }

    fun onSelectItem(playlistItemData: PlaylistItemData?) {

    }

    fun onUnSelectItem(playlistItemData: PlaylistItemData?) {

    }

    /**
     * Every download event below goes to handleDownloadStateChange, which shows a popup only for
     * error or low-memory states; other events change nothing visible here.
     */
    override fun onDownloadStarted(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadCanceled(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadDeleted(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadRequested(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    /**
     * VideoData events are mapped back to every matching playlist item through the download
     * handler's playlist.
     */
    override fun onDownloadSaveData(videoData: VideoData?) {
        handleDownloadStateChange(videoData)
    }

    override fun onDownloadRemoveData(videoData: VideoData?) {
        handleDownloadStateChange(videoData)
    }

    override fun onDownloadErrorData(videoData: VideoData?) {
        handleDownloadStateChange(videoData)
    }

    override fun onDownloadProgress(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadPaused(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadCompleted(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadFailed(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }
    //</editor-fold>

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // With no remembered item, the click is not consumed.
        val selectedItem = itemSelected ?: return false
        when (item.itemId) {
            R.id.play_download -> {
                // Play starts at position 0; when no parameters can be built, the click is still
                // consumed and nothing plays.
                val params = selectedItem.createPlayVideoParams(0L)
                params?.let {
                    playVideo(it)
                } ?: return true
            }
            // A failed retry is passed to handleDownloadStateChange, which may show the error
            // popup.
            R.id.retry_download -> retryVideoDownload(selectedItem) { success ->
                if (!success) {
                    handleDownloadStateChange(selectedItem)
                }
            }
            R.id.resume_download -> resumeVideoDownload(selectedItem)
            R.id.pause_download -> pauseVideoDownloadByUser(selectedItem)
            // Delete asks for confirmation first; if another popup is open, the click is consumed
            // and nothing happens.
            R.id.delete_download -> if(!mPopupWindow.isShowing) {
                mPopupWindow = PopupUtils.displayDownloadDeletePopup(
                    viewContext,
                    selectedItem.name,
                    PopupUtils.DeletePopupType.SINGLE
                ) {
                    // Deletes from the list that was remembered when the menu opened, with an
                    // empty result callback.
                    deleteVideoFromRecyclerView(recyclerViewSelected, selectedItem) {}
                }
            }
            R.id.renew_download -> renewLicenseFromRecyclerView(recyclerViewSelected, selectedItem)

            else -> {return false}
        }
        // Every recognised id reports the click as handled.
        return true
    }


    fun onDownloadsActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only the downloads request code with RESULT_OK is handled. The view refreshes when the result
            // carries the boolean extra set to true, and a missing intent or extra means no
            // refresh.
            DownloadsActivity.DOWNLOADS_ACTIVITY_RESPONSE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // After exiting this activity we reload all the videos
                        val refreshView = data?.getBooleanExtra("refresh_previous_downloads_view", false) ?: false
                        if(refreshView) {
                            refreshVideoFeatureView()
                        }
                    }
                }
            }
        }
    }

    fun handleDownloadStateChange(videoData: VideoData?) {
        // Without a downloadHandler or its playlist nothing happens; each matching item gets the
        // per-item check.
        videoData?.let { data ->
            downloadHandler?.playlistData?.filterPlaylistItemsByVideoData(data)?.forEach {
                handleDownloadStateChange(playlistItemData = it)
            }
        }
    }

    fun handleDownloadStateChange(playlistItemData: PlaylistItemData?) {
        // An item counts as failing when isDownloadError or exceedsMemoryAvailable is true; a null
        // item counts as neither.
        val exceededNumberOfRetries = playlistItemData?.isDownloadError ?: false
        val notEnoughSpace = playlistItemData?.exceedsMemoryAvailable ?: false

        // The popup needs all of these: a failure, network available, the view resumed, the
        // one-shot flag armed and no other popup showing. Example: a memory error while offline
        // shows nothing and leaves the flag armed for a later event.
        if((exceededNumberOfRetries || notEnoughSpace)
            && isNetworkAvailableToDownloads()
            && isViewResumed
            && showDownloadErrorPopup && !mPopupWindow.isShowing) {
            val viewContext = viewContext
            val resources = viewContext?.resources
            // Cleared before display, so events that arrive while the popup is up cannot open
            // another.
            showDownloadErrorPopup = false
            // When both failures apply, low memory takes priority over the generic error, and the
            // title, description and action texts are chosen together.
            mPopupWindow = PopupUtils.displayDownloadErrorPopup(
                viewContext,
                getPresenter().loadString(resources?.getString(if (notEnoughSpace) R.string.download_popup_error_memory_title else R.string.download_popup_error_generic_title)),
                getPresenter().loadString(resources?.getString(if (notEnoughSpace) R.string.download_popup_error_memory_description else R.string.download_popup_error_generic_description)),
                getPresenter().loadString(resources?.getString(if (notEnoughSpace) R.string.download_popup_error_memory_action else R.string.download_popup_error_generic_action))
            ) {
                // The action only dismisses the shared popup if it is still open.
                if(mPopupWindow.isShowing) {
                    mPopupWindow.dismiss()
                }
            }
        }
    }

    fun showPopupDownload(playlistItemData: PlaylistItemData) {
        // After the status refresh an item in error gets the error popup; otherwise the download
        // count is refreshed and the download popup offered (CountDownloadsCallback).
        playlistItemData.getVideoDownloadStatus(this) {
            handleDownloadStateChange(playlistItemData)
            CountDownloadsCallback(this, playlistItemData).invoke(false)
        }
    }

    fun showLogoutDeletePopup(onResult: (Boolean) -> Unit) {
        // Skipped entirely, with onResult never called, while another popup is showing; confirming
        // runs deleteAllVideos.
        if(!mPopupWindow.isShowing) {
            mPopupWindow = PopupUtils.displayDownloadDeletePopup(
                viewContext,
                null,
                PopupUtils.DeletePopupType.LOGOUT
            ) {
                deleteAllVideos(onResult)
            }
        }
    }

    fun deleteSelectedItems(recyclerView: RecyclerView?, onResult: (success: Boolean) -> Unit) {
        if(!mPopupWindow.isShowing) {
            mPopupWindow = PopupUtils.displayDownloadDeletePopup(
                viewContext,
                null,
                PopupUtils.DeletePopupType.COLLECTION
            ) {
                // The selection is read when the user confirms, not when the popup opens.
                val selectedItems = getAllSelectedItems(recyclerView)
                // Each selected item is deleted through deleteVideoFromRecyclerView, and its
                // result is ignored. After the iteration, onResult receives true after a 2000 ms
                // delay, whatever each deletion returned.
                selectedItems.iterate(
                    { deleteItem, _ ->
                        deleteVideoFromRecyclerView(recyclerView, deleteItem) {}
                    },
                    {
                        Handler().postDelayed({
                            onResult.invoke(true)
                        }, 2000L)
                    }
                )
            }
        }
    }
}
