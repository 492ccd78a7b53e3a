/*
 * A single shared instance satisfying a zero-argument, Unit-returning function type.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

// No-op callback used by BrightcoveDownloadHandler.removePlaylist
internal object BrightcoveDownloadHandlerRemovePlaylistCallback : () -> Unit {
    override fun invoke() {
    }
}
