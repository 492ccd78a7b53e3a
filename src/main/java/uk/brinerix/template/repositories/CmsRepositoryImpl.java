/*
 * Implements the CMS repository by mapping each method to one call on the Retrofit
 * CmsEndpointInterface and returning its RxJava Single unchanged. Each method builds its endpoint
 * proxy from RetrofitUtils.INSTANCE.getRetrofit. Most pass ApiUtils.getBaseUrl();
 * fetchPlaylistPage, fetchEpgPage and fetchContentRelated pass null and hand a full URL to the
 * endpoint. Methods that take an access token turn it into a Bearer value, or null when there is
 * none. The class holds no state, so calls can come in any order.
 */
package uk.brinerix.template.repositories;

import io.reactivex.Single;

import uk.brinerix.template.api.CmsEndpointInterface;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.api.utils.RetrofitUtils;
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
import uk.brinerix.template.utils.AppUtilsKt;

/**
 * Holds no fields; ApiUtils.getBaseUrl() is read again on every call, so each request uses the
 * base URL current at that moment.
 */
public class CmsRepositoryImpl implements CmsRepository {
    @Override
    public Single<AppSettingsResponse> fetchAppSettings(String language, String deviceType, String deviceLayout, int buildNumber) {
        // Besides the caller's arguments, the request also carries the app version without its
        // suffix, taken from AppUtilsKt.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getAppSettings(language, deviceType, deviceLayout, buildNumber, AppUtilsKt.getVersionWithoutSuffix());
    }

    @Override
    public Single<LanguagesResponse> fetchAppLanguages(String deviceType) {
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getAppLanguages(deviceType);
    }

    @Override
    public Single<AppStringsResponse> fetchAppStrings(String language, String deviceType) {
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getAppStrings(language, deviceType);
    }

    @Override
    public Single<MenusResponse> fetchAppMenus(String language, String deviceType, String deviceLayout) {
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getAppMenus(language, deviceType, deviceLayout);
    }

    @Override
    public Single<MenuResponse> fetchMenuOptions(String language, String deviceType, String deviceLayout, int menuId) {
        // The endpoint takes menuId second, before deviceType and deviceLayout, unlike this
        // method's own order, so any change here must follow the interface signature.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getMenuOptions(language, menuId, deviceType, deviceLayout);
    }

    @Override
    public Single<MenuOptionResponse> fetchMenuOption(String accessToken, String language, String deviceType, String deviceLayout, int menuId, int menuOptionId) {
        // A null or empty token gives a null header value instead of a bare "Bearer " prefix; for
        // example, "abc" becomes "Bearer abc". The same rule repeats in fetchPlaylistRef,
        // fetchVideo, fetchDownloadVideo and fetchMyStuffCategoryAssets.
        String tokenHeader;
        if (accessToken == null || accessToken.isEmpty()) {
            tokenHeader = null;
        } else {
            tokenHeader = "Bearer " + accessToken;
        }
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getMenuOption(tokenHeader, language, menuId, menuOptionId, deviceType, deviceLayout);
    }

    @Override
    public Single<MenuOptionResponse> fetchPlaylistRef(String accessToken, String language, String refUrl) {
        String tokenHeader;
        if (accessToken == null || accessToken.isEmpty()) {
            tokenHeader = null;
        } else {
            tokenHeader = "Bearer " + accessToken;
        }
        // refUrl goes to the endpoint as given, together with the optional Bearer value and the
        // language.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getPlaylistRef(tokenHeader, language, refUrl);
    }

    @Override
    public Single<PlaylistResponse> fetchPlaylist(String language, String deviceType, String deviceLayout, String playlistId, String profileId, String page, String assets) {
        // playlistId moves ahead of deviceType and deviceLayout for the endpoint; profileId, page
        // and assets pass through as unchanged strings.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getPlaylist(language, playlistId, deviceType, deviceLayout, profileId, page, assets);
    }

    @Override
    public Single<PlaylistResponse> searchListAll(String language, String deviceType, String deviceLayout, String languagelist, String filters, String assettypes) {
        // The endpoint takes assettypes before filters, the reverse of this method's parameter
        // order.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).searchListAll(language, deviceType, deviceLayout, languagelist, assettypes, filters);
    }

    @Override
    public Single<PlaylistAssetsResponse> fetchPlaylistPage(String language, String deviceType, String deviceLayout, String nextPageUrl) {
        // Built with getRetrofit(null) rather than the base URL; only the language and nextPageUrl
        // reach the endpoint.
        return RetrofitUtils.INSTANCE.getRetrofit(null).create(CmsEndpointInterface.class).getPlaylistPage(language, nextPageUrl);
    }

    @Override
    public Single<StaticResponse> fetchStatic(String language, String staticFriendlyUrl, String deviceType) {
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getStatic(language, staticFriendlyUrl, deviceType);
    }

    @Override
    public Single<AgeRatingsResponse> fetchAgeRatings(String language, String deviceType, String location) {
        // location is sent before deviceType, the reverse of this method's parameter order.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getAgeRatings(language, location, deviceType);
    }

    @Override
    public Single<EpgResponse> fetchEpg(String language, String deviceType, String deviceLayout, long timestamp, String channelIds, String page, String limit) {
        // The long timestamp goes right after language; channelIds, page and limit stay strings
        // and pass through unchanged.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getEpg(language, timestamp, deviceType, deviceLayout, channelIds, page, limit);
    }

    @Override
    public Single<EpgResponse> fetchEpgPage(String language, String nextPageUrl) {
        // Like fetchPlaylistPage, this is built with getRetrofit(null) and sends only the language
        // and nextPageUrl.
        return RetrofitUtils.INSTANCE.getRetrofit(null).create(CmsEndpointInterface.class).getEpgPage(language, nextPageUrl);
    }

    @Override
    public Single<EpgResponse> fetchOnNow(String language, String deviceType, String deviceLayout, long timestamp, String channelIds, String page, String limit) {
        // Same arguments in the same order as fetchEpg, but sent to the getOnNow endpoint method.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getOnNow(language, timestamp, deviceType, deviceLayout, channelIds, page, limit);
    }

    @Override
    public Single<AssetResponse> fetchLiveEventsDetails(String language, String assetId, String eventStatus, String playlistId) {
        // Device type is fixed to "android" and the layout to ApiUtils.deviceLayout rather than
        // taken from the caller; the two arguments after them are null, and playlistId and
        // eventStatus go last.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getLiveEventsDetails(language, assetId, "android", ApiUtils.deviceLayout, null, null, playlistId, eventStatus);
    }

    @Override
    public Single<AssetResponse> fetchAssetDetails(String language, String deviceType, String deviceLayout, String assetId, String seasonId, String info, String profileId) {
        // Created once up front because either of two endpoint overloads is called below.
        CmsEndpointInterface api = RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class);
        // Stays -1 when parsing fails, since Integer.parseInt throws NumberFormatException for
        // null, empty or non-numeric text and the catch leaves the value unchanged.
        int seasonIdInt = -1;
        try {
            seasonIdInt = Integer.parseInt(seasonId);
        } catch (NumberFormatException e) {
        }
        // The season id is only sent when it is a positive number
        if (seasonIdInt > 0) {
            // For example, seasonId "3" parses to 3 and the original string is sent; "0", "-2",
            // "abc" or null fall through to the overload without a season.
            return api.getAssetDetails(language, assetId, deviceType, deviceLayout, seasonId, info, profileId);
        }
        return api.getAssetDetails(language, assetId, deviceType, deviceLayout, info, profileId);
    }

    @Override
    public Single<SearchResponse> search(String language, String deviceType, String deviceLayout, String assetType, String keyword) {
        // keyword is the last argument, with assetType just before it.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).search(language, deviceType, deviceLayout, assetType, keyword);
    }

    @Override
    public Single<ChannelsResponse> getChannels(String deviceType, String deviceLayout, String language, int page, int limit) {
        // language moves to the front, ahead of deviceType and deviceLayout; page and limit pass
        // through as ints.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getChannels(language, deviceType, deviceLayout, page, limit);
    }

    @Override
    public Single<SearchResponse> advancedSearch(String language, String deviceType, String deviceLayout, String keyword, String assetTypes, String languages) {
        // Calls the six-argument search overload; a null assetTypes or languages becomes "" so a
        // string is always passed, e.g. (null, "en") sends "" and "en".
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).search(language, deviceType, deviceLayout, keyword, assetTypes == null ? "" : assetTypes, languages == null ? "" : languages);
    }

    @Override
    public Single<EpisodesResponse> fetchEpisodes(String language, String ids, int seasonId, String deviceType, String deviceLayout, int page, int limit, int layout_id) {
        // All arguments pass through in the same order, including the int seasonId and layout_id.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getEpisodes(language, ids, seasonId, deviceType, deviceLayout, page, limit, layout_id);
    }

    @Override
    public Single<EpisodesResponse> fetchNextEpisodes(String language, String nextPageUrl) {
        // Unlike the other next-page methods, this one builds Retrofit from the base URL instead
        // of null.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getNextEpisodes(language, nextPageUrl);
    }

    @Override
    public Single<VideoInfoResponse> fetchVideo(String accessToken, String language, String deviceType, String deviceLayout, String assetId, String videoId, String playlistId) {
        String tokenHeader;
        if (accessToken == null || accessToken.isEmpty()) {
            tokenHeader = null;
        } else {
            tokenHeader = "Bearer " + accessToken;
        }
        // fetchVideo and fetchDownloadVideo take identical arguments and differ only in the
        // endpoint method they call.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getVideo(tokenHeader, language, assetId, videoId, deviceType, deviceLayout, playlistId);
    }

    @Override
    public Single<VideoInfoResponse> fetchDownloadVideo(String accessToken, String language, String deviceType, String deviceLayout, String assetId, String videoId, String playlistId) {
        String tokenHeader;
        if (accessToken == null || accessToken.isEmpty()) {
            tokenHeader = null;
        } else {
            tokenHeader = "Bearer " + accessToken;
        }
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getDownloadVideo(tokenHeader, language, assetId, videoId, deviceType, deviceLayout, playlistId);
    }

    @Override
    public Single<LiveEventStatusResponse> getLiveEventStatus(String language, String deviceType, String assetId) {
        // assetId is sent before deviceType.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getLiveEventStatus(language, assetId, deviceType);
    }

    @Override
    public Single<MyStuffLayoutResponse> fetchMyStuffCategoryLayout(String language, String deviceType, String deviceLayout, String assetType, String assetId) {
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getMyStuffLayout(language, deviceType, deviceLayout, assetType, assetId);
    }

    @Override
    public Single<PlaylistAssetsResponse> fetchMyStuffCategoryAssets(String accessToken, String language, String nextPageUrl) {
        String tokenHeader;
        if (accessToken == null || accessToken.isEmpty()) {
            tokenHeader = null;
        } else {
            tokenHeader = "Bearer " + accessToken;
        }
        // Fetches the page by URL with the optional Bearer value, but through the base-URL
        // Retrofit instance rather than the null one the other URL-following methods use.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getMyStuffAssets(tokenHeader, language, nextPageUrl);
    }

    @Override
    public Single<ApisResponse> fetchApis() {
        // The APIs document URL comes from the app.apis.url system property, with a built-in
        // default, and ends with the current Unix time in whole seconds, so each request has a
        // different query. For example, 1234567 ms since the epoch appends 1234.
        return RetrofitUtils.INSTANCE.getRetrofit(ApiUtils.getBaseUrl()).create(CmsEndpointInterface.class).getApis(System.getProperty("app.apis.url", "http://testapps.example/swagger/client/apis.json?timestamp=") + (System.currentTimeMillis() / 1000));
    }

    @Override
    public Single<PlaylistAssetsResponse> fetchContentRelated(String language, String contentRelatedUrl) {
        // Built with getRetrofit(null); only the language and the related-content URL go to the
        // endpoint.
        return RetrofitUtils.INSTANCE.getRetrofit(null).create(CmsEndpointInterface.class).getContentRelated(language, contentRelatedUrl);
    }
}
