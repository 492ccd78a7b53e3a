package uk.brinerix.template.repositories.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's local database. It holds the ad targeting data (through AdTargetingDataDao) and the
 * live event and EPG reminders and the translated app strings, which the local repositories read and write with plain SQL.
 * AppDatabase_Impl creates the tables.
 */
public abstract class AppDatabase extends RoomDatabase {

    static final String NAME = "app_database";
    static final int VERSION = 1;

    private static AppDatabase instance;

    public abstract AdTargetingDataDao adTargetingDataDao();

    /**
     * One database per process. Presenters read it synchronously, so main-thread queries are
     * allowed.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
