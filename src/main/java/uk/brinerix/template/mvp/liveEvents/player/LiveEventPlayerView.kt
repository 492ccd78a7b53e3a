/*
 * Main-thread callbacks from LiveEventPlayerPresenter carrying video info, asset details or event
 * status, each possibly null.
 */
package uk.brinerix.template.mvp.liveEvents.player

import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseView

interface LiveEventPlayerView : BaseView {
    fun onVideoInfo(videoInfo: VideoInfoResponse?)

    fun onFetchAssetDetails(assetResponse: AssetResponse?)

    fun onStatusUpdated(status: String?)
}
