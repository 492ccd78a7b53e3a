package uk.brinerix.analytics.managers.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.AnalyticsSettings

/**
 * Sends events to Firebase Analytics. Firebase takes names of letters, digits and underscores (at
 * most 40), so other characters become underscores.
 */
class FirebaseManager(context: Context, isEnabled: Boolean) : AnalyticsManager(context, isEnabled) {

    override val name = "firebase"

    override fun track(settings: AnalyticsSettings, eventName: String, parameters: Map<String, Any>) {
        val bundle = Bundle()
        parameters.forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName.replace(Regex("[^A-Za-z0-9_]"), "_").take(40), bundle)
    }

    companion object {
        /** Crash reporting is on only when the build has it; the Crashlytics SDK is not in the build. */
        fun setCrashlyticsEnabled(enabled: Boolean) {
            Log.i("firebase", "Crashlytics collection ${if (enabled) "on" else "off"}")
        }
    }
}
