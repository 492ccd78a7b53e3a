/*
 * Gson fills this product from the store's JSON, and the Parceler annotation lets it be passed in
 * a Parcel through StoreProductIds$$Parcelable. That wrapper reads and writes these protected
 * fields directly and in a fixed order, so adding or reordering a field means updating write and
 * read together.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * A store product that unlocks an asset: its store id, type (subscription, buy, rent), name,
 * price and billing interval.
 */
@Parcel
public class StoreProductIds {
    @SerializedName("id")
    protected int id;

    @SerializedName("product_id")
    protected String productId;

    @SerializedName("product_type")
    protected String productType;

    @SerializedName("product_name")
    protected String productName;

    /**
     * Stored as a float, and the Parcelable wrapper writes and reads it with the float calls too.
     */
    @SerializedName("price")
    protected float price;

    @SerializedName("currency")
    protected String currency;

    @SerializedName("product_interval")
    protected String productInterval;

    /**
     * Null when the payload omits the key. After a round trip through a Parcel it comes back as an
     * ArrayList, and null stays null.
     */
    @SerializedName("payment_gateways")
    protected List<AvailableSubscriptionsResponse.PaymentGateways> paymentGateways;

    public int getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductName() {
        return productName;
    }

    public float getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getProductInterval() {
        return productInterval;
    }

    public List<AvailableSubscriptionsResponse.PaymentGateways> getPaymentGateways() {
        return paymentGateways;
    }
}
