/*
 * Shows the account's profiles as a grid of tiles and lets the user pick, edit or add a profile,
 * or sign out. Every resume asks SelectProfilePresenter for the list, and the presenter calls back
 * displayProfiles, which appends an add tile when the count is below the limit and hands the list
 * to ProfileAdapter. Tapping a tile, or coming back from the edit screen with a profile, goes to
 * updateSelectedProfile. Its success callback ends in closeAllActivity, which finishes the screen
 * at once or after reloading configs when the profile's language differs. The launching intent's
 * extras decide whether the user may leave without choosing.
 */
package uk.brinerix.template.mvp.profiles.selectprofile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.ProfileAdapter;
import uk.brinerix.template.databinding.ActivitySelectProfileBinding;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.profiles.createprofile.CreateProfileActivity;
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog;

public class SelectProfileActivity extends BaseActivity implements
        SelectProfileView, ProfileAdapter.OnProfileClickedListener, View.OnClickListener {

    /**
     * Intent extra: when true, the up arrow is hidden and back only shows a toast, so the user has
     * to pick a profile.
     */
    public static final String ARG_REQUIRE_SELECTION = "ARG_REQUIRE_SELECTION";
    /**
     * Read only when ARG_REQUIRE_SELECTION is also present, and passed to ProfileAdapter as its
     * last argument.
     */
    public static final String ARG_FROM_MY_ACCOUNT_TO_EDIT = "ARG_FROM_MY_ACCOUNT_TO_EDIT";

    private boolean requireProfileSelection;
    private boolean fromMyAccount = false;
    private boolean fromSwitchProfile = false;

    private ActivitySelectProfileBinding binding;
    private LoadingProgressDialog progressDialog;
    private SelectProfilePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets are held in landscape and phones in portrait, and the sensor may still flip
        // between the two orientations of that kind.
        setRequestedOrientation(App.isTablet ?
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        Bundle bundle = getIntent().getExtras();
        // With no extras, both flags keep false. With the require key present, a missing edit key
        // still reads as false, because getBoolean defaults to false.
        if (bundle != null && bundle.containsKey(ARG_REQUIRE_SELECTION)) {
            requireProfileSelection = bundle.getBoolean(ARG_REQUIRE_SELECTION);
            fromMyAccount = bundle.getBoolean(ARG_FROM_MY_ACCOUNT_TO_EDIT);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_profile);

        setupActionBar(binding.toolbar);
        // Local config can replace the default up arrow with a close icon.
        if (LocalConfigUtils.INSTANCE.useXAsBack())
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        // The up affordance exists only when choosing a profile is optional.
        getSupportActionBar().setDisplayHomeAsUpEnabled(!requireProfileSelection);

        // Built before the background code because it supplies the background settings; it reports
        // back through this activity as SelectProfileView.
        presenter = new SelectProfilePresenter(this, new CrmRepositoryImpl());

        // The background is either a config image chosen by device type or a solid colour string;
        // Color.parseColor throws IllegalArgumentException if that string is not a recognised
        // colour.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.selectProfileRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        // Creates progressDialog, which displayLoading and displayLoadingAccountInfo use once
        // onResume starts loading profiles.
        loadViewStyles();

        binding.logoutBt.setOnClickListener(this);

        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.selectProfileRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(presenter.loadString(getString(R.string.select_profile_key)));

        // With logo navigation, the system title is cleared and the text goes into titleTv next to
        // the toolbar logo; otherwise both views are hidden and the system title is used.
        if (presenter.showLogoNavigation()) {
            setTitle(null);

            ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(presenter.loadString(getString(R.string.select_profile_key)));
        } else {
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(presenter.loadString(getString(R.string.select_profile_key)));
        }

        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_select_profile_page_title), false);
        // Runs on every resume, so a profile created or edited on another screen appears when the
        // user returns here.
        presenter.loadProfiles();
    }

    @Override
    public void onBackPressed() {
        // While a selection is required, back never leaves; it repeats the "select profile" prompt
        // as a toast.
        if (requireProfileSelection) {
            Toast.makeText(this, presenter.loadString(getString(R.string.select_profile_key)), Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's detach also calls back into displayLoading(false), so the dialog is
        // closed as the screen goes away.
        presenter.detach();
    }

    private void loadViewStyles() {
        progressDialog = new LoadingProgressDialog(this);

        binding.setLogoutText(presenter.loadString(getString(R.string.sign_out_key)));
        // A null transformation shows the sign-out label exactly as loaded, without the button's
        // default text transform such as all caps.
        binding.logoutBt.setTransformationMethod(null);

        if (App.isTablet) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.profilesRv.getLayoutParams();
            // -1 is RelativeLayout.TRUE, so on tablets the profile grid is centred in its parent.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            binding.profilesRv.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View view) {
        // logoutBt is the only view that registers this listener, so any click here is a sign-out.
        presenter.logout();
    }

    @Override
    public void displayLoading(boolean isLoading) {
        // Skips all work once the activity is finishing or destroyed, so no dialog window is shown
        // or dismissed for a dead activity.
        if (progressDialog != null && !isFinishing() && !isDestroyed()) {
            if (isLoading && !progressDialog.isShowing()) {
                progressDialog.show();
            } else if (!isLoading) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        String errorResponse = error.getDescription();

        // Shows the server's description when a connection exists; otherwise it shows the
        // localised no-internet text.
        Toast.makeText(this, AppUtils.hasInternet() ?
                errorResponse : presenter.loadString(getString(R.string.no_internet)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayProfiles(List<ProfilesResponse.Profile> profiles) {
        // Read from resources, so the column count can differ by screen configuration.
        int numColumns = getResources().getInteger(R.integer.profile_list_num_columns);
        // Adds the tile to the list it receives, so that list must accept add. Example: limit 5
        // and 3 profiles gives 4 tiles, the last being "add"; with 5 profiles no tile is added.
        if (profiles.size() < presenter.getMaxProfiles()) { //To add profile tile in list
            profiles.add(new ProfilesResponse.Profile(presenter.loadString(getString(R.string.add_profile_key)), getString(R.string.appium_select_profile_profile_name)));
        }

        // The adapter is built once; later reloads only swap its items through setItems.
        if (binding.profilesRv.getAdapter() == null) {
            ProfileAdapter adapter = new ProfileAdapter(
                    this,
                    numColumns,
                    false,
                    fromMyAccount);

            binding.profilesRv.setAdapter(adapter);
        }

        // The span count is the smaller of item count and columns, e.g. 2 tiles with 4 columns
        // gives a 2-column grid.
        binding.profilesRv.setLayoutManager(new GridLayoutManager(this,
                profiles.size() < numColumns ? profiles.size() : numColumns, GridLayoutManager.VERTICAL, false));
        ((ProfileAdapter) binding.profilesRv.getAdapter()).setItems(profiles);
    }

    @Override
    public void onLogout() {
        // Signing out restarts the app instead of going to another screen.
        AppUtils.restartApp(this);
    }

    @Override
    public void onAccountInfoSuccessful(boolean isLanguageUpdateRequired) {
        closeAllActivity(isLanguageUpdateRequired);
    }

    @Override
    public void onAccountInfoError() {
        Toast.makeText(this, presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayLoadingAccountInfo(boolean isLoading) {
        if (isLoading) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    @Override
    public void onEditClicked(ProfilesResponse.Profile profile) {
        Intent intent = new Intent(this, EditProfileActivity.class);
        // Parceler wraps the profile under "ARG_PROFILE", the same key onActivityResult reads
        // back.
        intent.putExtra("ARG_PROFILE", Parcels.wrap(profile));
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from request 1 means the edit screen returned a profile to select. It then
        // takes the same path as tapping that tile.
        if (requestCode == 1 && resultCode == 2) { //back from edit profile with a profile to select
            Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("ARG_PROFILE")) {
                onProfileSelected((ProfilesResponse.Profile) Parcels.unwrap(extras.getParcelable("ARG_PROFILE")));
            }
        }
    }

    @Override
    public void onAddClicked() {
        // No result is awaited; the new profile shows up through the reload in onResume.
        startActivity(new Intent(this, CreateProfileActivity.class));
    }

    @Override
    public void onProfileSelected(ProfilesResponse.Profile profile) {
        presenter.updateSelectedProfile(profile);
    }

    /**
     * On a language change it sets the update flag in shared preferences and passes the finish
     * step to SplashScreenPresenter.loadConfigs. Otherwise it finishes at once.
     */
    public void closeAllActivity(boolean isLanguageUpdateRequired) {
        Runnable runnable = this::onFinishSettings;

        if (isLanguageUpdateRequired) {
            SharedPreferencesUtils.setOnLanguageUpdateRequest(true);

            SplashScreenPresenter splashScreenPresenter = new SplashScreenPresenter(this);
            splashScreenPresenter.loadConfigs(runnable);
        } else
            runnable.run();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Closes the dialog when the screen leaves the foreground so it is not left over another
        // activity.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Calls super.finish directly; closeAllActivity uses it as the runnable for finishing.
     */
    public void onFinishSettings() {
        super.finish();
    }
}
