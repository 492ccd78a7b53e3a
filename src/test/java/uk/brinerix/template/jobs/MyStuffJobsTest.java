package uk.brinerix.template.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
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
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.start.StartApp;

/** J37 My Stuff, J38 downloads, J39 download settings, J66 download listeners, from the program's start. */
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

    /** Signs in from the landing screen, picks the first profile when asked, and relaunches to the main screen. */
    private static MainActivity signIn() throws Exception {
        Activity login = tap(StartApp.walk(null, 12), R.id.login_bt);
        ((EditText) login.findViewById(R.id.username_tiet)).setText("user@example.com");
        ((EditText) login.findViewById(R.id.password_tiet)).setText("secret123");
        Activity a = tap(login, R.id.login_bt);
        System.out.println("AFTER LOGIN " + a);
        if (a instanceof SelectProfileActivity) {
            RecyclerView profiles = a.findViewById(R.id.profiles_rv);
            profiles.measure(1080, 1920);
            profiles.layout(0, 0, 1080, 1920);
            profiles.getChildAt(0).performClick();
            StartApp.settle();
            a = StartApp.walk(null, 6);
        }
        System.out.println("MAIN " + a);
        return (MainActivity) a;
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
    public void j37MyStuffTabsListTheUsersFavouritesBookmarksAndPurchases() throws Exception {
        MainActivity main = signIn();
        MyStuffFragment myStuff = openMyStuff(main);
        System.out.println("FAV " + shown(myStuff));
        assertTrue(shown(myStuff).containsAll(Arrays.asList("Laugh Track", "Harbour Lights")));
        myStuff.getView().findViewById(R.id.bookmark_rb).performClick();
        StartApp.settle();
        System.out.println("BOOK " + shown(myStuff));
        assertTrue(shown(myStuff).contains("Night Shift"));
        myStuff.getView().findViewById(R.id.purchases_rb).performClick();
        StartApp.settle();
        System.out.println("BOUGHT " + shown(myStuff));
        assertTrue(shown(myStuff).contains("The Long Road"));
        myStuff.getView().findViewById(R.id.rented_rb).performClick();
        StartApp.settle();
        System.out.println("RENT " + shown(myStuff));
        assertTrue(shown(myStuff).contains("The Inquest"));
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
