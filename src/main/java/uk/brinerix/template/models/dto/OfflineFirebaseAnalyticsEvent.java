package uk.brinerix.template.models.dto;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * A Firebase analytics event recorded while offline, sent once the app is online again.
 */
public class OfflineFirebaseAnalyticsEvent {
    protected long id;
    protected String name;
    protected Map<String, String> parameters;

    public OfflineFirebaseAnalyticsEvent(long id, String name, Map<String, String> parameters) {
        this.id = id;
        this.name = name;
        this.parameters = parameters;
    }

    public long getId() { return id; }

    public String getName() { return name; }

    public Map<String, String> getParameters() { return parameters; }

    /** Logs the event with its parameters as text values. */
    public void sendEvent(FirebaseAnalytics firebaseAnalytics) {
        Bundle bundle = new Bundle();
        if (parameters != null) {
            for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                bundle.putString(parameter.getKey(), parameter.getValue());
            }
        }
        firebaseAnalytics.logEvent(name, bundle);
    }
}
