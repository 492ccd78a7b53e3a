/*
 * Screensaver callback that receives a loaded playlist response to show.
 */
package uk.brinerix.template.mvp.screensaver

import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.mvp.base.BaseView

interface ScreensaverView : BaseView {
    fun displayPlaylist(playlistResponse: PlaylistResponse)
}
