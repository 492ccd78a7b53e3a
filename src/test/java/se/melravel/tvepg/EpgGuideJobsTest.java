package se.melravel.tvepg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import se.melravel.tvepg.app.AppGlobalSettings;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.viewmodel.EPGMainViewModel;
import uk.brinerix.backend.BackendServer;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.mvp.epg.EpgFragment;
import uk.brinerix.template.start.StartApp;

/** J32 guide grid (from the main menu) and J33 programme reminders, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpgGuideJobsTest {
    private static String baseUrl;
    private final List<String> calls = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        baseUrl = BackendServer.startForApp();
    }

    private EPGMainViewModel openGuide() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EPGManager.init(activity, baseUrl, "en", "Yesterday", "Today", "Tomorrow", "All channels", "Add reminder",
                "Remove reminder", "bell", "bell-slash", "Watch", "Info", "On now", "Favourites", "o", "*",
                new ArrayList<>(), new AppGlobalSettings(() -> false, () -> null));
        EPGManager.setClickListener((EPGManager.EPGClickListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{EPGManager.EPGClickListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        activity.setContentView(EPGManager.inflateView(activity, "mobile"));
        EPGManager.initEpgViewModel(activity);
        EPGMainViewModel model = EPGManager.getMainViewModel();
        waitForGuide(model, null);
        return model;
    }

    private void waitForGuide(EPGMainViewModel model, Object previous) {
        for (int i = 0; i < 100 && (model.getProvider() == null || model.getProvider() == previous); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("guide loaded " + calls, model.getProvider() != null && model.getProvider() != previous);
    }

    /** From the program's start to the main screen, then the menu's Guide option (id 3 in menus.json). */
    @Test
    @Config(application = uk.brinerix.template.App.class)
    public void j32GuideFromTheMainMenuShowsTodaysChannelsAndProgrammesThenFilters() throws Exception {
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
        long dayStart = LocalDate.now().toLocalDateTime(LocalTime.MIDNIGHT).toDate().getTime() / 1000;
        assertEquals(3, model.getShownChannels().size());
        for (Content channel : model.getShownChannels()) {
            assertFalse(channel.getScheduling().isEmpty());
            for (ScheduleData programme : channel.getScheduling())
                assertTrue(programme.getEndTime() > dayStart && programme.getStartTime() < dayStart + 86400);
        }
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) model.getDataBinding().getRoot()
                .findViewById(se.melravel.tvepg.R.id.epg_channels)).getAdapter().getItemCount());

        Object today = model.getProvider();
        model.selectDate(model.getSelectedDate().plusDays(1));
        waitForGuide(model, today);
        long first = model.getShownChannels().get(0).getScheduling().get(0).getStartTime();
        assertTrue(first >= dayStart + 86400 - 6 * 3600);

        model.selectGenre(new Genre("sport", "sport"));
        assertEquals(1, model.getShownChannels().size());
        assertEquals("Globi Sport", model.getShownChannels().get(0).getName());
    }

    @Test
    public void j33ReminderOnlyBeforeTheProgrammeStarts() {
        EPGMainViewModel model = openGuide();
        long now = System.currentTimeMillis() / 1000;
        Content channel = model.getShownChannels().get(0);
        ScheduleData started = null;
        for (ScheduleData programme : channel.getScheduling())
            if (programme.getStartTime() <= now && now < programme.getEndTime())
                started = programme;
        assertNotNull(started);
        assertFalse(model.toggleReminder(channel, started));
        assertFalse(calls.contains("onReminderClicked"));

        Object today = model.getProvider();
        model.selectDate(model.getSelectedDate().plusDays(1));
        waitForGuide(model, today);
        channel = model.getShownChannels().get(0);
        assertTrue(model.toggleReminder(channel, channel.getScheduling().get(1)));
        assertTrue(calls.contains("onReminderClicked"));
    }
}
