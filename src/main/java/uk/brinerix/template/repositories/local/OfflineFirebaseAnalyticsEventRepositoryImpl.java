/*
 * Keeps offline analytics events as one JSON list under a single preferences key. Each change
 * reads the whole list, edits it in memory and writes it back whole.
 */
package uk.brinerix.template.repositories.local;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent;

public class OfflineFirebaseAnalyticsEventRepositoryImpl extends BaseRepository implements OfflineFirebaseAnalyticsEventRepository {

    private static final String EVENTS_KEY = "OFFLINE_FIREBASE_ANALYTICS_EVENTS";

    @Override
    public void addEvent(OfflineFirebaseAnalyticsEvent event) {
        List<OfflineFirebaseAnalyticsEvent> events = getAllEvents();
        events.add(event);
        write(EVENTS_KEY, events);
    }

    @Override
    public List<OfflineFirebaseAnalyticsEvent> getAllEvents() {
        List<OfflineFirebaseAnalyticsEvent> events = read(EVENTS_KEY, new TypeToken<List<OfflineFirebaseAnalyticsEvent>>() {}.getType());
        // A missing list reads as a new empty one, so addEvent can append to it directly.
        return events != null ? events : new ArrayList<>();
    }

    @Override
    public void removeRemove(long id) {
        List<OfflineFirebaseAnalyticsEvent> events = getAllEvents();
        Iterator<OfflineFirebaseAnalyticsEvent> iterator = events.iterator();
        while (iterator.hasNext()) {
            // Every event with the id is dropped, duplicates included, and the list is written
            // back even when none matched.
            if (iterator.next().getId() == id) iterator.remove();
        }
        write(EVENTS_KEY, events);
    }
}
