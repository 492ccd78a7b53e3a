/*
 * Stores live event reminders as rows of the LiveEventReminder table with plain SQL, through the
 * database that BaseRepository provides. Writes and deletes run at once on the calling thread. The
 * two reads are wrapped in Singles that query only when subscribed, and both go through the
 * private query helper, which turns each row of the shared SELECT into a LiveEventReminder.
 */
package uk.brinerix.template.repositories.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.EmptyResultSetException;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

import uk.brinerix.template.models.custom.LiveEventReminder;

/**
 * The reminders are rows of the LiveEventReminder table of the app database.
 */
public class LiveEventNotificationRepositoryImpl extends BaseRepository implements LiveEventNotificationRepository {

    /**
     * The column order here fixes the cursor indices read in query: 0 is id, 1 name, 2 description
     * and 3 startTimeInMills.
     */
    private static final String SELECT = "SELECT id, name, description, startTimeInMills FROM LiveEventReminder";

    @Override
    public long addReminder(LiveEventReminder liveEventReminder) {
        ContentValues values = new ContentValues();
        values.put("id", liveEventReminder.getId());
        values.put("name", liveEventReminder.getName());
        values.put("description", liveEventReminder.getDescription());
        values.put("startTimeInMills", liveEventReminder.getStartTimeInMills());
        // With CONFLICT_REPLACE a row with the same id is deleted before the insert; as id is the
        // INTEGER PRIMARY KEY, the returned row id equals the reminder id.
        return getSqlDatabase().insert("LiveEventReminder", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    @Override
    public void updateLiveReminder(int id, long startTimeInMills) {
        ContentValues values = new ContentValues();
        values.put("startTimeInMills", startTimeInMills);
        getSqlDatabase().update("LiveEventReminder", SQLiteDatabase.CONFLICT_NONE, values, "id = ?", new Object[]{id});
    }

    @Override
    public void removePastReminders(long currentTimeInMills) {
        // The comparison is strict: with a current time of 1000, a reminder starting at 999 is
        // removed and one starting at exactly 1000 stays.
        getSqlDatabase().delete("LiveEventReminder", "startTimeInMills < ?", new Object[]{currentTimeInMills});
    }

    @Override
    public Single<LiveEventReminder> searchReminder(int id) {
        return Single.fromCallable(() -> {
            List<LiveEventReminder> reminders = query(SELECT + " WHERE id = ?", id);
            // A missing id becomes an error of the Single rather than a null value, which RxJava
            // does not let a Single emit.
            if (reminders.isEmpty()) {
                throw new EmptyResultSetException("No live event reminder with id " + id);
            }
            return reminders.get(0);
        });
    }

    @Override
    public Single<List<LiveEventReminder>> getAllReminder() {
        return Single.fromCallable(() -> query(SELECT));
    }

    @Override
    public int removeReminder(int id) {
        return getSqlDatabase().delete("LiveEventReminder", "id = ?", new Object[]{id});
    }

    private List<LiveEventReminder> query(String sql, Object... args) {
        List<LiveEventReminder> reminders = new ArrayList<>();
        try (Cursor cursor = getSqlDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                // Null name or description columns become empty strings, so callers never get null
                // text.
                reminders.add(new LiveEventReminder(cursor.getInt(0),
                        cursor.isNull(1) ? "" : cursor.getString(1),
                        cursor.isNull(2) ? "" : cursor.getString(2),
                        cursor.getLong(3)));
            }
        }
        return reminders;
    }
}
