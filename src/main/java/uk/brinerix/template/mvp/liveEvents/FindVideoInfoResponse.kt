/*
 * Returns the first held VideoInfoResponse matching the given video id, or null if none does.
 */
package uk.brinerix.template.mvp.liveEvents

import uk.brinerix.template.models.dto.VideoInfoResponse

private class FindVideoInfoResponse(
    private val response: List<VideoInfoResponse>
) : Function1<String, VideoInfoResponse?> {
    override fun invoke(videoId: String): VideoInfoResponse? =
        response.find {
            it.isSameVideoId(videoId)
        }
}
