/*
 * Gson reads the list from the "subscriptions" key.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileSubscriptionsResponse {
    @SerializedName("subscriptions")
    protected List<Subscriptions> subscriptions;

    /** Never null. */
    public List<Subscriptions> getSubscriptions() {
        // When the key was absent, a new empty list is returned each call and is not stored.
        return subscriptions != null ? subscriptions : new ArrayList<>();
    }
}
