/*
 * Loads the four playback PIN popup identifiers from fixed string resources.
 * ParentalControlPopupAccessibilityIDs reads these fields when it builds its common popup IDs.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * The empty-string defaults let an instance exist without resources, but the factory always fills
 * every field.
 */
data class PlaybackPinParentalControlAccessibilityIDs(
    val popupTitle: String = "",
    val pinInputBox: String = "",
    val cancelButton: String = "",
    val continueButton: String = "",
) {
    companion object {
        /**
         * A null context gives null, the same as the other factories.
         */
        fun createAccessibilityIDs(context: Context?): PlaybackPinParentalControlAccessibilityIDs? {
            if (context == null) return null

            val popupTitle = context.getString(R.string.appium_playback_pin_popup_title)
            val pinInputBox = context.getString(R.string.appium_playback_pin_input)
            val cancelButton = context.getString(R.string.appium_playback_pin_cancel_button)
            val continueButton = context.getString(R.string.appium_playback_pin_continue_button)
            return PlaybackPinParentalControlAccessibilityIDs(
                popupTitle,
                pinInputBox,
                cancelButton,
                continueButton
            )
        }
    }
}
