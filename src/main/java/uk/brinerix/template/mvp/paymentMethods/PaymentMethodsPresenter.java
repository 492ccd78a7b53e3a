/*
 * Runs the payment screen's two network calls on the io scheduler and delivers their results on
 * the main thread. The first is the Stripe customer lookup that comes before card tokenizing, and
 * the second is the purchase itself. Each call shows loading first and clears it on both success
 * and error. Each subscription is handed to the base presenter through addDisposable. Errors for
 * which isSessionExpired is true are not passed to the view. The plan overload picks the chosen
 * gateway by index and delegates to the gateway overload.
 */
package uk.brinerix.template.mvp.paymentMethods;

import com.brightcove.inap_billing.models.PurchaseItem;
import com.stripe.android.model.Card;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Buys a subscription plan through one of its payment gateways (voucher, Stripe or Google Play);
 * the server decides whether the payment is accepted.
 */
public class PaymentMethodsPresenter extends BasePresenter {

    /**
     * Sent as the purchase type, so every purchase made through this presenter is a subscription.
     */
    private static final String PURCHASE_TYPE_SUBSCRIPTION = "subscription";

    private final PaymentMethodsView view;
    private final CrmRepository repository;

    public PaymentMethodsPresenter(PaymentMethodsView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Fetches the Stripe customer of the account; the view then tokenizes the card with its key.
     */
    public void getStripeCustomerId(Card card) {
        view.displayLoading(true);
        // The platform argument is always "android"; the auth token, language and account token
        // come from the base presenter.
        repository.getStripeCustomerId(getAuthToken(), getAppLanguage(), getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StripeCustomerIdResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(StripeCustomerIdResponse response) {
                        view.displayLoading(false);
                        // The card is handed back unchanged with the customer, so the view still
                        // has it when it tokenizes.
                        view.onStripeCustomerId(response, card);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        if (!isSessionExpired(e)) view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * selectedPaymentGateway is an index into the plan's gateway list. An index out of range
     * throws inside List.get before any loading is shown.
     */
    public void performPurchase(AvailableSubscriptionsResponse.SubscriptionData subscriptionPlan, int selectedPaymentGateway,
                                String paymentMethodToken, PurchaseItem purchaseItem) {
        performPurchase(subscriptionPlan.getPaymentGateways().get(selectedPaymentGateway), subscriptionPlan.getPlanId(),
                paymentMethodToken, purchaseItem);
    }

    /**
     * Sends the purchase to the server: the voucher code or Stripe token as payment method token,
     * or the store purchase token of a Google Play purchase.
     */
    public void performPurchase(AvailableSubscriptionsResponse.PaymentGateways paymentGateway, String planId,
                                String paymentMethodToken, PurchaseItem purchaseItem) {
        view.displayLoading(true);
        repository.performPurchase(getAuthToken(), getAppLanguage(), getAccountToken(), "android",
                planId,
                PURCHASE_TYPE_SUBSCRIPTION,
                paymentGateway.getGateway(),
                paymentGateway.getProductId() == null ? "" : paymentGateway.getProductId(),
                paymentMethodToken == null ? "" : paymentMethodToken,
                purchaseItem == null ? "" : purchaseItem.getPurchaseToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponse response) {
                        view.displayLoading(false);
                        // The store purchase passed in, or null, is returned with the server's
                        // answer.
                        view.onSubscriptionSuccess(response, purchaseItem);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        if (!isSessionExpired(e)) view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }
}
