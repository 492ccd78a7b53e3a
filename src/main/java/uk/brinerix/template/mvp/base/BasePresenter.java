/*
 * Base presenter for the app's MVP screens: it reads app settings, the user session, and local
 * stores through repositories, and wraps the remote CRM calls for logout, bookmarks, the parental
 * PIN and subscriptions. The repositories are static, so every subclass instance and the lazily
 * built singleton from getInstance share the same stores; only the CRM repository and the
 * CompositeDisposable belong to each instance. Every remote or repository stream subscribes on the
 * io scheduler. Most of them deliver on the main thread and register their Disposable through
 * addDisposable, so detach can cancel them. Language, country and token getters fall back from
 * logged-in user data to shared preferences or to the account token.
 */
package uk.brinerix.template.mvp.base;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.twitter.sdk.android.core.TwitterCore;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import uk.brinerix.template.App;
import uk.brinerix.template.analytics.library.TranslationEvent;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.extensions.ListKt;
import uk.brinerix.template.models.custom.AdTargetingData;
import uk.brinerix.template.models.custom.LiveEventReminder;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.AuthenticationProvider;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Background;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.DownloadRules;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.ProfileFeatures;
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.Screensaver;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.repositories.local.AdTargetingDataRepository;
import uk.brinerix.template.repositories.local.AdTargetingDataRepositoryImpl;
import uk.brinerix.template.repositories.local.LiveEventNotificationRepository;
import uk.brinerix.template.repositories.local.LiveEventNotificationRepositoryImpl;
import uk.brinerix.template.repositories.local.OfflineFirebaseAnalyticsEventRepository;
import uk.brinerix.template.repositories.local.OfflineFirebaseAnalyticsEventRepositoryImpl;
import uk.brinerix.template.repositories.local.OptionsRepository;
import uk.brinerix.template.repositories.local.OptionsRepositoryImpl;
import uk.brinerix.template.repositories.local.SettingsRepository;
import uk.brinerix.template.repositories.local.SettingsRepositoryImpl;
import uk.brinerix.template.repositories.local.SubscriptionsRepository;
import uk.brinerix.template.repositories.local.SubscriptionsRepositoryImpl;
import uk.brinerix.template.repositories.local.UserRepository;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.repositories.local.WidgetsRepository;
import uk.brinerix.template.repositories.local.WidgetsRepositoryImpl;
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.utils.TimeUtils;
import uk.brinerix.template.utils.login.LoginProvider;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;
import uk.brinerix.template.widgets.utils.MenuUtils;

public class BasePresenter {

    /**
     * Callback for getAllLiveReminder; it is called on the main thread with the stored reminders
     * and is not called at all if reading them fails.
     */
    public interface LiveReminderListener {
        void onReminder(List<LiveEventReminder> reminder);
    }

    /**
     * Static, so each repository is created once when the class loads and is shared by every
     * presenter subclass and by the singleton.
     */
    protected static SettingsRepository settingsRepository = new SettingsRepositoryImpl();
    protected static SubscriptionsRepository subscriptionsRepository = new SubscriptionsRepositoryImpl();
    protected static UserRepository userRepository = new UserRepositoryImpl();
    protected static OfflineFirebaseAnalyticsEventRepository offlineFirebaseAnalyticsEventRepository = new OfflineFirebaseAnalyticsEventRepositoryImpl();
    protected static OptionsRepository optionsRepository = new OptionsRepositoryImpl();
    protected static WidgetsRepository widgetsRepository = new WidgetsRepositoryImpl();
    /**
     * Stays null when the constructor flag is false, as it is for the singleton; addDisposable and
     * detach then do nothing.
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * Built on the first getInstance call with no CompositeDisposable, so subscriptions started
     * through the singleton are not tracked.
     */
    private static BasePresenter instance;
    protected static LiveEventNotificationRepository liveEventNotificationRepository = new LiveEventNotificationRepositoryImpl();
    protected static AdTargetingDataRepository adTargetingDataRepository = new AdTargetingDataRepositoryImpl();
    /**
     * An instance field, unlike the static repositories above, so each presenter builds its own
     * CRM repository.
     */
    protected CrmRepository crmRepository = new CrmRepositoryImpl();

    /**
     * Pass true when the presenter should track its subscriptions so that detach can cancel them.
     */
    protected BasePresenter(boolean initCompositeSubscription) {
        if (initCompositeSubscription) compositeDisposable = new CompositeDisposable();
    }

    public static BasePresenter getInstance() {
        if (instance == null) instance = new BasePresenter(false);
        return instance;
    }

    /**
     * CompositeDisposable.clear disposes the tracked subscriptions but keeps the container usable,
     * so later addDisposable calls still register.
     */
    protected void detach() {
        dispose();
    }

    private void dispose() {
        if (compositeDisposable != null) compositeDisposable.clear();
    }

    /**
     * With no composite, the disposable is not kept anywhere and runs until its stream ends on its
     * own.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable != null) compositeDisposable.add(disposable);
    }
    private void removeDisposable(Disposable disposable) {
        disposable.dispose();

    }

    /**
     * A missing translation is reported as a TranslationEvent carrying the language, key and base
     * URL, and the key itself is returned. For example, loadString("play") with no entry shows
     * "play" instead of null.
     */
    public String loadString(String key) {
        String result = settingsRepository.getResourceString(key);
        if (result == null)
            App.getInstance().getAnalytics().track(new TranslationEvent(getAppLanguage(), key, ApiUtils.getBaseUrl()));
        return result != null ? result : key;
    }

    @Nullable
    public AppSettingsResponse.Data getAppSettings() {
        return settingsRepository.getSettings();
    }

    public boolean canSwitchProfiles() {
        // Switching is allowed only when the flag is exactly 1. The settings must already be
        // stored, because getSettings is not null-checked here.
        return settingsRepository.getSettings().getUserConfigurations().getProfilesCanSwitch() == 1;
    }

    public boolean isUserLoggedIn() {
        return userRepository.isUserLoggedIn();
    }

    public boolean isUserLoggedInWithRegularAccount() {
        // Anonymous sessions also count as logged in, so this excludes them explicitly.
        return isUserLoggedIn() &&  !isAnonymousUser();
    }

    /**
     * Will return true if anonymous login is enabled from app configurations.
     * @return true is we can have a guest sign in
     */
    public boolean isAnonymousLoginActive() {
        return (getAppSettings() != null && getAppSettings().isAnonymousLoginActive());
    }

    /**
     * Will return true if there is no user logged in and the app is configured to have a guest login.
     * @return True if app has anonymous login and we have no user logged in
     */
    public boolean isAnonymousLoginPending() {
        return isAnonymousLoginActive() && !isUserLoggedIn();
    }

    /**
     * Will return true if the user logged in is anonymous and the app has a guest configuration.
     * If there is no user logged in or the app does not have a guest configuration it will return false.
     * @return True if user is logged in and it's anonymous
     */
    public boolean isAnonymousUser() {
        // A stored anonymous flag is ignored once the settings no longer enable anonymous login,
        // so such a user is treated as a regular one.
        return isAnonymousLoginActive() && isUserLoggedIn() && userRepository.isAnonymousUser();
    }

    public String getProfileName() {
        // Returns an empty string instead of null when no profile is selected.
        return userRepository.getSelectedProfile() != null ?
                userRepository.getSelectedProfile().getName() : "";
    }

    public String getEmail() {
        return userRepository.getEmail();
    }

    @Nullable
    public LoginSuccessResponse getUserSession() {
        return userRepository.getUserSession();
    }

    public boolean exceededMaxDevices() {
        // Zero or fewer free session slots means the device limit is reached. A stored session is
        // required, since getUserSession is not null-checked here.
        return userRepository.getUserSession().getSessionSlotsAvailable() <= 0;
    }

    @Nullable
    public LoginProvider.ProviderType getUserSessionProviderType() {

        if (userRepository.getUserSession() != null) {
            // Maps the provider type stored in the session to the LoginProvider enum through its
            // companion lookup.
            return LoginProvider.ProviderType.Companion.getProviderType(userRepository.getUserSession().getProviderType());
        }

        return null;
    }

    @Nullable
    public Long getAuthTokenExpirationTime() {
        if (userRepository.getUserSession() != null) {
            return userRepository.getUserSession().getAuthExpires();
        }

        return null;
    }

    public String getAuthToken() {
        ListUtils.Supplier supplier = BasePresenter.getInstance()::getAuthToken;
        return userRepository.getAuthToken();
    }

    public String getMasterAccountToken() {
        // Always returns the account-level token, whichever profile is selected; compare
        // getAccountToken below.
        return userRepository.getAccountToken();
    }

    public boolean supportsMultipleProfiles() {
        return settingsRepository.getSettings().getUserConfigurations().supportsMultipleProfiles();
    }

    @Nullable
    public String getAccountToken() {
        // When multiple profiles are supported and one is selected, the profile token stands in
        // for the account token. This is the value sent as account_token in the CRM calls and in
        // the bookmark parameters.
        return supportsMultipleProfiles() && userRepository.hasSelectedProfile() ?
                userRepository.getSelectedProfileToken() : userRepository.getAccountToken();
    }

    public void updateAuthToken(String token, Long expirationTime) {
        LoginSuccessResponse session = getUserSession();

        // With no stored session, the refreshed token and expiry are discarded.
        if (session != null) {
            session.setAuthToken(token);
            session.setAuthExpires(expirationTime);
            userRepository.setSession(session);
        }
    }

    public void addAccountProfileTokens(Bundle params) {
        // Each token sits in its own try block, so failing to read one still lets the other be
        // added; exceptions are ignored.
        try {
            params.putString("account_token", userRepository.getAccountToken());
        } catch (Exception e) {

        }

        try {
            params.putString("profile_token", userRepository.getSelectedProfileToken());
        } catch (Exception e) {

        }
    }

    public void logout(@Nullable AppVideoFeaturesView videoFeaturesView, Runnable onFinish) {

        //This closure is the actual logout
        Runnable doLogout = () -> {
                    // This observer never calls addDisposable, so detaching a presenter does not
                    // cancel a logout in progress.
                    CompletableObserver observer = new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onComplete() {
                            if (MenuUtils.getInstance() != null) {
                                MenuUtils.getInstance().clearProfile();
                            }

                            // Rebuilds the ad targeting data; the rebuild is asynchronous and
                            // replaces the stored data when ready.
                            determineAdvertisingInfo();

                            // The local session is cleared only after the server call ends,
                            // because both tokens were already read when the request was built.
                            userRepository.logout();

                            SharedPreferencesUtils.resetUserFingerprintAuthPermissionState();

                            AppUtils.setHasInsertedParentalPinForAutoPlay(false);

                            //logout from Facebook
                            if (LoginManager.getInstance() != null) {
                                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                                // The Facebook logout runs only when a current, unexpired access
                                // token exists.
                                boolean isLoggedIn = accessToken != null && !accessToken.isExpired();

                                if (isLoggedIn) {
                                    LoginManager.getInstance().logOut();
                                }
                            }

                            //logout from twitter
                            if (TwitterCore.getInstance().getSessionManager() != null) {
                                TwitterCore.getInstance().getSessionManager().clearActiveSession();
                            }

                            if (onFinish != null) {
                                onFinish.run();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed server logout is handled exactly like success, so local
                            // logout always happens, for example when the device is offline.
                            onComplete();
                        }
                    };
                    // Tokens are read here, at build time, while the local session still exists.
                    new CrmRepositoryImpl().logout(userRepository.getAuthToken(), userRepository.getAccountToken(), "android")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer);
                };

        // With downloads on the device, the popup decides: logout runs only when its callback
        // fires, and dismissing it leaves the user logged in.
        if (videoFeaturesView != null && videoFeaturesView.getNumberOfDownloads() > 0) {
            videoFeaturesView.showLogoutDeletePopup((v) -> {
                doLogout.run();
                return null;
            });
        } else {
            doLogout.run();
        }
    }

    public String getAppLanguage() {
        AccountInfoResponse.AccountData user = userRepository.getUserInfo();
        String language;

        // A logged-in, non-anonymous user with a non-empty language wins; everyone else gets the
        // stored preference. An anonymous user whose account says "fr" still gets the preference.
        if (isUserLoggedIn() && user != null && user.getUserLanguage() != null &&
                !user.getUserLanguage().isEmpty() && !isAnonymousUser()) {
            language = user.getUserLanguage();
        } else {
            language = SharedPreferencesUtils.getLanguage();
        }

        return language;
    }

    public String getAppLanguageAsReadableName() {
        // The language code becomes a Locale named in its own language, with the first letter
        // uppercased; for example "fr" gives "français", returned as "Français".
        Locale appUserLocale = new Locale(getAppLanguage());
        String name = appUserLocale.getDisplayName(appUserLocale);

        // An empty name is returned unchanged, which avoids substring on an empty string.
        return name == null || name.isEmpty() ? name : String.valueOf(name.substring(0,1).toUpperCase() + name.substring(1));
    }

    public String getDeviceLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    @Nullable
    public Screensaver getScreensaverInfo() {
        return settingsRepository.getSettings() != null ? settingsRepository.getSettings().getScreensaver() : null;
    }

    public void setAppLocalLanguage(String language) {
        // The preference is always written, so getAppLanguage's fallback matches the choice; the
        // user record changes only when someone is logged in.
        if (isUserLoggedIn()) {
            userRepository.setLanguage(language);
        }

        SharedPreferencesUtils.setLanguage(language);

    }

    public AccountInfoResponse.AccountData getUserInfo() {
        AccountInfoResponse.AccountData accountData = userRepository.getUserInfo();

        // Never returns null: callers get an empty AccountData and can chain getters without
        // checks.
        if (accountData == null) return new AccountInfoResponse.AccountData();

        return accountData;
    }

    public String getUserCountry() {
        AccountInfoResponse.AccountData user = getUserInfo();
        AppSettingsResponse.Data settings = getAppSettings();

        String userCountry;

        // Priority order: the logged-in user's parental-control country, then the settings'
        // default age-rating country, then the stored language code. The settings and their
        // default code must be non-null to reach the second step.
        if (isUserLoggedIn() && user.getParentalControls() != null
                && user.getParentalControls().getSetting() != null
                && user.getParentalControls().getSetting().getCountryCode() != null
                && !user.getParentalControls().getSetting().getCountryCode().isEmpty()) {
            userCountry = user.getParentalControls().getSetting().getCountryCode();
        } else {

            if (!settings.getDefaultAgeRatingCountryCode().isEmpty()) {
                userCountry = settings.getDefaultAgeRatingCountryCode();
            } else {
                // The language code is used as the last-resort country value.
                userCountry = SharedPreferencesUtils.getLanguage();
            }

        }
        return userCountry;
    }

    public String getDefaultLanguage() {
        return getAppSettings().getDefaultLanguage();
    }

    public void setUserCountry(String country) {
        if (isUserLoggedIn()) {
            userRepository.setCountry(country);
        }

        SharedPreferencesUtils.setCountry(country);
    }

    public void setSelectedProfile(ProfilesResponse.Profile selectedProfile) {
        // Ad targeting is refreshed even when nobody is logged in, but the profile is stored only
        // for a logged-in user.
        determineAdvertisingInfo();
        if (isUserLoggedIn()) {
            userRepository.setSelectedProfile(selectedProfile);
        }
    }

    public ProfilesResponse.Profile getSelectedProfile() {
        return userRepository.getSelectedProfile();

    }

    public AccountInfoResponse.AccountData getAccount() {
        return userRepository.getUserInfo();

    }

    public int getSelectedProfileId() {

        if (userRepository != null  && userRepository.getSelectedProfile() != null) {
            return userRepository.getSelectedProfile().getId();
        }

        // -1 means no selected profile; bookmarks store this value as their profile id.
        return -1;
    }

    public void renameSelectedProfileName(String selectedProfileName) {
        userRepository.setSelectedProfileName(selectedProfileName);
    }

    public void updateBookmark(Bookmark bookmark) {
        userRepository.insertBookmark(bookmark);
    }

    public void deleteBookmarkFromLocalStorage(Bookmark bookmark) {
        userRepository.deleteBookmark(bookmark);
    }

    public long getBookmarkByAssetId(int assetId, boolean offline) {
        return userRepository.getBookmarkByAssetId(assetId, offline);
    }

    public void addReminder(ReminderNotification reminderNotification) {
        userRepository.addReminder(reminderNotification);

    }

    public void removeReminder(long eventId) {
        userRepository.removeReminder(eventId);

    }

    public List<ReminderNotification> getReminders() {
        return userRepository.getReminders();
    }


    public boolean hasParentalControlsActive() {

        return userRepository.getUserInfo() != null &&
                userRepository.getUserInfo().isParentalControlsEnabled();
    }

    public boolean isSessionExpired(@Nullable Throwable e) {
        // The default onFinish restarts the app once the expired session has been logged out.
        return isSessionExpired(e, () ->
                AppUtils.restartApp(App.getInstance().getApplicationContext())
        );
    }

    /**
     * Checks whether the error is a 401 while a user is logged in. If so and {@code onFinish} is given,
     * calls {@code logout} to do the Facebook, Twitter and server log out and then runs {@code onFinish}.
     * @param e the error of the request
     * @param onFinish - what to do after user logs out
     * @return true if the session of the logged in user expired and false otherwise
     */
    public boolean isSessionExpired(@Nullable Throwable e, @Nullable Runnable onFinish) {

        //first check if there is a 401 error coming from the API
        if (e != null && e instanceof HttpException && ((HttpException) e).code() == 401) {

            //then check if a user was really logged in
            if (isUserLoggedIn()) {
                //if so, log out and run onFinish
                if (onFinish != null) logout(null, onFinish);

                // Also returns true when onFinish is null; in that case no logout is started and
                // the caller must handle the expiry.
                return true;
            }
        }

        return false;
    }

    public List<AuthenticationProvider> getAuthenticationProviders(){

        // Never returns null; missing settings, configuration or provider list give an empty list.
        return (getAppSettings() != null && getAppSettings().getUserConfigurations() != null &&
                getAppSettings().getUserConfigurations().getAuthenticationProviders() != null)
                ? getAppSettings().getUserConfigurations().getAuthenticationProviders()
                : new ArrayList<>();

    }

    public boolean isBackgroundImage() {
        // The comparison with "image" is exact and case-sensitive.
        return settingsRepository != null && settingsRepository.getSettings() != null
                && settingsRepository.getSettings().getBackground() != null
                && settingsRepository.getSettings().getBackground().getBackgroundType() != null
                && settingsRepository.getSettings().getBackground().getBackgroundType().equals("image");
    }

    public Background getBackground() {
        return settingsRepository.getSettings().getBackground();
    }

    public boolean showLogoNavigation() {
        return settingsRepository != null && settingsRepository.getSettings() != null && settingsRepository.getSettings().showLogoNavigation();
    }

    public String getUserType(){
        // Classification: "visitor" when not logged in, and "free_user" with no subscriptions.
        // With subscriptions, it is "subscriber" if any trial end has already passed and
        // "trialist" if every trial end is still ahead. With now at 1000 s, trial ends of 900 and
        // 1500 give "subscriber"; 1500 alone gives "trialist".
        if (!isUserLoggedIn()){
            return "visitor";
        }
        if (getUserInfo() != null
                && getUserInfo().getSubscriptions() != null
                && getUserInfo().getSubscriptions().size() != 0) {

            List<Subscriptions> paid = new ArrayList<>();
            List<Subscriptions> trial = new ArrayList<>();
            // Trial end times are compared in epoch seconds, so milliseconds are divided by 1000.
            long currentTimeInSeconds = System.currentTimeMillis() / 1000L;

            // Any exception while reading a trial end stops the loop and classifies the user as
            // "subscriber".
            try {
                for (Subscriptions subscription : getUserInfo().getSubscriptions()) {
                    if (Long.valueOf(subscription.getTrialEndTime())<currentTimeInSeconds){
                        paid.add(subscription);
                    }
                    else {
                        trial.add(subscription);
                    }
                }
            }
            catch (Exception e){
                return "subscriber";
            }
            if (paid.size()>0){
                return "subscriber";
            }
            else if(trial.size()>0){
                return "trialist";
            }
            else return null;
        } else {
            return "free_user";
        }
    }

    public void addOfflineFirebaseAnanlyticsEvent(OfflineFirebaseAnalyticsEvent event) {
        offlineFirebaseAnalyticsEventRepository.addEvent(event);
    }

    public void removeOfflineFirebaseAnanlyticsEvent(OfflineFirebaseAnalyticsEvent event) {
        // Removal is by the event's id.
        offlineFirebaseAnalyticsEventRepository.removeRemove(event.getId());
    }

    public void sendOfflineFirebaseAnanlyticsEvents(FirebaseAnalytics firebaseAnalytics) {
        // Sends every stored event; this loop does not delete them, which is left to
        // removeOfflineFirebaseAnanlyticsEvent.
        List<OfflineFirebaseAnalyticsEvent> events = offlineFirebaseAnalyticsEventRepository.getAllEvents();

        for(OfflineFirebaseAnalyticsEvent event: events) {
            event.sendEvent(firebaseAnalytics);
        }

    }
    public ProfileFeatures getUserConfigurationsProfileFeatures(){
        if (getAppSettings() != null &&  getAppSettings().getUserConfigurations() != null) {
            return getAppSettings().getUserConfigurations().getProfileFeatures();
        }
        return null;
    }

    public boolean isParentalRatingPresented(){
        // Any non-zero value counts as presented. Missing settings give false.
        return getAppSettings() != null && getAppSettings().getUserConfigurations() != null
                    && getAppSettings().getUserConfigurations().getParentalRatingPresented() != 0;
    }
    public boolean isParentalPinEnabled(){
        // The PIN counts as enabled only when the flag is exactly 1, and the settings must be
        // present.
        return getAppSettings().getUserConfigurations().getParentalControlEnabled() == 1;
    }


    public JSONObject getBookmarkEndpointParams(String assetId) {
        // The request parameters go into a nested object that is serialized to a string under
        // bookmark_params, next to the base URL. A JSONException is printed and the partly filled
        // object is returned.
        JSONObject bookmarkObject = new JSONObject();

        try {

            JSONObject headers = new JSONObject();
            headers.put("authorization", "Bearer " + getAuthToken());
            headers.put("accept_language", getAppLanguage());
            headers.put("account_token", getAccountToken());
            headers.put("asset_id", assetId);
            headers.put("device_type", "android");

            bookmarkObject.put("base_url", ApiUtils.getBaseUrl());
            bookmarkObject.put("bookmark_params", headers.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bookmarkObject;
    }

    public AdTargetingData getLastAdTargetingData(){
        AdTargetingData lastAdTargetingData = adTargetingDataRepository.getLastAdTargetingData();
        // On the first call with nothing stored, the default instance is saved, so later calls
        // read it back from the repository.
        if (lastAdTargetingData == null){
            lastAdTargetingData = AdTargetingData.Companion_2.getDefaultInstance();
            replaceAllAdTargetingData(lastAdTargetingData);
        }

        return lastAdTargetingData;
    }

    public void replaceAllAdTargetingData(AdTargetingData... adTargetingData){
        adTargetingDataRepository.addAllAdTargetingData(true, Arrays.asList(adTargetingData));
    }


    public Options getOption(int id) {
        return optionsRepository.getOption(id);
    }

    public List<Options> getAllOptions() {
        // Download options are kept only when downloads are enabled in App; every other option
        // passes.
        return ListUtils.filter(optionsRepository.getAllOptions(), (options) -> {
            if (options.isDownloadsOption()) {
                return App.getInstance().isDownloadEnabled();
            }
            return true;
        });
    }

    public List<Options> getAllOptionsOrdered() {
        // Filtering runs first, so disabled download options never reach the ordering.
        return Options.orderByPosition(getAllOptions());
    }

    public void replaceLocalOptions(List<Options> options) {

        // Deleting first means the stored options end up as exactly the filtered input, with no
        // leftovers.
        optionsRepository.deleteAllOptions();
        optionsRepository.addAllOptions(filterOptionsUsingAuthSettings(options));

    }

    public void insertLocalOptions(Options... options) {

        optionsRepository.addAllOptions(filterOptionsUsingAuthSettings(Arrays.asList(options)));

    }

    public List<Options> filterOptionsUsingAuthSettings(List<Options> optionsList) {
        // A "signin" option is dropped unless login screens are supported, and a "signup" option
        // unless registration is supported; the match ignores case. With login unsupported, custom
        // value "SignIn" is removed. Custom values must be non-null, and the settings must be
        // present.
        return ListUtils.filter(optionsList, (options) ->
                (getAppSettings().getUserConfigurations().getAuthenticationScreens()
                        .supportsLogin() || !options.getCustomValue().equalsIgnoreCase("signin"))
                        && (getAppSettings().getUserConfigurations().getAuthenticationScreens()
                        .supportsRegistration() || !options.getCustomValue().equalsIgnoreCase("signup"))
        );


    }

    public void deleteLocalOptions(Options options) {
        // The option is looked up by id first, so deleting one that is not stored does nothing.
        Options opt = optionsRepository.getOption(options.getId());

        if (opt != null) {
            optionsRepository.removeOption(opt.getId());
        }
    }

    public void addWidgets(Widgets widget) {
        addWidgets(widget, null);
    }

    public void addWidgets(Widgets widget, WidgetsRepositoryResponse widgetsRepositoryResponse) {
        widgetsRepository.addWidget(widget, widgetsRepositoryResponse);

    }

    public void getWidgetsAndRemove(long id, WidgetsRepositoryResponse widgetsRepositoryResponse) {
        widgetsRepository.getAndRemove(id, widgetsRepositoryResponse);
    }

    private void removeLocalWidgets() {
        widgetsRepository.deleteAllWidgets(null);
    }

    public void replaceAvailableSubscriptions(List<AvailableSubscriptionsResponse.SubscriptionData> data) {
        subscriptionsRepository.setAvailableSubscriptions(data);

    }

    public List<AvailableSubscriptionsResponse.SubscriptionData> getAvailableSubscriptionsLocally(){
        return subscriptionsRepository.getAvailableSubscriptions();
    }

    public boolean hasAvailableSubscriptions(){
        // Relies on the repository returning a non-null list.
        return getAvailableSubscriptionsLocally().size() > 0;
    }

    public boolean supportsBiometricLogin(){
        if (getAppSettings() != null && getAppSettings().getUserConfigurations() != null){
            return getAppSettings().getUserConfigurations().supportsBiometricLogin();
        }

        return false;
    }

    public boolean supportsSubscriptions(){
        // Missing profile features give false; the settings and user configurations themselves
        // must be present.
        return getAppSettings().getUserConfigurations().getProfileFeatures() != null
                && getAppSettings().getUserConfigurations().getProfileFeatures().isSubscriptionsActive() && hasAvailableSubscriptions();
    }

    public void getAllLiveReminder(BasePresenter.LiveReminderListener liveRemider) {

        // Reads reminders off the main thread and delivers them to the listener on it. Errors are
        // ignored, so the listener is simply not called.
        liveEventNotificationRepository.getAllReminder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LiveEventReminder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<LiveEventReminder> reminder) {
                        liveRemider.onReminder(reminder);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    public boolean isMyStuffPurchases() {
      return getAppSettings().getFeatureFlags().isMyStuffPurchases();
    }

    public int removeLiveReminder(int eventId) {
        return liveEventNotificationRepository.removeReminder(eventId);
    }

    public void determineAdvertisingInfo(){
        // The callback writes through the singleton, which shares the same static repository as
        // every other presenter.
        AdTargetingData.Companion_2.createAdTargetingData((data) -> {
            getInstance().replaceAllAdTargetingData(data);
            return null;
        });
    }

    public String getDeviceId(){
        return AppUtils.getDeviceId();
    }

    private void sendBookmarkToCms(long assetId, long bookmarkMilliseconds){

        CompletableObserver observer = new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        // The playback value is sent in whole seconds, truncated; for example 90500 ms becomes 90.
        // Results and errors are ignored, and the observer runs on the computation scheduler
        // rather than the main thread.
        crmRepository.bookmark(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId, TimeUnit.MILLISECONDS.toSeconds(bookmarkMilliseconds))
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribeWith(observer);
    }

    public void sendBookmark(long assetId, long playBackDuration, boolean isOffline) {
        // The local store is always updated first; the server is called only for online playback.
        updateBookmark(new Bookmark(TimeUtils.convertToSeconds(playBackDuration), "1", String.valueOf(assetId), getSelectedProfileId(), isOffline));
        if (!isOffline) {
            sendBookmarkToCms(assetId, playBackDuration);
        }
    }

    public void deleteBookmark(long assetId, boolean isOffline) {
        // The local entry is deleted, and for online playback the server is sent the value held by
        // this zero-position bookmark.
        Bookmark bookmark = new Bookmark(TimeUtils.convertToSeconds(0), "1", String.valueOf(assetId), getSelectedProfileId(), isOffline);
        deleteBookmarkFromLocalStorage(bookmark);
        if (!isOffline) {
            sendBookmarkToCms(assetId, bookmark.getBookmark());
        }
    }

    public void sendBookmark(long assetId, boolean isOffline){

        // Passes the current epoch time in milliseconds as the playback value.
        sendBookmark(assetId, System.currentTimeMillis(), isOffline);
    }

    public void sendBookmark(int assetId, boolean isOffline){

        // The int id widens to long and uses the same current-time value as the overload above.
        sendBookmark(assetId, System.currentTimeMillis(), isOffline);
    }

    public void sendBookmark(String assetId, long playbackDuration, boolean isOffline){

        // Long.parseLong throws NumberFormatException for a non-numeric asset id.
        sendBookmark(Long.parseLong(assetId), playbackDuration, isOffline);
    }

    public List<Bookmark> processBookMark(List<Bookmark> bookmarkList) {
        // Each bookmark is changed in place and the same list is returned. The unique id joins the
        // asset id and profile id digits: asset 123 with profile 45 gives 12345. With no profile
        // (-1), the unique id is just the asset id.
        ListUtils.forEach(bookmarkList, (bookmark) -> {
            bookmark.setProfileId(getSelectedProfileId());
            bookmark.setUniqueId(bookmark.getProfileId() > 0 ? Long.parseLong(bookmark.getAssetId() + String.valueOf(bookmark.getProfileId())) : bookmark.getAssetId() );
        });

        return bookmarkList;
    }

    public void checkBaseParentalPin(String pin, Function2<? super Boolean, String, Unit> callback ){

        // The callback gets (true, null) on success and (false, description) on failure. On a 401
        // for a logged-in user it is never called, because the session-expiry path logs out and
        // restarts the app.
        CompletableObserver observer = new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                // Records that the PIN was entered successfully before reporting back to the
                // caller.
                AppUtils.setHasInsertedParentalPin(true);
                callback.invoke(true, null);
            }

            @Override
            public void onError(Throwable e) {

                if (isSessionExpired(e)) return;

                callback.invoke(false, ApiUtils.getErrorFromThrowable(e)
                                .getDescription());
            }
        };

        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    public DownloadRules getDownloadRules() {
        // Falls back to the default rules when the settings or their download rules are missing.
        return getAppSettings() != null && getAppSettings().getDownloadRules() != null
                ? getAppSettings().getDownloadRules() : DownloadRules.getDownloadRulesDefaultInstance();
    }

    public void getActiveSubscriptions(RestoreSubscriptionsView view) {

        crmRepository.fetchUserSubscriptions(getAuthToken(), getAppLanguage(), getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProfileSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfileSubscriptionsResponse response) {
                        // A user who already has a paid subscription, or an anonymous user, gets
                        // only the loading indicator hidden. Otherwise the subscriptions are
                        // handed to the view to restore, and the loading indicator is left to the
                        // view.
                        if (ListKt.hasAPaidSubscription(response.getSubscriptions()) || isAnonymousUser()) {
                            view.displayLoading(false);
                            return;
                        }
                        view.restoreSubscriptions(response.getSubscriptions());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    public void getExpiredSubscriptions(RestoreSubscriptionsView view) {
        // Same request as getActiveSubscriptions, but filtered to expired subscriptions, which go
        // to onExpiredSubscriptions.
        crmRepository.fetchUserSubscriptionsWithFilter(getAuthToken(), getAppLanguage(), getAccountToken(), "android", "expired")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProfileSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfileSubscriptionsResponse response) {
                        view.displayLoading(false);
                        view.onExpiredSubscriptions(response.getSubscriptions());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    public void renewSubscription(RestoreSubscriptionsView view, String paymentGateway, String productId, String subscriptionToken) {
        // The view is told about success or failure; this method never changes the loading
        // indicator.
        crmRepository.fetchRenewSubscription(getAuthToken(), getAppLanguage(), getAccountToken(), "android", paymentGateway, productId, subscriptionToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        view.onRenewSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }
}
