package uk.brinerix.template.widgets.utils

object MathUtils {

    /**
     * converts a numeric rating to a 5 star rating
     * 100 -> 5 stars
     * 0 -> 0 stars
     */
    @JvmStatic
    fun getScaledRating(realRatio: Float): Float {
        // 80 gives 4.0; 73 gives 3.65.
        return realRatio * 5 / 100
    }

    /**
     * converts a numeric rating to a 5 star rating
     * 100 -> 5 stars
     * 0 -> 0 stars
     */
    @JvmStatic
    fun getScaledRatingAsString(realRatio: Float): String {
        val scaledRating = getScaledRating(realRatio)

        // Whole values drop the decimal: 80 gives "4", 73 gives "3.7". String.format uses the
        // default locale, so the separator may be a comma.
        return if (scaledRating % 1f == 0.0f) {
            String.format("%.0f", scaledRating)
        } else {
            String.format("%.1f", scaledRating)
        }
    }

    /**
     * converts a 5 scale rating to a 100 scale
     * 5 stars -> 100
     * 0 stars -> 0
     */
    @JvmStatic
    fun upscaleRating(
        rating: Float
    ): Float {
        return rating * 100 / 5
    }

    /**
     * converts a numeric rating to a 5 star rating
     * 100 -> 5 stars
     * 0 -> 0 stars
     * returns an actual rating plus a 0.5 star if it is passed 0.25
     */
    @JvmStatic
    fun getScaledRatingAsFullOrHalf(realRatio: Float): Float {
        val scaledRating = getScaledRating(realRatio)
        val decimal = (scaledRating - (scaledRating.toInt()))

        // 73 gives 3.65: decimal 0.65 > 0.25, so 0.15 is taken off, giving 3.5. 62 gives 3.1,
        // which becomes 3.0.
        return scaledRating - (if (decimal > 0.25) decimal - 0.5f else decimal)
    }
}
