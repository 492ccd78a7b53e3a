/*
 * Base fragment for a data-binding search screen. Subclasses supply the binding, the search view,
 * the query listener, the result display and analytics, while this class handles the lifecycle,
 * toolbar, keyboard, loading indicators and item clicks. onCreateView must run first: it creates
 * the binding and reads the menu options and accessibility IDs from the arguments, and later
 * callbacks use those. Clicks on channel items pass through login and entitlement checks, and
 * parental PIN results come back through onPinCheck. The presenter is created lazily with this
 * fragment as its view and is detached in onDestroy.
 */
package uk.brinerix.template.mvp.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.TextUtilsCompat
import androidx.databinding.ViewDataBinding

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.unparcel
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

abstract class BaseSearchFragment<T : ViewDataBinding> : BaseOptionsFragment(), SearchView {

    /**
     * Filled from the arguments in onCreateView; stays null before then or when the argument is
     * absent.
     */
    protected var searchAccessibilityIDs: SearchAccessibilityIDs? = null
        private set


    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T
        private set

    val presenter: SearchPresenter by lazy { SearchPresenter(this, CmsRepositoryImpl()) }
    /**
     * Null when the host activity does not implement ActivityCallbacks, so every toolbar, menu,
     * loading and keyboard call through it silently does nothing.
     */
    protected val activityCallbacks: ActivityCallbacks? by lazy { activity as? ActivityCallbacks }
    /**
     * Lazy caches the first result, so a first access while detached (null context) leaves this
     * null for the fragment's lifetime.
     */
    protected val firebaseAnalytics: FirebaseAnalytics? by lazy { context?.let { FirebaseAnalytics.getInstance(it) } }
    /**
     * Replaced by each displayPinPopup call, so onPinCheck dismisses the most recent PIN popup;
     * the initial empty window is never showing.
     */
    protected var popupWindow: PopupWindow = PopupWindow()

    companion object {
        // Bundle keys used by onCreateView to unparcel the menu options and accessibility IDs.
        const val ARG_SEARCH_MENU_OPTION = "ARG_SEARCH_MENU_OPTION"
        const val ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS"

    }

    abstract override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    protected abstract fun getSearchView(): androidx.appcompat.widget.SearchView?
    protected abstract fun onLaunchKeyboard()
    protected abstract fun getOnQueryTextListener(): OnSearchTextViewListener
    protected abstract fun getBindingFromLayout(inflater: LayoutInflater, container: ViewGroup?): T
    abstract override fun onError(error: Error?)
    abstract override fun displaySearchResults(searchResponse: SearchResponse?)
    abstract override fun displayNoResults()
    abstract override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)
    protected abstract fun sendAnalyticsSearch(query: String?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this@BaseSearchFragment.binding = getBindingFromLayout(inflater, container)
        menuOptions = this.arguments?.unparcel<Options?>(ARG_SEARCH_MENU_OPTION)

        searchAccessibilityIDs = this.arguments?.unparcel<SearchAccessibilityIDs?>(ARG_ACCESSIBILITY_IDS)

        getSearchView()?.apply {
            // Text direction follows the app language from the presenter, not the device locale;
            // for example, an Arabic language code yields RTL.
            textDirection =
                if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale(presenter.getAppLanguage())) == LayoutDirection.RTL) View.TEXT_DIRECTION_RTL
                else View.TEXT_DIRECTION_LTR

            val img_close = findViewById<AppCompatImageView>(R.id.search_close_btn)
            // Replaces the default close action with a no-op
            img_close.setOnClickListener { }
        }

        // The toolbar gets the generic search title here; onResume sets it again and may replace
        // it with the menu option's name.
        activityCallbacks?.setToolbarTitle(
            this.loadString(presenter, R.string.search_key_title),
            presenter.getAppSettings()?.logoImage?.url ?: "",
            presenter.showLogoNavigation(),
            presenter.showLogoNavigation(),
            searchAccessibilityIDs?.pageTitle
        )


        return this.binding.root
    }

    override fun onResume() {
        super.onResume()

        // Starts from the generic title; a menu option with a non-zero id selects that menu and
        // supplies the title, so options id 5 named "Find" selects menu 5 and shows "Find". An id
        // of 0 keeps the generic title.
        var title = loadString(presenter, R.string.search_key_title)

        menuOptions?.let {
            if (it.id != 0) {
                activityCallbacks?.selectMenu(it.id)
                title = it.name
            }
        }

        activityCallbacks?.setToolbarTitle(
            title,
            presenter.getAppSettings()?.logoImage?.url ?: "",
            presenter.showLogoNavigation(),
            presenter.showLogoNavigation(),
            searchAccessibilityIDs?.pageTitle
        )

    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the fragment leaves the foreground.
        activityCallbacks?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached only in onDestroy, not when the view is destroyed.
        presenter.detach()
    }


    /**
     * Waits 300 ms by default on the main dispatcher, clears the current focus and lets the
     * subclass focus its field. It forces the soft keyboard only when the input method is not
     * already accepting text, because toggleSoftInput would otherwise hide a visible keyboard.
     */
    protected fun launchKeyboardWithDelay(delay: Long = 300) {
        GlobalScope.launch(Dispatchers.Main) {
            delay(delay)
            activity?.currentFocus?.clearFocus()
            onLaunchKeyboard()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null && !imm.isAcceptingText) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }
    }


    /**
     * Adapts two lambdas to SearchView's listener and turns null text into an empty string. Each
     * lambda returns true when it has handled the event.
     */
    class OnSearchTextViewListener(
        val onQueryTextSubmitFun: (String) -> Boolean,
        val onQueryTextChangeFun: (String) -> Boolean
    ) : androidx.appcompat.widget.SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String?) = onQueryTextSubmitFun.invoke(query ?: "")

        override fun onQueryTextChange(newText: String?) = onQueryTextChangeFun.invoke(newText ?: "")

    }

    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
    }

    override fun goToDealWithClick(
        clickedObject: Contents?,
        listItems: MutableList<Contents>
    ) {
        // Clears the loading indicator 1000 ms later whatever the click handling does; the Handler
        // is bound to the calling thread's looper.
        Handler().postDelayed({ displayLoading(false) }, 1000)
        AppUtils.dealWithItemClick(this, clickedObject)
    }

    override fun displayPinPopup(
        clickedObject: Contents?,
        listItems: MutableList<Contents>
    ) {

        val pinPopupCallback = ParentalPinPopupCallback()

        // The popup is kept so onPinCheck can dismiss it after a correct PIN.
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(
            activity,
            loadString(presenter, R.string.insert_pin_key),
            loadString(presenter, R.string.pin_key),
            loadString(presenter, R.string.confirm),
            loadString(presenter, R.string.cancel),
            loadString(presenter, R.string.pin_length_wrong_key),
            pinPopupCallback, clickedObject, listItems
        )

    }

    override fun onPinCheck(
        successful: Boolean,
        message: String?,
        clickedObject: Contents?,
        listItems: MutableList<Contents>
    ) {
        // On success, the popup is closed and the click continues as normal; on failure, only the
        // message is toasted and the popup stays open for another try.
        if (successful) {
            if (popupWindow.isShowing) popupWindow.dismiss()

            goToDealWithClick(clickedObject, listItems)

        } else {

            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun displayPlaylistPage(
        widget: BasicWidget?,
        contents: MutableList<Contents>,
        nextPageUrl: String?
    ) {
        // A grid carousel pages by appending items and remembering the next page URL; other
        // widgets append and rebuild. A null widget makes this a no-op.
        if (widget is GridCarousel) {
            widget.addItems(contents)
            widget.setNextPageUrl(nextPageUrl)
        } else {
            widget?.addItems(contents)
            widget?.build()
        }
    }

    override fun loadMore(
        widget: BasicWidget?,
        playlistId: String?,
        nextPageUrl: String?
    ) {
        // Inside SearchActivity, its own loading container is shown; in any other host, the
        // activity-wide loader is used.
        val searchActivity: SearchActivity? = activity as? SearchActivity
        if (searchActivity != null) {
            searchActivity.changeLoadingContainerVisibility(true)
        } else {
            displayLoading(true)
        }

        presenter.loadMoreForPlaylist(widget, nextPageUrl)
    }

    override fun onItemClicked(
        widget: BasicWidget?,
        playListId: String?,
        position: Int,
        clickedObject: Contents?
    ) {

        // The match ignores case; a null item or type never equals "channels", so such clicks go
        // to the generic handler.
        if (clickedObject?.type.equals("channels", true)) {

            // When the configuration requires authentication for full playback and no user is
            // logged in, a toast is shown and login opens, returning before any entitlement check.
            if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
                Toast.makeText(
                    activity,
                    loadString(presenter, R.string.login_required_playback_key),
                    Toast.LENGTH_SHORT
                )
                    .show()
                startActivity(
                    Intent(activity, uk.brinerix.template.mvp.login.LoginActivity::class.java)
                )
                return
            }
            presenter.checkEntitlements(clickedObject?.id.toString(), clickedObject, arrayListOf())
        } else
            AppUtils.dealWithItemClick(this, clickedObject)
    }

    /**
     * Tab clicks are ignored on this screen.
     */
    override fun onTabClicked(tabIndex: Int, content: ArrayList<Contents>) {
    }


    /**
     * An inner class, so it can reach this fragment's presenter and loading indicator.
     */
    inner class ParentalPinPopupCallback :
        PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {

        /**
         * Closing the PIN popup without confirming also clears the loading indicator.
         */
        override fun onPopupDismiss() {
            displayLoading(false)
        }

        override fun onPinInserted(
            pin: String?,
            clickedObject: Contents?,
            listItems: MutableList<Contents>
        ) {
            // Passes the entered PIN, with the clicked item and list, to the presenter for
            // verification.
            presenter.checkParentalPin(pin, clickedObject, listItems)
        }
    }

}
