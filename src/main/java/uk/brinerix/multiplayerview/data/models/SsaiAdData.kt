package uk.brinerix.multiplayerview.data.models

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
}
