/*
 * Holds the accessibility ids of a details page as thirteen strings with "details_" defaults;
 * createAccessibilityIDs swaps that prefix for the asset's type on six of them. The public no-arg
 * constructor and the non-private fields let the Parceler wrapper in this package build an
 * instance and set each field directly.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.content.Context;

import org.parceler.Parcel;

import uk.brinerix.template.models.dto.AssetResponse;

/**
 * Ids of a details page, prefixed with the asset type ("movies_poster", "series_poster", ...).
 */
@Parcel
public class DetailsAccessibilityIDs {
    /**
     * Protected rather than private because the wrapper reads and writes these fields directly;
     * renaming one needs the same rename there.
     */
    protected String poster = "details_poster";
    protected String assetTitle = "details_asset_title";
    protected String description = "details_description";
    protected String metadataInfo = "details_metadata_info";
    protected String ratingStars = "details_rating_stars";
    protected String viewAllButton = "details_view_all_button";
    protected String seasonTitle = "details_season_title";
    protected String seasonsListContainer = "details_seasons_list_container";
    protected String episodeNumber = "details_episode_number";
    protected String episodeTitle = "details_episode_title";
    protected String selectedEpisodeNumber = "details_selected_episode_number";
    protected String selectedEpisodeTitle = "details_selected_episode_title";
    protected String relatedTitle = "details_related_title";

    /**
     * Needed by the wrapper's read(), which creates the instance before reading any field.
     */
    public DetailsAccessibilityIDs() {
    }

    public String getPoster() {
        return poster;
    }

    public String getAssetTitle() {
        return assetTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getMetadataInfo() {
        return metadataInfo;
    }

    public String getRatingStars() {
        return ratingStars;
    }

    public String getViewAllButton() {
        return viewAllButton;
    }

    public String getSeasonTitle() {
        return seasonTitle;
    }

    public String getSeasonsListContainer() {
        return seasonsListContainer;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getSelectedEpisodeNumber() {
        return selectedEpisodeNumber;
    }

    public String getSelectedEpisodeTitle() {
        return selectedEpisodeTitle;
    }

    public String getRelatedTitle() {
        return relatedTitle;
    }

    /** The ids of the details page of this asset; "details_" ones without an asset type. */
    public static DetailsAccessibilityIDs createAccessibilityIDs(Context context, AssetResponse assetResponse) {
        DetailsAccessibilityIDs ids = new DetailsAccessibilityIDs();
        // A null response, a null data asset or a null type leaves type null and keeps the
        // defaults; an empty type does the same on the next line.
        String type = assetResponse != null && assetResponse.getDataAsset() != null ? assetResponse.getDataAsset().getType() : null;
        if (type == null || type.isEmpty()) return ids;
        // Only these six ids take the type: with type "movies", poster becomes "movies_poster"
        // while seasonTitle stays "details_season_title".
        ids.poster = type + "_poster";
        ids.assetTitle = type + "_asset_title";
        ids.description = type + "_description";
        ids.metadataInfo = type + "_metadata_info";
        ids.ratingStars = type + "_rating_stars";
        ids.viewAllButton = type + "_view_all_button";
        return ids;
    }
}
