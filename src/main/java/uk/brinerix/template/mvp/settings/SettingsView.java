/*
 * Callbacks through which the settings presenter delivers rows, the terms item and logout
 * completion to its screen.
 */
package uk.brinerix.template.mvp.settings;

import java.util.List;

import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.mvp.base.BaseView;

public interface SettingsView extends BaseView {

    void displaySettings(List<SettingsItem> settings);

    void displayNoSettings();

    void onLogout();

    void displayTermsAndCondition(SettingsItem termsAndConditions);
}
