/*
 * Drives the app's browse flows end to end under Robolectric with a paused main looper, against
 * one backend server started for the whole class, whose base URL every HTTP call and media URL is
 * built from. Helpers reach the main screen as a guest or signed in, find rails by title by
 * scrolling the block list, and open items, buttons and popups by tapping through StartApp. Each
 * test then checks one flow: search, details, favourites, rating, sharing, PIN-gated playback,
 * bookmark reports, view-all grids, filters, auto-play or player settings. The api helper reads
 * the backend's view of the account to confirm what the UI sent. Tests that edit the backend's
 * catalogue objects or system properties restore them in finally blocks, because every test shares
 * that state.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.player.PlayerActivity;
import uk.brinerix.template.mvp.search.SearchActivity;
import uk.brinerix.template.start.StartApp;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/** Browse jobs from the program's start: J20 search, J23 details, J24/J25 playback behind the parental PIN. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BrowseJobsTest {
    /**
     * Base URL of the backend, set once before any test runs; paths such as media/201/2011.m3u8
     * are appended with no separator, so the value has to carry its own trailing slash for those
     * URLs to be well formed.
     */
    private static String base;

    /**
     * Runs once per class before any test, so every test shares one backend and its catalogue;
     * that sharing is why the tests that change catalogue data put it back.
     */
    @BeforeClass
    public static void backend() throws Exception {
        base = uk.brinerix.backend.BackendServer.startForApp();
    }

    /**
     * Takes the next started-activity intent from the application's queue, or null when none is
     * queued; each call consumes one, so callers read it right after the action that launches the
     * screen.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reaches the main screen without signing in: a landing screen with a browse button has that
     * button tapped, and a screen without one is used as the main screen directly; home then makes
     * sure its first option is showing.
     */
    private static Activity asGuest() throws Exception {
        Activity landing = StartApp.walk(null, 12);
        return home(landing.findViewById(R.id.browse_bt) == null ? landing : StartApp.tap(landing, landing.findViewById(R.id.browse_bt)));
    }

    /** The main screen showing its first option (Home); opened through the menu when not shown yet. */
    private static Activity home(Activity main) throws Exception {
        // Only when the container does not already hold a ListingFragment does this switch
        // options. The private position field is set to -1 by reflection before clickOnMenu(1);
        // renaming that field in MainActivity makes getDeclaredField throw NoSuchFieldException
        // here.
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        if (!(fm.findFragmentById(R.id.container) instanceof uk.brinerix.template.mvp.listing.ListingFragment)) {
            java.lang.reflect.Field position = main.getClass().getDeclaredField("position");
            position.setAccessible(true);
            position.setInt(main, -1);
            ((uk.brinerix.template.MainActivity) main).clickOnMenu(1);
            // Lets the work queued by the menu click run before the activity is returned; under
            // the paused looper it would otherwise stay pending when callers look up views.
            StartApp.settle();
        }
        return main;
    }

    /**
     * Default account for tests that do not need one of their own.
     */
    private static Activity signedIn() throws Exception {
        return signedIn("user@example.com");
    }

    /**
     * Signs in through the UI with the given email and a fixed password. A landing screen without
     * a login button is returned unchanged, without passing through home.
     */
    private static Activity signedIn(String email) throws Exception {
        Activity landing = StartApp.walk(null, 12);
        if (landing.findViewById(R.id.login_bt) == null) return landing;
        Activity login = StartApp.tap(landing, landing.findViewById(R.id.login_bt));
        ((EditText) login.findViewById(R.id.username_tiet)).setText(email);
        ((EditText) login.findViewById(R.id.password_tiet)).setText("secret123");
        Activity next = StartApp.tap(login, login.findViewById(R.id.login_bt));
        // The profile list appears only for some accounts; when it does, the first row is tapped,
        // and that row must already be bound, or findViewHolderForAdapterPosition(0) returns null.
        if (next.findViewById(R.id.profiles_rv) != null)
            StartApp.tap(next, ((RecyclerView) next.findViewById(R.id.profiles_rv)).findViewHolderForAdapterPosition(0).itemView);
        // Signed in, the app opens on the main screen.
        return home(StartApp.walk(null, 12));
    }

    /**
     * True when any visible TextView that all finds under root shows exactly text. contentEquals
     * compares the whole CharSequence, so a substring does not count, and views that are INVISIBLE
     * or GONE are skipped; only each view's own visibility is checked, not its ancestors'.
     */
    private static boolean shows(View root, String text) {
        for (TextView t : all(root, TextView.class))
            if (t.getVisibility() == View.VISIBLE && text.contentEquals(t.getText())) return true;
        return false;
    }

    /** The rail titled title on the screen. */
    private static GridCarousel rail(Activity a, String title) throws Exception {
        // Rails are rows of playlists_rv and may not be bound until their row is scrolled in, so
        // each pass looks first and then scrolls to position i. Example: with 5 blocks and the
        // rail at row 3, passes 0 to 3 miss and scroll to rows 0 to 3, and pass 4 finds it. With
        // no playlists_rv the loop never runs.
        RecyclerView blocks = a.findViewById(R.id.playlists_rv);
        for (int i = 0; blocks != null && i < blocks.getAdapter().getItemCount(); i++) {
            GridCarousel g = findRail(a, title);
            if (g != null) return g;
            blocks.scrollToPosition(i);
            StartApp.settle();
        }
        // One last lookup catches a rail bound by the final scroll, or a screen with no block
        // list; only after that miss does the test fail with the rail's title.
        GridCarousel g = findRail(a, title);
        if (g == null) throw new AssertionError("no rail " + title);
        return g;
    }

    /**
     * Returns the first GridCarousel whose playlist_title text equals title exactly, or null when
     * none matches.
     */
    private static GridCarousel findRail(Activity a, String title) {
        for (GridCarousel g : all(a.getWindow().getDecorView(), GridCarousel.class)) {
            TextView t = g.findViewById(R.id.playlist_title);
            if (t != null && title.contentEquals(t.getText())) return g;
        }
        return null;
    }

    /**
     * The rail's own inner list of items, distinct from the outer playlists_rv list of rails.
     */
    private static RecyclerView items(GridCarousel rail) {
        return rail.findViewById(R.id.playlist_rv);
    }

    /** Taps the rail's item at position and follows the screen it opens. */
    private static Activity open(Activity a, String railTitle, int position) throws Exception {
        // Only a bound position has a view holder; a position the rail has not bound gives null,
        // and the tap then fails on itemView.
        RecyclerView rv = items(rail(a, railTitle));
        return StartApp.tap(a, rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The stand-in's data held in its catalogue's field of this name; a test that changes it puts it back. */
    static com.google.gson.JsonObject standInData(String field) throws Exception {
        // catalogue is read with get(null), so it has to be a static field of BackendServer. The
        // named field is then read from that object, and the JsonObject returned is the same
        // object the server holds, so any edit changes what it serves until undone.
        java.lang.reflect.Field c = uk.brinerix.backend.BackendServer.class.getDeclaredField("catalogue");
        c.setAccessible(true);
        java.lang.reflect.Field f = c.getType().getDeclaredField(field);
        f.setAccessible(true);
        return (com.google.gson.JsonObject) f.get(c.get(null));
    }

    /** A call to the backend stand-in as the signed-in account. */
    private static String api(String method, String path, String json) throws Exception {
        // The {t} placeholder is replaced with the current account token, so a path like
        // account/{t}/favourites addresses the signed-in account. Both tokens come from the
        // BasePresenter singleton, so these calls reflect whichever session the app holds at that
        // moment.
        HttpURLConnection c = (HttpURLConnection) new URL(base + (path.contains("{t}") ? path.replace("{t}", BasePresenter.getInstance().getAccountToken()) : path)).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + BasePresenter.getInstance().getAuthToken());
        // Only a non-null body switches the connection to output with a JSON content type; GET
        // calls pass null and send no body.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A status of 400 or above is read from the error stream, so a refused call returns its
        // body as text instead of throwing from getInputStream.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] b = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        }
        // Decodes as UTF-8, the same charset used for the request body.
        return out.toString("UTF-8");
    }

    /** The item of a details screen's button list (fabs or full buttons) showing its action's title. */
    private static View button(Activity a, int list, int position) {
        // list is the id of the RecyclerView holding the buttons, for example
        // R.id.fabs_recycler_view, and position is the button's index in it.
        return item(a.findViewById(list), position);
    }

    /** The item of a list at position, laid out. */
    private static View item(RecyclerView rv, int position) {
        // Forces a measure and layout pass 2000 px wide and at most 2000 px tall, so the row
        // scrolled to gets a view holder even though nothing draws during the test; a row that is
        // still not bound makes the itemView lookup fail.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 2000, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content of the popup the screen shows in its field named field. */
    private static View popup(Activity a, String field) throws Exception {
        // The popup is the activity's own PopupWindow field, found by name through reflection. The
        // assertion fails the test when it is not showing, so callers must open it first.
        java.lang.reflect.Field f = a.getClass().getDeclaredField(field);
        f.setAccessible(true);
        android.widget.PopupWindow popup = (android.widget.PopupWindow) f.get(a);
        assertTrue("popup shown", popup.isShowing());
        return popup.getContentView();
    }

    /**
     * Returns the first clickable TextView in that popup whose text matches exactly; labels with
     * the same text that are not clickable are passed over.
     */
    private static View popupButton(Activity a, String field, String text) throws Exception {
        for (TextView t : all(popup(a, field), TextView.class))
            if (t.isClickable() && text.contentEquals(t.getText())) return t;
        throw new AssertionError("no popup button " + text);
    }

    /** The search screen opened from the main screen's toolbar. */
    private static Activity search() throws Exception {
        // Starts as a guest, fires the search action on the first Toolbar found, and follows the
        // intent this starts; if the result is not a SearchActivity, the assertion message names
        // the actual activity.
        Activity main = asGuest();
        androidx.appcompat.widget.Toolbar bar = all(main.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class).get(0);
        bar.getMenu().performIdentifierAction(R.id.search, 0);
        Activity search = StartApp.walk(nextStarted(), 2);
        assertTrue(String.valueOf(search), search instanceof SearchActivity);
        return search;
    }

    @Test
    public void j20SearchFindsTitlesAndRefusesShortQueries() throws Exception {
        // A query shorter than the minimum is refused with a toast: "ni" (2 characters) is
        // rejected and "night" (5) runs. Its results include a rail titled "night channels", and
        // that rail's option_title opens the view-all screen.
        Activity search = search();
        SearchView view = all(search.getWindow().getDecorView(), SearchView.class).get(0);
        view.setQuery("ni", true);
        StartApp.settle();
        assertEquals("Search term too short", ShadowToast.getTextOfLatestToast());
        view.setQuery("night", true);
        StartApp.settle();
        assertTrue(shows(search.getWindow().getDecorView(), "Globi News"));
        Activity all = StartApp.tap(search, rail(search, "night channels").findViewById(R.id.option_title));
        assertTrue(all instanceof uk.brinerix.template.mvp.viewall.ViewAllActivity && shows(all.getWindow().getDecorView(), "Globi News"));
    }

    /**
     * Item count of a list looked up by id on the activity.
     */
    private static int count(Activity a, int list) {
        return count(a.findViewById(list));
    }

    /**
     * The cast fails with ClassCastException when the view is not a RecyclerView.
     */
    private static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    public void j23DetailsOfSeriesAndMovieWithFavouriteRateShare() throws Exception {
        // An account of the test's own with no plan (other classes may subscribe free@example.com).
        api("POST", "account/register?duid=j23", "{\"email\":\"noplan23@example.com\",\"password\":\"secret123\",\"name\":\"No Plan\"}");
        // The first item of the Series rail is a series with two seasons and two episodes listed
        // for the season shown first.
        Activity main = signedIn("noplan23@example.com");
        Activity series = open(main, "Series", 0);
        assertTrue(String.valueOf(series), series instanceof DetailsActivity);
        assertTrue(shows(series.getWindow().getDecorView(), "Harbour Lights - Season 1"));
        assertEquals(2, count(series, R.id.seasons_rv));
        assertEquals(2, count(series, R.id.episodes_rv));
        // The info block must have a height, and its parent must end at or above the top of the
        // seasons and episodes area, so the two do not overlap.
        assertTrue("info sized, seasons below it", series.findViewById(R.id.multiple_info_container).getHeight() > 0 && ((View) series.findViewById(R.id.multiple_info_container).getParent()).getBottom() <= series.findViewById(R.id.seasons_episodes_ll).getTop());
        // Tapping the second season (position 1) reloads the episodes, and the first episode row
        // must then show "New Nets".
        StartApp.tap(series, button(series, R.id.seasons_rv, 1));
        assertTrue(shows(button(series, R.id.episodes_rv, 0), "New Nets"));

        Activity movie = open(main, "Movies", 0);
        assertTrue(shows(movie.getWindow().getDecorView(), "Two brothers cross a continent to bury their father."));
        // Fab 0 toggles the favourite: the first tap adds The Long Road to the account's
        // favourites, the second removes it, and each state is checked through the backend API
        // rather than the UI.
        StartApp.tap(movie, button(movie, R.id.fabs_recycler_view, 0));
        assertTrue(api("GET", "account/{t}/favourites", null).contains("The Long Road"));
        StartApp.tap(movie, button(movie, R.id.fabs_recycler_view, 0));
        assertTrue(!api("GET", "account/{t}/favourites", null).contains("The Long Road"));

        // Fab 1 opens the rating popup. Confirming with no rating set gives the range toast; the
        // second time, a rating of 4 must be stored as 80, so each step of the bar counts 20
        // percent here (4 × 20 = 80) for asset 201.
        StartApp.tap(movie, button(movie, R.id.fabs_recycler_view, 1));
        StartApp.tap(movie, popupButton(movie, "popupWindow", "Data popup ok"));
        assertEquals("A rating goes from 1 to 100 (percent)", ShadowToast.getTextOfLatestToast());
        StartApp.tap(movie, button(movie, R.id.fabs_recycler_view, 1));
        all(popup(movie, "popupWindow"), android.widget.RatingBar.class).get(0).setRating(4);
        StartApp.tap(movie, popupButton(movie, "popupWindow", "Data popup ok"));
        assertTrue(api("GET", "account/{t}/rate/201", null).contains("\"rating\":80"));

        // The share fab is clicked directly and its result read from the start queue: it must be a
        // chooser whose wrapped intent has type text/plain.
        button(movie, R.id.fabs_recycler_view, 2).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("text/plain", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());

        // Without a plan the movie offers Subscribe: its plans, not the login screen.
        assertEquals(movie, StartApp.tap(movie, button(movie, R.id.full_buttons_recycler_view, 0)));
        // A fragment tagged subscription_dialog must be present after the tap, which returned the
        // same movie activity rather than a new screen.
        assertNotNull(((androidx.fragment.app.FragmentActivity) movie).getSupportFragmentManager().findFragmentByTag("subscription_dialog"));
    }

    /** J24 with J25: an 18-rated title asks the PIN (a wrong one is refused), then plays from the stand-in's bookmark. */
    @Test
    public void j24j25PlayAfterParentalPinResumesAtBookmark() throws Exception {
        // Movie 2 is the title behind the PIN. PIN 9999 keeps the movie screen and the popup open;
        // 1234 then opens the player.
        Activity movie = open(signedIn(), "Movies", 2);
        StartApp.tap(movie, button(movie, R.id.full_buttons_recycler_view, 0));
        all(popup(movie, "popupWindow"), EditText.class).get(0).setText("9999");
        assertEquals(movie, StartApp.tap(movie, popupButton(movie, "popupWindow", "Confirm")));
        assertNotNull(popup(movie, "popupWindow"));
        all(popup(movie, "popupWindow"), EditText.class).get(0).setText("1234");
        Activity player = StartApp.tap(movie, popupButton(movie, "popupWindow", "Confirm"));
        assertTrue(String.valueOf(player), player instanceof PlayerActivity);
        // Advances the paused main looper's clock by 3 s so delayed player start-up tasks run;
        // settle then runs what they queue.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        StartApp.settle();
        MultiPlayerView view = all(player.getWindow().getDecorView(), MultiPlayerView.class).get(0);
        assertTrue(view.isPlaying());
        assertTrue(view.getPlayVideoParams().getVideoStreamURL().endsWith("/media/203/2031.m3u8"));
        // At least 600000 ms, meaning playback resumed at a bookmark of 600 s or more rather than
        // starting from 0.
        assertTrue("position " + view.getPlaybackPosition(), view.getPlaybackPosition() >= 600000L);
        // getGlobalVisibleRect is true only when part of the view lies inside the window, so both
        // controls have to be on screen.
        assertTrue("title and back control in the window", player.findViewById(R.id.title).getGlobalVisibleRect(new android.graphics.Rect()) && player.findViewById(R.id.back_bt).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** The stand-in's bookmark (seconds) of the signed-in profile for the asset. */
    private static int bookmark(int assetId) throws Exception {
        // The bookmark is read as an int from data.bookmark in the JSON reply; a reply without
        // that path fails with an exception here.
        return new com.google.gson.JsonParser().parse(api("GET", "account/{t}/bookmarks/" + assetId, null))
                .getAsJsonObject().getAsJsonObject("data").get("bookmark").getAsInt();
    }

    /** J26: playing reports the position every 30 s, and once more when the player leaves the screen. */
    @Test
    public void j26PlayingReportsBookmarks() throws Exception {
        // Movie 0 is asset 201, as the bookmark calls below show. After 31 s the 30 s report must
        // have been sent, so its value has to lie between 25 and 32 s, which allows for start-up
        // delay.
        Activity movie = open(signedIn(), "Movies", 0);
        Activity player = StartApp.tap(movie, button(movie, R.id.full_buttons_recycler_view, 0));
        assertTrue(String.valueOf(player), player instanceof PlayerActivity);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        StartApp.settle();
        int ping = bookmark(201);
        assertTrue("bookmark " + ping, ping >= 25 && ping <= 32);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        // callActivityOnPause runs the player's onPause directly, the same as leaving the screen,
        // which must send one more report.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        StartApp.settle();
        int paused = bookmark(201);
        // After about 10 more seconds the new report must lie 9 to 12 s past the first; for
        // example, a ping of 30 allows 39 to 42.
        assertTrue("bookmark " + paused, paused >= ping + 9 && paused <= ping + 12);
    }

    /** J19: a rail's "view all" opens the grid of its whole playlist. */
    @Test
    public void j19ViewAllShowsThePlaylistGrid() throws Exception {
        // The Movies rail's option_title opens the view-all screen for the whole playlist.
        Activity main = asGuest();
        Activity all = StartApp.tap(main, rail(main, "Movies").findViewById(R.id.option_title));
        assertTrue(String.valueOf(all), all instanceof uk.brinerix.template.mvp.viewall.ViewAllActivity);
        // The rail shows two of the playlist's three movies; the grid all of them, under the playlist's title.
        View root = all.getWindow().getDecorView();
        assertTrue(shows(root, "Movies"));
        assertTrue(shows(root, "The Long Road") && shows(root, "Laugh Track") && shows(root, "Night Shift"));
        // title_tv has to lie at least partly inside the window, not just exist in the layout.
        assertTrue("screen title in the window", all.findViewById(R.id.title_tv).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** J21: with search_type advanced the search screen offers the filter dialog and still finds titles. */
    @Test
    public void j21AdvancedSearchOffersFilters() throws Exception {
        // Set before search() so the search screen is built with advanced search, two filters and
        // two asset types; it is cleared in finally so later tests get the default settings even
        // when this test fails.
        System.setProperty("backend.settings", "{\"search\": {\"search_type\": \"advanced\", \"filters\": [\"title\", \"description\"], \"assets\": [\"movies\", \"series\"]}}");
        try {
            Activity search = search();
            View filter = search.findViewById(R.id.filter_results_button);
            assertEquals(View.VISIBLE, filter.getVisibility());
            filter.performClick();
            StartApp.settle();
            androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) search)
                    .getSupportFragmentManager().findFragmentByTag("filter_fragment");
            // The dialog must list both filters and both asset types from the settings JSON.
            assertEquals(2, count(dialog.getDialog().findViewById(R.id.filters_recycler_view)));
            assertEquals(2, count(dialog.getDialog().findViewById(R.id.assets_filtering_recycler_view)));
            // Title and Movies: "night" in a movie's title only.
            item(dialog.getDialog().findViewById(R.id.filters_recycler_view), 0).performClick();
            // Selecting the first entry of each list chooses the title filter and the movies asset
            // type, and confirm applies them.
            item(dialog.getDialog().findViewById(R.id.assets_filtering_recycler_view), 0).performClick();
            dialog.getDialog().findViewById(R.id.confirm_button).performClick();
            SearchView view = all(search.getWindow().getDecorView(), SearchView.class).get(0);
            view.setQuery("night", true);
            StartApp.settle();
            // Night Shift matches by title; Globi News, which the unfiltered search finds in a
            // channels rail, must drop out once results are limited to movies.
            assertTrue(shows(search.getWindow().getDecorView(), "Night Shift") && !shows(search.getWindow().getDecorView(), "Globi News"));
            Activity all = StartApp.tap(search, rail(search, "night movies").findViewById(R.id.option_title));
            assertTrue(all instanceof uk.brinerix.template.mvp.viewall.ViewAllActivity && shows(all.getWindow().getDecorView(), "Night Shift"));
        } finally {
            System.clearProperty("backend.settings");
        }
    }

    /** J27: the simple player plays the URL it is given full screen; without a URL it closes. */
    @Test
    public void j27SimplePlayerPlaysItsUrl() throws Exception {
        // walk gets the app running before the player is opened directly by intent. The copy made
        // by new Intent(intent) keeps the empty-URL extra off the original, and an empty URL must
        // make the activity finish at once.
        StartApp.walk(null, 12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), uk.brinerix.template.mvp.player.SimplePlayerActivity.class);
        Activity empty = StartApp.open(new Intent(intent).putExtra(uk.brinerix.template.mvp.player.SimplePlayerActivity.ARG_VIDEO_URL, ""));
        assertTrue(empty.isFinishing());
        Activity player = StartApp.open(intent.putExtra(uk.brinerix.template.mvp.player.SimplePlayerActivity.ARG_VIDEO_URL, base + "media/201/2011.m3u8"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        StartApp.settle();
        MultiPlayerView view = player.findViewById(R.id.simple_player);
        assertTrue(view.isPlaying());
        assertEquals(base + "media/201/2011.m3u8", view.getPlayVideoParams().getVideoStreamURL());
        // At least 2000 ms played within the 3 s of looper time idled above, and the player view
        // must have a measured height.
        assertTrue(view.getPlaybackPosition() >= 2000);
        assertTrue("video area has a size", view.getHeight() > 0);
    }

    /** J22: an auto-play option (the stand-in's menu 9 listed first) plays its first channel without a click, its rail below. */
    @Test
    public void j22AutoPlayOptionPlaysItsFirstChannel() throws Exception {
        // backend.menu set to 9 makes menu 9 the first option. If the main screen shows another
        // fragment, clickOnMenu(9) switches to it, and the property is cleared in finally.
        System.setProperty("backend.menu", "9");
        try {
            Activity landing = StartApp.walk(null, 12);
            Activity main = landing.findViewById(R.id.browse_bt) == null ? landing : StartApp.tap(landing, landing.findViewById(R.id.browse_bt));
            androidx.fragment.app.Fragment shown = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
            if (!(shown instanceof uk.brinerix.template.mvp.autoPlay.AutoPlayFragment)) {
                ((uk.brinerix.template.MainActivity) main).clickOnMenu(9);
                StartApp.settle();
                shown = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
            }
            assertTrue(String.valueOf(shown), shown instanceof uk.brinerix.template.mvp.autoPlay.AutoPlayFragment);
            // No click is made: after 3 s of looper time the player must already be playing the
            // stream of channel 101, with the Globi Sport rail shown in the same fragment.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            StartApp.settle();
            MultiPlayerView view = all(shown.getView(), MultiPlayerView.class).get(0);
            assertTrue(view.isPlaying());
            assertTrue(view.getPlayVideoParams().getVideoStreamURL().endsWith("/media/101/1011.m3u8"));
            assertTrue(shows(shown.getView(), "Globi Sport"));
        } finally {
            System.clearProperty("backend.menu");
        }
    }

    /** J28: the live player's settings offer the channel's subtitles (not audio: it has one track); choosing them shows captions. */
    @Test
    public void j28PlayerSettingsTurnSubtitlesOn() throws Exception {
        Activity main = asGuest();
        // Starts the live player for channel 101 from the main screen, then opens the intent this
        // queued.
        uk.brinerix.template.mvp.liveplayer.LivePlayerActivity.startActivity((androidx.fragment.app.FragmentActivity) main, 101);
        Activity player = StartApp.open(nextStarted());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        StartApp.settle();
        assertEquals(View.VISIBLE, player.findViewById(R.id.settings_bt).getVisibility());
        StartApp.tap(player, player.findViewById(R.id.settings_bt));
        androidx.fragment.app.DialogFragment settings = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) player)
                .getSupportFragmentManager().findFragmentByTag("player_settings_dialog");
        // Audio selection is hidden because the channel has one audio track, while subtitles are
        // offered.
        assertEquals(View.GONE, settings.getView().findViewById(R.id.audio_bt).getVisibility());
        assertEquals(View.VISIBLE, settings.getView().findViewById(R.id.subtitles_bt).getVisibility());
        StartApp.tap(player, settings.getView().findViewById(R.id.subtitles_bt));
        android.app.AlertDialog choice = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Chooses the first subtitle option and confirms with the positive button; subtitles must
        // then be enabled on the player and the settings dialog removed.
        shadowOf(choice).clickOnItem(0);
        choice.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.settle();
        MultiPlayerView view = all(player.getWindow().getDecorView(), MultiPlayerView.class).get(0);
        assertTrue(view.isSubtitlesEnabled());
        assertTrue("settings closed", !settings.isAdded());
    }

    /** J23 on the F template: tapping an episode row makes that row's episode the current one. */
    @Test
    public void j23TemplateFEpisodeRowTapSelectsItsEpisode() throws Exception {
        // The stand-in serves the F details template for this test only.
        com.google.gson.JsonObject layout = standInData("assetsFile").getAsJsonObject("details_layout");
        // Keeps the original screen_type so finally can restore it, because the catalogue object
        // is shared by every test.
        String given = layout.get("screen_type").getAsString();
        layout.addProperty("screen_type", "details_page_F");
        try {
            Activity series = open(asGuest(), "Series", 0);
            View row = item(series.findViewById(R.id.episodes_rv), 0);
            StringBuilder shown = new StringBuilder();
            // Joins all of the row's texts, so the check only needs the current episode's name to
            // appear somewhere in that row.
            for (TextView t : all(row, TextView.class)) shown.append(t.getText());
            StartApp.tap(series, row);
            String current = ((DetailsActivity) series).getCurrentEpisode().getName();
            assertTrue(shown + " / " + current, shown.toString().contains(current));
        } finally {
            layout.addProperty("screen_type", given);
        }
    }

    /** J23 on the F template: selecting an episode by id that the shown rows do not hold shows it. */
    @Test
    public void j23TemplateFSelectingAnEpisodeByIdOutsideTheShownRowsShowsIt() throws Exception {
        // The stand-in serves the F details template, and a third episode in the first season, for this test only.
        com.google.gson.JsonObject data = standInData("assetsFile");
        com.google.gson.JsonObject layout = data.getAsJsonObject("details_layout");
        com.google.gson.JsonArray seasonOne = null;
        // Finds the episode id list of asset 311, which is the first season.
        for (com.google.gson.JsonElement a : data.getAsJsonArray("assets")) {
            if (a.getAsJsonObject().get("id").getAsInt() == 311) seasonOne = a.getAsJsonObject().getAsJsonArray("episodes");
        }
        String given = layout.get("screen_type").getAsString();
        layout.addProperty("screen_type", "details_page_F");
        // Appends episode 323 as a third entry; finally removes the last element to undo it.
        seasonOne.add(323);
        try {
            Activity series = open(asGuest(), "Series", 0);
            uk.brinerix.template.adapters.EpisodesAdapterDetailsF episodes = (uk.brinerix.template.adapters.EpisodesAdapterDetailsF)
                    ((RecyclerView) series.findViewById(R.id.episodes_rv)).getAdapter();
            // getFullPlaylistContent holds every episode and getPlaylistContent only the rows
            // shown; index 1 of the full list is taken, and the assertion confirms it is not among
            // the shown rows.
            uk.brinerix.template.models.dto.Contents wanted = episodes.getFullPlaylistContent().get(1);
            assertTrue("not shown yet", !episodes.getPlaylistContent().contains(wanted));
            // After selectItemById, the selected index must be 1, its place in the full list, and
            // the shown rows must now begin with the wanted episode.
            episodes.selectItemById(wanted.getId());
            assertEquals(1, episodes.getSelectedItem());
            assertEquals(wanted.getName(), episodes.getPlaylistContent().get(0).getName());
        } finally {
            seasonOne.remove(seasonOne.size() - 1);
            layout.addProperty("screen_type", given);
        }
    }
}
