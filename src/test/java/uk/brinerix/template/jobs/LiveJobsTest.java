package uk.brinerix.template.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

/** J29 live TV grid and preview, J36 live event reminders after boot, from the program's start. */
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

    private static List<View> find(View root, String text) {
        List<View> out = new ArrayList<>();
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(find(((ViewGroup) root).getChildAt(i), text));
        return out;
    }

    /** Picks a menu option: its side-menu row when the drawer shows one, else the main screen's menu entry point. */
    private static Activity clickMenu(Activity main, String name, int id) throws Exception {
        RecyclerView menu = main.findViewById(R.id.side_menu_recycler_view);
        for (int i = 0; menu != null && i < menu.getChildCount(); i++)
            if (!find(menu.getChildAt(i), name).isEmpty())
                return tap(main, menu.getChildAt(i));
        ((uk.brinerix.template.callbacks.ActivityCallbacks) main).clickOnMenu(id);
        StartApp.settle();
        return main;
    }

    @Test
    public void j36ReminderIsRescheduledAfterBootAndNotifiesAtTheStart() throws Exception {
        asGuest();
        android.app.Application app = RuntimeEnvironment.getApplication();
        long start = System.currentTimeMillis() + 10 * 60_000L;
        new uk.brinerix.template.repositories.local.LiveEventNotificationRepositoryImpl().addReminder(
                new uk.brinerix.template.models.custom.LiveEventReminder(401, "City Marathon Live", "Starts now", start));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        StartApp.settle();
        android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull("alarm rescheduled after boot", alarm);
        long inMs = alarm.getTriggerAtMs() - android.os.SystemClock.elapsedRealtime();
        assertTrue("fires at the start: " + inMs, inMs > 9 * 60_000L && inMs <= 10 * 60_000L);

        alarm.operation.send();
        StartApp.settle();
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification n = shadowOf(nm).getNotification(401);
        assertNotNull("reminder notification shown", n);
        assertEquals("City Marathon Live", shadowOf(n).getContentTitle().toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity", open.getComponent().getClassName());
        assertEquals(401, open.getIntExtra("ARG_ASSET_ID", 0));
    }

    @Test
    public void j29LiveMenuShowsChannelGridWithNowAndPreviewPlaysTheFirstChannel() throws Exception {
        Activity main = asGuest();
        clickMenu(main, "Live", 2);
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
    }
}
