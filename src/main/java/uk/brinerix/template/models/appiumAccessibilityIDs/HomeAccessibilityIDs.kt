package uk.brinerix.template.models.appiumAccessibilityIDs

/**
 * The ids every home-style page (listing, auto-play) gives its title and regular playlists.
 */
interface HomeAccessibilityIDs {
    val titlePage: String
    val regularPlaylistTitle: String
    val regularPlaylistViewAll: String
    val regularPlaylistAssetTitle: String
}
