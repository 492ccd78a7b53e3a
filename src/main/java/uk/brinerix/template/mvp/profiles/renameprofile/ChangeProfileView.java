/*
 * Single callback a view receives when a profile change completes.
 */
package uk.brinerix.template.mvp.profiles.renameprofile;

import uk.brinerix.template.mvp.base.BaseView;

public interface ChangeProfileView extends BaseView {
    void onProfileChanged();
}
