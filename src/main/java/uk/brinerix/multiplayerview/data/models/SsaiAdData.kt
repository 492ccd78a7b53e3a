package uk.brinerix.multiplayerview.data.models

import com.brightcove.ssai.ad.Ad
import com.brightcove.ssai.ad.AdPod
import com.brightcove.ssai.timeline.Timeline

/**
 * One server-side inserted ad: where it sits in the stream and how long it runs, in milliseconds.
 */
data class SsaiAdData(
    val adType: AdType? = null,
    val startTime: Long = 0L,
    val duration: Long = 0L,
    /** The advertiser's page a tap on the ad opens. */
    val externalUrl: String? = null
) {
    fun isSameAd(other: SsaiAdData) = adType == other.adType && startTime == other.startTime

    enum class AdType { PRE_ROLL, MID_ROLL, POST_ROLL }

    companion object {
        /** The ad as it sits in the stream: a pod at the start is pre-roll, one at the end post-roll. */
        fun createSsaiAdData(timeline: Timeline, adPod: AdPod, ad: Ad): SsaiAdData {
            val contentStart = timeline.getContentPlayheadPosition(adPod.absoluteStartPosition)
            val adType = when {
                contentStart <= 0L -> AdType.PRE_ROLL
                contentStart >= timeline.contentLength -> AdType.POST_ROLL
                else -> AdType.MID_ROLL
            }
            return SsaiAdData(adType, ad.absoluteStartPosition, ad.duration)
        }
    }
}
