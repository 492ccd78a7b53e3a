package uk.brinerix.template.repositories.local;

import java.util.List;

import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent;

/**
 * Analytics events recorded while offline, kept until they are sent and removed.
 */
public interface OfflineFirebaseAnalyticsEventRepository {

    void addEvent(OfflineFirebaseAnalyticsEvent event);

    List<OfflineFirebaseAnalyticsEvent> getAllEvents();

    /** Removes the event with the id. */
    void removeRemove(long id);
}
