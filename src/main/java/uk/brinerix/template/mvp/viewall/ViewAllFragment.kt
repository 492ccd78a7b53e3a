/*
 * Shows a list of content blocks for a playlist, a saved-items list or a search. The data source
 * depends on arguments that newInstance packs into a bundle. onCreateView reads those arguments,
 * starts the matching presenter request and wires the block list widget. The presenter is built
 * with this fragment as its view and sends results to the overridden display methods, which feed
 * the widget. Paging goes from loadMore to the presenter and back through displayPlaylistPage.
 * Parental PIN entry goes from displayPinPopup to onPinInserted, then the presenter, then
 * onPinCheck.
 */
package uk.brinerix.template.mvp.viewall

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentViewAllBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.ViewAllAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.Screen
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.viewall.ViewAllActivity.CallType
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

class ViewAllFragment : AppVideoFeaturesFragment(), ViewAllView, OnItemClickedListener,
        OnLoadMoreListener, PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks,
        MenuItem.OnMenuItemClickListener {

    private lateinit var binding: FragmentViewAllBinding
    /**
     * Built on first use with this fragment as its view. onCreateView touches it on every path,
     * including the error toast and the background setup.
     */
    private val presenter by lazy { ViewAllPresenter(this, CmsRepositoryImpl()) }

    private var screenTitle: String? = null
    private var viewAllCallType: CallType? = null

    private var accessibilityIDs: ViewAllAccessibilityIDs? = null

    /**
     * Starts as an empty popup so that onPinCheck can read isShowing before any PIN popup exists.
     * displayPinPopup replaces it with the real one.
     */
    private var popupWindow: PopupWindow = PopupWindow()
    /**
     * The cast runs only on first access, from displayLoading or onError, and throws
     * ClassCastException if the host activity does not implement ActivityCallbacks.
     */
    private val activityCallbacks by lazy { activity as ActivityCallbacks }

    /**
     * Called once with null before data arrives, which sets only the toolbar description, and
     * again with the loaded blocks. If viewAllCallType is null, no IDs are built and the toolbar
     * is left as it is.
     */
    fun updateAccessibilityIDs(blocksList: List<Blocks>?) {

        accessibilityIDs = viewAllCallType?.let {
            ViewAllAccessibilityIDs.Companion.createAccessibilityIDs(context, it,
                    blocksList)
        }

        blocksList?.let {
            // Widget IDs are applied only when blocks are present, so the early null call skips
            // this step.
            WidgetAccessibilityIDs.setAccessibilityIDs(accessibilityIDs, it)
        }

        accessibilityIDs?.let {
            if (activity is BaseActivity) {
                (activity as BaseActivity).setToolbarContentDescription(
                        (activity as BaseActivity).findViewById<Toolbar>(R.id.toolbar),
                        it.titlePage, false)
            }
        }
    }

    companion object {
        /**
         * Any null argument is left out of the bundle, so the reader gets its defaults. The call
         * type is stored as its int value, not as the enum.
         */
        fun newInstance(callType: CallType? = null, playlistTitle: String? = null,
                        playlistID: String? = null, query: String? = null,
                        searchFilters: List<String>? = null, assetTypes: List<String>? = null): ViewAllFragment {
            return ViewAllFragment().apply {

                val bundle = Bundle()

                query?.let {
                    bundle.putString("ARG_SEARCH_QUERY", it)
                }
                playlistTitle?.let {
                    bundle.putString("ARG_PLAYLIST_TITLE", it)
                }
                searchFilters?.let {
                    bundle.putStringArrayList("ARG_SEARCH_FILTERS", ArrayList(it))
                }
                assetTypes?.let {
                    bundle.putStringArrayList("ARG_SEARCH_ASSETS", ArrayList(it))
                }
                callType?.let {
                    // When this key is missing, onCreateView falls back to PLAYLIST.
                    bundle.putInt("ARG_VIEW_ALL_CALL_TYPE", it.value)
                }

                playlistID?.let {
                    bundle.putString("ARG_PLAYLIST_ID", it)
                }

                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_all, container, false)

        // Without arguments or an attached context, it shows an error toast and finishes the host
        // activity. The background setup after this branch still runs in that case.
        if (this.arguments == null || context == null) {
            Toast.makeText(context, presenter.loadString(getString(R.string.error_occurred_key)),
                    Toast.LENGTH_SHORT).show()

            activity?.finish()
        } else {
            //Get args from bundle
            viewAllCallType = CallType.fromValue(this.arguments!!.getInt(
                    "ARG_VIEW_ALL_CALL_TYPE", CallType.PLAYLIST.value))

            // Called with null so the toolbar description is set before the presenter returns any
            // blocks.
            updateAccessibilityIDs(null)

            // MY_STUFF and PLAYLIST both fetch by playlist ID, and SEARCH fetches by query,
            // filters and asset types. Any other type starts no request and leaves screenTitle
            // null.
            when (viewAllCallType) {
                CallType.MY_STUFF, CallType.PLAYLIST -> {
                    screenTitle = arguments?.getString("ARG_PLAYLIST_TITLE")
                    activity?.title = screenTitle

                    presenter.getPlaylist(arguments?.getString("ARG_PLAYLIST_ID"))
                }
                CallType.SEARCH -> {
                    val searchQuery = arguments?.getString("ARG_SEARCH_QUERY")
                    val filters = arguments?.getStringArrayList("ARG_SEARCH_FILTERS")
                    val assets = arguments?.getStringArrayList("ARG_SEARCH_ASSETS")
                    // The search query is the fallback title when no playlist title was passed.
                    // For example, query "news" with no title gives the title "news".
                    screenTitle = arguments?.getString("ARG_PLAYLIST_TITLE", searchQuery)
                    activity?.title = screenTitle
                    presenter.getSearchListAll(searchQuery, filters, assets)
                }
                else -> {

                }
            }

            // Set again after the branch, so for call types that set no title the activity title
            // becomes null.
            activity?.title = screenTitle

            binding.blockListWidget.setFragmentManager(childFragmentManager)
            binding.blockListWidget.setOnItemClickListener(this)
            binding.blockListWidget.setOnLoadMoreListener(this)
            binding.blockListWidget.setShowIndicator(false)
            // context was checked for null at the top of this branch, which is what the non-null
            // assertions here rely on.
            binding.blockListWidget.setTabSelectedBackground(ContextCompat.getDrawable(context!!, R.drawable.search_selected_tab_background))
            binding.blockListWidget.setTabNotSelectedBackground(ContextCompat.getDrawable(context!!, R.drawable.search_not_selected_tab_background))

            // No-op listeners
            binding.blockListWidget.setOnTabClickListener { blocks, screenItem ->

            }

            binding.blockListWidget.setOnViewAllClickListener { callType, playlistTitle, playlistID ->

            }

            binding.blockListWidget.setOnTitleClickedListener { block, screenItem, position ->

            }
        }

        // Tablets use the vertical image URL and phones the horizontal one. Without a background
        // image, the colour string is parsed instead, and Color.parseColor throws
        // IllegalArgumentException on an unparseable value.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv,
                        presenter.background.verticalImage.urlVertical, false)
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv,
                        presenter.background.horizontalImage.urlHorizontal, false)
            }
        } else {
            binding.backgroundLayout.backgroundIv.setBackgroundColor(Color.parseColor(
                    presenter.background.backgroundColor))
        }

        return binding.root
    }

    /**
     * With logo navigation, the activity title is cleared and the logo shown, with an empty URL
     * when the settings have no logo. The in-layout title appears only when the screen layout's
     * showScreenTitle is 1. Without logo navigation, the logo and in-layout title are hidden and
     * the activity title is used.
     */
    private fun setToolbar(screen: Screen?) {

        val logo: ImageView? =
                activity?.findViewById<ImageView?>(com.brightcove.globi.R.id.image_toolbar)

        if (presenter.showLogoNavigation()) {
            activity?.title = null

            ImageUtils.setImage(logo, presenter.getAppSettings()?.logoImage?.url ?: "")

            screen?.let {
                if (it.layout.showScreenTitle == 1) {
                    binding.titleTv.visibility = View.VISIBLE
                    binding.titleTv.text = screenTitle
                }
            }
        } else {
            logo?.visibility = View.GONE
            binding.titleTv.visibility = View.GONE
            activity?.title = screenTitle
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Search results screens get no search menu item; every other call type inflates it.
        if (viewAllCallType != CallType.SEARCH) {
            inflater.inflate(R.menu.activity_view_all_top_menu, menu)

            val searchItem = menu.findItem(R.id.search)

            // MenuItem.setContentDescription exists only from API 26, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                searchItem.contentDescription =
                        getString(R.string.appium_all_views_search_icon)
            }

            searchItem.title = BasePresenter.getInstance().loadString(getString(
                    R.string.search_key_title))

            searchItem.setOnMenuItemClickListener(this)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {
                AppUtils.showSearchView(context)
            }
        }
        // Returning false means this listener does not consume the click, so normal menu handling
        // can still run.
        return false
    }

    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks.setIsLoading(isLoading)
    }

    override fun onError(error: Error?) {
        activityCallbacks.onLoadingError(error)
    }

    /**
     * The title, toolbar and accessibility IDs are all taken from the response screen before its
     * blocks are handed to the widget.
     */
    override fun displayPlaylist(playlistResponse: PlaylistResponse) {
        screenTitle = playlistResponse.screen.title
        activity?.title = screenTitle

        val screen = playlistResponse.screen

        setToolbar(screen)

        val blocks = screen.blocks

        updateAccessibilityIDs(blocks)

        binding.blockListWidget.setVideoFeaturesView(this)
                .setItems(blocks)
    }

    /**
     * An empty list is appended for the widget. A GridCarousel also has its next-page URL cleared.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        binding.blockListWidget.addItems(widget, ArrayList())

        if (widget is GridCarousel) {
            widget.setNextPageUrl(null)
        }
    }

    /**
     * The page's contents are appended, and a GridCarousel stores nextPageUrl, which comes back
     * through loadMore for the following page.
     */
    override fun displayPlaylistPage(widget: BasicWidget?,
                                     contents: List<Contents>?,
                                     nextPageUrl: String?) {
        binding.blockListWidget.addItems(widget, contents)

        if (widget is GridCarousel) {
            widget.setNextPageUrl(nextPageUrl)
        }
    }

    override fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents>) {
        // The loading indicator is turned off before the item goes to the shared click handler.
        displayLoading(false)
        AppUtils.dealWithItemClick( this, clickedObject)
    }

    override fun displayPinPopup(clickedObject: Contents?, listItems: List<Contents>) {
        // The returned popup is kept so that onPinCheck can dismiss it after a correct PIN.
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(context,
                presenter.loadString(
                        getString(R.string.insert_pin_key)),
                presenter.loadString(
                        getString(R.string.pin_key)),
                presenter.loadString(
                        getString(R.string.confirm)),
                presenter.loadString(
                        getString(R.string.cancel)),
                presenter.loadString(
                        getString(R.string.pin_length_wrong_key)),
                this, clickedObject, listItems)
    }

    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int,
                               clickedObject: Contents) {
        // Matches "channels" ignoring case. Channels need a logged-in user when the local config
        // requires auth for full playback; otherwise they go to the entitlement check. Every other
        // type goes straight to the shared click handler.
        if (clickedObject.type.equals("channels", true)) {
            if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
                Toast.makeText(context,
                        presenter.loadString(getString(R.string.login_required_playback_key)),
                        Toast.LENGTH_SHORT)
                        .show()
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                presenter.checkEntitlements("${clickedObject.id}", clickedObject, ArrayList())
            }
        } else {
            AppUtils.dealWithItemClick( this, clickedObject)
        }
    }

    /**
     * playlistId is not used; only the widget and the next-page URL reach the presenter.
     */
    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        presenter.loadMoreForPlaylist(widget, nextPageUrl)
    }

    override fun onPinInserted(pin: String?, clickedObject: Contents?,
                               listItems: List<Contents>) {
        presenter.checkParentalPin(pin, clickedObject, listItems)
    }

    override fun onPinCheck(successful: Boolean, message: String?, clickedObject: Contents?,
                            listItems: List<Contents>) {
        // On success the popup is dismissed if still open and the click proceeds. On failure the
        // message is wrapped in an Error and reported through the activity callbacks.
        if (successful) {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }

            goToDealWithClick(clickedObject, listItems)
        } else {
            onError(Error(message))
        }
    }

    /**
     * Closing the PIN popup always clears the loading indicator, whether or not a PIN was checked.
     */
    override fun onPopupDismiss() {
        displayLoading(false)
    }

    fun onPointerCaptureChanged(hasCapture: Boolean) {
    }
}
