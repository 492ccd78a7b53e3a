/*
 * Lets a screen expose its player analytics helper to code that accepts this interface.
 */
package uk.brinerix.template.analytics

import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData

interface PlayerFirebaseAnalyticsDataView {
    val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData
}
