/*
 * Holds the four accessibility ids of the create-parental-PIN popup: title, input field, next
 * button and cancel button.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context

/**
 * Ids of the create-parental-PIN popup.
 */
data class CreatePinParentalControlAccessibilityIDs(
    val popupTitle: String = "",
    val inputTextField: String = "",
    val nextButton: String = "",
    val cancelButton: String = ""
) {
    companion object {
        /**
         * Fills every field with a fixed "create_pin_" string, so any two results are equal.
         */
        fun createAccessibilityIDs(context: Context?): CreatePinParentalControlAccessibilityIDs = CreatePinParentalControlAccessibilityIDs(
            "create_pin_popup_title",
            "create_pin_input",
            "create_pin_next_button",
            "create_pin_cancel_button"
        )
    }
}
