package uk.brinerix.analytics.managers.rollbar

import android.content.Context
import uk.brinerix.analytics.managers.LoggingManager

/** Rollbar error reporting; its SDK is not in the build, so events are logged. */
class RollbarManager(context: Context, isEnabled: Boolean) : LoggingManager(context, isEnabled) {
    override val name = "rollbar"
}
