package uk.brinerix.multiplayerview.settings

/**
 * One selectable track of the playing video (subtitles, audio or video quality). [isAuto] stands
 * for letting the player choose, [isDisable] for turning the track type off.
 */
data class VideoSettings(
    var id: String?,
    val language: String?,
    val width: Int = 0,
    val isAuto: Boolean = false,
    val isDisable: Boolean = false,
    val groupIndex: Int = -1,
    val trackIndex: Int = -1
)
