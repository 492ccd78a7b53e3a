package se.melravel.tvepg.mvpAdapters.presenterAdapters

/**
 * The host app's favourites, as the guide sees them. The guide calls toggleFavorites and, once
 * the host answers, hands the new state to favouriteUpdated so it can redraw.
 */
abstract class EpgPresenterAdapter(val favouriteUpdated: FavouriteUpdated) {

    abstract val favouritesIDs: List<Long>

    abstract fun toggleFavorites(assetId: Long, onChangeFavourites: (Boolean) -> Unit)

    fun interface FavouriteUpdated {
        fun update(assetId: Long, added: Boolean)
    }
}
