/*
 * Screen for viewing and changing a profile's parental control status and age rating. The profile
 * comes from the "ARG_PROFILE" extra, or else the presenter's selected profile. The presenter
 * loads the account data and age ratings, and displayGotAgeRatings fills the list and keeps the
 * loaded settings in defaultUserParentalControl. That baseline is what the switch and the selected
 * rating are compared against to decide whether a Save item appears. Save opens a PIN popup, and
 * onPinInserted sends the change, or only checks the PIN when nothing differs. A successful PIN
 * set reloads the data, an error reopens the popup, and dismissing the popup closes the screen
 * when nothing is unsaved.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.ParentalControlAdapter;
import uk.brinerix.template.databinding.ActivityParentalControlsBinding;
import uk.brinerix.template.extensions.ContextKt;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.models.appiumAccessibilityIDs.CreatePinParentalControlAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.AgeRatingsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog;

public class ParentalControlsActivity extends BaseActivity implements
        ParentalControlsView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        CompoundButton.OnCheckedChangeListener, ParentalControlAdapter.OnParentalControlClickedListener,
        PopupUtils.ParentalPinPopupCallbacks {

    private ActivityParentalControlsBinding binding;
    private ParentalControlsPresenter presenter;
    private ProfilesResponse.Profile profileToEdit;
    /**
     * Baseline from the last load; null until the first displayGotAgeRatings, so every comparison
     * treats the view as changed until then.
     */
    private AccountInfoResponse.ParentalControls defaultUserParentalControl;
    /**
     * The PIN popup currently or last shown, kept so later callbacks can dismiss it.
     */
    private PopupWindow popupWindow;
    private LoadingProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_parental_controls);

        presenter = new ParentalControlsPresenter(
                this,
                new CmsRepositoryImpl(),
                new CrmRepositoryImpl()
        );

        // An explicit profile in the extras wins; otherwise the presenter's selected profile is
        // edited.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ARG_PROFILE")) {
            profileToEdit = Parcels.unwrap(getIntent().getExtras().getParcelable("ARG_PROFILE"));
        } else {
            profileToEdit = presenter.getSelectedProfile();
        }

        setupActionBar(binding.toolbar);
        if (LocalConfigUtils.INSTANCE.useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_parental_control_page_title), false);

        // Must run before the load at the next step, because it creates progressDialog and
        // displayLoading ignores calls while that is still null.
        loadViewStyles();

        presenter.loadParentalControls(profileToEdit);

        binding.changePinBt.setOnClickListener(this);
        binding.resetPinBt.setOnClickListener(this);

        binding.statusSwitch.setOnCheckedChangeListener(this);

        // For an image background, tablets use the vertical image and phones the horizontal one;
        // otherwise the configured color string is parsed.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.parentalControlsRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The Save item is inflated only while the view differs from the baseline; the
        // invalidateOptionsMenu calls elsewhere re-run this check.
        if (!isViewInDefaultParentalControlState()) {
            getMenuInflater().inflate(R.menu.save, menu);
            MenuItem menuItem = menu.findItem(R.id.menu_save);
            menuItem.setTitle(ContextKt.loadString(this, R.string.save_key));
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menuItem.setContentDescription(getString(R.string.appium_parental_control_save_text));
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(presenter.loadString(getString(R.string.my_account_parental_controls)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Save only opens the PIN popup; the change itself is sent from onPinInserted once a
            // PIN is entered.
            displayPinPopup();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, and the presenter is detached
        // afterwards.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        presenter.detach();
    }

    private void loadViewStyles() {
        binding.setResetPinText(presenter.loadString(getString(R.string.reset_pin_key)));
        binding.setChangePinText(presenter.loadString(getString(R.string.change_pin_key)));
        binding.setStatusText(presenter.loadString(getString(R.string.status_key)));
        progressDialog = new LoadingProgressDialog(this);
        // The change and reset PIN buttons are shown only while the status switch is on.
        ViewKt.setVisible(binding.topButtonsContainer, binding.statusSwitch.isChecked());
    }

    public ParentalControlAdapter getParentalControlAdapter() {
        // Returns null when no adapter is set or it is of another type, so callers can tell the
        // list is not loaded yet.
        if (binding.parentalControlsRv.getAdapter() != null && binding.parentalControlsRv.getAdapter() instanceof ParentalControlAdapter) {
            return (ParentalControlAdapter) binding.parentalControlsRv.getAdapter();
        }
        return null;
    }

    public boolean hasSameSwitchState() {
        // Returns false while no baseline is loaded, which counts as a difference.
        return (defaultUserParentalControl != null && defaultUserParentalControl.isEnabled() == binding.statusSwitch.isChecked());
    }

    public boolean hasSameParentalControlCode() {
        // Compares the adapter's selected age rating id with the baseline setting id.
        return getParentalControlAdapter() != null && (getParentalControlAdapter().getSelectedItem().getId() == defaultUserParentalControl.getSetting().getId());
    }

    public boolean isViewInDefaultParentalControlState() {
        // With the switch on, both the status and the rating must match; with it off, only the
        // status matters. For example, baseline enabled with rating 3, user turns the switch off:
        // hasSameSwitchState is false, so Save appears.
        return binding.statusSwitch.isChecked() ? hasSameSwitchState() && hasSameParentalControlCode() : hasSameSwitchState();
    }

    // callbacks

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_pin_bt:
                Intent intent = new Intent(this, ChangePasswordOrPinOrPinActivity.class);
                intent.putExtra("CHANGE_PIN_ARG", true);
                startActivity(intent);
                break;
            case R.id.reset_pin_bt:
                // The reset acts on the edited profile's token, not necessarily the selected
                // profile's.
                presenter.resetPin(profileToEdit.getToken());
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the same profile that is being edited.
        presenter.loadParentalControls(profileToEdit);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ratings can be picked only while the switch is on. The menu is then rebuilt, and the
        // presenter is told the new state.
        if (binding.parentalControlsRv.getAdapter() != null) {
            ((ParentalControlAdapter) binding.parentalControlsRv.getAdapter()).setClickable(isChecked);
        }
        invalidateOptionsMenu();
        presenter.setParentalControlsActive(isChecked);
    }



    @Override
    public void displayLoading(boolean show) {

        // Calls arriving before loadViewStyles created the dialog are ignored.
        if (progressDialog == null) return;

        if (show) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        String errorMessage = error.getDescription();
        // When offline, the server description is replaced by the localized no-internet message.
        if (!AppUtils.hasInternet()) {
            errorMessage = presenter.loadString(getString(R.string.no_internet));
        }
        displayToastMessage(errorMessage);
    }

    @Override
    public void displayGotAgeRatings(AccountInfoResponse.AccountData accountData, AgeRatingsResponse response, ProfilesResponse.Profile profile) {
        // The presenter may hand back a refreshed profile, which then becomes the one edited.
        if (profile != null) {
            profileToEdit = profile;
        }
        // The adapter and layout manager are created on the first load only and reused on reloads.
        if (binding.parentalControlsRv.getAdapter() == null) {
            binding.parentalControlsRv.setAdapter(new ParentalControlAdapter(this));
        }
        if (binding.parentalControlsRv.getLayoutManager() == null) {
            binding.parentalControlsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }
        ((ParentalControlAdapter) binding.parentalControlsRv.getAdapter()).setItems(response.getData());
        defaultUserParentalControl = accountData.getParentalControls();
        // The PIN buttons are shown only when the baseline setting id is nonzero.
        ViewKt.setVisible(binding.topButtonsContainer, defaultUserParentalControl.getSetting().getId() != 0);
        ((ParentalControlAdapter) binding.parentalControlsRv.getAdapter()).selectItem(defaultUserParentalControl.getSetting().getId());
        // If this changes the switch value, onCheckedChanged fires and updates clickability and
        // the presenter too.
        binding.statusSwitch.setChecked(defaultUserParentalControl.isEnabled());
        invalidateOptionsMenu();

        // A popup still open from a save is closed once fresh data arrives.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onPinReset() {
        String message = presenter.loadString(getString(R.string.email_was_sent_key));

        // The placeholder is filled with the presenter's selected profile's email, which may
        // differ from profileToEdit.
        if (message.contains("{{EMAIL}}")) {
            ProfilesResponse.Profile selectedProfile = presenter.getSelectedProfile();
            message = message.replace("{{EMAIL}}", selectedProfile.getEmail());
        }

        displayToastMessage(message);
    }

    @Override
    public void onPinSetSuccessfully() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Reloading resets the baseline to the saved values, so the Save item disappears.
        presenter.loadParentalControls(profileToEdit);
    }

    @Override
    public void onPinSetError(String errorMessage) {
        displayToastMessage(errorMessage);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // After the error toast the popup is reopened so the user can try the PIN again.
        displayPinPopup();
    }

    @Override
    public void displayToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAgeRatingClicked(AgeRating ageRating) {
        // A new rating may change the default-state comparison, so the Save item is re-evaluated.
        invalidateOptionsMenu();
    }

    private void displayPinPopup() {
        // The popup asks to create a PIN when the switch is on but the baseline is off or not
        // loaded, and to insert one otherwise. For example, baseline disabled and switch turned on
        // gives create_pin_key.
        int displayTextIdentifier = binding.statusSwitch.isChecked() && !hasSameSwitchState() ? R.string.create_pin_key : R.string.insert_pin_key;

        popupWindow = PopupUtils.displayInsertPinPopup(this,
                presenter.loadString(getString(displayTextIdentifier)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this,
                ParentalControlPopupAccessibilityIDs.Companion.createAccessibilityIDs(
                        CreatePinParentalControlAccessibilityIDs.Companion.createAccessibilityIDs(this)
                )
        );
    }

    @Override
    public void onPinInserted(String pin) {
        ViewKt.setVisible(binding.topButtonsContainer, binding.statusSwitch.isChecked());
        if (!isViewInDefaultParentalControlState()) {
            // An id of 0 is sent when the switch is off; otherwise the adapter's selected rating
            // id is used.
            int parentalControlId = 0;

            if (binding.statusSwitch.isChecked() && binding.parentalControlsRv.getAdapter() != null) {
                parentalControlId = ((ParentalControlAdapter) binding.parentalControlsRv.getAdapter()).getSelectedItem().getId();
            }

            uk.brinerix.template.utils.ListUtils.Applier<Boolean> data = null;
            presenter.changeParentalControl(parentalControlId, pin, profileToEdit, data);

            // the parental setting changed, so autoplay entitlements have to be validated again
            SharedPreferencesUtils.setValidateAutoplayEntitlements(true);
            AppUtils.setHasInsertedParentalPinForAutoPlay(false);
        } else {
            // Nothing differs from the baseline, so the PIN is only verified for the edited
            // profile.
            presenter.checkParentalPin(pin, profileToEdit.getToken());
        }
    }

    @Override
    public void onPopupDismiss() {
        // Dismissing the popup leaves the screen only when there is no unsaved change.
        if (isViewInDefaultParentalControlState()) {
            finish();
        }
    }
}
