/*
 * Drives the splash-screen start-up sequence: a chain of asynchronous requests that each start the
 * next one from their success callback, all run on the io scheduler with results delivered on the
 * Android main thread. The order is available subscriptions, languages, app settings, languages
 * again, UI strings (cleared and then saved locally), menus and the first menu's options. After
 * that come either a profile refresh, an anonymous login or a direct hand-off of the menu options.
 * Every subscription is registered through addDisposable. The stored onFinishLoadingSettings
 * callback is reused whenever the chain restarts.
 */
package uk.brinerix.template.mvp.splashscreen;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import uk.brinerix.template.App;
import uk.brinerix.template.analytics.library.LanguagesEvent;
import uk.brinerix.template.analytics.library.MenuEvents;
import uk.brinerix.template.analytics.library.MenuItemEvent;
import uk.brinerix.template.analytics.library.SettingsEvent;
import uk.brinerix.template.analytics.library.StringsEvent;
import uk.brinerix.template.api.RefreshTokenAuthenticator;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.AppStringsResponse;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.MenuResponse;
import uk.brinerix.template.models.dto.MenusResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.mvp.login.LoginPresenter;
import uk.brinerix.template.mvp.login.LoginView;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/**
 * Subscribe return values are ignored on purpose because each observer registers its Disposable
 * through addDisposable in onSubscribe.
 */
@SuppressWarnings("CheckResult")
public class SplashScreenPresenter extends BasePresenter {

    private static final String TAG = SplashScreenPresenter.class.getSimpleName();

    /**
     * Handles anonymous login for the menu step; its LoginView callbacks route results back into
     * this presenter's view.
     */
    public LoginPresenter loginPresenter;
    public SplashScreenUtils splashScreenUtils;
    /**
     * Receives every outcome of the chain, such as loading state, errors, menus, update prompts
     * and profile prompts.
     */
    private SplashScreenView view;
    private CmsRepository repository;
    private CrmRepository crmRepository;
    /**
     * When true, the chain skips the not-logged-in branch after strings are saved and always goes
     * on to load menus.
     */
    private boolean ignoreLogin;
    /**
     * Stored by loadConfigs and reused by every session-expired retry and by the login presenter's
     * reload request, so a restarted chain keeps the same completion callback.
     */
    private Runnable onFinishLoadingSettings;

    /**
     * Builds a presenter with no splash screen of its own. Loading state and errors are forwarded
     * to the given BaseView, and onFinishLoadingSettings runs once menus are delivered or the
     * anonymous login finishes either way. All other outcomes do nothing, so the callback does not
     * run for them.
     */
    public SplashScreenPresenter(BaseView view) {
        super(true);
        this.view = new SplashScreenView() {
            @Override
            public void onMissingSelectedProfile(List<Options> menus) {}

            @Override
            public void onNotLoggedIn() {}

            @Override
            public void displayUpdateNeeded() {}

            @Override
            public void onAppLogo(String appLogo) {}

            @Override
            public void displayForceUpdate() {}

            // Returning true lets loadAppSettings continue past the settings step instead of
            // stopping there.
            @Override
            public boolean displayAppSettings(AppSettingsResponse.Data data) {
                return true;
            }

            // Here `view` is the constructor's BaseView parameter, which shadows the field, so the
            // call does not recurse into this adapter.
            @Override
            public void displayLoading (boolean beat) {
                view.displayLoading(beat);
            }

            @Override
            public void onError (uk.brinerix.template.models.dto.Error error) {
                view.onError(error);
            }

            // These three callbacks are the points where the chain finishes with menus available,
            // so they signal the caller.
            @Override
            public void onMenus (List<Options> menus) {
                if (onFinishLoadingSettings != null) {
                    onFinishLoadingSettings.run();
                }
            }

            @Override
            public void onAnonymousLoginError(List<Options> menus) {
                if (onFinishLoadingSettings != null) {
                    onFinishLoadingSettings.run();
                }
            }

            @Override
            public void onGeoBlocked() {}

            @Override
            public void onAnonymousLogin(List<Options> menus) {
                if (onFinishLoadingSettings != null) {
                    onFinishLoadingSettings.run();
                }
            }
        };

        repository = new CmsRepositoryImpl();
        crmRepository = new CrmRepositoryImpl();
        // Set to true so this headless mode never stops at onNotLoggedIn, which would leave the
        // completion callback unrun.
        ignoreLogin = true;
        loginPresenter = getLoginPresenter(crmRepository);

        splashScreenUtils = new SplashScreenUtils();
    }

    /**
     * Builds a presenter for a real splash screen with injected repositories. Pass ignoreLogin
     * false to let logged-out or anonymous users stop at onNotLoggedIn.
     */
    public SplashScreenPresenter(SplashScreenView view,
                                 CmsRepository repository,
                                 CrmRepository crmRepository,
                                 boolean ignoreLogin) {
        super(true);
        this.view = view;
        this.repository = repository;
        this.crmRepository = crmRepository;
        this.ignoreLogin = ignoreLogin;

        splashScreenUtils = new SplashScreenUtils();
        loginPresenter = getLoginPresenter(crmRepository);
    }

    public void loadConfigs () {
        loadConfigs(null);
    }

    /**
     * Starts or restarts the whole chain. A null callback is allowed, and each retry path passes
     * the stored one back in.
     */
    public void loadConfigs (@Nullable Runnable onFinishLoadingSettings) {
        this.onFinishLoadingSettings = onFinishLoadingSettings;

        // Shows a previously cached logo right away, before any request completes.
        if (settingsRepository.hasSettings()) {
            view.onAppLogo(settingsRepository.getSettings().getLogoImage().getUrl());
        }

        view.displayLoading(true);

        // Stores the available subscriptions and continues with the languages
        Function<List, Void> function = data -> {
            replaceAvailableSubscriptions(data);
            loadLanguages(true);
            return null;
        };

        // The chain's first request. It is wrapped in a Runnable so that it can run either
        // directly or after a token refresh.
        Runnable runnable = () -> crmRepository.getAvailableSubscriptions(getAuthToken(), getAppLanguage(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AvailableSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(final Disposable d) { addDisposable(d); }

                    @Override public void onSuccess(final AvailableSubscriptionsResponse response) {
                        // The try is needed because the RxJava Function.apply declares a checked
                        // Exception.
                        try { function.apply(response.getData()); }
                        catch (Exception e) {}
                    }
                    @Override public void onError(final Throwable e) {
                        try { function.apply(new ArrayList<>()); }
                        catch (Exception ee) {}
                    }
        });

        // Logged-in users get their token refreshed first. If the refresh fails, they are logged
        // out and the chain still runs.
        if (isUserLoggedIn()) {
            RefreshTokenAuthenticator.Companion.refreshToken(
                runnable,
                () -> logout(null, runnable));
        } else {
            runnable.run();
        }
    }

    /**
     * Fetches settings in the language chosen by splashScreenUtils from the languages response,
     * the last selected app language and the device language. needsToBeFinished is passed through
     * to that choice.
     */
    private void loadAppSettings (boolean needsToBeFinished, LanguagesResponse languagesResponse) {

        final String lastSelectedLanguage = getAppLanguage();
        final String sysLang = getDeviceLanguage();

        final String currentLanguage = splashScreenUtils.getCurrentLanguage(needsToBeFinished,
                                                                            languagesResponse,
                                                                            lastSelectedLanguage,
                                                                            sysLang);

        repository.fetchAppSettings(currentLanguage,
                                    "android",
                                    ApiUtils.deviceLayout,
                                    AppUtils.getAppBuildNumber())
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new SingleObserver<AppSettingsResponse>() {

                      @Override
                      public void onSubscribe (Disposable d) { addDisposable(d); }

                      @Override
                      public void onSuccess (@io.reactivex.annotations.NonNull AppSettingsResponse appSettingsResponse) {

                            // When no language could be chosen, the request is repeated once with
                            // a one-entry languages response built from the server's default
                            // language, and needsToBeFinished is set to true.
                            if (currentLanguage.equals("")) {
                                LanguagesResponse.Language defaultLanguage = new LanguagesResponse.Language

                                (appSettingsResponse.getData().getDefaultLanguage(), null);

                                loadAppSettings(true, new LanguagesResponse(null, Collections.singletonList(defaultLanguage)));

                            } else {

                                // The settings are stored and the app locale is set before the
                                // view sees them, so later steps (strings, menus, country default)
                                // read the new values.
                                settingsRepository.setSettings(appSettingsResponse.getData());

                                setAppLocalLanguage(currentLanguage);

                                // A view returning false ends the chain here, and loading stays
                                // on.
                                if (!view.displayAppSettings(appSettingsResponse.getData())) {
                                    return;
                                }

                                // A forced update stops the chain. Otherwise the logo is refreshed
                                // and languages are fetched a second time in the non-bootstrap
                                // mode, which leads on to the strings step.
                                if (settingsRepository.getSettings().forceUpdate()) {
                                    view.displayForceUpdate();

                                } else {
                                    view.onAppLogo(appSettingsResponse.getData().getLogoImage().getUrl());

                                    loadLanguages(false);
                                }
                            }
                      }

                      // Each request's error handler follows the same pattern: track an analytics
                      // event, and return early when isSessionExpired reports true for a callback
                      // that reruns loadConfigs. Otherwise it hides loading and reports the error.
                      @Override
                      public void onError (@io.reactivex.annotations.NonNull Throwable e) {
                          App.getInstance().getAnalytics().track(new SettingsEvent(ApiUtils.getBaseUrl(), getAppLanguage()));
                          if (isSessionExpired(e, () -> loadConfigs(onFinishLoadingSettings))) {
                              return;
                          }

                          view.displayLoading(false);

                          view.onError(ApiUtils.getErrorFromThrowable(e));
                      }
        });
    }

    /**
     * Used twice. With true it is the first pass and feeds the language list into loadAppSettings.
     * With false it runs after settings and goes on to load strings.
     */
    private void loadLanguages (boolean isRunningWithLoadConfigs) {
        repository.fetchAppLanguages("android")
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeWith(new SingleObserver<LanguagesResponse>() {
                     @Override
                     public void onSubscribe (Disposable d) { SplashScreenPresenter.super.addDisposable(d); }

                     @Override
                     public void onSuccess (LanguagesResponse languagesResponse) {

                         if (isRunningWithLoadConfigs) {
                             loadAppSettings(false, languagesResponse);

                         } else {

                             // A pending language-change request is only cleared here, not
                             // reapplied. Otherwise the stored app language is applied to the
                             // locale.
                             if (! SharedPreferencesUtils.isChangeLanguageRequested()) {
                                setAppLocalLanguage(getAppLanguage());
                             } else {
                                 SharedPreferencesUtils.setOnLanguageUpdateRequest(false);
                             }

                             loadLanguageStrings(getAppLanguage());
                         }
                     }

                      @Override
                      public void onError (@io.reactivex.annotations.NonNull Throwable e) {
                          App.getInstance().getAnalytics().track(new LanguagesEvent(ApiUtils.getBaseUrl(), getAppLanguage()));
                          if (isSessionExpired(e, () -> loadConfigs(onFinishLoadingSettings))) {
                              return;
                          }

                          view.displayLoading(false);

                          view.onError(ApiUtils.getErrorFromThrowable(e));
                      }
        });
    }

    /**
     * Fetches the UI strings for the given language and hands them to the local-database
     * replacement steps.
     */
    private void loadLanguageStrings (final String appLanguage) {
        repository.fetchAppStrings(appLanguage,
                                   "android")
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeWith(new SingleObserver<AppStringsResponse>() {
                        @Override
                        public void onSubscribe (Disposable d) { SplashScreenPresenter.super.addDisposable(d); }

                        @Override
                        public void onSuccess (@io.reactivex.annotations.NonNull AppStringsResponse appStringsResponse) {
                            removeAllStringsFromDb(appStringsResponse, appLanguage);
                        }

                        @Override
                        public void onError (@io.reactivex.annotations.NonNull Throwable e) {
                            App.getInstance().getAnalytics().track(new StringsEvent(ApiUtils.getBaseUrl(), appLanguage));
                            if (isSessionExpired(e, () -> loadConfigs(onFinishLoadingSettings))) {
                                return;
                            }

                            view.displayLoading(false);

                            view.onError(ApiUtils.getErrorFromThrowable(e));
                        }
        });
    }

    /**
     * Clears stored strings before saving new ones. A failed clear still goes on to save the new
     * strings unless the session has expired.
     */
    private void removeAllStringsFromDb(AppStringsResponse appStrings, String appLanguage) {
        settingsRepository.removeAllStrings()
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribeWith(new CompletableObserver() {
                              @Override
                              public void onSubscribe (Disposable d) {
                                  addDisposable(d);
                              }

                              @Override
                              public void onComplete () {
                                  saveStringsIntoDb(appStrings, appLanguage);
                              }

                              @Override
                              public void onError (Throwable e) {
                                  if (isSessionExpired(e, () -> loadConfigs(onFinishLoadingSettings))) {
                                      return;
                                  }
                                  saveStringsIntoDb(appStrings, appLanguage);
                              }
        });
    }

    /**
     * Saves the fetched strings and then chooses the next step. A failed save is logged and the
     * chain still continues to menus.
     */
    private void saveStringsIntoDb(AppStringsResponse appStrings, String appLanguage) {
        settingsRepository.addStrings(appStrings.getStrings())
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribeWith(new CompletableObserver() {

                              @Override
                              public void onSubscribe (Disposable d) {
                                  addDisposable(d);
                              }

                              @Override
                              public void onComplete () {
                                  // An update-needed flag in the stored settings stops the chain
                                  // at displayUpdateNeeded.
                                  if (settingsRepository.getSettings().isUpdatedNeeded()) {
                                      view.displayUpdateNeeded();
                                  } else {
                                      // Stops for login only when login is not ignored and the
                                      // user is logged out or anonymous. For example, ignoreLogin
                                      // false, logged in and anonymous gives false && (false ||
                                      // true), so onNotLoggedIn is shown.
                                      if (!ignoreLogin && (!isUserLoggedIn() || isAnonymousUser())) {
                                          view.displayLoading(false);
                                          view.onNotLoggedIn();
                                      } else {
                                          loadMenus(appLanguage);
                                      }
                                  }
                              }

                              @Override
                              public void onError (Throwable e) {
                                  if (isSessionExpired(e, () -> loadConfigs(onFinishLoadingSettings))) {
                                      return;
                                  }
                                  Log.w(TAG, "Wasn't able to save strings on local DB");
                                  loadMenus(appLanguage);
                              }
        });
    }

    /**
     * Fetches the menu list for the current language and layout, then loads the options of the
     * first menu.
     */
    private void loadMenus(final String currentLanguage) {
        repository.fetchAppMenus(currentLanguage,
                                 "android",
                                 ApiUtils.deviceLayout)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeWith(new SingleObserver<MenusResponse>() {
                        @Override
                        public void onSubscribe (Disposable d) { SplashScreenPresenter.super.addDisposable(d); }

                        @Override
                        public void onSuccess (@io.reactivex.annotations.NonNull MenusResponse menusResponse) {
                            // Users without a stored country get the settings' default age-rating
                            // country code.
                            if (! SharedPreferencesUtils.hasCountry()) {
                                setUserCountry(getAppSettings().getDefaultAgeRatingCountryCode());
                            }

                            // Only the first menu is used. If it has id 7, the options for menu 7
                            // are fetched.
                            loadMenuOptions(currentLanguage, menusResponse.getData().get(0).getId());
                        }

                        @Override
                        public void onError (@io.reactivex.annotations.NonNull Throwable e) {
                            App.getInstance().getAnalytics().track(new MenuEvents(ApiUtils.getBaseUrl(), currentLanguage));
                            if (isSessionExpired(e, () -> loadConfigs(onFinishLoadingSettings))) {
                                return;
                            }

                            view.displayLoading(false);

                            view.onError(ApiUtils.getErrorFromThrowable(e));
                        }
        });
    }

    /**
     * Fetches the chosen menu's options, stores them locally and decides between a profile
     * refresh, an anonymous login and delivering the menus directly.
     */
    private void loadMenuOptions(final String currentLanguage, final int menuId) {
        repository.fetchMenuOptions(currentLanguage,
                                    "android",
                                    ApiUtils.deviceLayout,
                                    menuId)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeWith(new SingleObserver<MenuResponse>() {
                        @Override
                        public void onSubscribe (Disposable d) { SplashScreenPresenter.super.addDisposable(d); }

                        @Override
                        public void onSuccess (@io.reactivex.annotations.NonNull MenuResponse menuResponse) {
                            replaceLocalOptions(menuResponse.getData().getOptions());

                            // Logged-in users refresh their profile before the menus are
                            // delivered.
                            if (isUserLoggedIn()) {
                                updateUserProfile(menuResponse.getData().getOptions());
                            } else {
                                if (isAnonymousLoginRequired()) {
                                    // The options are saved to preferences so that the LoginView
                                    // callbacks can hand them to the view after the anonymous
                                    // login finishes.
                                    SharedPreferencesUtils.saveMenuOptions(menuResponse.getData().getOptions());
                                    loginPresenter.anonymousLogin();
                                } else {
                                    view.displayLoading(false);
                                    view.onMenus(menuResponse.getData().getOptions());
                                }
                            }
                        }

                        @Override
                        public void onError (@io.reactivex.annotations.NonNull Throwable e) {
                            App.getInstance().getAnalytics().track(new MenuItemEvent(String.valueOf(menuId), ApiUtils.getBaseUrl(), getAppLanguage()));
                            if (isSessionExpired(e, () -> loadConfigs(onFinishLoadingSettings))) {
                                return;
                            }

                            view.displayLoading(false);

                            // A 404 for the menu options is reported as geo-blocking instead of as
                            // a generic error.
                            if (ApiUtils.isError404(e)) {
                                view.onGeoBlocked();
                                return;
                            }

                            view.onError(ApiUtils.getErrorFromThrowable(e));
                        }
        });
    }

    /**
     * Returns true only when anonymous login is active and no user is logged in. First, a
     * logged-in anonymous user is logged out when anonymous login is no longer active.
     */
    private boolean isAnonymousLoginRequired() {
        if (! isAnonymousLoginActive() && isUserLoggedIn() && loginPresenter.isAnonymousUser()) {
            logout(null, null);
        }

        return isAnonymousLoginActive() && ! isUserLoggedIn();
    }

    /**
     * Refreshes the logged-in user's data and then delivers the menus, prompting for a profile
     * when one is required.
     */
    private void updateUserProfile (final List<Options> menus) {
        // The three requests run together, and the combined result succeeds only if all three
        // succeed. The holder exposes the master account info, the info for the current account
        // token and the profile list.
        Single.zip(crmRepository.getAccountInfo(getAuthToken(), getMasterAccountToken(), "android"),
                    crmRepository.getAccountInfo(getAuthToken(), getAccountToken(), "android"),
                    crmRepository.getProfiles(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android"),
                    (masterAccountInfoResponse, profileAccountInfoResponse, profilesInfoResponse) ->
                        new SplashScreenPresenter.OnUpdateUserProfileResponse() {
                            @Override
                            public AccountInfoResponse getMasterAccountInfoResponse() {
                                return masterAccountInfoResponse;
                            }

                            @Override
                            public AccountInfoResponse getProfileAccountInfoResponse() {
                                return profileAccountInfoResponse;
                            }

                            @Override
                            public ProfilesResponse getProfilesInfoResponse() {
                                return profilesInfoResponse;
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<OnUpdateUserProfileResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess (@io.reactivex.annotations.NonNull OnUpdateUserProfileResponse onUpdateUserProfileResponse) {
                        // Stores the account info, bookmarks and selected profile that belong to
                        // the current account token.
                        userRepository.setUserInfo(onUpdateUserProfileResponse.getProfileAccountInfoResponse().getData());

                        setSelectedProfile(onUpdateUserProfileResponse.getProfilesInfoResponse().getProfileByToken(getAccountToken()));

                        userRepository.insertBookmarks(processBookMark(onUpdateUserProfileResponse.getProfileAccountInfoResponse().getData().getBookmarks()));

                        view.displayLoading(false);

                        // A missing selected profile matters only when the settings allow multiple
                        // profiles.
                        if (settingsRepository.getSettings().getUserConfigurations().supportsMultipleProfiles()) {
                            if (userRepository.hasSelectedProfile()) {
                                view.onMenus(menus);
                            } else {
                                view.onMissingSelectedProfile(menus);
                            }
                        } else {
                            view.onMenus(menus);
                        }
                    }

                    // Unless the session has expired, a failed profile refresh logs the user out
                    // locally and still delivers the menus.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        if (isSessionExpired(e, () -> loadConfigs(onFinishLoadingSettings))) {
                            return;
                        }

                        userRepository.logout();

                        view.displayLoading(false);

                        view.onMenus(menus);
                    }
                });
    }

    /**
     * Adapts login results to this presenter. Success and error both deliver the menu options
     * saved before anonymousLogin, and a reload request restarts the chain with the stored
     * completion callback. The Runnable passed to reloadAppSettings is not used.
     */
    private LoginPresenter getLoginPresenter (CrmRepository crmRepository) {
        return new LoginPresenter(new LoginView() {
            @Override
            public void displayLoginSuccessful(boolean hasSubscriptionActive) {
                view.onAnonymousLogin(SharedPreferencesUtils.getMenuOptions());
            }

            @Override
            public void onPasswordReset(SuccessResponse successResponse) {}

            @Override
            public void onDeviceLimit(String tempAuthToken, String tempAccountToken) {}

            @Override
            public void displayPasswordRecovered() {}

            @Override
            public void displayLoadingSimple(boolean beat) {}

            @Override
            public void displayLoading(boolean beat) {
                view.displayLoading(beat);
            }

            @Override
            public void onError(uk.brinerix.template.models.dto.Error error) {
                view.onAnonymousLoginError(SharedPreferencesUtils.getMenuOptions());
            }

            @Override
            public void reloadAppSettings(Runnable callback) {
                loadConfigs(onFinishLoadingSettings);
            }
        },
        crmRepository);
    }

    /**
     * Hides the loading indicator after the base detach, so a chain stopped part-way does not
     * leave it showing.
     */
    @Override
    protected void detach() {
        super.detach();
        view.displayLoading(false);
    }

    /**
     * Holder for the three results combined in updateUserProfile.
     */
    public interface OnUpdateUserProfileResponse {
        AccountInfoResponse getMasterAccountInfoResponse();
        AccountInfoResponse getProfileAccountInfoResponse();
        ProfilesResponse getProfilesInfoResponse();
    }
}
