package uk.brinerix.template.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.livetv.LiveTvFragment;
import uk.brinerix.template.start.StartApp;

/** J29 live TV, J34 live event details, J35 live event player, J36 live event reminders, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        uk.brinerix.backend.BackendServer.startForApp();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps a view and follows the screens it starts; the tapped screen when it starts none. */
    private static Activity tap(Activity on, View view) throws Exception {
        view.performClick();
        StartApp.settle();
        Intent next = nextStarted();
        return next == null || next.getComponent() == null ? on : StartApp.walk(next, 6);
    }

    private static Activity asGuest() throws Exception {
        Activity landing = StartApp.walk(null, 12);
        return tap(landing, landing.findViewById(R.id.browse_bt));
    }

    private static Activity signedIn() throws Exception {
        Activity landing = StartApp.walk(null, 12);
        Activity login = tap(landing, landing.findViewById(R.id.login_bt));
        ((EditText) login.findViewById(R.id.username_tiet)).setText("user@example.com");
        ((EditText) login.findViewById(R.id.password_tiet)).setText("secret123");
        return tap(login, login.findViewById(R.id.login_bt));
    }

    private static List<View> find(View root, String text) {
        List<View> out = new ArrayList<>();
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(find(((ViewGroup) root).getChildAt(i), text));
        return out;
    }

    /** Taps the side-menu row showing the option's name. */
    private static Activity clickMenu(Activity main, String name) throws Exception {
        RecyclerView menu = main.findViewById(R.id.side_menu_recycler_view);
        for (int i = 0; i < menu.getChildCount(); i++)
            if (!find(menu.getChildAt(i), name).isEmpty())
                return tap(main, menu.getChildAt(i));
        throw new AssertionError("no menu option " + name);
    }

    @Test
    public void j29LiveMenuShowsChannelGridAndPlaysTheTappedChannel() throws Exception {
        Activity main = signedIn();
        System.out.println("REACHED " + main);
        clickMenu(main, "Live");
        Fragment live = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(live), live instanceof LiveTvFragment);
        RecyclerView grid = live.getView().findViewById(R.id.channels_grid_carousel_widget).findViewById(R.id.playlist_rv);
        assertEquals(3, grid.getAdapter().getItemCount());
        boolean nowShown = false;
        for (String programme : new String[]{"Morning Headlines", "World Today", "Business Desk", "Weather", "Newsroom"})
            nowShown |= !find(live.getView(), programme).isEmpty();
        assertTrue("Globi News' programme on now is shown", nowShown);
        MultiPlayerView player = live.getView().findViewById(se.melravel.tvepg.R.id.player_view);
        assertTrue(player.getPlayVideoParams().getVideoStreamURL().endsWith("media/101/1011.m3u8"));

        tap(main, grid.getChildAt(1));
        assertTrue(player.getPlayVideoParams().getVideoStreamURL().endsWith("media/102/1021.m3u8"));
    }
}
