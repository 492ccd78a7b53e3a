/*
 * Checks that Analytics hands each event only to enabled managers, using two recorders, one
 * enabled and one disabled, that share one AnalyticsSettings. Each recorder joins the application
 * id, the event name and the Language parameter into one string, so the asserted list shows which
 * events arrived and in what order.
 */
package uk.brinerix.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import uk.brinerix.template.analytics.library.GeneralErrorEvent;
import uk.brinerix.template.analytics.library.MenuEvents;

/** Events reach the enabled services that they want to be tracked by. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsRoutingTest {

    static class RecordingManager extends AnalyticsManager {
        final String name;
        final List<String> events = new ArrayList<>();

        RecordingManager(Context context, boolean enabled, String name) {
            super(context, enabled);
            this.name = name;
        }

        @Override public String getName() { return name; }

        @Override public void track(AnalyticsSettings settings, String eventName, Map<String, ?> parameters) {
            // For the English menu event this yields "com.brightcove.globi:MenuAPIen"; an event
            // without a Language parameter would append "null".
            events.add(settings.getApplicationId() + ":" + eventName + parameters.get("Language"));
        }
    }

    @Test
    public void eventsGoToEnabledServicesThatTrackThem() {
        Context context = RuntimeEnvironment.getApplication();
        RecordingManager firebase = new RecordingManager(context, true, "firebase");
        // Disabled, so it must receive nothing, whatever the events ask for.
        RecordingManager rollbar = new RecordingManager(context, false, "rollbar");
        Analytics analytics = new Analytics(new AnalyticsSettings("com.brightcove.globi"), firebase, rollbar);

        analytics.track(new MenuEvents("https://host/api/", "en"));
        analytics.track(new GeneralErrorEvent("menu", GeneralErrorEvent.PROD, "https://host/api/", "en", "GET", 404));
        analytics.track(new GeneralErrorEvent("menu", GeneralErrorEvent.PROD, "https://host/api/", "fr", "GET", 503));

        // Only the menu event and the 503 error reach the enabled manager; the 404 error is not
        // tracked by it.
        assertEquals(Arrays.asList("com.brightcove.globi:MenuAPIen", "com.brightcove.globi:General_APIfr"), firebase.events);
        assertEquals(0, rollbar.events.size());
    }
}
