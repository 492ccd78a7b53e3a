/*
 * Lets the user edit a profile's name, email, address, country, gender and birth date, sends the
 * changes through ChangeInfoPresenter, and returns the edited profile to the caller. onCreate
 * picks the profile from the launching intent or from the presenter, works out whether the email
 * field is shown, fills the form in loadViewStyles and wires the listeners. Text changes and
 * spinner selections run checkIfCanEnableUpdateButton, which enables the update button only when a
 * field differs from its stored value and the email is valid. Pressing update sends either the
 * full master form or just the name and email. The presenter reports back through displayLoading,
 * onError and displayProfileUpdated, and leaving the screen hands profileToEdit back under
 * PROFILE_TO_EDIT_EXTRA.
 */
package uk.brinerix.template.mvp.settings.changeinfo;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import rx.functions.Action1;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityChangeInfoBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.profiles.changeprofileimage.ChangeProfileActivity;
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.FormUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.LocaleUtils;
import uk.brinerix.template.utils.ValidationUtils;
import uk.brinerix.template.utils.login.LoginProvider;
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog;

/**
 * The activity is its own click, date-set, radio-group and item-selected listener, so onClick,
 * onDateSet, onCheckedChanged and onItemSelected take events from several views and tell them
 * apart by view id or source.
 */
public class ChangeInfoActivity extends BaseActivity implements ChangeInfoView,
        View.OnClickListener, DatePickerDialog.OnDateSetListener,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Extra key used both to receive the profile on launch and to return the possibly edited
     * profile in onBackPressed.
     */
    public static final String PROFILE_TO_EDIT_EXTRA = "PROFILE_TO_EDIT_EXTRA";
    private ChangeInfoPresenter presenter;
    /**
     * Profile being edited. It stays null when neither the intent nor the presenter supplies one;
     * in that case update shows an error instead of sending. onActivityResult and
     * displayProfileUpdated replace it.
     */
    private ProfilesResponse.Profile profileToEdit;
    private AccountInfoResponse.AccountData userInfo;
    /**
     * Pairs of (key sent to the presenter, localized label shown in the spinner), built in
     * loadViewStyles in male, female order.
     */
    private ArrayList<Pair<String, String>> genderPairs;
    private LoadingProgressDialog progressDialog;
    /**
     * Stays false when no profile is available, which hides the username field.
     */
    private boolean isEmailEditable;
    private ChangeInfoAccessibilityIDs accessibilityIDs;
    private ActivityChangeInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_info);
        accessibilityIDs = ChangeInfoAccessibilityIDs.Companion.createAccessibilityIDs(this);
        binding.setAccessibilityIDs(accessibilityIDs);
        binding.myAccountFormContainer.setAccessibilityIDs(accessibilityIDs);
        binding.myAccountFormContainer.fieldsContainer.setAccessibilityIDs(FormFieldsAccessibilityIDs.Companion.createAccessibilityIDs(accessibilityIDs));
        setupActionBar(binding.toolbar);
        if (LocalConfigUtils.INSTANCE.useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }
        // The presenter must exist before the profile is resolved, because both the fallback below
        // and the editability check read from it.
        presenter = new ChangeInfoPresenter(this, new CrmRepositoryImpl());

        Bundle args = getIntent().getExtras();
        // A profile passed in the intent takes priority; otherwise the presenter's currently
        // selected profile is edited.
        if (args != null && args.containsKey(PROFILE_TO_EDIT_EXTRA)) {
            profileToEdit = Parcels.unwrap(args.getParcelable(PROFILE_TO_EDIT_EXTRA));
        } else {
            profileToEdit = presenter.getSelectedProfile();
        }
        if (profileToEdit != null) {
            boolean manageAccountFeatureEnabled = presenter.getAppSettings().getUserConfigurations()
                    .getProfileFeatures().isManageAccountActive();

            boolean isManageAccountAllowed = manageAccountFeatureEnabled &&
                    LoginProvider.ProviderType.Companion.isBeaconAuth(presenter.getUserSessionProviderType());

            // Reduces to (supportsProfilesWithLogin or isMaster) and isManageAccountAllowed. With
            // login-enabled profiles, any profile's email is editable; without them, only the
            // master's. Either way, manage account must be active and the session provider must
            // pass isBeaconAuth. For example, a non-master profile with supportsProfilesWithLogin
            // false gives false.
            isEmailEditable = (presenter.getAppSettings().getUserConfigurations()
                    .supportsProfilesWithLogin()
                    || !presenter.getAppSettings().getUserConfigurations()
                    .supportsProfilesWithLogin() && profileToEdit.isMaster())
                    && isManageAccountAllowed;
        }
        // userInfo and isEmailEditable must be set before loadViewStyles. That method reads the
        // country from userInfo and uses isEmailEditable for the username field's visibility.
        userInfo = presenter.getUserInfo();
        loadViewStyles();

        binding.myAccountFormContainer.fieldsContainer.usernameTiet.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Each subscription re-checks the update button on every text change. RxTextView also
        // emits the current text on subscribe, so the button state is computed straight away,
        // after loadViewStyles has enabled every input.
        RxTextView.textChanges(binding.myAccountFormContainer.fieldsContainer.usernameTiet).subscribe(getFormFieldsObserver());
        RxTextView.textChanges(binding.myAccountFormContainer.fieldsContainer.nameTiet).subscribe(getFormFieldsObserver());
        // Pressing the keyboard's done action on the email field acts like tapping update, but
        // only while that button is enabled. Otherwise the listener returns false and the default
        // editor action runs.
        binding.myAccountFormContainer.fieldsContainer.usernameTiet.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.myAccountFormContainer.updateBt.isEnabled()) {
                    binding.myAccountFormContainer.updateBt.performClick();
                    return true;
                }
            }
            return false;
        });
        binding.myAccountFormContainer.updateDetailsBt.setOnClickListener(this);
        binding.myAccountFormContainer.updateBt.setOnClickListener(this);
        binding.myAccountFormContainer.changePasswordBt.setOnClickListener(this);
        binding.myAccountFormContainer.fieldsContainer.birthDate.setOnClickListener(this);
        binding.changeImageBt.setOnClickListener(this);
        // The background comes from the presenter: either an image URL picked by device type, or a
        // colour string parsed by Color.parseColor, which throws on a value it cannot parse.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.accountRl.setBackgroundColor(Color.parseColor(presenter.getBackground().
                    getBackgroundColor()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, either as text beside a toolbar logo or as the plain
        // activity title.
        if (presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(presenter.loadString(getString(R.string.my_account_change_info)));
        } else {
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(presenter.loadString(getString(R.string.my_account_change_info)));
        }
        setToolbarContentDescription(binding.toolbar, accessibilityIDs.getPageTitle(), false);
        // Redrawn here so that a profile replaced by onActivityResult, which runs before onResume,
        // shows its new image.
        ImageUtils.setProfileImage(binding.myAccountProfileIv, profileToEdit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this view, and dismisses the dialog so its window is not
        // left attached to a destroyed activity.
        presenter.detach();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void loadViewStyles() {
        // Starts with every input enabled, the update button included; the first text-change
        // emission in onCreate then sets the button's real state.
        setInputsEnabled(true);
        binding.setButtonText(presenter.loadString(getString(R.string.change_image_account_key)));
        binding.changeImageBt.setTransformationMethod(null);
        binding.myAccountFormContainer.fieldsContainer.setUsernameText(presenter.loadString(getString(R.string.username_key)));
        binding.myAccountFormContainer.fieldsContainer.setNameText(presenter.loadString(getString(R.string.name_key)));
        binding.myAccountFormContainer.fieldsContainer.setAddressText(presenter.loadString(getString(R.string.address_key)));
        binding.myAccountFormContainer.setVisitText(presenter.loadString(getString(R.string.visit_key)));
        binding.myAccountFormContainer.setUpdateDetailsButtonText(presenter.loadString(getString(R.string.update_details_key)));
        binding.myAccountFormContainer.setChangePasswordButtonText(presenter.loadString(getString(R.string.change_password_key)));
        binding.myAccountFormContainer.setUpdateButtonText(presenter.loadString(getString(R.string.update_key)));
        binding.myAccountFormContainer.fieldsContainer.setUserEmailErrorText(presenter.loadString(getString(R.string.invalid_email_key)));
        binding.myAccountFormContainer.updateBt.setAllCaps(false);
        // The username (email) field is shown only when isEmailEditable is true.
        binding.myAccountFormContainer.fieldsContainer.usernameTextInput
                .setVisibility(isEmailEditable ? View.VISIBLE : View.GONE);
        genderPairs = new ArrayList<>();
        genderPairs.add(new Pair<>("male", presenter.loadString(getString(R.string.male_key))));
        genderPairs.add(new Pair<>("female", presenter.loadString(getString(R.string.female_key))));
        setupGenderDropdown(genderPairs);
        binding.myAccountFormContainer.fieldsContainer.setMaleText(presenter.loadString(getString(R.string.male_key)));
        binding.myAccountFormContainer.fieldsContainer.setFemaleText(presenter.loadString(getString(R.string.female_key)));
        binding.myAccountFormContainer.fieldsContainer.setBirthDateText(presenter.loadString(getString(R.string.birth_date_key)));
        // The website link is cleared and its label hidden.
        binding.myAccountFormContainer.setClientWebsite("");
        binding.myAccountFormContainer.visitWebsiteLabelTv.setVisibility(View.GONE);
        binding.myAccountFormContainer.fieldsContainer.setProfile(profileToEdit);
        // Only the master profile is bound to the account data; other profiles show what
        // setProfile provides.
        if (profileToEdit != null) {
            if (profileToEdit.isMaster()) {
                binding.myAccountFormContainer.fieldsContainer.setAccount(presenter.getAccount());
            }
        }
        ArrayList<String> countries = LocaleUtils.INSTANCE.getCountries(presenter.getAppLanguage(), presenter.loadString(getString(R.string.country_key)));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, countries);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.myAccountFormContainer.fieldsContainer.countrySpinner.setAdapter(dataAdapter);
        binding.myAccountFormContainer.fieldsContainer.countrySpinner.setOnItemSelectedListener(this);
        // Looks up the user's country in the localized list, ignoring case. With no match the
        // index stays -1 and the spinner keeps its first item.
        int indexOfSelection = -1;
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).equalsIgnoreCase(userInfo.getCountry().toLowerCase())) {
                indexOfSelection = i;
                break;
            }
        }
        if (indexOfSelection != -1) {
            binding.myAccountFormContainer.fieldsContainer.countrySpinner.setSelection(indexOfSelection);
        }
        // Created last, so displayLoading calls that arrive before this point do nothing.
        progressDialog = new LoadingProgressDialog(this);
    }

    private Action1<CharSequence> getFormFieldsObserver() {
        return charSequence -> checkIfCanEnableUpdateButton();
    }

    private void checkIfCanEnableUpdateButton() {
        // Stored values come from the profile when there is one, otherwise from the account info.
        // With neither, they stay "".
        String profileUsername = "";
        if (profileToEdit != null) {
            profileUsername = profileToEdit.getEmail();
        } else if (userInfo != null) {
            profileUsername = userInfo.getEmail();
        }
        String profileName = "";
        if (profileToEdit != null) {
            profileName = profileToEdit.getName();
        } else if (userInfo != null) {
            profileName = userInfo.getFirstName();
        }

        // A field counts as changed when its trimmed text is non-empty and differs from the stored
        // value. For example, stored "Ann" with typed " Ann " gives false, while "Anna" gives
        // true. A null stored value makes the field count as unchanged.
        boolean isEmailTyped =
                !binding.myAccountFormContainer.fieldsContainer.usernameTiet.getText().toString().trim().isEmpty()
                        && profileUsername != null && !profileUsername.equals(
                        binding.myAccountFormContainer.fieldsContainer.usernameTiet.getText().toString().trim());
        boolean isNameTyped =
                !binding.myAccountFormContainer.fieldsContainer.nameTiet.getText().toString().trim().isEmpty()
                        && profileName != null && !profileName.equals(
                        binding.myAccountFormContainer.fieldsContainer.nameTiet.getText().toString().trim());
        // An empty email box counts as valid, so a change to the name alone can be saved. A
        // non-empty email must pass ValidationUtils.isValid.
        boolean isUsernameValid =
                binding.myAccountFormContainer.fieldsContainer.usernameTiet.getText().toString().isEmpty() ||
                        ValidationUtils.isValid(
                                binding.myAccountFormContainer.fieldsContainer.usernameTiet,
                                0);
        binding.myAccountFormContainer.fieldsContainer.userEmailError.setVisibility(!isUsernameValid ?
                View.VISIBLE : View.INVISIBLE);
        // Example: name changed and email empty gives an enabled button. An email that is changed
        // but invalid gives a disabled button and shows the error label.
        binding.myAccountFormContainer.updateBt.setEnabled((isNameTyped || isEmailTyped) && isUsernameValid);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 1 is matched in onActivityResult to take back the profile edited on the
            // image screen.
            case R.id.change_image_bt:
                Intent intent = new Intent(this, ChangeProfileActivity.class);
                intent.putExtra("ARG_PROFILE_TO_EDIT", Parcels.wrap(profileToEdit));
                intent.putExtra("EDIT_MODE_INTENT", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.update_details_bt:
                // Hides the top buttons, reveals the update button and unlocks the inputs.
                binding.myAccountFormContainer.topButtonsContainer.setVisibility(View.INVISIBLE);
                binding.myAccountFormContainer.updateBt.setVisibility(View.VISIBLE);
                setInputsEnabled(true);
                break;
            case R.id.update_bt:
                // Without a profile there is no id to update, so a generic error is shown instead.
                if (profileToEdit == null) {
                    onError(new Error(
                            presenter.loadString(getString(R.string.error_occurred_key))));
                    return;
                }
                if (profileToEdit.isMaster()) {
                    // Master profiles send the whole form, with gender as its key rather than its
                    // label and the birth date as "" when none was picked.
                    String gender = getSelectedGenderKey();
                    String birthDate = getBirthDate();
                    presenter.updateProfileMaster(
                            binding.myAccountFormContainer.fieldsContainer.usernameTiet.getText().toString(),
                            binding.myAccountFormContainer.fieldsContainer.nameTiet.getText().toString(),
                            binding.myAccountFormContainer.fieldsContainer.addressTiet.getText().toString(),
                            binding.myAccountFormContainer.fieldsContainer.countrySpinner.getSelectedItem().toString(),
                            gender, birthDate);
                } else {
                    // Other profiles send only name and email, each wrapped as a text/plain
                    // request body, with null as the last argument.
                    RequestBody profileName = RequestBody.create(MediaType.parse("text/plain"),
                            binding.myAccountFormContainer.fieldsContainer.nameTiet.getText().toString());
                    RequestBody email = RequestBody.create(MediaType.parse("text/plain"),
                            binding.myAccountFormContainer.fieldsContainer.usernameTiet.getText().toString());
                    presenter.updateProfile(profileToEdit.getId(), profileName, email, null);
                }
                break;
            case R.id.change_password_bt:
                startActivity(new Intent(this, ChangePasswordOrPinOrPinActivity.class));
                break;
            case R.id.birth_date:
                // The picker opens on today's date every time, not on the date already in the
                // field; the choice comes back through onDateSet.
                Calendar now = Calendar.getInstance();
                int year = now.get(Calendar.YEAR);
                int month = now.get(Calendar.MONTH);
                int day = now.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        R.style.datepicker, this, year, month, day);
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    private String getBirthDate() {
        // The field shows the birth-date label as a placeholder. While it still does, no date was
        // picked and "" is returned.
        String birthDate = binding.myAccountFormContainer.fieldsContainer.birthDate.getText().toString();
        return birthDate.equals(presenter.loadString(getString(R.string.birth_date_key))) ? "" : birthDate;
    }

    /**
     * When the placeholder is shown, position 0 is sent as "" and position n maps to
     * genderPairs[n - 1]. Without it, position n maps to genderPairs[n].
     */
    private String getSelectedGenderKey() {
        int selectedPos = binding.myAccountFormContainer.fieldsContainer.genderSpinner.getSelectedItemPosition();
        // Count minus the number of pairs is 1 when setupGenderDropdown added the placeholder and
        // 0 otherwise. For example, with the placeholder, a count of 3 and position 2 give
        // genderPairs[1], "female".
        int offset = binding.myAccountFormContainer.fieldsContainer.genderSpinner.getCount() - genderPairs.size();
        return selectedPos < offset ? "" : genderPairs.get(selectedPos - offset).first;
    }

    @Override
    public void displayLoading(boolean show) {
        // Calls made before loadViewStyles has created the dialog are ignored.
        if (progressDialog == null) {
            return;
        }
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
        // Inputs are locked while loading and all re-enabled afterwards, the update button
        // included.
        setInputsEnabled(!show);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle args = data.getExtras();
            // Only a result carrying the profile key replaces profileToEdit; onResume then draws
            // the new image.
            if (args != null && args.containsKey("ARG_PROFILE_TO_EDIT")) {
                profileToEdit = Parcels.unwrap(args.getParcelable("ARG_PROFILE_TO_EDIT"));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sets result code 1 rather than RESULT_OK, carrying the current profileToEdit wrapped by
        // Parcels. The caller therefore gets either the edited profile or the unchanged one.
        Intent intent = new Intent();
        intent.putExtra(PROFILE_TO_EDIT_EXTRA, Parcels.wrap(profileToEdit));
        setResult(1, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled like back, so the result is set either way. Every item is reported as
        // handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onError(Error error) {

        String errorMessage = error.getDescription();
        // When offline, the server's description is replaced by the localized no-internet text.
        if (!AppUtils.hasInternet()) {
            errorMessage = presenter.loadString(getString(R.string.no_internet));
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayProfileUpdated(ProfilesResponse.Profile profile) {
        // Stored before onBackPressed so that the caller receives the updated profile.
        this.profileToEdit = profile;
        Toast.makeText(this, presenter.loadString(getString(R.string.profile_edited_key)),
                Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    /**
     * Toggles the form fields, the update button and the change-image button together. Called from
     * loadViewStyles, the update-details button and displayLoading.
     */
    private void setInputsEnabled(boolean enabled) {
        binding.myAccountFormContainer.fieldsContainer.addressTiet.setEnabled(enabled);
        binding.myAccountFormContainer.fieldsContainer.nameTiet.setEnabled(enabled);
        binding.myAccountFormContainer.fieldsContainer.usernameTiet.setEnabled(enabled);
        binding.myAccountFormContainer.fieldsContainer.addressTiet.setEnabled(enabled);
        binding.myAccountFormContainer.fieldsContainer.genderSpinner.setEnabled(enabled);
        binding.myAccountFormContainer.fieldsContainer.countrySpinner.setEnabled(enabled);
        binding.myAccountFormContainer.fieldsContainer.birthDateInputLayout.setEnabled(enabled);
        binding.myAccountFormContainer.updateBt.setEnabled(enabled);
        binding.changeImageBt.setEnabled(enabled);
    }

    private void setupGenderDropdown(ArrayList<Pair<String, String>> formattedGenders) {
        List<String> values = new ArrayList<>();
        String defaultValue = presenter.loadString(getString(R.string.gender_key));
        // The placeholder entry is added first, and only when an account exists with no gender
        // set. getSelectedGenderKey relies on this by comparing the spinner count with
        // genderPairs.size().
        if (presenter.getAccount() != null
                && (presenter.getAccount().getGender() == null || presenter.getAccount().getGender().isEmpty())) {
            values.add(defaultValue);
        }
        values.addAll(ListUtils.map(formattedGenders, genderPair -> genderPair.second));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, values);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.myAccountFormContainer.fieldsContainer.genderSpinner.setAdapter(dataAdapter);
        binding.myAccountFormContainer.fieldsContainer.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Hands the placeholder text to FormUtils along with the chosen position.
                FormUtils.handleSpinnerSelectionWithDefault(parent, position, defaultValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // no action
            }
        });
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so one is added. The result is year/month/day without
        // zero padding; for example, month index 0 and day 5 end in "/1/5".
        String date = String.format("%d/%d/%d", year, month + 1, dayOfMonth);
        binding.myAccountFormContainer.fieldsContainer.birthDate.setText(date);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Re-runs the update-button check when a radio choice changes.
        checkIfCanEnableUpdateButton();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A country change also re-runs the update-button check, which reads only the name and
        // email fields.
        FormUtils.handleSpinnerSelectionWithDefault(adapterView, position,
                presenter.loadString(getString(R.string.country_key)));
        checkIfCanEnableUpdateButton();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
