/*
 * Callbacks through which PlayerPresenter answers a player screen. They cover the video being
 * loaded, its entitlement answer, the PIN check result, the stream with its resume bookmark, and
 * errors. Episode loading, related pages, the schedule and favourites serve screens that show
 * them; the VOD player leaves those methods empty.
 */
package uk.brinerix.template.mvp.player;

import java.util.List;

import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.VideoInfo;

/**
 * The player screen of PlayerPresenter: the video being loaded and its stream, entitlement and PIN
 * checks, the related videos and their pages, the live schedule and favourites.
 */
public interface PlayerView {
    void displayLoadingVideo(PlayerContent playerContent);

    void displayVideoLoaded();

    void displayVideoError(Error error);

    /**
     * Both the entitlement answer and the asset arrive together, so the implementer can let free
     * assets through when the entitlement data is empty.
     */
    void onCheckEntitlements(AssetEntitlementResponse assetEntitlementResponse, AssetResponse assetResponse, PlayerContent playerContent);

    void onPinCheck(boolean success, String errorMessage, AssetResponse assetResponse, PlayerContent playerContent);

    /**
     * bookmark is the resume point in seconds, which the VOD player converts to milliseconds
     * before seeking.
     */
    void onVideo(VideoInfo stream, String assetId, long bookmark);

    void onError(String message);

    void displayEpisodeLoading();

    void displayEpisodeLoaded();

    void displayRelated(PlaylistAssetsResponse response, String nextPageUrl);

    void displayNoMoreRelated();

    void onRelatedUrl(String nextPageUrl);

    void onSchedule(List<Contents> schedule);

    void onScheduleError();

    void updateFavourite(int assetId, boolean favourite);

    void updateFavourites(List<AccountInfoResponse.Favourites> favourites);
}
