/*
 * Shows the locally stored downloads in a RecyclerView and lets the host activity drive selection
 * and deletion. A factory packs the launch options into a Bundle, and onCreateView unpacks them
 * and sets the toolbar title. Each onResume puts the screen back into a loading state. After a
 * delay it reads every stored playlist item, clears its selection flags and waits for each item's
 * download status. Only then does it install a DownloadsListAdapter and show either the list or
 * the empty-state text. Selection, unselection and removal events go to the base class and then to
 * the activity, when the activity implements AppVideoFeaturesView.
 */
package uk.brinerix.template.videoFeatures.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentDownloadsBinding
import uk.brinerix.template.extensions.contentsData
import uk.brinerix.multiplayerview.utils.extensions.iterate
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView

/**
 * Acts as the download view for its list items, so items report their download status back to this
 * fragment and can ask it to play a video.
 */
class DownloadsFragment : BaseOptionsFragment(), PopupUtils.DownloadPopupCallbacks {

    companion object {
        val TAG = "DownloadsFragment"
        const val SET_ACTIVITY_TITLE_ARG = "set_activity_title_arg"
        const val OPTION_ARG = "option_arg"
        const val PLAYLIST_ID_ARG = "playlist_id_arg"
        const val PLAYLIST_TITLE_ARG = "playlist_title_arg"
        const val ASSET_ID_ARG = "asset_id_arg"
        const val COLLECTION_VIEW_TYPE_ARG = "collection_view_type_arg"

        /**
         * Opens without setting the activity title, with no menu option and with the combined
         * movies-and-series view.
         */
        fun newInstance(): DownloadsFragment {
            return newInstance(false, null)
        }

        fun newInstance(setActivityTitle: Boolean, option: Options?): DownloadsFragment {
            return newInstance(
                setActivityTitle,
                option,
                null,
                null,
                null,
                DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES
            )
        }

        /**
         * Stores only the option's id, or -1 when there is none. A null viewType is kept as null,
         * and onResume then never loads or reveals any data.
         */
        fun newInstance(
            setActivityTitle: Boolean,
            option: Options?,
            playlistId: String?,
            playlistTitle: String?,
            assetId: String?,
            viewType: DownloadsCollectionViewType?
        ): DownloadsFragment {
            val fragment = DownloadsFragment()
            val args = Bundle()
            args.putBoolean(SET_ACTIVITY_TITLE_ARG, setActivityTitle)
            args.putInt(OPTION_ARG, option?.id ?: -1)
            args.putString(PLAYLIST_ID_ARG, playlistId)
            args.putString(PLAYLIST_TITLE_ARG, playlistTitle)
            args.putString(ASSET_ID_ARG, assetId)
            args.putSerializable(COLLECTION_VIEW_TYPE_ARG, viewType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shared presenter instance, used for options, localized strings and app settings.
     */
    private val presenter: BasePresenter = BasePresenter.getInstance()
    private var activityCallbacks: ActivityCallbacks? = null
    private var setActivityTitle = false
    private var playlistId: String? = null
    private var playlistTitle: String? = null
    /**
     * Focuses the adapter on one asset during the first load. It is reset to null once that load
     * finishes, so later resumes load without it.
     */
    var assetId: String? = null
    private var viewType: DownloadsCollectionViewType? = null

    lateinit var binding: FragmentDownloadsBinding

    /**
     * Stays false while a load is in progress and becomes true only after the adapter is in place,
     * so callers of isDataLoaded can tell whether the list is ready.
     */
    private var _isDataLoaded = false
    val isDataLoaded get() = _isDataLoaded

    /**
     * Gives null until the first load assigns the adapter.
     */
    private fun getDownloadsListAdapter() = (binding.downloadsRv.adapter as? DownloadsListAdapter)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloads, container, false)
        arguments?.let {
            val mId = it.getInt(OPTION_ARG)
            menuOptions = if (mId > 0) presenter.getOption(mId) else null
            setActivityTitle = it.getBoolean(SET_ACTIVITY_TITLE_ARG)
            playlistId = it.getString(PLAYLIST_ID_ARG)
            playlistTitle = it.getString(PLAYLIST_TITLE_ARG)
            assetId = it.getString(ASSET_ID_ARG)
            // The cast is to a nullable type, so a missing argument yields null instead of
            // throwing.
            viewType = it.getSerializable(COLLECTION_VIEW_TYPE_ARG) as DownloadsCollectionViewType?
        }

        // Toolbar callbacks are used only when the host is a MainActivity. For any other host,
        // activityCallbacks stays null and the plain activity title is used.
        if (activity is MainActivity) {
            activityCallbacks = activity as ActivityCallbacks?
        }

        setupDownloadView(downloadSettings = DownloadSettings.enabledVideoFeaturesAdapterDownloadSettings as DownloadSettings)
        setToolbarTitle()

        // Swallows touches so nothing beneath the loading overlay reacts
        binding.loadingLayout.setOnTouchListener { _, _ -> true }

        return binding.root
    }

    private fun setToolbarTitle() {
        if (setActivityTitle) {
            // Picks the first non-null source. With no option and a playlist title of "Kids", the
            // title is "Kids". With neither, it falls back to the localized downloads string.
            val title = menuOptions?.name ?: playlistTitle ?: presenter.loadString(getString(R.string.downloads_key))
            activityCallbacks?.setToolbarTitle(
                title,
                presenter.appSettings?.logoImage?.url ?: "",
                presenter.showLogoNavigation(),
                menuOptions?.screen?.layout?.showScreenTitle() ?: false,
                ""
            ) ?: run {
                // Runs when activityCallbacks is null, because the safe call then yields null.
                activity?.title = title
            }
        }
    }

    private fun setDownloadsAdapter(
        recyclerView: RecyclerView,
        viewType: DownloadsCollectionViewType,
        playlistId: String?,
        assetId: String?,
        onLoadingPlaylistData: (PlaylistData<PlaylistItemData>) -> Unit
    ) {
        // When the storage lookup gives null, neither the adapter nor onLoadingPlaylistData is
        // ever reached.
        fetchAllPlaylistItemDataFromLocalStorage { playlistData ->
            if (playlistData != null) {
                // Visits items one at a time. The second lambda builds the adapter only after
                // every item has called onNext.
                playlistData.iterate(
                    { playlistItemData, onNext ->
                        playlistItemData.isSelectable = false
                        playlistItemData.isSelected = false
                        playlistItemData.isFocused = false
                        // Gives true when the item has a video, and its callback then advances to
                        // the next item once the status is known. Otherwise onNext is called
                        // straight away below, so each item advances exactly once.
                        val hasVideo = playlistItemData.getVideoDownloadStatus(
                            downloadView = this@DownloadsFragment
                        ) {
                            onNext()
                        }
                        if (!hasVideo) {
                            onNext()
                        }
                        true
                    },
                    {
                        recyclerView.adapter = DownloadsListAdapter(
                            playlistData,
                            viewType,
                            playlistId,
                            assetId,
                            this@DownloadsFragment
                        )
                        onLoadingPlaylistData(playlistData)
                    }
                )
            }
        }
    }

    /**
     * Keeps the base flag, this fragment's overlay and the host activity's loading indicator all
     * in step.
     */
    override var isLoading: Boolean
        get() = super.isLoading
        set(value) {
            super.isLoading = value
            binding.loadingLayout.visibility =
                if (value) View.VISIBLE else View.GONE
            (activity as? AppVideoFeaturesView)?.isLoading = value
        }

    /**
     * Resets the view on every resume, so coming back to this screen always reloads the downloads
     * from storage.
     */
    override fun onResume() {
        super.onResume()
        binding.noContentText = presenter.loadString(getString(R.string.no_content_key))
        binding.noContentTv.visibility = View.GONE
        binding.downloadsRv.visibility = View.INVISIBLE
        binding.loadingLayout.visibility = View.VISIBLE
        _isDataLoaded = false
        activity?.invalidateOptionsMenu()

        // postDelayed takes milliseconds, so the load starts about one second after the resume.
        binding.root.postDelayed({
            viewType?.let {
                setDownloadsAdapter(
                    binding.downloadsRv,
                    it,
                    playlistId,
                    assetId
                ) { playlistData ->
                    assetId = null
                    _isDataLoaded = true
                    activity?.invalidateOptionsMenu()
                    binding.loadingLayout.visibility = View.GONE
                    // An empty playlist shows the no-content text and leaves the list invisible.
                    if (playlistData.size > 0) {
                        binding.downloadsRv.visibility = View.VISIBLE
                    } else {
                        binding.noContentTv.visibility = View.VISIBLE
                    }
                }
            }
        }, 1_000)
    }

    /**
     * Does nothing when the params or their contents data are null.
     */
    override fun playVideo(videoParams: VideoParams?) {
        videoParams?.contentsData?.let {
            PlayerActivity.startActivity(
                context,
                it,
                true
            )
        }
    }

    /**
     * This and the three helpers after it pass the list's RecyclerView to the base-class version.
     * They must not be called before onCreateView has set binding.
     */
    fun changeSelectableModeClickState(selectableMode: Boolean) {
        changeSelectableModeClickState(binding.downloadsRv, selectableMode)
    }

    fun getAllPlaylistItems(): List<PlaylistItemData> {
        return getAllPlaylistItems(binding.downloadsRv)
    }

    fun getAllSelectedItems(): List<PlaylistItemData> {
        return getAllSelectedItems(binding.downloadsRv)
    }

    fun deleteSelectedItems(onResult: (Boolean) -> Unit) {
        deleteSelectedItems(binding.downloadsRv, onResult)
    }

    /**
     * The base class is updated first, and then the host activity is told so it can react to the
     * change in selection.
     */
    override fun onSelectItem(playlistItemData: PlaylistItemData?) {
        super.onSelectItem(playlistItemData)
        (activity as? AppVideoFeaturesView)?.onSelectItem(playlistItemData)
    }

    override fun onUnSelectItem(playlistItemData: PlaylistItemData?) {
        super.onUnSelectItem(playlistItemData)
        (activity as? AppVideoFeaturesView)?.onUnSelectItem(playlistItemData)
    }

    /**
     * The base class handles the removal first, and then the activity is told about it.
     */
    override fun onDownloadRemoveData(videoData: VideoData?) {
        super.onDownloadRemoveData(videoData)
        (activity as? AppVideoFeaturesView)?.onDownloadRemoveData(videoData)
    }
}
