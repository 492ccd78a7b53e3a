/*
 * Runs the sign-in screen. It builds the form from the app settings and authentication providers
 * that the presenter supplies. Each sign-in path (username and password, Facebook, Twitter)
 * becomes a LoginProvider that is passed to LoginPresenter.login. The presenter answers through
 * the LoginView callbacks, which show errors, open the device list when the device limit is
 * reached, or move on to the fingerprint check, the subscription plans and profile selection. The
 * last LoginProvider is kept in a field and saved across recreation, so the same login can be
 * retried after a device is removed. Two static binding adapters style the forgot-password and
 * no-account labels as underlined, link-coloured text.
 */
package uk.brinerix.template.mvp.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.databinding.ActivityLoginBinding;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.AuthenticationProvider;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.models.dto.UserConfigurations;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.utils.ValidationUtils;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.LoginProvider;
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl;
import uk.brinerix.template.utils.login.UsernamePasswordLoginProviderImpl;
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog;

/**
 * One onClick handles every form button by view id, and ResetPasswordCallbacks lets the
 * reset-password popup send the new password back through this activity.
 */
public class LoginActivity extends BaseActivity implements LoginView, View.OnClickListener, PopupUtils.ResetPasswordCallbacks {
    /**
     * Request code used to start {@link DeviceListActivity} for result.
     */
    public static final int REMOVE_SESSION_REQUEST_CODE = 1;

    private LoginPresenter presenter;
    private ActivityLoginBinding binding;
    private CallbackManager callbackManager;
    /**
     * Holds the credentials last passed to the presenter. It is set to null on SDK cancel or
     * failure, on any error, and while waiting for an SDK button, so a device-removal result can
     * only retry a login that was actually attempted.
     */
    private LoginProvider loginProvider;
    private LoadingProgressDialog progressDialog;
    /**
     * Set automatically when exactly one password-type provider exists, or by the spinner when
     * there are several. While it is null, the login button falls back to the url field and an
     * empty grant type.
     */
    private AuthenticationProvider providerSelected;
    /**
     * The base URL followed by the provider's auth endpoint without its first character. It stays
     * null when no password-type provider was found.
     */
    private String url;
    /**
     * Guards displayLoginSuccessful so its flow runs at most once between resumes. onResume sets
     * it back to false.
     */
    private boolean hasFinishedRegister;
    private FirebaseAnalytics mFirebaseAnalytics;
    private LocalConfigUtils localConfigUtils = LocalConfigUtils.INSTANCE;
    /**
     * Ends up holding the provider name of the last non-null entry in the provider loop in
     * onCreate.
     */
    private String grantType = "";
    /**
     * Keeps the reset-password popup so onPasswordReset can dismiss it once the server answers.
     */
    private PopupWindow popupWindow = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the pending provider after recreation, so a device-list result arriving
        // afterwards can still retry the login.
        if (savedInstanceState != null) {
            loginProvider = savedInstanceState.getParcelable("SAVED_LOGIN_PROVIDER");
        }
        // Tablets are locked to sensor landscape and phones to sensor portrait.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setupActionBar(binding.toolbar);
        // A local config flag swaps the toolbar's up arrow for a close icon.
        if(localConfigUtils.useXAsBack()){
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        // The presenter must exist before the calls below, because loadViewStyles and the provider
        // loop read settings and strings through it.
        presenter = new LoginPresenter(this, new CrmRepositoryImpl());

        // The order matters. loadViewStyles creates the progress dialog that displayLoading needs,
        // and loadFacebookSdk creates the callbackManager that onActivityResult forwards results
        // to.
        loadViewStyles();
        loadFacebookSdk();
        loadTwitterSdk();
        List<AuthenticationProvider> loginProviders = new ArrayList<>();
        if (presenter.getAuthenticationProviders() != null && presenter.getAuthenticationProviders().size() > 0) {
            for (AuthenticationProvider authenticationProvider : presenter.getAuthenticationProviders()) {
                if (authenticationProvider != null) {
                    // When a provider named facebook or twitter is configured, the matching custom
                    // button is hidden.
                    if (authenticationProvider.getProvider().equals("facebook")) {
                        binding.loginFormContainer.loginFacebookBt.setVisibility(View.GONE);
                    }

                    if (authenticationProvider.getProvider().equals("twitter")) {
                        binding.loginFormContainer.loginTwitterBt.setVisibility(View.GONE);
                    }

                    // Only providers whose auth type is email_password or login_password
                    // (case-insensitive) are offered for the username and password form.
                    if (authenticationProvider.getAuthType().equalsIgnoreCase("email_password") ||
                            authenticationProvider.getAuthType().equalsIgnoreCase("login_password")) {
                        loginProviders.add(authenticationProvider);
                    }
                    grantType = authenticationProvider.getProvider();
                }
            }

            // With exactly one form provider, it is chosen without user input. substring(1) drops
            // the endpoint's leading character: an endpoint of "/token" adds "token" to the base
            // URL.
            if (loginProviders.size() == 1) {
                providerSelected = loginProviders.get(0);
                String authEndpoint = providerSelected.getAuthEndpoint().substring(1);
                url = (ApiUtils.getBaseUrl() + authEndpoint);
            }
        }

        // The spinner appears only when there is more than one form provider. The adapter shows
        // each provider through its toString.
        if (loginProviders.size() > 1) {
            binding.loginFormContainer.providersSpinner.setVisibility(View.VISIBLE);
            ArrayAdapter<AuthenticationProvider> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, loginProviders);
            binding.loginFormContainer.providersSpinner.setAdapter(adapter);
            binding.loginFormContainer.providersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Changing the spinner selection recomputes url in the same way as the
                    // single-provider case.
                    providerSelected = (AuthenticationProvider) parent.getItemAtPosition(position);
                    String authEndpoint = providerSelected.getAuthEndpoint().substring(1);
                    url = (ApiUtils.getBaseUrl() + authEndpoint);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

        // Both fields share the same observer logic, so typing in either field re-evaluates the
        // whole form: login button state, label visibility and the username error.
        RxTextView.textChanges(binding.loginFormContainer.usernameTiet).subscribe(getFormFieldsObserver());
        RxTextView.textChanges(binding.loginFormContainer.passwordTiet).subscribe(getFormFieldsObserver());


        binding.loginFormContainer.loginBt.setOnClickListener(this);
        binding.loginFormContainer.loginFacebookBt.setOnClickListener(this);
        binding.loginFormContainer.loginTwitterBt.setOnClickListener(this);
        binding.loginFormContainer.forgotPasswordLabelTv.setOnClickListener(this);
        binding.loginFormContainer.noAccountLabelTv.setOnClickListener(this);
        // The keyboard's Done action on the password field acts like tapping the login button. Any
        // other action is left to the default handling.
        binding.loginFormContainer.passwordTiet.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.loginFormContainer.loginBt.performClick();
                return true;
            }
            return false;
        });

        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv,
                        presenter.getBackground().getVerticalImage().getUrlVertical(),
                        false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv,
                        presenter.getBackground().getHorizontalImage().getUrlHorizontal(),
                        false);
            }
        } else {
            // Without a background image, the configured colour string is parsed with
            // Color.parseColor, which throws IllegalArgumentException for an unknown colour
            // format.
            binding.loginRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the guard lets a new login result go through after the user returns to this
        // screen, for example from the subscription plans.
        hasFinishedRegister = false;
        // The title is a localized string looked up by the presenter, using the resource string as
        // its key.
        setTitle(presenter.loadString(getString(R.string.login_key)));
        setToolbarContentDescription(binding.toolbar,
                getString(R.string.appium_sign_in_page_title),
                false
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending provider so it survives process or configuration recreation, matching
        // the restore in onCreate.
        outState.putParcelable("SAVED_LOGIN_PROVIDER", loginProvider);
    }

    private void loadTwitterSdk() {
        binding.loginFormContainer.twitterSdkLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // The token and secret are read from the SDK's active session rather than from the
                // result object, then combined with the app language into a Twitter provider.
                TwitterAuthToken authToken = TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken();
                String authToken1 = authToken.token;
                String authTokenSecret = authToken.secret;
                loginProvider = TwitterLoginProviderImpl.getInstance(authToken1, authTokenSecret, presenter.getAppLanguage());
                presenter.login(loginProvider);
            }

            @Override
            public void failure(TwitterException exception) {
                // On failure the SDK message is shown and the provider is cleared, so no later
                // retry reuses it.
                Toast.makeText(LoginActivity.this, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                loginProvider = null;
            }
        });
    }

    private void loadFacebookSdk() {
        // Facebook results only reach the callbacks below when onActivityResult forwards them to
        // this callbackManager.
        callbackManager = CallbackManager.Factory.create();
        // Asks for the public profile and email permissions when the hidden SDK button starts a
        // Facebook login.
        binding.loginFormContainer.facebookSdkLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        binding.loginFormContainer.facebookSdkLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                loginProvider = FacebookLoginProviderImpl.getInstance(loginResult.getAccessToken().getToken(), presenter.getAppLanguage());
                presenter.login(loginProvider);
            }

            @Override
            public void onCancel() {
                loginProvider = null;
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(LoginActivity.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                loginProvider = null;
            }
        });
    }

    private void loadViewStyles() {
        if (App.isTablet) {
            // Only tablets also load the logo into the outer logoIv. Both logos are loaded by
            // Picasso from a resized URL that the image utility returns asynchronously.
            uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(binding.logoIv, presenter.getAppSettings().getLogoImage().getUrl(), resizedUrl -> {
                        Picasso.get().load(resizedUrl).into(binding.logoIv);
                        return null;
                    }
            );
        }
        AppSettingsResponse.Data appSettings = presenter.getAppSettings();

        ImageView logoImage = binding.loginFormContainer.logoImage;
        uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(logoImage, appSettings.getLogoImage().getUrl(), resizedUrl -> {
                    Picasso.get().load(resizedUrl).fit().into(logoImage);
                    return null;
                }
        );

        binding.loginFormContainer.setLoginText(presenter.loadString(getString(R.string.login_key)));
        // Each social label is the icon glyph string, three spaces, then the localized text.
        binding.loginFormContainer.setLoginWithFacebookText(getString(R.string.fa_facebook) + "   "
                + presenter.loadString(getString(R.string.login_with_facebook_key)));
        binding.loginFormContainer.setLoginWithTwitterText(getString(R.string.fa_twitter) + "   "
                + presenter.loadString(getString(R.string.login_with_twitter_key)));
        binding.loginFormContainer.setEnterYourCredentialsText(presenter.loadString(getString(R.string.enter_your_credentials_key)));
        binding.loginFormContainer.setUsernameText(presenter.loadString(getString(R.string.username_key)));
        binding.loginFormContainer.setPasswordText(presenter.loadString(getString(R.string.password_key)));
        binding.loginFormContainer.setForgotPasswordText(presenter.loadString(getString(R.string.forgot_password_key)));
        binding.loginFormContainer.setDontHaveAccountText(presenter.loadString(getString(R.string.dont_have_an_account_key)));
        binding.loginFormContainer.setUsernameErrorText(presenter.loadString(getString(R.string.invalid_email_key)));
        binding.loginFormContainer.setPasswordErrorText(presenter.loadString(getString(R.string.invalid_password_key)));

        // The dialog is created here, and displayLoading does nothing until it exists.
        progressDialog = new LoadingProgressDialog(this);
    }

    /**
     * Builds the text-change handler used for both fields. The login button is enabled only when
     * both fields pass ValidationUtils.isValid with the arguments shown.
     */
    private Action1<CharSequence> getFormFieldsObserver() {
        return s -> {
            boolean isFormValid = ValidationUtils.isValid(binding.loginFormContainer.usernameTiet, 9)
                    && ValidationUtils.isValid(binding.loginFormContainer.passwordTiet, 2);
            binding.loginFormContainer.loginBt.setEnabled(isFormValid);
            // Forgot-password stays visible unless the recovery method is NONE, and no-account is
            // shown only when registration is supported. Both are recomputed on every change.
            binding.loginFormContainer.forgotPasswordLabelTv.setVisibility(
                presenter.getAppSettings().getUserConfigurations().getRecoverPasswordMethodEnum() != UserConfigurations.RecoverPasswordMethod.NONE
                    ? View.VISIBLE
                    : View.GONE
            );
            binding.loginFormContainer.noAccountLabelTv.setVisibility(
                presenter.getAppSettings().getUserConfigurations().supportsRegistration() ? View.VISIBLE : View.GONE
            );
            // The username error appears only once something has been typed and it fails
            // validation. INVISIBLE keeps the error's layout space, so the form does not shift.
            if (!binding.loginFormContainer.usernameTiet.getText().toString().isEmpty() &&
                    !ValidationUtils.isValid(binding.loginFormContainer.usernameTiet, 9)) {
                binding.loginFormContainer.usernameError.setVisibility(View.VISIBLE);
            } else
                binding.loginFormContainer.usernameError.setVisibility(View.INVISIBLE);

        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_facebook_bt:
                // An existing Facebook token logs in at once. Otherwise the hidden SDK button is
                // clicked and the provider stays null until the SDK callback builds it.
                if (AccessToken.getCurrentAccessToken() != null) {
                    loginProvider =
                            FacebookLoginProviderImpl.getInstance(AccessToken.getCurrentAccessToken().getToken(), presenter.getAppLanguage());
                    presenter.login(loginProvider);
                } else {
                    binding.loginFormContainer.facebookSdkLoginButton.performClick();
                    loginProvider = null;
                }
                break;

            case R.id.login_twitter_bt:
                // Same pattern for Twitter: an active session is reused directly, and otherwise
                // the hidden SDK button starts the flow.
                if (TwitterCore.getInstance().getSessionManager().getActiveSession() != null) {
                    TwitterAuthToken authToken = TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken();
                    loginProvider =
                            TwitterLoginProviderImpl.getInstance(authToken.token,
                                    authToken.secret,
                                    presenter.getAppLanguage()
                            );
                    presenter.login(loginProvider);
                } else {
                    binding.loginFormContainer.twitterSdkLoginButton.performClick();
                    loginProvider = null;
                }
                break;

            case R.id.login_bt:
                // These locals hide the fields of the same names. With a selected provider, the
                // URL and grant type are rebuilt here, with empty strings when the endpoint or
                // provider name is null.
                String url;
                String grantType;

                if (providerSelected != null) {
                    url = (providerSelected.getAuthEndpoint() != null ? ApiUtils.getBaseUrl() + providerSelected.getAuthEndpoint().substring(1) : "");
                    grantType = (providerSelected.getProvider() != null ? providerSelected.getProvider() : "");
                } else {
                    url = this.url;
                    grantType = "";
                }

                // The username is trimmed and the password is sent exactly as typed.
                loginProvider =
                        UsernamePasswordLoginProviderImpl.getInstance(url,
                                grantType,
                                binding.loginFormContainer.usernameTiet.getText().toString().trim(),
                                binding.loginFormContainer.passwordTiet.getText().toString(),
                                presenter.getAppLanguage()
                        );
                presenter.login(loginProvider);
                break;

            case R.id.forgot_password_label_tv:
                // The INTERNAL recovery method opens the in-app forgot-password alert. Any other
                // method that leaves the label visible shows a recovery message popup instead.
                if (presenter.getAppSettings().getUserConfigurations().getRecoverPasswordMethodEnum() == UserConfigurations.RecoverPasswordMethod.INTERNAL) {
                    PopupUtils.showForgotPasswordAlert(this, presenter);
                } else {
                    PopupUtils.showPopupRecoveryPasswordMessage(this, presenter);
                }
                break;

            case R.id.no_account_label_tv:
                // Registration replaces this screen, so this activity finishes and returns no
                // result.
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void displayLoading(boolean isLoading) {
        // Does nothing after onDestroy has set the dialog to null, and does nothing while
        // finishing. hide keeps the dialog instance for reuse.
        if (progressDialog == null) return;
        if (!isFinishing()) {
            if (isLoading) {
                progressDialog.show();
            } else {
                progressDialog.hide();
            }
        }
    }

    @Override
    public void displayLoadingSimple(boolean isLoading) {
        // Lighter loading indicator: the in-layout container is shown or hidden, with no dialog.
        binding.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        String errorMsg = error.getDescription();
        // With no connection, the localized no-internet text replaces the server description.
        if (!AppUtils.hasInternet()) {
            errorMsg = presenter.loadString(getString(R.string.no_internet));
        }

        displayLoading(false);
        // Clearing the provider means a device-list result arriving after this error shows the
        // removal-failure message instead of retrying.
        loginProvider = null;
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Marks the result as cancelled for whoever started this screen.
        setResult(RESULT_CANCELED);
    }

    /**
     * Ends a successful login. It flags autoplay entitlements for validation and returns
     * RESULT_OK. When multiple profiles are supported, it sends analytics and requires a profile
     * selection first.
     */
    private void startLoginSuccess() {
        SharedPreferencesUtils.setValidateAutoplayEntitlements(true);
        setResult(RESULT_OK);
        if (presenter.getAppSettings().getUserConfigurations().supportsMultipleProfiles()) {
            sendLoginAnalytics();
            Intent intent = new Intent(this, SelectProfileActivity.class);
            intent.putExtra("ARG_REQUIRE_SELECTION", true);
            startActivity(intent);
            finish();
        }
        // The success toast is posted 1000 ms later on a Handler, so it shows after this activity
        // has finished.
        new Handler().postDelayed(() -> Toast.makeText(this,
                presenter.loadString(getString(R.string.login_successful_key)),
                Toast.LENGTH_SHORT).show(), 1000);
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void displayLoginSuccessful(boolean subscription) {
        // Only the first success report between resumes continues. Later ones return at once.
        if (hasFinishedRegister) return;
        hasFinishedRegister = true;
        // Continues only after the base activity's fingerprint step calls the lambda.
        super.startFingerprintAuth(() -> {
            // The plans screen opens only if settings ask for subscriptions at startup, plans are
            // available, the user has no subscription, and that screen is not already open. Its
            // RESULT_OK comes back through onActivityResult to startLoginSuccess.
            boolean showSubscriptionsStartup = presenter.getUserConfigurationsProfileFeatures().isShowSubscriptionsStartup()
                    && presenter.hasAvailableSubscriptions();
            if (showSubscriptionsStartup && !subscription) {
                if (!SelectSubscriptionPlansActivity.Companion.isInvoked()) {
                    setResult(RESULT_OK);
                    SelectSubscriptionPlansActivity.Companion.startActivityForResult(this, true);
                }
            } else {
                startLoginSuccess();
            }
            return null;
        });
    }

    private void sendLoginAnalytics() {
        Bundle params = new Bundle();
        // The login method is always reported as "mail", whichever provider was used. The
        // presenter adds the account and profile tokens to the same bundle.
        params.putString(FirebaseAnalytics.Param.METHOD, "mail");
        presenter.addAccountProfileTokens(params);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
    }

    @Override
    public void displayPasswordRecovered() {
        displayLoading(false);
        // Hides the dialog before showing the reset popup, which reports back through
        // submitPasswordReset.
        popupWindow = PopupUtils.displayResetPasswordPopup(this, presenter, this);
    }

    @Override
    public void onDeviceLimit(String temporaryAuthToken, String temporaryAccountToken) {
        Intent intent = new Intent(this, DeviceListActivity.class);
        intent.putExtra("ARG_TEMPORARY_AUTH_TOKEN", temporaryAuthToken);
        intent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", temporaryAccountToken);
        startActivityForResult(intent, REMOVE_SESSION_REQUEST_CODE);
        Toast.makeText(
                this,
                presenter.loadString(getString(R.string.device_limit_key)),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void reloadAppSettings(Runnable onFinish) {
        // Logs the login, then reloads the configuration through a splash presenter, which runs
        // onFinish once loading completes.
        sendLoginAnalytics();
        SplashScreenPresenter splashScreenPresenter = new SplashScreenPresenter(this);
        splashScreenPresenter.loadConfigs(onFinish);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code in this order: Facebook login, device removal, then
        // the subscription plans screen only when RESULT_OK. Everything else, including a plans
        // result with any other result code, goes to the Twitter button. The loading dialog is
        // always hidden afterwards.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REMOVE_SESSION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // A successful removal retries with the stored provider. If an error has already
                // cleared it, the same failure message as a cancelled removal is shown.
                if (loginProvider != null) {
                    presenter.login(loginProvider);
                } else {
                    Toast.makeText(this, presenter.loadString(getString(R.string.device_removal_fail_key)), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, presenter.loadString(getString(R.string.device_removal_fail_key)), Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == SelectSubscriptionPlansActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            startLoginSuccess();
        } else {
            binding.loginFormContainer.twitterSdkLoginButton.onActivityResult(requestCode, resultCode, data);
        }
        displayLoading(false);
    }

    @Override
    public void submitPasswordReset(ListUtils.Applier<Boolean> displayLoading, String passwordResetToken, String newPassword) {
        displayLoading.apply(true);
        presenter.resetPassword(passwordResetToken, newPassword);
    }

    @Override
    public void onPasswordReset(SuccessResponse response) {
        // Defaults to the localized success text and uses the server description instead when it
        // is non-empty.
        String errorMsg = presenter.loadString(getString(R.string.success));
        if (response != null) {
            if (response.getDescription() != null && !response.getDescription().isEmpty()) {
                errorMsg = response.getDescription();
            }
        }

        displayLoading(false);
        Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
        if (popupWindow != null) popupWindow.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog only if it is showing, then sets it to null so later displayLoading
        // calls do nothing.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @BindingAdapter("android:forgotPasswordItem")
    public static void setForgotPasswordText(TextView textView, final String forgotPasswordText) {
        SpannableString spannableString = new SpannableString(forgotPasswordText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(
                        textView.getContext().getResources().getColor(R.color.color_no_44)
                );
                ds.setUnderlineText(true);
            }
        };

        spannableString.setSpan(clickableSpan, 0, forgotPasswordText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight removes the press tint that LinkMovementMethod would otherwise
        // draw over the span.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    @BindingAdapter("android:dontHaveAccountItem")
    public static void setDontHaveAccountText(TextView textView, final String dontHaveAccountText) {
        SpannableString spannableString = new SpannableString(dontHaveAccountText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(
                        textView.getContext().getResources().getColor(R.color.color_no_44)
                );
                ds.setUnderlineText(true);
            }
        };

        spannableString.setSpan(clickableSpan, 0, dontHaveAccountText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }
}
