/*
 * Queries favourite state and in-progress status, plus a callback for when the full adapter is
 * set.
 */
package uk.brinerix.template.mvp.details

interface FavouritesHandler {
    fun onFullAdapterSet()
    fun isFavourite(): Boolean
    fun isFavouriteProcessing(): Boolean
}
