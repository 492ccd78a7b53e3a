/*
 * Analytics event named Page_Load that records which page loaded, together with the base URL and
 * the language code. It does not override shouldBeTracked, so the CustomEvent default applies.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class MenuItemEvent(private val pageName: String,
                    private val baseUrl: String,
                    private val languageCode: String) : CustomEvent {

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        return mutableMapOf<String, Any>(
                "page" to pageName,
                "Base_url" to baseUrl,
                "Language" to languageCode)
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "Page_Load"
    }
}
