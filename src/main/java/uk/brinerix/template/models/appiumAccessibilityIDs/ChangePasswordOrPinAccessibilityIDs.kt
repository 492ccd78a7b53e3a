/*
 * Turns either source set into one shape, so the shared screen reads the same four properties
 * whichever flow opened it.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

/**
 * Ids of the shared change-password-or-PIN screen, taken from the password or the PIN ids.
 */
data class ChangePasswordOrPinAccessibilityIDs(
    val pageTitle: String = "",
    val oldPassword: String = "",
    val newPassword: String = "",
    val changeButton: String = ""
) {
    companion object {
        fun createAccessibilityIDs(ids: ChangePasswordAccessibilityIDs): ChangePasswordOrPinAccessibilityIDs =
            ChangePasswordOrPinAccessibilityIDs(ids.pageTitle, ids.oldPassword, ids.newPassword, ids.changeButton)

        /**
         * The old and new PIN ids go into the oldPassword and newPassword slots, so in the PIN
         * flow those properties hold PIN ids, not password ones.
         */
        fun createAccessibilityIDs(ids: ChangeParentalControlPinAccessibilityIDs): ChangePasswordOrPinAccessibilityIDs =
            ChangePasswordOrPinAccessibilityIDs(ids.pageTitle, ids.oldPin, ids.newPin, ids.changeButton)
    }
}
