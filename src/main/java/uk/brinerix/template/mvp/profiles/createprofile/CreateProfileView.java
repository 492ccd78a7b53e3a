/*
 * Callbacks for profile creation: avatar loading, the avatar list or its failure, and a signal
 * once the profile is created.
 */
package uk.brinerix.template.mvp.profiles.createprofile;

import java.util.List;

import uk.brinerix.template.models.dto.AvatarsResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface CreateProfileView extends BaseView {
    void displayAvatarLoading(boolean showLoading);

    void onAvatars(List<AvatarsResponse.Avatar> avatars);

    void onErrorLoadingAvatars();

    void onProfileCreated();
}
