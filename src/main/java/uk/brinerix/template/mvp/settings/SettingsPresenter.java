/*
 * Builds the ordered list of SettingsItem rows for the settings screen from the app settings and
 * the user's login state, and drives logout through the CRM repository. loadSettingsContent reads
 * the feature flags and content slugs once, adds account rows by login state, adds one informative
 * row per non-empty slug, always appends About, then hands the list to the view. Icons are set
 * only when the view is a BaseSettingsFragment, except on the login and register rows. logout
 * shows loading, calls the CRM off the main thread, then clears the base session state and
 * notifies the view on the main thread; detach hides loading.
 */
package uk.brinerix.template.mvp.settings;

import android.content.Context;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.settings.types.BaseSettingsFragment;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;

public class SettingsPresenter extends BasePresenter {

    private static final String TAG = SettingsPresenter.class.getSimpleName();
    private SettingsView view;
    private CrmRepository repository;

    public SettingsPresenter(SettingsView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Rows are added in a fixed order and the view shows them in list order. For example, a
     * logged-in, non-anonymous user with login supported, downloads active, language off and no
     * slugs gets [My account, Downloads, About].
     */
    public void loadSettingsContent(SettingsAccessibilityIDs settingsAccessibilityIDs) {
        List<SettingsItem> settings = new ArrayList<>();
        Context context = App.getInstance().getApplicationContext();
        // The settings data, its user configurations and its feature flags are dereferenced
        // without null checks, so getSettings must return all three.
        AppSettingsResponse.Data appSettings = settingsRepository.getSettings();
        boolean isLoginEnabled = appSettings.getUserConfigurations().supportsLogin();
        boolean isRegisterEnabled = appSettings.getUserConfigurations().supportsRegistration();
        boolean isLanguageItemEnabled = appSettings.getFeatureFlags().getSupportsMultipleLanguages();
        appSettings.getUserConfigurations().supportsMultipleProfiles();
        appSettings.getUserConfigurations().supportsParentalControl();
        boolean loggedIn = userRepository.isUserLoggedIn();
        // An anonymous user takes the logged-out branch below, so it sees the login and register
        // rows even when loggedIn is true.
        boolean anonymousUser = isAnonymousUser();

        //my account
        if (loggedIn && !anonymousUser) {
            //my account navigation item
            if (isLoginEnabled) {
                SettingsItem myAccountItem = new SettingsItem(loadString(App.getInstance().getApplicationContext().getString(R.string.my_account_key)),
                        "STATIC_TYPE_MY_ACCOUNT", settingsAccessibilityIDs.getMyAccount());
                if (view instanceof BaseSettingsFragment) {
                    myAccountItem.setIcon(context.getString(R.string.fa_user));
                }
                // The button label comes from the key that getStringKeyForType derives from the
                // row's type, then goes through loadString like the title.
                myAccountItem.setButtonText(loadString(context.getString(myAccountItem.getStringKeyForType())));
                settings.add(myAccountItem);
            }

            //downloads navigation item
            if (getAppSettings() != null && getAppSettings().getUserConfigurations()!=null
                    && getAppSettings().getUserConfigurations().getProfileFeatures()!=null
                    && getAppSettings().getUserConfigurations().getProfileFeatures().isDownloadsActive()) {

                SettingsItem downloadsItem = new SettingsItem(loadString(App.getInstance().getApplicationContext().getString(R.string.downloads_key)),
                        "STATIC_TYPE_DOWNLOADS", "");
                if (view instanceof BaseSettingsFragment) {
                    downloadsItem.setIcon(context.getString(R.string.fa_download));
                }
                downloadsItem.setButtonText(loadString(context.getString(downloadsItem.getStringKeyForType())));
                settings.add(downloadsItem);
            }

        } else {
            //login navigation item
            if (isLoginEnabled) {
                SettingsItem loginItem = new SettingsItem(loadString(App.getInstance().getApplicationContext().getString(R.string.sign_in_key)),
                        "STATIC_TYPE_LOGIN_LOGOUT", settingsAccessibilityIDs.getLogin());
                loginItem.setButtonText(loadString(context.getString(loginItem.getStringKeyForType())));
                // Unlike the other rows, login and register always get an icon, whatever the view
                // type.
                loginItem.setIcon(context.getString(R.string.fa_user));
                settings.add(loginItem);

                //register navigation item
                if (isRegisterEnabled) {
                    SettingsItem registerItem = new SettingsItem(loadString(App.getInstance().getApplicationContext().getString(R.string.create_an_account_key)),
                            "STATIC_TYPE_REGISTER", settingsAccessibilityIDs.getRegister());
                    registerItem.setButtonText(loadString(context.getString(registerItem.getStringKeyForType())));
                    registerItem.setIcon(context.getString(R.string.fa_file_text));
                    settings.add(registerItem);
                }
            }
        }

        //change language item
        if (isLanguageItemEnabled) {
            SettingsItem languageItem = new SettingsItem(loadString(App.getInstance().getApplicationContext().getString(R.string.change_language_key)),
                    "STATIC_TYPE_LANGUAGE", settingsAccessibilityIDs.getChangeLanguage());
            if (view instanceof BaseSettingsFragment) {
                languageItem.setIcon(context.getString(R.string.fa_language));
            }
            languageItem.setButtonText(loadString(context.getString(languageItem.getStringKeyForType())));
            settings.add(languageItem);
        }

        //terms & conditions navigation item
        if(appSettings.getTermsAndConditionsSlug() != null && !appSettings.getTermsAndConditionsSlug().isEmpty()) {
            SettingsItem termsItem = new SettingsItem(appSettings.getTermsAndConditionsSlug(),
                    loadString(context.getString(R.string.terms_and_conditions_key)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(context.getString(R.string.read_key)),
                    loadString(context.getString(R.string.terms_and_conditions_key)),
                    settingsAccessibilityIDs.getTermsConditions());
            if (view instanceof BaseSettingsFragment) {
                termsItem.setIcon(context.getString(R.string.fa_book));
            }
            settings.add(termsItem);
        }

        //privacy navigation item
        if(appSettings.getPrivacyPolicySlug() != null && !appSettings.getPrivacyPolicySlug().isEmpty()) {
            SettingsItem privacyItem = new SettingsItem(appSettings.getPrivacyPolicySlug(),
                    loadString(context.getString(R.string.settings_privacy)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(context.getString(R.string.read_key)),
                    loadString(context.getString(R.string.settings_privacy)),
                    settingsAccessibilityIDs.getPrivacy());
            if (view instanceof BaseSettingsFragment) {
                privacyItem.setIcon(context.getString(R.string.fa_lock));
            }
            settings.add(privacyItem);
        }

        //faq navigation item
        if(appSettings.getFaqSlug() != null && !appSettings.getFaqSlug().isEmpty()) {
            SettingsItem faqItem = new SettingsItem(appSettings.getFaqSlug(),
                    loadString(context.getString(R.string.faq_key)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(context.getString(R.string.read_key)),
                    loadString(context.getString(R.string.faq_key)), "");
            if (view instanceof BaseSettingsFragment) {
                faqItem.setIcon(context.getString(R.string.fa_info));
            }
            settings.add(faqItem);
        }

        //help navigation item
        if(appSettings.getHelpSlug() != null && !appSettings.getHelpSlug().isEmpty()) {
            SettingsItem helpItem = new SettingsItem(appSettings.getHelpSlug(),
                    loadString(context.getString(R.string.help_key)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(context.getString(R.string.read_key)),
                    loadString(context.getString(R.string.help_key)),
                    settingsAccessibilityIDs.getHelp());
            if (view instanceof BaseSettingsFragment) {
                helpItem.setIcon(context.getString(R.string.fa_question));
            }
            settings.add(helpItem);
        }

        //about navigation item
        SettingsItem aboutItem = new SettingsItem("", loadString(context.getString(R.string.screen_about_key)),
                "STATIC_TYPE_ABOUT", loadString(context.getString(R.string.read_key)),
                loadString(context.getString(R.string.screen_about_key)),
                settingsAccessibilityIDs.getAbout());
        if (view instanceof BaseSettingsFragment) {
            aboutItem.setIcon(context.getString(R.string.fa_asterisk));
        }
        settings.add(aboutItem);

        // About is always appended above, so the list holds at least one item and displaySettings
        // is the branch taken.
        if (settings.isEmpty()) {
            view.displayNoSettings();
        } else {
            view.displaySettings(settings);
        }
    }

    /**
     * Builds the terms row on its own without checking the slug, so a null or empty slug is passed
     * straight to the view.
     */
    public void loadTermsAndConditions() {
        Context context = App.getInstance().getApplicationContext();
        AppSettingsResponse.Data appSettings = settingsRepository.getSettings();
        SettingsItem termsItem = new SettingsItem(appSettings.getTermsAndConditionsSlug(), loadString(context.getString(R.string.terms_and_conditions_key)),
                "STATIC_TYPE_INFORMATIVE",
                loadString(context.getString(R.string.read_key)),
                loadString(context.getString(R.string.terms_and_conditions_key)),
                "");
        if (view instanceof BaseSettingsFragment) {
            termsItem.setIcon(context.getString(R.string.fa_book));
        }
        view.displayTermsAndCondition(termsItem);
    }

    @Override
    public void logout(AppVideoFeaturesView appVideoFeaturesView, Runnable onLogoutCallback) {
        // Loading stays on until onComplete, a non-expiry onError, or detach turns it off.
        view.displayLoading(true);
        //logout from CRM
        repository.logout(userRepository.getAuthToken(), userRepository.getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable with the base presenter ties the request to
                        // the presenter's lifecycle.
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // Calls the base class logout rather than this override, so the CRM
                        // request is not sent again.
                        SettingsPresenter.super.logout(appVideoFeaturesView, onLogoutCallback);
                        view.displayLoading(false);
                        view.onLogout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When isSessionExpired is true, this returns without hiding loading or
                        // calling onLogout.
                        if (isSessionExpired(e)) return;
                        // Any other error still logs out locally, so a failed CRM call does not
                        // keep the user signed in.
                        SettingsPresenter.super.logout(appVideoFeaturesView, onLogoutCallback);
                        view.displayLoading(false);
                        view.onLogout();
                    }
                });
    }

    public void saveUserInfoToDB(AccountInfoResponse.AccountData data) {
        userRepository.setUserInfo(data);
    }

    public String getSettingsLayoutType() {
        // Has no null checks, so the settings must contain a settings page.
        return getAppSettings().getSettingsPage().getType();
    }

    @Override
    public void detach(){
        // Hides loading after detaching, so a logout still in flight does not leave the indicator
        // showing.
        super.detach();
        view.displayLoading(false);
    }
}
