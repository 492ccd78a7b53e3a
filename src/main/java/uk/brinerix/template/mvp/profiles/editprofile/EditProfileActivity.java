/*
 * Takes the profile from the intent, or else the presenter's selected profile, shows it in the
 * header and asks the presenter for its settings rows. The presenter answers through
 * EditProfileView. Rows fill one adapter, which is created once and updated afterwards, and each
 * new profile redraws the header and reloads the rows. Each resume passes the current profile to
 * presenter.updateProfile. Row taps and the header's edit and avatar controls open other screens.
 * The change-info and image screens hand an updated profile back through activity results.
 */
package uk.brinerix.template.mvp.profiles.editprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.parceler.Parcels;

import java.util.ArrayList;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.SettingsAdapter;
import uk.brinerix.template.databinding.ActivityEditProfileBinding;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.profiles.changeprofileimage.ChangeProfileActivity;
import uk.brinerix.template.mvp.profiles.renameprofile.RenameProfileActivity;
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity;
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity;
import uk.brinerix.template.mvp.settings.parentalcontrols.ParentalControlsActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;

/**
 * Edit screen of one profile (ARG_PROFILE): its name and image on top, then the rows the presenter
 * builds (change info, password, parental controls, delete).
 */
public class EditProfileActivity extends BaseActivity implements EditProfileView, SettingsAdapter.OnSettingsItemClickListener {

    private ActivityEditProfileBinding binding;
    private EditProfilePresenter presenter;
    /**
     * The profile being edited, replaced whenever a newer copy arrives through onProfile.
     */
    private ProfilesResponse.Profile profile;
    private SettingsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        setupActionBar(binding.toolbar);
        presenter = new EditProfilePresenter(this, new CrmRepositoryImpl());

        // The rename and parental-controls screens use this same ARG_PROFILE key for the profile.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(RenameProfileActivity.ARG_PROFILE))
            profile = Parcels.unwrap(getIntent().getExtras().getParcelable(RenameProfileActivity.ARG_PROFILE));
        // When there is no extra, or it unwraps to null, the presenter's selected profile is
        // edited instead.
        if (profile == null)
            profile = presenter.getSelectedProfile();

        binding.setRenameText(presenter.loadString(getString(R.string.profile_name_key)));
        binding.myProfileDataContainer.editButton.setVisibility(View.VISIBLE);
        // Renaming replaces this screen: it finishes right after starting the rename screen, which
        // receives the profile under ARG_PROFILE.
        binding.myProfileDataContainer.editButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, RenameProfileActivity.class);
            intent.putExtra(RenameProfileActivity.ARG_PROFILE, Parcels.wrap(profile));
            startActivity(intent);
            finish();
        });
        binding.myProfileDataContainer.avatar.setOnClickListener(v -> {
            Intent intent = new Intent(this, ChangeProfileActivity.class);
            // The image screen gets the profile under the literal key "ARG_PROFILE_TO_EDIT";
            // onActivityResult reads the same key back for request code 2.
            intent.putExtra("ARG_PROFILE_TO_EDIT", Parcels.wrap(profile));
            intent.putExtra(ChangeProfileActivity.EDIT_MODE_INTENT, true);
            startActivityForResult(intent, 2);
        });
        binding.editProfileRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        showProfile();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first resume, right after onCreate has shown the profile.
        if (profile != null)
            presenter.updateProfile(profile);
    }

    private void showProfile() {
        // When neither the intent nor the presenter gives a profile, the header and rows stay
        // empty.
        if (profile == null)
            return;
        binding.myProfileDataContainer.setProfile(profile);
        // Rows are requested by profile id every time a profile is shown, so a replaced profile
        // reloads them.
        presenter.loadProfileItems(profile.getId());
    }

    @Override
    public void displayProfileSettings(ArrayList<SettingsItem> items) {
        // The adapter is created once, and later row lists only replace its items.
        if (adapter == null) {
            adapter = new SettingsAdapter(items, this, true);
            binding.editProfileRv.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    @Override
    public void onProfile(ProfilesResponse.Profile profile) {
        this.profile = profile;
        showProfile();
    }

    @Override
    public void onAccountInfoSuccessful(ProfilesResponse.Profile profile) {
        // An account info answer is handled exactly like any other profile update.
        onProfile(profile);
    }

    @Override
    public void onProfileDeleted() {
        // With the profile deleted there is nothing left to edit, so the screen closes.
        finish();
    }

    @Override
    public void onSettingsItemClicked(SettingsItem item) {
        Intent intent;
        switch (item.getType()) {
            case SettingsItem.STATIC_TYPE_CHANGE_INFO:
                intent = new Intent(this, ChangeInfoActivity.class);
                intent.putExtra(ChangeInfoActivity.PROFILE_TO_EDIT_EXTRA, Parcels.wrap(profile));
                // Request code 1 lets onActivityResult pick up the edited profile under
                // PROFILE_TO_EDIT_EXTRA.
                startActivityForResult(intent, 1);
                break;
            case SettingsItem.STATIC_TYPE_CHANGE_PASSWORD:
                // Changing the password passes no profile and expects no result.
                startActivity(new Intent(this, ChangePasswordOrPinOrPinActivity.class));
                break;
            case SettingsItem.STATIC_TYPE_PARENTAL_CONTROL:
                intent = new Intent(this, ParentalControlsActivity.class);
                intent.putExtra(RenameProfileActivity.ARG_PROFILE, Parcels.wrap(profile));
                startActivity(intent);
                break;
            case SettingsItem.STATIC_TYPE_DELETE_PROFILE:
                // The presenter deletes the profile, and onProfileDeleted then closes this screen.
                presenter.deleteProfile(profile);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Change info hands back PROFILE_TO_EDIT_EXTRA, the image screen ARG_PROFILE_TO_EDIT.
        if (data == null || data.getExtras() == null)
            return;
        Bundle extras = data.getExtras();
        // Change info is accepted whatever its result code, while the image screen counts only
        // when it returns RESULT_OK. For example, an image result with a cancelled code is ignored
        // even if it carries the profile extra.
        if (requestCode == 1 && extras.containsKey(ChangeInfoActivity.PROFILE_TO_EDIT_EXTRA)) {
            onProfile(Parcels.unwrap(extras.getParcelable(ChangeInfoActivity.PROFILE_TO_EDIT_EXTRA)));
        } else if (requestCode == 2 && resultCode == RESULT_OK && extras.containsKey("ARG_PROFILE_TO_EDIT")) {
            onProfile(Parcels.unwrap(extras.getParcelable("ARG_PROFILE_TO_EDIT")));
        }
    }

    @Override
    public void displayLoading(boolean isLoading) {
        // Loading is shown only by disabling the list; no other indicator is drawn here.
        binding.editProfileRv.setEnabled(!isLoading);
    }

    @Override
    public void onError(Error error) {
        String errorMessage = error.getDescription();
        // When there is no internet, the localized no-internet message replaces the error's own
        // text.
        if (!AppUtils.hasInternet()) {
            errorMessage = presenter.loadString(getString(R.string.no_internet));
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home button does anything, and it
        // goes back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
