package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sign-in provider: its name, its type ("email_password", "facebook_token", "twitter_token",
 * "openid_connect"), the CRM endpoint that completes the login and, for OpenID Connect, the
 * identity provider's settings.
 */
public class AuthenticationProvider {
    @SerializedName("provider")
    protected String provider;

    @SerializedName("auth_type")
    protected String authType;

    @SerializedName("auth_endpoint")
    protected String authEndpoint;

    @SerializedName("openid_connect_settings")
    protected OpenIdConnectSettings openIdConnectSettings;

    public String getProvider() { return provider; }

    public String getAuthType() { return authType; }

    public String getAuthEndpoint() { return authEndpoint; }

    public OpenIdConnectSettings getOpenIdConnectSettings() { return openIdConnectSettings; }

    public static class OpenIdConnectSettings {
        @SerializedName("base_url")
        protected String baseUrl;

        @SerializedName("authorization_url")
        protected String authorizationUrl;

        @SerializedName("access_token_url")
        protected String accessTokenUrl;

        @SerializedName("scopes")
        protected List<String> scopes;

        /** The audience to request, empty for none. */
        @SerializedName("audience")
        protected String hasAudience;

        public String getBaseUrl() { return baseUrl; }

        public String getAuthorizationUrl() { return authorizationUrl; }

        public String getAccessTokenUrl() { return accessTokenUrl; }

        public List<String> getScopes() { return scopes; }

        public String getHasAudience() { return hasAudience; }
    }
}
