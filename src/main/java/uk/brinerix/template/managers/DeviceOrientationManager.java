package uk.brinerix.template.managers;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports how the device is physically held, from the orientation sensor, whatever the screen
 * orientation is locked to. Listeners get Configuration.ORIENTATION_PORTRAIT or
 * ORIENTATION_LANDSCAPE each time the reading changes; readings between the two (a tilt of about
 * 45 degrees) are ignored. Reporting runs between enable() and disable().
 */
public class DeviceOrientationManager {

    public interface OrientationListener {
        void onOrientationChanged(int orientation);
    }

    private static final int TOLERANCE_DEGREES = 30;

    private final List<OrientationListener> listeners = new ArrayList<>();
    private final OrientationEventListener sensorListener;
    private int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    public DeviceOrientationManager(Context context) {
        sensorListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) return;
                int orientation;
                if (isNear(degrees, 0) || isNear(degrees, 180) || isNear(degrees, 360)) {
                    orientation = Configuration.ORIENTATION_PORTRAIT;
                } else if (isNear(degrees, 90) || isNear(degrees, 270)) {
                    orientation = Configuration.ORIENTATION_LANDSCAPE;
                } else {
                    return;
                }
                if (orientation != lastOrientation) {
                    lastOrientation = orientation;
                    for (OrientationListener listener : new ArrayList<>(listeners)) {
                        listener.onOrientationChanged(orientation);
                    }
                }
            }
        };
    }

    private static boolean isNear(int degrees, int target) {
        return Math.abs(degrees - target) <= TOLERANCE_DEGREES;
    }

    public void addOrientationListener(OrientationListener listener) {
        listeners.add(listener);
    }

    /** The first reading after enabling is always reported. */
    public void enable() {
        lastOrientation = Configuration.ORIENTATION_UNDEFINED;
        if (sensorListener.canDetectOrientation()) sensorListener.enable();
    }

    public void disable() {
        sensorListener.disable();
    }
}
