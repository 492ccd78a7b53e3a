package uk.brinerix.template.repositories.local;

import java.util.List;

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;

/**
 * The subscription plans the CRM offers, as last loaded.
 */
public interface SubscriptionsRepository {

    void setAvailableSubscriptions(List<AvailableSubscriptionsResponse.SubscriptionData> data);

    /** An empty list when none were loaded. */
    List<AvailableSubscriptionsResponse.SubscriptionData> getAvailableSubscriptions();
}
