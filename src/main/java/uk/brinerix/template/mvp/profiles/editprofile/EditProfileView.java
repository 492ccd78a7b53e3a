/*
 * Callbacks for the profile edit screen: its settings rows, the loaded profile, the profile after
 * an account-info load, and a finished deletion.
 */
package uk.brinerix.template.mvp.profiles.editprofile;

import java.util.ArrayList;

import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface EditProfileView extends BaseView {
    void displayProfileSettings(ArrayList<SettingsItem> items);

    void onProfile(ProfilesResponse.Profile profile);

    void onAccountInfoSuccessful(ProfilesResponse.Profile profile);

    void onProfileDeleted();
}
