/*
 * Wraps the user's subscription list under "data", which is null when that key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSubscriptionsResponse {
    @SerializedName("data")
    protected List<Subscriptions> data;

    public List<Subscriptions> getData() {
        return data;
    }
}
