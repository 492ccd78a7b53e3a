package uk.brinerix.template.analytics.player

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.Contents

/**
 * Turns the player's play, resume, pause and stop into video events about the content playing
 * at that moment; subclasses decide what each event carries.
 */
abstract class BaseAnalyticsPlayerFirebaseAnalyticsData(
    protected val playerView: MultiPlayerView,
    private val getCurrentContent: () -> Contents
) : PlayerFirebaseAnalyticsData {

    override fun onPlayVideo() = sendVideoAnalytics(VIDEO_PLAY, getCurrentContent())

    override fun onResumeVideo() = sendVideoAnalytics(VIDEO_RESUME, getCurrentContent())

    override fun onPauseVideo() = sendVideoAnalytics(VIDEO_PAUSE, getCurrentContent())

    override fun onStopVideo() = sendVideoAnalytics(VIDEO_STOP, getCurrentContent())

    /** Logs the event with the content's id, name and the given type. */
    protected fun logEvent(key: String, currentContent: Contents, contentType: String?) {
        val params = Bundle()
        params.putString("item_id", currentContent.id.toString())
        params.putString("item_name", currentContent.name)
        params.putString("content_type", contentType)
        FirebaseAnalytics.getInstance(playerView.context).logEvent(key, params)
    }

    companion object {
        const val VIDEO_PLAY = "video_play"
        const val VIDEO_RESUME = "video_resume"
        const val VIDEO_PAUSE = "video_pause"
        const val VIDEO_STOP = "video_stop"
    }
}
