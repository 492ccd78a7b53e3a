/*
 * Callbacks a details screen receives as favourite add or remove requests resolve.
 */
package uk.brinerix.template.mvp.details

import uk.brinerix.template.mvp.base.BaseView

interface BaseDetailsView : BaseView {
    fun onFavouriteAdd()
    fun onFavouriteRemoved()
    fun onFavouriteFailed()
    fun updateFavourite(assetId: Int, isFavourite: Boolean)
}
