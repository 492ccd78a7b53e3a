/*
 * Callback that, for each non-empty stream id, builds a video-info request through the presenter's
 * CMS repository and appends it to a caller-owned list; null or empty ids add nothing.
 */
package uk.brinerix.template.mvp.liveEvents

import io.reactivex.Single

import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.details.DetailsAssetParams

private class AddStreamRequest(
    private val requests: MutableList<Single<VideoInfoResponse>>, private val presenter: LiveEventDetailsPresenter,
    private val detailsAssetParams: DetailsAssetParams
) : Function1<String?, Unit> {
    override fun invoke(streamId: String?) {
        if (!streamId.isNullOrEmpty()) {
            val request: Single<VideoInfoResponse> = presenter.cmsRepository.fetchVideo(
                presenter.getAuthToken(),
                presenter.getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                detailsAssetParams.getAssetIdOrDefaultStr(),
                streamId,
                detailsAssetParams.playlistId
            )
            // Only appended here, not subscribed, so the caller decides when the collected
            // requests run.
            requests.add(request)
        }
    }
}
