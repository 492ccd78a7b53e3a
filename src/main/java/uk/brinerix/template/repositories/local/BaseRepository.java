package uk.brinerix.template.repositories.local;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import javax.inject.Inject;

import uk.brinerix.template.App;
import uk.brinerix.template.repositories.room.AppDatabase;
import uk.brinerix.template.utils.AppUtils;

/**
 * Common storage of the local repositories: objects are kept as Gson JSON in one
 * SharedPreferences file, and tables live in the Room AppDatabase. Every repository instance
 * reads the same stores, so a value written through one is seen by all.
 */
public class BaseRepository {

    private static final String SHARED_PREF_FILE_NAME = "LOCAL_REPOSITORIES " + AppUtils.getSharePrefsName();

    protected static final Gson gson = new Gson();

    @Inject
    public BaseRepository() {
    }

    protected AppDatabase getDatabase() {
        return AppDatabase.getInstance(App.getInstance());
    }

    protected SupportSQLiteDatabase getSqlDatabase() {
        return getDatabase().getOpenHelper().getWritableDatabase();
    }

    private SharedPreferences getPreferences() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    @Nullable
    protected <T> T read(String key, Type type) {
        String json = getPreferences().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * A null value removes the key.
     */
    protected void write(String key, @Nullable Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }
}
