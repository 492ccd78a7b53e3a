package uk.brinerix.template.utils

import java.util.regex.Pattern

private const val DEFAULT = "MONTH"
private const val REGEX = "^P((\\d+)?Y)?((\\d+)?M)?((\\d+)?W)?((\\d+)?D)?"

/**
 * Returns a String for the API to parse
 * @param duration in ISO-8601 standard
 * @return the first period found, prefixed by its amount and an underscore when the amount
 * is not 1 (e.g. MONTH, 3_DAY); MONTH if no period is found
 */
fun parseDuration(duration: String?): String {
    if (duration == null)
        return DEFAULT
    val pattern = Pattern.compile(REGEX)
    val matcher = pattern.matcher(duration)

    // Any string starting with P matches. If no period group is set, the result falls through to
    // MONTH.
    if (matcher.find()) {
        //for every period there is an associated position (group) in the regular expression pattern
        for (period in Period.values()) {
            if (matcher.group(period.position) != null) {
                // A period written without digits, such as "PM", has a null numeric group and is
                // skipped.
                val numericPart = matcher.group(period.numericPosition)?.toIntOrNull() ?: continue //just skip this to the next
                val prefix = if (numericPart == 1) "" else "${numericPart}_"
                return prefix + period.value
            }
        }
    }
    return DEFAULT
}
