/*
 * Device list callbacks: the account's session entries, an empty state, and the entry whose logout
 * has finished.
 */
package uk.brinerix.template.mvp.settings.devicemanagement;

import java.util.List;

import uk.brinerix.template.models.dto.AccountSessionsResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface DeviceListView extends BaseView {
    void displayDevices(List<AccountSessionsResponse.Data> devices);

    void displayNoDevices();

    void onDeviceLogout(AccountSessionsResponse.Data logoutData);
}
