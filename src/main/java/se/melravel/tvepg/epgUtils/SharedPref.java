/*
 * Keeps one process-wide preferences file, "tvepg_state", behind a lazily created singleton. Each
 * setter writes one boolean flag with apply, so the new value is visible in memory right away and
 * written to disk in the background.
 */
package se.melravel.tvepg.epgUtils;

import android.content.Context;
import android.content.SharedPreferences;

/** Flags the live player leaves for the guide to read when it comes back. */
public class SharedPref {
    /**
     * Created on the first getInstance call. Later calls return this same object, whatever context
     * they pass.
     */
    private static SharedPref instance;
    private final SharedPreferences preferences;

    private SharedPref(Context context) {
        // Uses the application context, so the singleton keeps no reference to an activity.
        preferences = context.getApplicationContext().getSharedPreferences("tvepg_state", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads making the first call cannot create two instances.
     */
    public static synchronized SharedPref getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPref(context);
        }
        return instance;
    }

    public void setIsLivePlayerShowing(boolean showing) {
        preferences.edit().putBoolean("is_live_player_showing", showing).apply();
    }

    public void setReturningFromFullScreenPlayer(boolean returning) {
        preferences.edit().putBoolean("returning_from_full_screen_player", returning).apply();
    }

    public void setReturningFromFullScreenTabSelectionNeeded(boolean needed) {
        preferences.edit().putBoolean("returning_from_full_screen_tab_selection_needed", needed).apply();
    }
}
