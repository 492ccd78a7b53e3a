package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A signed-in session: the auth token and when it expires (Unix seconds), the token of the
 * account's master profile, the refresh token, how many more devices may sign in, and the
 * provider used ("email_password", "facebook", "twitter", "oauth").
 */
public class LoginSuccessResponse {
    @SerializedName("auth_token")
    protected String authToken;

    @SerializedName("account_token")
    protected String accountToken;

    @SerializedName("refresh_token")
    protected String refreshToken;

    @SerializedName("auth_expires")
    protected Long authExpires;

    @SerializedName("session_slots_available")
    protected int sessionSlotsAvailable = 1;

    @SerializedName("anonymous")
    protected boolean anonymous;

    @SerializedName("provider_type")
    protected String providerType;

    @SerializedName("data")
    protected AccountInfoResponse.AccountData data;

    public String getAuthToken() { return authToken; }

    public void setAuthToken(String authToken) { this.authToken = authToken; }

    public String getAccountToken() { return accountToken; }

    public String getRefreshToken() { return refreshToken; }

    public Long getAuthExpires() { return authExpires; }

    public void setAuthExpires(Long authExpires) { this.authExpires = authExpires; }

    public int getSessionSlotsAvailable() { return sessionSlotsAvailable; }

    public boolean isAnonymous() { return anonymous; }

    public String getProviderType() { return providerType; }

    public void setProviderType(String providerType) { this.providerType = providerType; }

    public AccountInfoResponse.AccountData getData() { return data; }
}
