/*
 * Saves and reads one last-episode string per key in a single private preferences file; writes go
 * through apply, so they finish asynchronously, and reads return null for an absent key.
 */
package uk.brinerix.template.utils

import android.content.Context
import uk.brinerix.template.App

/**
 * A class responsible for handling everything that has to do with the shared preferences.
 */
object SharedPreferencesUtilsKt {
    /**
     * Built once on first use, so both methods open the same file.
     */
    private val SHARED_PREF_FILE_NAME = "SHARED_PREF_FILE_NAME " + AppUtils.getSharePrefsName()

    @JvmStatic
    fun saveRecentEpisodes(tokenAndSeasonKey: String?, lastEpisode: String?) {
        val sharedPref = App.getInstance().applicationContext.getSharedPreferences(
                SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
        val prefsEditor = sharedPref.edit()
        prefsEditor.putString(tokenAndSeasonKey, lastEpisode)
        prefsEditor.apply()
    }

    @JvmStatic
    fun getRecentEpisode(tokenAndSeasonKey: String?): String? {
        return App.getInstance().applicationContext.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE).getString(tokenAndSeasonKey, null)
    }
}
