/*
 * Settings view contract with one extra callback, through which SettingsRegisterPresenter delivers
 * the privacy-policy item.
 */
package uk.brinerix.template.mvp.register

import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.settings.SettingsView

interface SettingsRegisterView: SettingsView {
    fun displayPrivacyPolicy(privacyPolicy: SettingsItem)
}
