package uk.brinerix.template.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity;
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity;
import uk.brinerix.template.mvp.subscriptionPlans.confirmation.SubscriptionConfirmationActivity;
import uk.brinerix.template.notifications.MyFirebaseMessagingService;
import uk.brinerix.template.start.StartApp;

/** Issue 17: payments and push notifications, each from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
// The stand-in keeps its state for the whole class: j55/j56 need free@example.com still unsubscribed, j57 subscribes it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CommerceJobsTest {

    @BeforeClass
    public static void backend() throws Exception {
        uk.brinerix.backend.BackendServer.startForApp();
    }

    /** Landing screen -> LOGIN -> signs in with the given account; returns the login screen. */
    private static Activity logIn(String email) throws Exception {
        Activity landing = StartApp.walk(null, 3);
        assertEquals("LandingScreenActivity", landing.getClass().getSimpleName());
        landing.findViewById(R.id.login_bt).performClick();
        Activity login = StartApp.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.username_tiet)).setText(email);
        ((EditText) login.findViewById(R.id.password_tiet)).setText("secret123");
        login.findViewById(R.id.login_bt).performClick();
        StartApp.settle();
        return login;
    }

    /** The plan screen a user without subscription meets after login; returns its intent. */
    private static Intent plansOffered() {
        Intent plans = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("plans offered", plans);
        assertEquals(SelectSubscriptionPlansActivity.class.getName(), plans.getComponent().getClassName());
        return plans;
    }

    private final List<ActivityController<? extends Activity>> planScreens = new ArrayList<>();

    /** Opens the plan screen; @After closes it as the system does once a test ends. */
    private Activity openPlans(Intent intent) throws Exception {
        ActivityController<SelectSubscriptionPlansActivity> c = Robolectric.buildActivity(SelectSubscriptionPlansActivity.class, intent).setup();
        planScreens.add(c);
        StartApp.settle();
        return c.get();
    }

    @After
    public void closePlanScreens() {
        for (ActivityController<? extends Activity> c : planScreens) c.pause().stop().destroy();
    }

    /** Taps "subscribe later" and hands the result back to the login screen, as the system does. */
    private Activity later(Activity login, Intent plansIntent) throws Exception {
        Activity plans = openPlans(plansIntent);
        plans.findViewById(R.id.skip_button).performClick();
        shadowOf(login).receiveResult(plansIntent, shadowOf(plans).getResultCode(), shadowOf(plans).getResultIntent());
        StartApp.settle();
        return plans;
    }

    @Test
    public void j55FreeUserIsOfferedPlayPlansAndMayChooseLater() throws Exception {
        Activity login = logIn("free@example.com");
        Intent intent = plansOffered();
        assertTrue("login waits for the plan choice", !login.isFinishing());
        Activity plans = later(login, intent);
        androidx.recyclerview.widget.RecyclerView list = plans.findViewById(R.id.subscription_plans_recycler);
        assertEquals("only plans sold through Google Play", 2, list.getAdapter().getItemCount());
        assertTrue(plans.isFinishing());
        assertTrue(shadowOf(plans).getResultIntent().getBooleanExtra(SelectSubscriptionPlansActivity.SKIPPED_KEY, false));
        assertTrue("login completes", login.isFinishing());
    }

    @Test
    public void j56PlayPurchaseNeedsTheTermsAndStaysUnpaid() throws Exception {
        logIn("free@example.com");
        Activity plans = openPlans(plansOffered());
        clickText(laidOut(plans.findViewById(R.id.subscription_plans_recycler)), "Monthly");
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubscriptionConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        Activity confirmation = StartApp.open(confirm);
        assertEquals("Monthly", ((TextView) confirmation.findViewById(R.id.package_name)).getText().toString());
        View buy = confirmation.findViewById(R.id.main_subscribe_btn);
        assertTrue("buy waits for the terms", !buy.isEnabled());
        confirmation.findViewById(R.id.terms_conditions_privacy_policy_checkbox).performClick();
        StartApp.settle();
        assertTrue(buy.isEnabled());
        buy.performClick();
        StartApp.settle();
        // The store answers unpaid: nothing is bought and both screens stay.
        assertTrue(!confirmation.isFinishing() && !plans.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(confirmation).getResultCode());
    }

    /** J63: an FCM data message reaches the service, which posts a notification; returns the screen its tap opens. */
    private static Activity pushAndTap(String action, String type, String assetId) throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("globi@fcm.googleapis.com")
                .addData("title", "Now live").addData("message", "Tap to watch")
                .addData("action", action).addData("asset_type", type).addData("asset_id", assetId).build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Now live", shadowOf(n).getContentTitle().toString());
        assertEquals("com.brightcove.globi", n.getChannelId());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        return StartApp.open(tap);
    }

    @Test
    public void j63PushShowAssetOpensTheEventDetails() throws Exception {
        StartApp.walk(null, 3);
        Activity details = pushAndTap("show_asset", "events", "401");
        assertTrue(details instanceof LiveEventDetailsActivity);
        assertTrue("event name shown", findText(details.getWindow().getDecorView(), "City Marathon Live") != null);
    }

    @Test
    public void j57VoucherPaysForTheEventPlanAndEmptyVoucherIsRefused() throws Exception {
        Activity login = logIn("free@example.com");
        later(login, plansOffered());
        FragmentActivity details = (FragmentActivity) pushAndTap("show_asset", "events", "401");
        clickText(laidOut(details.findViewById(R.id.full_buttons_recycler_view)), "Subscribe");
        StartApp.settle();
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("subscription_dialog");
        assertNotNull("plans dialog", dialog);
        clickText(laidOut(dialog.getDialog().findViewById(R.id.subscribe_popup_rv)), "month");
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentMethodsActivity.class.getName(), pay.getComponent().getClassName());
        Activity payment = StartApp.open(pay);

        clickText(laidOut(payment.findViewById(R.id.payment_methods_rv)), "voucher");
        StartApp.settle();
        View confirm = payment.findViewById(R.id.confirm_purchase_bt);
        confirm.performClick();
        assertEquals("required field", String.valueOf(((TextInputLayout) payment.findViewById(R.id.voucher_til)).getError()));

        ((EditText) payment.findViewById(R.id.voucher_tiet)).setText("FREE1");
        confirm.performClick();
        StartApp.settle();
        assertTrue("paid screen closes", payment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertEquals("Subscription Monthly confirmed", ShadowToast.getTextOfLatestToast());
    }

    /** Gives a list the phone's size so its rows exist, as on a screen. */
    private static View laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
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
        // A list swiped along until the row shows.
        for (int i = 0; v == null && root instanceof androidx.recyclerview.widget.RecyclerView && i < 5; i++) {
            root.scrollBy(root.getWidth(), 0);
            v = findText(laidOut(root), text);
        }
        assertNotNull("shown: " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }
}
