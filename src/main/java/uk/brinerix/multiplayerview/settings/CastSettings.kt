package uk.brinerix.multiplayerview.settings

/**
 * Whether videos may be sent to a cast device.
 */
interface CastSettings {
    val isCastEnabled: Boolean
}
