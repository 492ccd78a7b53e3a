/*
 * Declares the Retrofit contract for the account backend: each abstract method maps to one HTTP
 * request, and Retrofit builds the implementation at runtime, filling headers, path segments,
 * query strings and bodies from the arguments. Calls return an RxJava Single where the response
 * body is parsed into a DTO, or a Completable where only success or failure matters, and nothing
 * is sent until the caller subscribes. No state is kept here, so callers get tokens from a login,
 * register or refresh call and pass the Authorization value and the account or profile token into
 * every later call. Several Kotlin names are overloaded across different routes and verbs, so the
 * annotations, not the names, decide which request goes out.
 */
package uk.brinerix.template.api

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetListResponse
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.AvatarsResponse
import uk.brinerix.template.models.dto.BookmarkResponse
import uk.brinerix.template.models.dto.DataEnvelope
import uk.brinerix.template.models.dto.GetIsFavouriteResponse
import uk.brinerix.template.models.dto.GetUserRatingResponse
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.models.dto.RegistrationResponse
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.TransactionHistoryResponse
import uk.brinerix.template.models.dto.UserSubscriptionsResponse
import uk.brinerix.template.models.dto.VideoInfoResponse

/**
 * Relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface. Almost every call sends device_type as a query parameter; the transactions, avatar
 * and resetpassword calls differ in which headers and queries they carry.
 */
interface CrmEndpointInterface {
    /**
     * Posts the caller's JSON object unchanged as the body and appends both queries, so deviceType
     * "x" and duid "abc" give account/login?device_type=x&duid=abc. No Authorization header is
     * sent, and the reply is parsed into LoginSuccessResponse.
     */
    @POST("account/login")
    fun simpleLogin(
        @Header("Accept-Language") appLanguage: String,
        @Query("device_type") deviceType: String,
        @Query("duid") deviceUniqueID: String,
        @Body usernameAndPassword: JsonObject
    ): Single<LoginSuccessResponse>

    @POST
    fun loginEmail(
        @Url url: String,
        @Header("Accept-Language") appLanguage: String,
        @Query("device_type") deviceType: String,
        @Query("duid") deviceUniqueID: String,
        @Query("grant_type") grantType: String,
        @Body body: JsonObject
    ): Single<LoginSuccessResponse>

    /**
     * Has the same header and query shape as simpleLogin but posts to account/social_login; the
     * body fields are whatever the caller put in the JsonObject.
     */
    @POST("account/social_login")
    fun loginSocial(
        @Header("Accept-Language") appLanguage: String,
        @Query("device_type") deviceType: String,
        @Query("duid") deviceUniqueID: String,
        @Body body: JsonObject
    ): Single<LoginSuccessResponse>

    /**
     * Sends no declared body, so Retrofit posts an empty one; the language header and the two
     * device queries are the only inputs.
     */
    @POST("account/anonymous_login")
    fun loginAnonymous(
        @Header("Accept-Language") appLanguage: String,
        @Query("device_type") deviceType: String,
        @Query("duid") deviceId: String
    ): Single<LoginSuccessResponse>

    /**
     * The Completable completes on any 2xx status and fails with an HttpException otherwise,
     * ignoring the body. The token is percent-encoded into its path segment, so a "/" inside it is
     * escaped instead of adding a path level.
     */
    @DELETE("account/{account_token}/logout")
    fun logout(
        @Header("Authorization") accessToken: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String
    ): Completable

    /**
     * Uses the same unauthenticated header and query pattern as the login calls, but parses the
     * reply as RegistrationResponse.
     */
    @POST("account/register")
    fun register(
        @Header("Accept-Language") appLanguage: String,
        @Query("device_type") deviceType: String,
        @Query("duid") deviceUniqueID: String,
        @Body body: JsonObject
    ): Single<RegistrationResponse>

    /**
     * Unlike the GET overload of the same name, this one issues DELETE on the profiles route with
     * profile_id in the query string. The Int accountToken is written into the path as its decimal
     * text.
     */
    @DELETE("account/{account_token}/profiles")
    fun getAccountProfiles(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: Int,
        @Query("device_type") deviceType: String,
        @Query("profile_id") profileId: String
    ): Single<SuccessResponse>

    /**
     * Sends a form-encoded POST, so profile_id, name and image go in an
     * application/x-www-form-urlencoded body, not in the URL. Kotlin picks among the overloads by
     * parameter list, so passing name and image selects this request.
     */
    @FormUrlEncoded
    @POST("account/{account_token}/profiles")
    fun getAccountProfiles(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: Int,
        @Query("device_type") deviceType: String,
        @Field("profile_id") profileId: String,
        @Field("name") name: String,
        @Field("image") image: String
    ): Single<SuccessResponse>


    /**
     * This is the only overload of the name that reads profiles back. Its accountToken is a
     * String, so a call with an Int token binds to the DELETE or POST variants instead.
     */
    @GET("account/{account_token}/profiles")
    fun getAccountProfiles(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String
    ): Single<ProfilesResponse>

    /**
     * Sends a multipart POST to the same route used for profile creation; the presence of
     * profile_id is what separates this from createAccountProfile. The Int part is turned into a
     * body by the registered request converter. The unnamed image part must carry its own
     * form-data name and filename, and a null part is left out, so name and email can change
     * without an upload.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun changeProfileImage(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Part("profile_id") profileId: Int,
        @Part("name") newProfileName: RequestBody,
        @Part("email") email: RequestBody,
        @Part newProfileImage: MultipartBody.Part?
    ): Completable
    /**
     * Uses the same route and fields as the file variant, but chooses a stock avatar through the
     * avatar text part instead of uploading a file.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun changeProfileImage(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Part("profile_id") profileId: Int,
        @Part("name") newProfileName: RequestBody,
        @Part("email") email: RequestBody,
        @Part("avatar") avatarName: RequestBody
    ): Completable


    /**
     * This call sends no Authorization or language header. limit and page pass straight through,
     * e.g. limit 20 and page 2 give profile_avatars?limit=20&page=2&device_type=x.
     */
    @GET("profile_avatars")
    fun getAvatars(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("device_type") deviceType: String
    ): Single<AvatarsResponse>

    /**
     * Has no profile_id part, which separates creation from the update calls on this route. A null
     * profileImage drops the file part, leaving a name-only request.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun createAccountProfile(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Part("name") name: RequestBody,
        @Part profileImage: MultipartBody.Part?
    ): Completable
    /**
     * Creates a profile with a stock avatar named in the avatar text part, plus an email part.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun createAccountProfile(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("avatar") avatarName: RequestBody
    ): Completable
    /**
     * Adds a password part to the name and email parts. As in the first variant, a null image part
     * is omitted from the request.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun createAccountProfile(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("password") password: RequestBody,
        @Part profileImage: MultipartBody.Part?
    ): Completable

    /**
     * The Int idToDelete goes into the profile_id query. Success is signalled only by a 2xx
     * status, since the Completable discards any body.
     */
    @DELETE("account/{account_token}/profiles")
    fun deleteAccountProfile(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Query("profile_id") idToDelete: Int
    ): Completable

    /**
     * Sends the same multipart fields as changeProfileImage without any image part, so only the
     * name and email parts are updated for that profile_id.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun renameAccountProfile(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Part("profile_id") profileId: Int,
        @Part("name") newProfileName: RequestBody,
        @Part("email") email: RequestBody
    ): Completable

    /**
     * Posts the PIN payload as JSON. The outcome is carried only by the status: a 2xx status
     * completes, and any other status surfaces as an HttpException error.
     */
    @POST("account/{account_token}/parentalpin")
    fun checkParentalPin(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Body body: JsonObject
    ): Completable

    /**
     * Targets the same parentalpin route as changePin, but sends the new and old PIN as form
     * fields with an Int token, and parses a SuccessResponse instead of ignoring the body.
     */
    @FormUrlEncoded
    @PUT("account/{account_token}/parentalpin")
    fun changeParentalPin(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: Int,
        @Query("device_type") deviceType: String,
        @Field("parentalpin") newPin: String,
        @Field("oldparentalpin") oldPin: String
    ): Single<SuccessResponse>

    /**
     * The path placeholder is profile_token even though the Kotlin parameter is accountToken;
     * whatever string is passed fills that segment. The control id and PIN travel together as form
     * fields.
     */
    @FormUrlEncoded
    @PUT("account/{profile_token}/parental_control")
    fun changeParentalControl(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Field("parental_control_id") parentalControlId: Int,
        @Field("parentalpin") parentalPin: String
    ): Single<SuccessResponseWithData>

    @PUT("account/{account_token}/recover_parentalpin")
    fun resetParentalPin(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String
    ): Completable

    /**
     * Both the profile token and the asset id fill path segments as strings, e.g. "p1" and "42"
     * give account/p1/asset_info/42.
     */
    @GET("account/{profile_token}/asset_info/{asset_id}")
    fun getAccountAssetInfo(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountProfile: String,
        @Path("asset_id") assetId: String,
        @Query("device_type") deviceType: String
    ): Single<AccountAssetInfoResponse>


    @GET("account/{profile_token}/episodes_info/{season_id}")
    fun getAccountEpisodesInfo(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountProfile: String,
        @Path("season_id") seasonId: String,
        @Query("device_type") deviceType: String
    ): Single<AccountEpisodesInfoResponse>

    /**
     * Is authenticated but not tied to an account path; the plan list depends only on the headers
     * and device type.
     */
    @GET("subscriptions")
    fun getAvailableSubscriptions(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Query("device_type") deviceType: String
    ): Single<AvailableSubscriptionsResponse>

    /**
     * Sends no Accept-Language header, unlike the PUT counterpart setProfile on the same route.
     */
    @GET("account/{profile_token}")
    fun getProfile(
        @Header("Authorization") accessToken: String,
        @Path("profile_token") accountProfile: String,
        @Query("device_type") deviceType: String
    ): Single<AccountInfoResponse>

    /**
     * The parameter order differs from the other methods, but Retrofit binds by annotation, so the
     * request is the same whatever the order. It returns the updated AccountInfoResponse.
     */
    @PUT("account/{profile_token}")
    fun setProfile(
        @Path("profile_token") accountProfile: String,
        @Header("Authorization") accessToken: String,
        @Query("device_type") deviceType: String,
        @Header("Accept-Language") appLanguage: String,
        @Body body: JsonObject
    ): Single<AccountInfoResponse>

    /**
     * The language being saved travels in the JSON body; the Accept-Language header is separate
     * and, on its own, changes nothing stored.
     */
    @PUT("account/{account_token}/language")
    fun updateUserLanguage(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Body body: JsonObject
    ): Completable

    /**
     * Shares its query filters with getRented and getBookmarks; only the path segment differs. The
     * Int token becomes its decimal text in the path.
     */
    @GET("account/{profile_token}/purchased")
    fun getPurchased(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: Int,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("asset_type") assetType: String,
        @Query("genre_id") genreId: String,
        @Query("layout_id") layoutId: String
    ): Single<AssetListResponse>

    /**
     * Paging values are Strings passed as-is, and this call carries no device_type query.
     */
    @GET("account/{profile_token}/transactions")
    fun getTransactionsHistory(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Query("page") page: String,
        @Query("limit") limit: String
    ): Single<TransactionHistoryResponse>

    /**
     * Mirrors getPurchased with the rented segment and the same Int path token and filters.
     */
    @GET("account/{profile_token}/rented")
    fun getRented(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: Int,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("asset_type") assetType: String,
        @Query("genre_id") genreId: String,
        @Query("layout_id") layoutId: String
    ): Single<AssetListResponse>

    /**
     * Takes a String token, unlike purchased and rented, with the same four filters.
     */
    @GET("account/{profile_token}/bookmarks")
    fun getBookmarks(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("asset_type") assetType: String,
        @Query("genre_id") genreId: String,
        @Query("layout_id") layoutId: String
    ): Single<AssetListResponse>

    /**
     * Adds paging to the common filters, and its layoutId is a Long, so callers cannot reuse the
     * String layout id passed to the sibling list calls without converting it.
     */
    @GET("account/{profile_token}/favourites")
    fun getFavorites(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String,
        @Query("asset_type") assetType: String,
        @Query("genre_id") genreId: String,
        @Query("layout_id") layoutId: Long,
        @Query("page") page: String,
        @Query("limit") limit: String
    ): Single<AssetListResponse>

    /**
     * Reads a single asset's bookmark, while getBookmarks reads the list. The path placeholder
     * here is account_token rather than profile_token.
     */
    @GET("account/{account_token}/bookmarks/{asset_id}")
    fun getBookmark(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Path("asset_id") assetId: Int,
        @Query("device_type") deviceType: String
    ): Single<BookmarkResponse>

    /**
     * Takes an Int asset id, whereas setFavorite and removeFavorite take a Long for the same
     * segment.
     */
    @GET("account/{profile_token}/favourites/{asset_id}")
    fun getIsFavorite(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Path("asset_id") assetId: Int,
        @Query("device_type") deviceType: String
    ): Single<GetIsFavouriteResponse>

    /**
     * Paired with setUserRating on the same route; GET reads the stored rating.
     */
    @GET("account/{profile_token}/rate/{asset_id}")
    fun getUserRating(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Path("asset_id") assetId: Int,
        @Query("device_type") deviceType: String
    ): Single<GetUserRatingResponse>

    /**
     * The Int rating is written as its decimal text in the form body, e.g. 4 becomes rating=4.
     */
    @FormUrlEncoded
    @POST("account/{profile_token}/rate/{asset_id}")
    fun setUserRating(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Path("asset_id") assetId: Int,
        @Query("device_type") deviceType: String,
        @Field("rating") rating: Int
    ): Single<SuccessResponseWithData>

    /**
     * Returns the unfiltered subscription list for the profile.
     */
    @GET("account/{profile_token}/subscriptions")
    fun getProfileSubscriptions(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Query("device_type") deviceType: String
    ): Single<ProfileSubscriptionsResponse>

    /**
     * The filter value fills the last path segment. getUserSubscriptions hits this same route but
     * parses the reply into UserSubscriptionsResponse.
     */
    @GET("account/{profile_token}/subscriptions/{subscription_filter}")
    fun getProfileSubscriptionsWithFilter(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Path("subscription_filter") type: String,
        @Query("device_type") deviceType: String
    ): Single<ProfileSubscriptionsResponse>

    /**
     * Selects the plan with a plan_id form field, and the Int profile token is written as decimal
     * text in the path.
     */
    @FormUrlEncoded
    @POST("account/{profile_token}/subscriptions")
    fun Subscribe(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: Int,
        @Query("device_type") deviceType: String,
        @Field("plan_id") planID: String
    ): Single<SuccessResponse>

    /**
     * Uses the same route, Int token and plan_id field as Subscribe, under the DELETE verb.
     */
    @FormUrlEncoded
    @DELETE("account/{profile_token}/subscriptions")
    fun Unsubscribe(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: Int,
        @Query("device_type") deviceType: String,
        @Field("plan_id") planID: String
    ): Single<SuccessResponse>

    /**
     * setFavorite and removeFavorite share one path; only the verb chooses between adding and
     * removing.
     */
    @POST("account/{profile_token}/favourites/{asset_id}")
    fun setFavorite(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Path("asset_id") assetId: Long,
        @Query("device_type") deviceType: String
    ): Single<SuccessResponseWithData>

    /**
     * Returns the same SuccessResponseWithData type as setFavorite.
     */
    @DELETE("account/{profile_token}/favourites/{asset_id}")
    fun removeFavorite(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Path("asset_id") assetId: Long,
        @Query("device_type") deviceType: String
    ): Single<SuccessResponseWithData>

    /**
     * Sends no headers or device_type; Retrofit percent-encodes special characters in the email
     * query.
     */
    @GET("account/resetpassword")
    fun resetPassword(@Query("email") email: String): Completable

    /**
     * This PUT overload sends a JSON body and the language header, and its reply is wrapped in
     * DataEnvelope, unlike the bodiless GET overload.
     */
    @PUT("account/resetpassword")
    fun resetPassword(
        @Header("Accept-Language") appLanguage: String,
        @Body jsonObjectBody: JsonObject
    ): Single<DataEnvelope<SuccessResponse>>

    /**
     * The password payload is JSON. A non-2xx status becomes the Completable's error, and no body
     * is read.
     */
    @PUT("account/{account_token}/password")
    fun changePassword(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Body body: JsonObject
    ): Completable

    /**
     * Uses the same PUT route as changeParentalPin, but with a JSON body and a String token, and
     * ignores the response body.
     */
    @PUT("account/{account_token}/parentalpin")
    fun changePin(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Body body: JsonObject
    ): Completable

    /**
     * Every form field is a non-null String, so each is always sent, as key= when empty. The
     * subscriptionToken parameter fills subscription_purchase_id.
     */
    @FormUrlEncoded
    @POST("account/{profile_token}/purchase")
    fun performPurchase(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Field("product_id") productId: String,
        @Field("purchase_type") purchaseType: String,
        @Field("payment_gateway") paymentGateway: String,
        @Field("store_product_id") storeProductId: String,
        @Field("payment_method_token") paymentMethodToken: String,
        @Field("subscription_purchase_id") subscriptionToken: String
    ): Single<SuccessResponse>

    /**
     * Is a POST with no declared body, so Retrofit sends an empty one. The asset and stream ids
     * fill the path, and the layout is a query.
     */
    @POST("assets/{asset_id}/streams/{stream_id}")
    fun getStream(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("asset_id") assetId: String,
        @Path("stream_id") streamId: String,
        @Query("device_type") deviceType: String,
        @Query("device_layout") deviceLayout: String
    ): Single<VideoInfoResponse>

    /**
     * Both identifiers are path strings, and the reply describes entitlement as
     * AssetEntitlementResponse.
     */
    @GET("account/{profile_token}/entitlements/{asset_id}")
    fun checkAssetEntitlements(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") profileToken: String,
        @Path("asset_id") assetId: String,
        @Query("device_type") deviceType: String
    ): Single<AssetEntitlementResponse>

    /**
     * The bookmark data goes in the JSON body, and the Long asset id becomes its decimal text in
     * the path.
     */
    @POST("account/{account_token}/bookmarks/{asset_id}")
    fun setBookmark(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Path("asset_id") assetId: Long,
        @Query("device_type") deviceType: String,
        @Body bookmarkAsJson: JsonObject
    ): Completable

    /**
     * Shares its route with getProfileSubscriptionsWithFilter; only the response type it is parsed
     * into differs.
     */
    @GET("account/{profile_token}/subscriptions/{subscription_filter}")
    fun getUserSubscriptions(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") profileToken: String,
        @Path("subscription_filter") subscriptionFilter: String,
        @Query("device_type") deviceType: String
    ): Single<UserSubscriptionsResponse>

    /**
     * Reads the stripe/customer_id route for the profile; the body is parsed into
     * StripeCustomerIdResponse.
     */
    @GET("account/{profile_token}/stripe/customer_id")
    fun getStripeCustomerId(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") profileToken: String,
        @Query("device_type") deviceType: String
    ): Single<StripeCustomerIdResponse>

    /**
     * Sends plan_id as a query parameter, whereas Unsubscribe puts it in a form field.
     */
    @DELETE("account/{profile_token}/subscriptions")
    fun deleteSubscription(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") profileToken: String,
        @Query("device_type") deviceType: String,
        @Query("plan_id") planId: String
    ): Completable

    /**
     * Sends no Accept-Language header. The caller supplies the current Authorization value and
     * token, and the reply is parsed into RefreshTokenResponse.
     */
    @POST("account/{profile_token}/refresh")
    fun refreshToken(
        @Header("Authorization") accessToken: String,
        @Path("profile_token") accountToken: String,
        @Query("device_type") deviceType: String
    ): Single<RefreshTokenResponse>

    /**
     * The productId parameter fills the store_product_id field. The call completes on a 2xx status
     * and ignores the body.
     */
    @FormUrlEncoded
    @POST("account/{profile_token}/renew_subscription")
    fun renewSubscription(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("profile_token") accountToken: String,
        @Query("device_type") deviceType: String,
        @Field("payment_gateway") paymentGateway: String,
        @Field("store_product_id") productId: String,
        @Field("subscription_purchase_id") subscriptionToken: String
    ): Completable

    /**
     * No account or profile token appears in the path, so only the Authorization header ties the
     * device_token field to a user.
     */
    @FormUrlEncoded
    @POST("notifications/register_token")
    fun sendFirebaseToken(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Query("device_type") deviceType: String,
        @Field("device_token") firebaseToken: String
    ): Completable

    /**
     * Lists sessions under the account_token path and parses them into AccountSessionsResponse.
     */
    @GET("account/{account_token}/live_sessions")
    fun getLiveSessions(
        @Header("Authorization") accessToken: String,
        @Header("Accept-Language") appLanguage: String,
        @Path("account_token") accountToken: String,
        @Query("device_type") deviceType: String
    ): Single<AccountSessionsResponse>
}
