/*
 * Maps five backend feature switches from JSON into booleans that the getters return unchanged. A
 * key the response leaves out stays false, so each feature is off by default. The getter names mix
 * the get and is prefixes.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Optional features the backend turns on for this app.
 */
public class FeatureFlags {
    @SerializedName("supports_multiple_languages")
    protected boolean supportsMultipleLanguages;

    /**
     * The JSON key here lacks the "supports_" prefix that the field name carries.
     */
    @SerializedName("transaction_history")
    protected boolean supportsTransactionHistory;

    @SerializedName("details_show_all_genres")
    protected boolean detailsShowAllGenres;

    @SerializedName("my_stuff_purchases")
    protected boolean myStuffPurchases;

    @SerializedName("supports_show_number_users_rated")
    protected boolean supportsShowNumberUsersRated;

    public boolean getSupportsMultipleLanguages() {
        return supportsMultipleLanguages;
    }

    public boolean getSupportsTransactionHistory() {
        return supportsTransactionHistory;
    }

    public boolean isDetailsShowAllGenres() {
        return detailsShowAllGenres;
    }

    public boolean isMyStuffPurchases() {
        return myStuffPurchases;
    }

    public boolean getSupportsShowNumberUsersRated() {
        return supportsShowNumberUsersRated;
    }
}
