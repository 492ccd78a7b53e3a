package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Where a profile stopped watching an asset, in seconds. uniqueId joins the asset and profile
 * ids so one asset has a bookmark per profile.
 */
public class Bookmark {
    @SerializedName("bookmark")
    protected int bookmark;

    @SerializedName("asset_id")
    protected int assetId;

    @SerializedName("status")
    protected String status;

    protected int profileId;
    protected long uniqueId;
    protected boolean offline;

    public Bookmark() {
    }

    public Bookmark(int bookmark, String status, String assetId, int profileId, boolean offline) {
        this.bookmark = bookmark;
        this.status = status;
        this.assetId = Integer.parseInt(assetId);
        this.profileId = profileId;
        this.offline = offline;
    }

    public int getBookmark() { return bookmark; }

    public int getAssetId() { return assetId; }

    public String getStatus() { return status; }

    public int getProfileId() { return profileId; }

    public void setProfileId(int profileId) { this.profileId = profileId; }

    public long getUniqueId() { return uniqueId; }

    public void setUniqueId(long uniqueId) { this.uniqueId = uniqueId; }

    public boolean isOffline() { return offline; }
}
