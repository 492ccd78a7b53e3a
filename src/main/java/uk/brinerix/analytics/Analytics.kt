package uk.brinerix.analytics

import uk.brinerix.analytics.events.CustomEvent

/**
 * Hands each event to every enabled manager the event wants to be tracked by. An event without
 * a name for a manager is not sent to it.
 */
class Analytics(private val settings: AnalyticsSettings, vararg managers: AnalyticsManager) {

    private val managers = managers.toList()

    fun track(event: CustomEvent) {
        managers.filter { it.isEnabled && event.shouldBeTracked(it.name) }.forEach { manager ->
            val eventName = event.getEventName(manager) ?: return@forEach
            manager.track(settings, eventName, event.getParameters(manager))
        }
    }
}
