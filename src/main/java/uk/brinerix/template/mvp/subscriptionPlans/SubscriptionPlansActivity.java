/*
 * Lists subscription plans through SubscriptionPlansAdapter and acts on taps. onCreate reads an
 * optional action from the intent, builds the presenter and adapter, and calls loadPlans, which
 * asks the presenter for plans with interval and currency texts. The presenter replies through
 * displayAvailableSubscriptions, which caches the plans, and displayUserSubscriptions, which pairs
 * them with the user's subscriptions. A tap buys, opens the Play page or cancels, and a paid
 * result reloads.
 */
package uk.brinerix.template.mvp.subscriptionPlans;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.SubscriptionPlansAdapter;
import uk.brinerix.template.databinding.ActivitySubscriptionPlansBinding;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.GenericSubscription;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;

/**
 * The subscription plans with the user's own subscription on each: an inactive plan is bought
 * through the payment methods screen; an active one is managed (Google Play's subscription page)
 * or cancelled.
 */
public class SubscriptionPlansActivity extends BaseActivity implements SubscriptionPlansView,
        SubscriptionPlansAdapter.OnSubscriptionPlanClickedListener {

    /**
     * Extra holding a SubscriptionPlanAction constant's name as a string.
     */
    public static final String ARG_SUBSCRIPTION_PLAN_ACTION = "ARG_SUBSCRIPTION_PLAN_ACTION";
    /**
     * Lets onActivityResult pick out the payment screen's result.
     */
    private static final int PAYMENT_REQUEST_CODE = 200;

    public enum SubscriptionPlanAction {
        UNDEFINED,
        MANAGE_SUBSCRIPTION
    }

    private ActivitySubscriptionPlansBinding binding;
    private SubscriptionPlansPresenter presenter;
    private SubscriptionPlansAdapter adapter;
    /**
     * Plans from the last displayAvailableSubscriptions; starts empty so displayUserSubscriptions
     * never pairs against null.
     */
    private List<AvailableSubscriptionsResponse.SubscriptionData> plans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_plans);
        setupActionBar(binding.toolbar);
        presenter = new SubscriptionPlansPresenter(this, new CrmRepositoryImpl());

        SubscriptionPlanAction action = SubscriptionPlanAction.UNDEFINED;
        String actionName = getIntent().getStringExtra(ARG_SUBSCRIPTION_PLAN_ACTION);
        // A missing extra keeps UNDEFINED; any other string must equal a constant's name exactly,
        // or valueOf throws IllegalArgumentException.
        if (actionName != null) action = SubscriptionPlanAction.valueOf(actionName);
        binding.setAction(action);
        binding.setSkipLabel(presenter.loadString(getString(R.string.button_subscribe_later)));
        binding.skipButton.setOnClickListener(v -> finish());
        binding.noSubscriptionsLabel.setText(presenter.loadString(getString(R.string.subscription_error)));

        // The adapter receives the same action as the layout binding.
        adapter = new SubscriptionPlansAdapter(action, this);
        binding.subscriptionPlansRv.setLayoutManager(new LinearLayoutManager(this));
        binding.subscriptionPlansRv.setAdapter(adapter);
        loadPlans();
    }

    private void loadPlans() {
        presenter.getAvailableSubscriptions(this,
                presenter.loadString(getString(R.string.subscription_plan_interval)),
                presenter.loadString(getString(R.string.subscription_currency_text)));
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void displayAvailableSubscriptions(AvailableSubscriptionsResponse availableSubscriptionsResponse) {
        // A null response or null data counts as no plans, and user subscriptions are reset to
        // empty until displayUserSubscriptions runs again.
        plans = availableSubscriptionsResponse == null || availableSubscriptionsResponse.getData() == null
                ? new ArrayList<>() : availableSubscriptionsResponse.getData();
        adapter.setItems(plans, new ArrayList<>());
        // The empty label follows the adapter's item count, not plans.size(), so it reflects the
        // rows built from both lists.
        binding.noAvailableSubscriptions.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayUserSubscriptions(List<Subscriptions> subscriptions) {
        // Pairs the cached plans with the user's subscriptions, so it needs the plans first; plans
        // that arrive later reset the subscriptions to empty.
        adapter.setItems(plans, subscriptions == null ? new ArrayList<>() : subscriptions);
        binding.noAvailableSubscriptions.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayLoading(boolean isLoading) {
        binding.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Error error) {
        // A null error falls back to the generic error text.
        Toast.makeText(this, error == null ? presenter.loadString(getString(R.string.error_occurred_key)) : error.getDescription(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscriptionPlanSelected(GenericSubscription genericSubscription) {
        buy(genericSubscription);
    }

    @Override
    public void onSubscriptionPlanBSelected(boolean active, GenericSubscription genericSubscription, String paymentGateway) {
        // equalsIgnoreCase(null) is false, so an active plan with a null gateway falls through to
        // cancellation by plan id.
        if (!active) {
            buy(genericSubscription);
        } else if (SubscriptionPlansAdapter.GOOGLE_PLAY_GATEWAY.equalsIgnoreCase(paymentGateway)) {
            // A store subscription is managed in the store.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku="
                    + productId(genericSubscription) + "&package=" + getPackageName())));
        } else {
            presenter.cancelSubscription(genericSubscription.getPlanId());
        }
    }

    /**
     * Gives the Play product id for the sku parameter when the plan is full plan data with a Play
     * gateway; otherwise the plan id is used.
     */
    private String productId(GenericSubscription plan) {
        if (plan instanceof AvailableSubscriptionsResponse.SubscriptionData) {
            AvailableSubscriptionsResponse.PaymentGateways gateway =
                    ((AvailableSubscriptionsResponse.SubscriptionData) plan).getGooglePlayPaymentGateway();
            if (gateway != null) return gateway.getProductId();
        }
        return plan.getPlanId();
    }

    private void buy(GenericSubscription plan) {
        // Anonymous or signed-out users get only a login-required toast.
        if (presenter.isAnonymousUser() || !presenter.isUserLoggedIn()) {
            Toast.makeText(this, presenter.loadString(getString(R.string.login_required_key)), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only SubscriptionData is wrapped with Parcels and passed on; any other
        // GenericSubscription returns without feedback.
        if (!(plan instanceof AvailableSubscriptionsResponse.SubscriptionData)) return;
        Intent intent = new Intent(this, PaymentMethodsActivity.class);
        intent.putExtra(PaymentMethodsActivity.ARG_DATA, Parcels.wrap(plan));
        startActivityForResult(intent, PAYMENT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; a cancelled payment leaves the list unchanged. The reload passes
        // through displayAvailableSubscriptions again, which empties the user subscriptions until
        // they are delivered anew.
        if (requestCode == PAYMENT_REQUEST_CODE && resultCode == RESULT_OK) loadPlans();
    }
}
