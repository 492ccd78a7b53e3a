/*
 * Callback when the password or PIN change request completes successfully.
 */
package uk.brinerix.template.mvp.settings.changeinfo.changepassword;

import uk.brinerix.template.mvp.base.BaseView;

public interface ChangePasswordOrPinView extends BaseView {
    void onPasswordOrPinChanged();
}
