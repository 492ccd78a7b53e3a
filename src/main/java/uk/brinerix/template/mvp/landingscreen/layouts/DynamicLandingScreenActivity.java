/*
 * Shows a landing screen of action buttons and sends each tap to the about, language, explore,
 * sign-up, sign-in or Facebook flows. It also forwards the user straight to the splash screen when
 * the landing type contains "none" or the user is signed in and not anonymous. onCreate reads the
 * layout type, builds both presenters around one shared CRM repository, starts the notifications
 * handler, then lays out the button list and wires the Facebook button. Facebook results reach the
 * callback manager through onActivityResult. A device-limit response opens the device list with
 * request code 1, and an OK result there retries the login with the saved provider, which is kept
 * across recreation in the instance state bundle.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.DynamicLandingRecyclerAdapter;
import uk.brinerix.template.databinding.ActivityDynamicLandingScreenBinding;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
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
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.LoginProvider;
import uk.brinerix.template.widgets.utils.DimensionUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;

/**
 * Acts as the view for both presenters, the click listener handed to the button adapter, and the
 * deeplink target used by the notifications handler.
 */
public class DynamicLandingScreenActivity extends AppCompatActivity implements LandingScreenView, LoginView, OnLandingButtonClickListener, LandingScreenNotificationDeeplinkActions {

    /**
     * Intent extra that picks the layout. A missing value falls back to the horizontal carousel.
     * Any other value, compared ignoring case, gives the grid and hides the logo.
     */
    public static final String LANDING_TYPE_KEY = "LANDING_TYPE";

    private static final String HORIZONTAL_CAROUSEL = "horizontal_carousel";
    private ActivityDynamicLandingScreenBinding binding;
    private LandingScreenPresenter landingPresenter;
    private LoginPresenter loginPresenter;
    /**
     * Never null once onCreate has run, because a missing extra is replaced by the carousel
     * default.
     */
    private String layoutType;
    /**
     * Language captured at creation. onStart compares it with the presenter's current language to
     * decide whether to rebuild the buttons.
     */
    private String appLanguage;
    private CallbackManager facebookCallbackManager;
    /**
     * The same list object is passed to the adapter, so removals in onNoMoreLanguages change the
     * adapter's data in place.
     */
    private List<LandingPage.Button> availableButtons;
    private List<LanguagesResponse.Language> availableLanguages;
    /**
     * Held so a login blocked by the device limit can be retried once the device list returns OK.
     * It is set to null on Facebook cancel or error, which turns that retry into a failure toast.
     */
    private LoginProvider facebookLoginProvider;

    /**
     * A LandingScreen activity will always, at some point, redirect to either LoginScreen or SplashScreen activities.
     * This handler keeps the notification data received by this activity so that it is passed on when redirecting.
     * */
    private final LandingScreenNotificationsHandler landingScreenNotificationsHandler = BaseLandingScreenNotificationsHandler.Companion.createBaseLandingScreenNotificationsHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restoring the provider lets a device-list result that arrives after the activity is
            // recreated still retry the login.
            facebookLoginProvider = savedInstanceState.getParcelable("SAVED_LOGIN_PROVIDER");
        }

        // Tablets are locked to landscape and phones to portrait, both following the sensor within
        // that orientation.
        setRequestedOrientation((App.isTablet) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        layoutType = getIntent().getStringExtra(LANDING_TYPE_KEY);
        if (layoutType == null) {
            layoutType = HORIZONTAL_CAROUSEL;
        }

        // The binding must exist before logoIv and the recycler are touched below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_landing_screen);

        binding.logoIv.setVisibility(layoutType.equalsIgnoreCase(HORIZONTAL_CAROUSEL) ? View.VISIBLE : View.GONE);

        // One CRM repository instance is shared by the landing and login presenters.
        CrmRepositoryImpl crmRepository = new CrmRepositoryImpl();
        landingPresenter = new LandingScreenPresenter(this, new CmsRepositoryImpl(), crmRepository);

        loginPresenter = new LoginPresenter(this, crmRepository);
        // Snapshot of the language at start-up, read again in onStart to detect a change made
        // elsewhere, such as on the language list screen.
        appLanguage = loginPresenter.getAppLanguage();

        // The handler gets the launching intent and this activity's lifecycle. Its stored
        // notification response is later passed on to every splash screen intent.
        landingScreenNotificationsHandler.init(getIntent(), landingPresenter, this, getLifecycleReg());

        loadViewStyles();
        loadFacebookSdk();
        // The background is chosen by the landing presenter together with the current menu option.
        AppUtils.setBackground((ViewGroup) binding.getRoot(), binding.getRoot().findViewById(com.brightcove.globi.R.id.background_iv), landingPresenter, App.currentMenuOption);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putParcelable("SAVED_LOGIN_PROVIDER", facebookLoginProvider);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The checks run in order. A landing type containing "none", ignoring case, skips the
        // screen through the explore path. Otherwise a signed-in, non-anonymous user goes straight
        // to the splash screen.
        if (landingPresenter.getAppSettings().getLandingPage() != null &&
                landingPresenter.getAppSettings().getLandingPage().getType() != null &&
                landingPresenter.getAppSettings().getLandingPage().getType().toLowerCase().contains("none")) {
            // A synthetic button is built only for its "explore" action, since handleItemClick
            // reads nothing else. The label string depends on whether the dynamic landing screen
            // is enabled.
            onItemClicked(new LandingPage.Button("explore", null, null, getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ?
                    R.string.appium_landing_b_explore : R.string.appium_landing_a_explore)));
        } else if (landingPresenter.isUserLoggedIn() && !landingPresenter.isAnonymousUser()) {
            // User is logged in. We send him directly to SplashScreen Activity, if there are push notification extras, they are handled there
            startActivity(SplashScreenActivity.createSplashscreenActivityIntent(this, landingScreenNotificationsHandler.getNotificationResponse()));
            // Finishing keeps this screen out of the back stack for signed-in users.
            finish();
        }

        // Check if app language has changed to reload
        if (!Objects.equals(appLanguage, loginPresenter.getAppLanguage())) {
            appLanguage = loginPresenter.getAppLanguage();
            loadViewStyles();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both presenters are detached so their callbacks stop targeting this destroyed view.
        loginPresenter.detach();
        landingPresenter.detach();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The Facebook SDK login request code is handed to the callback manager, which then calls
        // the callback registered in loadFacebookSdk.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && facebookLoginProvider != null) {
                loginPresenter.login(facebookLoginProvider);
            } else {
                Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_removal_fail_key)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadViewStyles() {
        // The list is replaced again below by the presenter's buttons. The fresh list means that
        // earlier removals do not carry over when the language changes.
        availableButtons = new ArrayList<>();

        // Set logo if available
        if (layoutType.equalsIgnoreCase(HORIZONTAL_CAROUSEL)) {
            // The logo is loaded only for the carousel layout. The callback receives the resized
            // image URL and loads it with a banner placeholder.
            ImageUtils.getResizeImageUrl(binding.logoIv, landingPresenter.getAppSettings().getLogoImage().getUrl(), imageUrl -> {
                Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder_banner)
                        .into(binding.logoIv);
                return null;
            });

        }

        availableButtons = landingPresenter.getButtons(this);

        // A local copy is taken so the size lambda below reads a final variable.
        final String layoutType = this.layoutType != null ? this.layoutType : null;
        final boolean isHorizontalCarousel = layoutType != null && layoutType.equalsIgnoreCase(HORIZONTAL_CAROUSEL);

        DimensionUtils.getScreenDimensions((width, height) -> {
            // Tablets fit six items across the screen width and phones two, so a 1080 px phone
            // gives 540. The grid then subtracts twice the button margin. On phones the height
            // becomes width minus 200 (340), and the width is reset to screen width minus 300
            // (780).
            float itemWidth = (float) width / (App.isTablet ? 6 : 2);

            if (!isHorizontalCarousel) {
                itemWidth -= getResources().getDimensionPixelSize(R.dimen.landing_button_margin) * 2;
            }

            float itemHeight;
            if (App.isTablet) {
                // Only the tablet carousel uses square items. The tablet grid passes WRAP_CONTENT,
                // which is -2 and stays -2 after Math.round.
                itemHeight = (layoutType != null && layoutType.equalsIgnoreCase(HORIZONTAL_CAROUSEL)) ? itemWidth : RecyclerView.LayoutParams.WRAP_CONTENT;
            } else {
                itemHeight = itemWidth - 200;
                itemWidth = width - 300;
            }

            RecyclerView rv = binding.landingButtonsRecycler;

            if (App.isTablet) {
                rv.setHorizontalFadingEdgeEnabled(true);
            } else {
                rv.setVerticalFadingEdgeEnabled(true);
            }
            // The carousel scrolls horizontally on tablets and vertically on phones. Any other
            // layout type uses a three-column grid.
            rv.setLayoutManager(isHorizontalCarousel ? new LinearLayoutManager(this,
                    App.isTablet ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false) : new GridLayoutManager(this, 3));

            rv.setHasFixedSize(true);
            // The flag tells the adapter whether it is drawing the tablet carousel. Sizes are
            // rounded to whole pixels.
            DynamicLandingRecyclerAdapter adapter = new DynamicLandingRecyclerAdapter(availableButtons, this, isHorizontalCarousel && App.isTablet, Math.round(itemWidth), Math.round(itemHeight));
            rv.setAdapter(adapter);
        });
    }

    private void loadFacebookSdk() {
        // The callback manager is created here in onCreate, so it exists before any Facebook
        // result reaches onActivityResult.
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginButton loginButton = binding.getRoot().findViewById(R.id.facebook_sdk_login_button);

        // The SDK button is looked up in the layout and is only configured when present. It
        // requests public profile and email permissions.
        if (loginButton != null) {
            loginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
            loginButton.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult result) {
                    // A successful login builds a provider from the access token and current
                    // language, then logs in through the presenter.
                    facebookLoginProvider = FacebookLoginProviderImpl.getInstance(result.getAccessToken().getToken(), loginPresenter.getAppLanguage());
                    loginPresenter.login(facebookLoginProvider);
                }

                @Override
                public void onCancel() {
                    facebookLoginProvider = null;
                }

                @Override
                public void onError(FacebookException error) {
                    Toast.makeText(DynamicLandingScreenActivity.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    facebookLoginProvider = null;
                }
            });
        }
    }

    @Override
    public void onLanguages(List<LanguagesResponse.Language> languages) {
        availableLanguages = languages;
        showLanguagePopup();
    }

    @Override
    public void onNoMoreLanguages() {
        // Only the first button whose action is "languages" is removed. Breaking out of the loop
        // at once avoids reading past the shifted index.
        if (availableButtons != null) {
            // Go through each available buttons and remove the one for the language picker if there is only one language
            for (int i = 0; i < availableButtons.size(); i++) {
                if (availableButtons.get(i).getAction().equals("languages")) {
                    availableButtons.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void displayLoading(boolean isLoading) {
        binding.loadingPb.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        // Any presenter error hides the language button in the same way as having a single
        // language.
        onNoMoreLanguages();
    }

    @Override
    public void onDeviceLimit(String temporaryAuthToken, String temporaryAccountToken) {
        Intent intent = new Intent(this, DeviceListActivity.class);
        intent.putExtra("ARG_TEMPORARY_AUTH_TOKEN", temporaryAuthToken);
        intent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", temporaryAccountToken);
        // Request code 1 is what onActivityResult matches to retry the login. The temporary tokens
        // let the device list work before the user is fully signed in.
        startActivityForResult(intent, 1);
        Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_limit_key)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClicked(LandingPage.Button button) {
        // A null button yields a null action, which handleItemClick ignores.
        handleItemClick(button != null ? button.getAction() : null);
    }

    public void handleItemClick(String action) {
        // Evaluated once per tap. It decides whether sign-up and sign-in open the OAuth screen or
        // the native register and login screens.
        final boolean presentOAuth = OAuthEmptyActivity.Companion.presentOAuth();
        if (action != null) {
            Intent intent;
            switch (action) {
                case "about":
                    intent = new Intent(this, AboutActivity.class);
                    startActivity(intent);
                    break;
                case "languages":
                    intent = new Intent(this, LanguageListActivity.class);
                    startActivity(intent);
                    break;
                case "explore":
                    // Explore opens the splash screen with the login step skipped, passes on any
                    // notification data, and finishes this screen.
                    intent = SplashScreenActivity.createSplashscreenActivityIntent(this, landingScreenNotificationsHandler.getNotificationResponse());
                    intent.putExtra("ARG_IGNORE_LOGIN", true);
                    startActivity(intent);
                    finish();
                    break;
                case "sign_up":
                    intent = presentOAuth ? new Intent(this, OAuthEmptyActivity.class) : new Intent(this, RegisterActivity.class);
                    startActivity(intent);
                    break;
                case "sign_in":
                    intent = presentOAuth ? new Intent(this, OAuthEmptyActivity.class) : new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                case "facebook":
                    // Facebook Button
                    if (AccessToken.getCurrentAccessToken() != null) {
                        facebookLoginProvider = (FacebookLoginProviderImpl) FacebookLoginProviderImpl.getInstance(AccessToken.getCurrentAccessToken().getToken(), loginPresenter.getAppLanguage());
                        loginPresenter.login(facebookLoginProvider);
                    } else {
                        binding.getRoot().findViewById(R.id.facebook_sdk_login_button).performClick();
                        facebookLoginProvider = null;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void showLanguagePopup() {
        // Names are kept in list order, so the dialog's `which` index maps straight back to
        // availableLanguages.
        CharSequence[] languages = new CharSequence[availableLanguages.size()];
        for (int i = 0; i < availableLanguages.size(); i++) {
            languages[i] = availableLanguages.get(i).getName();
        }

        // Build and show the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ThemedAlertDialog);
        builder.setTitle(landingPresenter.loadString(getString(R.string.selected_language_key)) + " " + landingPresenter.getAppLanguageAsReadableName());
        builder.setItems(languages, (dialog, which) -> {
            // After the new language code is stored, the app restarts through the splash screen
            // with notification data kept, and this screen finishes.
            landingPresenter.setAppLocalLanguage(availableLanguages.get(which).getCode());
            startActivity(SplashScreenActivity.createSplashscreenActivityIntent(this, landingScreenNotificationsHandler.getNotificationResponse()));
            finish();
        });
        builder.show();
    }

    /**
     * These LoginView callbacks do nothing on this screen. Login outcomes here are handled only
     * through onDeviceLimit, openLoginActivity and the presenters.
     */
    @Override
    public void displayLoadingSimple(boolean isLoading) {
    }

    @Override
    public void displayLoginSuccessful(boolean hasSubActive) {
    }

    @Override
    public void openLoginActivity() {
        // Reuses the sign-in route, so the OAuth screen is chosen when presentOAuth is true.
        handleItemClick("sign_in");
    }

    @Override
    public void displayPasswordRecovered() {
    }

    @Override
    public void onPasswordReset(SuccessResponse response) {
    }

    @Override
    public void reloadAppSettings(Runnable onFinish) {

    }

    @Override
    public void deeplinkToSplashScreenActivity() {
        // A notification deeplink takes the same path as tapping explore.
        handleItemClick("explore");
    }

    /**
     * Provides the lifecycle registry needed by the notifications handler.
     * */
    public LifecycleRegistry getLifecycleReg() {
        // Returns null when the activity's lifecycle is not a LifecycleRegistry. The handler
        // receives that null from onCreate.
        Lifecycle lifecycle = this.getLifecycle();
        if (lifecycle instanceof LifecycleRegistry) {
            return (LifecycleRegistry) lifecycle;
        }
        return null;
    }
}
