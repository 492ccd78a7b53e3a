/*
 * Builds the player fragment that matches the configured player type and returns it as the common
 * BasePlayerFragment type. Both branches pass the touch listener, callbacks and analytics through
 * unchanged. Each branch also wraps the settings in a new BasePlayerSettings.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import android.view.View

import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer.ExoPlayerFragment

object PlayerFragmentFactory {
    /**
     * Each call creates a new fragment instance; the nullable listener, callbacks and analytics
     * are forwarded as given, including null.
     */
    fun createPlayerFragment(
        onTouchListener: View.OnTouchListener?,
        playerSettings: PlayerSettings,
        playerCallbacks: PlayerCallbacks?,
        playerFragmentCallbacks: PlayerFragmentCallbacks?,
        analyticsPlayerEvents: AnalyticsPlayerEvents?
    ): BasePlayerFragment =
        when (playerSettings.currentPlayerType) {
            // The when is an expression with no else branch, so it must cover every PlayerType; a
            // new enum value will not compile until it gets its own branch here.
            PlayerSettings.PlayerType.EXOPLAYER -> {
                ExoPlayerFragment.newInstance(
                    onTouchListener,
                    BasePlayerSettings(playerSettings),
                    playerCallbacks,
                    playerFragmentCallbacks,
                    analyticsPlayerEvents
                )
            }
            PlayerSettings.PlayerType.BRIGHTCOVE -> {
                BrightcovePlayerFragment.newInstance(
                    onTouchListener,
                    BasePlayerSettings(playerSettings),
                    playerCallbacks,
                    playerFragmentCallbacks,
                    analyticsPlayerEvents
                )
            }
        }
}
