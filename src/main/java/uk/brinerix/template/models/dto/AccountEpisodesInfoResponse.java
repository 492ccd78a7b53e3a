package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the profile has done with each episode of a season: bookmark and whether it was watched.
 */
public class AccountEpisodesInfoResponse {
    @SerializedName("data")
    protected List<EpisodeInfo> data;

    public List<EpisodeInfo> getData() {
        return data;
    }

    /** The info of this episode, or null. */
    public EpisodeInfo findAccountEpisodeInfo(Contents episode) {
        if (data == null || episode == null) return null;
        for (EpisodeInfo info : data) {
            if (info != null && info.assetId == episode.getId()) return info;
        }
        return null;
    }

    public static class EpisodeInfo {
        @SerializedName("asset_id")
        protected int assetId;

        @SerializedName("bookmark")
        protected int bookmark;

        @SerializedName("watched")
        protected boolean watched;

        public int getAssetId() {
            return assetId;
        }

        public int getBookmark() {
            return bookmark;
        }

        public boolean isWatched() {
            return watched;
        }
    }
}
