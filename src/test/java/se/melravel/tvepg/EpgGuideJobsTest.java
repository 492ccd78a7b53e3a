/*
 * Drives the programme guide the way a user reaches it: a start-up walk with the landing page
 * switched off ends on MainActivity, and the Guide menu item swaps in EpgFragment. The shared
 * EPGMainViewModel from EPGManager is then polled until a schedule provider arrives. One test
 * checks today's three channels, the next day's load and a genre filter. The other checks that
 * only a programme not yet started takes a reminder, and that the reminder's alarm leads through a
 * notification to the live player.
 */
package se.melravel.tvepg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.viewmodel.EPGMainViewModel;
import uk.brinerix.backend.BackendServer;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.mvp.epg.EpgFragment;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment;
import uk.brinerix.template.start.StartApp;

/** J32 guide grid and J33 programme reminders, from the program's start through the main menu's Guide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = uk.brinerix.template.App.class)
public class EpgGuideJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.startForApp();
    }

    /** From the program's start to the main screen, then the menu's Guide option (id 3 in menus.json). */
    private static EPGMainViewModel guideFromMainMenu() throws Exception {
        // The backend.settings property is set only around the walk; the finally clears it even
        // when the walk throws, so it cannot leak into later tests.
        System.setProperty("backend.settings", "{\"landing_page\":{\"type\":\"none\"}}");
        MainActivity main;
        try {
            main = (MainActivity) StartApp.walk(null, 6);
        } finally {
            System.clearProperty("backend.settings");
        }
        main.clickOnMenu(3);
        StartApp.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(uk.brinerix.template.R.id.container) instanceof EpgFragment);
        EPGMainViewModel model = EPGManager.getMainViewModel();
        waitForGuide(model, null);
        return model;
    }

    private static void waitForGuide(EPGMainViewModel model, Object previous) throws InterruptedException {
        // Settles up to 50 times until the provider is non-null and differs from previous. With
        // previous null any provider will do; passing the old one makes it wait for a reload after
        // a date change.
        for (int i = 0; i < 50 && (model.getProvider() == null || model.getProvider() == previous); i++)
            StartApp.settle();
        assertTrue("guide loaded", model.getProvider() != null && model.getProvider() != previous);
    }

    @Test
    public void j32GuideFromTheMainMenuShowsTodaysChannelsAndProgrammesThenFilters() throws Exception {
        EPGMainViewModel model = guideFromMainMenu();
        // Local midnight today in epoch seconds: getTime gives milliseconds, so dividing by 1000
        // matches the units of the programme times compared below.
        long dayStart = LocalDate.now().toLocalDateTime(LocalTime.MIDNIGHT).toDate().getTime() / 1000;
        assertEquals(3, model.getShownChannels().size());
        for (Content channel : model.getShownChannels()) {
            assertFalse(channel.getScheduling().isEmpty());
            // A programme counts as today's when it overlaps the span from midnight to midnight
            // plus 86400 s, so one that began last night or runs past tonight still passes.
            for (ScheduleData programme : channel.getScheduling())
                assertTrue(programme.getEndTime() > dayStart && programme.getStartTime() < dayStart + 86400);
        }
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) model.getDataBinding().getRoot()
                .findViewById(se.melravel.tvepg.R.id.epg_channels)).getAdapter().getItemCount());

        Object today = model.getProvider();
        model.selectDate(model.getSelectedDate().plusDays(1));
        waitForGuide(model, today);
        long first = model.getShownChannels().get(0).getScheduling().get(0).getStartTime();
        // Tomorrow's first programme may start up to six hours before tomorrow's midnight. With
        // dayStart 0 the bound is 86400 − 21600 = 64800, so an evening programme that runs past
        // midnight is allowed.
        assertTrue(first >= dayStart + 86400 - 6 * 3600);

        // The filter is checked at once with no wait, narrowing the three channels shown to the
        // one sports channel.
        model.selectGenre(new Genre("sport", "sport"));
        assertEquals(1, model.getShownChannels().size());
        assertEquals("Globi Sport", model.getShownChannels().get(0).getName());
    }

    /** The programme's popup (what tapping its cell opens) and its reminder button. */
    private static View reminderButton(EPGMainViewModel model, Content channel, ScheduleData programme) {
        // openSchedule shows the programme popup as a dialog and getLatestDialog picks it up, so
        // nothing else may open a dialog between the two calls.
        model.openSchedule(channel, programme);
        return ShadowDialog.getLatestDialog().findViewById(se.melravel.tvepg.R.id.popup_reminder);
    }

    @Test
    public void j33ReminderOnALaterProgrammeAlarmsAndItsNotificationOpensTheLivePlayer() throws Exception {
        EPGMainViewModel model = guideFromMainMenu();
        long now = System.currentTimeMillis() / 1000;
        Content channel = model.getShownChannels().get(0);
        ScheduleData started = null, later = null;
        // started ends as the last programme whose span holds now; later keeps the first one that
        // starts after now, or stays null when none does.
        for (ScheduleData programme : channel.getScheduling()) {
            if (programme.getStartTime() <= now && now < programme.getEndTime())
                started = programme;
            if (later == null && programme.getStartTime() > now)
                later = programme;
        }
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // A programme already on air hides its reminder button, toggleReminder refuses it with
        // false, and no alarm is scheduled.
        assertEquals(View.GONE, reminderButton(model, channel, started).getVisibility());
        assertFalse(model.toggleReminder(channel, started));
        StartApp.settle();
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        if (later == null) { // past the day's last start: tomorrow's second programme
            Object today = model.getProvider();
            model.selectDate(model.getSelectedDate().plusDays(1));
            waitForGuide(model, today);
            channel = model.getShownChannels().get(0);
            later = channel.getScheduling().get(1);
        }
        reminderButton(model, channel, later).performClick();
        StartApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Picasso hands images over after a delay
        StartApp.settle();
        // settings.json reminders_config alarms [300, 60]: the largest, 300 s, before the start.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Trigger times are in milliseconds: a programme starting at 3600 s expects 3,600,000 −
        // 300,000 = 3,300,000 ms.
        assertEquals(later.getStartTime() * 1000 - 300_000, alarm.getTriggerAtMs());
        // Firing delivers the alarm, which posts the notification read below; get(0) takes the
        // first one the manager holds.
        alarms.fireAlarm(alarm);
        StartApp.settle();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(later.getName(), shadowOf(n).getContentTitle().toString());
        // Opening the notification's saved intent runs its target, which must then start
        // LivePlayerActivity with the same channel id.
        StartApp.open(shadowOf(n.contentIntent).getSavedIntent());
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(LivePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(channel.getId().intValue(), player.getIntExtra(LivePlayerFragment.ARG_CHANNEL, -1));
    }
}
