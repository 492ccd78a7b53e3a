/*
 * Holds a profile's progress on one asset as parsed from JSON, wrapped in a data object. Two
 * getters expose the recent episode's ids, with -1 standing for anything missing. updateEpisode
 * replaces the recent episode locally.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * What the profile has done with an asset: for a series, the episode watched last.
 */
@Parcel
public class AccountAssetInfoResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    /**
     * Returns -1 when either data or recentEpisode is absent, so callers need no null checks of
     * their own.
     */
    public int getRecentEpisodeEpisodeId() {
        return data != null && data.recentEpisode != null ? data.recentEpisode.getEpisodeId() : -1;
    }

    public int getRecentEpisodeSeasonId() {
        return data != null && data.recentEpisode != null ? data.recentEpisode.getSeasonId() : -1;
    }

    /** Makes the given episode the recent one. */
    public void updateEpisode(Contents episode) {
        // A null episode leaves the stored state unchanged, and missing data is created so the
        // assignment below cannot fail.
        if (episode == null) return;
        if (data == null) data = new Data();
        int seasonId = -1;
        try {
            // The season id arrives as text. "12" becomes 12, while null or text such as "S1"
            // leaves -1.
            if (episode.getSeasonId() != null) seasonId = Integer.parseInt(episode.getSeasonId());
        } catch (NumberFormatException ignored) {
        }
        data.recentEpisode = new RecentEpisode(seasonId, episode.getId());
    }

    @Parcel
    public static class Data {
        @SerializedName("recent_episode")
        protected RecentEpisode recentEpisode;

        public RecentEpisode getRecentEpisode() {
            return recentEpisode;
        }
    }
}
