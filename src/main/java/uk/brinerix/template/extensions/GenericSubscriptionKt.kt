/*
 * Decides whether a subscription shows a positive price. It strips the formatted price down to
 * digits and the language's decimal separator, then parses it with that language's number format.
 */
@file:JvmName("GenericSubscriptionKt")
package uk.brinerix.template.extensions

import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import uk.brinerix.template.models.dto.GenericSubscription

fun GenericSubscription?.isPriceAvailable(appLanguage: String): Boolean {

    if (this == null) return false
    
    val tempLocale = Locale(appLanguage)
    val decimalSeparator = DecimalFormatSymbols.getInstance(tempLocale).decimalSeparator
    val cleaner = NumberFormat.getInstance(tempLocale)
    return try {
        if (formattedPrice.isNotEmpty() || formattedPrice.isNotBlank()) {
            // Removes runs of other characters and any separator not followed by a digit: with
            // '.', "£4.99/mo." becomes "4.99".
            val str = "[^\\d$decimalSeparator]+|\\$decimalSeparator(?!\\d)"
            val price = cleaner.parse(formattedPrice.replace(str.toRegex(), ""))
            if (price != null) {
                price.toDouble() > 0
            } else {
                false
            }
        } else {
            false
        }
    } catch (e: ParseException) {
        false
    }
}
