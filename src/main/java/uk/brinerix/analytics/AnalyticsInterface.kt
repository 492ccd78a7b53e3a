package uk.brinerix.analytics

/**
 * An analytics service as events see it: events may name and fill themselves per service.
 */
interface AnalyticsInterface {
    /** Service name handed to [uk.brinerix.analytics.events.CustomEvent.shouldBeTracked], e.g. "rollbar". */
    val name: String
}
