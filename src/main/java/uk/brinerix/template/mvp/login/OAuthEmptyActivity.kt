/*
 * Runs an OpenID Connect sign-in through the AppAuth library and passes the resulting access token
 * to the shared login presenter. On first creation it builds an authorization request from the
 * first openid_connect provider and launches it. On return it exchanges the code for tokens,
 * persists them through AuthStateManager and calls presenter.login. The presenter answers through
 * LoginView callbacks that open subscriptions, profile selection or the device list, or show an
 * error. loginProvider and isLoginInProgress survive recreation through the saved-state bundle,
 * and the companion offers provider lookup, endpoint configuration, token refresh and the choice
 * of login screen.
 */
package uk.brinerix.template.mvp.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import java.util.Locale
import kotlinx.android.synthetic.main.activity_oauth_empty.*
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationRequest.Prompt
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityOauthEmptyBinding
import uk.brinerix.template.extensions.isVisible
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.setText
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.custom.OAuthCredentials
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.AuthenticationProvider
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.models.dto.UserConfigurations
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BaseActivityPresenter
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.utils.login.OpenIDLoginProvider

class OAuthEmptyActivity : BaseActivity(), LoginView {
    /**
     * Built with this activity as its view, so every LoginView callback below is driven by this
     * presenter.
     */
    private val presenter = LoginPresenter(this, CrmRepositoryImpl())

    /**
     * Set after a successful token exchange and kept so the device-list round trip can repeat
     * presenter.login with the same provider; onError clears it.
     */
    private var loginProvider: LoginProvider? = null

    /**
     * True from a valid authorization response until onError or a non-OK device-list result; while
     * true, onBackPressed ignores the back press.
     */
    private var isLoginInProgress = false

    /**
     * The lazy delegate is kept separately so onDestroy can ask isInitialized and avoid creating a
     * service only to dispose it.
     */
    private val authServiceDelegate = lazy {
        AuthorizationService(this)
    }

    private val authService: AuthorizationService by authServiceDelegate

    override fun onDestroy() {
        if (authServiceDelegate.isInitialized()) authService.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityOauthEmptyBinding>(this, R.layout.activity_oauth_empty)

        if (savedInstanceState != null) {
            loginProvider = savedInstanceState.getParcelable("SAVED_LOGIN_PROVIDER")
            isLoginInProgress = savedInstanceState.getBoolean(LOGIN_IN_PROGRESS_BUNDLE_KEY)
        }

        setBackground()

        login_failed_text_view.setText(presenter, R.string.login_openid_error_message)
        retry_oauth_button.setText(presenter, R.string.try_again_key)
        retry_oauth_button.setOnClickListener {
            performOAuth()
        }

        // Only a fresh start launches the flow; after recreation the pending result still arrives
        // in onActivityResult, and a second launch would open another authorization flow.
        if (savedInstanceState == null) performOAuth()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("SAVED_LOGIN_PROVIDER", loginProvider)
        outState.putBoolean(LOGIN_IN_PROGRESS_BUNDLE_KEY, isLoginInProgress)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 9102 is the code onDeviceLimit passes to DeviceListActivity; an OK result with a kept
        // provider repeats the login, and anything else ends the screen.
        if (requestCode == 9102) {
            if (resultCode == Activity.RESULT_OK && loginProvider != null) {
                presenter.login(loginProvider)
            } else {
                isLoginInProgress = false
                authCancelled()
            }
            return
        }

        // Any other request code, or a missing result intent, is handled as a cancellation.
        if (requestCode != OAUTH_REQUEST_CODE || data == null) {
            authCancelled()
            return
        }

        val authorizationResponse =
            AuthorizationResponse.fromIntent(data)
        val error = AuthorizationException.fromIntent(data)
        val authProvider = getAuthProvider()

        // A code exchange needs a response, a provider and an authorization code, with no error;
        // otherwise the flow stops here.
        if (error != null || authorizationResponse == null || authProvider == null || authorizationResponse.authorizationCode == null) {
            // General error with code 1: the user cancelled the authorization flow
            if (error != null && error.type == AuthorizationException.TYPE_GENERAL_ERROR && error.code == 1) {
                authCancelled()
            } else {
                // Other failures keep the screen open and show retry_container, whose button runs
                // performOAuth again.
                displayLoading(false)
                retry_container.setVisible(true)
            }
            return
        }

        // Set before the asynchronous token exchange, so a back press cannot close the screen
        // while login runs.
        isLoginInProgress = true

        // The authorization response is saved first; proceedWithLogin receives the same state
        // object and adds the token response to it.
        AuthStateManager.getState().update(authorizationResponse, error)
        AuthStateManager.saveState()

        proceedWithLogin(authProvider, AuthStateManager.getState(), authorizationResponse)
    }

    private fun proceedWithLogin(
        authProvider: AuthenticationProvider,
        authState: AuthState,
        authorizationResponse: AuthorizationResponse
    ) {
        val tokenExchangeRequest = authorizationResponse.createTokenExchangeRequest()
        authService.performTokenRequest(tokenExchangeRequest) { tokenResponse, tokenResponseException ->
            val accessToken = tokenResponse?.accessToken

            // A missing token goes to onError, which resets the in-progress flag and closes the
            // screen when resumed.
            if (accessToken == null) {
                onError(Error(loadString(presenter, R.string.error_occurred_key)))
                return@performTokenRequest
            }

            // The state is updated and saved only once a token exists, so a failed exchange leaves
            // the stored state with just the authorization response.
            authState.update(tokenResponse, tokenResponseException)
            AuthStateManager.saveState()
            // Kept in the field so a device-limit result can call login again without a new token
            // exchange.
            loginProvider = OpenIDLoginProvider(accessToken, authProvider.provider, presenter.appLanguage)
            presenter.login(loginProvider)
        }
    }

    private fun performOAuth() {
        if (retry_container.isVisible) retry_container.setVisible(false)

        val oAuthCredentials: OAuthCredentials? = OAuthCredentials.createOAuthCredentials(this)
        val authProvider = getAuthProvider()
        val authServiceConfig = getAuthServiceConfig()

        // All three are required; if any is null the user gets a toast and the screen closes.
        if (authProvider != null && oAuthCredentials != null && authServiceConfig != null) {
            val builder = AuthorizationRequest.Builder(
                authServiceConfig,
                oAuthCredentials.clientId,
                ResponseTypeValues.CODE,
                oAuthCredentials.redirectUri
            )
                .setScopes(authProvider.openIdConnectSettings?.scopes ?: listOf())
                .setPrompt(Prompt.LOGIN)

            // hasAudience is sent only when non-empty, as an extra "audience" request parameter; a
            // value "x" adds audience=x to the request.
            if (!authProvider.openIdConnectSettings?.hasAudience.isNullOrEmpty()) {
                builder.setAdditionalParameters(
                    mapOf("audience" to authProvider.openIdConnectSettings?.hasAudience)
                )
            }

            val authRequest = builder.build()
            performAuthorization(authRequest)
            return
        }

        showToast(loadString(presenter, R.string.error_occurred_key))
        displayLoading(false)
        // Calls the superclass directly, so this class's in-progress guard and explicit
        // RESULT_CANCELED are skipped.
        super.onBackPressed()
    }

    /**
     * Goes through onBackPressed, so it does nothing while isLoginInProgress is true; the 9102
     * branch clears that flag first for this reason.
     */
    private fun authCancelled() {
        onBackPressed()
    }

    private fun performAuthorization(authRequest: AuthorizationRequest) {
        try {
            // ActivityNotFoundException is raised when no app on the device can handle the
            // authorization intent.
            startActivityForResult(authService.getAuthorizationRequestIntent(authRequest), OAUTH_REQUEST_CODE)
        } catch (exception: ActivityNotFoundException) {
            onError(Error(loadString(presenter, R.string.browser_not_compatible)))
            // finish is called here because onError returns early when the activity is not
            // resumed.
            finish()
        }
    }

    private fun setBackground() {
        if (presenter.isBackgroundImage()) {
            // Tablets get the vertical image and other devices the horizontal one; without a
            // background image the configured colour string is used.
            val imageUrl: String =
                if (App.isTablet) presenter.background.verticalImage.urlVertical else presenter.background.horizontalImage.urlHorizontal
            ImageUtils.setImage(background_image, imageUrl, false)
        } else {
            layout_container.setBackgroundColor(Color.parseColor(presenter.background.backgroundColor))
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        loading_container.setVisible(isLoading)
    }

    override fun displayLoadingSimple(isLoading: Boolean) {
        displayLoading(isLoading)
    }

    override fun displayPasswordRecovered() {

    }

    /**
     * Settings are reloaded through a new SplashScreenPresenter, which receives onFinish.
     */
    override fun reloadAppSettings(onFinish: Runnable) {
        val presenter = SplashScreenPresenter(this)
        presenter.loadConfigs(onFinish)
    }

    override fun onPasswordReset(successResponse: SuccessResponse) {

    }

    /**
     * The fingerprint step runs first; subscription plans are offered only when the startup flag
     * is set and plans exist, and isInvoked stops a second plan screen opening.
     */
    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {
        super.startFingerprintAuth {
            if (presenter.userConfigurationsProfileFeatures.isShowSubscriptionsStartup && presenter.hasAvailableSubscriptions()) {
                if (!SelectSubscriptionPlansActivity.isInvoked) {
                    setResult(Activity.RESULT_OK)
                    SelectSubscriptionPlansActivity.startActivityForResult(this, true)
                }
            } else {
                startLoginSuccessful()
            }
        }
    }

    override fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) {
        // The temporary tokens go to the device list, whose result comes back to onActivityResult
        // under 9102.
        DeviceListActivity.goForResult(this, 9102, temporaryAuthToken, temporaryAccountToken)
        showToast(loadString(presenter, R.string.device_limit_key))
    }

    override fun onError(error: Error?) {
        // Callbacks that arrive while the activity is below RESUMED are dropped: no toast, no
        // state reset, no closing.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val errorMessage: String?
        if (!AppUtils.hasInternet()) {
            errorMessage = presenter.loadString(getString(R.string.no_internet))
        } else {
            errorMessage = error?.description
        }
        displayLoading(false)
        // Cleared so a later device-list result cannot reuse the failed provider.
        loginProvider = null
        isLoginInProgress = false
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        // Bypasses the override below, since isLoginInProgress was just cleared and the screen
        // must close.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Back is swallowed while the login call runs; otherwise the screen closes with
        // RESULT_CANCELED.
        if (isLoginInProgress) return

        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    private fun startLoginSuccessful() {
        setResult(Activity.RESULT_OK)

        val appSettings: AppSettingsResponse.Data? = presenter.appSettings
        val userConfigurations: UserConfigurations? = appSettings?.userConfigurations
        // With multiple profiles the user must pick one, so SelectProfileActivity opens with a
        // required-selection flag.
        if (userConfigurations != null && userConfigurations.supportsMultipleProfiles()) {
            val intent = Intent(this, SelectProfileActivity::class.java)
            intent.putExtra("ARG_REQUIRE_SELECTION", true)

            startActivity(intent)
            finish()
        }

        // The success toast is posted after 1000 ms, after this screen has started finishing.
        Handler().postDelayed({
            Toast.makeText(this, presenter.loadString(getString(R.string.login_successful_key)), Toast.LENGTH_SHORT)
                .show()
        }, 1000)

        // Guarded because the multi-profile branch may already have called finish.
        if (!isFinishing) finish()
    }

    companion object {
        /**
         * presentOAuth reads providers from this instance, while getAuthProvider asks
         * BasePresenter.getInstance().
         */
        private val basePresenter = BaseActivityPresenter()

        /**
         * Differs from 9102, the device-list code, so onActivityResult can tell the two results
         * apart.
         */
        private const val OAUTH_REQUEST_CODE = 9012
        private const val LOGIN_IN_PROGRESS_BUNDLE_KEY = "LOGIN_IN_PROGRESS_BUNDLE_KEY"

        /**
         * True when any provider's authType lowercases to openid_connect, so "OpenID_Connect"
         * matches too.
         */
        fun presentOAuth(): Boolean {
            // The authType match is case-insensitive here, using the default locale.
            // getAuthProvider matches the same way.
            return basePresenter.getAuthenticationProviders().any {
                    authProvider -> authProvider.authType.lowercase(Locale.getDefault()) == "openid_connect"
            }
        }

        /**
         * Returns the first matching provider, or null when the list has none.
         */
        fun getAuthProvider(): AuthenticationProvider? {
            val presenter = BasePresenter.getInstance()
            return presenter.getAuthenticationProviders().firstOrNull {
                it.authType.lowercase(Locale.getDefault()) == "openid_connect"
            }
        }

        /**
         * The URI is plain string concatenation: baseUrl "a/" and authorizationUrl "auth" give
         * "a/auth".
         */
        fun getAuthorizationUri(): Uri? {
            val authProvider = getAuthProvider()

            return Uri.parse(
                authProvider?.openIdConnectSettings?.baseUrl + authProvider?.openIdConnectSettings?.authorizationUrl
            )
        }

        fun getTokenUri(): Uri? {
            val authProvider = getAuthProvider()

            return Uri.parse(
                authProvider?.openIdConnectSettings?.baseUrl + authProvider?.openIdConnectSettings?.accessTokenUrl
            )
        }

        /**
         * Returns null only when one of the two URI getters returns null.
         */
        fun getAuthServiceConfig(): AuthorizationServiceConfiguration? {
            val authUri: Uri = getAuthorizationUri() ?: return null
            val tokenUri: Uri = getTokenUri() ?: return null

            return AuthorizationServiceConfiguration(authUri, tokenUri)
        }

        /**
         * Uses the application context, so it works without an activity; the service is disposed
         * inside the callback before the result is checked.
         */
        fun refreshAuthToken(onSuccess: (String) -> Unit, onError: () -> Unit) {
            val authService = AuthorizationService(App.getInstance().context)

            AuthStateManager.getState().performActionWithFreshTokens(authService) { accessToken, _, error ->
                authService.dispose()
                if (error != null) {
                    onError()
                    return@performActionWithFreshTokens
                }

                // A null or empty token counts as failure, the same as an error.
                if (accessToken.isNullOrEmpty()) {
                    onError()
                    return@performActionWithFreshTokens
                }

                // Saved before onSuccess so refreshed tokens are stored before the caller uses
                // them.
                AuthStateManager.saveState()
                onSuccess.invoke(accessToken)
            }
        }

        /**
         * Returns an intent for this screen when an openid_connect provider exists, otherwise for
         * LoginActivity.
         */
        fun newOauthOrLoginIntent(context: Context): Intent {
            val activity = if (presentOAuth()) OAuthEmptyActivity::class.java else LoginActivity::class.java

            return Intent(context, activity)
        }
    }
}
