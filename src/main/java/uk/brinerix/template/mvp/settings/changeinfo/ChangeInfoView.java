/*
 * Callback receiving the profile as it stands after a successful info change.
 */
package uk.brinerix.template.mvp.settings.changeinfo;

import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface ChangeInfoView extends BaseView {
    void displayProfileUpdated(ProfilesResponse.Profile profile);
}
