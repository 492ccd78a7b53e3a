package uk.brinerix.template.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.mystuff.MyStuffFragment;
import uk.brinerix.template.start.StartApp;

/** J37 My Stuff, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyStuffJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        uk.brinerix.backend.BackendServer.startForApp();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** From the landing screen, taps a button and follows the screens it starts. */
    private static Activity tap(Activity on, int id) throws Exception {
        on.findViewById(id).performClick();
        StartApp.settle();
        return StartApp.walk(nextStarted(), 6);
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static List<String> shown(Fragment f) {
        return texts(f.getView(), new ArrayList<>());
    }

    private static MyStuffFragment openMyStuff(MainActivity main) throws Exception {
        main.clickOnMenu(4);
        StartApp.settle();
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.container);
        System.out.println("FRAGMENT " + f);
        return (MyStuffFragment) f;
    }

    @Test
    public void j37GuestSeesTheLoginButton() throws Exception {
        MainActivity main = (MainActivity) tap(StartApp.walk(null, 12), R.id.browse_bt);
        View login = openMyStuff(main).getView().findViewById(R.id.login_bt);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertTrue(shown(main.getSupportFragmentManager().findFragmentById(R.id.container)).isEmpty()
                || !shown(main.getSupportFragmentManager().findFragmentById(R.id.container)).contains("Laugh Track"));
        login.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
