/*
 * Declares the Retrofit contract for the content backend (CMS): catalogue, settings, menus,
 * playlists, assets, EPG and search. Paths are relative to the base URL of the Retrofit instance
 * that creates the interface; the @Url calls take the absolute next-page or reference URLs the
 * server hands out. The content language travels as the Accept-Language header (as in the CRM calls; Retrofit takes no @Path or @Url after a @Query), and every call but the
 * @Url ones sends device_type. A null Authorization header or a null query is left out.
 */
package uk.brinerix.template.api

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import uk.brinerix.template.models.dto.AgeRatingsResponse
import uk.brinerix.template.models.dto.ApisResponse
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.AppStringsResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.ChannelsResponse
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.MenuResponse
import uk.brinerix.template.models.dto.MenusResponse
import uk.brinerix.template.models.dto.MyStuffLayoutResponse
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.models.dto.VideoInfoResponse

/**
 * Each method returns a cold RxJava Single that sends one HTTP GET only when subscribed; a non-2xx
 * answer or a network failure arrives through onError rather than as a body. Methods sharing a
 * name are Kotlin overloads, told apart by parameter count or type, and they may send different
 * query keys to one route.
 */
interface CmsEndpointInterface {
    /**
     * build_number is a non-null Int, so it is sent on every call; a null device_layout or version
     * drops that key from the query.
     */
    @GET("settings")
    fun getAppSettings(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("build_number") buildNumber: Int,
        @Query("version") version: String?
    ): Single<AppSettingsResponse>

    /**
     * The list call with no Accept-Language header: its request is the same whatever content
     * language is chosen, so it can run before any language is known.
     */
    @GET("languages")
    fun getAppLanguages(
        @Query("device_type") deviceType: String
    ): Single<LanguagesResponse>

    /**
     * A null language sends no Accept-Language header at all; the table comes back in whatever
     * language the server picks without one.
     */
    @GET("strings")
    fun getAppStrings(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String
    ): Single<AppStringsResponse>

    /**
     * The ids of the menus it returns become the menu_id path segment of getMenuOptions and
     * getMenuOption.
     */
    @GET("menus")
    fun getAppMenus(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?
    ): Single<MenusResponse>

    /** Lists the options (screens) of one menu. */
    @GET("menus/{menu_id}/options")
    fun getMenuOptions(
        @Header("Accept-Language") language: String?,
        @Path("menu_id") menuId: Int,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?
    ): Single<MenuResponse>

    /** Reads one option with its widgets; the token lets the server personalise the content. */
    @GET("menus/{menu_id}/options/{option_id}")
    fun getMenuOption(
        @Header("Authorization") accessToken: String?,
        @Header("Accept-Language") language: String?,
        @Path("menu_id") menuId: Int,
        @Path("option_id") menuOptionId: Int,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?
    ): Single<MenuOptionResponse>

    /** Follows a widget's playlist reference, relative to the base URL or absolute. */
    @GET
    fun getPlaylistRef(
        @Header("Authorization") accessToken: String?,
        @Header("Accept-Language") language: String?,
        @Url refUrl: String
    ): Single<MenuOptionResponse>

    /**
     * playlistId fills a path segment that Retrofit percent-encodes, so a slash inside it stays
     * within that one segment. profile_id, page and assets are optional strings, and each is
     * dropped from the query when null.
     */
    @GET("playlists/{playlist_id}")
    fun getPlaylist(
        @Header("Accept-Language") language: String?,
        @Path("playlist_id") playlistId: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("profile_id") profileId: String?,
        @Query("page") page: String?,
        @Query("assets") assets: String?
    ): Single<PlaylistResponse>

    /**
     * Targets search/all rather than search and answers with a PlaylistResponse instead of a
     * SearchResponse. languages, asset_types and filters are each dropped from the query when
     * null.
     */
    @GET("search/all")
    fun searchListAll(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("languages") languageList: String?,
        @Query("asset_types") assetTypes: String?,
        @Query("filters") filters: String?
    ): Single<PlaylistResponse>

    /** nextPageUrl is the absolute URL from the previous page's pagination. */
    @GET
    fun getPlaylistPage(
        @Header("Accept-Language") language: String?,
        @Url nextPageUrl: String
    ): Single<PlaylistAssetsResponse>

    /**
     * staticFriendlyUrl becomes one percent-encoded segment under static/. Only device_type is
     * sent as a query key, with no device_layout.
     */
    @GET("static/{friendly_url}")
    fun getStatic(
        @Header("Accept-Language") language: String?,
        @Path("friendly_url") staticFriendlyUrl: String,
        @Query("device_type") deviceType: String
    ): Single<StaticResponse>

    /** location is a country code. */
    @GET("age_ratings")
    fun getAgeRatings(
        @Header("Accept-Language") language: String?,
        @Query("location") location: String?,
        @Query("device_type") deviceType: String
    ): Single<AgeRatingsResponse>

    /** timestamp is in Unix seconds; channelIds is a comma-separated list. */
    @GET("epg")
    fun getEpg(
        @Header("Accept-Language") language: String?,
        @Query("timestamp") timestamp: Long,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("channel_ids") channelIds: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Single<EpgResponse>

    /**
     * Retrofit adds nothing to nextPageUrl but the language header, so any paging or filter keys
     * the next page needs must already be inside that URL.
     */
    @GET
    fun getEpgPage(
        @Header("Accept-Language") language: String?,
        @Url nextPageUrl: String
    ): Single<EpgResponse>

    /**
     * Takes the same parameters, with the same meaning, as getEpg but calls on_now. timestamp is a
     * Long and is always sent, while channel_ids, page and limit are optional strings.
     */
    @GET("on_now")
    fun getOnNow(
        @Header("Accept-Language") language: String?,
        @Query("timestamp") timestamp: Long,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("channel_ids") channelIds: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Single<EpgResponse>

    /** The asset route of getAssetDetails, narrowed to a live event's status. */
    @GET("assets/{asset_id}")
    fun getLiveEventsDetails(
        @Header("Accept-Language") language: String?,
        @Path("asset_id") assetId: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("season_id") seasonId: String?,
        @Query("info") info: String?,
        @Query("playlist_id") playlistId: String?,
        @Query("event_status") eventStatus: String?
    ): Single<AssetResponse>

    /**
     * Kotlin picks this overload when a seasonId argument is passed. A null seasonId still drops
     * season_id, and the request then matches that of the overload below.
     */
    @GET("assets/{asset_id}")
    fun getAssetDetails(
        @Header("Accept-Language") language: String?,
        @Path("asset_id") assetId: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("season_id") seasonId: String?,
        @Query("info") info: String?,
        @Query("playlist_id") playlistId: String?
    ): Single<AssetResponse>

    /** Same route without a season. */
    @GET("assets/{asset_id}")
    fun getAssetDetails(
        @Header("Accept-Language") language: String?,
        @Path("asset_id") assetId: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("info") info: String?,
        @Query("playlist_id") playlistId: String?
    ): Single<AssetResponse>

    /**
     * The basic search takes one asset_type and a keyword. The argument order differs between the
     * two search overloads: here asset_type comes before keyword, while in the six-argument
     * overload keyword comes first. Positional calls must follow the overload they mean, or the
     * two strings land under each other's keys.
     */
    @GET("search")
    fun search(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("asset_type") assetType: String?,
        @Query("keyword") keyword: String?
    ): Single<SearchResponse>

    /** Advanced search: assetTypes and languages are comma-separated lists, "" for all. */
    @GET("search")
    fun search(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("keyword") keyword: String?,
        @Query("asset_type") assetTypes: String?,
        @Query("languages") languages: String?
    ): Single<SearchResponse>

    /**
     * page and limit are non-null Ints, so both are always in the query; a caller cannot leave
     * paging to the server's defaults here.
     */
    @GET("channels")
    fun getChannels(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Single<ChannelsResponse>

    /** ids is the series id. */
    @GET("episodes")
    fun getEpisodes(
        @Header("Accept-Language") language: String?,
        @Query("ids") ids: String?,
        @Query("season_id") seasonId: Int,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("layout_id") layoutId: Int
    ): Single<EpisodesResponse>

    /**
     * Answers with the same EpisodesResponse as getEpisodes, so one parser handles the first page
     * and the pages after it.
     */
    @GET
    fun getNextEpisodes(
        @Header("Accept-Language") language: String?,
        @Url nextPageUrl: String
    ): Single<EpisodesResponse>

    /** videoId is the id of the asset's stream or trailer to play. */
    @GET("assets/{asset_id}/videos/{video_id}")
    fun getVideo(
        @Header("Authorization") accessToken: String?,
        @Header("Accept-Language") language: String?,
        @Path("asset_id") assetId: String,
        @Path("video_id") videoId: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("playlist_id") playlistId: String?
    ): Single<VideoInfoResponse>

    /** Like getVideo, for a download copy of the video. */
    @GET("assets/{asset_id}/downloads/{video_id}")
    fun getDownloadVideo(
        @Header("Authorization") accessToken: String?,
        @Header("Accept-Language") language: String?,
        @Path("asset_id") assetId: String,
        @Path("video_id") videoId: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("playlist_id") playlistId: String?
    ): Single<VideoInfoResponse>

    /**
     * A narrower call than getLiveEventsDetails: only the asset id and device_type, with no
     * layout, season or playlist keys, answered with a LiveEventStatusResponse.
     */
    @GET("assets/{asset_id}/event_status")
    fun getLiveEventStatus(
        @Header("Accept-Language") language: String?,
        @Path("asset_id") assetId: String,
        @Query("device_type") deviceType: String
    ): Single<LiveEventStatusResponse>

    /**
     * Sent without an Authorization header, unlike getMyStuffAssets. asset_type and asset_id are
     * each dropped from the query when null.
     */
    @GET("my_stuff/layout")
    fun getMyStuffLayout(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String?,
        @Query("asset_type") assetType: String?,
        @Query("asset_id") assetId: String?
    ): Single<MyStuffLayoutResponse>

    @GET
    fun getMyStuffAssets(
        @Header("Authorization") accessToken: String?,
        @Header("Accept-Language") language: String?,
        @Url nextPageUrl: String
    ): Single<PlaylistAssetsResponse>

    /** The environment list for the API picker, at an absolute URL. */
    @GET
    fun getApis(@Url url: String): Single<ApisResponse>

    /**
     * contentRelatedUrl is used as given. A relative value resolves against the base URL of the
     * Retrofit instance, and an absolute one replaces it.
     */
    @GET
    fun getContentRelated(
        @Header("Accept-Language") language: String?,
        @Url contentRelatedUrl: String
    ): Single<PlaylistAssetsResponse>
}
