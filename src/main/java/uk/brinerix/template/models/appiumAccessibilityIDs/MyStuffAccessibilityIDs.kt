/*
 * Reads the My Stuff screen identifiers from Android string resources into an immutable data
 * class. Only the page title varies, because it is formatted with the options' original name.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.extensions.toSnakeLowerCase
import uk.brinerix.template.models.dto.Options

data class MyStuffAccessibilityIDs(
    val titlePage: String = "",
    val recentlyWatched: String = "",
    val favourites: String = "",
    val assetTitle: String = "",
) {
    companion object {
        /**
         * Returns null when there is no context, so callers get no IDs at all rather than a partly
         * filled object.
         */
        fun createAccessibilityIDs(context: Context?, options: Options?): MyStuffAccessibilityIDs? {
            if (context == null) return null
            // The title resource is a format string. A null options passes a null name to
            // toSnakeLowerCase, which therefore accepts nullable input.
            val titlePage = context.getString(R.string.appium_mystuff_page_title, options?.originalName.toSnakeLowerCase())
            val recentlyWatched = context.getString(R.string.appium_mystuff_recently_watched)

            val favourites = context.getString(R.string.appium_mystuff_favorites)
            val assetTitle = context.getString(R.string.appium_mystuff_asset_title)

            return MyStuffAccessibilityIDs(titlePage, recentlyWatched, favourites, assetTitle)
        }
    }
}
