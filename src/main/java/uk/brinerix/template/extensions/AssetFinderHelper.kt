/*
 * Process-wide caches keyed by playlist item id, with one finder per kind of content. Each
 * AssetFinder works only with PlaylistItemData params: other VideoParams are never stored, report
 * no item and find null. clearAssetFinders empties all six caches together.
 */
package uk.brinerix.template.extensions

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.models.dto.Contents

object AssetFinderHelper {

    val assetContainerContentsListFinder = AssetFinder<List<Contents>>()
    val contentsDataFinder = AssetFinder<Contents>()
    val episodeFinder = AssetFinder<Contents>()
    val seasonFinder = AssetFinder<Contents>()
    val seriesFinder = AssetFinder<Contents>()
    val movieFinder = AssetFinder<Contents>()

    fun clearAssetFinders() {
        assetContainerContentsListFinder.clearAssetMap()
        contentsDataFinder.clearAssetMap()
        episodeFinder.clearAssetMap()
        seasonFinder.clearAssetMap()
        seriesFinder.clearAssetMap()
        movieFinder.clearAssetMap()
    }

    class AssetFinder<T> {
        /**
         * Keys and values may be null, so a saved null still makes hasItem true.
         */
        private val assetMap: MutableMap<String?, T?> = LinkedHashMap()

        fun clearAssetMap() {
            assetMap.clear()
        }

        fun hasItem(videoParams: VideoParams): Boolean {
            return if (videoParams is PlaylistItemData) {
                assetMap.containsKey(videoParams.playlistItemId)
            } else false
        }

        /**
         * Returns null both for a missing key and for a saved null; hasItem tells the two apart.
         */
        fun findAsset(videoParams: VideoParams): T? {
            return if (videoParams is PlaylistItemData) {
                assetMap[videoParams.playlistItemId]
            } else null
        }

        /**
         * Saving again under the same id replaces the earlier value.
         */
        fun saveAsset(videoParams: VideoParams, contents: T?) {
            if (videoParams is PlaylistItemData) {
                assetMap[videoParams.playlistItemId] = contents
            }
        }
    }
}
