/*
 * Drives the plain (non-advanced) search screen. newInstance packs the search option and
 * accessibility IDs into the fragment arguments. onViewCreated styles the search view and wires
 * the block list's item, load-more, tab and view-all listeners, the try-again button and the query
 * listener to this fragment. A submitted query that meets the configured minimum length goes to
 * the presenter and is logged as an analytics search event. The display methods then switch
 * between the result list and the error layout, and try-again hides the error and asks the
 * presenter to search again.
 */
package uk.brinerix.template.mvp.search;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FragmentSearchBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.SearchResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public class SearchFragment extends BaseSearchFragment<FragmentSearchBinding> implements View.OnClickListener,
        SearchView.OnQueryTextListener, OnTabClickListener {
    //region Constants

    public static final String TAG = SearchFragment.class.getSimpleName();

    //endregion Constants

    //region Lifecycle

    public static SearchFragment newInstance() {
        // Sets no arguments, so neither a search option nor accessibility IDs are available to
        // this instance.
        return new SearchFragment();
    }

    public static SearchFragment newInstance(Options searchOption, SearchAccessibilityIDs accessibilityIDs) {
        SearchFragment fr = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_SEARCH_MENU_OPTION", Parcels.wrap(searchOption));
        bundle.putParcelable("ARG_ACCESSIBILITY_IDS", Parcels.wrap(accessibilityIDs));

        fr.setArguments(bundle);

        return fr;
    }

    //endregion Lifecycle

    //region Callbacks

    @Override
    public void onClick(View v) {
        // Only the try-again button is given this listener (in onViewCreated), so other views
        // never reach here.
        if (v.getId() == R.id.try_again_bt) {
            getBinding().errorLayoutContainer.getRoot().setVisibility(View.GONE);
            getPresenter().searchAgain();
        }
    }

    //endregion Callbacks

    //region Methods

    private void loadViewStyles() {
        FragmentSearchBinding binding = getBinding();

        // The error layout starts hidden and its button text comes from the presenter's string
        // lookup rather than straight from resources.
        binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
        binding.errorLayoutContainer.setTryAgainText(getPresenter().loadString(getString(R.string.try_again_key)));

        binding.searchBlockList.setShowTotalResultsNumber(true);

        binding.searchView.setIconified(false);
        binding.searchView.setIconifiedByDefault(false);
        // The text class with the visible-password variation keeps typed characters readable while
        // keyboards generally offer no word suggestions.
        binding.searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // The input box only gets its content description when both the inner text view and the
        // accessibility IDs are present.
        if (binding.searchView.findViewById(R.id.search_src_text) != null && getSearchAccessibilityIDs() != null) {
            binding.searchView.findViewById(R.id.search_src_text)
                    .setContentDescription(getSearchAccessibilityIDs().getInputBox());
        }
    }

    @Override
    public void displayLoading(boolean show) {
        FragmentSearchBinding binding = getBinding();

        // The loading overlay belongs to the host activity; whatever show is, the result list is
        // made visible and the error layout hidden.
        getActivityCallbacks().setIsLoading(show);

        binding.searchBlockList.setVisibility(View.VISIBLE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        FragmentSearchBinding binding = getBinding();

        // A missing connection takes priority: with no internet the localised no-internet text is
        // shown and the error's own description is not read.
        if (!AppUtils.hasInternet()) {
            String message = getPresenter().loadString(getString(R.string.no_internet));
            binding.errorLayoutContainer.setErrorText(message);
        } else {
            binding.errorLayoutContainer.setErrorText(error.getDescription());
        }

        binding.searchBlockList.setVisibility(View.GONE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.VISIBLE);
        // Errors keep the try-again button visible, unlike displayNoResults, which hides it.
        binding.errorLayoutContainer.tryAgainBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNoResults() {
        FragmentSearchBinding binding = getBinding();

        binding.errorLayoutContainer.setErrorText(getPresenter().loadString(getString(R.string.no_results_for_key)));

        binding.searchBlockList.setVisibility(View.GONE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.VISIBLE);
        binding.errorLayoutContainer.tryAgainBt.setVisibility(View.GONE);
    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        FragmentSearchBinding binding = getBinding();

        // Appends an empty page to the widget; for a grid carousel the next page URL is also
        // cleared so no further page is requested.
        binding.searchBlockList.addItems(widget, new ArrayList<Contents>());
        if (widget instanceof GridCarousel) {
            ((GridCarousel) widget).setNextPageUrl(null);
        }
    }

    @Override
    public void displaySearchResults(SearchResponse searchResponse) {
        FragmentSearchBinding binding = getBinding();

        // The response and its screen must be non-null here, since their blocks are read straight
        // away.
        List<Blocks> searchList = searchResponse.getScreen().getBlocks();

        // IDs are assigned to the blocks before setItems so the views built from them carry the
        // IDs.
        WidgetAccessibilityIDs.Companion.setAccessibilityIDs(getSearchAccessibilityIDs(), searchList);

        binding.searchBlockList.setVideoFeaturesView(this).setItems(searchList);
    }

    public void removeFocusFromSearchView() {
        FragmentSearchBinding binding = getBinding();

        // Moving focus to the root view takes it off the search box.
        binding.getRoot().requestFocus();
    }

    @Override
    protected BaseSearchFragment.OnSearchTextViewListener getOnQueryTextListener() {
        return new BaseSearchFragment.OnSearchTextViewListener(this::onQueryTextSubmit, this::onQueryTextChange);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Example with a minimum of 3: "  ab " trims to "ab" (2 characters), so a toast is shown
        // and true is returned; "abc" is searched, the box loses focus, the query is logged and
        // false is returned.
        if (query.trim().length() >= LocalConfigUtils.INSTANCE.getMinNumCharsSearch()) {
            getPresenter().search(query);
            getBinding().searchView.clearFocus();
            sendAnalyticsSearch(query);
        } else {
            Toast.makeText(getActivity(), getPresenter().loadString(getString(R.string.min_chars_key)), Toast.LENGTH_SHORT).show();
        }
        int minNumCharsSearch = LocalConfigUtils.INSTANCE.getMinNumCharsSearch();
        return query.trim().length() < minNumCharsSearch;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Any edit to the query hides a visible error or no-results message.
        getBinding().errorLayoutContainer.getRoot().setVisibility(View.GONE);
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so this fragment takes part in the options menu and onPrepareOptionsMenu runs.
        setHasOptionsMenu(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentSearchBinding binding = getBinding();

        loadViewStyles();

        binding.searchBlockList.setFragmentManager(getChildFragmentManager());
        binding.searchBlockList.setOnItemClickListener(this);
        binding.searchBlockList.setOnLoadMoreListener(this);
        binding.searchBlockList.setOnTabClickListener(this);
        binding.searchBlockList.setOnViewAllClickListener(this::onViewAllClicked);
        binding.errorLayoutContainer.tryAgainBt.setOnClickListener(this);

        binding.searchView.setOnQueryTextListener(this);

        // The search box font is loaded from assets each time the view is created.
        TextView searchTextView = binding.searchView.findViewById(R.id.search_src_text);
        searchTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getString(R.string.font_path_normal)));

        binding.searchBlockList.setTabSelectedBackground(ContextCompat.getDrawable(getActivity(), R.drawable.search_selected_tab_background));
        binding.searchBlockList.setTabNotSelectedBackground(ContextCompat.getDrawable(getActivity(), R.drawable.search_not_selected_tab_background));
        binding.searchBlockList.setShowIndicator(false);

        binding.setAccessibilityIDs(getSearchAccessibilityIDs());
    }

    @Override
    protected FragmentSearchBinding getBindingFromLayout(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
    }

    @Override
    protected void onLaunchKeyboard() {
        FragmentSearchBinding binding = getBinding();

        // Focuses and expands the search view, then requests touch focus as well.
        binding.searchView.requestFocus();
        binding.searchView.setIconified(false);
        binding.searchView.requestFocusFromTouch();
    }

    @Override
    protected void sendAnalyticsSearch(String query) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, query);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    private void onViewAllClicked(String playlistId, String playlistTitle, Widgets widget) {
        // Only playlists without a playlist reference (null or empty) open the view-all screen;
        // for others the click does nothing.
        if (widget.getPlaylist().getPlaylistRef() == null || widget.getPlaylist().getPlaylistRef().isEmpty()) {
            Intent intent = new Intent(getActivity(), ViewAllActivity.class);
            intent.putExtra("ARG_PLAYLIST_ID", playlistId);
            intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle);
            startActivity(intent);
        }
    }

    //endregion Methods

    //region SearchView

    @Override
    protected SearchView getSearchView() {
        return getBinding().searchView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The toolbar search item is hidden because the search view is already on screen; its
        // content description is only set on API 26 and up, where MenuItem.setContentDescription
        // exists.
        MenuItem searchMenu = menu.findItem(R.id.search);
        if (searchMenu != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                searchMenu.setContentDescription(getString(R.string.appium_all_views_search_icon));
            }

            searchMenu.setVisible(false);
        }

    }

    //endregion SearchView

    //region OnTabClickListener

    @Override
    public void onTabClicked(int tabSelected, ArrayList<Contents> contents) {
    }

    //endregion OnTabClickListener
}
