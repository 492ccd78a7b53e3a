package uk.brinerix.multiplayerview.analytics

/**
 * Playback moments reported to analytics.
 */
interface AnalyticsPlayerEvents {
    fun onPlayVideo()
    fun onResumeVideo()
    fun onPauseVideo()
    fun onStopVideo()
}
