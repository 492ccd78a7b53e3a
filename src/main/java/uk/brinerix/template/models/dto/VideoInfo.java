package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One stream of an asset ("stream", "trailer", "live"): its id, its URL and the player account
 * that serves it.
 */
@Parcel
public class VideoInfo {
    @SerializedName("id")
    protected String id;

    @SerializedName("type")
    protected String type;

    @SerializedName("name")
    protected String name;

    @SerializedName("url")
    protected String url;

    @SerializedName("video_provider_details")
    protected VideoProviderDetails videoProviderDetails;

    public VideoInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public VideoProviderDetails getVideoProviderDetails() {
        return videoProviderDetails;
    }

    public boolean isSameVideoId(String videoId) {
        return id != null && id.equals(videoId);
    }

    /**
     * The player that serves the stream ("brightcove" or "exoplayer") and its account.
     */
    @Parcel
    public static class VideoProviderDetails {
        @SerializedName("name")
        protected String name;

        @SerializedName("account_id")
        protected String accountId;

        @SerializedName("policy_key")
        protected String policyKey;

        @SerializedName("client_id")
        protected String clientId;

        public VideoProviderDetails() {
        }

        public String getName() {
            return name;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getPolicyKey() {
            return policyKey;
        }

        public String getClientId() {
            return clientId;
        }
    }
}
