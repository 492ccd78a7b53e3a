/*
 * Declares the app's content-server calls, each typed by its response DTO. ViewAllPresenter, for
 * one, calls fetchPlaylist or searchListAll for a first page, then fetchPlaylistPage with the
 * next-page URL that ParsingUtils takes from each page, and fetchAssetDetails for the age ratings
 * of a clicked item. Most calls take language, device type and device layout as separate strings,
 * while some paged calls take only a URL from an earlier reply.
 */
package uk.brinerix.template.repositories;

import io.reactivex.Single;

import uk.brinerix.template.models.dto.AgeRatingsResponse;
import uk.brinerix.template.models.dto.ApisResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.AppStringsResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.ChannelsResponse;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.LiveEventStatusResponse;
import uk.brinerix.template.models.dto.MenuOptionResponse;
import uk.brinerix.template.models.dto.MenuResponse;
import uk.brinerix.template.models.dto.MenusResponse;
import uk.brinerix.template.models.dto.MyStuffLayoutResponse;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.PlaylistResponse;
import uk.brinerix.template.models.dto.SearchResponse;
import uk.brinerix.template.models.dto.StaticResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;

/**
 * Content (CMS) requests: each method returns the server's reply as a Single that sends the request
 * when subscribed. Language, device type and layout are passed by the caller.
 */
public interface CmsRepository {
    Single<AppSettingsResponse> fetchAppSettings(String language, String deviceType, String deviceLayout, int buildNumber);

    Single<LanguagesResponse> fetchAppLanguages(String deviceType);

    Single<AppStringsResponse> fetchAppStrings(String language, String deviceType);

    Single<MenusResponse> fetchAppMenus(String language, String deviceType, String deviceLayout);

    Single<MenuResponse> fetchMenuOptions(String language, String deviceType, String deviceLayout, int menuId);

    /**
     * One of five calls that take an access token: fetchMenuOption, fetchPlaylistRef, fetchVideo,
     * fetchDownloadVideo and fetchMyStuffCategoryAssets.
     */
    Single<MenuOptionResponse> fetchMenuOption(String accessToken, String language, String deviceType, String deviceLayout, int menuId, int menuOptionId);

    Single<MenuOptionResponse> fetchPlaylistRef(String accessToken, String language, String refUrl);

    /**
     * page and assets may be null, as ViewAllPresenter passes them for a first page; profileId is
     * a string even when the caller holds a number.
     */
    Single<PlaylistResponse> fetchPlaylist(String language, String deviceType, String deviceLayout, String playlistId, String profileId, String page, String assets);

    Single<PlaylistResponse> searchListAll(String language, String deviceType, String deviceLayout, String languagelist, String filters, String assettypes);

    /**
     * nextPageUrl is the address parsed from the previous page, and the reply is a
     * PlaylistAssetsResponse, not a full PlaylistResponse.
     */
    Single<PlaylistAssetsResponse> fetchPlaylistPage(String language, String deviceType, String deviceLayout, String nextPageUrl);

    Single<StaticResponse> fetchStatic(String language, String staticFriendlyUrl, String deviceType);

    Single<AgeRatingsResponse> fetchAgeRatings(String language, String deviceType, String location);

    /**
     * Here page and limit are strings and timestamp a long, while getChannels and fetchEpisodes
     * take int page and limit.
     */
    Single<EpgResponse> fetchEpg(String language, String deviceType, String deviceLayout, long timestamp, String channelIds, String page, String limit);

    /**
     * Takes only language and the URL of the next page, like fetchNextEpisodes and, with a token
     * added, fetchMyStuffCategoryAssets.
     */
    Single<EpgResponse> fetchEpgPage(String language, String nextPageUrl);

    Single<EpgResponse> fetchOnNow(String language, String deviceType, String deviceLayout, long timestamp, String channelIds, String page, String limit);

    Single<AssetResponse> fetchLiveEventsDetails(String language, String assetId, String eventStatus, String playlistId);

    Single<AssetResponse> fetchAssetDetails(String language, String deviceType, String deviceLayout, String assetId, String seasonId, String info, String profileId);

    Single<SearchResponse> search(String language, String deviceType, String deviceLayout, String assetType, String keyword);

    /**
     * Argument order differs from most calls here: device type and layout come before language.
     */
    Single<ChannelsResponse> getChannels(String deviceType, String deviceLayout, String language, int page, int limit);

    Single<SearchResponse> advancedSearch(String language, String deviceType, String deviceLayout, String keyword, String assetTypes, String languages);

    /**
     * Language comes first, but device type and layout follow the ids and season, so positional
     * calls must keep this exact order.
     */
    Single<EpisodesResponse> fetchEpisodes(String language, String ids, int seasonId, String deviceType, String deviceLayout, int page, int limit, int layout_id);

    Single<EpisodesResponse> fetchNextEpisodes(String language, String nextPageUrl);

    Single<VideoInfoResponse> fetchVideo(String accessToken, String language, String deviceType, String deviceLayout, String assetId, String videoId, String playlistId);

    Single<VideoInfoResponse> fetchDownloadVideo(String accessToken, String language, String deviceType, String deviceLayout, String assetId, String videoId, String playlistId);

    Single<LiveEventStatusResponse> getLiveEventStatus(String language, String deviceType, String assetId);

    Single<MyStuffLayoutResponse> fetchMyStuffCategoryLayout(String language, String deviceType, String deviceLayout, String assetType, String assetId);

    Single<PlaylistAssetsResponse> fetchMyStuffCategoryAssets(String accessToken, String language, String nextPageUrl);

    /**
     * The only call here that takes no arguments.
     */
    Single<ApisResponse> fetchApis();

    Single<PlaylistAssetsResponse> fetchContentRelated(String language, String contentRelatedUrl);
}
