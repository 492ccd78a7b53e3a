package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * The subscription plans on offer.
 */
public class AvailableSubscriptionsResponse {
    public static final String GATEWAY_GOOGLE_PLAY = "google play";

    @SerializedName("data")
    protected List<SubscriptionData> data;

    public List<SubscriptionData> getData() {
        return data;
    }

    /**
     * A plan on offer: the gateways it can be paid through, whether it renews, when a
     * non-renewing plan expires (Unix milliseconds) and its free trial in days.
     */
    @Parcel
    public static class SubscriptionData extends GenericSubscription {
        @SerializedName("id")
        protected int id;

        @SerializedName("auto_renewal")
        protected boolean autoRenewal;

        @SerializedName("expiry_date")
        protected long expiryDate;

        @SerializedName("trial_time")
        protected int trialTime;

        public int getId() { return id; }

        public boolean isAutoRenewal() { return autoRenewal; }

        public long getExpiryDate() { return expiryDate; }

        public int getTrialTime() { return trialTime; }

        public boolean hasTrialTime() { return trialTime > 0; }

        /** The Google Play gateway of the plan, or null. */
        public PaymentGateways getGooglePlayPaymentGateway() {
            if (paymentGateways == null) return null;
            for (PaymentGateways gateway : paymentGateways) {
                if (GATEWAY_GOOGLE_PLAY.equals(gateway.gateway)) return gateway;
            }
            return null;
        }
    }

    /**
     * A payment gateway ("google play", "stripe") and the product id of the plan there.
     */
    @Parcel
    public static class PaymentGateways {
        @SerializedName("gateway")
        protected String gateway;

        @SerializedName("store_product_id")
        protected String productId;

        public String getGateway() { return gateway; }

        public String getProductId() { return productId; }
    }
}
