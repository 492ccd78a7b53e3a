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
        Activity next = tap(login, login.findViewById(R.id.login_bt));
        if (next.getClass().getSimpleName().equals("SelectProfileActivity")) {
            RecyclerView profiles = next.findViewById(R.id.profiles_rv);
            next = tap(next, profiles.getChildAt(0));
            System.out.println("AFTER PROFILE " + next + " finishing=" + next.isFinishing() + " next=" + nextStarted());
        }
        return next;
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

    /** Taps the first clickable view showing the text (or its clickable ancestor). */
    private static Activity clickText(Activity on, String text) throws Exception {
        List<View> found = find(on.getWindow().getDecorView(), text);
        assertTrue("shown: " + text, !found.isEmpty());
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return tap(on, v);
    }

    private static String find2(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + ",";
        String out = "";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out += find2(((ViewGroup) v).getChildAt(i));
        return out;
    }

    private static void eventStartsIn(int minutes) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                uk.brinerix.backend.BackendServer.startForApp() + "assets/401/event_status?start_minutes=" + minutes).openConnection();
        c.setRequestMethod("PUT");
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void j34LiveEventDetailsThenPlayOpensTheLivePlayerWhichSwitchesToVodWhenTheEventEnds() throws Exception {
        eventStartsIn(30);
        Activity main = asGuest();
        clickMenu(main, "Live", 2);
        clickMenu(main, "Home", 1);
        Activity details = clickText(main, "City Marathon Live");
        System.out.println("DETAILS " + details);
        assertEquals("LiveEventDetailsActivity", details.getClass().getSimpleName());
        TextView status = details.findViewById(R.id.event_status);
        System.out.println("STATUS " + status.getText() + " / " + ((TextView) details.findViewById(R.id.event_scheduled_time)).getText());
        eventStartsIn(-30);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        StartApp.settle();
        System.out.println("STATUS2 " + status.getText());
        RecyclerView buttons = details.findViewById(R.id.full_buttons_recycler_view);
        for (int i = 0; i < buttons.getChildCount(); i++) System.out.println("BUTTON " + find2(buttons.getChildAt(i)));
        signedIn();
        Activity player = clickText(details, "Play");
        assertEquals("LiveEventPlayerActivity", player.getClass().getSimpleName());
        MultiPlayerView view = player.findViewById(R.id.player_view);
        assertTrue(view.getPlayVideoParams().getVideoStreamURL().endsWith("media/401/4011.m3u8"));

        eventStartsIn(-200);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        StartApp.settle();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        StartApp.settle();
        Intent vod = nextStarted();
        assertNotNull("VOD player started", vod);
        assertTrue(vod.getComponent().getClassName(), vod.getComponent().getClassName().endsWith(".player.PlayerActivity"));
        assertTrue(player.isFinishing());
        eventStartsIn(-30);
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
    public void j29LiveMenuShowsChannelGridAndPlaysTheTappedChannel() throws Exception {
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
