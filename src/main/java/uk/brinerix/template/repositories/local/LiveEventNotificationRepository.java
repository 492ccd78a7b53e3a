package uk.brinerix.template.repositories.local;

import java.util.List;

import io.reactivex.Single;

import uk.brinerix.template.models.custom.LiveEventReminder;

/**
 * Reminders the user set for live events, keyed by id.
 */
public interface LiveEventNotificationRepository {

    /** Stores the reminder, replacing one with the same id; returns its row id. */
    long addReminder(LiveEventReminder liveEventReminder);

    void updateLiveReminder(int id, long startTimeInMills);

    /** Removes the reminders that started before the time. */
    void removePastReminders(long currentTimeInMills);

    /** Fails with Room's EmptyResultSetException when no reminder has the id. */
    Single<LiveEventReminder> searchReminder(int id);

    Single<List<LiveEventReminder>> getAllReminder();

    /** Returns the number of reminders removed. */
    int removeReminder(int id);
}
