/*
 * Holds the per-profile feature switches and the bookmark reporting interval, read by Gson from
 * snake_case keys. Each flag is a primitive boolean, so a key missing from the JSON leaves it
 * false. The interval is a boxed Long, so a missing value stays null rather than becoming 0.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The account features a profile may use.
 */
public class ProfileFeatures {
    /** Seconds between bookmark reports while playing. */
    @SerializedName("bookmark_ping_interval")
    protected Long bookmarkPingInterval;

    @SerializedName("favorites_active")
    protected boolean favoritesActive;

    @SerializedName("downloads_active")
    protected boolean downloadsActive;

    @SerializedName("manage_account_active")
    protected boolean manageAccountActive;

    @SerializedName("purchases_active")
    protected boolean purchasesActive;

    @SerializedName("rating_active")
    protected boolean ratingActive;

    @SerializedName("device_management_active")
    protected boolean deviceManagementActive;

    @SerializedName("change_password_active")
    protected boolean changePasswordActive;

    @SerializedName("subscriptions_active")
    protected boolean subscriptionsActive;

    /** Offer the subscription plans right after login. */
    @SerializedName("show_subscriptions_startup")
    protected boolean showSubscriptionsStartup;

    /**
     * Returns null when the server sent no interval, so callers must check before unboxing.
     */
    public Long getBookmarkPingInterval() { return bookmarkPingInterval; }

    public boolean isShowSubscriptionsStartup() { return showSubscriptionsStartup; }

    /** 1 when the user may rate assets, else 0. */
    public int getRating() { return ratingActive ? 1 : 0; }

    /**
     * Each flag below is returned unchanged; only getRating converts one flag to a number.
     */
    public boolean isFavoritesActive() { return favoritesActive; }

    public boolean isDownloadsActive() { return downloadsActive; }

    public boolean isManageAccountActive() { return manageAccountActive; }

    public boolean isPurchasesActive() { return purchasesActive; }

    /**
     * This reads the same field as getRating: true here matches 1 there.
     */
    public boolean isRatingActive() { return ratingActive; }

    public boolean isDeviceManagementActive() { return deviceManagementActive; }

    public boolean isChangePasswordActive() { return changePasswordActive; }

    public boolean isSubscriptionsActive() { return subscriptionsActive; }
}
