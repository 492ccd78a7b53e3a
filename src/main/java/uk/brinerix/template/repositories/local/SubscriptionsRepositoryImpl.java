/*
 * Keeps the available subscription plans as one JSON value under a preferences key, replaced whole
 * by each set.
 */
package uk.brinerix.template.repositories.local;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;

public class SubscriptionsRepositoryImpl extends BaseRepository implements SubscriptionsRepository {

    private static final String AVAILABLE_SUBSCRIPTIONS_KEY = "AVAILABLE_SUBSCRIPTIONS";

    @Override
    public void setAvailableSubscriptions(List<AvailableSubscriptionsResponse.SubscriptionData> data) {
        write(AVAILABLE_SUBSCRIPTIONS_KEY, data);
    }

    @Override
    public List<AvailableSubscriptionsResponse.SubscriptionData> getAvailableSubscriptions() {
        List<AvailableSubscriptionsResponse.SubscriptionData> data = read(AVAILABLE_SUBSCRIPTIONS_KEY,
                new TypeToken<List<AvailableSubscriptionsResponse.SubscriptionData>>() {}.getType());
        // A missing value reads as a new empty list, so callers need no null check.
        return data != null ? data : new ArrayList<>();
    }
}
