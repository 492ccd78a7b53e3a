package uk.brinerix.template.mvp.viewall

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * A "view all" page: the playlist and its further pages, and a click on an item with the parental
 * PIN check before it.
 */
interface ViewAllView : BaseView {
    fun displayPlaylist(playlistResponse: PlaylistResponse)

    fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?)

    fun displayPlaylistPage(widget: BasicWidget?, contents: List<Contents>?, nextPageUrl: String?)

    fun goToDealWithClick(clickedObject: Contents?, listItems: List<Contents>)

    fun displayPinPopup(clickedObject: Contents?, listItems: List<Contents>)

    fun onPinCheck(successful: Boolean, message: String?, clickedObject: Contents?, listItems: List<Contents>)
}
