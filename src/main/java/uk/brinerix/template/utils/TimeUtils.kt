/*
 * Formats dates as short locale-specific strings through getDeviceDateFormat, either today shifted
 * by a day count or an epoch-millisecond time.
 */
package uk.brinerix.template.utils

import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

fun getCurrentDateAfterNDays(locale: Locale, afterDays: Int): String {
    // A negative afterDays gives a past date; zero gives today.
    val currentDate = LocalDate.now().plusDays(afterDays)
    val formatter: DateTimeFormatter = getDeviceDateFormat(locale)
    return formatter.print(currentDate)
}

/** Method that returns a [DateTimeFormatter][DateTimeFormat] in Short format (13/02/2017) using
 * the user Country (Locale)
 *
 * @return DateTimeFormatter
 */
fun getDeviceDateFormat(locale: Locale): DateTimeFormatter {
    return DateTimeFormat.shortDate().withLocale(locale)
}

fun getFormattedDate(locale: Locale, time: Long): String {
    val formatter = getDeviceDateFormat(locale)
    // LocalDate reads the millisecond instant in the default time zone.
    return formatter.print(LocalDate(time))
}
