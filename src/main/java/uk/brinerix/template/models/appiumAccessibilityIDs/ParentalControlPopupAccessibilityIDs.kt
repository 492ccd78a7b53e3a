/*
 * Converts the IDs of two different PIN popups into one common shape. Each overload copies four
 * fields, mapping the source's own names onto title, text input, cancel and accept. A null source
 * always yields null.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

data class ParentalControlPopupAccessibilityIDs(
    val title: String = "",
    val textInput: String = "",
    val cancelButton: String = "",
    val acceptButton: String = "",
) {
    companion object {
        /**
         * From the create-PIN IDs, inputTextField becomes the text input and nextButton becomes
         * the accept button.
         */
        fun createAccessibilityIDs(accessibilityIDs: CreatePinParentalControlAccessibilityIDs?): ParentalControlPopupAccessibilityIDs? {
            if (accessibilityIDs == null) return null

            val title = accessibilityIDs.popupTitle
            val textInput = accessibilityIDs.inputTextField
            val cancelButton = accessibilityIDs.cancelButton
            val acceptButton = accessibilityIDs.nextButton
            return ParentalControlPopupAccessibilityIDs(
                title,
                textInput,
                cancelButton,
                acceptButton
            )
        }

        /**
         * From the playback-PIN IDs, pinInputBox becomes the text input and continueButton becomes
         * the accept button.
         */
        fun createAccessibilityIDs(accessibilityIDs: PlaybackPinParentalControlAccessibilityIDs?): ParentalControlPopupAccessibilityIDs? {
            if (accessibilityIDs == null) return null

            val title = accessibilityIDs.popupTitle
            val textInput = accessibilityIDs.pinInputBox
            val cancelButton = accessibilityIDs.cancelButton
            val acceptButton = accessibilityIDs.continueButton
            return ParentalControlPopupAccessibilityIDs(
                title,
                textInput,
                cancelButton,
                acceptButton
            )
        }
    }
}
