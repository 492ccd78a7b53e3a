/*
 * Runs the landing screen: it builds the buttons that lead to sign-in, registration, about,
 * browsing, language choice and Facebook login, and routes a chosen button type to the matching
 * screen. onCreate reads the layout type and orientation, creates both presenters over one shared
 * CRM repository, and passes the launch intent to the notifications handler. onStart then either
 * skips the screen through the "explore" route or sends a logged-in, non-anonymous user straight
 * to the splash screen. Facebook login runs through the SDK callback or an existing token. A
 * device-limit refusal goes through DeviceListActivity, and its result in onActivityResult retries
 * login with the retained provider.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.models.dto.UserConfigurations;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.landingscreen.BaseLandingScreenNotificationsHandler;
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationDeeplinkActions;
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationsHandler;
import uk.brinerix.template.mvp.landingscreen.LandingScreenPresenter;
import uk.brinerix.template.mvp.landingscreen.LandingScreenView;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.LoginPresenter;
import uk.brinerix.template.mvp.login.LoginView;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.settings.about.AboutActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.mvp.settings.language.LanguageListActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.LoginProvider;

/**
 * Subclasses supply the layout through binding and must assign it before onStart, because onStart
 * and loadFacebookSdk read its root view; they also implement loadViewStyles, onNoMoreLanguages
 * and displayLoading.
 */
public abstract class BaseLandingScreenActivity<T extends ViewDataBinding> extends BaseActivity implements LandingScreenView, LoginView, OnLandingButtonClickListener, LandingScreenNotificationDeeplinkActions {

    /**
     * Intent extra whose value onCreate copies into layoutType.
     */
    public static final String LANDING_TYPE_KEY = "LANDING_TYPE";
    public static final String BASE_FRAGMENT_DISPLAY_SETTINGS_TAG = "@ displaySettings";
    public static final String TOO_MANY_BUTTONS = "There are too many buttons to be shown";

    protected T binding;

    protected LoginPresenter loginPresenter;
    protected LandingScreenPresenter landingPresenter;
    /**
     * Rebuilt on every language change, because each label comes from loadString in the current
     * language.
     */
    protected List<LandingPage.Button> availableButtons;
    protected List<LanguagesResponse.Language> availableLanguages;
    protected String layoutType;

    /**
     * Created only in loadFacebookSdk; onActivityResult forwards Facebook login results to it, so
     * loadFacebookSdk must have run before such a result arrives.
     */
    protected CallbackManager facebookCallbackManager;
    /**
     * Provider of the current Facebook login attempt, kept across recreation so the device-limit
     * retry in onActivityResult can log in with it again.
     */
    protected LoginProvider facebookLoginProvider;

    /**
     * Built with the activity but usable only after init in onCreate, which needs the presenters.
     */
    private final LandingScreenNotificationsHandler landingScreenNotificationsHandler = BaseLandingScreenNotificationsHandler.Companion.createBaseLandingScreenNotificationsHandler();

    /**
     * Returns null when the lifecycle is not a LifecycleRegistry, so the handler gets either the
     * registry or null.
     */
    @Nullable
    public LifecycleRegistry getLifecycleReg() {
        final Lifecycle lifecycle = getLifecycle();
        return lifecycle instanceof LifecycleRegistry ? (LifecycleRegistry) lifecycle : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle exists only when the activity is recreated; the provider comes back under the
        // key written in onSaveInstanceState.
        if (savedInstanceState != null) {
            this.facebookLoginProvider = savedInstanceState.getParcelable("SAVED_LOGIN_PROVIDER");
        }
        this.layoutType = getIntent().getStringExtra(LANDING_TYPE_KEY);
        // Tablets are held to sensor landscape and phones to sensor portrait.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);


        // One repository instance serves both presenters.
        CrmRepositoryImpl crmRepository = new CrmRepositoryImpl();
        this.landingPresenter = new LandingScreenPresenter(this, new CmsRepositoryImpl(), crmRepository);
        this.loginPresenter = new LoginPresenter(this, crmRepository);

        // Runs after both presenters exist, since the handler receives landingPresenter and this
        // activity as its action target.
        landingScreenNotificationsHandler.init(getIntent(), landingPresenter, this, getLifecycleReg());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must stay identical to the one read in onCreate, or the provider is lost on
        // recreation.
        outState.putParcelable("SAVED_LOGIN_PROVIDER", facebookLoginProvider);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so views inflated by this activity pass through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onChangeLanguage(String language) {
        super.onChangeLanguage(language);
        // Labels are re-read for the new language before loadViewStyles redraws with them.
        this.availableButtons = getAvailableButtons();
        loadViewStyles();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The skip triggers when the landing page type contains "none" in any letter case, e.g.
        // "None" or "NONE_AUTO"; a missing landing page or type means no skip.
        boolean autoSkipLandingScreen = landingPresenter.getAppSettings().getLandingPage() != null && landingPresenter.getAppSettings().getLandingPage().getType() != null &&
                landingPresenter.getAppSettings().getLandingPage().getType().toLowerCase().contains("none");
        if (autoSkipLandingScreen) {
            // Builds an explore button and hands it to onItemClicked, which does nothing in this
            // class, so the skip takes effect only through a subclass override.
            onItemClicked(new LandingPage.Button("explore", null, null, getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_explore : R.string.appium_landing_a_explore)));
        } else if (landingPresenter.isUserLoggedIn() && !landingPresenter.isAnonymousUser()) {
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        }

        // The background is applied in every branch, even after finish was requested.
        AppUtils.setBackground((ViewGroup) binding.getRoot(), binding.getRoot().findViewById(com.brightcove.globi.R.id.background_iv), landingPresenter, App.currentMenuOption);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each presenter is detached only if it was created.
        if (this.loginPresenter != null) {
            this.loginPresenter.detach();
        }

        if (this.landingPresenter != null) {
            this.landingPresenter.detach();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login results from the Facebook SDK go to the callback manager, which calls the callback
        // registered in loadFacebookSdk.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            this.facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1) {

            // Login is retried only when the device screen returns OK and a provider is still
            // held; a cancelled screen or a lost provider shows the device-removal failure text.
            if (resultCode == Activity.RESULT_OK && this.facebookLoginProvider != null) {
                this.loginPresenter.login(this.facebookLoginProvider);
            } else {
                final String error = landingPresenter.loadString(getString(R.string.device_removal_fail_key));
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Order is sign_in, sign_up, about, explore, languages, facebook, where sign_in, sign_up and
     * languages depend on settings. Example: login on, registration off, language option off gives
     * sign_in, about, explore, facebook. The last argument picks the "b" or "a" test identifier by
     * the dynamic-landing flag; about and facebook get an empty one.
     */
    protected List<LandingPage.Button> getAvailableButtons() {

        List<LandingPage.Button> buttons = new ArrayList<>();
        UserConfigurations userConfigurations = landingPresenter.getAppSettings().getUserConfigurations();

        if (userConfigurations.supportsLogin()) {
            buttons.add(new LandingPage.Button("sign_in", getString(R.string.fa_user), landingPresenter.loadString(getString(R.string.login_key)), getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_signin : R.string.appium_landing_a_signin)));
        }
        if (userConfigurations.supportsRegistration()) {
            buttons.add(new LandingPage.Button("sign_up", getString(R.string.fa_file_text), landingPresenter.loadString(getString(R.string.register_key)), getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_signup : R.string.appium_landing_a_signup)));
        }

        buttons.add(new LandingPage.Button("about", getString(R.string.fa_question), landingPresenter.loadString(getString(R.string.screen_about_key)), ""));
        buttons.add(new LandingPage.Button("explore", getString(R.string.fa_globe), landingPresenter.loadString(getString(R.string.browse_key)), getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_explore : R.string.appium_landing_a_explore)));

        if (landingPresenter.getAppSettings().isChangeLanguageOptionSupportedOnLandingScreen()) {
            buttons.add(new LandingPage.Button("languages", getString(R.string.fa_language), landingPresenter.loadString(getString(R.string.change_language_key)), getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_change_language : R.string.appium_landing_a_change_language)));
        }

        buttons.add(new LandingPage.Button("facebook", getString(R.string.fa_facebook_f), landingPresenter.loadString(getString(R.string.sign_with_facebook)), ""));

        return buttons;
    }

    /**
     * Empty here; subclasses decide what a click does, for example by calling handleItemClick with
     * the button type.
     */
    @Override
    public void onItemClicked(LandingPage.Button button) {

    }

    /**
     * Must run after binding is set. If the layout has no SDK login button, the callback manager
     * is still created but no callback is registered.
     */
    protected void loadFacebookSdk() {

        facebookCallbackManager = CallbackManager.Factory.create();
        LoginButton button = binding.getRoot().findViewById(R.id.facebook_sdk_login_button);

        if (button != null) {
            // Asks Facebook for the public profile and email permissions.
            button.setReadPermissions(Arrays.asList("public_profile", "email"));
            button.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // The SDK token is wrapped with the app language and sent to the login
                    // presenter.
                    facebookLoginProvider = FacebookLoginProviderImpl.getInstance(loginResult.getAccessToken().getToken(), loginPresenter.getAppLanguage());
                    loginPresenter.login(facebookLoginProvider);
                }

                @Override
                public void onCancel() {
                    // Clearing the provider keeps a later device-limit result from retrying with
                    // an abandoned attempt.
                    facebookLoginProvider = null;
                }

                @Override
                public void onError(FacebookException error) {
                    Toast.makeText(BaseLandingScreenActivity.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    facebookLoginProvider = null;
                }
            });
        }

    }

    protected abstract void loadViewStyles();

    @Override
    public abstract void onNoMoreLanguages();

    @Override
    public abstract void displayLoading(boolean isVisible);

    @Override
    public void displayLoginSuccessful(boolean hasSubscriptionActive) {}

    /**
     * The temporary tokens go to the device list so a device can be removed; its result returns
     * through onActivityResult with request code 1.
     */
    @Override
    public void onDeviceLimit(String authToken, String accountToken) {
        Intent deviceListIntent = new Intent(this, DeviceListActivity.class);
        deviceListIntent.putExtra("ARG_TEMPORARY_AUTH_TOKEN", authToken);
        deviceListIntent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", accountToken);
        startActivityForResult(deviceListIntent, 1);
        Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_limit_key)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPasswordReset(SuccessResponse successResponse) {

    }

    @Override
    public void displayPasswordRecovered() {

    }

    @Override
    public void onLanguages(List<LanguagesResponse.Language> languages) {
        // Stored for the subclass; no method here reads it.
        this.availableLanguages = languages;
    }

    /**
     * Every error is handled as if no more languages were available.
     */
    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        onNoMoreLanguages();
    }

    /**
     * Notification deeplinks reuse the same routes as the landing buttons.
     */
    @Override
    public void openLoginActivity() {
        handleItemClick("sign_in");
    }

    @Override
    public void deeplinkToSplashScreenActivity() {
        handleItemClick("explore");
    }

    /**
     * A null type is ignored, and a type matching no case does nothing.
     */
    public void handleItemClick(String buttonType) {

        if (buttonType != null) {
            Intent intent = null;

            boolean hasOpenId = false;
            if ("sign_in".equals(buttonType) || "sign_up".equals(buttonType)) {
                // The OpenID check runs only for sign_in and sign_up; any provider whose auth type
                // equals "openid_connect" in any case sends both to OAuthEmptyActivity.
                hasOpenId = ListUtils.hasElement(loginPresenter.getAppSettings().getUserConfigurations().getAuthenticationProviders(), authenticationProvider -> authenticationProvider.getAuthType().equalsIgnoreCase("openid_connect"));
            }

            switch (buttonType) {
                case "sign_in":
                    intent = hasOpenId ? new Intent(this, OAuthEmptyActivity.class) : new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                case "sign_up":
                    intent = hasOpenId ? new Intent(this, OAuthEmptyActivity.class) : new Intent(this, RegisterActivity.class);
                    startActivity(intent);

                    break;
                case "about":
                    startActivity(new Intent(this, AboutActivity.class));
                    break;
                case "explore":
                    intent = new Intent(this, SplashScreenActivity.class);
                    // Tells the splash screen to skip login; finishing removes the landing screen
                    // from the back stack.
                    intent.putExtra("ARG_IGNORE_LOGIN", true);
                    startActivity(intent);
                    finish();
                    break;
                case "facebook":
                    // A still-valid Facebook session logs in at once; otherwise the SDK button is
                    // clicked in code and the result arrives through onActivityResult.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        facebookLoginProvider = FacebookLoginProviderImpl.getInstance(AccessToken.getCurrentAccessToken().getToken(), loginPresenter.getAppLanguage());
                        loginPresenter.login(facebookLoginProvider);
                    } else {
                        binding.getRoot().findViewById(R.id.facebook_sdk_login_button).performClick();
                        facebookLoginProvider = null;
                    }
                    break;
                case "languages":
                    this.startActivity(new Intent(BaseLandingScreenActivity.this, LanguageListActivity.class));
                    break;
            }
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void reloadAppSettings(Runnable onFinish) {}

}
