/*
 * Shows the subscription plans that can be offered, each marked with the user's own subscription
 * state for that plan. setItems filters the available plans by payment gateway and by the user's
 * subscriptions, combines the result with those subscriptions, diffs it against the current list
 * and stores both lists. Bind then looks up each plan's user subscription to choose status labels.
 * A click reports the plan, whether it is active and which gateway it uses. getItemViewType
 * returns VIEW_2 for every row, so rows are built from the B layout and ViewHolderB.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBinding;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBinding;
import uk.brinerix.template.extensions.GenericSubscriptionKt;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.GenericSubscription;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;
import uk.brinerix.template.utils.ListUtils;

public class SubscriptionPlansAdapter extends RecyclerView.Adapter<SubscriptionPlansAdapter.ViewHolder> {

    /**
     * Compared case-insensitively against gateway names, both when filtering plans and when
     * choosing a fallback gateway on click.
     */
    public static final String GOOGLE_PLAY_GATEWAY = "google play";

    /**
     * Both lists stay the same instances and are refilled in place by setItems, so holders reading
     * them see the latest data.
     */
    private List<GenericSubscription> items = new ArrayList<>();
    private List<Subscriptions> userSubscriptions = new ArrayList<>();

    private OnSubscriptionPlanClickedListener listener;
    /**
     * Passed unchanged to the binding of every B row. It is null when the one-argument constructor
     * is used.
     */
    private SubscriptionPlansActivity.SubscriptionPlanAction subscriptionPlanAction;
    private BasePresenter presenter;

    public SubscriptionPlansAdapter(OnSubscriptionPlanClickedListener listener) {
        this.presenter = BasePresenter.getInstance();
        this.listener = listener;
    }

    public SubscriptionPlansAdapter(SubscriptionPlansActivity.SubscriptionPlanAction subscriptionPlanAction, OnSubscriptionPlanClickedListener listener) {
        this.presenter = BasePresenter.getInstance();
        this.subscriptionPlanAction = subscriptionPlanAction;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the codes of VIEW_1 and VIEW_2 get a holder, and any other code returns null.
        if (ViewType.VIEW_1.getValue() == viewType) {
            ListItemSubscriptionPlansBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_subscription_plans, parent, false);
            return new ViewHolderA(binding);
        } else if (ViewType.VIEW_2.getValue() == viewType) {
            ListItemSubscriptionPlansBBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_subscription_plans_b, parent, false);
            return new ViewHolderB(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GenericSubscription genericSubscription = items.get(position);
        holder.bind(genericSubscription);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports VIEW_2, so each row uses ViewHolderB.
        return ViewType.VIEW_2.getValue();
    }

    public void setItems(List<AvailableSubscriptionsResponse.SubscriptionData> genericSubscriptions,
                         List<Subscriptions> userSubscriptions) {
        // A plan is kept if any of its payment gateways is named "google play" in any case, or if
        // a user subscription with the same plan id, compared case-insensitively, is ACTIVE or
        // TRIAL. Example: a plan offered only through another gateway stays while the user's
        // subscription to it is TRIAL, and drops out once that status becomes EXPIRED.
        List<GenericSubscription> result = AdapterExtensionsKt.combineWithLegacy(ListUtils.filter(genericSubscriptions, genericSubscription ->
                        ListUtils.hasElement(genericSubscription.getPaymentGateways(), paymentGateways -> paymentGateways.getGateway().equalsIgnoreCase(GOOGLE_PLAY_GATEWAY))
                                || ListUtils.hasElement(userSubscriptions,
                                userSubscription -> {
                                    boolean isActive = false;
                                    // Null entries in userSubscriptions never count as a match.
                                    if (userSubscription != null) {
                                        Subscriptions.STATUS subscriptionStatus = Subscriptions.STATUS.getStatus(userSubscription.getSubscriptionStatus());
                                        isActive = genericSubscription.getPlanId().equalsIgnoreCase(userSubscription.getPlanId()) &&
                                                (subscriptionStatus == Subscriptions.STATUS.ACTIVE || subscriptionStatus == Subscriptions.STATUS.TRIAL);
                                    }
                                    return isActive;
                                })),
                userSubscriptions);
        // The diff must be computed before clear(), because the callback holds this.items and
        // would otherwise compare against an empty old list.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SubscriptionsDiffCallback(this.items, result));
        this.items.clear();
        this.items.addAll(result);
        // The user subscriptions are replaced before dispatching, so rows rebound after the
        // notifications find the new states in getUserSubscription.
        this.userSubscriptions.clear();
        this.userSubscriptions.addAll(userSubscriptions);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Layout-A row, which registers itself as the root's click listener once, at creation.
     */
    public class ViewHolderA extends ViewHolder<ListItemSubscriptionPlansBinding> {

        public ViewHolderA(ListItemSubscriptionPlansBinding binding) {
            super(binding);
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void bind(GenericSubscription genericSubscription) {
            binding.setIsPriceAvailable(GenericSubscriptionKt.isPriceAvailable(genericSubscription, presenter.getAppLanguage()));
            binding.setSubscriptionPlan(genericSubscription);
            // The interval text comes from presenter.loadString, with the plan's interval as the
            // key.
            binding.setSubscriptionPlanInterval(presenter.loadString(genericSubscription.getPlanInterval()));
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Reads the plan at click time, so a recycled row reports the plan it currently shows.
            listener.onSubscriptionPlanSelected(items.get(getAdapterPosition()));
        }
    }

    public class ViewHolderB extends ViewHolder<ListItemSubscriptionPlansBBinding> {

        public ViewHolderB(ListItemSubscriptionPlansBBinding binding) {
            super(binding);
        }

        /**
         * Returns the first non-null user subscription whose plan id equals the plan's id exactly,
         * with case counted, or null if none does.
         */
        private Subscriptions getUserSubscription(GenericSubscription genericSubscription) {
            for (Subscriptions subscription : userSubscriptions) {
                if (subscription != null && subscription.getPlanId().equals(genericSubscription.getPlanId())) return subscription;
            }
            return null;
        }

        @Override
        public void bind(GenericSubscription genericSubscription) {
            Context context = binding.getRoot().getContext();

            Subscriptions userSubscription = getUserSubscription(genericSubscription);
            // Canceling means a subscription exists but isActive() is false. It changes the label
            // only when the status is ACTIVE.
            boolean isCanceling = userSubscription != null && !userSubscription.isActive();
            Subscriptions.STATUS userSubscriptionStatus = userSubscription != null
                    ? Subscriptions.STATUS.getStatus(userSubscription.getSubscriptionStatus()) : Subscriptions.STATUS.UNKNOWN;

            String subscribeLabel;
            switch (userSubscriptionStatus) {
                case TRIAL:
                    subscribeLabel = presenter.loadString(context.getString(R.string.subscription_status_current));
                    break;
                // EXPIRED falls through to the subscribe label and also clears userSubscription,
                // so the binding and onClick treat an expired plan as having no user subscription.
                case EXPIRED:
                    userSubscription = null;
                case UNKNOWN:
                default:
                    subscribeLabel = presenter.loadString(context.getString(R.string.subscription_status_subscribe));
                    break;
                case PENDING_CANCELATION:
                    subscribeLabel = presenter.loadString(context.getString(R.string.subscription_status_pending_cancelation));
                    break;
                // An ACTIVE subscription whose isActive() is false shows the pending-cancelation
                // text, and otherwise the unsubscribe text.
                case ACTIVE:
                    subscribeLabel = presenter.loadString(context.getString(isCanceling ?
                            R.string.subscription_status_pending_cancelation : R.string.subscription_status_unsubscribe));
                    break;
            }

            String subscriptionStateLabel;
            // Second label, for the state: CANCELED and EXPIRED show cancel, TRIAL and ACTIVE show
            // current, PENDING_CANCELATION shows pending, and UNKNOWN or any other status shows an
            // empty string.
            switch (userSubscriptionStatus) {
                case CANCELED:
                case EXPIRED:
                    subscriptionStateLabel = presenter.loadString(context.getString(R.string.subscription_status_cancel));
                    break;
                case TRIAL:
                case ACTIVE:
                    subscriptionStateLabel = presenter.loadString(context.getString(R.string.subscription_status_current));
                    break;
                case PENDING_CANCELATION:
                    subscriptionStateLabel = presenter.loadString(context.getString(R.string.subscription_status_pending_cancelation));
                    break;
                default:
                    subscriptionStateLabel = "";
                    break;
            }

            // True only for the last plan. With 3 items, indexOf returns 2 for the third plan,
            // which equals size - 1.
            binding.setIsBottomElement(genericSubscription != null && items.indexOf(genericSubscription) == items.size() - 1);
            binding.setCurrentLabel(presenter.loadString(context.getString(R.string.subscription_status_current)));
            binding.setSubscribeLabel(subscribeLabel);
            // The subscribe and unsubscribe labels both receive the same text, derived from the
            // status.
            binding.setUnsubscribeLabel(subscribeLabel);
            // Clearing the transformation method removes any text transformation, such as
            // all-caps, set on these views.
            binding.subscriptionStatusTv1.setTransformationMethod(null);
            binding.subscriptionStatusTv2.setTransformationMethod(null);
            binding.setSubscriptionStateLabel(subscriptionStateLabel);
            binding.setRenewalDateLabel(presenter.loadString(context.getString(R.string.subscription_renewal_date)));
            binding.setPurchaseFromLabel(presenter.loadString(context.getString(R.string.subscription_purchased_from)));
            binding.setAction(subscriptionPlanAction);

            binding.setUserSubscription(userSubscription);
            binding.setIsPriceAvailable(GenericSubscriptionKt.isPriceAvailable(genericSubscription, presenter.getAppLanguage()));
            binding.setSubscriptionPlan(genericSubscription);
            binding.setSubscriptionPlanInterval(genericSubscription != null ?
                    presenter.loadString(genericSubscription.getPlanInterval()) : null);
            // The holder itself is passed to the binding as the click handler, rather than being
            // attached to the root directly as in layout A.
            binding.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // With no bound user subscription, the click reports active as false and an empty
            // gateway.
            boolean active = false;
            String paymentGateway = "";
            if (binding.getUserSubscription() != null) { //There is a subscription associated with this genericSubscription
                Subscriptions.STATUS status =
                        Subscriptions.STATUS.getStatus(binding.getUserSubscription().getSubscriptionStatus());
                // TRIAL, ACTIVE and PENDING_CANCELATION count as active, while CANCELED, UNKNOWN
                // and other statuses do not.
                active = status == Subscriptions.STATUS.TRIAL ||
                        status == Subscriptions.STATUS.ACTIVE ||
                        status == Subscriptions.STATUS.PENDING_CANCELATION;
                paymentGateway = binding.getUserSubscription().getPaymentGateway();
                // When the subscription names no gateway, the plan's own "google play" entry
                // supplies the name as it is stored on the plan. If the plan has no such entry,
                // paymentGateway stays null.
                if (paymentGateway == null) {
                    AvailableSubscriptionsResponse.PaymentGateways pg =
                            ListUtils.findFirstOrNull(binding.getSubscriptionPlan().getPaymentGateways(),
                                    paymentGateways -> paymentGateways.getGateway().equalsIgnoreCase(GOOGLE_PLAY_GATEWAY));
                    if (pg != null) {
                        paymentGateway = pg.getGateway();
                    }
                }
            }
            listener.onSubscriptionPlanBSelected(active, items.get(getAdapterPosition()), paymentGateway);
        }
    }

    /**
     * Base holder for both layouts, keeping the typed binding. Each subclass supplies bind and
     * onClick.
     */
    public abstract class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected T binding;

        public ViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public abstract void bind(GenericSubscription genericSubscription);
    }

    /**
     * View-type codes for the two plan layouts. NOT_DEFINED (-1) has no layout.
     */
    public enum ViewType {
        VIEW_1(0),
        VIEW_2(1),
        NOT_DEFINED(-1);
        private int value;

        ViewType(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Layout-A clicks call the first method. Layout-B clicks call the second, with the state
     * worked out in onClick.
     */
    public interface OnSubscriptionPlanClickedListener {
        void onSubscriptionPlanSelected(GenericSubscription genericSubscription);

        void onSubscriptionPlanBSelected(boolean active, GenericSubscription genericSubscription, String paymentGateway);
    }
}
