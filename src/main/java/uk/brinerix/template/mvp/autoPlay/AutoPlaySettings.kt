/*
 * Builds auto-play layout fractions from whether the app runs on a tablet. The caller supplies
 * only the controls-visible value, which becomes the second constructor argument.
 */
package uk.brinerix.template.mvp.autoPlay

import uk.brinerix.template.App

data class AutoPlaySettings(val playerHeightRootViewPercentage: Float,
                            val translucentVisibleHeightPercentage: Float,
                            val opaquePartBackgroundViewPercentage: Float,
                            val transitionSpaceBackgroundViewPercentage: Float,
                            val playerSpaceFillerHeightRootViewPercentage: Float,
                            val playerControlsVisibleHeightMinPercentageToHideControls: Float,
                            val playerControlsVisibleHeightMinPercentageToMutePlayer: Float,
                            val playerControlsVisibleHeightPercentageToApplyMaxOpacity: Float
) {

    companion object {

        fun createAutoPlaySettings(playerControlsVisibleHeightPercentage: Float): AutoPlaySettings {
            // Phone: played 0.35, opaque 0.65, translucent 0.35 × 0.28 = 0.098, filler 0.65 + 0.2
            // = 0.85. Tablet: 0.83, 0.17, 0.83 × 0.43 = 0.3569, and 0.17 + 0.5 = 0.67.
            val playedHeight = if (App.isTablet) 0.83f else 0.35f
            val opaquePart = 1.0f - playedHeight
            val translucentPart = playedHeight * if (App.isTablet) 0.43f else 0.28f
            val playerSpaceFillerHeight = opaquePart + if (App.isTablet) 0.5f else 0.2f
            // The three controls thresholds are fixed at 0.8 on every device.
            return AutoPlaySettings(playedHeight, playerControlsVisibleHeightPercentage, opaquePart, translucentPart, playerSpaceFillerHeight, 0.8f, 0.8f, 0.8f)
        }
    }
}
