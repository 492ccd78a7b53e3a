package uk.brinerix.multiplayerview.data.models.videoParams

/**
 * Params played by ExoPlayer straight from the stream url.
 */
class ExoplayerPlayVideoParams : PlayVideoParams()
