/*
 * Checks how the billing library maps Play Billing response codes to BillingState. Also checks
 * that a billing request on a bare Robolectric activity, where no store app answers, never reaches
 * its callback. Both tests run on a plain Application, so none of the app's own start-up code
 * runs.
 */
package com.brightcove.inap_billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.brightcove.inap_billing.extensions.ActivityKt;
import com.brightcove.inap_billing.states.BillingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** Store answers map to billing states; without a store nothing is bought or restored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingStatesTest {

    @Test
    public void responseCodesMapToStates() {
        assertEquals(BillingState.OK, BillingState.fromCode(BillingClient.BillingResponseCode.OK));
        assertEquals(BillingState.BILLING_UNAVAILABLE, BillingState.fromCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE));
        // Other codes collapse into the single ERROR state, here a user cancel and an item already
        // owned.
        assertEquals(BillingState.ERROR, BillingState.fromCode(BillingClient.BillingResponseCode.USER_CANCELED));
        assertEquals(BillingState.ERROR, BillingState.fromCode(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED));
    }

    @Test
    public void withoutAStoreBillingNeverAnswers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicBoolean ready = new AtomicBoolean(false);
        ActivityKt.billing(activity, manager -> {
            ready.set(true);
            return Unit.INSTANCE;
        });
        // Runs every task queued on the main looper, so a callback the billing setup had posted
        // would have run before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ready.get());
    }
}
