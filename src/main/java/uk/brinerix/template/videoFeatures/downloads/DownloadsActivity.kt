/*
 * Hosts the downloads screen. The companion builds an Intent from a Contents, a back-button flag
 * or explicit playlist and asset arguments, then starts it for a result. onCreate reads those
 * extras back into fields, sets up orientation, background and toolbar, and places a
 * DownloadsFragment built lazily from the same fields. Selection mode lives in the data-binding
 * flag. changeSelectableModeClickState updates that flag, the toolbar title and icon, and forwards
 * the mode to the fragment, while the options menu shows search, edit or delete depending on view
 * type, selection state and selected count. Exits in this class go through closeActivity, which
 * reports whether anything was removed.
 */
package uk.brinerix.template.videoFeatures.downloads

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityDownloadsBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.widgets.utils.fontAwesomeDrawables.FontAwesomeIcons
import uk.brinerix.template.widgets.utils.fontAwesomeDrawables.MenuOptionFontAwesomeIcon

/**
 * Acts as the host for DownloadsFragment and receives its selection and removal callbacks through
 * the BaseActivity overrides below.
 */
class DownloadsActivity : BaseActivity() {

    companion object {
        val TAG = "DownloadsActivity"

        const val PLAYLIST_ID_ARG = "playlist_id_arg"
        const val PLAYLIST_TITLE_ARG = "playlist_title_arg"
        const val ASSET_ID_ARG = "asset_id_arg"
        const val SHOW_BACK_BUTTON_ARG = "show_back_button_arg"
        const val COLLECTION_VIEW_TYPE_ARG = "collection_view_type_arg"
        const val HAS_INSERTED_PARENTAL_CONTROL_PIN_ARG = "has_inserted_parental_control_pin_arg"
        /**
         * Result extra key, read by the caller of startActivityForResult to decide whether to
         * refresh its own downloads list.
         */
        const val REFRESH_PREVIOUS_DOWNLOADS_VIEW = "refresh_previous_downloads_view"

        /**
         * Start the downloads view for a determined movie or episode
         *
         * @param activity - Activity to request to go to this new Activity
         * @param vodContents - The target Contents (a Movie or an Episode); for an episode its series gives the playlistId and playlistTitle
         */
        fun startActivity(activity: Activity?, vodContents: Contents?) {
            // A null Contents starts nothing, and so does a Contents that is neither a movie nor
            // an episode.
            vodContents?.let {
                if (it.isMovie()) {
                    startActivity(
                        activity = activity,
                        playlistId = null,
                        playlistTitle = null,
                        assetId = it.id.toString(),
                        showBackButton = true,
                        viewType = DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES
                    )
                } else if (it.isEpisode()) {
                    // An episode opens the seasons view of its series: the series id and name
                    // become the playlist, and the episode id becomes the asset.
                    startActivity(
                        activity = activity,
                        playlistId = it.series.id.toString(),
                        playlistTitle = it.series.name,
                        assetId = it.id.toString(),
                        showBackButton = true,
                        viewType = DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES
                    )
                }
            }
        }

        /**
         * Start the downloads view with all the downloads from the persistence
         *
         * @param activity - Activity to request to go to this new Activity
         * @param showBackButton - Param to config if show back or close
         */
        fun startActivity(activity: Activity?, showBackButton: Boolean) {
            // With no playlist or asset, the fragment shows the whole downloads collection.
            startActivity(
                activity = activity,
                playlistId = null,
                playlistTitle = null,
                assetId = null,
                showBackButton = showBackButton,
                viewType = DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES
            )
        }

        /**
         * Start the downloads view for the given playlist / asset
         *
         * @param activity - Activity to request to go to this new Activity
         * @param playlistId - id of defined contents
         * @param playlistTitle - name of defined contents
         * @param assetId - id of target asset
         * @param showBackButton - Param to config if show back or close
         * @param viewType - Type of collection to show
         */
        fun startActivity(
            activity: Activity?, playlistId: String?, playlistTitle: String?,
            assetId: String?, showBackButton: Boolean, viewType: DownloadsCollectionViewType?
        ) {
            activity?.let {
                val downloadsActivity = Intent(it, DownloadsActivity::class.java)
                // The single-top and clear-top flags are set only when launching from another
                // screen. From a DownloadsActivity, a new instance is stacked on top and the
                // current one stays behind it. The two flags are distinct bits, so adding them
                // equals combining them.
                if (it !is DownloadsActivity) {
                    downloadsActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP + Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                downloadsActivity.putExtra(PLAYLIST_ID_ARG, playlistId)
                downloadsActivity.putExtra(PLAYLIST_TITLE_ARG, playlistTitle)
                downloadsActivity.putExtra(ASSET_ID_ARG, assetId)
                downloadsActivity.putExtra(SHOW_BACK_BUTTON_ARG, showBackButton)
                // The enum is Serializable, which is why onCreate reads it back with
                // getSerializable.
                downloadsActivity.putExtra(COLLECTION_VIEW_TYPE_ARG, viewType)
                // Carries the current parental PIN state so that the new instance restores it in
                // onCreate.
                downloadsActivity.putExtra(HAS_INSERTED_PARENTAL_CONTROL_PIN_ARG, AppUtils.hasInsertedParentalPin())
                // The caller receives REFRESH_PREVIOUS_DOWNLOADS_VIEW under this request code when
                // closeActivity runs.
                it.startActivityForResult(downloadsActivity, DOWNLOADS_ACTIVITY_RESPONSE)
            }
        }

        const val DOWNLOADS_ACTIVITY_RESPONSE = 10
    }

    /**
     * Reads the nullable binding variable and treats null as false, so binding must be set before
     * any call.
     */
    private val isSelectableMode: Boolean
        get() = binding.isSelectableMode ?: false

    private fun setSelectableMode(value: Boolean) {
        binding.isSelectableMode = value
    }

    private var presenter: BasePresenter = BasePresenter.getInstance()

    private lateinit var binding: ActivityDownloadsBinding

    /**
     * Built on first access, which is the transaction at the end of onCreate, after the extras
     * have filled the fields. Accessing it earlier would freeze null arguments into the fragment.
     */
    private val fragment: DownloadsFragment by lazy {
        DownloadsFragment.newInstance(true, null, playlistId, playlistTitle, assetId, viewType)
    }

    /**
     * Threshold for the delete option: with 1, it appears as soon as one item is selected.
     */
    private val nItemsSelectedToShowDelete = 1

    private var playlistId: String? = null
    private var playlistTitle: String? = null
    private var assetId: String? = null
    private var showBackButton = true
    private var viewType: DownloadsCollectionViewType? = null

    /**
     * Set by onDownloadRemoveData and returned to the caller by closeActivity.
     */
    private var isItemDeleted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets lock to sensor landscape and phones to sensor portrait.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloads)

        val downloadSettings = DownloadSettings.getDisableDownloadsFeaturesSettings()
        setupDownloadView(downloadSettings)

        intent.extras?.let {
            playlistId = it.getString(PLAYLIST_ID_ARG)
            playlistTitle = it.getString(PLAYLIST_TITLE_ARG)
            assetId = it.getString(ASSET_ID_ARG)
            // Missing keys give false and null, but the companion's startActivity always writes
            // every key.
            showBackButton = it.getBoolean(SHOW_BACK_BUTTON_ARG)
            viewType = it.getSerializable(COLLECTION_VIEW_TYPE_ARG) as DownloadsCollectionViewType?
            AppUtils.setHasInsertedParentalPin(it.getBoolean(HAS_INSERTED_PARENTAL_CONTROL_PIN_ARG))
        }
        setupActionBar(binding.toolbar, showBackButton)
        // Replaces the up indicator set by setupActionBar when the config asks for a close icon
        // instead of a back arrow.
        if (LocalConfigUtils.useXAsBack()) supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        if (presenter.isBackgroundImage()) {
            // Tablets load the vertical image and phones the horizontal one, as chosen here.
            ImageUtils.setImage(binding.backgroundLayout.backgroundIv, if (App.isTablet) presenter.background.verticalImage.urlVertical else presenter.background.horizontalImage.urlHorizontal, false)
        } else {
            // Color.parseColor throws IllegalArgumentException if the configured colour string
            // cannot be parsed.
            binding.root.setBackgroundColor(Color.parseColor(presenter.background.backgroundColor))
        }
        // Replaces the Fragment to show the downloads view
        supportFragmentManager.beginTransaction().replace(R.id.fragment, fragment).commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen drops selection mode, so the screen never resumes with a stale
        // selection toolbar.
        changeSelectableModeClickState(false)
    }

    /**
     * Back first leaves selection mode, and only a second back closes the screen.
     */
    override fun onBackPressed() {
        if (isSelectableMode) changeSelectableModeClickState(false)
        else closeActivity()
    }

    /**
     * The title is the delete-selection text while selecting, otherwise playlistTitle, falling
     * back to the downloads string when it is null. The back control is shown while selecting,
     * with a close icon, even if showBackButton is false.
     */
    private fun changeSelectableModeClickState(selectableMode: Boolean) {
        // Update selectable mode
        setSelectableMode(selectableMode)
        // Update Title ActionBar
        supportActionBar?.title = if (isSelectableMode) presenter.loadString(getString(R.string.download_select_items_delete_title)) else playlistTitle
            ?: presenter.loadString(getString(R.string.downloads_key))
        // Update BackButton ActionBar
        setupActionBar(binding.toolbar, isSelectableMode || showBackButton, if (isSelectableMode) R.drawable.ic_close else R.drawable.ic_back_arrow)
        // Propagate selection mode to the Downloads Fragment
        fragment.changeSelectableModeClickState(isSelectableMode)
    }

    /**
     * The lambda runs after the fragment finishes deleting. An empty list closes the screen;
     * otherwise onBackPressed leaves selection mode, because isSelectableMode is still true at
     * that point.
     */
    private fun deleteSelectedItems() {
        // Delete selected items from the downloads list
        fragment.deleteSelectedItems {
            // If are no more downloads available exit this view and return to previous
            if (fragment.getAllPlaylistItems().isEmpty()) closeActivity()
            // If are still more downloads stay on this view, but leave selection mode
            else onBackPressed()
        }
    }

    override fun onSelectItem(playlistItemData: PlaylistItemData?) {
        super.onSelectItem(playlistItemData)
        // Any selection switches into selection mode and refreshes the title and toolbar.
        changeSelectableModeClickState(true)
    }

    override fun onUnSelectItem(playlistItemData: PlaylistItemData?) {
        super.onUnSelectItem(playlistItemData)
        // Unselecting keeps selection mode on even when nothing is left selected; the delete
        // option just disappears once the count drops below the threshold.
        changeSelectableModeClickState(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Search needs a connection and appears only in the top-level movies-and-series view.
        menu.findItem(R.id.search).isVisible = AppUtils.hasInternet() && viewType == DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES
        menu.findItem(R.id.selectable_items).let {
            // The edit option appears only in the seasons view, once the fragment has loaded data,
            // and when not already selecting.
            it.isVisible = fragment.isDataLoaded && !isSelectableMode && viewType == DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES
            it.icon = MenuOptionFontAwesomeIcon(this@DownloadsActivity, FontAwesomeIcons.fa_pencil_square_o)
        }
        menu.findItem(R.id.delete_items).let {
            it.isVisible = isSelectableMode && fragment.getAllSelectedItems().size >= nItemsSelectedToShowDelete
            it.icon = MenuOptionFontAwesomeIcon(this, FontAwesomeIcons.fa_trash_o)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_downloads_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items still fall through to the superclass, which may handle home or other
        // items.
        when (item.itemId) {
            R.id.delete_items -> {
                deleteSelectedItems()
            }
            R.id.search -> {
                if (AppUtils.hasInternet()) AppUtils.showSearchView(this@DownloadsActivity)
            }
            R.id.selectable_items -> {
                changeSelectableModeClickState(true)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDownloadRemoveData(videoData: VideoData?) {
        super.onDownloadRemoveData(videoData)
        // Marks the result so that the caller refreshes, even if this screen stays open.
        isItemDeleted = true
        // If are no more downloads available exit this view and return to previous
        if (fragment.getAllPlaylistItems().isEmpty()) closeActivity()
    }

    private fun closeActivity() {
        // Return whether an item was deleted
        val returnIntent = Intent()
        // The result is always RESULT_OK; the boolean extra alone tells whether anything changed.
        returnIntent.putExtra(REFRESH_PREVIOUS_DOWNLOADS_VIEW, isItemDeleted)
        setResult(Activity.RESULT_OK, returnIntent)
        finish() // Close current Activity
    }

}
