package uk.brinerix.multiplayerview.data.models.videoParams

/**
 * Params played by the Brightcove player.
 */
class BrightcovePlayVideoParams : PlayVideoParams()
