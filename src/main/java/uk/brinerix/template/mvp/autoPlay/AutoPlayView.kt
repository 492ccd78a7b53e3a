/*
 * Receives the auto-play presenter's results. displayContent gets null blocks when there is
 * nothing to show, and onVideoInfo gets an empty response after a failed fetch.
 */
package uk.brinerix.template.mvp.autoPlay

import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseView

interface AutoPlayView : BaseView {

    fun displayContent(isVerticalSingleBlockConfigLayout: Boolean, contentBlocks: List<Blocks?>?)

    fun displayNoContent()

    fun onVideoInfo(videoInfoResponse: VideoInfoResponse)
}
