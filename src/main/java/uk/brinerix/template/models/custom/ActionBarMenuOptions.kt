package uk.brinerix.template.models.custom

/**
 * Which items the main screen's action bar shows for the menu option being loaded: search and
 * favourites.
 */
data class ActionBarMenuOptions(
    var showSearch: Boolean,
    var showFavourites: Boolean
) {
    companion object {
        /** Search shown, favourites hidden. */
        fun getDefaultActionBarMenuOptions(): ActionBarMenuOptions = ActionBarMenuOptions(true, false)
    }
}
