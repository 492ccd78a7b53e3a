package uk.brinerix.template.widgets.utils;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * Styling helpers of the widgets.
 */
public class ResourcesUtils {

    /** Draws the bar's progress in the colour (a colour value, not a resource id). */
    public static void changeProgressBarColor(int color, ProgressBar progressBar) {
        if (progressBar == null) return;
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
    }
}
