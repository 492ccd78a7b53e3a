/*
 * Prepares a newly created Brightcove video for playback and schedules the resume seek. It adds ad
 * targeting, then either clears the local player or reloads cast media. It adds the video directly
 * or through the plugin, depending on whether httpRequestConfig is set. With a cast session it
 * selects the video's index and reloads cast media once the source is set. Otherwise it chains
 * one-shot listeners so that seeking and starting happen only after the video is set and buffered.
 * The Int? result is the value from eventEmitter.once, or 0, or null when there is no emitter.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView

import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams
import uk.brinerix.multiplayerview.utils.extensions.addAdTargetingParameters

internal class VideoCreatedHandler(
    private val videoParams: BrightcovePlayVideoParams,
    private val fragment: BrightcovePlayerFragment,
    private val player: BaseVideoView,
    private val applyOnCastSession: Boolean
) : (Video) -> Int? {
    override fun invoke(video: Video): Int? {
        video.addAdTargetingParameters(videoParams)

        if (!fragment.isCastSessionAvailable()) {
            player.clear()
        } else {
            fragment.brightcoveCastMediaManager?.loadMediaInfo(applyOnCastSession)
        }

        if (fragment.httpRequestConfig == null) {
            // Videos are matched by id, so the same video is never added to the list twice.
            if (player.list.find { it.id == video.id } == null) {
                player.add(video)
            }
        } else {
            fragment.getPlugin()?.processVideo(video)
        }

        val seekTime = videoParams.seekTime

        if (fragment.isCastSessionAvailable()) {
            val castMediaIndex = player.list.indexOfFirst { it.id == video.id }

            // If the video is not in the list (index -1), no listener is registered and the method
            // returns 0.
            if (castMediaIndex != -1) {
                player.setCurrentIndex(castMediaIndex)

                return fragment.eventEmitter?.once(EventType.SET_SOURCE) {
                    if (seekTime > 0) {
                        fragment.brightcoveCastMediaManager?.loadMediaInfo(
                            applyOnCastSession,
                            seekTime
                        )
                    } else {
                        fragment.brightcoveCastMediaManager?.loadMediaInfo(applyOnCastSession)
                    }
                }
            }

            return 0
        }

        return fragment.eventEmitter?.once(EventType.DID_SET_VIDEO) {
            fragment.eventEmitter?.once(EventType.BUFFERING_COMPLETED) {
                fragment.eventEmitter?.once(EventType.SEEK_TO) {
                    // Ads are disabled before the seek only when seekTime > 0, so they are
                    // re-enabled only in that case.
                    if (seekTime > 0) {
                        fragment.playerView?.playbackController?.setAdsDisabled(false)
                    }

                    if (fragment.isFragmentVisible) {
                        fragment.playerView?.start()
                    }
                }

                // Ads stay disabled while seeking to the resume position
                if (seekTime > 0) {
                    fragment.playerView?.playbackController?.setAdsDisabled(true)
                }

                fragment.playerView?.seekTo(seekTime.toInt())
            }
        }
    }
}
