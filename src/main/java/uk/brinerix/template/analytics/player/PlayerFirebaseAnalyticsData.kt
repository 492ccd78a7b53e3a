package uk.brinerix.template.analytics.player

import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.template.models.dto.Contents

/**
 * Reports a player's playback to Firebase Analytics: the player calls the AnalyticsPlayerEvents
 * methods, and screens send their own video events through sendVideoAnalytics.
 */
interface PlayerFirebaseAnalyticsData : AnalyticsPlayerEvents {
    fun sendVideoAnalytics(key: String, currentContent: Contents)
}
