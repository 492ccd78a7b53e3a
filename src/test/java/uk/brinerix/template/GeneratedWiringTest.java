/*
 * Starts at the launcher, taps the about button on the screen the walk ends on and opens
 * AboutActivity. It then checks that the about root view carries the generated
 * ActivityAboutBindingImpl and that the version text matches what BasePresenter loads under the
 * version key. No @Config is given, so Robolectric builds the application the manifest names.
 */
package uk.brinerix.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import uk.brinerix.backend.BackendServer;
import uk.brinerix.template.databinding.ActivityAboutBindingImpl;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.settings.about.AboutActivity;
import uk.brinerix.template.start.StartApp;

/**
 * The generated wiring, from the program's start: Hilt builds the about screen's view model with
 * its settings repository, and DataBindingUtil finds the layout's binding through the mappers.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneratedWiringTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.startForApp();
    }

    @Test
    public void aboutScreenGetsItsInjectedViewModelAndBinding() throws Exception {
        Activity landing = StartApp.walk(null, 3);
        landing.findViewById(R.id.about_app_bt).performClick();
        // Robolectric only records started intents; this takes the next one, and StartApp.open
        // below runs it.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        Activity about = StartApp.open(next);
        assertTrue(DataBindingUtil.findBinding(about.findViewById(R.id.about_rl)) instanceof ActivityAboutBindingImpl);
        // The screen must show the same string the shared BasePresenter instance returns for the
        // version key.
        assertEquals(BasePresenter.getInstance().loadString(about.getString(R.string.version_key)),
                ((TextView) about.findViewById(R.id.version_number_tv)).getText().toString());
    }
}
