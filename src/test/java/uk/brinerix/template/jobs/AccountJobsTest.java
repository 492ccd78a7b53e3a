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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import uk.brinerix.backend.BackendServer;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity;
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.start.StartApp;

/** Account jobs (issue 13), each from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.startForApp();
    }

    /** Walks from the launcher to the landing screen and taps one of its buttons. */
    private static Activity fromLanding(int button) throws Exception {
        Activity landing = StartApp.walk(null, 6);
        assertTrue("start walk ends on landing: " + landing, landing instanceof LandingScreenActivity);
        landing.findViewById(button).performClick();
        return StartApp.open(next());
    }

    private static Intent next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", i);
        return i;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void signIn(Activity login, String user, String password) throws Exception {
        type(login, R.id.username_tiet, user);
        type(login, R.id.password_tiet, password);
        login.findViewById(R.id.login_bt).performClick();
        StartApp.settle();
    }

    /** Lays out a RecyclerView so that its rows exist, and returns it. */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        for (int i = 0; i < 2; i++) {
            ShadowLooper.idleMainLooper();
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
        }
        return rv;
    }

    private static void tapFirst(Activity a, int id) {
        RecyclerView rv = list(a, id);
        assertTrue("list has items", rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
    }

    /** The row at an adapter position, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of a list's rows, each row's TextViews joined. */
    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            StringBuilder b = new StringBuilder();
            collect(row(rv, i), b);
            out.add(b.toString().trim());
        }
        return out;
    }

    private static void collect(View v, StringBuilder b) {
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
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(landing);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(landing);
        Activity main = StartApp.walk(next(), 6);
        assertTrue("reached " + main, main instanceof MainActivity);
        return main;
    }

    /** My account, as the Settings row "My account" opens it. */
    private static Activity myAccount(Activity from) throws Exception {
        return StartApp.open(new Intent(from, MyAccountActivity.class));
    }

    /** Answers the HTTP status of GET account/{token} with the app's session. */
    private static int crmAccount(String authToken, String accountToken) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + "account/" + accountToken).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + authToken);
        return c.getResponseCode();
    }

    /** Logs in from the landing screen and picks the first profile; returns the landing screen. */
    private static Activity logInAndPickProfile(String user, String password) throws Exception {
        Activity landing = StartApp.walk(null, 6);
        landing.findViewById(R.id.login_bt).performClick();
        Activity login = StartApp.open(next());
        signIn(login, user, password);
        assertTrue("login screen closed", login.isFinishing());
        Activity select = StartApp.open(next());
        assertTrue(select instanceof SelectProfileActivity);
        tapFirst(select, R.id.profiles_rv);
        StartApp.settle();
        assertTrue("profile chosen", select.isFinishing());
        return landing;
    }

    /** Answers 200 when the stand-in accepts the credentials. */
    private static int crmLogin(String user, String password) throws Exception {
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

        signIn(login, "user@example.com", "wrong-password");
        assertEquals("Wrong e-mail or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        signIn(login, "user@example.com", "secret123");
        assertTrue(login.isFinishing());
        Activity select = StartApp.open(next());
        assertTrue(select instanceof SelectProfileActivity);
        tapFirst(select, R.id.profiles_rv);
        StartApp.settle();
        assertTrue(select.isFinishing());

        // Back on the landing screen, the signed-in user goes on to the splash and the main screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(landing);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(landing);
        Activity main = StartApp.walk(next(), 6);
        assertTrue("reached " + main, main instanceof MainActivity);
        assertTrue(new UserRepositoryImpl().isUserLoggedIn());
    }

    @Test
    public void j40SelectProfileShowsProfilesAndAddTileAndStoresThePick() throws Exception {
        Activity landing = StartApp.walk(null, 6);
        landing.findViewById(R.id.login_bt).performClick();
        signIn(StartApp.open(next()), "user@example.com", "secret123");
        Activity select = StartApp.open(next());
        RecyclerView rv = list(select, R.id.profiles_rv);
        List<String> tiles = rows(rv);
        assertEquals(tiles.toString(), 3, tiles.size());
        assertTrue(tiles.toString(), tiles.get(1).contains("Kids"));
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
        assertTrue(all, rows.get(rows.size() - 1).contains(account.getString(R.string.sign_out_key)));
        assertEquals(View.VISIBLE, account.findViewById(R.id.my_account_cancel_subscription_tv).getVisibility());
    }

    @Test
    public void j16SignOutEndsTheSessionAndRestartsAsGuest() throws Exception {
        Activity account = myAccount(signedInMain());
        UserRepositoryImpl user = new UserRepositoryImpl();
        String auth = user.getAuthToken(), acc = user.getAccountToken();
        assertEquals(200, crmAccount(auth, acc));
        RecyclerView rv = list(account, R.id.my_account_rv);
        row(rv, rv.getAdapter().getItemCount() - 1).performClick();
        StartApp.settle();
        assertEquals(401, crmAccount(auth, acc));
        assertFalse(user.isUserLoggedIn());
        Activity again = StartApp.walk(next(), 6);
        assertTrue("restarted as guest at " + again, again instanceof LandingScreenActivity);
    }

    @Test
    public void j13RegisterRefusesEmptyNameThenCreatesAccount() throws Exception {
        Activity register = fromLanding(R.id.register_bt);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.username_tiet, "new@example.com");
        type(register, R.id.password_tiet, "newpass1");
        register.findViewById(R.id.terms_conditions_privacy_policy_checkbox).performClick();
        register.findViewById(R.id.register_bt).performClick();
        StartApp.settle();
        assertEquals(View.VISIBLE, register.findViewById(R.id.user_name_error).getVisibility());
        assertEquals(401, crmLogin("new@example.com", "newpass1"));

        type(register, R.id.name_tiet, "New User");
        register.findViewById(R.id.register_bt).performClick();
        StartApp.settle();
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
        EditText email = (EditText) shadowOf(ask).getView();
        email.setText("user@example.com");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();

        PopupWindow reset = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("reset popup shown", reset);
        ViewGroup root = (ViewGroup) reset.getContentView();
        ((EditText) root.getChildAt(1)).setText("badcode");
        ((EditText) root.getChildAt(2)).setText("another1");
        ((ViewGroup) root.getChildAt(3)).getChildAt(1).performClick();
        StartApp.settle();
        assertEquals("The reset code is not valid", ShadowToast.getTextOfLatestToast());
        assertEquals(200, crmLogin("user@example.com", "secret123"));
    }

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
        Activity ok = changePassword(main, "secret123", "secret1234");
        assertTrue(ok.isFinishing());
        assertEquals(200, crmLogin("user@example.com", "secret1234"));
        assertEquals(401, crmLogin("user@example.com", "secret123"));
        changePassword(main, "secret1234", "secret123");
        assertEquals(200, crmLogin("user@example.com", "secret123"));
    }
}
