package uk.brinerix.template.utils

import android.app.Application
import android.util.Log
import java.io.IOException
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject
import uk.brinerix.template.App
import uk.brinerix.template.models.custom.OfflineObject

/*
Class that reads values from a local config file.
File location should be specified in [CONFIG_FILE_NAME]
 */
object LocalConfigUtils {

    private val TAG = "LocalConfigUtils"

    // CHANGE FILENAME HERE OR SETUP YOUR PATH
    // Replace the full assets path with your specific one
    private const val CONFIG_FILE_NAME = "config.json"

    // Tags used for values that will be read from the file.
    // These will be the same keys you use on your config-json
    private const val REGISTRATION_URL_TAG = "registrationUrl"
    private const val PLAY_STORE_URL_TAG = "storeUrl"
    private const val PASSWORD_MIN_CHARS_TAG = "minCharsPassword"
    private const val PIN_LENGTH_TAG = "pinLength"
    private const val PROFILE_IMAGE_MAX_MBS_TAG = "maxMbsProfileImage"
    private const val PROFILE_IMAGE_WIDTH_PX_TAG = "profileImageWidthPx"
    private const val PROFILE_IMAGE_HEIGHT_PX_TAG = "profileImageHeightPx"
    private const val SEARCH_MIN_CHARS_TAG = "minCharsSearch"
    private const val API_KEY = "api_key"
    private const val CONTENT_TAG = "content-tags"
    private const val DETAILS_STACK_TAG = "detailsStackEnabled"
    private const val DEFAULT_VIDEO_PROVIDER = "defaultVideoProvider"
    private const val AUTH_FOR_TRAILER_PLAYBACK_TAG = "authToPlaybackTrailer"
    private const val USER_X_INSTEAD_OF_BACK_TAG = "useXInsteadOfBackButton"


    /**
     * Lazy cache of the parsed file. Null means not yet parsed. Once parseConfigFile returns, it
     * is never null again, so the file is read at most once per process, even when parsing fails.
     */
    private var configJson: JSONObject? = null

    /**
     * Method that gets you the registration link. Now working with a default tag but you can change if tag differs.
     */
    @JvmOverloads
    fun getRegistrationUrl(app: Application = App.getInstance(), key: String = REGISTRATION_URL_TAG): String {
        if (configJson == null)
            parseConfigFile(app)
        var registrationUrl = ""
        try {
            // getString throws JSONException for a missing key. The catch then keeps the empty
            // string, so callers get "" rather than an exception.
            registrationUrl = configJson?.getString(key) ?: ""
        } catch (e: JSONException) {
            // Exception messages can be null, so the full stack trace is logged instead.
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return registrationUrl
    }

    /**
     * Method that gets you the Play Store link. Now working with a default tag but you can change if tag differs.
     */
    fun getPlayStoreUrl(app: Application = App.getInstance(), key: String = PLAY_STORE_URL_TAG): String {
        if (configJson == null)
            parseConfigFile(app)
        var playStoreUrl = ""
        try {
            playStoreUrl = configJson?.getString(key) ?: ""
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return playStoreUrl
    }


    /**
     * Method that gets you the min number of characters for the password sign-up.
     */
    @JvmOverloads
    fun getPasswordMinChars(app: Application = App.getInstance(), key: String = PASSWORD_MIN_CHARS_TAG): Int {
        if (configJson == null)
            parseConfigFile(app)
        var minChars = 8
        try {
            // A missing key, or a value that can't be read as an int, throws and leaves the
            // default of 8. For example, {"minCharsPassword": 10} gives 10 and {} gives 8.
            minChars = configJson?.getInt(key) ?: 8
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return minChars
    }

    /**
     * Method that gets you the digits for pin login.
     */
    @JvmOverloads
    fun getPinLength(app: Application = App.getInstance(), key: String = PIN_LENGTH_TAG): Int {
        if (configJson == null)
            parseConfigFile(app)
        var digits = 4
        try {
            // With {"pinLength": 6} this returns 6; with no such key it returns 4.
            digits = configJson?.getInt(key) ?: 4
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return digits
    }

    /**
     * Method that gets you the max size of profile image upload in MBs.
     */
    @JvmOverloads
    fun getProfileImageMaxMbs(app: Application = App.getInstance(), key: String = PROFILE_IMAGE_MAX_MBS_TAG): Int {
        if (configJson == null)
            parseConfigFile(app)
        var maxMbs = 50
        try {
            // The value is in megabytes. With no such key it returns 50.
            maxMbs = configJson?.getInt(key) ?: 50
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return maxMbs
    }

    /**
     * Method that gets you the max width of profile image upload in pixels.
     */
    @JvmOverloads
    fun getProfileImageWidthPx(app: Application = App.getInstance(), key: String = PROFILE_IMAGE_WIDTH_PX_TAG): Int {
        if (configJson == null)
            parseConfigFile(app)
        var widthPx = 300
        try {
            widthPx = configJson?.getInt(key) ?: 300
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return widthPx
    }

    /**
     * Method that gets you the max height of profile image upload in pixels.
     */
    @JvmOverloads
    fun getProfileImageHeightPx(app: Application = App.getInstance(), key: String = PROFILE_IMAGE_HEIGHT_PX_TAG): Int {
        if (configJson == null)
            parseConfigFile(app)
        var heightPx = 300
        try {
            heightPx = configJson?.getInt(key) ?: 300
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return heightPx
    }

    /**
     * Method that gets you the min number of characters to trigger a search.
     */
    @JvmOverloads
    fun getMinNumCharsSearch(app: Application = App.getInstance(), key: String = SEARCH_MIN_CHARS_TAG): Int {
        if (configJson == null)
            parseConfigFile(app)
        var minChars = 3
        try {
            minChars = configJson?.getInt(key) ?: 3
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return minChars
    }


    /**
     * Method that gets you the api_key value
     */
    fun getApiKey(app: Application = App.getInstance(), key: String = API_KEY): String =
        getValueOrDefault(app, key, "")

    /**
     * Method that gets you the content tags needed to get all related content.
     */
    fun getContentTags(app: Application = App.getInstance(), key: String = CONTENT_TAG): String =
        getValueOrDefault(app, key, "")

    /**
     * Method that gets you the details stack enability.
     */
    @JvmOverloads
    fun detailsStackEnabled(app: Application = App.getInstance(), key: String = DETAILS_STACK_TAG): Boolean {
        if (configJson == null)
            parseConfigFile(app)
        var enabled = true
        try {
            // A missing key or a non-boolean value keeps the default of true, so the stack is
            // enabled unless the file sets it to false.
            enabled = configJson?.getBoolean(key) ?: true
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return enabled
    }

    /**
     * Method that gets you the Offline screen strings object.
     */
    @JvmOverloads
    fun getOfflineObject(app: Application = App.getInstance(), key: String = "offline_screen"): OfflineObject? {
        if (configJson == null)
            parseConfigFile(app)
        var offlineObj: OfflineObject? = null
        try {
            // getJSONObject throws when the key is missing or is not an object, so the catch, not
            // this null check, is what normally leads to a null result.
            val jsonObj = configJson?.getJSONObject(key) ?: null

            if (jsonObj == null)
                return null

            // Both fields are required. If either is missing, the exception skips construction and
            // null is returned, never a partly filled object.
            val title = jsonObj.getString("title")
            val description = jsonObj.getString("description")

            offlineObj = OfflineObject(
                title = title,
                description = description
            )
        } catch (e: JSONException) {
            Log.e(TAG, e.message ?: e.stackTraceToString())
        }

        return offlineObj
    }

    /**
     * Method that gets you the default video provider for streaming
     */
    @JvmOverloads
    fun getDefaultVideoProvider(app: Application = App.getInstance(), key: String = DEFAULT_VIDEO_PROVIDER): String? {
        if (configJson == null)
            parseConfigFile(app)
        var defaultProvider: String? = null
        try {
           // Unlike the other string getters, a missing key here yields null rather than "".
           defaultProvider = configJson?.getString(key) ?: null
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return defaultProvider
    }

    /**
     * Method that checks if the user needs to be authenticated to play full videos
     */
    fun requiresAuthToPlayFullVideo(): Boolean {
        // This value is fixed in code and is not read from the config file.
        return false
    }

    /**
     * Method that checks if the user needs to be authenticated to play trailers.
     */
    @JvmOverloads
    fun requiresAuthToPlayTrailers(app: Application = App.getInstance(), key: String = AUTH_FOR_TRAILER_PLAYBACK_TAG): Boolean {
        if (configJson == null)
            parseConfigFile(app)
        var authToPlay = false
        try {
            // The default is false, so trailers play without authentication unless the file sets
            // this to true.
            authToPlay = configJson?.getBoolean(key) ?: false
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return authToPlay
    }

    /**
     * Method that indicates if the player will display the "x" instead of "<" for the back-button on top
     * of the screen. Default is "<".
     */
    @JvmOverloads
    fun useXAsBack(app: Application = App.getInstance(), key: String = USER_X_INSTEAD_OF_BACK_TAG): Boolean {
        if (configJson == null)
            parseConfigFile(app)
        var useXForBack = false
        try {
            // The default is false, which keeps the "<" back button.
            useXForBack = configJson?.getBoolean(key) ?: false
        } catch (e: JSONException) {
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
        return useXForBack
    }

    /**
     * Method that gets the value from a JSON Object and parses it into its default type
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> getValueOrDefault(app: Application = App.getInstance(), key: String, default: T): T {
        return try {
            // JSONObject.get throws JSONException for a missing key, so an absent key yields
            // `default`. With the file {"api_key": "abc"}, getApiKey returns "abc"; without that
            // key it returns "".
            getConfigJson(app)?.get(key) as T? ?: default
        } catch (e: JSONException) {
            Log.e("Parsing json config", e.message ?: e.stackTraceToString())
            default
        } catch (e: ClassCastException) {
            Log.e("Parsing json config", e.message ?: e.stackTraceToString())
            default
        }
    }

    /**
     * Method that just obtains the config json object
     */
    private fun getConfigJson(app: Application): JSONObject? {
        if (configJson == null) parseConfigFile(app)
        return configJson
    }

    /**
     * Method that parses the config file into the config json object
     */
    private fun parseConfigFile(app: Application) {
        // Any read or parse failure leaves an empty object rather than null. That stops later
        // calls from retrying, and every getter then falls back to its own default.
        try {
            val jsonStr = loadJSONFromAsset(app, CONFIG_FILE_NAME)
            configJson = JSONObject(jsonStr)
        } catch (e: JSONException) {
            configJson = JSONObject()
            Log.e(TAG, e.message?: e.stackTraceToString())
        } catch (e: IOException) {
            configJson = JSONObject()
            Log.e(TAG, e.message?: e.stackTraceToString())
        }
    }

    /**
     * Method that load the assets file into a InputStream and then into a String
     */
    private fun loadJSONFromAsset(app: Application, fileName: String): String {
        // `use` closes the asset stream even when reading throws. The bytes are decoded as UTF-8,
        // so the file must be saved in that encoding.
        return app.applicationContext.assets.open(fileName).use { stream ->
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            String(buffer, StandardCharsets.UTF_8)
        }
    }
}
