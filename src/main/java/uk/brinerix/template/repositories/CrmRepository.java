/*
 * Declares the account and user operations the app calls on its back end: sign-in in several
 * forms, token refresh and logout, registration, passwords and parental PINs, profiles,
 * favourites, ratings, bookmarks, subscriptions, purchases, entitlement and stream lookups. Each
 * call returns an RxJava Single when the caller needs a typed response body, or a Completable when
 * only success or failure matters. Most calls after sign-in take authToken, userId and socialToken
 * together. The interface keeps no state and imposes no order of calls.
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
     * Shortest login overload; the seven-argument overload below adds socialToken, platform and
     * source and yields the same LoginSuccessResponse.
     */
    Single<LoginSuccessResponse> login(String apiKey, String email, String password, String deviceId);

    Single<LoginSuccessResponse> login(String apiKey, String email, String password, String deviceId, String socialToken, String platform, String source);

    /**
     * Every sign-in variant shares LoginSuccessResponse as its result, so email, social, Facebook,
     * Twitter and anonymous sign-in can be handled through one success path.
     */
    Single<LoginSuccessResponse> socialLogin(String apiKey, String socialToken, String name);

    Single<LoginSuccessResponse> loginWithFacebook(String apiKey, String facebookToken, String turnstoneDeviceId, String platform);

    /**
     * Twitter sign-in takes both a token and a secret, where Facebook sign-in takes a single
     * token.
     */
    Single<LoginSuccessResponse> loginWithTwitter(String apiKey, String twitterToken, String twitterSecret, String turnstoneDeviceId, String platform);

    /**
     * Anonymous sign-in takes no user credentials, only the apiKey, a device id and the platform.
     */
    Single<LoginSuccessResponse> anonymousLogin(String apiKey, String turnstoneDeviceId, String platform);

    /**
     * Needs the deviceId alongside the refresh token and returns its own RefreshTokenResponse type
     * rather than LoginSuccessResponse.
     */
    Single<RefreshTokenResponse> refreshToken(String apiKey, String refreshToken, String deviceId);

    Completable logout(String authToken, String userId, String socialToken);

    /**
     * The email-only overload yields just completion or error; the overload taking a JsonObject
     * body returns a DataEnvelope<SuccessResponse> for callers that need the response.
     */
    Completable recoverPassword(String email);

    /**
     * The options varargs may be empty; this signature gives no meaning to each position, so
     * callers must match what the implementation reads.
     */
    Single<RegistrationResponse> register(String apiKey, String email, String password, String... options);

    Single<RegistrationResponse> registerWithName(String apiKey, String email, String password, String name, String surname, String platform);

    /**
     * assetType is an int here and in setUserRating, getBookmark and getIsFavourite, but
     * getFavourites takes a long type.
     */
    Single<GetUserRatingResponse> getUserRating(String authToken, String userId, String socialToken, String assetId, int assetType);

    Single<SuccessResponseWithData> setUserRating(String authToken, String userId, String socialToken, String assetId, int assetType, int rating);

    Completable changePassword(String authToken, String userId, String socialToken, String oldPassword, String newPassword, String confirmPassword);

    /**
     * profileId is a String in the parental and favourites calls, but an int in renameProfile,
     * updateProfileImage and deleteProfile.
     */
    Single<SuccessResponseWithData> changeParentalControl(String authToken, String userId, String profileId, String socialToken, int assetType, String checkType);

    Completable checkParentalPin(String authToken, String userId, String profileId, String socialToken, String parentalPin);

    /**
     * Unlike the other parental calls, this one takes an email and no socialToken.
     */
    Completable recoverParentalPin(String authToken, String userId, String profileId, String email);

    Completable changePin(String authToken, String userId, String socialToken, String oldPin, String pin, String checkPin);

    Single<ProfilesResponse> getProfiles(String authToken, String userId, String socialToken, String locale);

    /**
     * Fields travel as separate RequestBody parts; the uploaded-image variant below takes the same
     * parts plus a MultipartBody.Part for the file.
     */
    Completable createProfileWithAvatar(String authToken, String userId, String socialToken, String locale, RequestBody profileName, RequestBody imageUrl, RequestBody isKid);

    Completable createProfileWithUploadedImage(String authToken, String userId, String socialToken, String locale, RequestBody profileName, RequestBody imageUrl, RequestBody isKid, MultipartBody.Part filePart);

    /**
     * Argument order here is profileName then isKid, while the create methods put imageUrl between
     * them.
     */
    Completable renameProfile(String authToken, String userId, String socialToken, String locale, int profileId, RequestBody profileName, RequestBody isKid);

    /**
     * Differs from the next overload only in its last parameter: a RequestBody image URL here, an
     * uploaded file part there.
     */
    Completable updateProfileImage(String authToken, String userId, String socialToken, String locale, int profileId, RequestBody profileName, RequestBody isKid, RequestBody imageUrl);

    Completable updateProfileImage(String authToken, String userId, String socialToken, String locale, int profileId, RequestBody profileName, RequestBody isKid, MultipartBody.Part filePart);

    Completable deleteProfile(String authToken, String userId, String socialToken, String locale, int profileId);

    /**
     * setFavourite and removeFavourite take a long assetId, while getIsFavourite and the rating
     * and bookmark calls take a String.
     */
    Single<SuccessResponseWithData> setFavourite(String authToken, String userId, String socialToken, String profileId, long assetId);

    Single<SuccessResponseWithData> removeFavourite(String authToken, String userId, String socialToken, String profileId, long assetId);

    /**
     * Takes only the authToken, without userId or socialToken.
     */
    Single<AvatarsResponse> getAvatars(String authToken);

    Single<AccountInfoResponse> getAccountInfo(String authToken, String userId, String socialToken);

    /**
     * As with register, the meaning of each entry in options is left to the implementation.
     */
    Single<AccountInfoResponse> setAccountInfo(String authToken, String userId, String socialToken, String locale, String email, String... options);

    Completable updateUserLanguage(String authToken, String userId, String socialToken, String locale, String number);

    Single<AccountSessionsResponse> getDevices(String authToken, String userId, String socialToken, String locale);

    Single<GetIsFavouriteResponse> getIsFavourite(String authToken, String userId, String socialToken, String assetId, int type);

    /**
     * limit and offset are passed as Strings, as in getBookmarkList.
     */
    Single<AssetListResponse> getFavourites(String authToken, String userId, String socialToken, String profileId, String locale, long type, String limit, String offset);

    /**
     * Duration and playback position are both whole seconds held in longs.
     */
    Completable bookmark(String authToken, String userId, String socialToken, String assetId, long durationInSec, long offsetInSec);

    /**
     * assetType comes before assetId here, the reverse of the order in getUserRating.
     */
    Single<BookmarkResponse> getBookmark(String authToken, String userId, String socialToken, int assetType, String assetId);

    Single<StripeCustomerIdResponse> getStripeCustomerId(String authToken, String userId, String socialToken, String locale);

    Completable fetchRenewSubscription(String authToken, String userId, String socialToken, String locale, String subscriptionId, String subscriptionTypeCode, String paymentMethodType);

    Completable fetchDeleteSubscription(String authToken, String userId, String socialToken, String locale, String subscriptionId);

    Single<AvailableSubscriptionsResponse> getAvailableSubscriptions(String authToken, String userId, String socialToken);

    Single<UserSubscriptionsResponse> getUserSubscriptions(String authToken, String userId, String socialToken, String locale);

    /**
     * The filter string sits between authToken and userId, unlike the unfiltered
     * fetchUserSubscriptions below.
     */
    Single<ProfileSubscriptionsResponse> fetchUserSubscriptionsWithFilter(String authToken, String method, String userId, String socialToken, String locale);

    Single<ProfileSubscriptionsResponse> fetchUserSubscriptions(String authToken, String userId, String socialToken, String locale);

    Single<TransactionHistoryResponse> getTransactionsHistory(String authToken, String userId, String socialToken, String locale, String status);

    /**
     * From here on profileId follows userId and precedes socialToken, whereas setFavourite puts it
     * after socialToken.
     */
    Single<VideoInfoResponse> fetchStream(String authToken, String userId, String profileId, String socialToken, String assetId, String modifier);

    Single<AssetListResponse> getBookmarkList(String authToken, String userId, String profileId, String socialToken, String time, String limit, String offset, String locale);

    /**
     * Price, card and purchase type are all Strings; the result is a plain SuccessResponse rather
     * than SuccessResponseWithData.
     */
    Single<SuccessResponse> performPurchase(String authToken, String userId, String profileId, String socialToken, String locale, String subscriptionTypeCode, String cardId, String purchaseType, String price, String modifier);

    Single<AssetEntitlementResponse> checkAssetEntitlements(String authToken, String userId, String profileId, String socialToken, String assetId);

    Single<AccountEpisodesInfoResponse> fetchAccountEpisodesInfo(String authToken, String userId, String socialToken, String locale, String assetId);

    Single<AccountAssetInfoResponse> fetchAccountAssetInfo(String authToken, String userId, String socialToken, String locale, String source);

    Single<DataEnvelope<SuccessResponse>> recoverPassword(String email, JsonObject passwordRecoveryRequest);

    /**
     * Takes no authToken; the user is identified by userId and socialToken only.
     */
    Completable sendFirebaseToken(String userId, String socialToken, String locale, String deviceUid);
}
