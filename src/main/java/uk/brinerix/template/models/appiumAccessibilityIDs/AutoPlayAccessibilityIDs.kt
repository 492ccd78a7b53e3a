/*
 * Builds the accessibility identifiers for the home page when its menu option is an autoplay
 * option. The companion factory checks the option's kind and fills the identifiers from string
 * resources. The page title is formatted with the option's original name in lower snake case.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.extensions.toSnakeLowerCase
import uk.brinerix.template.models.dto.Options

/**
 * Each field defaults to an empty string. The video form leaves optionImage empty, and the
 * hero-image form leaves fullscreenButton empty.
 */
data class AutoPlayAccessibilityIDs(
    override val titlePage: String = "",
    override val regularPlaylistTitle: String = "",
    override val regularPlaylistViewAll: String = "",
    override val regularPlaylistAssetTitle: String = "",
    val fullscreenButton: String = "",
    val optionImage: String = ""
) : HomeAccessibilityIDs {

    companion object {
        /**
         * Returns null when the context or the options are null, when the option is not an
         * autoplay option, or when it is an autoplay option of neither the video kind nor the
         * image kind.
         */
        fun createAccessibilityIDs(context: Context?, menuOptions: Options?): AutoPlayAccessibilityIDs? {
            context?.let {
                menuOptions?.let { options ->
                    if (options.isAutoPlayOption()) {
                        if (options.isAutoPlayVideoOption()) { // AutoPlay Video
                            // The fifth argument here is positional, so it fills fullscreenButton.
                            return AutoPlayAccessibilityIDs(
                                context.getString(R.string.appium_home_autoplay_page_title, options.originalName.toSnakeLowerCase()),
                                context.getString(R.string.appium_home_autoplay_playlist_title),
                                context.getString(R.string.appium_home_autoplay_playlist_view_all),
                                context.getString(R.string.appium_home_autoplay_playlist_asset_title),
                                context.getString(R.string.appium_home_autoplay_fullscreen)
                            )
                        } else  if(options.isAutoPlayImageOption()) { // HeroImage
                            // optionImage is passed by name, so fullscreenButton keeps its empty
                            // default.
                            return AutoPlayAccessibilityIDs(
                                context.getString(R.string.appium_home_heroimage_page_title, options.originalName.toSnakeLowerCase()),
                                context.getString(R.string.appium_home_heroimage_playlist_title),
                                context.getString(R.string.appium_home_heroimage_playlist_view_all),
                                context.getString(R.string.appium_home_heroimage_playlist_asset_title),
                                optionImage = context.getString(R.string.appium_home_heroimage_image)
                            )
                        }
                    }
                }
            }
            return null
        }
    }
}
