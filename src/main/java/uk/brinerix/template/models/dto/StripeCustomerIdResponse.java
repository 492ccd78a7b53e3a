package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The user's Stripe customer id and the publishable key to create card tokens with.
 */
public class StripeCustomerIdResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("customer_id")
        protected String customerId;

        @SerializedName("stripe_key")
        protected String stripeKey;

        public String getCustomerId() { return customerId; }

        public String getStripeKey() { return stripeKey; }
    }
}
