package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * The details of one asset: the asset and the details page screen (layout and blocks; for a
 * series the seasons block, then the episodes block).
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

    /**
     * The widget listing the selected season's episodes: the first widget of the screen's second
     * block, as the details page lays them out (seasons first, then episodes); null without one.
     */
    public Widgets getEpisodePlaylistWidget() {
        List<Blocks> blocks = data != null && data.screen != null ? data.screen.getBlocks() : null;
        if (blocks == null || blocks.size() < 2 || blocks.get(1) == null) return null;
        List<Widgets> widgets = blocks.get(1).getContent();
        return widgets == null || widgets.isEmpty() ? null : widgets.get(0);
    }

    /** The episodes of that widget's playlist (the list itself, so changes show in the widget), or null. */
    public List<Contents> getEpisodePlaylist() {
        Widgets widget = getEpisodePlaylistWidget();
        return widget != null && widget.getPlaylist() != null ? widget.getPlaylist().getContents() : null;
    }

    /** The episode with this id, else the first one, else null. */
    public Contents getEpisodeByIdOrFirst(int episodeId) {
        List<Contents> episodes = getEpisodePlaylist();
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

        public Contents getAsset() {
            return asset;
        }

        public AssetScreen getScreen() {
            return screen;
        }
    }
}
