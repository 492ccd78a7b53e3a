/*
 * Robolectric job tests for My Stuff, downloads and download settings run the app from its start
 * against a local backend. Helpers sign in, open menu options by index and lay views out at a
 * fixed 1080x4000 size so RecyclerViews bind rows. Other helpers gather visible texts or buttons
 * from view trees. Download tests switch profile downloads on through StartApp.userConfig and hold
 * the media stream through the backend.media_hold property. They also simulate the network and
 * check files under the app's downloads folder. Downloaded files outlive a test within the JVM, so
 * tests delete them or cope with an earlier download.
 */
package uk.brinerix.template.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.mystuff.MyStuffFragment;
import uk.brinerix.template.mvp.settings.downloads.DownloadsSettingsActivity;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.start.StartApp;

/** J37 My Stuff, J38 downloads and J39 download settings, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyStuffJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once, before any test in the class.
        uk.brinerix.backend.BackendServer.startForApp();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** From the landing screen, taps a button and follows the screens it starts. */
    private static Activity tap(Activity on, int id) throws Exception {
        // Clicks directly, then walks at most 6 screens from the intent the click recorded.
        on.findViewById(id).performClick();
        StartApp.settle();
        return StartApp.walk(nextStarted(), 6);
    }

    private static List<String> texts(View v, List<String> out) {
        // Depth-first, adds the text of each TextView whose own visibility is VISIBLE. A visible
        // TextView inside a hidden parent still counts, since only the view's own flag is checked.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static List<String> shown(Fragment f) {
        return texts(f.getView(), new ArrayList<>());
    }

    private static MyStuffFragment openMyStuff(MainActivity main) throws Exception {
        // Menu option 4 opens My Stuff. The cast throws ClassCastException if another fragment
        // fills the container.
        main.clickOnMenu(4);
        StartApp.settle();
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.container);
        System.out.println("FRAGMENT " + f);
        return (MyStuffFragment) f;
    }

    /** Signs in as user@example.com from the landing screen, picks the first profile, and opens the main screen. */
    private static MainActivity signedIn() throws Exception {
        Activity landing = StartApp.walk(null, 12);
        landing.findViewById(R.id.login_bt).performClick();
        Activity login = StartApp.open(nextStarted());
        ((EditText) login.findViewById(R.id.username_tiet)).setText("user@example.com");
        ((EditText) login.findViewById(R.id.password_tiet)).setText("secret123");
        login.findViewById(R.id.login_bt).performClick();
        StartApp.settle();
        // Sign-in is expected to lead to profile selection, so a missing start intent fails here.
        Activity select = StartApp.open(nextStarted());
        RecyclerView profiles = select.findViewById(R.id.profiles_rv);
        // The list is laid out by hand so that the holder at position 0 exists before it is
        // tapped.
        layout(profiles);
        profiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartApp.settle();
        return (MainActivity) StartApp.walk(null, 12);
    }

    /**
     * Measures and lays out v at exactly 1080x4000 px three times, idling the main looper after
     * each pass. Rows bound or changes posted in one pass are applied in the next.
     */
    private static void layout(View v) {
        for (int i = 0; i < 3; i++) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 4000);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Checks a My Stuff tab and answers the texts its category shows. */
    private static List<String> tab(MyStuffFragment my, int id) throws Exception {
        ((RadioButton) my.getView().findViewById(id)).setChecked(true);
        StartApp.settle();
        return listed(my);
    }

    /** The texts the category's lists show, each list scrolled through. */
    private static List<String> listed(Fragment f) throws Exception {
        return listed(f.getView());
    }

    /**
     * Reads the tree, then scrolls each list one position at a time and reads the whole tree again
     * after each scroll. Rows beyond the 4000 px window are captured this way, but the result
     * holds repeats, so callers only test membership.
     */
    private static List<String> listed(View root) throws Exception {
        layout(root);
        List<String> out = texts(root, new ArrayList<>());
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, lists);
        for (RecyclerView rv : lists)
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                layout(root);
                out.addAll(texts(root, new ArrayList<>()));
            }
        return out;
    }

    private static void collect(View v, List<RecyclerView> out) {
        // Does not descend into a RecyclerView it finds, so lists nested inside rows are not
        // scrolled on their own.
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void j37SignedInTabsListFavouritesBookmarksAndPurchases() throws Exception {
        MyStuffFragment my = openMyStuff(signedIn());
        List<String> favourites = listed(my);
        // The radio group's visible labels name the five tabs in order.
        assertEquals(Arrays.asList("Favourites", "Continue watching", "Bought", "Rented", "Purchases"), texts(my.getView().findViewById(R.id.my_stuff_rg), new ArrayList<>()));

        assertTrue(favourites.containsAll(Arrays.asList("Laugh Track", "Harbour Lights")));
        List<String> bookmarks = tab(my, R.id.bookmark_rb);
        assertTrue(bookmarks.contains("Night Shift"));
        assertFalse(bookmarks.contains("Laugh Track"));
        assertTrue(tab(my, R.id.purchases_rb).contains("The Long Road"));
        assertTrue(tab(my, R.id.rented_rb).contains("The Inquest"));
    }

    /** Switches downloads on for the signed-in profile, through the stand-in's settings override. */
    private static void downloadsOn() throws Exception {
        // Sets profile_features.downloads_active to true in the user config. Each caller does this
        // before signing in.
        StartApp.userConfig(user -> user.getAsJsonObject("profile_features").addProperty("downloads_active", true));
    }

    @After
    public void settingsBack() {
        // Clears the settings override after each test, so a value left set cannot affect later
        // tests.
        System.clearProperty("backend.settings");
    }

    /** Opens Settings (menu option 6) and taps its row showing text. */
    private static Activity settingsRow(MainActivity main, String text) throws Exception {
        // Menu option 6 opens Settings.
        main.clickOnMenu(6);
        StartApp.settle();
        RecyclerView rows = main.findViewById(R.id.settings_rv);
        layout(rows);
        // Only attached rows are searched. Every row whose texts include the label is clicked.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (texts(rows.getChildAt(i), new ArrayList<>()).contains(text)) rows.getChildAt(i).performClick();
        // Expects the row click to have started an activity.
        return StartApp.open(nextStarted());
    }

    @Test
    public void j39DownloadSettingsKeepDownloadsToWifi() throws Exception {
        downloadsOn();
        Activity settings = settingsRow(signedIn(), "Downloads");
        assertTrue(settings instanceof DownloadsSettingsActivity);
        CompoundButton wifiOnly = settings.findViewById(R.id.wifi_only_switch);
        // Wi-Fi-only starts unchecked for this test.
        assertFalse(wifiOnly.isChecked());
        wifiOnly.performClick();
        // The click stores the preference at once, read back through SharedPreferencesUtils.
        assertTrue(SharedPreferencesUtils.isWifiOnly());
        // A second settings screen reads the stored value, showing that it persists beyond the
        // first screen.
        CompoundButton again = StartApp.open(new Intent(settings, DownloadsSettingsActivity.class)).findViewById(R.id.wifi_only_switch);
        assertTrue(again.isChecked());
    }

    @Test
    public void j37GuestSeesTheLoginButton() throws Exception {
        MainActivity main = (MainActivity) tap(StartApp.walk(null, 12), R.id.browse_bt);
        View login = openMyStuff(main).getView().findViewById(R.id.login_bt);
        assertEquals(View.VISIBLE, login.getVisibility());
        // The guest's container shows either no text or no "Laugh Track", an item j37 finds among
        // the signed-in account's favourites.
        assertTrue(shown(main.getSupportFragmentManager().findFragmentById(R.id.container)).isEmpty()
                || !shown(main.getSupportFragmentManager().findFragmentById(R.id.container)).contains("Laugh Track"));
        login.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Opens an asset's details screen as a rail item does. */
    private static DetailsActivity details(Activity from, int assetId) throws Exception {
        // The asset type is fixed to movies, which every id used here (201 to 203) is opened as.
        DetailsActivity d = (DetailsActivity) StartApp.open(new Intent(from, DetailsActivity.class)
                .putExtra("ARG_ASSET_ID", assetId).putExtra("ARG_ASSET_TYPE", "movies"));
        StartApp.settle();
        return d;
    }

    /** Taps the details screen's Download button (the fourth icon) and answers the popup's buttons. */
    private static List<android.widget.Button> tapDownload(DetailsActivity d) throws Exception {
        RecyclerView fabs = d.findViewById(R.id.fabs_recycler_view);
        // Scrolls to position 3 and lays out the whole window, so that holder exists before it is
        // clicked.
        fabs.scrollToPosition(3);
        layout(d.getWindow().getDecorView());
        fabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        StartApp.settle();
        List<android.widget.Button> out = new ArrayList<>();
        // The download options come from the screen's popup window. When it is not showing, as
        // when the movie is already downloaded and the tap starts the player, the list is empty.
        if (d.getMPopupWindow().isShowing()) collectButtons(d.getMPopupWindow().getContentView(), out);
        return out;
    }

    private static void collectButtons(View v, List<android.widget.Button> out) {
        if (v instanceof android.widget.Button) out.add((android.widget.Button) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectButtons(((ViewGroup) v).getChildAt(i), out);
    }

    private static java.io.File downloaded(int assetId) {
        // A finished download is expected at downloads/video_<id> under the app's files directory.
        return new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "downloads/video_" + assetId);
    }

    @Test
    public void j38DownloadTwoMoviesAtOnce() throws Exception {
        downloadsOn();
        MainActivity main = signedIn();
        // Both details screens are open before either download starts, so the two downloads run
        // together.
        DetailsActivity laugh = details(main, 202), road = details(main, 201);
        List<android.widget.Button> offered = tapDownload(laugh);
        // The first popup button starts the download.
        offered.get(0).performClick();
        tapDownload(road).get(0).performClick();
        StartApp.settle();
        assertTrue(downloaded(202).length() > 0);
        assertTrue(downloaded(201).length() > 0);
    }

    /** Turns the device's Wi-Fi and mobile data off. */
    private static void offline() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{android.net.ConnectivityManager.TYPE_WIFI, android.net.ConnectivityManager.TYPE_MOBILE})
            shadowOf(cm).setNetworkInfo(type, org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        // With both networks disconnected and no active network, the app sees no connection at
        // all.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void j38RelaunchedOfflineTheAppOpensOnDownloadsWhereOneIsDeleted() throws Exception {
        downloadsOn();
        DetailsActivity night = details(signedIn(), 203);
        tapDownload(night).get(0).performClick();
        StartApp.settle();
        assertTrue(downloaded(203).length() > 0);
        offline();
        // Walking from the start while offline is expected to land on DownloadsActivity instead of
        // the main screen.
        Activity relaunched = StartApp.walk(null, 6);
        assertTrue(relaunched instanceof uk.brinerix.template.videoFeatures.downloads.DownloadsActivity);
        // Two simulated seconds let the downloads list load.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        StartApp.settle();
        RecyclerView rows = relaunched.findViewById(R.id.downloads_rv);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        deleteDownload(relaunched, "203");
        assertFalse(downloaded(203).exists());
    }

    /** On the Downloads screen, taps the status of the item's row, which opens its options menu; answers the screen's list. */
    private static uk.brinerix.template.videoFeatures.downloads.DownloadsFragment rowOptions(Activity downloads, String id) throws Exception {
        RecyclerView rows = downloads.findViewById(R.id.downloads_rv);
        uk.brinerix.template.videoFeatures.downloads.DownloadsFragment list = (uk.brinerix.template.videoFeatures.downloads.DownloadsFragment)
                ((androidx.fragment.app.FragmentActivity) downloads).getSupportFragmentManager().getFragments().get(0);
        // The selection is cleared first, so an earlier choice cannot end the search at once.
        list.setItemSelected(null);
        // Taps each row's status in turn and stops once the selected item's playlist id matches.
        // If no row matches, the last row tapped stays selected.
        for (int i = 0; i < rows.getAdapter().getItemCount() && (list.getItemSelected() == null || !id.equals(list.getItemSelected().getPlaylistItemId())); i++) {
            rows.scrollToPosition(i);
            // A row must be scrolled in and laid out before its holder exists.
            layout(downloads.getWindow().getDecorView());
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.download_status_layout).performClick();
        }
        return list;
    }

    /** On the Downloads screen, deletes the item from its row's options, confirmed in the delete popup. */
    private static void deleteDownload(Activity downloads, String id) throws Exception {
        uk.brinerix.template.videoFeatures.downloads.DownloadsFragment list = rowOptions(downloads, id);
        // The delete menu item is handed to the fragment directly, as a popup menu click would.
        list.onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.delete_download));
        List<android.widget.Button> confirm = new ArrayList<>();
        collectButtons(list.getMPopupWindow().getContentView(), confirm);
        // The last button in the delete popup is taken as the confirmation.
        confirm.get(confirm.size() - 1).performClick();
        StartApp.settle();
    }

    /** Opens the Downloads screen from a screen, as the details screen's download states do. */
    private static Activity downloadsScreen(Activity from) throws Exception {
        uk.brinerix.template.videoFeatures.downloads.DownloadsActivity.Companion.startActivity(from, true);
        // Opens the intent recorded by the companion starter.
        Activity downloads = StartApp.open(nextStarted());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        StartApp.settle();
        return downloads;
    }

    /** Taps Download on 203 while the stand-in holds its stream and runs the step; once the stream goes, nothing has been written. */
    private static <T> T whileStreamHeld(DetailsActivity night, java.util.concurrent.Callable<T> step) throws Exception {
        T out;
        System.setProperty("backend.media_hold", "1"); // the stand-in holds the stream until cleared
        try {
            // The first popup button starts the download while the stream is held.
            tapDownload(night).get(0).performClick();
            StartApp.settle();
            out = step.call();
            StartApp.settle();
        } finally {
            System.clearProperty("backend.media_hold");
        }
        // After the hold is lifted, a short real-time sleep gives the download's background work
        // time to react before the file check.
        Thread.sleep(300);
        StartApp.settle();
        assertFalse(downloaded(203).exists());
        return out;
    }

    @Test
    public void j38ADownloadPausedInDownloadsWaitsUntilResumed() throws Exception {
        downloadsOn();
        DetailsActivity night = details(signedIn(), 203);
        // The pause is chosen while the stream is held, so the download has started but written
        // nothing.
        Activity downloads = whileStreamHeld(night, () -> {
            Activity screen = downloadsScreen(night);
            rowOptions(screen, "203").onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.pause_download));
            return screen;
        });
        // Reopening the row's options selects the item again, so its paused flag can be read.
        uk.brinerix.template.videoFeatures.downloads.DownloadsFragment list = rowOptions(downloads, "203");
        assertTrue(list.getItemSelected().isUserPaused());
        list.onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.resume_download));
        StartApp.settle();
        // After resume, the download completes within settle.
        assertTrue(downloaded(203).length() > 0);
        deleteDownload(downloads, "203");
    }

    @Test
    public void j38TappingADownloadedMovieOpensTheOfflinePlayer() throws Exception {
        downloadsOn();
        DetailsActivity laugh = details(signedIn(), 202);
        List<android.widget.Button> offered = tapDownload(laugh);
        if (!offered.isEmpty()) { // not downloaded by an earlier test: download it, then tap again
            offered.get(0).performClick();
            StartApp.settle();
            tapDownload(laugh);
        }
        // Once the movie is downloaded, the tap starts the offline player instead of showing the
        // popup.
        Intent play = nextStarted();
        assertEquals(uk.brinerix.template.mvp.player.offline.OfflinePlayerActivity.class.getName(), play.getComponent().getClassName());
        Activity player = StartApp.open(play);
        StartApp.settle();
        assertFalse(player.isFinishing());
    }

    /** Switches the network on or off as the app's and the screen's connectivity services see it, and tells their callbacks. */
    private static void network(boolean on, Activity screen) {
        for (android.content.Context c : new android.content.Context[]{RuntimeEnvironment.getApplication(), screen}) {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) c.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo wifi = org.robolectric.shadows.ShadowNetworkInfo.newInstance(on ? android.net.NetworkInfo.DetailedState.CONNECTED : android.net.NetworkInfo.DetailedState.DISCONNECTED,
                    android.net.ConnectivityManager.TYPE_WIFI, 0, true, on ? android.net.NetworkInfo.State.CONNECTED : android.net.NetworkInfo.State.DISCONNECTED);
            shadowOf(cm).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, wifi);
            shadowOf(cm).setActiveNetworkInfo(on ? wifi : null);
            // The callback list is copied first, so callbacks that register or unregister while
            // being told do not disturb the loop.
            for (android.net.ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks()))
                if (on) cb.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1));
                else cb.onLost(org.robolectric.shadows.ShadowNetwork.newInstance(1));
        }
    }

    @Test
    public void j66ADownloadCaughtByANetworkDropPausesAndResumesWhenTheNetworkIsBack() throws Exception {
        downloadsOn();
        DetailsActivity night = details(signedIn(), 203);
        // The network drops while the stream is held, catching the download before it writes
        // anything.
        whileStreamHeld(night, () -> {
            network(false, night);
            return null;
        });
        // When the network returns, the paused download is expected to resume and finish within
        // two simulated seconds and a settle.
        network(true, night);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        StartApp.settle();
        assertTrue(downloaded(203).length() > 0);
        // The test deletes its download, so later tests start without file 203.
        deleteDownload(downloadsScreen(night), "203");
        assertFalse(downloaded(203).exists());
    }
}
