package uk.brinerix.template.utils

object StringUtils {

    fun createHrefFromString(url: String?): String {
        // Null or empty input gives an empty string rather than an empty link.
        if (url != null && !url.isEmpty()) {
                return "<a href=\"$url\">$url</a>"
        }
        return ""
    }

    /**
     * Separates all the non-null Strings with a vertical bar ( | )
     * String example: Drama | Music | Comedy
     *
     * @param strings array of strings to concatenate
     * @return a String separated by vertical bars ( | )
     */
    fun separateStringsWithSlash(vararg strings: String?): String {
        val stringBuilder = StringBuilder()
        for (i in strings.indices) {
            // Null entries are skipped, e.g. ("Drama", null, "Comedy") gives "Drama | Comedy".
            if (strings[i] != null) {
                stringBuilder.append(strings[i])

                if (strings.drop(i + 1).any { it != null }) {
                    stringBuilder.append(" | ")
                }
            }
        }
        return stringBuilder.toString()
    }
}
