package uk.brinerix.template.mvp.login

import android.content.Context
import android.content.SharedPreferences
import net.openid.appauth.AuthState
import uk.brinerix.template.App

object AuthStateManager {

    private const val STATE_JSON_STRING = "StateJsonString"
    private const val STORE_NAME = "AuthState"

    private val sharedPrefs: SharedPreferences by lazy {
        App.getInstance().applicationContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Loaded once on first use of this object. A missing or blank entry yields a new, empty
     * AuthState.
     */
    private var authState: AuthState = run {
        val json = sharedPrefs.getString(STATE_JSON_STRING, "")
        if (json.isNullOrBlank()) {
            AuthState()
        } else {
            AuthState.jsonDeserialize(json)
        }
    }

    /**
     * Returns the same instance until clearState replaces it, so callers change it and then call
     * saveState to persist it.
     */
    fun getState() = authState

    fun saveState() = saveState(authState)

    /**
     * Removes the stored JSON and replaces the in-memory state with a new, empty one.
     */
    fun clearState() {
        saveState(null)
        authState = AuthState()
    }

    private fun saveState(state: AuthState?) {
        val sharedPrefs = sharedPrefs
        sharedPrefs.edit()
            .apply {
                state?.let { putString(STATE_JSON_STRING, it.jsonSerializeString()) }
                ?: remove(STATE_JSON_STRING)

            }.also {
                // commit writes synchronously, so a failed write raises an exception instead of
                // passing silently.
                if (!it.commit()) throw IllegalStateException("FAiled to write state to shared prefs")
            }
    }
}
