/*
 * Builds the cast and download handlers from a view's settings and shows errors as toasts. Both
 * app base classes call the builders from onCreate and call showError from onError.
 */
package uk.brinerix.template.videoFeatures

import android.content.Context
import android.widget.Toast
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.BrightcoveCastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.CastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.ExoplayerCastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.ExoplayerDownloadHandler
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BasePresenter

/** The cast handler of the app's player, when casting is enabled. */
internal fun createCastHandler(view: VideoFeaturesView): CastHandler? =
    if (view.castSettings?.isCastEnabled != true) null
    else when (view.playerSettings?.currentPlayerType) {
        // Only the ExoPlayer type gets the ExoPlayer cast handler. Any other type, a null type or
        // missing player settings falls through to the Brightcove handler.
        PlayerSettings.PlayerType.EXOPLAYER -> ExoplayerCastHandler(view)
        else -> BrightcoveCastHandler(view)
    }

/** The download handler, when downloads are enabled. */
internal fun createDownloadHandler(view: VideoFeaturesView): DownloadHandler? =
    if (view.downloadSettings.isDownloadEnabled) ExoplayerDownloadHandler(view) else null

/** Shows the error's description, or the generic error text when it has none. */
internal fun showError(context: Context, error: Error?) {
    // The description is used first and the error field second. When the error or both fields are
    // null, the text of the generic error string resource is used.
    val message = error?.description ?: error?.error
    // Whichever text is chosen goes through the presenter's loadString before it is shown in the
    // toast.
    val text = BasePresenter.getInstance().loadString(message ?: context.getString(uk.brinerix.template.R.string.error_occurred_key))
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
