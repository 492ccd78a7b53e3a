package uk.brinerix.analytics.events

import uk.brinerix.analytics.AnalyticsInterface

/**
 * An event the app tracks; name and parameters may differ per service.
 */
interface CustomEvent {
    fun getEventName(analyticsInterface: AnalyticsInterface): String?

    fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any>

    /** Asked with the service's name; every service tracks the event unless overridden. */
    fun shouldBeTracked(manager: String): Boolean = true
}
