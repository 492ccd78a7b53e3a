/*
 * Drives the landing screen: on creation it builds a landing-screen presenter and a login
 * presenter that share one CRM repository, reads the app settings to decide which buttons show and
 * what the background is, and wires the Facebook and Twitter login buttons. Every click goes
 * through handleItemClick, which either opens another screen or, for the social buttons, turns an
 * existing or newly obtained token into a LoginProvider for the login presenter. Results from the
 * social SDK screens and from the device-list screen return through onActivityResult, which routes
 * them by request code. The presenters report back through the view callbacks.
 */
package uk.brinerix.template.mvp.landingscreen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Arrays;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.BR;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityLandingScreenBinding;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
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
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.LoginProvider;
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl;

/**
 * Implements both presenters' view interfaces, so one instance receives language results and login
 * outcomes such as the device-limit callback. It is also the click listener for every landing
 * button.
 */
public class LandingScreenActivity extends BaseActivity implements LandingScreenView, LoginView, View.OnClickListener, LandingScreenNotificationDeeplinkActions {

    private static final String TAG = "LandingScreenActivity";
    /**
     * Request code for the device-list screen started from onDeviceLimit. onActivityResult matches
     * it to retry the Facebook login after a device has been removed.
     */
    public static final int REMOVE_SESSION_REQUEST_CODE = 1;
    public static final String LANDING_TYPE_KEY = "LANDING_TYPE";
    private ActivityLandingScreenBinding binding;
    private LandingScreenPresenter presenter;
    private List<LanguagesResponse.Language> availableLanguages;
    private CallbackManager facebookCallbackManager;
    private LoginPresenter loginPresenter;
    /**
     * Kept across recreation through onSaveInstanceState, so a login interrupted by the
     * device-list screen can be retried with the same provider. It is reset to null when a
     * Facebook attempt is cancelled, fails or is handed off to the SDK button.
     */
    private LoginProvider facebookLoginProvider;
    private String facebookToken;
    /**
     * Created once per activity and given the launch intent in onCreate. It holds the notification
     * response that the browse path forwards to the splash screen.
     */
    private final LandingScreenNotificationsHandler landingScreenNotificationsHandler =
            BaseLandingScreenNotificationsHandler.Companion.createBaseLandingScreenNotificationsHandler();
    private LoginProvider twitterLoginProvider;
    /**
     * True when the landing page type contains "custom", ignoring case. In this code it is used
     * only to suppress the languages fetch in loadViewStyles.
     */
    private boolean showCustomLandingScreen;
    private boolean skipLandingScreen;
    private String viewType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the Facebook provider saved in onSaveInstanceState, so a device-removal result
        // that arrives after recreation can still log in again.
        if (savedInstanceState != null) {
            facebookLoginProvider = savedInstanceState.getParcelable("SAVED_LOGIN_PROVIDER");
        }

        // Tablets are locked to sensor landscape and phones to sensor portrait, and this is set
        // before the layout is inflated.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing_screen);
        // One CRM repository is shared by both presenters, so landing and login work go through
        // the same instance.
        CrmRepositoryImpl crmRepository = new CrmRepositoryImpl();
        presenter = new LandingScreenPresenter(this, new CmsRepositoryImpl(), crmRepository);
        loginPresenter = new LoginPresenter(this, crmRepository);
        // The handler receives the launch intent, the presenter and this activity as the deeplink
        // target. getLifecycleReg may pass null if the lifecycle is not a LifecycleRegistry.
        landingScreenNotificationsHandler.init(getIntent(), presenter, this, getLifecycleReg());

        // The check is null-safe at each step and ignores case: a type of "Custom_Page" lowercases
        // to "custom_page" and matches.
        showCustomLandingScreen = presenter.getAppSettings().getLandingPage() != null && presenter.getAppSettings().getLandingPage().getType() != null &&
                presenter.getAppSettings().getLandingPage().getType().toLowerCase().contains("custom");
        skipLandingScreen = presenter.getAppSettings().getLandingPage() != null && presenter.getAppSettings().getLandingPage().getType() != null
                && presenter.getAppSettings().getLandingPage().getType().toLowerCase().contains("none");
        skipLandingScreen = false;

        // These calls need the binding set above, and the SDK setup looks up the SDK login buttons
        // in that same layout.
        loadViewStyles();
        setOnClickListeners();
        loadFacebookSdk();
        loadTwitterSdk();
        // With a background image, the URL is chosen by device type. Otherwise the landing root
        // gets a solid colour, which Color.parseColor reads from a string such as "#FF0000" and
        // rejects with an exception if the format is unknown.
        if (presenter.isBackgroundImage()) {
            ImageView backgroundImageView = binding.getRoot().findViewById(com.brightcove.globi.R.id.background_iv);
            if (App.isTablet) {
                ImageUtils.setImage(backgroundImageView, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(backgroundImageView, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.getRoot().findViewById(R.id.landing_rl).setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    /**
     * After the base class switches language, rebinding reloads every localised label and button
     * visibility. It may also refetch languages, so the new current language drops out of the
     * list.
     */
    @Override
    public void onChangeLanguage(String language) {
        super.onChangeLanguage(language);
        loadViewStyles();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the provider under the same key that onCreate reads. A null provider is stored as
        // null.
        outState.putParcelable("SAVED_LOGIN_PROVIDER", facebookLoginProvider);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter also hides the loading indicator through displayLoading(false).
        presenter.detach();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, not just the first. The skip path acts as a browse click, while a
        // logged-in, non-anonymous user goes straight to the splash screen and this activity
        // finishes so that Back does not return here.
        if (skipLandingScreen) {
            onClick(binding.getRoot().findViewById(R.id.browse_bt));
        } else if (presenter.isUserLoggedIn() && !presenter.isAnonymousUser()) {
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        }
    }

    private void loadViewStyles() {
        AppSettingsResponse.Data settings = presenter.getAppSettings();
        // Each key is a string resource used as a lookup key for presenter.loadString. The two
        // social labels put an icon glyph string and two spaces before the localised text.
        binding.setVariable(BR.signInText, presenter.loadString(getString(R.string.login_key)));
        binding.setVariable(BR.signInFacebookText, presenter.loadString(getString(R.string.fa_facebook)) + "  " + presenter.loadString(getString(R.string.login_with_facebook_key)));
        binding.setVariable(BR.signInTwitterText, presenter.loadString(getString(R.string.fa_twitter)) + "  " + presenter.loadString(getString(R.string.login_with_twitter_key)));
        binding.setVariable(BR.registerText, presenter.loadString(getString(R.string.register_key)));
        binding.setVariable(BR.changeLanguageText, presenter.loadString(getString(R.string.change_language_key)));
        binding.setVariable(BR.browseText, presenter.loadString(getString(R.string.browse_key)));
        binding.getRoot().findViewById(R.id.login_bt).setVisibility(settings.getUserConfigurations().supportsLogin() ? View.VISIBLE : View.GONE);
        binding.getRoot().findViewById(R.id.register_bt).setVisibility(settings.getUserConfigurations().supportsRegistration() ? View.VISIBLE : View.GONE);
        binding.getRoot().findViewById(R.id.language_bt).setVisibility(settings.isChangeLanguageOptionSupportedOnLandingScreen() ? View.VISIBLE : View.GONE);
        // The browse button shows only when the skip flag equals 1, so 0 or any other value hides
        // it.
        binding.getRoot().findViewById(R.id.browse_bt).setVisibility(settings.getUserConfigurations().getAuthenticationScreens().getSkip() == 1 ? View.VISIBLE : View.GONE);

        // Languages are fetched only when the option is on, the custom landing page is off and
        // nobody is logged in. The result arrives later in onLanguages, onNoMoreLanguages or
        // onError.
        if (settings.isChangeLanguageOptionSupportedOnLandingScreen() && !showCustomLandingScreen && !presenter.isUserLoggedIn()) {
            presenter.getAppLanguages();
        }

        ImageView imageView = binding.getRoot().findViewById(R.id.landing_Screen_logo_image_view);
        // The logo URL is resized for the image view before Picasso loads it. The lambda returns
        // null because the callback type requires a return value.
        uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(imageView, presenter.getAppSettings().getLogoImage().getUrl(), url -> {
            Picasso.get().load(url).into(imageView);
            return null;
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The callback manager is created before the optional button check, so onActivityResult can
     * forward Facebook results even when the layout lacks the SDK button.
     */
    private void loadFacebookSdk() {
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginButton facebookLoginButton = binding.getRoot().findViewById(R.id.facebook_sdk_login_button);
        if (facebookLoginButton != null) {
            facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
            facebookLoginButton.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // The SDK access token and the current app language build the provider. The
                    // login outcome comes back through the LoginView callbacks, such as
                    // onDeviceLimit.
                    facebookLoginProvider = FacebookLoginProviderImpl.getInstance(loginResult.getAccessToken().getToken(), loginPresenter.getAppLanguage());
                    loginPresenter.login(facebookLoginProvider);
                }

                @Override
                public void onCancel() {
                    facebookLoginProvider = null;
                }

                @Override
                public void onError(FacebookException error) {
                    Toast.makeText(LandingScreenActivity.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    facebookLoginProvider = null;
                }
            });
        }
    }

    /**
     * Unlike the Facebook setup, the Twitter button is used without a null check, so the layout
     * must contain it.
     */
    private void loadTwitterSdk() {
        TwitterLoginButton twitterLoginButton = binding.getRoot().findViewById(R.id.twitter_sdk_login_button);
        twitterLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // The token and secret are read from the session manager's active session rather
                // than from the result object.
                TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
                TwitterAuthToken authToken = session.getAuthToken();
                String token = authToken.token;
                String secret = authToken.secret;

                twitterLoginProvider = TwitterLoginProviderImpl.getInstance(token, secret, presenter.getAppLanguage());
                loginPresenter.login(twitterLoginProvider);
            }

            @Override
            public void failure(TwitterException exception) {
                Toast.makeText(LandingScreenActivity.this, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                twitterLoginProvider = null;
            }
        });
    }

    @Override
    public void onClick(View view) {
        handleItemClick(view.getId());
    }

    /**
     * Shared by taps and by the deeplink callbacks, which pass a button id directly. presentOAuth
     * is queried only for login and register, and when it is true the target becomes
     * OAuthEmptyActivity.
     */
    public void handleItemClick(Integer viewId) {
        if (viewId != null) {
            boolean presentOAuth = viewId == R.id.login_bt || viewId == R.id.register_bt ? OAuthEmptyActivity.Companion.presentOAuth() : false;
            switch (viewId) {
                case R.id.login_bt:
                    startActivity(presentOAuth ? new Intent(this, OAuthEmptyActivity.class) : new Intent(this, LoginActivity.class));
                    break;
                case R.id.register_bt:
                    startActivity(presentOAuth ? new Intent(this, OAuthEmptyActivity.class) : new Intent(this, RegisterActivity.class));
                    break;
                case R.id.language_bt:
                    startActivity(new Intent(this, LanguageListActivity.class));
                    break;
                case R.id.browse_bt:
                    // Browse forwards any notification response held by the handler and finishes
                    // this activity, so Back does not return to the landing screen.
                    Intent intent = SplashScreenActivity.createSplashscreenActivityIntent(this, landingScreenNotificationsHandler.getNotificationResponse());
                    intent.putExtra("ARG_IGNORE_LOGIN", true);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.sign_in_facebook_bt:
                    // An existing Facebook token logs in at once. Otherwise the SDK button is
                    // clicked programmatically and the provider stays null until that button's
                    // onSuccess builds a new one.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        facebookLoginProvider = FacebookLoginProviderImpl.getInstance(AccessToken.getCurrentAccessToken().getToken(), loginPresenter.getAppLanguage());
                        loginPresenter.login(facebookLoginProvider);
                    } else {
                        binding.getRoot().findViewById(R.id.facebook_sdk_login_button).performClick();
                        facebookLoginProvider = null;
                    }
                    break;
                case R.id.sign_in_twitter_bt:
                    TwitterAuthToken authToken;
                    // Same pattern for Twitter: a stored session with a token logs in directly.
                    // Otherwise the SDK button starts its own flow, which ends in the callback set
                    // in loadTwitterSdk.
                    TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
                    if (session != null && session.getAuthToken() != null) {
                        authToken = session.getAuthToken();
                        twitterLoginProvider = TwitterLoginProviderImpl.getInstance(authToken.token, authToken.secret, presenter.getAppLanguage());
                        loginPresenter.login(twitterLoginProvider);
                    } else {
                        binding.getRoot().findViewById(R.id.twitter_sdk_login_button).performClick();
                        twitterLoginProvider = null;
                    }
                    break;
                case R.id.about_app_bt:
                    startActivity(new Intent(this, AboutActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Facebook login results are matched by the SDK's login request code, and
     * REMOVE_SESSION_REQUEST_CODE retries after the device-list screen. Every other code is passed
     * to the Twitter button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REMOVE_SESSION_REQUEST_CODE) {
            // A retry needs both RESULT_OK and a saved Facebook provider. In any other case, such
            // as a cancelled device-list screen, the removal-failed toast is shown.
            if (resultCode == RESULT_OK && facebookLoginProvider != null) {
                loginPresenter.login(facebookLoginProvider);
            } else {
                Toast.makeText(this, presenter.loadString(getString(R.string.device_removal_fail_key)), Toast.LENGTH_SHORT).show();
            }
        } else {
            TwitterLoginButton twitterLoginButton = binding.getRoot().findViewById(R.id.twitter_sdk_login_button);
            twitterLoginButton.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The four core buttons are assumed to exist in the layout. The social and about buttons are
     * optional and are wired only when found.
     */
    private void setOnClickListeners() {
        binding.getRoot().findViewById(R.id.login_bt).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.register_bt).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.language_bt).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.browse_bt).setOnClickListener(this);
        View facebookLoginButton = binding.getRoot().findViewById(R.id.sign_in_facebook_bt);
        View twitterLoginButton = binding.getRoot().findViewById(R.id.sign_in_twitter_bt);
        View aboutAppButton = binding.getRoot().findViewById(R.id.about_app_bt);

        if (facebookLoginButton != null)
            facebookLoginButton.setOnClickListener(this);

        if (twitterLoginButton != null)
            twitterLoginButton.setOnClickListener(this);

        if (aboutAppButton != null)
            aboutAppButton.setOnClickListener(this);
    }

    @Override
    public void displayLoading(boolean loading) {
        binding.getRoot().findViewById(R.id.loading_pb).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Any languages error hides the language button instead of showing a message.
     */
    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        binding.getRoot().findViewById(R.id.language_bt).setVisibility(View.GONE);
    }

    @Override
    public void onLanguages(List<LanguagesResponse.Language> languages) {
        // Stores the list the presenter has already filtered to exclude the current language.
        availableLanguages = languages;
    }

    @Override
    public void onNoMoreLanguages() {
        // Called when the only language offered is the current one, so there is nothing to switch
        // to.
        binding.getRoot().findViewById(R.id.language_bt).setVisibility(View.GONE);
    }

    public ActivityLandingScreenBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityLandingScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    public void displayLoginSuccessful(boolean hasSubscriptionActive) {
    }

    @Override
    public void onPasswordReset(SuccessResponse successResponse) {

    }

    @Override
    public void displayPasswordRecovered() {
    }

    /**
     * The temporary tokens from the refused login let the device-list screen remove a session. Its
     * result returns to onActivityResult under REMOVE_SESSION_REQUEST_CODE.
     */
    @Override
    public void onDeviceLimit(String temporaryAuthToken, String temporaryAccountToken) {
        Intent intent = new Intent(this, DeviceListActivity.class);
        intent.putExtra("ARG_TEMPORARY_AUTH_TOKEN", temporaryAuthToken);
        intent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", temporaryAccountToken);
        startActivityForResult(intent, REMOVE_SESSION_REQUEST_CODE);

        Toast.makeText(this, presenter.loadString(getString(R.string.device_limit_key)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayLoadingSimple(boolean loading) {
    }

    /**
     * Deeplink actions reuse the click routing, so they follow the same OAuth and browse rules as
     * a tap.
     */
    @Override
    public void openLoginActivity() {
        handleItemClick(R.id.login_bt);
    }

    @Override
    public void deeplinkToSplashScreenActivity() {
        handleItemClick(R.id.browse_bt);
    }

    /**
     * Returns null when the lifecycle is not a LifecycleRegistry, and onCreate passes that value
     * to the notifications handler.
     */
    public LifecycleRegistry getLifecycleReg() {
        Lifecycle lifecycle = getLifecycle();
        return lifecycle instanceof LifecycleRegistry ? (LifecycleRegistry) lifecycle : null;
    }

    @Override
    public void reloadAppSettings(Runnable runnable) {

    }
}
