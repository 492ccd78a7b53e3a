package uk.brinerix.template.analytics.player

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.Contents

/** Video events of on-demand playback, typed by the content's own type (movie, episode…). */
class VodAnalyticsPlayerFirebaseAnalyticsData(
    playerView: MultiPlayerView,
    getCurrentContent: () -> Contents
) : BaseAnalyticsPlayerFirebaseAnalyticsData(playerView, getCurrentContent) {

    override fun sendVideoAnalytics(key: String, currentContent: Contents) =
        logEvent(key, currentContent, currentContent.type)
}
