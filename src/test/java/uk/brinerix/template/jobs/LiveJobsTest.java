/*
 * Robolectric job tests drive the app from its start against a local backend that is started once
 * for the class. They cover live TV, channel players, live events and their reminders. Tests sign
 * in or browse as a guest, then change backend state: they move an event's start or register a
 * plan-less account over HTTP, or override settings through a system property. They then check
 * screens, player views, recorded activity starts, alarms and notifications. The main looper is
 * paused, so each step is followed by idle or StartApp.settle to run queued work before asserting.
 */
package uk.brinerix.template.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.brinerix.template.start.StartApp.all;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerActivity;
import uk.brinerix.template.mvp.livetv.LiveTvFragment;
import uk.brinerix.template.start.StartApp;

/** J29 live TV grid and preview, J30 full screen, J31 channel player, J34/J35 live events, J36 live event reminders (Remind me, notification, boot), from the program's start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveJobsTest {

    /**
     * Base URL of the local backend, set before any test runs. Paths are appended to it directly,
     * as in base + "assets/401/event_status?...".
     */
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        // startForApp answers the backend's base URL. It is kept in a static field because
        // @BeforeClass runs once for the whole class.
        base = uk.brinerix.backend.BackendServer.startForApp();
    }

    /** Moves live event 401's start to minutes from now on the stand-in; its status answer. */
    private static String moveEventStart(int minutes) throws Exception {
        return moveEventStart(401, minutes);
    }

    /**
     * Sends a PUT carrying start_minutes for the given event. A negative count puts the start in
     * the past: -1 makes it live, and -200 in j35 makes it finished. A positive count puts the
     * start in the future. Answers the whole response body, which names the event's new state.
     */
    private static String moveEventStart(int event, int minutes) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                base + "assets/" + event + "/event_status?device_type=android&start_minutes=" + minutes).openConnection();
        c.setRequestMethod("PUT");
        // getInputStream is what sends the request. An error status surfaces as an IOException,
        // which fails the calling test.
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the entire
            // body as one token. An empty body would make next() throw NoSuchElementException.
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * Default account for tests that need Play. j34 and j31 contrast it with a plan-less account
     * from noPlanAccount.
     */
    private static Activity signedIn() throws Exception {
        return signedIn("user@example.com");
    }

    private static Activity signedIn(String email) throws Exception {
        Activity landing = StartApp.walk(null, 12);
        // A landing screen without a login button is taken as already signed in and returned
        // unchanged.
        if (landing.findViewById(R.id.login_bt) == null) return landing;
        Activity login = StartApp.tap(landing, landing.findViewById(R.id.login_bt));
        ((android.widget.EditText) login.findViewById(R.id.username_tiet)).setText(email);
        ((android.widget.EditText) login.findViewById(R.id.password_tiet)).setText("secret123");
        Activity next = StartApp.tap(login, login.findViewById(R.id.login_bt));
        // Profile selection appears only for some sign-ins; when it does, the first profile is
        // chosen.
        if (next.findViewById(R.id.profiles_rv) != null)
            StartApp.tap(next, ((RecyclerView) next.findViewById(R.id.profiles_rv)).findViewHolderForAdapterPosition(0).itemView);
        // Walks from the start again, so the caller gets the screen the app lands on after sign-in
        // rather than the login or profile screen.
        return StartApp.walk(null, 12);
    }

    /** Lets seconds of the app's clock pass (timers, the player's buffering), then its work settle. */
    private static void idle(int seconds) throws Exception {
        // Advances the paused main looper's clock by that many seconds and runs each task that
        // falls due. Delayed callbacks therefore fire in simulated time, not real time.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
        StartApp.settle();
    }

    /** Live event 401's details, opened as a tap on its tile does (AppUtils.dealWithItemClick). */
    private static Activity eventDetails() throws Exception {
        Activity details = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), LiveEventDetailsActivity.class)
                .putExtra("ARG_ASSET_ID", 401).putExtra("ARG_ASSET_NAME", "City Marathon Live").putExtra("ARG_ASSET_TYPE", "events"));
        // The details show once the loading spinner's 3 s hide delay has passed.
        idle(4);
        idle(4);
        return details;
    }

    private static View button(Activity a, String title) {
        // Searches only the details screen's button list, for a TextView whose text equals title
        // exactly. Answers null when there is none, which the tests use to assert that an option
        // is absent.
        List<View> found = find(a.findViewById(R.id.full_buttons_recycler_view), title);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Clicks the row holding v (the adapter's click listener sits on the row or on v). */
    private static void click(View v) {
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // If no ancestor has a listener, the loop stops at the root and clicks it, which does
        // nothing. A null view, such as a missing button, ends in a NullPointerException that
        // fails the test.
        v.performClick();
    }

    /**
     * Pops the next start intent recorded by the shadow application, so each call consumes one.
     * Answers null when no activity has been started since the last call.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity asGuest() throws Exception {
        Activity landing = StartApp.walk(null, 12);
        // Enters through the landing screen's browse button, so the app runs as a guest without
        // signing in.
        return StartApp.tap(landing, landing.findViewById(R.id.browse_bt));
    }

    /**
     * Depth-first walk that collects, in tree order, every TextView whose text equals text
     * exactly. Hidden views are included because visibility is not checked.
     */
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
        // Only rows currently attached to the side menu are scanned. An option scrolled out of
        // view is not found, and the fallback below runs.
        for (int i = 0; menu != null && i < menu.getChildCount(); i++)
            if (!find(menu.getChildAt(i), name).isEmpty())
                return StartApp.tap(main, menu.getChildAt(i));
        ((uk.brinerix.template.callbacks.ActivityCallbacks) main).clickOnMenu(id);
        StartApp.settle();
        return main;
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void j34EventDetailsCountDownBeforeTheStartAndOfferPlayOnceLive() throws Exception {
        signedIn();
        // The status answer names the new state: "waiting" for a start 30 minutes ahead.
        assertTrue(moveEventStart(30).contains("waiting"));
        Activity before = eventDetails();
        String status = ((TextView) before.findViewById(R.id.event_status)).getText().toString();
        // Any two-digit:two-digit group counts as a countdown, for example "29:59" or "00:29:59".
        assertTrue("countdown shown: " + status, status.matches(".*\\d\\d:\\d\\d.*"));
        assertEquals("no Play before the start", null, button(before, "Play"));

        // One minute past the start makes the event "available", that is, live.
        assertTrue(moveEventStart(-1).contains("available"));
        // A fresh details screen is opened, so it loads the changed status.
        Activity live = eventDetails();
        click(button(live, "Play"));
        StartApp.settle();
        // The Play tap only records a start intent, so its target and extras are checked without
        // opening the player.
        Intent player = nextStarted();
        assertEquals(LiveEventPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The video id travels as a string extra. 4011 is the id that appears in j35's stream URL
        // media/401/4011.m3u8.
        assertEquals("4011", player.getStringExtra("ARG_VIDEO_ID"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void j34LiveEventWithoutAPlanOffersSubscribeNotPlay() throws Exception {
        // A newly registered account with no plan. The duid j34 differs from the one j31 uses.
        signedIn(noPlanAccount("j34", "noevent@example.com"));
        moveEventStart(-1);
        Activity details = eventDetails();
        assertEquals("no Play without a plan", null, button(details, "Play"));
        assertNotNull("Subscribe offered", button(details, "Subscribe"));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void j35EventPlayerPlaysTheLiveStreamAndSwitchesToTheRecordingWhenItEnds() throws Exception {
        signedIn();
        moveEventStart(-1);
        Activity details = eventDetails();
        click(button(details, "Play"));
        StartApp.settle();
        // Opens the recorded player intent, then lets 2 simulated seconds pass before the player
        // view is read.
        Activity player = StartApp.open(nextStarted());
        idle(2);
        MultiPlayerView view = player.findViewById(R.id.player_view);
        assertTrue(view.getPlayVideoParams().getVideoStreamURL().endsWith("media/401/4011.m3u8"));
        assertTrue("plays", view.isPlaying());
        // A zero height would mean the player view was never laid out.
        assertTrue("video area has a size", view.getHeight() > 0);

        // Moving the start 200 minutes back makes the status answer report "finished".
        assertTrue(moveEventStart(-200).contains("finished"));
        // After 11 simulated seconds the live player must have reacted to the finished status. It
        // should have started PlayerActivity for the recording and finished itself.
        idle(11);
        Intent vod = nextStarted();
        assertEquals(uk.brinerix.template.mvp.player.PlayerActivity.class.getName(), vod.getComponent().getClassName());
        assertTrue("live player closed", player.isFinishing());
    }

    /** The live player a channel tile opens (AppUtils.dealWithItemClick) under the channels player layout the settings choose. */
    private static Activity channelPlayer(String layout, int channel) throws Exception {
        // The settings JSON sets the channels layout type under test and fixes vod at
        // player_layout_a. The finally block clears the property, so later walks see default
        // settings even when a step throws.
        System.setProperty("backend.settings", "{\"player_layouts\":{\"channels\":{\"type\":\"" + layout + "\"},\"vod\":{\"type\":\"player_layout_a\"}}}");
        try {
            Activity main = StartApp.walk(null, 12);
            // Starts the live player as a channel tile would, then opens the intent it recorded.
            uk.brinerix.template.mvp.liveplayer.LivePlayerActivity.startActivity((FragmentActivity) main, channel);
            Activity player = StartApp.open(nextStarted());
            idle(2);
            return player;
        } finally {
            System.clearProperty("backend.settings");
        }
    }

    private static String playing(Activity player) {
        // Answers the stream URL of the first MultiPlayerView in the window. Answers null when the
        // screen has no player view, or its video params are not set yet, as before the Wi-Fi
        // popup's Continue.
        List<MultiPlayerView> views = all(player.getWindow().getDecorView(), MultiPlayerView.class);
        uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams p = views.isEmpty() ? null : views.get(0).getPlayVideoParams();
        return p == null ? null : p.getVideoStreamURL();
    }

    @Test
    public void j31ChannelTilePlaysTheChannelInEachPlayerLayoutAndNextSwitchesChannel() throws Exception {
        signedIn();
        // Each pair holds a layout type and the simple class name of the fragment expected to show
        // it. player_layout_c comes last because the next-channel check after the loop runs on the
        // player left open.
        String[][] layouts = {{"player_layout_a", "PlayerFragment"}, {"player_layout_b", "PlayerFragment"},
                {"player_layout_d", "PlayerFragment"}, {"live_player_d", "LivePlayerDFragment"},
                {"live_player_f", "LivePlayerFFragment"}, {"player_layout_c", "PlayerFragment"}};
        Activity player = null;
        for (String[] layout : layouts) {
            // The previous layout's player is finished before the next one opens, so only one live
            // player runs at a time.
            if (player != null) player.finish();
            player = channelPlayer(layout[0], 101);
            // The shown player fragment is nested: the activity's CURRENT_FRAGMENT holds a child
            // fragment under the same tag. A missing tag at either level throws a
            // NullPointerException.
            Fragment shown = ((FragmentActivity) player).getSupportFragmentManager().findFragmentByTag("CURRENT_FRAGMENT")
                    .getChildFragmentManager().findFragmentByTag("CURRENT_FRAGMENT");
            assertEquals(layout[0], layout[1], shown.getClass().getSimpleName());
            assertTrue(layout[0] + ": " + playing(player), playing(player).endsWith("media/101/1011.m3u8"));
            assertTrue(layout[0] + ": video area has a size", all(player.getWindow().getDecorView(), MultiPlayerView.class).get(0).getHeight() > 0);
        }
        // player_layout_c: next plays the next channel (entitled by the user's plan).
        player.findViewById(R.id.next_video).performClick();
        idle(2);
        // After next, channel 102's stream media/102/1021.m3u8 replaces 101's.
        assertTrue(playing(player), playing(player).endsWith("media/102/1021.m3u8"));
    }

    @Test
    public void j31WifiOnlyOnMobileDataAsksBeforeTheChannelPlays() throws Exception {
        signedIn();
        Activity settings = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), uk.brinerix.template.mvp.settings.downloads.DownloadsSettingsActivity.class));
        // Turns Wi-Fi-only on in the downloads settings, the setting this test expects the live
        // player to honour.
        settings.findViewById(R.id.wifi_only_switch).performClick();
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // Wi-Fi reports disconnected while the active network is mobile data, so the app sees a
        // connection that is not Wi-Fi.
        shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));

        Activity player = channelPlayer("live_player_f", 101);
        // Robolectric keeps the most recently created AlertDialog; the live player's Wi-Fi
        // question is expected to be that dialog.
        android.app.AlertDialog popup = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("Wi-Fi-only popup shown", popup != null && popup.isShowing());
        assertEquals("Wifi only", String.valueOf(shadowOf(popup).getTitle()));
        assertEquals("nothing streams before Continue", null, playing(player));
        // Continue is the positive button. Only after it may the channel's stream load.
        popup.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2);
        assertTrue(String.valueOf(playing(player)), playing(player).endsWith("media/101/1011.m3u8"));
    }

    @Test
    public void j31ChannelOutsideTheAccountsPlansOffersSubscribeAndPlaysNothing() throws Exception {
        signedIn(noPlanAccount("j31", "nochannel@example.com"));

        // Channel 102 lies outside the plan-less account's entitlements.
        Activity player = channelPlayer("live_player_d", 102);
        // The channel picked stays selected for the process; a new process starts at the first.
        uk.brinerix.template.mvp.livetv.LiveTvUtils.setSelectedChannelPosition(0);
        android.app.AlertDialog popup = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("subscribe offered", popup != null && popup.isShowing());
        assertEquals(player.getString(R.string.data_popup_subscribe_title), String.valueOf(shadowOf(popup).getTitle()));
        // Passes when nothing is loaded, or when what is loaded is not channel 102's stream.
        assertTrue(String.valueOf(playing(player)), playing(player) == null || !playing(player).contains("media/102/"));
    }

    @Test
    public void j30FullScreenLiveTvPlaysTheFirstChannelAndBackCloses() throws Exception {
        Activity main = asGuest();
        // Opening Live first leaves App.currentMenuOption on the livetv option that is passed
        // below.
        clickMenu(main, "Live", 2);
        // The activity MainActivity starts for a livetv option with custom value "player".
        uk.brinerix.template.mvp.livetv.LiveTvFullScreenActivity.Companion.startActivity(
                (androidx.appcompat.app.AppCompatActivity) main, uk.brinerix.template.App.currentMenuOption);
        Activity full = StartApp.open(nextStarted());
        idle(2);
        // The full-screen player starts on channel 101, the first channel.
        assertTrue(String.valueOf(playing(full)), playing(full).endsWith("media/101/1011.m3u8"));
        assertTrue("video area has a size", all(full.getWindow().getDecorView(), MultiPlayerView.class).get(0).getHeight() > 0);
        full.onBackPressed();
        StartApp.settle();
        assertTrue("Back closes the full-screen live TV", full.isFinishing());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void j36ReminderIsRescheduledAfterBootAndNotifiesAtTheStart() throws Exception {
        Activity main = asGuest();
        // The free event 402 of Home's Featured rail starts in 90 minutes.
        moveEventStart(402, 90);
        // Taps the event's tile in the playlists list. The tap records the details intent, which
        // is opened next.
        click(find(main.findViewById(R.id.playlists_rv), "Riverside Fun Run").get(0));
        StartApp.settle();
        Activity details = StartApp.open(nextStarted());
        idle(4);
        idle(4);
        click(button(details, "Remind me"));
        StartApp.settle();
        // A new repository instance reads the same app database the details screen wrote the
        // reminder to.
        uk.brinerix.template.repositories.local.LiveEventNotificationRepositoryImpl reminders = new uk.brinerix.template.repositories.local.LiveEventNotificationRepositoryImpl();
        long start = reminders.searchReminder(402).blockingGet().getStartTimeInMills();
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE);
        // The shadow alarm's trigger time is in elapsed-realtime terms, so subtracting
        // elapsedRealtime gives the delay. A start 90 minutes ahead gives about 5,400,000 ms.
        long set = shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() - android.os.SystemClock.elapsedRealtime();
        // The delay must match the stored start within a minute and fall between 89 and 90
        // minutes. The upper bound holds because some time has passed since the start was set 90
        // minutes ahead.
        assertTrue("set at the start: " + set, Math.abs(set - (start - System.currentTimeMillis())) < 60_000L && set > 89 * 60_000L && set <= 90 * 60_000L);

        // A reboot clears the alarm; the stored reminder sets it again.
        alarms.cancel(shadowOf(alarms).peekNextScheduledAlarm().operation);
        // setPackage limits the boot broadcast to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        StartApp.settle();
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull("alarm rescheduled after boot", alarm);
        long inMs = alarm.getTriggerAtMs() - android.os.SystemClock.elapsedRealtime();
        // The rescheduled alarm is compared with the first one, within one minute.
        assertTrue("fires at the start: " + inMs, Math.abs(inMs - set) < 60_000L);

        // Sends the alarm's PendingIntent as the system would when the alarm goes off.
        alarm.operation.send();
        StartApp.settle();
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The notification id is the event id, 402.
        android.app.Notification n = shadowOf(nm).getNotification(402);
        assertNotNull("reminder notification shown", n);
        assertEquals("Riverside Fun Run", shadowOf(n).getContentTitle().toString());
        // The tap target is read from the intent saved inside the notification's PendingIntent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity", open.getComponent().getClassName());
        assertEquals(402, open.getIntExtra("ARG_ASSET_ID", 0));
        // Opening that intent shows the event's name as the action bar title.
        assertEquals("Riverside Fun Run", String.valueOf(((androidx.appcompat.app.AppCompatActivity) StartApp.open(open)).getSupportActionBar().getTitle()));

        // A second tap removes the reminder and its alarm.
        click(button(details, "Remind me"));
        StartApp.settle();
        assertTrue(reminders.getAllReminder().blockingGet().isEmpty());
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void j36RemindersForTwoEventsKeepAnAlarmEach() throws Exception {
        // Both reminders share one start time, so only the event id tells their alarms apart.
        long start = System.currentTimeMillis() + 90 * 60_000L;
        uk.brinerix.template.managers.NotificationManager.INSTANCE.scheduleNotificationFromLiveEvent(401, "City Marathon Live", "Starts soon", start);
        uk.brinerix.template.managers.NotificationManager.INSTANCE.scheduleNotificationFromLiveEvent(402, "Riverside Fun Run", "Starts soon", start);
        android.app.AlarmManager alarms = (android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE);
        // Two alarms show that the second event's PendingIntent did not replace the first.
        assertEquals("an alarm per event", 2, shadowOf(alarms).getScheduledAlarms().size());
        uk.brinerix.template.managers.NotificationManager.INSTANCE.removeNotificationFromLiveEvent(401, "City Marathon Live", "Starts soon");
        assertEquals("removing one keeps the other", 1, shadowOf(alarms).getScheduledAlarms().size());
        // The remaining alarm belongs to 402, read from the NOTIFICATION_ID_KEY extra of its saved
        // intent.
        assertEquals(402, shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent().getIntExtra("NOTIFICATION_ID_KEY", 0));
    }

    @Test
    public void j36EveryStoredReminderIsRescheduledAfterBoot() throws Exception {
        asGuest();
        uk.brinerix.template.repositories.local.LiveEventNotificationRepositoryImpl reminders = new uk.brinerix.template.repositories.local.LiveEventNotificationRepositoryImpl();
        long now = System.currentTimeMillis();
        reminders.addReminder(new uk.brinerix.template.models.custom.LiveEventReminder(401, "City Marathon Live", "", now + 60 * 60_000L));
        reminders.addReminder(new uk.brinerix.template.models.custom.LiveEventReminder(402, "Riverside Fun Run", "", now + 90 * 60_000L));
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE);
        // addReminder only stores reminders; nothing is scheduled until the boot broadcast.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        StartApp.settle();
        assertEquals("both reminders rescheduled after boot", 2, shadowOf(alarms).getScheduledAlarms().size());
        // The app database outlives the test in this JVM: leave no reminder for later boots.
        reminders.removeReminder(401);
        reminders.removeReminder(402);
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
        // Which programme is on depends on the time of day, so any one of these five titles
        // counts.
        for (String programme : new String[]{"Morning Headlines", "World Today", "Business Desk", "Weather", "Newsroom"})
            nowShown |= !find(live.getView(), programme).isEmpty();
        assertTrue("Globi News' programme on now is shown", nowShown);
        // The preview player's id comes from the tvepg library's R class, not the app's.
        MultiPlayerView player = live.getView().findViewById(se.melravel.tvepg.R.id.player_view);
        assertTrue(player.getPlayVideoParams().getVideoStreamURL().endsWith("media/101/1011.m3u8"));
    }

    /** An account of the test's own, registered on the stand-in with no plan (other classes may subscribe free@example.com). */
    private static String noPlanAccount(String duid, String email) throws Exception {
        // setDoOutput turns the request into a POST with a JSON body.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(base + "account/register?duid=" + duid).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"email\":\"" + email + "\",\"password\":\"secret123\",\"name\":\"No Plan\"}").getBytes("UTF-8"));
        // getResponseCode sends the request, and any status other than 200 fails the test. The
        // email is answered so it can be passed to signedIn.
        assertEquals(200, c.getResponseCode());
        return email;
    }

    @Test
    public void j31PlayerLayoutCKeepsItsButtonsAndMiddleContainersHiddenWhileLive() throws Exception {
        signedIn();
        Activity player = channelPlayer("player_layout_c", 101);
        assertEquals(View.GONE, player.findViewById(R.id.buttons_container).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.middle_container).getVisibility());
    }

}
