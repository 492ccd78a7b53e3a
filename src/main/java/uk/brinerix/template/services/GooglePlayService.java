/*
 * Adapts Android's ServiceConnection to a GooglePlayServiceCallbacks listener: it hands the bound
 * IBinder on when the service connects and signals when it disconnects, and drops the component
 * name from each event.
 */
package uk.brinerix.template.services;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import uk.brinerix.template.callbacks.GooglePlayServiceCallbacks;

public class GooglePlayService implements ServiceConnection {

    /**
     * Set once in the constructor; a null listener makes both events throw NullPointerException.
     */
    private GooglePlayServiceCallbacks googlePlayServiceCallbacks;

    public GooglePlayService(GooglePlayServiceCallbacks googlePlayServiceCallbacks) {
        this.googlePlayServiceCallbacks = googlePlayServiceCallbacks;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.googlePlayServiceCallbacks.onServiceConnected(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.googlePlayServiceCallbacks.onServiceDisconnected();
    }
}
