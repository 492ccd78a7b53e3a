/*
 * Callbacks for the profile image screen: avatar loading, the avatar list or its failure, and the
 * edited profile returned after the change.
 */
package uk.brinerix.template.mvp.profiles.changeprofileimage;

import java.util.List;

import uk.brinerix.template.models.dto.AvatarsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface ChangeProfilePictureView extends BaseView {
    void displayIsLoadingAvatars(boolean loading);

    void onAvatars(List<AvatarsResponse.Avatar> avatars);

    void onErrorLoadingAvatars();

    void onProfileEdited(ProfilesResponse.Profile profile);
}
