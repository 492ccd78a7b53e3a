/*
 * Robolectric tests drive the app from its first screens against the BackendServer started once
 * for the class, covering plan choice, store and voucher purchases, push notifications,
 * screensaver, rate prompt, cast, ad-targeting sessions, reminders and bookmark pings. Most tests
 * sign in through logIn, then meet the plans screen through plansOffered, openPlans or later,
 * reach screens by tapping text with clickText, and open notification targets with pushAndTap. crm
 * calls the server over HTTP to set up accounts or read back what the app sent. The
 * started-activity queue is first in, first out, so each helper pops the intent it expects before
 * anything else starts a screen. The static landing field and the server's accounts carry over
 * between tests, and tests that set the backend.settings property clear it in a finally block.
 */
package uk.brinerix.template.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.ArrayList;
import java.util.List;

import uk.brinerix.backend.BackendServer;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.mvp.screensaver.ScreensaverActivity;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity;
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity;
import uk.brinerix.template.mvp.subscriptionPlans.confirmation.SubscriptionConfirmationActivity;
import uk.brinerix.template.notifications.MyFirebaseMessagingService;
import uk.brinerix.template.start.StartApp;

/** Payments and push notifications, each from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// The stand-in keeps its state for the whole class: j55/j56 need free@example.com still unsubscribed, j57 subscribes it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CommerceJobsTest {

    /**
     * Runs once before any test in the class, so accounts, purchases and subscriptions written to
     * the server by one test are still there in the next.
     */
    @BeforeClass
    public static void backend() throws Exception {
        uk.brinerix.backend.BackendServer.startForApp();
    }

    /** Landing screen -> LOGIN -> signs in with the given account; returns the login screen. */
    private static Activity landing;

    /**
     * Walks the app to the landing screen and keeps it in landing for toMain and j58. It then
     * opens the login screen the LOGIN button started and signs in with the fixed password
     * "secret123". The returned login screen stays open while a plan choice is pending, and the
     * caller must pop the next started intent itself.
     */
    private static Activity logIn(String email) throws Exception {
        // A plans screen that an earlier test class started but never opened leaves this
        // once-only flag set in the shared JVM; a new process starts with it false.
        uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity.Companion.setInvoked(false);
        // Three steps of StartApp.walk from no intent must end on the landing screen, or the check
        // below fails.
        landing = StartApp.walk(null, 3);
        assertEquals("LandingScreenActivity", landing.getClass().getSimpleName());
        landing.findViewById(R.id.login_bt).performClick();
        // Pops the intent the LOGIN tap queued and opens it as the login screen.
        Activity login = StartApp.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.username_tiet)).setText(email);
        ((EditText) login.findViewById(R.id.password_tiet)).setText("secret123");
        login.findViewById(R.id.login_bt).performClick();
        // Settles after the sign-in tap so that whatever screen the sign-in starts is already
        // queued when the caller looks.
        StartApp.settle();
        return login;
    }

    /** The plan screen a user without subscription meets after login; returns its intent. */
    private static Intent plansOffered() {
        // Pops the head of the started-activity queue, so it must run before anything else starts
        // a screen after login.
        Intent plans = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("plans offered", plans);
        assertEquals(SelectSubscriptionPlansActivity.class.getName(), plans.getComponent().getClassName());
        return plans;
    }

    /**
     * A per-test list, since JUnit 4 makes a new instance for each test method, so it starts empty
     * every time.
     */
    private final List<ActivityController<? extends Activity>> planScreens = new ArrayList<>();

    /** Opens the plan screen; @After closes it as the system does once a test ends. */
    private Activity openPlans(Intent intent) throws Exception {
        // setup() takes the screen through create, start and resume, so its list and buttons exist
        // when the test reads them.
        ActivityController<SelectSubscriptionPlansActivity> c = Robolectric.buildActivity(SelectSubscriptionPlansActivity.class, intent).setup();
        planScreens.add(c);
        StartApp.settle();
        return c.get();
    }

    /**
     * Runs after every test, including failing ones, so no plan screen is left resumed.
     */
    @After
    public void closePlanScreens() {
        // Pause, stop and destroy are called in the order the lifecycle requires.
        for (ActivityController<? extends Activity> c : planScreens) c.pause().stop().destroy();
    }

    /** Taps "subscribe later" and hands the result back to the login screen, as the system does. */
    private Activity later(Activity login, Intent plansIntent) throws Exception {
        // Opens the plans screen itself, so it is registered for closing in @After.
        Activity plans = openPlans(plansIntent);
        plans.findViewById(R.id.skip_button).performClick();
        // The skip tap has set the plans screen's result. It is passed to the login screen as
        // onActivityResult would pass it, with the same intent that started the plans screen.
        shadowOf(login).receiveResult(plansIntent, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
        StartApp.settle();
        return plans;
    }

    @Test
    public void j55FreeUserIsOfferedPlayPlansAndMayChooseLater() throws Exception {
        // Uses the shared free account. j56 and j57 run later by name and rely on it still being
        // unsubscribed after this test.
        Activity login = logIn("free@example.com");
        Intent intent = plansOffered();
        // Checked before later(), while the login screen still waits for the plans screen's
        // answer.
        assertTrue("login waits for the plan choice", !login.isFinishing());
        Activity plans = later(login, intent);
        // The list is read after the skip. Its adapter must hold exactly 2 plans.
        androidx.recyclerview.widget.RecyclerView list = plans.findViewById(R.id.subscription_plans_recycler);
        assertEquals("only plans sold through Google Play", 2, list.getAdapter().getItemCount());
        assertTrue(plans.isFinishing());
        // The skip result carries SKIPPED_KEY as true. A missing extra reads as false and fails.
        assertTrue(shadowOf(plans).getResultIntent().getBooleanExtra(SelectSubscriptionPlansActivity.SKIPPED_KEY, false));
        assertTrue("login completes", login.isFinishing());
    }

    @Test
    public void j56PlayPurchaseNeedsTheTermsAndStaysUnpaid() throws Exception {
        logIn("free@example.com");
        Activity plans = openPlans(plansOffered());
        // laidOut runs first because the RecyclerView makes no rows until it is measured and laid
        // out, and findText finds nothing without rows.
        clickText(laidOut(plans.findViewById(R.id.subscription_plans_recycler)), "Monthly");
        // Tapping the "Monthly" row queues the confirmation screen, which must be the next intent
        // started.
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubscriptionConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        Activity confirmation = StartApp.open(confirm);
        assertEquals("Monthly", ((TextView) confirmation.findViewById(R.id.package_name)).getText().toString());
        View buy = confirmation.findViewById(R.id.main_subscribe_btn);
        // The buy button starts disabled, and only the terms checkbox tap below enables it.
        assertTrue("buy waits for the terms", !buy.isEnabled());
        confirmation.findViewById(R.id.terms_conditions_privacy_policy_checkbox).performClick();
        StartApp.settle();
        assertTrue(buy.isEnabled());
        buy.performClick();
        // Settles so the purchase flow's answer is handled before the screens are checked.
        StartApp.settle();
        // The store answers unpaid: nothing is bought and both screens stay.
        assertTrue(!confirmation.isFinishing() && !plans.isFinishing());
        // The loading overlay must be hidden again after the unpaid answer, and the confirmation
        // screen's result stays RESULT_CANCELED.
        assertEquals(View.GONE, confirmation.findViewById(R.id.loading_container).getVisibility());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(confirmation).getResultCode());
    }

    /** J63: an FCM data message reaches the service, which posts a notification; returns the screen its tap opens. */
    private static Activity pushAndTap(String action, String type, String assetId) throws Exception {
        // setupService creates the messaging service and runs its onCreate before a message is
        // handed to it.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The data map carries title, message, action, asset_type and asset_id. The last three
        // choose the screen the tap opens, for example show_asset, events and 401 open the event
        // details in j63.
        service.onMessageReceived(new RemoteMessage.Builder("globi@fcm.googleapis.com")
                .addData("title", "Now live").addData("message", "Tap to watch")
                .addData("action", action).addData("asset_type", type).addData("asset_id", assetId).build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // Exactly one notification must be posted. Robolectric gives each test a fresh
        // application, so notifications from earlier tests do not count.
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Now live", shadowOf(n).getContentTitle().toString());
        // The notification must be posted on this fixed channel id.
        assertEquals("com.brightcove.globi", n.getChannelId());
        // getSavedIntent gives the intent inside the notification's PendingIntent. Opening it
        // stands for the user's tap.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        return StartApp.open(tap);
    }

    @Test
    public void j63PushShowAssetOpensTheEventDetails() throws Exception {
        // The app is walked through its first three steps so the message arrives in a started app.
        StartApp.walk(null, 3);
        Activity details = pushAndTap("show_asset", "events", "401");
        assertTrue(details instanceof LiveEventDetailsActivity);
        // findText compares the whole trimmed text without case, so a TextView must show exactly
        // the event name.
        assertTrue("event name shown", findText(details.getWindow().getDecorView(), "City Marathon Live") != null);
    }

    @Test
    public void j57VoucherPaysForTheEventPlanAndEmptyVoucherIsRefused() throws Exception {
        // The same free account as j55 and j56. Its plan is skipped first, so the event's own
        // Subscribe button leads to the purchase.
        Activity login = logIn("free@example.com");
        later(login, plansOffered());
        FragmentActivity details = (FragmentActivity) pushAndTap("show_asset", "events", "401");
        clickText(laidOut(details.findViewById(R.id.full_buttons_recycler_view)), "Subscribe");
        StartApp.settle();
        // The plans dialog is looked up by its fragment tag after a settle, since the fragment
        // transaction runs on the main looper.
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("subscription_dialog");
        assertNotNull("plans dialog", dialog);
        // "month" must be the whole text of a row's TextView, ignoring case. The tap must queue
        // PaymentMethodsActivity.
        clickText(laidOut(dialog.getDialog().findViewById(R.id.subscribe_popup_rv)), "month");
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentMethodsActivity.class.getName(), pay.getComponent().getClassName());
        Activity payment = StartApp.open(pay);

        clickText(laidOut(payment.findViewById(R.id.payment_methods_rv)), "voucher");
        StartApp.settle();
        View confirm = payment.findViewById(R.id.confirm_purchase_bt);
        // Three conditions in one check: the voucher layout wraps an edit text, the card holder
        // field is not shown, and Confirm has a height, so it was laid out under the form.
        assertTrue("voucher form alone, in its labelled box, above Confirm", ((TextInputLayout) payment.findViewById(R.id.voucher_til)).getEditText() != null
                && !payment.findViewById(R.id.card_holder_name_tiet).isShown() && confirm.getHeight() > 0);
        // Confirm with an empty voucher must put "required field" on the voucher layout.
        // String.valueOf turns a missing error into "null", which fails the comparison.
        confirm.performClick();
        assertEquals("required field", String.valueOf(((TextInputLayout) payment.findViewById(R.id.voucher_til)).getError()));

        ((EditText) payment.findViewById(R.id.voucher_tiet)).setText("FREE1");
        // With a voucher entered, Confirm must close the screen with RESULT_OK and show the
        // confirmation toast for the Monthly plan.
        confirm.performClick();
        StartApp.settle();
        assertTrue("paid screen closes", payment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertTrue(ShadowToast.showedToast("Subscription Monthly confirmed"));
    }

    /**
     * Lays out the profile list of an already opened profile screen and taps its first row.
     * Without the layout the list would have no child to click.
     */
    private static void pickProfile(Activity select) throws Exception {
        ((ViewGroup) laidOut(select.findViewById(R.id.profiles_rv))).getChildAt(0).performClick();
        StartApp.settle();
    }

    /** Play's billing service as a phone's store answers it, holding the given subscription purchases (test code only). */
    private static void playStoreHolds(String... purchases) throws Exception {
        // Registers a service for the store package and class with the bind action as its filter,
        // so the app's bind intent resolves to it in the shadow package manager.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addServiceIfNotPresent(store);
        pm.addIntentFilterForService(store, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        // Loads the interface by name at run time. The proxy below implements it, and every call
        // goes to the handler.
        Class<?> api = Class.forName("com.google.android.gms.internal.play_billing.zzd");
        Binder binder = new Binder();
        Object service = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, m, args) -> {
            // Proxy sends equals, hashCode and toString through the handler too. They get identity
            // equality, a fixed hash of 1 and a fixed name.
            if (m.getDeclaringClass() == Object.class) return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 1 : "play store";
            // asBinder returns the binder the proxy is attached to, so binder and interface point
            // at each other.
            if (m.getName().equals("asBinder")) return binder;
            // Methods returning int get 0, and every other method gets a Bundle with RESPONSE_CODE
            // 0.
            if (m.getReturnType() == int.class) return 0;
            Bundle b = new Bundle();
            b.putInt("RESPONSE_CODE", 0);
            // Only methods named zzi or zzj whose third argument is "subs" list purchases. Other
            // calls get the response code alone.
            if ((m.getName().equals("zzi") || m.getName().equals("zzj")) && "subs".equals(args[2])) {
                // Three parallel lists of equal length and order: the productId read from each
                // purchase's JSON, the JSON itself, and a fixed signature. Two purchases give two
                // entries in each list.
                ArrayList<String> skus = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
                for (String p : purchases) {
                    skus.add(new org.json.JSONObject(p).getString("productId"));
                    data.add(p);
                    signatures.add("sig");
                }
                b.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
                b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
                b.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            }
            return b;
        });
        // attachInterface makes queryLocalInterface on this binder return the proxy for the given
        // descriptor, so an in-process caller uses the proxy directly with no parcelling.
        binder.attachInterface((IInterface) service, "com.android.vending.billing.IInAppBillingService");
        // Any bindService to the store component is then answered with this binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(store, binder);
    }

    /**
     * The sku and token are pasted in without escaping, so they must contain no quote or
     * backslash. The purchase is always in state 0 with time 1 and names this app's package.
     */
    private static String purchase(String sku, String token, boolean acknowledged) {
        return "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token + "\",\"acknowledged\":" + acknowledged
                + ",\"purchaseState\":0,\"purchaseTime\":1,\"packageName\":\"" + RuntimeEnvironment.getApplication().getPackageName() + "\"}";
    }

    /** Calls the stand-in's CRM API as another client would; returns the answer's body. */
    private static String crm(String method, String path, String auth, String json) throws Exception {
        // The path is appended to BackendServer.baseUrl() as given, for example
        // "account/register?duid=j59".
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // A null auth sends no Authorization header, as when registering.
        if (auth != null) c.setRequestProperty("Authorization", "Bearer " + auth);
        // A body is sent only when json is given. setDoOutput must come before getOutputStream.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request. Codes of 400 and above are read from the error
        // stream, since getInputStream throws for them.
        try (Scanner in = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
            // The \A delimiter makes the whole stream one token. An empty body gives "".
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }

    /** Back on the landing screen after login, the app goes on through the splash to the main screen. */
    private static Activity toMain() throws Exception {
        // Restart and start bring the landing screen back to the front, as when the login flow
        // returns to it, so it goes on through the splash.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(landing);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStart(landing);
        // Two walk steps from the intent the landing screen started.
        Activity main = StartApp.walk(next(), 2);
        // The main screen asks a new account for its profile first.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only a profile screen queued after the walk is handled. With none queued, the main
        // screen is checked directly.
        if (profile != null) pickProfile(StartApp.open(profile));
        assertTrue("reached " + main, main instanceof MainActivity);
        return main;
    }

    @Test
    public void j59PlayPurchasesTheServerLacksAreRenewedAtStartOnce() throws Exception {
        // Registers a new account with its own duid, so no other test's purchases or subscriptions
        // are on it.
        crm("POST", "account/register?duid=j59", null, "{\"email\":\"restore@example.com\",\"password\":\"secret123\",\"name\":\"Robin Restore\"}");
        Activity login = logIn("restore@example.com");
        later(login, plansOffered());
        // The store must hold its purchases before toMain, because the check against the server
        // happens on the way to the main screen. One purchase is acknowledged and one is not.
        playStoreHolds(purchase("globi.yearly", "tok-j59-year", true), purchase("globi.monthly", "tok-j59-month", false));
        Activity main = toMain();
        UserRepositoryImpl user = new UserRepositoryImpl();
        // The account and auth tokens come from the signed-in user stored by the app. Both Play
        // purchases must show as subscriptions, with plan ids 2 and 1.
        String subs = crm("GET", "account/" + user.getAccountToken() + "/subscriptions", user.getAuthToken(), null);
        org.json.JSONArray renewed = new org.json.JSONObject(subs).getJSONArray("subscriptions");
        assertEquals(subs, 2, renewed.length());
        assertTrue(subs, subs.contains("\"plan_id\":\"2\"") && subs.contains("\"plan_id\":\"1\""));
        // With a Play subscription known to the server, the next start restores nothing more.
        StartApp.open(new Intent(main, MainActivity.class));
        String history = crm("GET", "account/" + user.getAccountToken() + "/transactions", user.getAuthToken(), null);
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // "Renewal". For example, "aRenewalbRenewal" splits into a, b and "", and 3 - 1 = 2.
        assertEquals(history, 2, history.split("Renewal", -1).length - 1);
    }

    @Test
    public void j60ScreensaverStartsOnlyBeforeTheScreenTurnsOffThenSlidesUntilATouch() throws Exception {
        // Screensaver after 1500 ms idle and a slide every 700 ms, with no landing page, so six
        // walk steps reach the main screen.
        System.setProperty("backend.settings", "{\"landing_page\":{\"type\":\"none\"},\"screensaver\":"
                + "{\"active\":true,\"inactivity_time\":1500,\"auto_scroll_timeout\":700,\"playlist_slug\":\"screensaver\"}}");
        android.content.ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        try {
            // The system turns the screen off before the screensaver would start: none starts.
            android.provider.Settings.System.putInt(cr, android.provider.Settings.System.SCREEN_OFF_TIMEOUT, 1000);
            Activity main = StartApp.walk(null, 6);
            assertTrue("reached " + main, main instanceof MainActivity);
            Thread.sleep(2000);
            StartApp.settle();
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            // With 60000 ms, the screen stays on past 1500 ms. The interaction restarts the idle
            // count, and after 2000 ms the screensaver must be queued.
            android.provider.Settings.System.putInt(cr, android.provider.Settings.System.SCREEN_OFF_TIMEOUT, 60000);
            main.onUserInteraction();
            Thread.sleep(2000);
            StartApp.settle();
            Intent idle = next();
            assertEquals(ScreensaverActivity.class.getName(), idle.getComponent().getClassName());
            Activity saver = StartApp.open(idle);
            androidx.viewpager.widget.ViewPager slides = saver.findViewById(R.id.screensaver_images_vp);
            // The pager must hold 4 images from the screensaver playlist.
            assertEquals("the playlist's images", 4, slides.getAdapter().getCount());
            // A 900 ms wait passes the 700 ms slide interval, so the pager must have left item 0.
            Thread.sleep(900);
            StartApp.settle();
            assertTrue("slid on", slides.getCurrentItem() > 0);
            saver.onUserInteraction();
            assertTrue("a touch closes it", saver.isFinishing());
        } finally {
            // Cleared even when an assertion fails, so later tests start without these settings.
            System.clearProperty("backend.settings");
        }
    }

    @Test
    public void j61RateAppAsksOnTheFifthStartAndRateOpensTheStore() throws Exception {
        System.setProperty("backend.settings", "{\"landing_page\":{\"type\":\"none\"}}");
        try {
            Activity main = StartApp.walk(null, 6);
            assertTrue("reached " + main, main instanceof MainActivity);
            // Walking to the main screen was the first start. Each pass checks that no dialog
            // exists, then starts the main screen again, so the loop covers starts 2 to 5 and the
            // prompt is checked only after the fifth.
            for (int start = 2; start <= 5; start++) {
                assertEquals("no prompt before the fifth start", null, ShadowAlertDialog.getLatestAlertDialog());
                main = StartApp.open(new Intent(main, MainActivity.class));
            }
            android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue("prompt shown", prompt != null && prompt.isShowing());
            assertEquals(main.getString(R.string.data_popup_rate_app_title), shadowOf(prompt).getTitle().toString());
            // The positive button must queue a market intent for this app's package.
            prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            StartApp.settle();
            Intent store = next();
            assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        } finally {
            System.clearProperty("backend.settings");
        }
    }

    /**
     * J62 with the cast flag on and no Cast device. The served Cast framework cannot start here (it
     * needs Google Play services), so this follows the app's own path up to it: the cast button and
     * the handler's reaction to a session start/end, handed to it as the Cast plugin emits them.
     */
    @Test
    public void j62CastFlagShowsTheCastButtonAndASessionEnablesTheExpandedControls() throws Exception {
        // Kept as a Class so its name can be compared with the cast options and with the started
        // intent below.
        Class<?> expanded = uk.brinerix.multiplayerview.videoFeaturesComponents.cast.expandedControllerActivity.BrightcoveExpandedControllerActivity.class;
        System.setProperty("backend.settings", "{\"landing_page\":{\"type\":\"none\"},\"external_screens\":{\"chromecast_active\":true}}");
        try {
            Activity main = StartApp.walk(null, 6);
            assertTrue("reached " + main, main instanceof MainActivity);
            // The options menu must hold the media route item with a MediaRouteActionProvider,
            // hidden while no device is found.
            android.view.MenuItem cast = shadowOf(main).getOptionsMenu().findItem(R.id.media_route_menu_item);
            assertNotNull("cast button in the toolbar", cast);
            assertTrue(androidx.core.view.MenuItemCompat.getActionProvider(cast) instanceof androidx.mediarouter.app.MediaRouteActionProvider);
            assertTrue("hidden while no Cast device is found", !cast.isVisible());
            // What the Cast framework reads before it needs Play services: the options provider the manifest names.
            android.os.Bundle meta = main.getPackageManager().getApplicationInfo(main.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            com.google.android.gms.cast.framework.CastOptions options = ((com.google.android.gms.cast.framework.OptionsProvider) Class.forName(
                    meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")).newInstance()).getCastOptions(main);
            assertEquals(expanded.getName(), options.getCastMediaOptions().getExpandedControllerActivityClassName());

            Activity details = pushAndTap("show_asset", "events", "401");
            // The handler comes from the event details screen opened by a push, so its emitter
            // reaches that screen.
            uk.brinerix.multiplayerview.videoFeaturesComponents.cast.BrightcoveCastHandler handler =
                    (uk.brinerix.multiplayerview.videoFeaturesComponents.cast.BrightcoveCastHandler) ((LiveEventDetailsActivity) details).getCastHandler();
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
            ((LiveEventDetailsActivity) details).showExpandedController();
            assertEquals("no session: no expanded controls", null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // The emitter is fired as the Cast plugin would fire it. After the start the expanded
            // controller must be queued, and after the end nothing may be.
            handler.getEventEmitter().emit("castSessionStarted");
            ((LiveEventDetailsActivity) details).showExpandedController();
            assertEquals(expanded.getName(), next().getComponent().getClassName());
            handler.getEventEmitter().emit("castSessionEnded");
            ((LiveEventDetailsActivity) details).showExpandedController();
            assertEquals("session ended", null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            System.clearProperty("backend.settings");
        }
    }

    @Test
    public void j69EachProfileChoiceStartsANewLimitedAdTargetingSession() throws Exception {
        // The account is signed in with no plans screen expected. The next started intent is
        // opened as the profile screen.
        logIn("user@example.com");
        pickProfile(StartApp.open(next()));
        uk.brinerix.template.repositories.local.AdTargetingDataRepositoryImpl ads = new uk.brinerix.template.repositories.local.AdTargetingDataRepositoryImpl();
        // Choosing a profile must have stored ad-targeting data with device id type "adid",
        // limited targeting and the JVM's default locale.
        uk.brinerix.template.models.custom.AdTargetingData first = ads.getLastAdTargetingData();
        assertNotNull("ad targeting stored", first);
        assertEquals("adid", first.getDeviceIdType());
        assertEquals("no advertising id: targeting limited", Boolean.TRUE, first.isLimitedAdTargeting());
        assertEquals(java.util.Locale.getDefault().toString(), first.getLocale());
        // Switching to the Kids profile, as My account's switch does, starts another session.
        Activity select = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity.class)
                .putExtra("ARG_REQUIRE_SELECTION", false));
        ((ViewGroup) laidOut(select.findViewById(R.id.profiles_rv))).getChildAt(1).performClick();
        StartApp.settle();
        // The session id stored after the second choice must differ from the first.
        assertTrue("new session", !first.getSessionId().equals(ads.getLastAdTargetingData().getSessionId()));
    }

    @Test
    public void j58ManageSubscriptionShowsTheActivePlanAndCancelsIt() throws Exception {
        // An account of its own that already holds the Movies plan, bought by voucher, with its
        // tokens kept for the server check below.
        org.json.JSONObject session = moviesAccount("j58", "manage@example.com", "Max Manage");
        logIn("manage@example.com");
        pickProfile(StartApp.open(next()));
        // My account is opened from the landing screen saved by logIn.
        Activity account = StartApp.open(new Intent(landing, uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity.class));
        StartApp.settle();
        clickText(laidOut(account.findViewById(R.id.my_account_rv)), "Manage subscription");
        Intent manage = next();
        assertEquals(uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals("MANAGE_SUBSCRIPTION", manage.getStringExtra("ARG_SUBSCRIPTION_PLAN_ACTION"));
        Activity plans = StartApp.open(manage);
        ViewGroup rows = (ViewGroup) laidOut(plans.findViewById(R.id.subscription_plans_rv));
        View movies = null;
        // The current plan is the row whose first status text is not empty. If several qualify,
        // the last one is kept.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView state = rows.getChildAt(i).findViewById(R.id.subscription_status_tv1);
            if (state.getText().length() > 0) movies = rows.getChildAt(i);
        }
        assertNotNull("the voucher plan shown as current in " + texts(rows), movies);
        assertEquals("Subscription status unsubscribe", ((TextView) movies.findViewById(R.id.subscription_status_tv2)).getText().toString());
        movies.performClick();
        StartApp.settle();
        // The tap must reach the server, which then lists the subscription as pending_cancelation.
        String subs = crm("GET", "account/" + session.getString("account_token") + "/subscriptions", session.getString("auth_token"), null);
        assertTrue(subs, subs.contains("pending_cancelation"));
        // After 50 ms of main-looper time the list is laid out again, so its rows show the new
        // status. The failure message uses the texts read before that.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        assertTrue(texts(rows), texts(laidOut(rows)).contains("Subscription status pending cancelation"));
    }

    @Test
    public void j67BootDropsAReminderWhoseEventHasPassed() throws Exception {
        StartApp.walk(null, 3);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The event started a minute ago, so both the reminder and its alarm are already past.
        long started = System.currentTimeMillis() - 60_000L;
        uk.brinerix.template.repositories.local.LiveEventNotificationRepositoryImpl reminders = new uk.brinerix.template.repositories.local.LiveEventNotificationRepositoryImpl();
        reminders.addReminder(new uk.brinerix.template.models.custom.LiveEventReminder(401, "City Marathon Live", "Starts now", started));
        uk.brinerix.template.managers.NotificationManager.INSTANCE.scheduleNotificationFromLiveEvent(401, "City Marathon Live", "Starts now", started);
        android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Scheduling must set exactly one alarm before boot.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // The boot broadcast is limited to this app's package, so only its receivers get it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        StartApp.settle();
        assertEquals("alarm of the passed event removed", 0, shadowOf(alarms).getScheduledAlarms().size());
        // blockingGet waits for the stored reminder list.
        assertEquals("reminder dropped", 0, reminders.getAllReminder().blockingGet().size());
    }

    @Test
    public void j67EpgReminderAlarmNotifiesOnceAndDropsTheReminder() throws Exception {
        // The same id serves as the reminder id and as the notification id looked up below.
        long reminderId = 1011L;
        // The reminder is stored for a live program a minute ahead, before the app starts, so the
        // main screen loads it at start.
        new UserRepositoryImpl().addReminder(new uk.brinerix.template.models.custom.ReminderNotification(reminderId, 7, 101, "World Today", "On Globi News", null, System.currentTimeMillis() + 60_000L, true));
        System.setProperty("backend.settings", "{\"landing_page\":{\"type\":\"none\"}}");
        // The settings apply only to the walk and are cleared right after.
        try {
            assertTrue(StartApp.walk(null, 6) instanceof MainActivity);
        } finally {
            System.clearProperty("backend.settings");
        }
        assertTrue("main screen loads the stored reminder", se.melravel.tvepg.app.EPGManager.getRemindersList().contains(reminderId));
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The alarm the live player set goes off.
        app.sendBroadcast(new Intent(app, uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver.class)
                .putExtra("title", "World Today").putExtra("description", "On Globi News").putExtra("reminderId", reminderId)
                .putExtra("channelId", 101).putExtra("isLive", true).putExtra("id", 7).putExtra("bitmap", (android.os.Parcelable) null));
        StartApp.settle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under the reminder id cast to int, 1011.
        Notification n = shadowOf(nm).getNotification((int) reminderId);
        assertNotNull("reminder notification", n);
        assertEquals("World Today", shadowOf(n).getContentTitle().toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The tap intent carries the channel as the string "101", although the alarm extra was the
        // int 101.
        assertEquals("101", tap.getStringExtra("asset_id"));
        assertEquals("play_asset", tap.getStringExtra("action"));
        // Firing must remove the reminder from EPGManager's list and from the user repository.
        assertTrue("reminder dropped", !se.melravel.tvepg.app.EPGManager.getRemindersList().contains(reminderId));
        assertTrue(new UserRepositoryImpl().getReminders().isEmpty());
    }

    @Test
    public void j65PlayerPingsTheBookmarkEveryIntervalAndOnPause() throws Exception {
        // An account of its own, so that the bookmark it leaves shows in no other test's My Stuff.
        moviesAccount("j65", "ping@example.com", "Pat Ping");
        // Before the push opens the player, a profile is chosen.
        logIn("ping@example.com");
        pickProfile(StartApp.open(next()));
        Activity player = pushAndTap("play_asset", "movies", "202");
        assertTrue(String.valueOf(player), player instanceof uk.brinerix.template.mvp.player.PlayerActivity);
        UserRepositoryImpl user = new UserRepositoryImpl();
        String path = "account/" + user.getAccountToken() + "/bookmarks/202";
        // The player gets ready and starts the asset.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        StartApp.settle();
        assertEquals("nothing sent at start", 0, bookmarkOf(crm("GET", path, user.getAuthToken(), null)));
        // The profile's bookmark_ping_interval is 30 s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        StartApp.settle();
        long pinged = bookmarkOf(crm("GET", path, user.getAuthToken(), null));
        assertTrue("pinged: " + pinged, pinged > 0);
        // A real wait of just over a second comes before the pause, and the check after it needs a
        // bookmark strictly above the one pinged.
        Thread.sleep(1100);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        StartApp.settle();
        assertTrue("sent again on pause", bookmarkOf(crm("GET", path, user.getAuthToken(), null)) > pinged);
    }

    /** Registers an account on the stand-in and buys it the Movies plan with the many-use voucher. */
    private static org.json.JSONObject moviesAccount(String duid, String email, String name) throws Exception {
        // Registration answers with a data object holding account_token and auth_token, which the
        // purchase and the caller use.
        org.json.JSONObject session = new org.json.JSONObject(crm("POST", "account/register?duid=" + duid, null,
                "{\"email\":\"" + email + "\",\"password\":\"secret123\",\"name\":\"" + name + "\"}")).getJSONObject("data");
        // Buys product 3 through the voucher gateway with the voucher code MOVIES30. The answer is
        // not checked.
        crm("POST", "account/" + session.getString("account_token") + "/purchase", session.getString("auth_token"),
                "{\"payment_gateway\":\"voucher\",\"product_id\":\"3\",\"payment_method_token\":\"MOVIES30\"}");
        return session;
    }

    private static long bookmarkOf(String answer) throws Exception {
        // Throws JSONException if the answer has no data object or bookmark.
        return new org.json.JSONObject(answer).getJSONObject("data").getLong("bookmark");
    }

    private static Intent next() {
        // Pops the head of the queue and fails the test if nothing was started.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("an activity was started", i);
        return i;
    }

    private static String texts(View v) {
        // Depth-first, each TextView's text is followed by a space. Other leaf views add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Gives a list the phone's size so its rows exist, as on a screen. */
    private static View laidOut(View list) {
        // The width is exactly 1080 and the height up to 1920. The list is then laid out at its
        // measured height, so rows beyond that are not made.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // Returns the same view, so calls can be chained.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static View findText(View v, String text) {
        // Whole-text match after trimming, ignoring case. "Monthly" does not match "Monthly plan".
        if (v instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            // Children are searched in order, and the first match, depth-first, wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = findText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text, as a finger on it would. */
    private static void clickText(View root, String text) {
        View v = findText(root, text);
        // A list swiped along (or down) until the row shows.
        for (int i = 0; v == null && root instanceof androidx.recyclerview.widget.RecyclerView && i < 5; i++) {
            root.scrollBy(root.getWidth(), root.getHeight());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            v = findText(laidOut(root), text);
        }
        assertNotNull("shown: " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }
}
