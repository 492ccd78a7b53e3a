package uk.brinerix.analytics.managers.appcenter

import android.content.Context
import uk.brinerix.analytics.managers.LoggingManager

/** App Center analytics for the app [key]; its SDK is not in the build, so events are logged. */
class AppCenterManager(context: Context, isEnabled: Boolean, private val key: String) : LoggingManager(context, isEnabled) {
    override val name = "appcenter"
}
