/*
 * Player-callback mixin that forwards asset events to an optional bookmarks observer: an asset
 * change sends a bookmark at once and restarts the timer, while a new asset only restarts the
 * timer.
 */
package uk.brinerix.template.managers

import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks

interface Bookmarkable : PlayerCallbacks {
    val observer: BookmarksObserver?

    @JvmDefault
    override fun onAssetChanged() {
        observer?.changeAsset()
    }

    @JvmDefault
    override fun onNewAsset() {
        observer?.newAsset()
    }
}
