/*
 * Gives the ExoPlayer path a cast handler that does no casting: it always reports no cast session
 * and ignores requests to cast or to show the expanded controller, leaving everything else to
 * BaseCastHandler.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView

class ExoplayerCastHandler(
    castView: CastView
) : BaseCastHandler(castView) {

    override fun isCastSessionAvailable(): Boolean {
        return false
    }

    override fun castVideo(applyOnCastSession: Boolean) {}

    override fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {}

    override fun showExpandedController() {}
}
