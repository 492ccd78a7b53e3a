/*
 * Holds the four accessibility ids of the change-password screen, each filled by the factory with
 * a fixed "change_password_" string.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context

/**
 * Ids of the change-password screen.
 */
data class ChangePasswordAccessibilityIDs(
    val pageTitle: String = "",
    val oldPassword: String = "",
    val newPassword: String = "",
    val changeButton: String = ""
) {
    companion object {
        /**
         * The argument order matches the constructor: title, old password, new password, change
         * button.
         */
        fun createAccessibilityIDs(context: Context?): ChangePasswordAccessibilityIDs = ChangePasswordAccessibilityIDs(
            "change_password_page_title",
            "change_password_old_password",
            "change_password_new_password",
            "change_password_change_button"
        )
    }
}
