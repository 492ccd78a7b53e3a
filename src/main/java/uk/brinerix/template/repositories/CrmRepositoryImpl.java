/*
 * Implements CrmRepository by turning each call into a request on CrmEndpointInterface, a Retrofit
 * service built anew in every method from ApiUtils.getBaseUrl() through RetrofitUtils. Most
 * methods wrap the auth token as a Bearer header value, or null when the token is null or empty,
 * and some pack fields into a JsonObject through JsonUtils before handing everything to the
 * service. Results come back as RxJava Single or Completable, so a request is only made once the
 * caller subscribes. Two reads, account info and favourites, also write their results into local
 * state (UserRepositoryImpl, BookmarksManager) when they succeed; every other method returns the
 * service result unchanged.
 */
package uk.brinerix.template.repositories;

import android.util.Pair;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import uk.brinerix.template.api.CrmEndpointInterface;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.api.utils.JsonUtils;
import uk.brinerix.template.api.utils.RetrofitUtils;
import uk.brinerix.template.managers.BookmarksManager;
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
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.local.UserRepository;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;

/**
 * Holds no instance fields, only the two grant-type constants, so separate calls never affect each
 * other through this object; each method looks up the base URL and builds its service again at
 * call time.
 */
public class CrmRepositoryImpl implements CrmRepository {

    /**
     * Sent as the grant_type field by loginWithFacebook, next to the social token; socialLogin
     * instead takes its grant type string straight from the caller.
     */
    private static final String GRANT_TYPE_FACEBOOK_LOGIN = "facebook_token";
    /**
     * Grant type for loginWithTwitter, which also sends the token secret, giving a three-field
     * body instead of two.
     */
    private static final String GRANT_TYPE_TWITTER_LOGIN = "twitter_token";

    /**
     * Sends email, password and name as a JSON body. The key and value arrays are built in the
     * same order, so position decides which value goes with which key; the (Object[]) cast makes
     * it explicit that the array itself is the varargs argument.
     */
    @Override
    public Single<RegistrationResponse> registerWithName(final String language, final String deviceType, final String deviceId, final String email, final String password, final String name) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        String[] paramsKey = {"email", "password", "name"};
        String[] paramsValue = {email, password, name};
        return service.register(language, deviceType, deviceId, JsonUtils.INSTANCE.convertFieldsToJson(paramsKey, (Object[]) paramsValue));
    }

    @Override
    public Single<RegistrationResponse> register(final String language, final String deviceType, final String deviceId, final String... userParamsValues) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);

        String paramsKey[] = {};
        // Any count other than 2 or 3 leaves paramsKey as the empty array it starts as when
        // convertFieldsToJson is called.
        switch (userParamsValues.length) {
            case 2: {
                paramsKey = new String[]{"email", "password"};
                break;
            }
            case 3: {
                paramsKey = new String[]{"email", "associatedID", "password"};
                break;
            }
        }
        return service.register(language, deviceType, deviceId, JsonUtils.INSTANCE.convertFieldsToJson(paramsKey, userParamsValues));
    }

    /**
     * Builds the body from key-value pairs rather than parallel arrays, fixes the device type to
     * "android" and calls simpleLogin rather than loginEmail.
     */
    @Override
    public Single<LoginSuccessResponse> login(final String language, final String deviceId, final String username, final String password) {
        JsonObject loginParamsValueJson = JsonUtils.INSTANCE.convertPairsJsonValueToJson(
                new Pair<>("username", username),
                new Pair<>("password", password));
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        // A null deviceId falls back to AppUtils.getDeviceId(); an empty string is not replaced
        // and is passed as given.
        return service.simpleLogin(language, "android", deviceId == null ? AppUtils.getDeviceId() : deviceId, loginParamsValueJson);
    }

    /**
     * Everything the four-argument overload fixes is supplied by the caller here: the url, device
     * type, device id and grant type are forwarded to loginEmail, with only username and password
     * in the JSON body.
     */
    @Override
    public Single<LoginSuccessResponse> login(final String url, final String language, final String deviceType, final String deviceId, final String grantType, final String username, final String password) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        String[] paramsKey = {"username", "password"};
        String[] paramsValue = {username, password};
        return service.loginEmail(url, language, deviceType, deviceId, grantType, JsonUtils.INSTANCE.convertFieldsToJson(paramsKey, (Object[]) paramsValue));
    }

    /**
     * The caller's loginProvider is sent unchanged as the grant_type value, where
     * loginWithFacebook and loginWithTwitter use the class constants. Device type is fixed to
     * "android" and the device id always comes from AppUtils, unlike the other social logins,
     * which take both from the caller.
     */
    @Override
    public Single<LoginSuccessResponse> socialLogin(final String language, final String oauthToken, final String loginProvider) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        String[] paramsKey = {"social_token", "grant_type"};
        String[] paramsValue = {oauthToken, loginProvider};
        return service.loginSocial(language, "android", AppUtils.getDeviceId(), JsonUtils.INSTANCE.convertFieldsToJson(paramsKey, (Object[]) paramsValue));
    }

    /**
     * Same request shape as socialLogin, but the grant type is always the Facebook constant and
     * device type and id come from the parameters.
     */
    @Override
    public Single<LoginSuccessResponse> loginWithFacebook(final String language, final String deviceType, final String deviceId, final String socialToken) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        String loginProvider = GRANT_TYPE_FACEBOOK_LOGIN;
        String[] paramsKey = {"social_token", "grant_type"};
        String[] paramsValue = {socialToken, loginProvider};
        return service.loginSocial(language, deviceType, deviceId, JsonUtils.INSTANCE.convertFieldsToJson(paramsKey, (Object[]) paramsValue));
    }

    /**
     * The only social login with a third body field: keys and values are social_token,
     * token_secret and grant_type, in matching order.
     */
    @Override
    public Single<LoginSuccessResponse> loginWithTwitter(final String language, final String deviceType, final String deviceId, final String socialToken, final String tokenSecret) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        String loginProvider = GRANT_TYPE_TWITTER_LOGIN;

        String[] paramsKey = {"social_token", "token_secret", "grant_type"};
        String[] paramsValue = {socialToken, tokenSecret, loginProvider};
        return service.loginSocial(language, deviceType, deviceId, JsonUtils.INSTANCE.convertFieldsToJson(paramsKey, (Object[]) paramsValue));

    }

    /**
     * Fetches the profile and, before the subscriber receives it, copies it into local state: the
     * bookmarks go to BookmarksManager, the whole account data to UserRepositoryImpl, and the
     * bookmarks, passed through BasePresenter's processBookMark, are inserted as well. A null
     * response or null data skips all three writes. Because doOnSuccess runs inside the chain, an
     * exception thrown by any of these writes turns the Single into an error.
     */
    @Override
    public Single<AccountInfoResponse> getAccountInfo(final String authToken, final String profileToken, final String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        // Header rule used by most methods in this class: token "abc" becomes "Bearer abc", while
        // a null or empty token sends null instead of a header value.
        return service.getProfile((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, profileToken, deviceType)
                .doOnSuccess(accountInfoResponse -> {
                    if (accountInfoResponse != null) {
                        final AccountInfoResponse.AccountData accountData = accountInfoResponse.getData();
                        if (accountData != null) {
                            // The bookmarks list is cast to a raw ArrayList, so the list that
                            // getBookmarks returns has to be an ArrayList at runtime or the cast
                            // throws inside doOnSuccess.
                            BookmarksManager.INSTANCE.setBookmarks((ArrayList) accountData.getBookmarks());
                            // A new UserRepositoryImpl is made for each response; the user info is
                            // stored first and the processed bookmarks are inserted after it.
                            final UserRepository userRepository = new UserRepositoryImpl();
                            userRepository.setUserInfo(accountData);
                            userRepository.insertBookmarks(BasePresenter.getInstance().processBookMark(accountData.getBookmarks()));
                        }
                    }
                });
    }

    /**
     * Sends a JSON body the caller has already built, with the device type fixed to "android". The
     * first service argument is profileToken when it is non-null and non-empty, otherwise
     * accountToken; for example profileToken "" with accountToken "acc1" sends "acc1".
     */
    public Single<AccountInfoResponse> setProfile(String accountToken, String authToken, String acceptLanguage, String profileToken, JsonObject body) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.setProfile(profileToken != null && profileToken.length() > 0 ? profileToken : accountToken, (authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, "android", acceptLanguage, body);
    }

    /**
     * Chooses the JSON keys from the number of values: 2 gives email and password; 3 gives email,
     * associatedID and password; 5 gives name, email, first_name, last_name and mobile_number with
     * no password; 6 gives name, email, password, first_name, last_name and promotions; 7 adds
     * mobile_number after promotions. Values must follow that key order exactly, since only the
     * count is checked.
     */
    @Override
    public Single<AccountInfoResponse> setAccountInfo(String accountToken, String authToken, String deviceType, String acceptLanguage, String profileToken, String... userParamsValues) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);

        String paramsKey[] = {};
        switch (userParamsValues.length) {
            case 2: {
                paramsKey = new String[]{"email", "password"};
                break;
            }
            case 3: {
                paramsKey = new String[]{"email", "associatedID", "password"};
                break;
            }
            case 5: {
                paramsKey = new String[]{"name", "email", "first_name", "last_name", "mobile_number"};
                break;
            }
            case 6: {
                paramsKey = new String[]{"name", "email", "password", "first_name", "last_name", "promotions"};
                break;
            }
            case 7: {
                paramsKey = new String[]{"name", "email", "password", "first_name", "last_name", "promotions", "mobile_number"};
                break;
            }
        }
        // Same token choice as setProfile: a non-empty profileToken wins, otherwise accountToken
        // is used; device type and language come from the caller here.
        return service.setProfile(profileToken != null && profileToken.length() > 0 ? profileToken : accountToken, (authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, deviceType, acceptLanguage,
                JsonUtils.INSTANCE.convertFieldsToJson(paramsKey, userParamsValues));
    }

    /**
     * Requests one page of favourites and, on success, replaces the favourites list in the locally
     * stored account data with the items of that page alone. Device type is fixed to "android" and
     * the layout comes from ApiUtils.deviceLayout rather than from a parameter, while layoutId,
     * page and limit are passed through.
     */
    @Override
    public Single<AssetListResponse> getFavourites(final String authToken, final String language, final String profileToken,
                                                   final String assetType, final String genreId, final long layoutId,
                                                   final String page, final String limit) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getFavorites((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, profileToken, "android",
                ApiUtils.deviceLayout, assetType, genreId, layoutId, page, limit)
                .doOnSuccess(assetResponse -> {
                    // Maps each returned item to a Favourites entry: the item's id becomes the
                    // video id and the asset id is read from the id of its first stream.
                    final List<AccountInfoResponse.Favourites> favourites = ListUtils.map(assetResponse.getData(),
                            itemResponse -> {
                                final AccountInfoResponse.Favourites favourite = new AccountInfoResponse.Favourites();
                                favourite.setVideoId(itemResponse.getId());
                                // Any failure while reading the first stream, such as a null or
                                // empty stream list, a stream that is not a VideoInfo, or an id
                                // that Integer.valueOf rejects, stores -1 instead of failing the
                                // whole response. With a string id, "57" gives 57 while "x57"
                                // gives -1.
                                try {
                                    favourite.setAssetId(Integer.valueOf(((VideoInfo) itemResponse.getStreams().get(0)).getId()));
                                } catch (Exception e) {
                                    favourite.setAssetId(-1);
                                }
                                return favourite;
                            });
                    // Reads the stored account data, puts in the new favourites and writes the
                    // same object back, so every other stored field stays as it was read.
                    final UserRepositoryImpl userRepository = new UserRepositoryImpl();
                    AccountInfoResponse.AccountData accountData = userRepository.getUserInfo();
                    accountData.setFavourites(favourites);
                    userRepository.setUserInfo(accountData);
                });
    }

    /**
     * Takes the asset id as an int, while setFavourite and removeFavourite take a long; in the
     * service call the asset id goes ahead of deviceType.
     */
    @Override
    public Single<GetIsFavouriteResponse> getIsFavourite(String authToken, String language, String profileToken, String deviceType, int assetId) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getIsFavorite((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, profileToken, assetId, deviceType);
    }

    /**
     * Same arguments and header rule as removeFavourite; only the endpoint differs, and the result
     * is returned without touching the locally stored favourites.
     */
    @Override
    public Single<SuccessResponseWithData> setFavourite(String authToken, String language, String profileToken, String deviceType, long assetId) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.setFavorite((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, profileToken, assetId, deviceType);
    }

    /**
     * Like setFavourite, this leaves the local favourites list as it is; it only changes after a
     * later getFavourites succeeds.
     */
    @Override
    public Single<SuccessResponseWithData> removeFavourite(String authToken, String language, String profileToken, String deviceType, long assetId) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.removeFavorite((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, profileToken, assetId, deviceType);
    }

    /**
     * The asset id is an int here and is placed before deviceType in the service call.
     */
    @Override
    public Single<GetUserRatingResponse> getUserRating(String authToken, String language, String profileToken, String deviceType, int assetId) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getUserRating((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, profileToken, assetId, deviceType);
    }

    /**
     * The rating value goes last, after deviceType, in the service call.
     */
    @Override
    public Single<SuccessResponseWithData> setUserRating(String authToken, String language, String profileToken, String deviceType, int assetId, int rating) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.setUserRating((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, profileToken, assetId, deviceType, rating);
    }

    /**
     * A Completable, so the caller learns only whether the call completed or failed; nothing
     * stored locally is cleared here.
     */
    @Override
    public Completable logout(final String authToken, final String profileToken, final String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.logout((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, profileToken, deviceType);
    }

    /**
     * Sends the current token as the Bearer value; the RefreshTokenResponse is returned to the
     * caller without being stored in this class.
     */
    @Override
    public Single<RefreshTokenResponse> refreshToken(final String authToken, final String profileToken, final String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.refreshToken((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, profileToken, deviceType);
    }

    /**
     * Calls getLiveSessions on the service, with the language ahead of the profile token.
     */
    @Override
    public Single<AccountSessionsResponse> getDevices(final String authToken, final String language, final String profileToken, final String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getLiveSessions((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, profileToken, deviceType);
    }

    /**
     * Calls resetParentalPin with the usual header, language, profile token and device type, and
     * reports only completion or error.
     */
    @Override
    public Completable recoverParentalPin(final String authToken, final String language, final String profileToken, final String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.resetParentalPin((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, profileToken, deviceType);
    }

    /**
     * Sends only the email: no auth header, language or device type is passed to this overload.
     */
    @Override
    public Completable recoverPassword(String email) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.resetPassword(email);
    }

    /**
     * The caller builds the whole JSON body; unlike the email-only overload, this one takes a
     * language and returns the response wrapped in a DataEnvelope.
     */
    @Override
    public Single<DataEnvelope<SuccessResponse>> recoverPassword(String language, JsonObject jsonObjectBody) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.resetPassword(language, jsonObjectBody);
    }

    /**
     * Profiles are listed by account token, with language ahead of the token in the service call.
     */
    @Override
    public Single<ProfilesResponse> getProfiles(String authToken, String language, String accountToken, String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getAccountProfiles((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType);
    }

    /**
     * The profile is chosen by its int id, passed last after deviceType.
     */
    @Override
    public Completable deleteProfile(String authToken, String language, String accountToken, String deviceType, int profileId) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.deleteAccountProfile((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, profileId);
    }

    /**
     * Chooses between two service overloads: only when both email and password are null is the
     * shorter one used, with just the name and image. If only one of them is null, the longer
     * overload is called and that null part is passed along.
     */
    @Override
    public Completable createProfileWithUploadedImage(String authToken, String language, String accountToken, String deviceType, RequestBody profileName, RequestBody email, RequestBody password, MultipartBody.Part profileImage) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        if (password == null && email == null) {
            return service.createAccountProfile((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, profileName, profileImage);
        } else {
            return service.createAccountProfile((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, profileName, email, password, profileImage);
        }
    }

    /**
     * The avatar is sent by name as a RequestBody instead of an uploaded image part.
     */
    @Override
    public Completable createProfileWithAvatar(String authToken, String language, String accountToken, String deviceType, RequestBody profileName, RequestBody email, RequestBody avatarName) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.createAccountProfile((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, profileName, email, avatarName);
    }

    /**
     * Needs no auth, language or account token; it passes the fixed values 1000 and 1 ahead of
     * deviceType.
     */
    @Override
    public Single<AvatarsResponse> getAvatars(final String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getAvatars(1000, 1, deviceType);
    }

    /**
     * Sends the new name and the email as RequestBody parts for the profile with the given id.
     */
    @Override
    public Completable renameProfile(String authToken, String language, String accountToken, String deviceType, int profileId, RequestBody newProfileName, RequestBody email) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.renameAccountProfile((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, profileId, newProfileName, email);
    }

    /**
     * This overload uploads an image as a MultipartBody.Part; the Java type of the last argument
     * picks between it and the avatar-name overload at compile time.
     */
    @Override
    public Completable updateProfileImage(String authToken, String language, String accountToken, String deviceType, int profileId, RequestBody profileName, RequestBody email, MultipartBody.Part imageFile) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.changeProfileImage((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, profileId, profileName, email, imageFile);
    }

    /**
     * Avatar variant: the last argument is a RequestBody holding the avatar name, not a file part.
     */
    @Override
    public Completable updateProfileImage(String authToken, String language, String accountToken, String deviceType, int profileId, RequestBody profileName, RequestBody email, RequestBody avatarName) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.changeProfileImage((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, profileId, profileName, email, avatarName);
    }

    /**
     * Two languages take part: appLanguage is passed as the request language, while
     * updateToLanguage is the new value sent in the JSON body under "language".
     */
    @Override
    public Completable updateUserLanguage(String authToken, String appLanguage, String accountToken, String deviceType, String updateToLanguage) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        String[] paramsKey = {"language"};
        String[] paramsValue = {updateToLanguage};
        return service.updateUserLanguage((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, appLanguage, accountToken, deviceType, JsonUtils.INSTANCE.convertFieldsToJson(paramsKey, (Object[]) paramsValue));
    }

    /**
     * Body keys are "oldpassword" and "password", in the same order as the old and new values.
     */
    @Override
    public Completable changePassword(final String authToken, final String language, final String accountToken, final String deviceType, final String oldPassword, final String newPassword) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        String[] paramsKey = {"oldpassword", "password"};
        String[] paramsValue = {oldPassword, newPassword};
        return service.changePassword((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, JsonUtils.INSTANCE.convertFieldsToJson(paramsKey, (Object[]) paramsValue));
    }

    /**
     * Body keys are "oldparentalpin" and "parentalpin", old value first, matching the value array.
     */
    @Override
    public Completable changePin(final String authToken, final String language, final String accountToken, final String deviceType, final String oldPin, final String newPin) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        String[] paramsKey = {"oldparentalpin", "parentalpin"};
        String[] paramsValue = {oldPin, newPin};
        return service.changePin((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, JsonUtils.INSTANCE.convertFieldsToJson(paramsKey, (Object[]) paramsValue));
    }

    /*
    * Gets all the bookmarked assets
    * */
    @Override
    public Single<AssetListResponse> getBookmarkList(final String authToken, final String language, final String accountToken,
                                                     final String deviceType, final String deviceLayout, final String assetType, final String genreId, final String layoutId) {
        // deviceLayout and layoutId are supplied by the caller here, whereas getFavourites reads
        // ApiUtils.deviceLayout; layoutId is a String here but a long there.
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getBookmarks((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, deviceLayout, assetType, genreId, layoutId);
    }

    /*
    * Gets the bookmark of a single asset
    * */
    @Override
    public Single<BookmarkResponse> getBookmark(final String authToken, final String language, final String accountToken, final int assetID, final String deviceType) {
        // The asset id is an int passed ahead of deviceType, and the result is returned without
        // updating BookmarksManager or the local bookmark store.
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getBookmark((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, assetID, deviceType);
    }

    @Override
    public Completable bookmark(String authToken, String language, String accountToken, String deviceType, long assetId, long bookmark) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.setBookmark((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, assetId, deviceType, JsonUtils.INSTANCE.convertFieldsToJson(new String[]{"bookmark"}, bookmark));
    }

    /**
     * The pin travels in the JSON body under "parentalpin"; as a Completable, a completed call
     * versus an error is the only outcome the caller sees.
     */
    @Override
    public Completable checkParentalPin(String authToken, String language, String accountToken, String deviceType, String pin) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.checkParentalPin((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, accountToken, deviceType, JsonUtils.INSTANCE.convertFieldsToJson(new String[]{"parentalpin"}, pin));
    }

    /**
     * Unlike checkParentalPin, the pin is passed as its own argument next to the int parental
     * control id instead of inside a JSON body.
     */
    @Override
    public Single<SuccessResponseWithData> changeParentalControl(String authToken, String appLanguage, String profileToken, String deviceType, int parentalControlId, String parentalPin) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.changeParentalControl((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, appLanguage, profileToken, deviceType, parentalControlId, parentalPin);
    }

    /**
     * No body is built here: all ten values are forwarded as separate arguments to
     * performPurchase, in the same order as this method's parameters.
     */
    @Override
    public Single<SuccessResponse> performPurchase(String authToken, String appLanguage, String accountToken, String deviceType, String productId, String purchaseType, String paymentGateway, String storeProductId, String paymentMethodToken, String storeProductToken) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.performPurchase((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, appLanguage, accountToken, deviceType, productId, purchaseType, paymentGateway, storeProductId, paymentMethodToken, storeProductToken);
    }

    /**
     * Takes the usual four values and returns the response as it comes, with no local caching.
     */
    @Override
    public Single<StripeCustomerIdResponse> getStripeCustomerId(String authToken, String appLanguage, String accountToken, String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getStripeCustomerId((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, appLanguage, accountToken, deviceType);
    }

    /**
     * Sends no account or profile token, only the header, language and device type.
     */
    @Override
    public Single<AvailableSubscriptionsResponse> getAvailableSubscriptions(String authToken, String appLanguage, String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getAvailableSubscriptions((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, appLanguage, deviceType);
    }

    @Override
    public Single<UserSubscriptionsResponse> getUserSubscriptions(String authToken, String appLanguage, String deviceType, String profileToken) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);

        // only the active subscriptions are requested
        String activeFilter = "active";
        // The argument order differs from this method's parameters: profileToken comes before the
        // filter and deviceType goes last.
        return service.getUserSubscriptions((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, appLanguage, profileToken, activeFilter, deviceType);
    }

    @Override
    public Single<AssetEntitlementResponse> checkAssetEntitlements(String authToken, String appLanguage, String accountToken, String deviceType, String assetId) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.checkAssetEntitlements((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, appLanguage, accountToken, assetId, deviceType);
    }

    /**
     * The service takes assetId and streamId before deviceType and deviceLayout, a different order
     * from this method's parameters.
     */
    @Override
    public Single<VideoInfoResponse> fetchStream(String authToken, String language, String deviceType, String deviceLayout, String assetId, String streamId) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getStream((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, assetId, streamId, deviceType, deviceLayout);
    }

    /**
     * Fetches subscriptions by profile token with no filter; fetchUserSubscriptionsWithFilter is
     * the filtered form.
     */
    @Override
    public Single<ProfileSubscriptionsResponse> fetchUserSubscriptions(String authToken, String language, String profileToken, String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getProfileSubscriptions((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, profileToken, deviceType);
    }

    /**
     * The filter type is passed between profileToken and deviceType in the service call.
     */
    @Override
    public Single<ProfileSubscriptionsResponse> fetchUserSubscriptionsWithFilter(String authToken, String language, String profileToken, String deviceType, String type) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getProfileSubscriptionsWithFilter((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, language, profileToken, type, deviceType);
    }

    /**
     * Forwards the payment gateway, product id and subscription token as separate arguments, with
     * no JSON body.
     */
    @Override
    public Completable fetchRenewSubscription(String authToken, String appLanguage, String accountToken, String deviceType, String paymentGateway, String productId, String subscriptionToken) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.renewSubscription((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, appLanguage, accountToken, deviceType, paymentGateway, productId, subscriptionToken);
    }

    /**
     * The plan to delete is chosen by planId, passed last after deviceType.
     */
    @Override
    public Completable fetchDeleteSubscription(String authToken, String appLanguage, String accountToken, String deviceType, String planId) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.deleteSubscription((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, appLanguage, accountToken, deviceType, planId);
    }

    /**
     * Sends no account or profile token; the device is identified only through the auth header and
     * the token value.
     */
    @Override
    public Completable sendFirebaseToken(String authToken, String appLanguage, String deviceType, String firebaseToken) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.sendFirebaseToken((authToken == null || authToken.isEmpty()) ? null : "Bearer " + authToken, appLanguage, deviceType, firebaseToken);
    }

    /**
     * Sends no credentials and no body, only language, device type and device id.
     */
    @Override
    public Single<LoginSuccessResponse> anonymousLogin(String appLanguage, String deviceType, String deviceId) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.loginAnonymous(appLanguage, deviceType, deviceId);
    }

    /**
     * Builds the header with plain concatenation and no empty check, so every call sends a Bearer
     * value: a null token becomes "Bearer null" and an empty one becomes "Bearer ". No device type
     * is passed.
     */
    @Override
    public Single<TransactionHistoryResponse> getTransactionsHistory(String authToken, String acceptLanguage, String accountToken, String page, String limit) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getTransactionsHistory("Bearer " + authToken, acceptLanguage, accountToken, page, limit);
    }

    /**
     * Uses the same unchecked "Bearer " concatenation as getTransactionsHistory; the asset id is a
     * String here, not an int.
     */
    @Override
    public Single<AccountAssetInfoResponse> fetchAccountAssetInfo(String authToken, String acceptLanguage, String accountToken, String assetId, String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getAccountAssetInfo("Bearer " + authToken, acceptLanguage, accountToken, assetId, deviceType);
    }

    /**
     * Episode data is requested by seasonId, with the same unchecked Bearer concatenation as the
     * two methods above.
     */
    @Override
    public Single<AccountEpisodesInfoResponse> fetchAccountEpisodesInfo(String authToken, String acceptLanguage, String accountToken, String seasonId, String deviceType) {
        String baseUrl = ApiUtils.getBaseUrl();
        Retrofit retrofit = RetrofitUtils.INSTANCE.getRetrofit(baseUrl);
        CrmEndpointInterface service = retrofit.create(CrmEndpointInterface.class);
        return service.getAccountEpisodesInfo("Bearer " + authToken, acceptLanguage, accountToken, seasonId, deviceType);
    }
}
