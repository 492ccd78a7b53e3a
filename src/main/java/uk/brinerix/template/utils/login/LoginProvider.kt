package uk.brinerix.template.utils.login

import android.os.Parcelable
import io.reactivex.SingleObserver
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AuthenticationProvider
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.repositories.CrmRepository

/**
 * Each subclass handles login and token refresh for one ProviderType. Instances come from
 * createLoginProvider.
 */
abstract class LoginProvider : Parcelable {

    /**
     * getProviderType maps these value strings back, so a new constant needs a branch there too.
     */
    enum class ProviderType private constructor(val value: String) {
        /** Username / password auth */
        USER_PASSWORD("user_password"),

        /** Open ID auth */
        OAUTH("oauth"),

        /** Facebook bridged auth */
        FACEBOOK("facebook"),
        /** Twitter bridged auth */
        TWITTER("twitter");

        /**
         * Determines whether this is a plain username / password auth type
         *
         * @return {@code true} if username / password auth type
         */
        val isBeaconAuth: Boolean
            get() {
                return this == USER_PASSWORD
            }

        /**
         * Determines whether this is an OAuth-bridged auth type
         *
         * @return {@code true} if OAuth-bridged auth type
         */
        val isExternalBridgedAuth: Boolean
            get() {
                // OAUTH is not bridged, and it counts as OpenID Connect instead.
                return this == FACEBOOK || this == TWITTER
            }

        /**
         * Determines whether this is an OpenID Connect auth type
         *
         * @return {@code true} if OpenID Connect auth type
         */
        val isOpenIDConnectAuth: Boolean
            get() {
                return this == OAUTH
            }

        companion object {
            /**
             * Matching is exact and case-sensitive, and null or unknown values give null.
             */
            fun getProviderType(value: String?): ProviderType? {
                return when (value) {
                    USER_PASSWORD.value -> USER_PASSWORD
                    OAUTH.value -> OAUTH
                    FACEBOOK.value -> FACEBOOK
                    TWITTER.value -> TWITTER
                    else -> null
                }
            }

            /**
             * Determines whether a given auth type is a basic username / password auth type
             *
             * @param providerType the provider type to check
             * @return {@code true} if username / password auth type
             */
            fun isBeaconAuth(providerType: ProviderType?): Boolean {
                // A null type counts as none of the auth types.
                return providerType?.isBeaconAuth ?: false
            }

            /**
             * Determines whether a given auth type is an OAuth-bridged auth type
             *
             * @param providerType the provider type to check
             * @return {@code true} if OAuth-bridged auth type
             */
            fun isExternalBridgedAuth(providerType: ProviderType?): Boolean {
                return providerType?.isExternalBridgedAuth ?: false
            }

            /**
             * Determines whether a given auth type is an OpenID Connect auth type
             *
             * @param providerType the provider type to check
             * @return {@code true} if OpenID Connect auth type
             */
            fun isOpenIDConnectAuth(providerType: ProviderType?): Boolean {
                return providerType?.isOpenIDConnectAuth ?: false
            }

            /**
             * Determines whether a given auth type is a basic auth username / password auth type or OpenIDConnect.
             *
             * @param providerType the provider type to check
             * @return {@code true} if username / password or OpenID Connect auth type
             */
            fun isBeaconOrOpenIDConnectAuth(providerType: ProviderType?): Boolean {
                // True for USER_PASSWORD and OAUTH, and false for FACEBOOK, TWITTER and null.
                return isBeaconAuth(providerType) || isOpenIDConnectAuth(providerType)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    abstract fun getProviderType(): ProviderType

    /**
     * Log in to the system using previously-stored parameters necessary to perform the login
     */
    abstract fun performLogin(repository: CrmRepository, observer: SingleObserver<LoginSuccessResponse>)

    /**
     * Refresh a previous login session using previously-stored parameters necessary to
     * perform the login refresh
     */
    abstract fun refreshToken(repository: CrmRepository, observer: SingleObserver<RefreshTokenResponse>)

    companion object {

        const val DEFAULT_BUNLDE_KEY = "SAVED_LOGIN_PROVIDER"

        /**
         * Convenience method
         */
        fun hasAuthTypeEmailPassword(): Boolean {
            // These auth type strings differ from ProviderType values. Both email_password and
            // login_password feed USER_PASSWORD through providerUserPassword.
            return hasAuthType("email_password")
        }

        /**
         * Convenience method
         */
        fun hasAuthTypeLoginPassword(): Boolean {
            return hasAuthType("login_password")
        }

        /**
         * Convenience method
         */
        val providerEmailPassword: AuthenticationProvider?
            get() = getProvider("email_password")

        /**
         * Convenience method
         */
        val providerLoginPassword: AuthenticationProvider?
            get() = getProvider("login_password")

        /**
         * Convenience method
         */
        val providerUserPassword: AuthenticationProvider?
            get() {
                // email_password wins when both exist. Each getter rescans the provider list.
                return when {
                    providerEmailPassword != null -> providerEmailPassword
                    providerLoginPassword != null -> providerLoginPassword
                    else -> null
                }
            }

        /**
         * Convenience method
         */
        fun hasAuthTypeOAuth(): Boolean {
            // The auth type is "openid_connect", while the matching ProviderType value is "oauth".
            return hasAuthType("openid_connect")
        }

        /**
         * Convenience method
         */
        fun hasFacebookProvider(): Boolean {
            return hasProvider("facebook")
        }

        /**
         * Convenience method
         */
        fun hasTwitterProvider(): Boolean {
            return hasProvider("twitter")
        }

        /**
         * Determine whether a particular authentication provider (twitter, facebook, etc)
         * is available as per fetchAuthenticationProviders()
         *
         * @param mProvider the string identifier for a given provide as per fetchAuthenticationProviders()
         */
        fun hasProvider(mProvider: String): Boolean {
            val providers = BasePresenter.getInstance().authenticationProviders

            for (provider in providers) {
                // This matches the provider field, while getProvider and hasAuthType match
                // authType. Only the stored side is lower-cased, so mProvider must be lower case:
                // "Facebook" never matches.
                if (provider.provider.toLowerCase() == mProvider) {
                    return true
                }
            }
            return false
        }

        /**
         * Get the first authentication provider with the given auth type
         * available as per fetchAuthenticationProviders(), null if not available
         *
         * @param mProvider the string identifier for a given auth type as per fetchAuthenticationProviders()
         */
        fun getProvider(mProvider: String): AuthenticationProvider? {
            val providers = BasePresenter.getInstance().authenticationProviders

            // The first provider with a matching auth type wins.
            for (provider in providers) {
                if (provider.authType.toLowerCase() == mProvider) {
                    return provider
                }
            }
            return null
        }


        /**
         * Determine whether a particular auth type
         * is available as per fetchAuthenticationProviders()
         *
         * @param authType the string identifier for a given auth type as per fetchAuthenticationProviders()
         */
        fun hasAuthType(authType: String): Boolean {
            val providers = BasePresenter.getInstance().authenticationProviders

            for (provider in providers) {
                if (provider.authType.toLowerCase() == authType) {
                    return true
                }
            }
            return false
        }

        /**
         * Factory method for creating LoginProvider instances by provider type
         *
         * @param providerType one of the constant values supplied in the ProviderType enum
         */
        fun createLoginProvider(providerType: ProviderType): LoginProvider {
            val presenter = BasePresenter.getInstance()
            return when (providerType) {
                LoginProvider.ProviderType.FACEBOOK -> FacebookLoginProviderImpl.getInstance(presenter.authToken, presenter.getAppLanguage())
                LoginProvider.ProviderType.OAUTH -> {
                    val provider = OAuthEmptyActivity.getAuthProvider()
                    // A missing OAuth provider or name falls back to an empty provider name.
                    var providerName = ""
                    if (provider != null) {
                        val name = provider.provider
                        if (name != null) {
                            providerName = name
                        }
                    }
                    OpenIDLoginProvider(presenter.authToken, providerName, presenter.getAppLanguage())
                }
                LoginProvider.ProviderType.TWITTER -> TwitterLoginProviderImpl.getInstance(presenter.authToken, "", presenter.getAppLanguage())
                LoginProvider.ProviderType.USER_PASSWORD -> {
                    // Without a username/password provider, endpoint and provider stay empty
                    // strings.
                    var endpoint = ""
                    var provider = ""
                    val beaconProvider = providerUserPassword
                    if (beaconProvider != null) {
                        if (beaconProvider.authEndpoint != null) {
                            // The first character of authEndpoint is dropped before appending,
                            // e.g. base "…/api/" and "/auth" give "…/api/auth".
                            endpoint = ApiUtils.getBaseUrl() + beaconProvider.authEndpoint!!.substring(1)
                        }
                        if (beaconProvider.provider != null) {
                            provider = beaconProvider.provider
                        }
                    }
                    UsernamePasswordLoginProviderImpl.getInstance(endpoint, provider, presenter.email,
                            "", presenter.getAppLanguage())
                }
            }

        }
    }
}
