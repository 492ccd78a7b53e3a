/*
 * Holds the four accessibility ids of the change-parental-PIN screen; the factory supplies fixed
 * "change_pin_" strings.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context

/**
 * Ids of the change-parental-PIN screen.
 */
data class ChangeParentalControlPinAccessibilityIDs(
    val pageTitle: String = "",
    val oldPin: String = "",
    val newPin: String = "",
    val changeButton: String = ""
) {
    companion object {
        /**
         * Every call gives equal objects, since the ids are constants;
         * ChangePasswordOrPinAccessibilityIDs copies them into its password-named fields.
         */
        fun createAccessibilityIDs(context: Context?): ChangeParentalControlPinAccessibilityIDs = ChangeParentalControlPinAccessibilityIDs(
            "change_pin_page_title",
            "change_pin_old_pin",
            "change_pin_new_pin",
            "change_pin_change_button"
        )
    }
}
