package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

/**
 * Ad targeting parameters left off a stream because a name or value was empty; sent only when
 * there were some.
 */
class VideoTargetingAdsEvent : CustomEvent {

    val invalidParams = mutableMapOf<String?, String?>()

    override fun getEventName(analyticsInterface: AnalyticsInterface) = "Video_Targeting_Ads_Invalid_Params"

    override fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any> =
        invalidParams.entries.associate { (name, value) -> (name ?: "") to (value ?: "") }

    override fun shouldBeTracked(manager: String) = invalidParams.isNotEmpty()
}
