/*
 * Builds bundles of Appium accessibility IDs for a form's name, email, password and show-password
 * fields, through two companion factories that each return null on null input.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Every field defaults to an empty string, so a factory that sets only some fields leaves the rest
 * as empty IDs.
 */
data class FormFieldsAccessibilityIDs(
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val showPassword: String = "",
) {
    companion object {
        /**
         * Reads all four IDs from sign-up string resources, and a null context gives null rather
         * than an object of empty strings.
         */
        fun createRegisterActivityAccessibilityIDs(context: Context?): FormFieldsAccessibilityIDs? {

            if (context == null) {
                return null
            }

            val registerNameAccID: String = context.getString(R.string.appium_sign_up_name)
            val registerEmailAccID: String = context.getString(R.string.appium_sign_up_email)
            val registerPasswordAccID: String = context.getString(R.string.appium_sign_up_password)
            val registerShowPasswordAccID: String = context.getString(R.string.appium_sign_up_show_password)

            return FormFieldsAccessibilityIDs(
                name = registerNameAccID,
                email = registerEmailAccID,
                password = registerPasswordAccID,
                showPassword = registerShowPasswordAccID,
            )
        }

        /**
         * Only name and email are copied from the ChangeInfoAccessibilityIDs, so password and
         * showPassword keep their empty defaults.
         */
        fun createAccessibilityIDs(accessibilityIDs: ChangeInfoAccessibilityIDs?): FormFieldsAccessibilityIDs? {

            if (accessibilityIDs == null) {
                return null
            }

            val nameAccID: String = accessibilityIDs.nameField
            val emailAccID: String = accessibilityIDs.emailField

            return FormFieldsAccessibilityIDs(
                name = nameAccID,
                email = emailAccID,
            )
        }
    }
}
