package uk.brinerix.analytics

/**
 * Settings shared by every service: the id of the app the events come from.
 */
data class AnalyticsSettings(val applicationId: String)
