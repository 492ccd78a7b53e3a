/*
 * Hosts the search screen: it fixes the orientation by device class, sets the content view through
 * data binding and sets up the toolbar. It then reads the search menu option from the launch
 * intent and places one of two search fragments in the search container, chosen by the search type
 * in the presenter's app settings. The activity then serves as that fragment's ActivityCallbacks.
 * Through those callbacks it sets the toolbar title or image, shows or hides the loading overlay
 * and the screen title, and hides the keyboard; several callbacks do nothing here.
 */
package uk.brinerix.template.mvp.search;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.ActivitySearchBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.SearchSettings;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;

public class SearchActivity extends BaseActivity implements ActivityCallbacks {

    private static final String TAG = SearchActivity.class.getSimpleName();

    //region Members

    private ActivitySearchBinding binding;
    private BasePresenter presenter;
    private Options searchOption;

    //endregion Members

    //region Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are held in landscape and other devices in portrait; the sensor variants still
        // allow the 180-degree flip within that orientation.
        boolean isTablet = App.isTablet;
        setRequestedOrientation(isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // The binding must exist before the toolbar lookup below and before any callback that
        // touches its views, such as setIsLoading or setToolbarTitle.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        //  Set the toolbar manually
        Toolbar toolbar = binding.getRoot().findViewById(se.melravel.tvepg.R.id.toolbar);
        setupActionBar(toolbar);

        // When the local config asks for it, the home/up arrow is drawn as a close icon; this call
        // comes after setupActionBar so that getSupportActionBar has the toolbar to act on.
        boolean useXAsBack = LocalConfigUtils.INSTANCE.useXAsBack();
        if (useXAsBack) getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        Bundle bundle = getIntent().getExtras();
        // The extra uses the same key the fragments use for their own arguments, so the option
        // passes through unchanged.
        if (bundle != null && bundle.containsKey("ARG_SEARCH_MENU_OPTION")) {
            searchOption = Parcels.unwrap(bundle.getParcelable("ARG_SEARCH_MENU_OPTION"));
        }
        // Falls back to an empty Options when the extra is absent or unwraps to null, so the
        // fragment is always given a non-null option.
        if (searchOption == null) {
            searchOption = new Options();
        }

        presenter = BasePresenter.getInstance();

        //  Set Accessibility
        SearchAccessibilityIDs argAccessibility = SearchAccessibilityIDs.Companion.createAccessibilityIDs(this,
                presenter.getAppSettings().getSearch().getSearchType());

        BaseSearchFragment searchFragment;
        // ADVANCED selects the advanced fragment; every other search type gets the plain
        // SearchFragment, and both receive the same option and accessibility IDs.
        if (presenter.getAppSettings().getSearch().getSearchType() == SearchSettings.SearchType.ADVANCED) {
            searchFragment = AdvancedSearchFragment.Companion.newInstance(searchOption, argAccessibility);
        } else {
            searchFragment = SearchFragment.newInstance(searchOption, argAccessibility);
        }

        // replace drops whatever is already in the container, so each run of onCreate, including a
        // recreation, puts a fresh fragment in place.
        getSupportFragmentManager().beginTransaction().replace(R.id.search_layout, searchFragment).commit();

        //  Set background
        AppUtils.setBackground(binding.searchRl, binding.backgroundLayout.backgroundIv, presenter, App.currentMenuOption);
    }

    //endregion Lifecycle

    //region Callbacks

    @Override
    public void backToHome() {

    }

    @Override
    public void selectMenu(int index) {

    }

    @Override
    public void setToolbarTitle(String title, String imageUrl, boolean isImage, boolean showDescription, String description) {
        // In image mode the text title is cleared and the image is loaded; the on-screen title is
        // only made visible when showDescription is set, and otherwise its visibility is left as
        // it was.
        if (isImage) {
            setTitle(null);
            //load image resource
            ImageUtils.setImage(binding.imageToolbar, imageUrl);
            //  If toolbar title is an image, but the title should be shown on screen, show it.
            if (showDescription) {
                binding.titleTv.setVisibility(View.VISIBLE);
                binding.titleTv.setText(title);
            }
        } else {
            //set title for toolbar and clear it for image
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);

            setTitle(title);
        }

        // The toolbar's content description is set in both modes.
        setToolbarContentDescription(binding.toolbar, description, false);
    }

    //endregion Callbacks

    //region Methods

    @Override
    public void setIsLoading(boolean isLoading) {
        binding.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public void changeLoadingContainerVisibility(boolean isLoading) {
        binding.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearBackStack() {

    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onContentReady() {
    }

    @Override
    public void onLoadingError(uk.brinerix.template.models.dto.Error error) {
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so the keyboard is left as is.
        if (view != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void hideScreenTitle(boolean hideTitle) {
        binding.titleTv.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
    }

    @Override
    public void handleLogout() {

    }

    @Override
    public void clickOnMenu(int index) {

    }

    //endregion Methods
}
