/*
 * Adds one step to the settings presenter for the registration flow. loadPrivacyPolicy reads the
 * settings held by BasePresenter's shared settingsRepository, builds a SettingsItem from the
 * privacy-policy slug and localized strings, and passes it straight to
 * SettingsRegisterView.displayPrivacyPolicy.
 */
package uk.brinerix.template.mvp.register

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.settings.SettingsPresenter
import uk.brinerix.template.repositories.CrmRepository

class SettingsRegisterPresenter(val view: SettingsRegisterView, val repository: CrmRepository) : SettingsPresenter(view, repository) {

    fun loadPrivacyPolicy() {
        val applicationContext = App.getInstance().applicationContext
        val settings = BasePresenter.settingsRepository.getSettings()
        // The slug is null when getSettings returns null. The settings_privacy text fills three
        // fields, and the item is typed STATIC_TYPE_INFORMATIVE.
        val privacyPolicy = SettingsItem(
            settings?.privacyPolicySlug,
            loadString(applicationContext.getString(R.string.settings_privacy)),
            "STATIC_TYPE_INFORMATIVE",
            loadString(applicationContext.getString(R.string.read_key)),
            loadString(applicationContext.getString(R.string.settings_privacy)),
            loadString(App.getInstance().applicationContext.getString(R.string.settings_privacy)),
            ""
        )
        view.displayPrivacyPolicy(privacyPolicy)
    }

}
