/*
 * Clears the fragment's ad config id and HTTP request config when invoked; if playVideoParameters
 * is null, only the request config is cleared.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

internal class ResetAdConfigAction(
    private val fragment: BrightcovePlayerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.playVideoParameters?.adConfigId = null
        fragment.httpRequestConfig = null
    }
}
