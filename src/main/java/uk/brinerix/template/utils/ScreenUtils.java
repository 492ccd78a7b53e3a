package uk.brinerix.template.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Sizes views from design measurements.
 */
public class ScreenUtils {

    /** The metrics of the activity's display. */
    public static DisplayMetrics getScreenMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Scales a design size to the screen: a value drawn on a designSize-wide layout becomes the
     * same share of screenSize, e.g. 200 of 568 on a 1136 px screen gives 400.
     */
    public static int convertFromDesign(int value, int designSize, int screenSize) {
        return Math.round((float) value * screenSize / designSize);
    }
}
