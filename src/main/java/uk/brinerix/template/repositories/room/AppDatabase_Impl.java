/*
 * Supplies the concrete database: its open helper creates the four tables on first open, drops and
 * rebuilds them all on a version change, and hands each opened database to Room's invalidation
 * tracker. The TABLES array is the one list of table names shared by the upgrade, the invalidation
 * tracker and clearAllTables, so a new table needs an entry there as well as a CREATE statement in
 * onCreate. The DAO is made lazily, once per database instance.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The implementation Room.databaseBuilder looks up for AppDatabase (written by hand, as the
 * build runs no Room annotation processor): it creates the tables on first open, recreates them
 * on a version change, and hands out the DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {

    private static final String[] TABLES = {"AdTargetingData", "LiveEventReminder", "ReminderNotification", "StringResource"};

    private volatile AdTargetingDataDao _adTargetingDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(VERSION) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps ids from being reused, so the highest id is the latest
                // insert, which getLast relies on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdTargetingData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceId` TEXT, `sessionId` TEXT, `deviceIdType` TEXT, `isLimitedAdTargeting` INTEGER, `locale` TEXT)");
                // The column names here must match the ones the local repositories put in their
                // ContentValues and SELECTs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LiveEventReminder` (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT, `description` TEXT, `startTimeInMills` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderNotification` (`reminderId` INTEGER PRIMARY KEY NOT NULL, `id` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `image` BLOB, `startTimeMillis` INTEGER NOT NULL, `live` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `StringResource` (`key` TEXT PRIMARY KEY NOT NULL, `value` TEXT)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                for (String table : TABLES) {
                    // Every row is lost on a version change; onCreate then rebuilds empty tables.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                onCreate(db);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Hands the opened database to the invalidation tracker built in
                // createInvalidationTracker.
                internalInitInvalidationTracker(db);
            }
        };
        // The file name comes from the builder in AppDatabase and the helper factory from the
        // configuration, so both follow whatever the builder set.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        // One transaction: if any DELETE throws, the earlier ones roll back and no table is left
        // half-cleared.
        try {
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public AdTargetingDataDao adTargetingDataDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each making a DAO.
        if (_adTargetingDataDao == null) {
            synchronized (this) {
                if (_adTargetingDataDao == null) {
                    _adTargetingDataDao = new AdTargetingDataDao_Impl(this);
                }
            }
        }
        return _adTargetingDataDao;
    }
}
