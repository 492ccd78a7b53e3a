/*
 * Holds six switches, filled by Gson from the keys in the @SerializedName annotations, that say
 * which kinds of asset may be favourited. Each getter returns its field unchanged. A key missing
 * from the JSON leaves its field false, so a kind stays off unless the response turns it on.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The asset types the user may mark as favourites.
 */
public class EnabledFavorites {
    @SerializedName("movies_favorites_active")
    protected boolean moviesFavoritesActive;

    @SerializedName("series_favorites_active")
    protected boolean seriesFavoritesActive;

    @SerializedName("seasons_favorites_active")
    protected boolean seasonsFavoritesActive;

    @SerializedName("episodes_favorites_active")
    protected boolean episodesFavoritesActive;

    /**
     * Unlike the other five keys, this one uses the singular "channel" rather than a plural.
     */
    @SerializedName("channel_favorites_active")
    protected boolean channelFavoritesActive;

    @SerializedName("event_favorites_active")
    protected boolean eventFavoritesActive;

    public boolean isMoviesFavoritesActive() {
        return moviesFavoritesActive;
    }

    public boolean isSeriesFavoritesActive() {
        return seriesFavoritesActive;
    }

    public boolean isSeasonsFavoritesActive() {
        return seasonsFavoritesActive;
    }

    public boolean isEpisodesFavoritesActive() {
        return episodesFavoritesActive;
    }

    public boolean isChannelFavoritesActive() {
        return channelFavoritesActive;
    }

    public boolean isEventFavoritesActive() {
        return eventFavoritesActive;
    }
}
