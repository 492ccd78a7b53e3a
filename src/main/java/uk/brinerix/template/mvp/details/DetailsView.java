/*
 * Declares only callbacks. Because it is a BaseDetailsView, it can serve as the view type of
 * DetailsBasePresenter, which stores it in its view field. Several callbacks carry back the state
 * the screen needs to carry on after an answer, such as the episode list, position and episode
 * returned with an episode PIN check.
 */
package uk.brinerix.template.mvp.details;

import java.util.List;

import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * The details screen of DetailsPresenter: the asset, its episodes and related playlists, the
 * user's entitlement, rating and account info for it, the parental PIN checks and its stream.
 */
public interface DetailsView extends BaseDetailsView {
    void displayAssetDetails(AssetResponse assetResponse);

    /**
     * Along with the episodes come the user's entitlement and a flag for loading only a limited
     * number of them.
     */
    void displayEpisodes(EpisodesResponse episodesResponse, boolean isEntitled, boolean loadLimitedEpisodes);

    void onMoreEpisodes(List<Contents> newEpisodes, String nextUrl);

    void updateEpisodeList(List<Contents> episodes, Contents currentEpisode);

    Contents getCurrentEpisode();

    /**
     * The overload below passes an episode list together with the current episode.
     */
    void setCurrentEpisode(Contents currentEpisode);

    void setCurrentEpisode(List<Contents> episodes, Contents currentEpisode);

    void displayPlaylistPage(BasicWidget widget, List<Contents> contents, String nextPageUrl);

    void displayNoMoreAssetsForPlaylist(BasicWidget widget);

    void onCheckEntitlements(AssetEntitlementResponse assetEntitlementResponse);

    void updateAccountAssetInfo(AccountAssetInfoResponse accountAssetInfoResponse);

    void updateAccountEpisodesInfo(AccountEpisodesInfoResponse accountEpisodesInfoResponse);

    void updateUserRating(int assetId, int rating);

    void setCanUpdateFavourite(boolean canUpdate);

    void showToastMessage(String message);

    void onPinCheck(boolean success, String errorMessage);

    /**
     * Unlike onPinCheck, this returns the episodes, a position to show and the chosen episode
     * along with the result.
     */
    void onPinCheckForEpisodes(boolean success, String errorMessage, List<Contents> episodes, int positionToShow, Contents episode);

    /**
     * The stream info arrives with a bookmark position and whether the PIN check passed.
     */
    void displayStream(VideoInfoResponse.Data videoInfo, long bookmark, boolean isPinSuccessful);
}
