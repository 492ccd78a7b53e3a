/*
 * Gson fills the feature switches and the nested provider, screen and profile settings from the
 * "supports_*", "parental_*" and related keys. Two getters never return null: a missing recovery
 * method reads as NONE, and missing screens read as a default object with every screen on. The
 * other nested getters can return null.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the user side of the app supports: login, registration, profiles, parental control, the
 * sign-in providers and how a forgotten password is recovered.
 */
public class UserConfigurations {
    /**
     * Gson maps the lowercase JSON values to these constants through the SerializedName
     * annotations.
     */
    public enum RecoverPasswordMethod {
        @SerializedName("internal") INTERNAL,
        @SerializedName("external") EXTERNAL,
        @SerializedName("none") NONE
    }

    /**
     * These booleans stay false when the payload omits their key.
     */
    @SerializedName("supports_login")
    protected boolean supportsLogin;

    @SerializedName("supports_registration")
    protected boolean supportsRegistration;

    @SerializedName("supports_skip_login")
    protected boolean supportsSkipLogin;

    @SerializedName("supports_multiple_profiles")
    protected boolean supportsMultipleProfiles;

    @SerializedName("supports_profiles_with_login")
    protected boolean supportsProfilesWithLogin;

    @SerializedName("supports_parental_control")
    protected boolean supportsParentalControl;

    @SerializedName("supports_language_selections")
    protected boolean supportsLanguageSelections;

    @SerializedName("supports_biometric_login")
    protected boolean supportsBiometricLogin;

    @SerializedName("supports_side_menu_info")
    protected boolean supportsSideMenuInfo;

    /**
     * These three int flags are returned raw, with no 1-means-on conversion as in
     * AuthenticationScreens; callers decide how to read them.
     */
    @SerializedName("profiles_can_switch")
    protected int profilesCanSwitch;

    @SerializedName("parental_rating_presented")
    protected int parentalRatingPresented;

    @SerializedName("parental_control_enabled")
    protected int parentalControlEnabled;

    @SerializedName("recover_password_method")
    protected RecoverPasswordMethod recoverPasswordMethod;

    @SerializedName("authentication_providers")
    protected List<AuthenticationProvider> authenticationProviders;

    @SerializedName("authentication_screens")
    protected AuthenticationScreens authenticationScreens;

    @SerializedName("profile_features")
    protected ProfileFeatures profileFeatures;

    public boolean supportsLogin() { return supportsLogin; }

    public boolean supportsRegistration() { return supportsRegistration; }

    public boolean supportsSkipLogin() { return supportsSkipLogin; }

    public boolean supportsMultipleProfiles() { return supportsMultipleProfiles; }

    public boolean supportsProfilesWithLogin() { return supportsProfilesWithLogin; }

    public boolean supportsParentalControl() { return supportsParentalControl; }

    public boolean supportsLanguageSelections() { return supportsLanguageSelections; }

    public boolean supportsBiometricLogin() { return supportsBiometricLogin; }

    public boolean supportsSideMenuInfo() { return supportsSideMenuInfo; }

    public int getProfilesCanSwitch() { return profilesCanSwitch; }

    public int getParentalRatingPresented() { return parentalRatingPresented; }

    public int getParentalControlEnabled() { return parentalControlEnabled; }

    /** The configured method, NONE when the payload has none. */
    public RecoverPasswordMethod getRecoverPasswordMethodEnum() {
        return recoverPasswordMethod != null ? recoverPasswordMethod : RecoverPasswordMethod.NONE;
    }

    /**
     * Null when the payload has no "authentication_providers" key.
     */
    public List<AuthenticationProvider> getAuthenticationProviders() { return authenticationProviders; }

    /** The configured screens; all on when the payload has none. */
    public AuthenticationScreens getAuthenticationScreens() {
        // The fallback is a new object on every call, so two calls with no payload data return
        // different instances with the same values.
        return authenticationScreens != null ? authenticationScreens : new AuthenticationScreens();
    }

    /**
     * Null when the payload omits "profile_features".
     */
    public ProfileFeatures getProfileFeatures() { return profileFeatures; }

    /**
     * Which authentication screens are offered; each flag is 1 for on.
     */
    public static class AuthenticationScreens {
        /**
         * The field initialisers set each flag to 1, so a key missing from the JSON keeps its
         * screen on, because Gson builds the object with the no-argument constructor.
         */
        @SerializedName("login")
        protected int login = 1;

        @SerializedName("registration")
        protected int registration = 1;

        @SerializedName("skip")
        protected int skip = 1;

        /**
         * Only exactly 1 counts as on; 0, 2 or -1 all mean off.
         */
        public boolean supportsLogin() { return login == 1; }

        public boolean supportsRegistration() { return registration == 1; }

        /**
         * Unlike the other two flags, skip is returned as the raw int.
         */
        public int getSkip() { return skip; }
    }
}
