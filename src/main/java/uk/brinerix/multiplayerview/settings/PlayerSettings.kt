package uk.brinerix.multiplayerview.settings

import uk.brinerix.analytics.Analytics

/**
 * Which player plays the videos and how the picture fills the view.
 */
interface PlayerSettings {
    val analytics: Analytics?
    val scaleType: ScaleType
    val currentPlayerType: PlayerType
    val playbackEnv: String?

    enum class PlayerType { EXOPLAYER, BRIGHTCOVE }

    enum class ScaleType { CENTER_CROP, FIT_CENTER, FIT_XY }
}
