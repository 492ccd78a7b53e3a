/*
 * Describes one playable stream parsed by Gson and turns it into the player's PlayVideoParams. The
 * short createPlayVideoParams pulls the name, id and image URLs from a Contents and delegates to
 * the long form. The long form builds account data from videoProviderDetails, then a VideoData for
 * the asset, then the play parameters. toLong converts the asset id, so a non-numeric id gives a
 * null asset instead of an exception.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.Collections;

import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData;
import uk.brinerix.multiplayerview.data.models.ImageData;
import uk.brinerix.multiplayerview.data.models.VideoData;
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams;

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

    /**
     * May be null, and then createPlayVideoParams builds no player account data.
     */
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

    /**
     * Returns false whenever this stream has no id, even if videoId is null too.
     */
    public boolean isSameVideoId(String videoId) {
        return id != null && id.equals(videoId);
    }

    /** Play parameters for this stream of the given asset, starting at seekTime milliseconds. */
    public PlayVideoParams createPlayVideoParams(long seekTime, Contents content) {
        // With no content, every asset field is null; only seekTime, this stream's url and its
        // provider account reach the player.
        if (content == null) return createPlayVideoParams(null, null, null, seekTime, null, null, null, null);
        // The numeric id is turned into a string, and the long form parses it back with toLong.
        // The poster URL fills the portrait slot and the wide banner fills the landscape slot.
        return createPlayVideoParams(content.getName(), String.valueOf(content.getId()), content.getPlaylistId(), seekTime,
                content.getCastImageUrl(), content.getPosterImageUrl(), content.getWideBannerImageUrl(), content);
    }

    /**
     * Play parameters for this stream, starting at seekTime milliseconds: the video is named after
     * the asset, carries the player account of the stream and the asset's landscape image, and
     * casts with castImageUrl.
     */
    public PlayVideoParams createPlayVideoParams(String assetName, String assetId, String playlistId, long seekTime,
                                                 String castImageUrl, String portraitImageUrl, String landscapeImageUrl,
                                                 Contents content) {
        // "123" gives 123L; null, "abc" or a value beyond the long range gives null.
        Long asset = toLong(assetId);
        // Copies the account id and policy key from the provider details and leaves the third
        // argument null.
        BrightcoveAccountData accountData = videoProviderDetails != null
                ? new BrightcoveAccountData(videoProviderDetails.accountId, videoProviderDetails.policyKey, null) : null;
        // When an asset is given, it is wrapped in a one-element list; the remaining literal
        // arguments are the same for every stream built here.
        VideoData videoData = new VideoData(null, asset, assetName, null, url, accountData,
                landscapeImageUrl != null ? new ImageData(landscapeImageUrl, null) : null,
                content != null ? Collections.singletonList(new VideoData.AssetContainer(content)) : null,
                VideoData.DownloadStatus.NOT_DOWNLOADED, 0, 0L, true, -1L, 0L);
        PlayVideoParams params = PlayVideoParams.createPlayVideoParams(videoData, url, null, seekTime, null, null,
                new String[0], null, null, castImageUrl != null ? new ImageData(castImageUrl, null) : null);
        // The factory's result is null-checked before use. The playlist item id falls back to the
        // asset id, so a null playlist with asset "123" sets "123".
        if (params != null) params.setPlaylistItemId(playlistId != null ? playlistId : assetId);
        return params;
    }

    /**
     * Catches the NumberFormatException that Long.valueOf throws for text, spaces or overflow and
     * returns null instead, so a bad id does not abort building play parameters.
     */
    private static Long toLong(String value) {
        try {
            return value != null ? Long.valueOf(value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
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
