package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * What an offered plan and a user's subscription have in common: the plan, its name, its billing
 * interval, a headline and the price as text.
 */
@Parcel
public class GenericSubscription {
    @SerializedName("plan_id")
    protected String planId;

    @SerializedName("plan_name")
    protected String planName;

    @SerializedName("plan_interval")
    protected String planInterval;

    @SerializedName("headline")
    protected String headline;

    @SerializedName("formatted_price")
    protected String formattedPrice = "";

    @SerializedName("payment_gateways")
    protected List<AvailableSubscriptionsResponse.PaymentGateways> paymentGateways;

    public String getPlanId() { return planId; }

    public String getPlanName() { return planName; }

    public String getPlanInterval() { return planInterval; }

    public String getHeadline() { return headline; }

    public List<AvailableSubscriptionsResponse.PaymentGateways> getPaymentGateways() { return paymentGateways; }

    public String getFormattedPrice() { return formattedPrice != null ? formattedPrice : ""; }
}
