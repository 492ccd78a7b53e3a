package uk.brinerix.template.analytics.player

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.Contents

/** Video events of live playback; the content is the channel being watched. */
class LiveAnalyticsPlayerFirebaseAnalyticsData(
    playerView: MultiPlayerView,
    getCurrentContent: () -> Contents
) : BaseAnalyticsPlayerFirebaseAnalyticsData(playerView, getCurrentContent) {

    override fun sendVideoAnalytics(key: String, currentContent: Contents) =
        logEvent(key, currentContent, "live")
}
