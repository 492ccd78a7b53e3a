/*
 * Checks the build's merged manifest and resources under Robolectric. app_name must read the same
 * through the template R class and the com.brightcove.globi R class, and the launcher query for
 * the app's own package must find LaunchScreenActivity first.
 */
package uk.brinerix.template;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The frame the build gives: the app's manifest and its aapt-compiled resources reach Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildFrameTest {

    @Test
    public void manifestAndResourcesReachTheRuntime() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Globi", app.getString(R.string.app_name));
        assertEquals(app.getString(R.string.app_name), app.getString(com.brightcove.globi.R.string.app_name));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Only activities of this package that declare MAIN with LAUNCHER match; get(0) expects at
        // least one.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals("uk.brinerix.template.LaunchScreenActivity", launchers.get(0).activityInfo.name);
    }
}
