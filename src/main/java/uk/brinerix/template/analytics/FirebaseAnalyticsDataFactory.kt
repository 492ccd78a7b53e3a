/*
 * Builds the analytics helper that a player screen uses, choosing the VOD or live implementation
 * from PlayerType. The current content is passed as a function rather than a value, so the helper
 * can read it when it reports instead of at creation time.
 */
package uk.brinerix.template.analytics

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.App
import uk.brinerix.template.analytics.player.BaseAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.analytics.player.LiveAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.models.dto.Contents

object FirebaseAnalyticsDataFactory {

    enum class PlayerType {
        VOD,
        LIVE
    }

    fun createPlayerFirebaseAnalyticsData(
        playerType: PlayerType,
        getCurrentContent: () -> Contents,
        playerView : MultiPlayerView?
    ): PlayerFirebaseAnalyticsData {
        // After this check, playerView is smart-cast to non-null for the constructors below.
        if (playerView == null) {
            // Without a player view, fall back to an instance that sends no video analytics
            return object : BaseAnalyticsPlayerFirebaseAnalyticsData(MultiPlayerView(App.getInstance().applicationContext), getCurrentContent) {
                override fun sendVideoAnalytics(key: String, currentContent: Contents) {

                }
            }
        }
        // The when covers every PlayerType, so a new enum value needs its own branch here before
        // the code compiles.
        return when (playerType) {
            PlayerType.VOD -> VodAnalyticsPlayerFirebaseAnalyticsData(playerView, getCurrentContent)
            PlayerType.LIVE -> LiveAnalyticsPlayerFirebaseAnalyticsData(playerView, getCurrentContent)
        }
    }
}
