package uk.brinerix.template.mvp.subscriptionPlans;

import java.util.List;

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * The plans on offer and the user's own subscriptions, each possibly null.
 */
public interface SubscriptionPlansView extends BaseView {
    void displayAvailableSubscriptions(AvailableSubscriptionsResponse availableSubscriptionsResponse);

    void displayUserSubscriptions(List<Subscriptions> subscriptions);
}
