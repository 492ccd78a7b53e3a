/*
 * Remembers the last asset passed to play and tells callbacks whether it is the first asset or a
 * different one.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks

class AssetChangeController {
    private var previousAsset: String = ""

    fun play(asset: String?, callbacks: PlayerCallbacks?) {
        if (asset == null) return

        // previousAsset starts empty: play("a") calls onNewAsset, then play("b") calls
        // onAssetChanged, and a repeated play("b") or a null asset calls nothing.
        if (previousAsset.isEmpty() && previousAsset != asset) {
            callbacks?.onNewAsset()
            previousAsset = asset
        } else if (previousAsset != asset) {
            callbacks?.onAssetChanged()
            previousAsset = asset
        }
    }
}
