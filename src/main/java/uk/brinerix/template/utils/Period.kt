package uk.brinerix.template.utils

/**
 * Enum that holds information about data periods
 *
 * @param position ordinal in the regex
 * @param numericPosition ordinal of the regex which contains its numeric part
 * @param value name of the period to be used
 */
enum class Period(val position: Int, val numericPosition: Int, val value: String) {
    /**
     * Positions are capturing group numbers in REGEX in PeriodUtils, so they must change together.
     */
    YEAR (1, 2, "YEAR"),
    MONTH(3, 4, "MONTH"),
    WEEK (5, 6, "WEEK"),
    DAY  (7, 8, "DAY");
}
