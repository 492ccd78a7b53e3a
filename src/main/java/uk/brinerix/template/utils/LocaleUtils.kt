package uk.brinerix.template.utils

import java.util.Collections
import java.util.Locale

object LocaleUtils {

    /**
     * Returns the display names of all available countries in the given language, sorted
     * case-insensitively, with [noCountryString] (if any) added as the first entry.
     */
    fun getCountries(language: String?, noCountryString: String?): ArrayList<String> {
        val locales = Locale.getAvailableLocales()
        val countries = ArrayList<String>()

        if (language != null) {
            for (loc in locales) {
                val country = loc.getDisplayCountry(Locale(language))

                // Language-only locales give an empty country name, and many locales share a
                // country, so this keeps one entry per display name.
                if (country.isNotEmpty() && !countries.contains(country)) {
                    countries.add(country)
                }
            }

            Collections.sort(countries, String.CASE_INSENSITIVE_ORDER)
        }

        // Added after sorting so it stays first; with a null language it is the only entry.
        if (noCountryString != null) {
            countries.add(0, noCountryString) //no country shown first
        }

        return countries
    }
}
