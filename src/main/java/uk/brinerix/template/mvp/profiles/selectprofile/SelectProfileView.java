/*
 * Profile selection callbacks: the profile list, busy state of an account-info load, success with
 * a language-update flag, its failure, and logout.
 */
package uk.brinerix.template.mvp.profiles.selectprofile;

import java.util.List;

import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface SelectProfileView extends BaseView {
    void displayProfiles(List<ProfilesResponse.Profile> profiles);

    void displayLoadingAccountInfo(boolean isLoading);

    void onAccountInfoSuccessful(boolean isLanguageUpdateRequired);

    void onAccountInfoError();

    void onLogout();
}
