package uk.brinerix.template.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity;
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity;
import uk.brinerix.template.mvp.listing.ListingFragment;
import uk.brinerix.template.mvp.livetv.LiveTvFragment;
import uk.brinerix.template.mvp.search.SearchFragment;
import uk.brinerix.template.mvp.settings.SettingsFragment;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;
import uk.brinerix.template.mvp.update.UpdateActivity;
import uk.brinerix.template.start.StartApp;

/** Start jobs (splash, landing, main screen, session, Settings tab) from the program's start: J1 J3 J4 J5 J6 J7 J17 J18 J45 J64 J68. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartJobsTest {

    private static final String NO_LANDING = "{\"landing_page\":{\"type\":\"none\"}}";
    private static final List<String> GUEST_MENU = Arrays.asList("Home", "Live", "Guide", "My Stuff", "Search", "Settings", "Sign in");

    @BeforeClass
    public static void backend() throws Exception {
        uk.brinerix.backend.BackendServer.startForApp();
    }

    @After
    public void plainBackend() {
        System.clearProperty("backend.settings");
        System.clearProperty("backend.geo_blocked");
    }

    /** Starts the program against the stand-in serving these settings and follows its screens. */
    private static Activity start(String settings) throws Exception {
        System.setProperty("backend.settings", settings);
        return StartApp.walk(null, 6);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Fragment content(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Lays a list out tall enough to hold all its rows. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 6000);
        return list;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The side menu's rows as the drawer shows them. */
    private static List<String> menu(Activity main) {
        List<String> names = new ArrayList<>();
        RecyclerView rows = laidOut(main.findViewById(R.id.side_menu_recycler_view));
        for (int i = 0; i < rows.getChildCount(); i++) names.addAll(texts(rows.getChildAt(i)));
        return names;
    }

    private static Activity pick(Activity main, String option) throws Exception {
        RecyclerView rows = laidOut(main.findViewById(R.id.side_menu_recycler_view));
        return StartApp.tap(main, rows.getChildAt(menu(main).indexOf(option)));
    }

    /** The first row of a laid-out list whose texts hold the given one. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The inner list (a rail) under a view whose texts hold the given one. */
    private static RecyclerView rail(View v, String text) {
        if (v instanceof RecyclerView && v.getParent() != null && !(v.getId() == R.id.playlists_rv) && texts(v).contains(text)) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = rail(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    private static int http(String method, String path, String bearer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(uk.brinerix.backend.BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + bearer);
        return c.getResponseCode();
    }

    // J17: the main screen's side menu holds the stand-in's options; a row replaces the content, Back returns Home.
    @Test
    public void mainScreenMenuSwitchesOptionsAndBackReturnsHome() throws Exception {
        Activity main = start(NO_LANDING);
        assertTrue(main instanceof MainActivity);
        assertEquals(GUEST_MENU, menu(main));
        assertTrue(content(main) instanceof ListingFragment);

        pick(main, "Settings");
        assertTrue(content(main) instanceof SettingsFragment);
        main.onBackPressed();
        StartApp.settle();
        assertTrue(content(main) instanceof ListingFragment);

        // Live's player is torn down when Home, then Search, replaces it.
        assertTrue(content(pick(main, "Live")) instanceof LiveTvFragment);
        assertTrue(content(pick(main, "Home")) instanceof ListingFragment);
        assertTrue(content(pick(main, "Live")) instanceof LiveTvFragment);
        assertTrue(content(pick(main, "Search")) instanceof SearchFragment);
    }

    // J18: Home shows the server's four rails with their items; tapping a movie opens its details.
    @Test
    public void homeRailsShowServerItemsAndOpenDetails() throws Exception {
        Activity main = start(NO_LANDING);
        RecyclerView rails = laidOut(main.findViewById(R.id.playlists_rv));
        StartApp.settle();
        laidOut(rails);
        assertTrue(main.findViewById(R.id.playlist_title).getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals(4, rails.getAdapter().getItemCount());
        List<String> shown = texts(rails);
        System.out.println("RAILS " + shown);
        assertTrue(shown.toString(), shown.contains("Movies"));
        assertTrue(shown.toString(), shown.contains("The Long Road"));

        View movie = row(laidOut(rail(rails, "The Long Road")), "The Long Road");
        movie.performClick();
        StartApp.settle();
        Intent details = nextStarted();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("movies", details.getStringExtra("ARG_ASSET_TYPE"));
        assertEquals(201, details.getIntExtra("ARG_ASSET_ID", 0));
    }

    // J18 with Home's block served as tabs: tapping a movie on its tab page opens its details.
    @Test
    public void homeTabBlockItemOpensDetails() throws Exception {
        // The stand-in serves Home's block with the tab block type for this test only.
        com.google.gson.JsonObject block = BrowseJobsTest.standInData("menus").getAsJsonArray("menus").get(0).getAsJsonObject()
                .getAsJsonArray("options").get(0).getAsJsonObject().getAsJsonArray("blocks").get(0).getAsJsonObject();
        String given = block.get("block_type").getAsString();
        block.addProperty("block_type", "tab");
        try {
            Activity main = start(NO_LANDING);
            View root = main.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            View movie = null;
            for (TextView t : StartApp.all(root, TextView.class))
                if (movie == null && "The Long Road".contentEquals(t.getText())) movie = t;
            while (!movie.isClickable()) movie = (View) movie.getParent();
            movie.performClick();
            StartApp.settle();
            Intent details = nextStarted();
            assertNotNull("the tap opens a screen", details);
            assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(201, details.getIntExtra("ARG_ASSET_ID", 0));
        } finally {
            block.addProperty("block_type", given);
        }
    }

    // J7: a vertical-grid landing offers Register, Login, Change language and Browse; Browse goes to the main screen.
    @Test
    public void dynamicLandingExploreGoesToMainScreen() throws Exception {
        Activity landing = start("{\"landing_page\":{\"type\":\"vertical_grid\"}}");
        assertTrue(landing.getClass().getName(), landing instanceof DynamicLandingScreenActivity);
        RecyclerView buttons = laidOut(landing.findViewById(R.id.landing_buttons_recycler));
        assertTrue(texts(buttons).toString(), texts(buttons).containsAll(Arrays.asList("Register", "Login", "Browse")));
        assertTrue(texts(buttons).toString(), row(buttons, "Register").findViewById(R.id.button).getWidth() >= buttons.getWidth() / 3);
        Activity main = StartApp.tap(landing, row(buttons, "Browse").findViewById(R.id.button));
        assertTrue(main.getClass().getName(), main instanceof MainActivity);
    }

    // J1: a fresh start loads the configuration; with a standard landing a guest stops at the landing screen.
    @Test
    public void splashLoadsConfigurationAndShowsLandingToGuest() throws Exception {
        Activity last = StartApp.walk(null, 6);
        assertTrue(last.getClass().getName(), last instanceof LandingScreenActivity);
    }

    // J3: a backend asking for an update sends the start to the Update screen with its store button.
    @Test
    public void appNeedsUpdateShowsUpdateScreen() throws Exception {
        Activity last = start("{\"app_needs_update\":1}");
        assertTrue(last.getClass().getName(), last instanceof UpdateActivity);
        assertEquals(View.VISIBLE, last.findViewById(R.id.go_to_store_bt).getVisibility());
    }

    // J3: menu options answered 404 -> the splash shows the geo-block message and goes no further.
    @Test
    public void geoBlockedMenuShowsContentNotAvailable() throws Exception {
        System.setProperty("backend.geo_blocked", "true");
        Activity last = start(NO_LANDING);
        assertTrue(last.getClass().getName(), last instanceof SplashScreenActivity);
        TextView title = last.findViewById(R.id.geo_blocked_title);
        System.out.println("GEO " + texts(last.getWindow().getDecorView()));
        assertTrue(title.isShown());
        assertFalse(title.getText().toString().isEmpty());
    }

    // J6: the standard landing offers Login/Register/Browse; Browse goes to the main screen as a guest.
    @Test
    public void landingBrowseGoesToMainScreen() throws Exception {
        Activity landing = StartApp.walk(null, 6);
        assertTrue(landing.findViewById(R.id.login_bt).isShown());
        assertTrue(landing.findViewById(R.id.register_bt).isShown());
        Activity main = StartApp.tap(landing, landing.findViewById(R.id.browse_bt));
        assertTrue(main.getClass().getName(), main instanceof MainActivity);
    }

    // J64: a launch intent carrying open_menu for option 6 lands on that option (Settings).
    @Test
    public void openMenuNotificationLandsOnThatOption() throws Exception {
        System.setProperty("backend.settings", NO_LANDING);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LaunchScreenActivity.class)
                .putExtra("action", "open_menu").putExtra("menu_id", "6");
        Activity main = StartApp.walk(launch, 6);
        assertTrue(main.getClass().getName(), main instanceof MainActivity);
        assertTrue(String.valueOf(content(main)), content(main) instanceof SettingsFragment);
    }

    // J4: with anonymous login active a fresh start holds a guest session the stand-in accepts.
    @Test
    public void freshStartLogsInAnonymously() throws Exception {
        start(NO_LANDING);
        BasePresenter p = BasePresenter.getInstance();
        assertTrue(p.isAnonymousUser());
        assertEquals(200, http("GET", "account/" + p.getMasterAccountToken(), p.getAuthToken()));
    }

    // J5: a cold start with a session refreshes its token; the old one no longer works.
    @Test
    public void coldStartRefreshesTheSessionToken() throws Exception {
        start(NO_LANDING);
        String first = BasePresenter.getInstance().getAuthToken();
        start(NO_LANDING);
        BasePresenter p = BasePresenter.getInstance();
        assertNotEquals(first, p.getAuthToken());
        assertEquals(401, http("GET", "account/" + p.getMasterAccountToken(), first));
        assertEquals(200, http("GET", "account/" + p.getMasterAccountToken(), p.getAuthToken()));
    }

    // J68: a session revoked on the server -> the next start logs out and goes on as a new guest.
    @Test
    public void revokedTokenEndsTheSession() throws Exception {
        start(NO_LANDING);
        BasePresenter p = BasePresenter.getInstance();
        String revoked = p.getAuthToken(), account = p.getMasterAccountToken();
        assertEquals(200, http("DELETE", "account/" + account + "/logout", revoked));
        Activity main = start(NO_LANDING);
        assertTrue(main instanceof MainActivity);
        assertNotEquals(revoked, BasePresenter.getInstance().getAuthToken());
        assertEquals(200, http("GET", "account/" + BasePresenter.getInstance().getMasterAccountToken(), BasePresenter.getInstance().getAuthToken()));
    }

    // J45: a guest's Settings tab lists sign-in, account creation, language, the static pages and About; Terms opens its page.
    @Test
    public void settingsTabListsGuestRowsAndOpensTerms() throws Exception {
        Activity main = pick(start(NO_LANDING), "Settings");
        // The rows past the screen's end get their texts bound on the next frame.
        RecyclerView list = laidOut(content(main).requireView().findViewById(R.id.settings_rv));
        StartApp.settle();
        List<String> rows = texts(laidOut(list));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Sign in", "Create an account", "Change language", "Terms and conditions", "FAQ", "Help", "Screen about")));

        row(list, "Terms and conditions").performClick();
        StartApp.settle();
        Intent terms = nextStarted();
        assertEquals(StaticActivity.class.getName(), terms.getComponent().getClassName());
        String page = texts(StartApp.open(terms).getWindow().getDecorView()).toString();
        assertTrue(page, page.contains("Use of the service is subject to these terms."));
    }

    // J45: a Settings row tapped while the list is being refreshed (before its next layout) is ignored, not a crash.
    @Test
    public void settingsRowTappedWhileTheListRefreshesIsIgnored() throws Exception {
        Activity main = pick(start(NO_LANDING), "Settings");
        RecyclerView list = laidOut(content(main).requireView().findViewById(R.id.settings_rv));
        StartApp.settle();
        View terms = row(laidOut(list), "Terms and conditions");
        while (nextStarted() != null) { }
        list.getAdapter().notifyDataSetChanged();
        terms.performClick();
        StartApp.settle();
        Intent next = nextStarted();
        assertTrue(String.valueOf(next), next == null || !StaticActivity.class.getName().equals(next.getComponent().getClassName()));
    }
    // J64: an open_menu notification delivered to the running main screen (a new intent) lands on that option.
    @Test
    public void openMenuIntentToTheRunningMainScreenLandsOnThatOption() throws Exception {
        Activity main = start(NO_LANDING);
        assertTrue(content(main) instanceof ListingFragment);
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(main);
        in.callActivityOnNewIntent(main, new Intent(main, MainActivity.class).putExtra(MainActivity.ARG_MENU_TO_OPEN, "6")
                .putExtra(MainActivity.ARG_NOTIFICATION_ACTION, "open_menu").putExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, System.currentTimeMillis()));
        in.callActivityOnResume(main);
        StartApp.settle();
        assertTrue(String.valueOf(content(main)), content(main) instanceof SettingsFragment);
    }
}
