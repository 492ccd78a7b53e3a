/*
 * Chooses which language code to use from a fetched language list: the first listed language when
 * forced, otherwise the device language when no app language is given, then the app language, and
 * an empty string when none match.
 */
package uk.brinerix.template.mvp.splashscreen

import uk.brinerix.template.models.dto.LanguagesResponse

/**
 * Responsible for handling the language code to be used, accordingly to the
 * languages list retrieved
 */
class SplashScreenUtils {

    /**
     * True when any entry's code exactly equals the given string; an empty list always gives
     * false.
     */
    private fun isLanguageAvailable(languagesList: List<LanguagesResponse.Language>, language: String): Boolean {
        return languagesList.any { it.code == language }
    }

    /**
     * Based on the list of languages retrieved check if the current language passed is able to be set
     * or if a default, other less prioritary option should be used
     */
    fun getCurrentLanguage(acceptFirstLanguage: Boolean, languagesResponse: LanguagesResponse, appLanguage: String, deviceLanguage: String): String {
        return when {
            acceptFirstLanguage -> {
                // Needs a non-empty list, because index 0 is read with no size check.
                languagesResponse.languages[0].code
            }
            // The device language is considered only when the app language is empty; for example,
            // app "" and device "pt" with "pt" listed give "pt".
            appLanguage == "" && isLanguageAvailable(languagesResponse.languages, deviceLanguage) -> {
                deviceLanguage
            }
            isLanguageAvailable(languagesResponse.languages, appLanguage) -> {
                appLanguage
            }
            else -> {
                ""
            }
        }
    }
}
