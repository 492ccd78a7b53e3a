package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A subscription of the user: its plan, the store it was bought through, its status and, during
 * a trial, when the trial ends (Unix seconds).
 */
@Parcel
public class Subscriptions extends GenericSubscription {
    public enum STATUS {
        ACTIVE("active"),
        TRIAL("trial"),
        PENDING_CANCELATION("pending_cancelation"),
        CANCELED("canceled"),
        EXPIRED("expired"),
        UNKNOWN("unknown");

        private final String value;

        STATUS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /** The status with this value, ignoring case, or UNKNOWN. */
        public static STATUS getStatus(String value) {
            for (STATUS status : values()) {
                if (status.value.equalsIgnoreCase(value)) return status;
            }
            return UNKNOWN;
        }
    }

    @SerializedName("payment_gateway")
    protected String paymentGateway;

    @SerializedName("subscription_status")
    protected String subscriptionStatus;

    @SerializedName("trial_end_time")
    protected String trialEndTime;

    @SerializedName("active")
    protected boolean active;

    public String getPaymentGateway() { return paymentGateway; }

    public String getSubscriptionStatus() { return subscriptionStatus; }

    public String getTrialEndTime() { return trialEndTime; }

    public boolean isActive() { return active; }
}
