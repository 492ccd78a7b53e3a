package uk.brinerix.template.repositories.local

import io.reactivex.Completable

import uk.brinerix.template.models.custom.StringResource
import uk.brinerix.template.models.dto.AppSettingsResponse

/**
 * The app settings and the translated strings loaded from the CMS at start-up.
 */
interface SettingsRepository {

    fun setSettings(settings: AppSettingsResponse.Data?)

    fun getSettings(): AppSettingsResponse.Data?

    fun hasSettings(): Boolean

    /** Stores the strings when subscribed; a string replaces the stored one with the same key. */
    fun addStrings(strings: List<StringResource>?): Completable

    /** Deletes every stored string when subscribed. */
    fun removeAllStrings(): Completable

    /** The translation stored under the key, null when there is none. */
    fun getResourceString(key: String?): String?

    /** The translation stored under the key, or the key itself; reads on the caller's context. */
    suspend fun suspendGetResourceString(key: String): String
}
