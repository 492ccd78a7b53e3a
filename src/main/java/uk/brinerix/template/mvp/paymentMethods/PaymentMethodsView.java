package uk.brinerix.template.mvp.paymentMethods;

import com.brightcove.inap_billing.models.PurchaseItem;
import com.stripe.android.model.Card;

import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Results of a subscription purchase: the Stripe customer id for a card, and the server's answer
 * to the purchase (with the store purchase, if it was made in the store).
 */
public interface PaymentMethodsView extends BaseView {
    void onStripeCustomerId(StripeCustomerIdResponse response, Card card);

    void onSubscriptionSuccess(SuccessResponse response, PurchaseItem purchaseItem);
}
