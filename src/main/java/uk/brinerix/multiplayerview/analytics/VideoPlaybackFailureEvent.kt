/*
 * Reports a playback error to every enabled manager, since shouldBeTracked keeps its default,
 * under one name and with the same six string parameters whichever manager asks.
 */
package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

/**
 * A video stopped playing because of an error.
 */
class VideoPlaybackFailureEvent(
    private val videoId: String,
    private val videoName: String,
    private val playingContent: String,
    private val errorCode: String,
    private val errorMessage: String,
    private val playerType: String
) : CustomEvent {

    /**
     * The name has only letters and underscores and is under 40 characters, so FirebaseManager
     * sends it unchanged.
     */
    override fun getEventName(analyticsInterface: AnalyticsInterface) = "Video_Playback_Failure"

    override fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any> = mapOf(
        "video_id" to videoId,
        "video_name" to videoName,
        "playing_content" to playingContent,
        "error_code" to errorCode,
        "error_message" to errorMessage,
        "player_type" to playerType
    )
}
