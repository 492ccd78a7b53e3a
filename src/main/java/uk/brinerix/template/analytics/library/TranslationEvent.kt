/*
 * Reports a missing translation as Missing_Translation, carrying the language code, the missing
 * key and the base URL.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.template.extensions.hasUppercaseFormatOrIncludesUnderscore

class TranslationEvent(private val languageCode: String,
                       private val languageKey: String,
                       private val baseUrl: String) : CustomEvent {

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        return mutableMapOf<String, Any>("Language" to languageCode,
                "Key" to languageKey,
                "Base_url" to baseUrl)
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "Missing_Translation"
    }

    /**
     * Only keys for which hasUppercaseFormatOrIncludesUnderscore returns true are reported; every
     * other key returns false here. The manager argument is ignored.
     */
    override fun shouldBeTracked(manager: String): Boolean {
        return languageKey.hasUppercaseFormatOrIncludesUnderscore()
    }
}
