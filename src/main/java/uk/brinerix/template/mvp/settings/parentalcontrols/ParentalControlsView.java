package uk.brinerix.template.mvp.settings.parentalcontrols;

import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRatingsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * The age ratings to choose from with the account's or profile's current setting, and the results
 * of setting and resetting the parental PIN.
 */
public interface ParentalControlsView extends BaseView {
    void displayGotAgeRatings(AccountInfoResponse.AccountData accountData, AgeRatingsResponse response, ProfilesResponse.Profile profile);

    void displayToastMessage(String message);

    void onPinSetSuccessfully();

    void onPinSetError(String errorMessage);

    void onPinReset();
}
