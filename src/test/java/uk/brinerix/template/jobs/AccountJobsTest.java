/*
 * Drives the account journeys through the real screens, from the launcher, against the local
 * BackendServer started once for the class. The main looper is paused, so queued work runs only
 * when a step settles or idles it. Each screen change is taken from Robolectric's queue of started
 * intents by next() and run with StartApp.open. RecyclerView helpers lay lists out at a fixed size
 * so rows exist, then read their visible texts. http, mine, crmLogin and crmAccount call the
 * backend directly to set up or check server state. Tests that change the shared user's password,
 * profiles, language, parental level or avatar set them back at their end.
 */
package uk.brinerix.template.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import uk.brinerix.backend.BackendServer;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.fingerprint.FingerprintActivity;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.mvp.profiles.createprofile.CreateProfileActivity;
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity;
import uk.brinerix.template.mvp.profiles.renameprofile.RenameProfileActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity;
import uk.brinerix.template.mvp.settings.parentalcontrols.ParentalControlsActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity;
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity;
import uk.brinerix.template.mvp.settings.language.LanguageListActivity;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.mvp.settings.transactions.TransactionsHistoryActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.start.StartApp;

/** Account jobs, each from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountJobsTest {

    /**
     * Starts the backend once before any test; all tests share it, so server changes one test
     * makes stay visible to the tests after it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.startForApp();
    }

    /** Walks from the launcher to the landing screen and taps one of its buttons. */
    private static Activity fromLanding(int button) throws Exception {
        Activity landing = StartApp.walk(null, 6);
        assertTrue("start walk ends on landing: " + landing, landing instanceof LandingScreenActivity);
        // The click only queues an intent; next() takes it and open runs the screen it names.
        landing.findViewById(button).performClick();
        return StartApp.open(next());
    }

    private static Intent next() {
        // Takes and removes the oldest start intent Robolectric has recorded, so every call
        // consumes one, and fails when the queue is empty.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", i);
        return i;
    }

    /**
     * setText replaces whatever the field held, so typing twice leaves only the second value.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void signIn(Activity login, String user, String password) throws Exception {
        type(login, R.id.username_tiet, user);
        type(login, R.id.password_tiet, password);
        // The click sends the login request; settling lets the reply arrive and the screen react,
        // by toast, finish or next intent, before the caller checks.
        login.findViewById(R.id.login_bt).performClick();
        StartApp.settle();
    }

    /** Lays out a RecyclerView so that its rows exist, and returns it. */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Two passes of idle, measure and layout at a fixed 1080 by 4000 pixels: the first binds
        // rows for posted adapter updates, the second picks up work the first layout posted.
        for (int i = 0; i < 2; i++) {
            ShadowLooper.idleMainLooper();
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
        }
        return rv;
    }

    private static void tapFirst(Activity a, int id) {
        RecyclerView rv = list(a, id);
        // Fails when layout produced no rows; child 0 is then the top row.
        assertTrue("list has items", rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
    }

    /** The row at an adapter position, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        // The position is requested before the layout passes, so the layout brings that row into
        // the window.
        rv.scrollToPosition(position);
        // Always makes one pass and at most three, stopping early once a holder for the position
        // exists; the return then reads that holder's view.
        for (int i = 0; i < 3 && (i == 0 || rv.findViewHolderForAdapterPosition(position) == null); i++) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            ShadowLooper.idleMainLooper();
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of a list's rows, each row's TextViews joined. */
    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Goes by adapter positions, not by attached children, and scrolls each into view with
        // row, so rows beyond the 4000-pixel window are read too. A row showing Kids and Edit
        // yields "Kids Edit".
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            StringBuilder b = new StringBuilder();
            collect(row(rv, i), b);
            out.add(b.toString().trim());
        }
        return out;
    }

    private static void collect(View v, StringBuilder b) {
        // Only visible TextViews count, which includes buttons and edit fields as TextView
        // subclasses; each text gets one trailing space, which rows trims off the end.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            b.append(((TextView) v).getText()).append(' ');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    /** Signs in, picks the first profile and comes back to the main screen. */
    private static Activity signedInMain() throws Exception {
        Activity landing = logInAndPickProfile("user@example.com", "secret123");
        // Calling restart and start by hand stands for returning to the landing screen once the
        // picker has closed; the landing screen then starts its next screen, which the walk
        // follows.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(landing);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(landing);
        Activity main = StartApp.walk(next(), 6);
        assertTrue("reached " + main, main instanceof MainActivity);
        return main;
    }

    /** My account, as the Settings row "My account" opens it. */
    private static Activity myAccount(Activity from) throws Exception {
        // Opens My account directly by class instead of through the Settings menu.
        return StartApp.open(new Intent(from, MyAccountActivity.class));
    }

    /** Answers the HTTP status of GET account/{token} with the app's session. */
    private static int crmAccount(String authToken, String accountToken) throws Exception {
        // The status tells whether the backend still accepts the session: 200 while signed in, 401
        // once the tokens are revoked, as the sign-out test checks.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "account/" + accountToken).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + authToken);
        return c.getResponseCode();
    }

    /** Logs in from the landing screen and picks the first profile; returns the landing screen. */
    /** From a profile's edit screen, picks the third avatar ("owl"); the picker closes. */
    private static void pickOwl(Activity edit) throws Exception {
        edit.findViewById(R.id.avatar).performClick();
        Activity change = StartApp.open(next());
        StartApp.settle();
        View owl = row(list(change, R.id.avatars_rv), 2);
        // The bound is in pixels, 48 dp times the density, so at density 2.0 a tile needs 96 px.
        assertTrue("avatar tiles are 48 dp high or more", owl.getHeight() >= 48 * change.getResources().getDisplayMetrics().density);
        owl.performClick();
        // The choice is saved only on done, after which the picker must be finishing.
        change.findViewById(R.id.done_bt).performClick();
        StartApp.settle();
        assertTrue(change.isFinishing());
    }

    /** From the start, user@example.com signs in and reaches the profile picker. */
    private static Activity profilePicker() throws Exception {
        Activity landing = StartApp.walk(null, 6);
        landing.findViewById(R.id.login_bt).performClick();
        // After a good sign-in, the login screen's next started intent is the profile picker.
        signIn(StartApp.open(next()), "user@example.com", "secret123");
        return StartApp.open(next());
    }

    private static Activity logInAndPickProfile(String user, String password) throws Exception {
        Activity landing = StartApp.walk(null, 6);
        landing.findViewById(R.id.login_bt).performClick();
        Activity login = StartApp.open(next());
        signIn(login, user, password);
        assertTrue("login screen closed", login.isFinishing());
        // Once the login closes, the next screen must be the profile picker.
        Activity select = StartApp.open(next());
        assertTrue(select instanceof SelectProfileActivity);
        tapFirst(select, R.id.profiles_rv);
        StartApp.settle();
        assertTrue("profile chosen", select.isFinishing());
        // The landing screen is returned because it stays under the finished screens, and
        // signedInMain restarts it.
        return landing;
    }

    /** Answers 200 when the stand-in accepts the credentials. */
    private static int crmLogin(String user, String password) throws Exception {
        // Posts an e-mail login straight to the backend, outside the app, so a test learns which
        // password the server accepts without touching the app's stored session. In these tests
        // 200 means accepted and 401 refused.
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "account/login?duid=account-test&grant_type=email").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("{\"username\":\"" + user + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }

    @Test
    public void j8LogInWithEmailAndPasswordReachesMain() throws Exception {
        Activity landing = StartApp.walk(null, 6);
        landing.findViewById(R.id.login_bt).performClick();
        Activity login = StartApp.open(next());
        assertTrue(login instanceof LoginActivity);
        assertNotNull(((TextInputLayout) login.findViewById(R.id.username_til)).getEditText());
        // A height above zero shows the spinner was laid out, not only inflated.
        assertTrue("providers spinner has a size", login.findViewById(R.id.providers_spinner).getHeight() > 0);

        // A wrong password must keep the login screen open and show the refusal as a toast.
        signIn(login, "user@example.com", "wrong-password");
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        signIn(login, "user@example.com", "secret123");
        assertTrue(login.isFinishing());
        Activity select = StartApp.open(next());
        assertTrue(select instanceof SelectProfileActivity);
        // Tapping the first profile tile picks it and closes the picker.
        tapFirst(select, R.id.profiles_rv);
        StartApp.settle();
        assertTrue(select.isFinishing());

        // Back on the landing screen, the signed-in user goes on to the splash and the main screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(landing);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(landing);
        // The walk follows the intents, starting from the one the restarted landing screen queued.
        Activity main = StartApp.walk(next(), 6);
        assertTrue("reached " + main, main instanceof MainActivity);
        // The signed-in state is read back from the local user repository, not from the screen.
        assertTrue(new UserRepositoryImpl().isUserLoggedIn());
    }

    @Test
    public void j40SelectProfileShowsProfilesAndAddTileAndStoresThePick() throws Exception {
        Activity select = profilePicker();
        RecyclerView rv = list(select, R.id.profiles_rv);
        List<String> tiles = rows(rv);
        // The add tile must come last and Kids second; on failure the message shows the whole
        // list.
        assertEquals(tiles.toString(), "Add profile", tiles.get(tiles.size() - 1));
        assertTrue(tiles.toString(), tiles.get(1).contains("Kids"));
        // Child 1 is position 1 here because the list was just laid out from its top, so this taps
        // the Kids tile.
        rv.getChildAt(1).performClick();
        StartApp.settle();
        assertTrue(select.isFinishing());
        assertEquals("Kids", new UserRepositoryImpl().getSelectedProfile().getName());
    }

    @Test
    public void j46MyAccountListsMasterRowsAndCancelSubscriptionLink() throws Exception {
        Activity account = myAccount(signedInMain());
        List<String> rows = rows(list(account, R.id.my_account_rv));
        String all = rows.toString();
        assertTrue(all, all.contains(account.getString(R.string.switch_profile_key)));
        // Sign out is expected as the last row, which the sign-out test relies on too.
        assertTrue(all, rows.get(rows.size() - 1).contains(account.getString(R.string.sign_out_key)));
        TextView cancel = account.findViewById(R.id.my_account_cancel_subscription_tv);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals(account.getString(R.string.my_account_cancel_subscription), cancel.getText().toString());
        cancel.performClick();
        // The cancel link opens an external page through an ACTION_VIEW intent rather than one of
        // the app's screens.
        assertEquals(Intent.ACTION_VIEW, next().getAction());
    }

    @Test
    public void j16SignOutEndsTheSessionAndRestartsAsGuest() throws Exception {
        Activity account = myAccount(signedInMain());
        UserRepositoryImpl user = new UserRepositoryImpl();
        // The tokens are read before signing out so the same pair can be tried again: 200 now, 401
        // once the session has ended.
        String auth = user.getAuthToken(), acc = user.getAccountToken();
        assertEquals(200, crmAccount(auth, acc));
        RecyclerView rv = list(account, R.id.my_account_rv);
        // The last row is Sign out, as the My account test shows.
        row(rv, rv.getAdapter().getItemCount() - 1).performClick();
        StartApp.settle();
        assertEquals(401, crmAccount(auth, acc));
        assertFalse(user.isUserLoggedIn());
        // After sign-out the app starts over, and the walk from its next intent must stop on the
        // landing screen.
        Activity again = StartApp.walk(next(), 6);
        assertTrue("restarted as guest at " + again, again instanceof LandingScreenActivity);
    }

    @Test
    public void j13RegisterRefusesEmptyNameThenCreatesAccount() throws Exception {
        Activity register = fromLanding(R.id.register_bt);
        assertTrue(register instanceof RegisterActivity);
        // A width above zero shows the name field is laid out and so visible to the user.
        assertTrue(register.findViewById(R.id.name_tiet).getWidth() > 0);
        type(register, R.id.username_tiet, "new@example.com");
        type(register, R.id.password_tiet, "newpass1");
        register.findViewById(R.id.terms_conditions_privacy_policy_checkbox).performClick();
        register.findViewById(R.id.register_bt).performClick();
        StartApp.settle();
        // With the name left empty the form shows its name error and creates nothing, so the
        // backend still refuses the new login with 401.
        assertEquals(View.VISIBLE, register.findViewById(R.id.user_name_error).getVisibility());
        assertEquals(401, crmLogin("new@example.com", "newpass1"));

        type(register, R.id.name_tiet, "New User");
        register.findViewById(R.id.register_bt).performClick();
        StartApp.settle();
        // With a name, the account exists on the backend and the register screen closes, handing
        // over to the login screen.
        assertEquals(200, crmLogin("new@example.com", "newpass1"));
        assertTrue(register.isFinishing());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void j12ForgotPasswordSendsMailThenRejectsAWrongCode() throws Exception {
        Activity login = fromLanding(R.id.login_bt);
        login.findViewById(R.id.forgot_password_label_tv).performClick();
        StartApp.settle();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's custom view is the e-mail field itself.
        EditText email = (EditText) shadowOf(ask).getView();
        email.setText("user@example.com");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();

        PopupWindow reset = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("reset popup shown", reset);
        // The popup's children are read by index: 1 is the code, 2 the new password, and 3 a row
        // whose child 1 confirms; a change to that layout breaks these lookups.
        ViewGroup root = (ViewGroup) reset.getContentView();
        ((EditText) root.getChildAt(1)).setText("badcode");
        ((EditText) root.getChildAt(2)).setText("another1");
        ((ViewGroup) root.getChildAt(3)).getChildAt(1).performClick();
        StartApp.settle();
        assertEquals("The reset code is not valid", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the old password valid on the backend.
        assertEquals(200, crmLogin("user@example.com", "secret123"));
    }

    /**
     * Each call opens a fresh change screen, types both passwords and submits, then returns the
     * screen so the caller can see whether it finished.
     */
    private static Activity changePassword(Activity from, String oldPassword, String newPassword) throws Exception {
        Activity change = StartApp.open(new Intent(from, ChangePasswordOrPinOrPinActivity.class));
        type(change, R.id.old_password_tiet, oldPassword);
        type(change, R.id.new_password_tiet, newPassword);
        change.findViewById(R.id.change_bt).performClick();
        StartApp.settle();
        return change;
    }

    @Test
    public void j48ChangePasswordRefusesWrongOldOneThenChangesIt() throws Exception {
        Activity main = signedInMain();
        Activity wrong = changePassword(main, "not-my-password", "secret1234");
        assertEquals("The current password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        // The old-password field must be the edit text inside its TextInputLayout.
        assertEquals(wrong.findViewById(R.id.old_password_tiet), ((TextInputLayout) wrong.findViewById(R.id.old_password_til)).getEditText());
        Activity ok = changePassword(main, "secret123", "secret1234");
        assertTrue(ok.isFinishing());
        assertEquals(200, crmLogin("user@example.com", "secret1234"));
        assertEquals(401, crmLogin("user@example.com", "secret123"));
        // Puts the old password back so the other tests can still sign in with secret123.
        changePassword(main, "secret1234", "secret123");
        assertEquals(200, crmLogin("user@example.com", "secret123"));
    }

    // ---------------------------------------------------------------- profiles, settings pages and other ways to sign in

    /** Calls the stand-in; answers {"status": code, ...body}. */
    private static JsonObject http(String method, String path, String bearer, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (bearer != null) {
            c.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        // Bodies of statuses from 400 up come from the error stream, those of other statuses from
        // the input stream.
        java.io.InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        // Reads the whole stream as one string; a null stream gives an empty text.
        String text = in == null ? "" : new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").findWithinHorizon("(?s).*", 0);
        JsonElement e = text.isEmpty() ? null : new JsonParser().parse(text);
        // An empty body, or one that is not a JSON object, becomes an empty object, and the status
        // is then written over any status field in the body: a 401 with {"error":"x"} gives
        // {"error":"x","status":401}.
        JsonObject out = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        out.addProperty("status", code);
        return out;
    }

    /** The signed-in user's call to account/{master}/{what}. */
    private static JsonObject mine(String method, String what, String json) throws Exception {
        // The path is the account token with what appended as it is, so what must start with a
        // slash, or be empty to address the account itself.
        UserRepositoryImpl u = new UserRepositoryImpl();
        return http(method, "account/" + u.getAccountToken() + what, u.getAuthToken(), json);
    }

    /** The names of the signed-in account's profiles, and their ids. */
    private static java.util.Map<String, Integer> profiles() throws Exception {
        // A LinkedHashMap keeps the server's order; if two profiles share a name, the later id
        // wins.
        java.util.Map<String, Integer> out = new java.util.LinkedHashMap<>();
        for (JsonElement e : mine("GET", "/profiles", null).getAsJsonArray("data")) {
            out.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("id").getAsInt());
        }
        return out;
    }

    /** Taps the row of a list whose texts contain the given text. */
    private static void tapRow(RecyclerView rv, String text) {
        // Reads every row first, then taps the first one whose text contains the given text; since
        // it matches substrings, a short text such as 16 picks the first row that holds it.
        List<String> all = rows(rv);
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).contains(text)) {
                row(rv, i).performClick();
                return;
            }
        }
        throw new AssertionError("no row '" + text + "' in " + all);
    }

    /** My account -> manage profiles -> the tile of the named profile: its edit screen. */
    private static Activity editProfile(Activity main, String name) throws Exception {
        // Goes through My account's manage-profiles row, then taps the named tile, which opens
        // that profile's edit screen.
        Activity select = fromMyAccountOf(main, R.string.my_account_manager_profiles_key);
        assertTrue(select instanceof SelectProfileActivity);
        tapRow(list(select, R.id.profiles_rv), name);
        Activity edit = StartApp.open(next());
        assertTrue(edit instanceof EditProfileActivity);
        StartApp.settle();
        return edit;
    }

    @Test
    public void j41CreateProfileNeedsANameThenAddsIt() throws Exception {
        Activity select = profilePicker();
        RecyclerView rv = list(select, R.id.profiles_rv);
        // The last position is the add tile; its add icon is tapped, not the row itself.
        row(rv, rv.getAdapter().getItemCount() - 1).findViewById(R.id.add_icon).performClick();
        Activity create = StartApp.open(next());
        assertTrue(create instanceof CreateProfileActivity);
        StartApp.settle();
        assertNotNull("the name field shows its label", ((EditText) create.findViewById(R.id.username_tiet)).getHint());

        // Confirming with an empty name is refused with a toast and keeps the screen open.
        create.findViewById(R.id.confirm_bt).performClick();
        StartApp.settle();
        assertEquals("name is required", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        type(create, R.id.username_tiet, "Gran");
        create.findViewById(R.id.confirm_bt).performClick();
        StartApp.settle();
        assertEquals(create.getString(R.string.profile_created_key), ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        Integer id = profiles().get("Gran");
        assertNotNull("profile created on the server", id);
        // Removes the profile again so the account keeps its original profiles for later tests.
        mine("DELETE", "/profiles?profile_id=" + id, null);
    }

    @Test
    public void j42EditProfileDeletesAnotherProfileButNotTheMain() throws Exception {
        Activity main = signedInMain();
        // A throwaway profile is made on the backend, so deleting it leaves the shared account as
        // it was.
        mine("POST", "/profiles", "{\"name\":\"Temp\"}");
        Activity own = editProfile(main, "Alex Doe");
        String delete = own.getString(R.string.delete_profile_key);
        // The account's main profile offers no delete row.
        assertFalse("no delete on the main profile", rows(list(own, R.id.edit_profile_rv)).toString().contains(delete));

        // The throwaway profile's edit screen lists both change info and delete.
        Activity edit = editProfile(main, "Temp");
        RecyclerView rv = list(edit, R.id.edit_profile_rv);
        assertTrue(rows(rv).toString().contains(own.getString(R.string.my_account_change_info)));
        tapRow(rv, delete);
        StartApp.settle();
        assertTrue(edit.isFinishing());
        // Only Temp is gone; Kids, another profile, remains.
        assertFalse(profiles().containsKey("Temp"));
        assertTrue(profiles().containsKey("Kids"));
    }

    @Test
    public void j43RenameProfileWantsANewNameThenSavesIt() throws Exception {
        Activity main = signedInMain();
        // Dad is made on the backend first, so the rename starts from a known name.
        mine("POST", "/profiles", "{\"name\":\"Dad\"}");
        Activity edit = editProfile(main, "Dad");
        edit.findViewById(R.id.edit_button).performClick();
        Activity rename = StartApp.open(next());
        assertTrue(rename instanceof RenameProfileActivity);

        // Saving the unchanged name is refused with a toast.
        type(rename, R.id.profile_name_tiet, "Dad");
        rename.findViewById(R.id.save_bt).performClick();
        StartApp.settle();
        assertEquals(rename.getString(R.string.name_has_to_be_different_key), ShadowToast.getTextOfLatestToast());
        assertNotNull("the name field shows its label", ((EditText) rename.findViewById(R.id.profile_name_tiet)).getHint());

        type(rename, R.id.profile_name_tiet, "Papa");
        rename.findViewById(R.id.save_bt).performClick();
        StartApp.settle();
        assertEquals(rename.getString(R.string.profile_edited_key), ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isFinishing());
        // Saving a new name closes the rename screen and starts the edit screen again.
        assertEquals(EditProfileActivity.class.getName(), next().getComponent().getClassName());
        java.util.Map<String, Integer> now = profiles();
        assertFalse(now.containsKey("Dad"));
        assertNotNull(now.get("Papa"));
        mine("DELETE", "/profiles?profile_id=" + now.get("Papa"), null);
    }

    @Test
    public void j47ChangeInfoRefusesABadEmailThenSavesTheName() throws Exception {
        // A new account, as the app's Register screen makes it: e-mail, password and name only.
        http("POST", "account/register?duid=j47", null, "{\"email\":\"ida@example.com\",\"password\":\"secret123\",\"name\":\"Ida\"}");
        // The new account is made on the backend beforehand and then signed in through the app.
        Activity login = fromLanding(R.id.login_bt);
        signIn(login, "ida@example.com", "secret123");
        next(); // the plans offered to an account without a subscription
        // The login activity only serves as the context for opening My account here.
        Activity info = fromMyAccountOf(login, R.string.my_account_change_info);
        assertTrue(info instanceof ChangeInfoActivity);
        assertTrue(info.findViewById(R.id.name_tiet).getWidth() > 0);
        assertEquals("Ida", ((EditText) info.findViewById(R.id.name_tiet)).getText().toString());
        View update = info.findViewById(R.id.update_bt);
        // Heights above zero show these controls were laid out.
        assertTrue(update.getHeight() > 0 && info.findViewById(R.id.country_spinner).getHeight() > 0 && info.findViewById(R.id.birth_date_input_layout).getHeight() > 0);
        type(info, R.id.name_tiet, "Ann Doe");
        type(info, R.id.username_tiet, "not-an-email");
        // An invalid e-mail disables the update button and shows the e-mail error at once, before
        // any request.
        assertFalse(update.isEnabled());
        assertEquals(View.VISIBLE, info.findViewById(R.id.user_email_error).getVisibility());

        type(info, R.id.username_tiet, "ida@example.com");
        assertTrue(update.isEnabled());
        update.performClick();
        StartApp.settle();
        assertEquals(info.getString(R.string.profile_edited_key), ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        // Reads the account itself, mine with an empty path, to see what the backend stored.
        JsonObject account = mine("GET", "", null).getAsJsonObject("data");
        assertEquals("Ann Doe", account.get("name").getAsString());
        assertEquals("ida@example.com", account.get("email").getAsString());
    }

    @Test
    public void j47AChangeInfoSavesThePickedGenderOverAStoredOne() throws Exception {
        // An account that already has a gender, so the gender list has no placeholder row.
        http("POST", "account/register?duid=j47a", null, "{\"email\":\"gus@example.com\",\"password\":\"secret123\",\"name\":\"Gus\"}");
        // Signs in directly to get the tokens for the PUT that stores a gender before the app
        // loads the account.
        JsonObject session = http("POST", "account/login?duid=j47a&grant_type=email", null, "{\"username\":\"gus@example.com\",\"password\":\"secret123\"}");
        http("PUT", "account/" + session.get("account_token").getAsString(), session.get("auth_token").getAsString(), "{\"gender\":\"male\"}");
        Activity login = fromLanding(R.id.login_bt);
        signIn(login, "gus@example.com", "secret123");
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // plans, when offered
        Activity info = fromMyAccountOf(login, R.string.my_account_change_info);
        Spinner gender = info.findViewById(R.id.gender_spinner);
        assertEquals(2, gender.getCount());
        // Position 1 is the option the check below expects the backend to store as female.
        gender.setSelection(1);
        type(info, R.id.name_tiet, "Gus Doe");
        info.findViewById(R.id.update_bt).performClick();
        StartApp.settle();
        assertEquals("female", mine("GET", "", null).getAsJsonObject("data").get("gender").getAsString());
    }

    @Test
    public void j49ParentalControlsAskTheRightPinBeforeSavingALevel() throws Exception {
        Activity main = signedInMain();
        mine("PUT", "/parental_control", "{\"parental_control_id\":\"0\",\"parentalpin\":\"1234\"}"); // no level, as on a new account
        Activity parental = fromMyAccountOf(main, R.string.my_account_parental_controls);
        assertTrue(parental instanceof ParentalControlsActivity);
        assertTrue(parental.findViewById(R.id.reset_pin_bt).getHeight() > 0 && parental.findViewById(R.id.parental_controls_rv).getHeight() > 0);
        // The switch turns the controls on, the row holding 16 picks that level, and the save menu
        // item asks for the PIN in a popup.
        parental.findViewById(R.id.status_switch).performClick();
        tapRow(list(parental, R.id.parental_controls_rv), "16");
        shadowOf(parental).clickMenuItem(R.id.menu_save);
        ViewGroup pin = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pin.getChildAt(1)).setText("12");
        ((ViewGroup) pin.getChildAt(3)).getChildAt(1).performClick();
        // A two-digit PIN is caught in the popup itself, whose child 2 shows the length error.
        assertEquals(View.VISIBLE, pin.getChildAt(2).getVisibility());
        assertEquals("The PIN must have 4 digits", ((TextView) pin.getChildAt(2)).getText().toString());

        ((EditText) pin.getChildAt(1)).setText("9999");
        ((ViewGroup) pin.getChildAt(3)).getChildAt(1).performClick();
        StartApp.settle();
        assertEquals("The PIN is wrong", ShadowToast.getTextOfLatestToast());
        // A wrong four-digit PIN is refused and leaves the stored level at 0.
        assertEquals(0, level());

        // The popup is fetched again as the latest one, instead of reusing the old reference,
        // before the right PIN is entered.
        pin = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pin.getChildAt(1)).setText("1234");
        ((ViewGroup) pin.getChildAt(3)).getChildAt(1).performClick();
        StartApp.settle();
        // With the right PIN the backend stores the level whose setting id is 3, the one this
        // check expects the row labelled 16 to choose.
        assertEquals(3, level());
        // Leaves the account at level 2 with PIN 1234 for later tests.
        mine("PUT", "/parental_control", "{\"parental_control_id\":\"2\",\"parentalpin\":\"1234\"}");
    }

    private static int level() throws Exception {
        // Walks data, then parental_controls, then setting down to the numeric id of the stored
        // level; 0 is the no-level state set at the parental test's start.
        return mine("GET", "", null).getAsJsonObject("data").getAsJsonObject("parental_controls")
                .getAsJsonObject("setting").get("id").getAsInt();
    }

    /** Opens a My account row, as the user taps it; returns the screen it starts. */
    private static Activity fromMyAccountOf(Activity main, int title) throws Exception {
        // Opens My account, taps the row whose text holds the title string, and opens and loads
        // the screen that row started.
        Activity account = myAccount(main);
        tapRow(list(account, R.id.my_account_rv), account.getString(title));
        Activity screen = StartApp.open(next());
        StartApp.settle();
        return screen;
    }

    /** A static page as a Settings informative row opens it. */
    private static Activity staticPage(Activity from, String slug) throws Exception {
        Intent intent = new Intent(from, StaticActivity.class);
        // The SettingsItem is wrapped with Parceler under the ARG_STATIC key, with the slug as its
        // first argument.
        intent.putExtra("ARG_STATIC", org.parceler.Parcels.wrap(new SettingsItem(slug, "Terms", "STATIC_TYPE_INFORMATIVE", "Read", "Terms", null)));
        Activity page = StartApp.open(intent);
        StartApp.settle();
        return page;
    }

    @Test
    public void j52StaticPageShowsTheServersTextAndLeavesAnUnknownOne() throws Exception {
        Activity landing = StartApp.walk(null, 6);
        Activity terms = staticPage(landing, "terms");
        // The page shows the text the backend holds for the terms slug.
        assertTrue(((TextView) terms.findViewById(R.id.text)).getText().toString().contains("Use of the service is subject to these terms."));
        assertFalse(terms.isFinishing());

        Activity missing = staticPage(landing, "no-such-page");
        // An unknown slug closes the page and leaves a toast.
        assertTrue(missing.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j14LoginOverTheDeviceLimitOpensTheDeviceListAndRemovingOneLetsItIn() throws Exception {
        // A new e-mail on each run, built from nanoTime, keeps this account apart from any made
        // earlier on the shared backend.
        String email = "limit" + System.nanoTime() + "@example.com", creds = "\"password\":\"secret123\"";
        http("POST", "account/register?duid=tv-0", null, "{\"email\":\"" + email + "\"," + creds + "}");
        // Registering on device tv-0 and logging in on tv-1 and tv-2 leaves three live sessions,
        // enough that the app's login is refused below.
        for (int i = 1; i < 3; i++) {
            http("POST", "account/login?grant_type=email&duid=tv-" + i, null, "{\"username\":\"" + email + "\"," + creds + "}");
        }
        Activity login = fromLanding(R.id.login_bt);
        signIn(login, email, "secret123");
        // The login screen stays open and starts the device list instead.
        assertFalse(login.isFinishing());
        Intent toList = next();
        assertEquals(DeviceListActivity.class.getName(), toList.getComponent().getClassName());
        Activity devices = StartApp.open(toList);
        StartApp.settle();
        RecyclerView rv = list(devices, R.id.devices_rv);
        // Three devices are listed, one for each session opened above.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(row(rv, 0).findViewById(R.id.delete_image_view).getHeight() > 0);
        // Deleting the first device ends one session and closes the list.
        row(rv, 0).findViewById(R.id.delete_image_view).performClick();
        StartApp.settle();
        assertTrue(devices.isFinishing());

        // Hands the list's result back to the login screen, as returning from the list would.
        shadowOf(login).receiveResult(toList, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        StartApp.settle();
        // The saved login is sent again and now opens a session (a new account then sees the plans).
        assertTrue(new UserRepositoryImpl().isUserLoggedIn());
        assertEquals(email, new UserRepositoryImpl().getEmail());
        // Three sessions again: the two left after the delete plus the app's new one.
        assertEquals(3, mine("GET", "/live_sessions", null).getAsJsonArray("data").size());
    }

    @Test
    public void j54TransactionHistoryListsACardPurchaseAndShowsItOnATap() throws Exception {
        Activity main = signedInMain();
        mine("GET", "/stripe/customer_id", null);
        // Buys product 201 by card through the stripe gateway on the backend, so the history has a
        // purchase to show.
        JsonObject paid = mine("POST", "/purchase", "{\"payment_gateway\":\"stripe\",\"purchase_type\":\"buy\",\"product_id\":\"201\",\"payment_method_token\":\"tok_visa\"}");
        assertEquals(paid.toString(), 200, paid.get("status").getAsInt());
        Activity history = fromMyAccountOf(main, R.string.transaction_item_title_key);
        assertTrue(history instanceof TransactionsHistoryActivity);
        RecyclerView rv = list(history, R.id.transactions_rv);
        String newest = rows(rv).get(0);
        // Rows come newest first, and the newest row must show the amount, the gateway and the
        // description.
        assertTrue(newest, newest.contains("GBP 599") && newest.contains("stripe") && newest.contains("Purchase The Long Road"));
        // The dialog from before the tap is kept so that a dialog the tap opens can be told from
        // an old one.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        row(rv, 0).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("a tap opens the description", shown != null && shown != before);
        assertEquals("Purchase The Long Road", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void j50ChoosingFrenchStoresItLocallyAndOnTheAccount() throws Exception {
        Activity main = signedInMain();
        // Opens the language list directly by class.
        Activity languages = StartApp.open(new Intent(main, LanguageListActivity.class));
        StartApp.settle();
        assertTrue(languages.findViewById(R.id.languages_rv).getHeight() > 0);
        tapRow(list(languages, R.id.languages_rv), "Français");
        // The language change asks for confirmation in an alert dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();
        assertTrue(languages.isFinishing());
        // The choice is saved both in local preferences and on the account.
        assertEquals("fr", SharedPreferencesUtils.getLanguage());
        assertEquals("fr", mine("GET", "", null).getAsJsonObject("data").get("user_language").getAsString());
        // Sets English back on the account for later tests.
        mine("PUT", "/language", "{\"language\":\"en\"}");
    }

    @Test
    public void j44PickingAnAvatarSavesItOnTheProfile() throws Exception {
        Activity edit = editProfile(signedInMain(), "Alex Doe");
        pickOwl(edit);
        // The first profile the backend lists is taken as the main one, whose avatar the picker
        // changed.
        JsonObject master = mine("GET", "/profiles", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("owl", master.getAsJsonObject("avatar").get("name").getAsString());
        // Puts the lion avatar back on that profile.
        mine("POST", "/profiles", "{\"profile_id\":" + master.get("id").getAsInt() + ",\"avatar\":\"lion\"}");
    }

    @Test
    public void j2ApiPickerFiltersByNameAndGoesOnWithThePick() throws Exception {
        // The static flag makes the launch screen show the API chooser; the finally turns it off
        // again even when a check fails.
        App.showApiChooser = true;
        try {
            Activity launch = StartApp.walk(null, 1);
            StartApp.settle();
            RecyclerView rv = list(launch, R.id.api_list);
            // The chooser lists two APIs before any filter is typed.
            assertEquals(2, rv.getAdapter().getItemCount());
            type(launch, R.id.search_tiet, "second");
            // The filter may land only after several rounds, so this settles up to 20 times until
            // one entry remains.
            for (int i = 0; i < 20 && rv.getAdapter().getItemCount() != 1; i++) {
                StartApp.settle();
            }
            assertEquals(rows(rv).toString(), 1, rv.getAdapter().getItemCount());
            assertTrue(rows(rv).get(0).contains("second tenant"));
            row(rv, 0).performClick();
            StartApp.settle();
            // Picking the entry sets the app's base URL to the local backend's and goes on to the
            // splash screen.
            assertEquals(BackendServer.baseUrl(), ApiUtils.getBaseUrl());
            assertEquals(SplashScreenActivity.class.getName(), next().getComponent().getClassName());
        } finally {
            App.showApiChooser = false;
        }
    }


    /**
     * Runs after every test and clears backend.settings, so a value set during one test cannot
     * reach the next.
     */
    @After
    public void settingsBack() {
        System.clearProperty("backend.settings");
    }

    @Test
    public void j9FacebookButtonStartsTheSdkLoginAndItsTokenLogsIn() throws Exception {
        Activity login = fromLanding(R.id.login_bt);
        // Without a current token, the button starts the Facebook SDK's own login screen.
        login.findViewById(R.id.login_facebook_bt).performClick();
        Intent fb = next();
        assertEquals(FacebookActivity.class.getName(), fb.getComponent().getClassName());
        // The Facebook login request sits in a bundle extra, and its permission list is read by
        // reflection.
        Object request = fb.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Method permissions = request.getClass().getDeclaredMethod("getPermissions");
        permissions.setAccessible(true);
        assertEquals(new HashSet<>(Arrays.asList("public_profile", "email")), permissions.invoke(request));

        // With the SDK holding a token (as after its login), the button sends it to the CRM.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-" + System.nanoTime(), FacebookSdk.getApplicationId(), "10001",
                Arrays.asList("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null));
        try {
            // A second tap, with a token now present, must end with a signed-in user named
            // facebook user; the latest toast text serves as the failure message.
            login.findViewById(R.id.login_facebook_bt).performClick();
            StartApp.settle();
            assertTrue(new UserRepositoryImpl().isUserLoggedIn());
            assertEquals(ShadowToast.getTextOfLatestToast(), "facebook user", mine("GET", "", null).getAsJsonObject("data").get("name").getAsString());
        } finally {
            AccessToken.setCurrentAccessToken(null);
            // The new account's login set the plans screen's once-only flag; later tests start without it.
            uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity.Companion.setInvoked(false);
        }
    }

    @Test
    public void j10TwitterButtonReachesTheClientAndShowsItsFailure() throws Exception {
        Activity login = fromLanding(R.id.login_bt);
        login.findViewById(R.id.login_twitter_bt).performClick();
        StartApp.settle();
        // The Twitter client's failure is shown as a toast, and the screen neither closes nor
        // signs anyone in.
        assertEquals("Twitter sign-in is not available", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(new UserRepositoryImpl().isUserLoggedIn());
    }

    /** A browser app on the device, as AppAuth looks for one. */
    private static void browser() {
        // Installs a package with one signature and an activity that handles VIEW with BROWSABLE
        // and DEFAULT for http and https, so a lookup for a browser finds it.
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = "org.example.browser";
        info.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0102")};
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        pm.installPackage(info);
        android.content.ComponentName c = new android.content.ComponentName(info.packageName, "org.example.browser.Main");
        pm.addActivityIfNotPresent(c);
        android.content.IntentFilter f = new android.content.IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_BROWSABLE);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("http");
        f.addDataScheme("https");
        pm.addIntentFilterForActivity(c, f);
    }

    @Test
    public void j11OpenIdProviderStartsTheAuthorizationRequestAndCancelCloses() throws Exception {
        // Adds an OpenID Connect provider to the user config; with it, the login button leads to
        // OAuthEmptyActivity instead of the e-mail login.
        StartApp.userConfig(u -> u.getAsJsonArray("authentication_providers").add(new JsonParser().parse("{\"provider\":\"idp\",\"auth_type\":\"openid_connect\","
                + "\"openid_connect_settings\":{\"base_url\":\"https://id.example.com/\",\"authorization_url\":\"authorize\",\"access_token_url\":\"token\",\"scopes\":[\"openid\",\"email\"]}}")));
        browser();
        Activity oauth = fromLanding(R.id.login_bt);
        assertTrue(oauth instanceof OAuthEmptyActivity);
        Intent auth = next();
        // The started intent may carry the browser intent under authIntent; otherwise it is the
        // browser intent itself.
        Intent view = auth.hasExtra("authIntent") ? (Intent) auth.getParcelableExtra("authIntent") : auth;
        android.net.Uri uri = view.getData();
        // The URL is the base URL joined with the authorization path, with response_type code, the
        // scopes joined by a space, and prompt login.
        assertEquals("https://id.example.com/authorize", uri.buildUpon().clearQuery().build().toString());
        assertEquals("code", uri.getQueryParameter("response_type"));
        assertEquals("openid email", uri.getQueryParameter("scope"));
        assertEquals("login", uri.getQueryParameter("prompt"));

        // A cancelled authorization result finishes the screen with RESULT_CANCELED.
        shadowOf(oauth).receiveResult(auth, Activity.RESULT_CANCELED, null);
        assertTrue(oauth.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(oauth).getResultCode());
    }

    @Test
    public void j15AcceptingBiometricsAfterLoginLocksTheNextStart() throws Exception {
        StartApp.userConfig(u -> u.addProperty("supports_biometric_login", true));
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        // Sets up a sensor with one enrolled fingerprint and a secure lock screen, so the device
        // looks able to use biometrics.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
        Activity login = fromLanding(R.id.login_bt);
        signIn(login, "user@example.com", "secret123");
        // Accepting the biometrics dialog after login stores the permission and starts the
        // fingerprint lock.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();
        Intent lock = next();
        assertEquals(FingerprintActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue(SharedPreferencesUtils.hasUserFingerprintAuthPermission());

        // The lock screen lets the user in; the login goes on to the profiles.
        shadowOf(login).receiveResult(lock, Activity.RESULT_OK, null);
        // Sending RESULT_OK back from the lock lets the login go on to the profile picker.
        StartApp.settle();
        Activity select = StartApp.open(next());
        tapFirst(select, R.id.profiles_rv);
        StartApp.settle();

        // The next start of the app stops at the lock before the content.
        Intent i = new Intent(app, uk.brinerix.template.LaunchScreenActivity.class);
        // Runs the start intents one by one, at most six, and stops once the next intent is the
        // fingerprint lock or nothing more was started.
        for (int step = 0; step < 6 && i != null && !FingerprintActivity.class.getName().equals(i.getComponent().getClassName()); step++) {
            StartApp.open(i);
            i = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the start reached the lock", i);
        assertEquals(FingerprintActivity.class.getName(), i.getComponent().getClassName());
    }

    @Test
    public void j44ASubProfileWithNoEmailGetsItsAvatarToo() throws Exception {
        Activity main = signedInMain();
        mine("POST", "/profiles", "{\"name\":\"Nan\"}");
        Activity edit = editProfile(main, "Nan");
        pickOwl(edit);
        // Checks only the profile named Nan and passes over the others in the list.
        for (JsonElement e : mine("GET", "/profiles", null).getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("name").getAsString().equals("Nan")) {
                assertEquals("owl", e.getAsJsonObject().getAsJsonObject("avatar").get("name").getAsString());
            }
        }
        mine("DELETE", "/profiles?profile_id=" + profiles().get("Nan"), null);
    }

    @Test
    public void j8SeveralPasswordProvidersAreOfferedInTheSpinner() throws Exception {
        // Adds a second e-mail-and-password provider to the user config, so the spinner must be
        // shown and offer two entries.
        StartApp.userConfig(u -> u.getAsJsonArray("authentication_providers").add(new JsonParser().parse(
                "{\"provider\":\"partner\",\"auth_type\":\"email_password\",\"auth_endpoint\":\"/account/login\"}")));
        Activity login = fromLanding(R.id.login_bt);
        Spinner providers = login.findViewById(R.id.providers_spinner);
        assertTrue("providers spinner shown", providers.isShown());
        assertEquals(2, providers.getCount());
    }

    @Test
    public void j47ChangeInfoLeavesTheProfilesNameOutOfThePasswordField() throws Exception {
        Activity info = fromMyAccountOf(signedInMain(), R.string.my_account_change_info);
        assertTrue(info instanceof ChangeInfoActivity);
        // The password field must stay empty rather than hold the profile's name.
        assertEquals("", ((EditText) info.findViewById(R.id.password_tiet)).getText().toString());
    }
}
