package uk.brinerix.analytics.managers

import android.content.Context
import android.util.Log
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.AnalyticsSettings

/**
 * A service whose SDK is not part of the build: its events are written to the log.
 */
abstract class LoggingManager(context: Context, isEnabled: Boolean) : AnalyticsManager(context, isEnabled) {

    override fun track(settings: AnalyticsSettings, eventName: String, parameters: Map<String, Any>) {
        Log.i(name, "[${settings.applicationId}] $eventName $parameters")
    }
}
