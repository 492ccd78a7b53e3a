/*
 * Holds the five accessibility ids of the change-info screen, which the companion factory fills
 * with fixed strings.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context

/**
 * Ids of the change-info screen.
 */
data class ChangeInfoAccessibilityIDs(
    val pageTitle: String = "",
    val nameField: String = "",
    val emailField: String = "",
    val changePictureButton: String = "",
    val updateButton: String = ""
) {
    companion object {
        /**
         * Returns the same ids on every call; the empty defaults apply only when the constructor
         * is used directly.
         */
        fun createAccessibilityIDs(context: Context?): ChangeInfoAccessibilityIDs = ChangeInfoAccessibilityIDs(
            "change_info_page_title",
            "change_info_name_field",
            "change_info_email_field",
            "change_info_change_picture_button",
            "change_info_update_button"
        )
    }
}
