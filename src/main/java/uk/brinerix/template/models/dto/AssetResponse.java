package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * The details of one asset: the asset, the details page screen (layout and related blocks) and,
 * for a series, the playlist of the selected season's episodes.
 */
@Parcel
public class AssetResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public Contents getDataAsset() {
        return data != null ? data.asset : null;
    }

    public AssetLayout getLayout() {
        return data != null && data.screen != null ? data.screen.getLayout() : null;
    }

    public Playlist getEpisodePlaylist() {
        return data != null ? data.episodePlaylist : null;
    }

    /** The episode playlist as a vertical widget, or null without one. */
    public Widgets getEpisodePlaylistWidget() {
        Playlist playlist = getEpisodePlaylist();
        if (playlist == null) return null;
        Widgets widgets = new Widgets();
        widgets.setId(playlist.getId());
        widgets.setType("episodes");
        widgets.setPlaylist(playlist);
        return widgets;
    }

    /** The episode with this id, else the first one, else null. */
    public Contents getEpisodeByIdOrFirst(int episodeId) {
        Playlist playlist = getEpisodePlaylist();
        List<Contents> episodes = playlist != null ? playlist.getContents() : null;
        if (episodes == null || episodes.isEmpty()) return null;
        for (Contents episode : episodes) {
            if (episode != null && episode.getId() == episodeId) return episode;
        }
        return episodes.get(0);
    }

    /** Seasons are hidden when the layout says so and the series has at most one. */
    public boolean shouldHideSeasons() {
        AssetLayout layout = getLayout();
        Contents asset = getDataAsset();
        return layout != null && layout.isHideSeasonsIfOne()
                && (asset == null || asset.getSeasons() == null || asset.getSeasons().size() <= 1);
    }

    public void setupFilteredConditionalButtons(AssetEntitlementResponse assetEntitlementResponse) {
        setupFilteredConditionalButtons(assetEntitlementResponse, null);
    }

    /**
     * Keeps the layout's buttons that apply to the asset (the episode, when one is given) and to
     * the user's entitlement; see AssetLayout.applies.
     */
    public void setupFilteredConditionalButtons(AssetEntitlementResponse assetEntitlementResponse, Contents episode) {
        AssetLayout layout = getLayout();
        if (layout == null || layout.getButtonsPositioning() == null) return;
        AssetLayout.ButtonsPositioning buttons = layout.getButtonsPositioning();
        Contents asset = episode != null ? episode : getDataAsset();
        boolean entitled = assetEntitlementResponse != null && assetEntitlementResponse.isEntitled();
        buttons.setConditionalButtons(
                AssetLayout.filter(buttons.getUnfilteredFullButtons(), asset, entitled),
                AssetLayout.filter(buttons.getUnfilteredIconButtons(), asset, entitled));
    }

    @Parcel
    public static class Data {
        @SerializedName("asset")
        protected Contents asset;

        @SerializedName("screen")
        protected AssetScreen screen;

        @SerializedName("episode_playlist")
        protected Playlist episodePlaylist;

        public Contents getAsset() {
            return asset;
        }

        public AssetScreen getScreen() {
            return screen;
        }
    }
}
