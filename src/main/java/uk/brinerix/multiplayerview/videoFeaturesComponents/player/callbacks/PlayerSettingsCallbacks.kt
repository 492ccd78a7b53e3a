/*
 * Declares the two outcomes a subtitle/audio settings dialog reports: cancelled or accepted.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks

/**
 * Callbacks interface to interact with the Subtitle/Audio screen ([TracksSettingsDialogFragment])
 */
interface PlayerSettingsCallbacks {
    fun onCancel()
    fun onAccept()
}
