/*
 * Gson-mapped entitlement payload that is also marked @Parcel, so Parceler can carry it and its
 * nested Data entries between Android components. Each Data entry pairs a product id with a
 * product type, and whether the list has any entries decides isEntitled.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * The entitlements (subscriptions or purchases) that let the user play an asset; none means not
 * entitled.
 */
@Parcel
public class AssetEntitlementResponse {
    @SerializedName("data")
    protected List<Data> data;

    public AssetEntitlementResponse() {
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * True only for a non-null list with at least one entry. For example, null gives false, an
     * empty list gives false, and one Data entry gives true.
     */
    public boolean isEntitled() {
        return data != null && !data.isEmpty();
    }

    @Parcel
    public static class Data {
        @SerializedName("product_id")
        protected String productId;

        @SerializedName("product_type")
        protected String productType;

        public Data() {
        }

        public String getProductId() {
            return productId;
        }

        public String getProductType() {
            return productType;
        }
    }
}
