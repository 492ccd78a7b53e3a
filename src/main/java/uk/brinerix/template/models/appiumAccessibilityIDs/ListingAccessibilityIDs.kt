/*
 * Assembles the accessibility IDs that automated tests use to find parts of a home listing page:
 * the page title, the regular playlist's title, view-all and asset title, and the featured
 * carousel's playlist and asset titles. The factory reads defaults from string resources, but an
 * optional AutoPlayAccessibilityIDs can override the title and the three regular-playlist IDs. The
 * featured IDs always come from resources. The class carries Parceler's annotation, and its
 * wrapper class writes and reads these six strings.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.extensions.toSnakeLowerCase
import uk.brinerix.template.models.dto.Options

/**
 * The four overrides satisfy HomeAccessibilityIDs. All six fields default to empty strings, which
 * lets the parcel reader build a blank instance before filling it.
 */
@Parcel
data class ListingAccessibilityIDs(

    override val titlePage: String = "",
    override val regularPlaylistTitle: String = "",
    override val regularPlaylistViewAll: String = "",
    override val regularPlaylistAssetTitle: String = "",

    val featuredPlaylistTitle: String = "",
    val featuredPlaylistAssetTitle: String = ""

) : HomeAccessibilityIDs {
    companion object {

        /**
         * This overload passes no auto-play overrides, so every ID comes from resources or the
         * option.
         */
        fun createAccessibilityIDs(context: Context?, option: Options?): ListingAccessibilityIDs? {
            return createAccessibilityIDs(context, option, null)
        }

        fun createAccessibilityIDs(
            context: Context?,
            option: Options?,
            autoPlayAccessibilityIDs: AutoPlayAccessibilityIDs?,
        ): ListingAccessibilityIDs? {

            if (context == null) {
                return null
            }

            // The title is chosen in order: the auto-play title if there is one, else the
            // listing-title resource formatted with the option's original name passed through
            // toSnakeLowerCase, else an empty string when option is null.
            val titlePageAccID: String = autoPlayAccessibilityIDs?.titlePage
                ?: if (option != null) {
                    context.getString(R.string.appium_home_listing_page_title,
                        option.getOriginalName().toSnakeLowerCase())
                } else ""

            // The featured IDs ignore autoPlayAccessibilityIDs entirely.
            val featuredPlaylistAccID: String = context.getString(R.string.appium_home_listing_carousel_playlist_title)

            val featuredAssetAccID: String = context.getString(R.string.appium_home_listing_carousel_asset_title)


            // Each regular-playlist ID falls back to its own resource independently, whenever
            // autoPlayAccessibilityIDs is null or yields null for that property.
            val regularPlaylistTitleAccID: String = autoPlayAccessibilityIDs?.regularPlaylistTitle
                ?: context.getString(R.string.appium_home_listing_playlist_title)

            val regularPlaylistViewAllAccID: String = autoPlayAccessibilityIDs?.regularPlaylistViewAll
                ?: context.getString(R.string.appium_home_listing_playlist_view_all)

            val regularPlaylistAssetAccID: String = autoPlayAccessibilityIDs?.regularPlaylistAssetTitle
                ?: context.getString(R.string.appium_home_listing_playlist_asset_title)


            return ListingAccessibilityIDs(
                titlePage = titlePageAccID,
                regularPlaylistTitle = regularPlaylistTitleAccID,
                regularPlaylistViewAll = regularPlaylistViewAllAccID,
                regularPlaylistAssetTitle = regularPlaylistAssetAccID,

                featuredPlaylistTitle = featuredPlaylistAccID,
                featuredPlaylistAssetTitle = featuredAssetAccID,
            )
        }
    }
}
