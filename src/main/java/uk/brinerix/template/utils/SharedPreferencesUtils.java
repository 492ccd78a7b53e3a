/*
 * Persists app state in Android SharedPreferences through static getters and setters that keep no
 * Java fields of their own, so all state lives in the preference files. Each method gets the file
 * named by SHARED_PREF_FILE_NAME from the App instance's application context, except the logged-on
 * counter, which uses a separate file named by LOGGED_ON_COUNTER. Writes go through
 * Editor.apply(), so later reads in the same process see the new value while the disk write
 * happens in the background. Values cover playback resume data, rate-app popup counters and button
 * flags, language and country, user settings, fingerprint-auth flags, and Gson-serialized menu
 * options and episode maps.
 */
package uk.brinerix.template.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import uk.brinerix.template.App;
import uk.brinerix.template.models.custom.PlayingStreamData;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BasePresenter;

import static android.content.Context.MODE_PRIVATE;

public class SharedPreferencesUtils {

    /**
     * These key names are public, unlike the rest, so other classes can refer to the same
     * preference keys.
     */
    public static final String FIRST_USE_FINGERPRINT_KEY = "FIRST_USE_FINGERPRINT_KEY";
    public static final String FINGERPRINT_KEY = "FINGERPRINT_KEY";
    public static final String FINGERPRINT_AUTH_KEY = "FINGERPRINT_AUTH_KEY";

    private static final String FINGERPRINT_AUTH_USER_PERMISSION_KEY = "FINGERPRINT_AUTH_USER_PERMISSION_KEY";
    private static final String WIFI_ONLY_KEY = "WIFI_ONLY_KEY";
    private static final String PARENTAL_CONTROLS_KEY = "PARENTAL_CONTROLS_KEY";
    private static final String FIREBASE_TOKEN_KEY = "FIREBASE_TOKEN_KEY";
    private static final String COUNTRY_KEY = "COUNTRY_KEY";
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";
    private static final String CURRENT_API = "CURRENT_API";
    private static final String RATING_APP_POPUP_INTERACTIONS_COUNTER = "RATING_APP_POPUP_INTERACTIONS_COUNTER";
    private static final String RATING_APP_POPUP_DONT_ASK_BTN_SELECTED = "RATING_APP_POPUP_DONT_ASK_BTN_SELECTED";
    private static final String RATING_APP_POPUP_RATE_BTN_SELECTED = "RATING_APP_POPUP_RATE_BTN_SELECTED";
    private static final String RATING_APP_POPUP_REMIND_LATER_BTN_SELECTED = "RATING_APP_POPUP_REMIND_LATER_BTN_SELECTED";
    private static final String RATING_APP_POPUP_RATE_DISPLAYED_COUNTER = "RATING_APP_POPUP_RATE_DISPLAYED_COUNTER";
    private static final String RATING_APP_POPUP_LAST_TIME_DISPLAYED = "RATING_APP_POPUP_LAST_TIME_DISPLAYED";
    private static final String RATING_APP_POPUP_MAJOR_APP_VERSION = "RATING_APP_POPUP_MAJOR_APP_VERSION";
    private static final String LOGGED_ON_COUNTER = "LOGGED_ON_COUNTER";
    private static final String LAYOUT_ID_KEY = "LAYOUT_ID_KEY";
    private static final String HAS_HEADER = "HAS_HEADER";
    private static final String MAIN_MENU_OPTIONS = "MAIN_MENU_OPTIONS";
    private static final String PLAYER_PLAYING_TIME = "PLAYER_PLAYING_TIME";
    private static final String PLAYER_ASSET_ID = "PLAYER_ASSET_ID";
    private static final String PLAYER_EPISODE_SELECTED_ID = "PLAYER_EPISODE_SELECTED_ID";
    private static final String ON_BACK_PRESS = "ON_BACK_PRESS";
    /**
     * The stored key string is "TAB_POSITION", not the constant's name; changing this string would
     * make previously saved tab positions unreachable.
     */
    private static final String FAVOURITE_TAB_POSITION = "TAB_POSITION";

    /**
     * Returned by getCountry whenever no country has been saved.
     */
    private static final String DEFAULT_COUNTRY = "gb";

    private static final String FAVOURITE_ASSET_ID = "FAVOURITE_ASSET_ID";
    private static final String FAVORITED_CONTENTS = "FAVORITED_CONTENTS";

    private static final String MYSTUFF_TAB_TOLOAD = "MYSTUFF_TAB_TOLOAD";
    private static final String MYSTUFF_CATEOGY_TOLOAD = "MYSTUFF_CATEOGY_TOLOAD";
    private static final String ON_CHANGE_LANGUAGE = "ON_CHANGE_LANGUAGE";
    /**
     * Evaluated once when the class loads, by appending AppUtils.getSharePrefsName() to a fixed
     * prefix; changing either part points every method at a different file and leaves earlier
     * values behind.
     */
    private static final String SHARED_PREF_FILE_NAME = "SHARED_PREF_FILE_NAME " + AppUtils.getSharePrefsName();
    private static final String RECENT_EPISODE_MAP = "RECENT_EPISODE_MAP";
    private static final String EPISODE_MAP = "EPISODE_MAP";
    private static final String USER_RATING = "USER_RATING";
    private static final String VALIDATE_ENTITLEMENT = "VALIDATE_ENTITLEMENT";

    /**
     * Defaults used by isWifiOnly and hasParentalControlsEnabled when nothing has been saved.
     */
    private static final boolean DEFAULT_WIFI_ONLY = false;
    private static final boolean DEFAULT_PARENTAL_CONTROLS = false;

    /**
     * Each key is written through its own editor and apply() call; passing null removes both keys,
     * which makes getPlayingStreamData return null afterwards.
     */
    public static void savePlayingStreamData(PlayingStreamData playingStreamData) {
        SharedPreferences sp = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE);
        if (playingStreamData != null) {
            sp.edit().putInt(PLAYER_ASSET_ID, playingStreamData.getAssetId()).apply();
            sp.edit().putLong(PLAYER_PLAYING_TIME, playingStreamData.getPlayingTime()).apply();
        } else {
            sp.edit().remove(PLAYER_ASSET_ID).apply();
            sp.edit().remove(PLAYER_PLAYING_TIME).apply();
        }
    }

    /**
     * Missing keys read back as the sentinel -1, and a value is returned only when both the asset
     * id and the playing time are zero or more; for example, asset 42 saved with no time gives
     * time -1 and the method returns null.
     */
    @Nullable
    public static PlayingStreamData getPlayingStreamData() {
        SharedPreferences sp = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE);
        PlayingStreamData playingStreamData = new PlayingStreamData(sp.getInt(PLAYER_ASSET_ID, -1), sp.getLong(PLAYER_PLAYING_TIME, -1));

        if ((playingStreamData.getAssetId() >= 0) && (playingStreamData.getPlayingTime() >= 0)) {

            return playingStreamData;

        } else return null;
    }

    /**
     * Returns the rate app counter
     *
     * @return the interactions value
     */
    public static long getRateAppPopupInteractionsCounter() {
        // Returns 0 when the counter has never been written or after
        // resetRateAppPopupInteractionsCounter.
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME
                , MODE_PRIVATE).getLong(RATING_APP_POPUP_INTERACTIONS_COUNTER, 0);
    }

    /**
     * Saves the Major App Version (From the first module x.) to Shared Preferences
     */
    public static void setPreviousAppMajorVersionRateAppPopup() {
        SharedPreferences sp = App.getInstance().getApplicationContext()
                .getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE);
        // When the major version cannot be determined, nothing is written and any earlier stored
        // version stays in place.
        String majorVersion = AppUtils.getAppMajorVersion();
        if (majorVersion != null) {
            sp.edit().putString(RATING_APP_POPUP_MAJOR_APP_VERSION, majorVersion).apply();
        }
    }

    /**
     * Returns the previous major version from shared preferences
     *
     * @return previous major version or actual major version as default
     */
    @Nullable
    public static String getPreviousAppMajorVersionRateAppPopup() {
        // Because the default is the current major version, the stored and current versions
        // compare equal until setPreviousAppMajorVersionRateAppPopup has saved a version that
        // later differs.
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME
                , MODE_PRIVATE).getString(RATING_APP_POPUP_MAJOR_APP_VERSION
                , AppUtils.getAppMajorVersion());
    }

    /**
     * Returns the previous major version app compared to the current major version
     *
     * @return true or false depending on the app version
     */
    public static boolean isPreviousAppMajorVersionSameAsCurrentVersion() {
        // Both getters are called twice, once for the null check and once for the comparison; the
        // comparison ignores case, and with nothing stored the current version is compared with
        // itself, so the result is true whenever the current version is not null.
        return (getPreviousAppMajorVersionRateAppPopup() != null && AppUtils.getAppMajorVersion() != null) &&
                getPreviousAppMajorVersionRateAppPopup().equalsIgnoreCase(AppUtils.getAppMajorVersion());
    }

    /**
     * Increase the rate app counter by 1
     */
    public static void incrementRateAppPopupInteractionsCounter() {
        SharedPreferences sp = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE);
        // Reads the current count, defaulting to 0, then stores it plus one; for example, a stored
        // 3 becomes 4.
        long counter = sp.getLong(RATING_APP_POPUP_INTERACTIONS_COUNTER, 0);
        sp.edit().putLong(RATING_APP_POPUP_INTERACTIONS_COUNTER, ++counter).apply();
    }

    /**
     * Reset the rate app counter.
     */
    public static void resetRateAppPopupInteractionsCounter() {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit()
                .putLong(RATING_APP_POPUP_INTERACTIONS_COUNTER, 0).apply();
    }

    /**
     * Increments the rateAppPopupDisplayedCounter
     * Sets the current Time as last prompt display
     */
    public static void incrementRateAppPopupDisplayedCounterAndTimestamp() {
        // The timestamp is stored before the counter, and the counter is read and stored as one
        // more, so a first display stores 1.
        setRateAppPopupLastTimeWasDisplayed(System.currentTimeMillis());
        setRateAppPopupDisplayedCounter((getRateAppPopupDisplayedCounter() + 1));
    }

    /**
     * Expects epoch milliseconds, as produced by System.currentTimeMillis().
     */
    public static void setRateAppPopupLastTimeWasDisplayed(long millis) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME
                , MODE_PRIVATE).edit().putLong(RATING_APP_POPUP_LAST_TIME_DISPLAYED, millis).apply();
    }

    /**
     * Unlike its setter, this returns whole days elapsed since the stored time rather than the
     * stored milliseconds.
     */
    public static long getRateAppPopupLastTimeWasDisplayed() {
        long lastTime = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME
                , MODE_PRIVATE).getLong(RATING_APP_POPUP_LAST_TIME_DISPLAYED, 0L);
        // A stored value of 0, which is also the default when never set, yields 0 days instead of
        // a day count since the epoch.
        if (lastTime > 0) {
            long delta = System.currentTimeMillis() - lastTime;
            // toDays truncates, so 36 hours elapsed gives 1 and 23 hours gives 0.
            return TimeUnit.MILLISECONDS.toDays(delta);
        } else {
            return 0L;
        }
    }

    /**
     * The three button flags below each default to false when never written.
     */
    public static void setRateAppPopupDontAskBtnSelected(boolean isSelected) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .edit().putBoolean(RATING_APP_POPUP_DONT_ASK_BTN_SELECTED, isSelected).apply();
    }

    public static boolean isRateAppPopupDontAskBtnSelected() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getBoolean(RATING_APP_POPUP_DONT_ASK_BTN_SELECTED, false);
    }

    public static void setRateAppPopupRateBtnSelected(boolean isSelected) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .edit().putBoolean(RATING_APP_POPUP_RATE_BTN_SELECTED, isSelected).apply();
    }

    public static boolean isRateAppPopupRateBtnSelected() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getBoolean(RATING_APP_POPUP_RATE_BTN_SELECTED, false);
    }

    public static void setRateAppPopupRemindLaterBtnSelected(boolean isSelected) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .edit().putBoolean(RATING_APP_POPUP_REMIND_LATER_BTN_SELECTED, isSelected).apply();
    }

    public static boolean isRateAppPopupRemindLaterBtnSelected() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getBoolean(RATING_APP_POPUP_REMIND_LATER_BTN_SELECTED, false);
    }

    /**
     * Despite the parameter name, the value is stored as the displayed counter that
     * getRateAppPopupDisplayedCounter and incrementRateAppPopupDisplayedCounterAndTimestamp read.
     */
    public static void setRateAppPopupDisplayedCounter(long remindMeAgain) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .edit().putLong(RATING_APP_POPUP_RATE_DISPLAYED_COUNTER, remindMeAgain).apply();
    }

    public static long getRateAppPopupDisplayedCounter() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getLong(RATING_APP_POPUP_RATE_DISPLAYED_COUNTER, 0L);
    }

    /**
     * Keeps one counter per id in its own preference file and returns the count from before this
     * call; the first call for an id stores 1 and returns 0, the second stores 2 and returns 1.
     */
    public static int getAndIncrementLoggedOnCounter(String id) {
        SharedPreferences sp = App.getInstance().getApplicationContext().getSharedPreferences(LOGGED_ON_COUNTER, MODE_PRIVATE);
        int counter = sp.getInt(id, 0);
        sp.edit().putInt(id, ++counter).apply();
        // Undoes the pre-increment only on the local copy, giving the caller the old value while
        // the incremented one stays stored.
        return --counter;
    }

    /**
     * After a reset the next getAndIncrementLoggedOnCounter for the same id returns 0 again.
     */
    public static void resetLoggedOnCounter(String id) {
        App.getInstance().getApplicationContext().getSharedPreferences(LOGGED_ON_COUNTER, MODE_PRIVATE).edit().putInt(id, 0).apply();
    }

    public static void setCurrentApi(String host) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit().putString(CURRENT_API, host).apply();
    }

    /**
     * The host argument is only the fallback returned when no API has been saved through
     * setCurrentApi.
     */
    public static String getCurrentApi(String host) {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getString(CURRENT_API, host);
    }

    /**
     * Returns an empty string when no language is saved; use hasLanguage to tell a missing value
     * from a saved one.
     */
    public static String getLanguage() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getString(LANGUAGE_KEY, "");
    }

    public static void setLanguage(String language) {
        SharedPreferences sp = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE);
        // A null language removes the key, so hasLanguage reports false afterwards instead of
        // storing an empty value.
        if (language != null) sp.edit().putString(LANGUAGE_KEY, language).apply();
        else sp.edit().remove(LANGUAGE_KEY).apply();
    }

    public static boolean hasLanguage() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .contains(LANGUAGE_KEY);
    }

    /**
     * Falls back to DEFAULT_COUNTRY, so callers can't tell a saved country from the default
     * without hasCountry.
     */
    public static String getCountry() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getString(COUNTRY_KEY, DEFAULT_COUNTRY);
    }

    public static void setCountry(String country) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .edit().putString(COUNTRY_KEY, country).apply();
    }

    /**
     * True only once setCountry has written the key, regardless of what getCountry would return.
     */
    public static boolean hasCountry() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .contains(COUNTRY_KEY);
    }

    /**
     * False by default until setParentalControls has saved a value.
     */
    public static boolean hasParentalControlsEnabled() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getBoolean(PARENTAL_CONTROLS_KEY, DEFAULT_PARENTAL_CONTROLS);
    }

    public static void setParentalControls(boolean areParentalControlsEnabled) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .edit().putBoolean(PARENTAL_CONTROLS_KEY, areParentalControlsEnabled).apply();
    }

    public static void setWifiOnly(boolean isWifiOnly) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit()
                .putBoolean(WIFI_ONLY_KEY, isWifiOnly).apply();
    }

    /**
     * False by default until setWifiOnly has saved a value.
     */
    public static boolean isWifiOnly() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getBoolean(WIFI_ONLY_KEY, DEFAULT_WIFI_ONLY);
    }

    public static void setLayoutId(int layoutId) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit()
                .putInt(LAYOUT_ID_KEY, layoutId).apply();
    }

    /**
     * Returns 0 when no layout id has been saved.
     */
    public static int getLayoutId() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getInt(LAYOUT_ID_KEY, 0);
    }

    /**
     * Returns null when no token has been saved.
     */
    @Nullable
    public static String getFirebaseToken() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getString(FIREBASE_TOKEN_KEY, null);
    }

    public static void setFirebaseToken(String token) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit()
                .putString(FIREBASE_TOKEN_KEY, token).apply();
    }

    /**
     * The stored flag is honoured only for a logged-in, non-anonymous user; otherwise this returns
     * false without changing the stored value, so the old flag applies again once such a user is
     * logged in.
     */
    public static boolean didUserFingerprintAuthAfterAppLaunched() {
        SharedPreferences sp = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE);
        if (BasePresenter.getInstance().isUserLoggedIn() && !BasePresenter.getInstance().isAnonymousUser()) {
            return sp.getBoolean(FINGERPRINT_AUTH_KEY, false);
        } else {
            return false;
        }
    }

    public static void setUserFingerprintAuthAfterAppLaunched(boolean isFingerprintAuth) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit()
                .putBoolean(FINGERPRINT_AUTH_KEY, isFingerprintAuth).apply();
    }

    /**
     * False until setUserFingerprintAuthPermission has stored true.
     */
    public static boolean hasUserFingerprintAuthPermission() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getBoolean(FINGERPRINT_AUTH_USER_PERMISSION_KEY, false);
    }

    public static void setUserFingerprintAuthPermission(boolean isUsingFingerprintAuth) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit()
                .putBoolean(FINGERPRINT_AUTH_USER_PERMISSION_KEY, isUsingFingerprintAuth).apply();
    }

    /**
     * The whole list is serialized to one JSON string and replaces any previously saved list.
     */
    public static void saveMenuOptions(List<Options> options) {
        SharedPreferences sp = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE);
        String json = new Gson().toJson(options);
        sp.edit().putString(MAIN_MENU_OPTIONS, json).apply();
    }

    /**
     * With nothing saved the JSON is null and Gson returns null, so callers must handle a null
     * list.
     */
    public static List<Options> getMenuOptions() {
        SharedPreferences sp = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE);
        String json = sp.getString(MAIN_MENU_OPTIONS, null);
        // The anonymous TypeToken subclass keeps the generic List<Options> type so Gson builds
        // Options objects rather than untyped maps.
        return new Gson().fromJson(json, new TypeToken<List<Options>>() {
        }.getType());
    }

    /**
     * Clears both the per-launch authentication flag and the stored permission, so
     * didUserFingerprintAuthAfterAppLaunched and hasUserFingerprintAuthPermission both report
     * false.
     */
    public static void resetUserFingerprintAuthPermissionState() {
        setUserFingerprintAuthAfterAppLaunched(false);
        setUserFingerprintAuthPermission(false);
    }

    /**
     * Returns -1 when no episode id has been saved.
     */
    public static int getPlayerEpisodeSelectedId() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE)
                .getInt(PLAYER_EPISODE_SELECTED_ID, -1);
    }

    public static void setPlayerEpisodeSelectedId(int episodeSelectedId) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(PLAYER_EPISODE_SELECTED_ID, episodeSelectedId).apply();
    }

    /**
     * Returns null when no category has been saved.
     */
    public static String getMyStuffCategoryToLoad() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).getString(MYSTUFF_CATEOGY_TOLOAD, null);
    }

    public static void setMyStuffCategoryToLoad(String categoryToLoad) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit().putString(MYSTUFF_CATEOGY_TOLOAD, categoryToLoad).apply();
    }

    /**
     * The whole map is serialized to JSON and overwrites any earlier map; entries are not merged.
     */
    public static void saveEpisodesRecyclerProps(HashMap<String, String> seriesMap) {
        String json = new Gson().toJson(seriesMap);
        SharedPreferences.Editor editor = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit();
        editor.putString(EPISODE_MAP, json);
        editor.apply();
    }

    public static HashMap<String, String> getEpisodeRecyclerProps() {
        SharedPreferences sp = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE);
        // The default is the JSON of an empty map, so with nothing saved the method returns an
        // empty HashMap rather than null.
        String def = new Gson().toJson(new HashMap<String, String>());
        String json = sp.getString(EPISODE_MAP, def);
        // The TypeToken keeps the HashMap<String, String> generic type so Gson restores a HashMap
        // of strings.
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * The flag stays stored until set again; isLivePlayerActivityBackKeyPressed returns false when
     * it was never written.
     */
    public static void setOnLivePlayerActivityBackPress(boolean isBackKeyPressed) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(ON_BACK_PRESS, isBackKeyPressed).apply();
    }

    public static boolean isLivePlayerActivityBackKeyPressed() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).getBoolean(ON_BACK_PRESS, false);
    }

    public static void setFavouriteTabPosition(int position) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit().putInt(FAVOURITE_TAB_POSITION, position).apply();
    }

    /**
     * Returns -1 when no tab position has been saved.
     */
    public static int getFavouriteTabPosition() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).getInt(FAVOURITE_TAB_POSITION, -1);
    }

    /**
     * Stored until set again; isChangeLanguageRequested returns false when never written.
     */
    public static void setOnLanguageUpdateRequest(boolean isChangeLanguageRequested) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(ON_CHANGE_LANGUAGE, isChangeLanguageRequested).apply();
    }

    public static boolean isChangeLanguageRequested() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).getBoolean(ON_CHANGE_LANGUAGE, false);
    }

    /**
     * Stored as a float; getUserRating returns 0 when no rating has been saved.
     */
    public static void saveUserRating(float rating) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit().putFloat(USER_RATING, rating).apply();
    }

    public static float getUserRating() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).getFloat(USER_RATING, 0F);
    }

    /**
     * The boxed argument is unboxed for putBoolean, so it must not be null or the call throws
     * NullPointerException.
     */
    public static void setValidateAutoplayEntitlements(Boolean validateEntitlements) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(VALIDATE_ENTITLEMENT, validateEntitlements).apply();
    }

    /**
     * Returns false when setValidateAutoplayEntitlements has never been called.
     */
    public static boolean getValidateAutoplayEntitlements() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).getBoolean(VALIDATE_ENTITLEMENT, false);
    }

    /**
     * Stored until set again; getHasHeader returns false when never written.
     */
    public static void setHasHeader(boolean hasHeader) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).edit().putBoolean(HAS_HEADER, hasHeader).apply();
    }

    public static boolean getHasHeader() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, MODE_PRIVATE).getBoolean(HAS_HEADER, false);
    }
}
