/*
 * Shows the languages the presenter fetches and lets the user pick one after a confirm dialog.
 * When the change is done it reloads the app configuration and finishes with RESULT_OK. onCreate
 * builds the presenter and starts the first fetch, and pull-to-refresh repeats that fetch. The
 * presenter reports back through displayLoading, displayLanguages, onError and onLanguageUpdated.
 * displayLoading also toggles a blocking view, and onBackPressed checks that view, so back is
 * ignored while a request runs.
 */
package uk.brinerix.template.mvp.settings.language;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LanguageAdapter;
import uk.brinerix.template.databinding.ActivityLanguageListBinding;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;

public class LanguageListActivity extends BaseActivity implements LanguageListView, SwipeRefreshLayout.OnRefreshListener, LanguageAdapter.OnLanguageClickedListener {

    private ActivityLanguageListBinding binding;
    private LanguageListPresenter presenter;

    /**
     * Callers can pass this when starting the screen for a result; after a language change it
     * answers with RESULT_OK.
     */
    public static final int REQUEST_CODE = 6776;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets are held in sensor landscape and phones in sensor portrait.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_list);

        setupActionBar(binding.toolbar);
        // When local config asks for it, a close icon replaces the default up arrow.
        if (LocalConfigUtils.INSTANCE.useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        presenter = new LanguageListPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());

        // The fetch answers asynchronously on the main thread, so the background setup below runs
        // before any list callback.
        presenter.getLanguagesList();

        // The background is either an image URL or a colour string. Color.parseColor throws
        // IllegalArgumentException if the string cannot be parsed.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.languageRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set here, not in onCreate, so it is re-read in the current language each
        // time the screen returns.
        if (presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());

            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(presenter.loadString(getString(R.string.languages_list_change_language_key)));
        } else {
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);

            setTitle(presenter.loadString(getString(R.string.languages_list_change_language_key)));
        }
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_change_language_page_title), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's detach also turns loading off.
        presenter.detach();
    }

    @Override
    public void displayLoading(boolean isLoading) {
        // The visibility of blockView doubles as the busy flag that onBackPressed reads.
        binding.swipeRefreshLayout.setRefreshing(isLoading);
        if (isLoading) {
            binding.blockView.setVisibility(View.VISIBLE);
        } else {
            binding.blockView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        String errorMessage = error.getDescription();
        // Offline, the localized no-internet text replaces the server's error description.
        Toast.makeText(this, AppUtils.hasInternet() ? errorMessage : presenter.loadString(getString(R.string.no_internet)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayLanguages(List<LanguagesResponse.Language> languages) {
        LanguageAdapter adapter;
        // The adapter and layout manager are created once and reused. A refresh only replaces the
        // items through setItems.
        if (binding.languagesRv.getAdapter() == null) {
            adapter = new LanguageAdapter(this);
            binding.languagesRv.setAdapter(adapter);
        } else {
            adapter = (LanguageAdapter) binding.languagesRv.getAdapter();
        }
        if (binding.languagesRv.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            binding.languagesRv.setLayoutManager(linearLayoutManager);
        }

        adapter.setItems(languages);
    }

    @Override
    public void displayNoLanguages() {

    }

    @Override
    public void onLanguageUpdated() {
        // The update flag is set before configs reload. finishWithResult runs as the callback once
        // loadConfigs completes.
        SharedPreferencesUtils.setOnLanguageUpdateRequest(true);
        new SplashScreenPresenter(this).loadConfigs(this::finishWithResult);
    }

    private void finishWithResult(){
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onRefresh() {
        presenter.getLanguagesList();
    }

    @Override
    public void onLanguageSelected(LanguagesResponse.Language language) {
        // The codes are compared ignoring case, so picking the current language does nothing and
        // shows no dialog.
        if (language.getCode().equalsIgnoreCase(presenter.getAppLanguage())) {
            return;
        }
        LanguageAdapter adapter = (LanguageAdapter) binding.languagesRv.getAdapter();

        String areYouSurePopupMessage = presenter.loadString(getString(R.string.languages_list_are_you_sure_key));
        // The placeholder is swapped for the language name. For example, "Switch to
        // {{languageName}}?" with "Français" becomes "Switch to Français?".
        String updatedPopupMessage = areYouSurePopupMessage.replace("{{languageName}}", language.getName());

        PopupUtils.displayAlertDialog(this, presenter.loadString(getString(R.string.languages_list_change_language_key)),
                updatedPopupMessage, presenter.loadString(getString(R.string.button_continue)),
                presenter.loadString(getString(R.string.cancel)),
                view -> {
                    // The new choice is highlighted before the request starts, so the list already
                    // shows it while loading.
                    adapter.selectItem(language.getCode());
                    // Update user profile with new language
                    presenter.updateUserProfileLanguage(language);
                },
                view -> {
                    // Cancel moves the highlight back to the current app language and redraws the
                    // list.
                    adapter.selectItem(presenter.getAppLanguage());
                    adapter.notifyDataSetChanged();
                }, true);
    }

    @Override
    public void onBackPressed() {
        // Back is honoured only while blockView is GONE, that is, with no load in progress.
        if (binding.blockView.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }
}
