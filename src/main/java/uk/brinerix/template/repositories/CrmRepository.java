/*
 * Declares the account and user operations the app calls on its back end: sign-in in several
 * forms, token refresh and logout, registration, passwords and parental PINs, profiles,
 * favourites, ratings, bookmarks, subscriptions, purchases, entitlement and stream lookups. Each
 * call returns an RxJava Single when the caller needs a typed response body, or a Completable when
 * only success or failure matters. Most calls after sign-in take authToken, the language, an
 * account or profile token and deviceType together. The interface keeps no state and imposes no
 * order of calls.
 */
package uk.brinerix.template.repositories;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AccountSessionsResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetListResponse;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.AvatarsResponse;
import uk.brinerix.template.models.dto.BookmarkResponse;
import uk.brinerix.template.models.dto.DataEnvelope;
import uk.brinerix.template.models.dto.GetIsFavouriteResponse;
import uk.brinerix.template.models.dto.GetUserRatingResponse;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.RefreshTokenResponse;
import uk.brinerix.template.models.dto.RegistrationResponse;
import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.TransactionHistoryResponse;
import uk.brinerix.template.models.dto.UserSubscriptionsResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;

public interface CrmRepository {
    /**
     * Shortest login overload; the seven-argument overload below adds url, deviceType and
     * grantType and yields the same LoginSuccessResponse.
     */
    Single<LoginSuccessResponse> login(String language, String deviceId, String username, String password);

    Single<LoginSuccessResponse> login(String url, String language, String deviceType, String deviceId, String grantType, String username, String password);

    /**
     * Every sign-in variant shares LoginSuccessResponse as its result, so email, social, Facebook,
     * Twitter and anonymous sign-in can be handled through one success path.
     */
    Single<LoginSuccessResponse> socialLogin(String language, String oauthToken, String loginProvider);

    Single<LoginSuccessResponse> loginWithFacebook(String language, String deviceType, String deviceId, String socialToken);

    /**
     * Twitter sign-in takes both a token and a secret, where Facebook sign-in takes a single
     * token.
     */
    Single<LoginSuccessResponse> loginWithTwitter(String language, String deviceType, String deviceId, String socialToken, String tokenSecret);

    /**
     * Anonymous sign-in takes no user credentials, only the language, the device type and a
     * device id.
     */
    Single<LoginSuccessResponse> anonymousLogin(String appLanguage, String deviceType, String deviceId);

    /**
     * Needs the deviceType alongside the auth and profile tokens and returns its own
     * RefreshTokenResponse type rather than LoginSuccessResponse.
     */
    Single<RefreshTokenResponse> refreshToken(String authToken, String profileToken, String deviceType);

    Completable logout(String authToken, String profileToken, String deviceType);

    /**
     * The email-only overload yields just completion or error; the overload taking a JsonObject
     * body returns a DataEnvelope<SuccessResponse> for callers that need the response.
     */
    Completable recoverPassword(String email);

    /**
     * The userParamsValues varargs may be empty; this signature gives no meaning to each position,
     * so callers must match what the implementation reads.
     */
    Single<RegistrationResponse> register(String language, String deviceType, String deviceId, String... userParamsValues);

    Single<RegistrationResponse> registerWithName(String language, String deviceType, String deviceId, String email, String password, String name);

    /**
     * assetId is an int here and in setUserRating, getBookmark and getIsFavourite, but a long in
     * setFavourite, removeFavourite and bookmark.
     */
    Single<GetUserRatingResponse> getUserRating(String authToken, String language, String profileToken, String deviceType, int assetId);

    Single<SuccessResponseWithData> setUserRating(String authToken, String language, String profileToken, String deviceType, int assetId, int rating);

    Completable changePassword(String authToken, String language, String accountToken, String deviceType, String oldPassword, String newPassword);

    /**
     * The parental and favourites calls take a String account or profile token; only renameProfile,
     * updateProfileImage and deleteProfile take an int profileId.
     */
    Single<SuccessResponseWithData> changeParentalControl(String authToken, String appLanguage, String profileToken, String deviceType, int parentalControlId, String parentalPin);

    Completable checkParentalPin(String authToken, String language, String accountToken, String deviceType, String pin);

    /**
     * Unlike the other parental calls, this one takes no PIN.
     */
    Completable recoverParentalPin(String authToken, String language, String profileToken, String deviceType);

    Completable changePin(String authToken, String language, String accountToken, String deviceType, String oldPin, String newPin);

    Single<ProfilesResponse> getProfiles(String authToken, String language, String accountToken, String deviceType);

    /**
     * Fields travel as separate RequestBody parts; the uploaded-image variant below takes a
     * password part in place of avatarName, plus a MultipartBody.Part for the file.
     */
    Completable createProfileWithAvatar(String authToken, String language, String accountToken, String deviceType, RequestBody profileName, RequestBody email, RequestBody avatarName);

    Completable createProfileWithUploadedImage(String authToken, String language, String accountToken, String deviceType, RequestBody profileName, RequestBody email, RequestBody password, MultipartBody.Part profileImage);

    /**
     * Takes the new name and email like updateProfileImage below, but no image.
     */
    Completable renameProfile(String authToken, String language, String accountToken, String deviceType, int profileId, RequestBody newProfileName, RequestBody email);

    /**
     * Differs from the next overload only in its last parameter: a RequestBody avatar name here, an
     * uploaded file part there.
     */
    Completable updateProfileImage(String authToken, String language, String accountToken, String deviceType, int profileId, RequestBody profileName, RequestBody email, RequestBody avatarName);

    Completable updateProfileImage(String authToken, String language, String accountToken, String deviceType, int profileId, RequestBody profileName, RequestBody email, MultipartBody.Part imageFile);

    Completable deleteProfile(String authToken, String language, String accountToken, String deviceType, int profileId);

    /**
     * setFavourite and removeFavourite take a long assetId, while getIsFavourite, the rating calls
     * and getBookmark take an int.
     */
    Single<SuccessResponseWithData> setFavourite(String authToken, String language, String profileToken, String deviceType, long assetId);

    Single<SuccessResponseWithData> removeFavourite(String authToken, String language, String profileToken, String deviceType, long assetId);

    /**
     * Takes only the deviceType, without an authToken, language or account token.
     */
    Single<AvatarsResponse> getAvatars(String deviceType);

    Single<AccountInfoResponse> getAccountInfo(String authToken, String profileToken, String deviceType);

    /**
     * As with register, the meaning of each entry in userParamsValues is left to the
     * implementation.
     */
    Single<AccountInfoResponse> setAccountInfo(String accountToken, String authToken, String deviceType, String acceptLanguage, String profileToken, String... userParamsValues);

    Completable updateUserLanguage(String authToken, String appLanguage, String accountToken, String deviceType, String updateToLanguage);

    Single<AccountSessionsResponse> getDevices(String authToken, String language, String profileToken, String deviceType);

    Single<GetIsFavouriteResponse> getIsFavourite(String authToken, String language, String profileToken, String deviceType, int assetId);

    /**
     * page and limit are passed as Strings, as in getTransactionsHistory.
     */
    Single<AssetListResponse> getFavourites(String authToken, String language, String profileToken, String assetType, String genreId, long layoutId, String page, String limit);

    /**
     * The asset id and the bookmark, a playback position in whole seconds, are both longs.
     */
    Completable bookmark(String authToken, String language, String accountToken, String deviceType, long assetId, long bookmark);

    /**
     * assetID comes before deviceType here, the reverse of the order in getUserRating.
     */
    Single<BookmarkResponse> getBookmark(String authToken, String language, String accountToken, int assetID, String deviceType);

    Single<StripeCustomerIdResponse> getStripeCustomerId(String authToken, String appLanguage, String accountToken, String deviceType);

    Completable fetchRenewSubscription(String authToken, String appLanguage, String accountToken, String deviceType, String paymentGateway, String productId, String subscriptionToken);

    Completable fetchDeleteSubscription(String authToken, String appLanguage, String accountToken, String deviceType, String planId);

    Single<AvailableSubscriptionsResponse> getAvailableSubscriptions(String authToken, String appLanguage, String deviceType);

    Single<UserSubscriptionsResponse> getUserSubscriptions(String authToken, String appLanguage, String deviceType, String profileToken);

    /**
     * The filter type comes last, after the same four arguments as the unfiltered
     * fetchUserSubscriptions below.
     */
    Single<ProfileSubscriptionsResponse> fetchUserSubscriptionsWithFilter(String authToken, String language, String profileToken, String deviceType, String type);

    Single<ProfileSubscriptionsResponse> fetchUserSubscriptions(String authToken, String language, String profileToken, String deviceType);

    Single<TransactionHistoryResponse> getTransactionsHistory(String authToken, String acceptLanguage, String accountToken, String page, String limit);

    /**
     * Takes no account or profile token; the stream is chosen by assetId and streamId.
     */
    Single<VideoInfoResponse> fetchStream(String authToken, String language, String deviceType, String deviceLayout, String assetId, String streamId);

    Single<AssetListResponse> getBookmarkList(String authToken, String language, String accountToken, String deviceType, String deviceLayout, String assetType, String genreId, String layoutId);

    /**
     * Price, card and purchase type are all Strings; the result is a plain SuccessResponse rather
     * than SuccessResponseWithData.
     */
    Single<SuccessResponse> performPurchase(String authToken, String userId, String profileId, String socialToken, String locale, String subscriptionTypeCode, String cardId, String purchaseType, String price, String modifier);

    Single<AssetEntitlementResponse> checkAssetEntitlements(String authToken, String userId, String profileId, String socialToken, String assetId);

    Single<AccountEpisodesInfoResponse> fetchAccountEpisodesInfo(String authToken, String acceptLanguage, String accountToken, String seasonId, String deviceType);

    Single<AccountAssetInfoResponse> fetchAccountAssetInfo(String authToken, String acceptLanguage, String accountToken, String assetId, String deviceType);

    Single<DataEnvelope<SuccessResponse>> recoverPassword(String language, JsonObject jsonObjectBody);

    /**
     * Takes no account or profile token; the user is identified by the authToken only.
     */
    Completable sendFirebaseToken(String authToken, String appLanguage, String deviceType, String firebaseToken);
}
