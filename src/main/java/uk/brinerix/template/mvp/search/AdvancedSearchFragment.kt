/*
 * Runs a search from a SearchView and shows the response in a block list, or an error panel when
 * there is nothing to show. A submitted query goes to the presenter together with two filter
 * lists, and the presenter answers through the display and error callbacks below. The filter lists
 * and the last accepted query are fragment state. The filter dialog's result fills the lists, and
 * both the search and the view-all screen read them. Filters only affect a search submitted after
 * the dialog returns OK, because submitting reads the lists as they are at that moment.
 */
package uk.brinerix.template.mvp.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics

import org.parceler.Parcels

import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentSearchBinding
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.models.dto.SearchSettings
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.search.filters.SearchFilterResultsDialogFragment
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

class AdvancedSearchFragment : BaseSearchFragment<FragmentSearchBinding>() {

    /**
     * Filter categories chosen in the dialog. They are replaced as a whole on each OK result and
     * passed both to advancedSearch and to the view-all intent.
     */
    private val selectedFiltersCategories: MutableList<String> = ArrayList()
    private val selectedAssetsFilters: MutableList<String> = ArrayList()
    /**
     * The last query that passed the minimum-length check. It stays empty until one does, and
     * view-all sends it on.
     */
    private var searchQuery: String? = ""

    override fun getSearchView(): SearchView {
        return binding.searchView
    }

    override fun getOnQueryTextListener(): OnSearchTextViewListener {
        return OnSearchTextViewListener(
                { query ->
                    if (query.trim().length >= LocalConfigUtils.getMinNumCharsSearch()) {
                        // The length check uses the trimmed text but the raw query is stored and
                        // sent. With a minimum of 3, "  ab " trims to "ab" (length 2) and only
                        // shows the toast.
                        searchQuery = query

                        presenter.advancedSearch(query, selectedFiltersCategories, selectedAssetsFilters)

                        //Clear Focus from edit text, to hide keyboard
                        binding.searchView.clearFocus()
                        sendAnalyticsSearch(query)

                    } else {
                        Toast.makeText(
                                activity,
                                presenter.loadString(getString(R.string.min_chars_key)),
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                    // The lambda returns true exactly in the too-short case, the same case that
                    // showed the toast, so the two checks must use the same minimum.
                    query.trim().length < LocalConfigUtils.getMinNumCharsSearch()
                }
        ) {
            // The second callback hides any visible error panel and returns false.
            binding.errorLayoutContainer.root.visibility = View.GONE
            false
        }
    }

    override fun getBindingFromLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
    }

    /**
     * Focuses the field and expands it from its icon, then requests touch focus so the field is
     * ready for typing.
     */
    override fun onLaunchKeyboard() {
        binding.searchView.requestFocus()
        binding.searchView.setIconified(false)
        binding.searchView.requestFocusFromTouch()
    }

    override fun sendAnalyticsSearch(query: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, query)

        // If the analytics instance is null, nothing is logged and no error is raised.
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.accessibilityIDs = searchAccessibilityIDs

        binding.errorLayoutContainer.root.visibility = View.GONE
        binding.errorLayoutContainer.tryAgainText = loadString(presenter, R.string.try_again_key)

        binding.searchView.let {
            it.setIconified(false)
            it.setIconifiedByDefault(false)
        }

        // The block list sends item, load-more and tab clicks to this fragment. View-all clicks go
        // to onViewAllClicked, which uses the current query and filters.
        binding.searchBlockList.let {
            it.setFragmentManager(childFragmentManager)
            it.setOnItemClickListener(this)
            it.setOnLoadMoreListener(this)
            it.setOnTabClickListener(this)
            it.setOnViewAllClickListener { alias, playlistTitle, widgets -> onViewAllClicked(alias, playlistTitle, widgets) }
        }

        // The error panel is hidden before the presenter repeats its last search, so a new error
        // or new results replace it.
        binding.errorLayoutContainer.tryAgainBt.setOnClickListener {
            binding.errorLayoutContainer.root.visibility = View.GONE
            presenter.searchAgain()
        }

        binding.searchView.setOnQueryTextListener(getOnQueryTextListener())

        context?.let {
            binding.searchBlockList.setTabSelectedBackground(
                    ContextCompat.getDrawable(
                            it,
                            R.drawable.search_selected_tab_background
                    )
            )
            binding.searchBlockList.setTabNotSelectedBackground(
                    ContextCompat.getDrawable(
                            it,
                            R.drawable.search_not_selected_tab_background
                    )
            )
        }
        binding.searchBlockList.setShowIndicator(false)

        binding.errorLayoutContainer.root.visibility = View.GONE
        binding.errorLayoutContainer.tryAgainText = loadString(presenter, R.string.try_again_key)

        // The filter button is only wired when the settings' search type is ADVANCED. Missing
        // settings compare as not equal, so the button stays unwired.
        binding.isAdvancedSearch = presenter.getAppSettings()?.search?.searchType == SearchSettings.SearchType.ADVANCED
        if (binding.isAdvancedSearch) {
            binding.filterResultsButton.let {
                it.text = loadString(presenter, R.string.advanced_search_filter_results_button)

                it.setOnClickListener {
                    // The options come from the app settings. The current selections are passed in
                    // so the dialog opens with them already set, and null settings give empty
                    // option lists.
                    val filters: List<String?> = presenter.getAppSettings()?.search?.filters ?: emptyList()
                    val assets: List<String?> = presenter.getAppSettings()?.search?.assets ?: emptyList()
                    val filterResultsFractionDialog = SearchFilterResultsDialogFragment
                            .newInstance(filters, assets, selectedFiltersCategories, selectedAssetsFilters)
                    filterResultsFractionDialog.setTargetFragment(this, SearchFilterResultsDialogFragment.FILTER_SEARCH_REQUEST_CODE)
                    // With no fragment manager the click returns early and the dialog is not
                    // shown.
                    filterResultsFractionDialog.show(fragmentManager ?: return@setOnClickListener, "filter_fragment")
                }
            }
        }
    }

    override fun displaySearchResults(searchResponse: SearchResponse?) {
        val block = searchResponse?.screen?.blocks
        if (block?.isNotEmpty() == true) {
            // Only the first block is filtered, dropping playlists with no contents. A block with
            // three playlists, one of them empty, is shown with two. This changes the response
            // object before setItems reads it.
            block[0].content = block[0].content.filter { it.playlist.contents.isNotEmpty() }
        }

        binding.searchBlockList.apply {
            if (itemClickListener != null) {
                rootView
            }
            setVideoFeaturesView(this@AdvancedSearchFragment)
            setItems(searchResponse?.screen?.blocks)
        }

    }

    override fun displayNoResults() {
        // Unlike onError, this path also hides the retry button, because repeating a search that
        // found nothing would give the same result.
        binding.errorLayoutContainer.errorText = loadString(presenter, R.string.no_results_for_key)
        binding.searchBlockList.visibility = View.GONE
        binding.errorLayoutContainer.root.visibility = View.VISIBLE
        binding.errorLayoutContainer.tryAgainBt.visibility = View.GONE
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        // An empty list is appended to the widget, so the playlist gains no items when no more
        // assets exist.
        widget.let { basicWidget ->
            binding.searchBlockList.addItems(basicWidget, ArrayList())

            // hide the button if there are no more assets in the playlist
            if (basicWidget is GridCarousel) {
                basicWidget.setNextPageUrl(null)
            }
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
        // Each loading change shows the list again and hides the error panel, which clears an
        // earlier error when a new search starts.
        binding.searchBlockList.visibility = View.VISIBLE
        binding.errorLayoutContainer.root.visibility = View.GONE
    }

    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        // When online, the server's description is shown, which is null if the error is null. When
        // offline, the localized no-internet text is shown.
        binding.errorLayoutContainer.errorText =
                if (AppUtils.hasInternet()) error?.description
                else loadString(presenter, R.string.no_internet)

        binding.searchBlockList.visibility = View.GONE
        binding.errorLayoutContainer.root.visibility = View.VISIBLE
        binding.errorLayoutContainer.tryAgainBt.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val extras = data?.extras
        // All three conditions must hold. A cancelled dialog or an empty result keeps the previous
        // selections, while OK with a missing key leaves that list empty.
        if (requestCode == SearchFilterResultsDialogFragment.FILTER_SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK && extras != null) {
            selectedFiltersCategories.clear()
            extras.getStringArray("SELECTED_FILTER_FIELDS")?.let { selectedFiltersCategories.addAll(it) }

            selectedAssetsFilters.clear()
            extras.getStringArray("SELECTED_ASSET_FIELDS")?.let { selectedAssetsFilters.addAll(it) }
        }
    }

    private fun onViewAllClicked(playlistId: String, playlistTitle: String, widget: Widgets) {
        // The asset types come from the clicked widget's playlist, not from selectedAssetsFilters,
        // while the categories are the user's current selection.
        startActivity(ViewAllActivity.getSearchIntent(
                activity,
                playlistTitle,
                searchQuery,
                selectedFiltersCategories as ArrayList<String?>,
                widget.playlist.assetType as ArrayList<String?>
        ))
    }

    companion object {
        /**
         * Parceler wraps the DTOs so that types which are not Parcelable fit into the arguments
         * Bundle. A null accessibilityIDs is wrapped as well.
         */
        fun newInstance(menuOption: Options, accessibilityIDs: SearchAccessibilityIDs?): AdvancedSearchFragment
                = AdvancedSearchFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ARG_SEARCH_MENU_OPTION", Parcels.wrap(menuOption))
                putParcelable("ARG_ACCESSIBILITY_IDS", Parcels.wrap(accessibilityIDs))
            }
        }
    }
}
