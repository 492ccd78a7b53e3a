package uk.brinerix.analytics.managers.sentry

import android.content.Context
import uk.brinerix.analytics.managers.LoggingManager

/** Sentry error reporting for the project [key]; its SDK is not in the build, so events are logged. */
class SentryManager(context: Context, isEnabled: Boolean, private val key: String) : LoggingManager(context, isEnabled) {
    override val name = "sentry"
}
