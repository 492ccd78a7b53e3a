/*
 * Holds three accessibility ID strings, for playlist title, "view all" and asset title, and
 * applies them to every widget inside lists of content blocks. Each companion overload takes a
 * screen-specific ID source, copies the relevant strings into a fresh instance, and hands that
 * instance to the widgets. Every overload does nothing when its source is null. The companion also
 * keeps one lazily created shared instance whose fields all stay empty unless changed afterwards.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Widgets

/**
 * Every property defaults to an empty string so the class can be built with no arguments; the
 * parcel reader relies on this before filling fields in.
 */
@Parcel
data class WidgetAccessibilityIDs(
    @SerializedName("playlist_title") var playlistTitle: String = "",
    @SerializedName("playlist_view_all") var playlistViewAll: String = "",
    @SerializedName("asset_title") var assetTitle: String = "",
) {
    /**
     * Visits every widget of every block in order and passes this same instance to each; empty
     * block lists or empty content lists simply do nothing.
     */
    fun setAccessibilityIDsOnBlocksWidgets(blocksList: List<Blocks>) {
        for (blocks in blocksList) {
            for (widget in blocks.content) {
                widget.setAccessibilityIDs(this)
            }
        }
    }

    companion object {
        /**
         * Volatile makes a finished assignment visible to other threads reading outside the lock.
         */
        @Volatile private var instance: WidgetAccessibilityIDs? = null

        /**
         * Returns singleton class instance
         */
        fun getDefaultInstance() =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                instance ?: WidgetAccessibilityIDs().also { instance = it }
            }

        /**
         * Targets a single widget rather than blocks; only assetTitle is set from relatedTitle, so
         * the widget receives empty playlist title and "view all" IDs.
         */
        fun setAccessibilityIDs(detailsAccessibilityIDs: DetailsAccessibilityIDs?, widget: Widgets) {
            detailsAccessibilityIDs?.let {
                widget.setAccessibilityIDs(
                    WidgetAccessibilityIDs(
                        assetTitle = it.relatedTitle,
                    ),
                )
            }
        }

        /**
         * Only the asset title is carried over, and the same instance is applied to every widget
         * in every block.
         */
        fun setAccessibilityIDs(searchAccessibilityIDs: SearchAccessibilityIDs? = null, blocksList: List<Blocks>) {
            searchAccessibilityIDs?.let {
                WidgetAccessibilityIDs(
                    assetTitle = it.assetTitle,
                ).setAccessibilityIDsOnBlocksWidgets(blocksList)
            }
        }

        fun setAccessibilityIDs(
            listingAccessibilityIDs: ListingAccessibilityIDs? = null,
            blocksList: List<Blocks>,
        ) {
            // The listing screen distinguishes position: block 0 gets the featured IDs and block 1
            // the regular IDs, while blocks from index 2 on are left untouched.
            listingAccessibilityIDs?.let {
                val featuredWidgets =
                    WidgetAccessibilityIDs(
                        playlistTitle = it.featuredPlaylistTitle,
                        assetTitle = it.featuredPlaylistAssetTitle,
                    )
                // getOrNull returns null instead of throwing, so an empty list skips this step.
                val blocks =
                    blocksList.getOrNull(
                        0,
                    )
                if (blocks != null) {
                    featuredWidgets.setAccessibilityIDsOnBlocksWidgets(listOf(blocks))
                }

                // The unnamed first and third arguments fill playlistTitle and assetTitle by
                // position; reordering the constructor properties would silently swap these
                // values.
                val regularWidgets =
                    WidgetAccessibilityIDs(
                        it.regularPlaylistTitle,
                        playlistViewAll = it.regularPlaylistViewAll,
                        it.regularPlaylistAssetTitle,
                    )
                // With a one-block list this is null, so only the featured IDs get applied.
                val blocks2 = blocksList.getOrNull(1)
                if (blocks2 != null) {
                    regularWidgets.setAccessibilityIDsOnBlocksWidgets(listOf(blocks2))
                }
            }
        }

        /**
         * Sets playlist title and asset title but leaves "view all" empty for every widget.
         */
        fun setAccessibilityIDs(viewAllAccessibilityIDs: ViewAllAccessibilityIDs? = null, blocksList: List<Blocks>) {
            viewAllAccessibilityIDs?.let {
                WidgetAccessibilityIDs(
                    playlistTitle = it.playlistTitle,
                    assetTitle = it.assetTitle,
                ).setAccessibilityIDsOnBlocksWidgets(blocksList)
            }
        }

        /**
         * Only the asset title is applied, to all widgets in all blocks.
         */
        fun setAccessibilityIDs(myStuffAccessibilityIDs: MyStuffAccessibilityIDs? = null, blocksList: List<Blocks>) {
            myStuffAccessibilityIDs?.let {
                WidgetAccessibilityIDs(
                    assetTitle = it.assetTitle,
                ).setAccessibilityIDsOnBlocksWidgets(blocksList)
            }
        }
    }
}
