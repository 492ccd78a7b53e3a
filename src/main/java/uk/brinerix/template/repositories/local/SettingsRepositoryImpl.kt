/*
 * Settings pass through a process-wide cache in front of the preferences store and are read from
 * storage only while the cache is empty. Strings live in the StringResource table; they are
 * written through Completables that act only when subscribed, and read synchronously with one
 * keyed query.
 */
package uk.brinerix.template.repositories.local

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import io.reactivex.Completable

import javax.inject.Inject

import uk.brinerix.template.models.custom.StringResource
import uk.brinerix.template.models.dto.AppSettingsResponse

/**
 * The settings are kept as JSON in the shared preferences (and in memory once read); the strings
 * are rows of the StringResource table.
 */
class SettingsRepositoryImpl @Inject constructor() : BaseRepository(), SettingsRepository {

    override fun setSettings(settings: AppSettingsResponse.Data?) {
        // The cache is set before the write, so later reads see the new value without going to
        // storage.
        cachedSettings = settings
        write(SETTINGS_KEY, settings)
    }

    override fun getSettings(): AppSettingsResponse.Data? {
        // A stored null leaves the cache empty, so each call reads storage again until settings
        // are set.
        if (cachedSettings == null) {
            cachedSettings = read<AppSettingsResponse.Data>(SETTINGS_KEY, AppSettingsResponse.Data::class.java)
        }
        return cachedSettings
    }

    override fun hasSettings(): Boolean = getSettings() != null

    override fun addStrings(strings: List<StringResource>?): Completable = Completable.fromAction {
        val db = getSqlDatabase()
        // One transaction makes a batch all or nothing: if anything in the loop throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows inserted so
        // far. A null list commits an empty transaction.
        db.beginTransaction()
        try {
            strings?.forEach { string ->
                val values = ContentValues()
                values.put("key", string.key)
                values.put("value", string.value)
                db.insert("StringResource", SQLiteDatabase.CONFLICT_REPLACE, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun removeAllStrings(): Completable = Completable.fromAction {
        // A null where clause deletes every row.
        getSqlDatabase().delete("StringResource", null, null)
    }

    override fun getResourceString(key: String?): String? {
        if (key == null) return null
        // key is the primary key, so at most one row matches; a stored null value also comes back
        // as null.
        getSqlDatabase().query("SELECT value FROM StringResource WHERE key = ?", arrayOf<Any>(key)).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    override suspend fun suspendGetResourceString(key: String): String = getResourceString(key) ?: key

    companion object {
        private const val SETTINGS_KEY = "APP_SETTINGS"

        /** Shared by every instance, as the stored settings are. */
        @Volatile
        private var cachedSettings: AppSettingsResponse.Data? = null
    }
}
