/*
 * Reports a failed video ad to every enabled manager, since shouldBeTracked keeps its default; the
 * name and parameters are the same whichever manager asks.
 */
package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

/**
 * An ad of a video failed.
 */
class VideoAdsEvent(
    private val videoId: String,
    private val adConfigId: String,
    private val adId: String,
    private val contentName: String,
    private val errorCode: String,
    private val errorMessage: String
) : CustomEvent {

    override fun getEventName(analyticsInterface: AnalyticsInterface) = "Video_Ads_Error"

    /**
     * All six values are strings, so FirebaseManager puts each one into its bundle with putString.
     */
    override fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any> = mapOf(
        "video_id" to videoId,
        "ad_config_id" to adConfigId,
        "ad_id" to adId,
        "content_name" to contentName,
        "error_code" to errorCode,
        "error_message" to errorMessage
    )
}
