/*
 * Analytics event named SettingsAPI that carries the base URL and the language code. It does not
 * override shouldBeTracked, so tracking follows the CustomEvent default.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class SettingsEvent(private val baseUrl: String,
                    private val languageCode: String) : CustomEvent {

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        return mutableMapOf<String, Any>("Base_url" to baseUrl,
                "Language" to languageCode)
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "SettingsAPI"
    }
}
