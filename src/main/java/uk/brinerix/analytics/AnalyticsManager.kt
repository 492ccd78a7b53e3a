package uk.brinerix.analytics

import android.content.Context

/**
 * One analytics service. A disabled manager receives no events.
 */
abstract class AnalyticsManager(protected val context: Context, val isEnabled: Boolean) : AnalyticsInterface {

    abstract fun track(settings: AnalyticsSettings, eventName: String, parameters: Map<String, Any>)
}
