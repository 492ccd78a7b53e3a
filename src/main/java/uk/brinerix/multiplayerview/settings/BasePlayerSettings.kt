package uk.brinerix.multiplayerview.settings

import uk.brinerix.analytics.Analytics

/**
 * Player settings for one player view: a scale type or player type left null is taken from the
 * app's settings in [MultiPlayerViewSettings] when read.
 */
class BasePlayerSettings(
    private val customScaleType: PlayerSettings.ScaleType?,
    private val customPlayerType: PlayerSettings.PlayerType?
) : PlayerSettings {

    constructor(playerSettings: PlayerSettings) : this(playerSettings.scaleType, playerSettings.currentPlayerType)

    override val analytics: Analytics? get() = MultiPlayerViewSettings.playerSettings.analytics
    override val scaleType get() = customScaleType ?: MultiPlayerViewSettings.playerSettings.scaleType
    override val currentPlayerType get() = customPlayerType ?: MultiPlayerViewSettings.playerSettings.currentPlayerType
    override val playbackEnv: String? get() = MultiPlayerViewSettings.playerSettings.playbackEnv
}
