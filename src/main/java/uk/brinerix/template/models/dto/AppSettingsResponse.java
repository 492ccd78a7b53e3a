/*
 * Maps the application settings JSON through Gson, with a top-level object that wraps a single
 * Data section. Data holds menu, branding, legal-page, update and feature settings. Several on/off
 * values arrive as ints, and helper methods report true only when such a value equals 1. Most
 * nested settings are other model objects that are returned as stored. A few methods derive values
 * instead: a list of favourite asset types, a default search settings object, and a combined
 * language-selection check.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.theme.Theme;

public class AppSettingsResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    /**
     * The string constants name the values used for menu placement, menu behaviour and a home
     * variant. The fields below hold whatever string the JSON carries, with no check against these
     * constants.
     */
    public static class Data {
        public static final String SIDE_MENU = "left";
        public static final String BOTTOM_MENU = "bottom";
        public static final String TOP_MENU = "top";
        public static final String DEFAULT = "default";
        public static final String MENU_BEHAVIOUR_PUSH = "push";
        public static final String MENU_BEHAVIOUR_COVER = "cover";
        public static final String HOME_C = "home_c";

        @SerializedName("client_name")
        protected String clientName;

        @SerializedName("default_language")
        protected String defaultLanguage;

        @SerializedName("image_base_url")
        protected String imageBaseUrl;

        /**
         * Kept as the raw int. The boolean forceUpdate() treats only 1 as true, so 2 or -1 reads
         * as false.
         */
        @SerializedName("force_update")
        protected int forceUpdate;

        @SerializedName("logo_image")
        protected LogoImage logoImage;

        @SerializedName("menu_orientation")
        protected String menuOrientation;

        @SerializedName("menu_size")
        protected int menuSize;

        @SerializedName("menu_behaviour")
        protected String menuBehaviour;

        @SerializedName("menu_animation")
        protected int menuAnimation;

        /**
         * Public, unlike most fields, so it can be changed directly as well as through
         * setSplashScreen.
         */
        @SerializedName("splash_screen")
        public SplashScreen splashScreen;

        @SerializedName("default_age_rating_country_code")
        protected String defaultAgeRatingCountryCode;

        @SerializedName("show_logo_navigation")
        protected int showLogoNavigation;

        @SerializedName("help_slug")
        protected String helpSlug;

        @SerializedName("samsung_dl_playlist")
        protected String samsungDlPlaylist;

        @SerializedName("terms_conditions_slug")
        protected String termsAndConditionsSlug;

        /**
         * Private, so unlike its protected siblings it can only be read or changed through its
         * getter and setter.
         */
        @SerializedName("privacy_policy_slug")
        private String privacyPolicySlug;

        @SerializedName("download_rules")
        protected DownloadRules downloadRules;

        @SerializedName("faq_slug")
        protected String faqSlug;

        @SerializedName("allow_channel_favorites")
        protected int allowChannelFavorites;

        @SerializedName("locked_slug")
        protected String lockedSlug;

        @SerializedName("app_locked")
        protected int appLocked;

        @SerializedName("app_needs_update")
        protected int appNeedsUpdate;

        @SerializedName("feature_flags")
        protected FeatureFlags featureFlags;

        @SerializedName("user_configurations")
        protected UserConfigurations userConfigurations;

        @SerializedName("reminders_config")
        protected RemindersConfig remindersConfig;

        @SerializedName("profiles_limit")
        protected int profilesLimit;

        @SerializedName("background")
        protected Background background;

        @SerializedName("enabled_favorites")
        protected EnabledFavorites enabledFavorites;

        @SerializedName("social_networks")
        protected SocialNetwork socialNetwork;

        @SerializedName("landing_page")
        protected LandingPage landingPage;

        @SerializedName("player_layouts")
        protected PlayerLayouts playerLayouts;

        @SerializedName("playback_environment")
        protected String playbackEnv = "";

        @SerializedName("settings_page")
        protected SettingsPage settingsPage;

        // Not part of the response; anonymous login is active by default
        protected transient int anonymousLogin = 1;

        /**
         * Has no SerializedName, so Gson maps the JSON keys "search" and "screensaver" by field
         * name.
         */
        protected SearchSettings search;

        @SerializedName("external_screens")
        protected ExternalScreens externalScreens;

        protected Screensaver screensaver;

        public String getDefaultLanguage() {
            return defaultLanguage;
        }

        public String getImageBaseUrl() {
            return imageBaseUrl;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        /**
         * Boolean view of the same field as getForceUpdate: 1 gives true, and any other value
         * gives false.
         */
        public boolean forceUpdate() {
            return forceUpdate == 1;
        }

        public String getSamsungDlPlaylist() {
            return samsungDlPlaylist;
        }

        public int getMenuSize() {
            return menuSize;
        }

        public String getMenuOrientation() {
            return menuOrientation;
        }

        public String getMenuBehaviour() {
            return menuBehaviour;
        }

        public DownloadRules getDownloadRules() {
            return downloadRules;
        }

        public void setDownloadRules(DownloadRules downloadRules) {
            this.downloadRules = downloadRules;
        }

        public String getPrivacyPolicySlug() {
            return privacyPolicySlug;
        }

        public void setPrivacyPolicySlug(String privacyPolicySlug) {
            this.privacyPolicySlug = privacyPolicySlug;
        }

        public String getTermsAndConditionsSlug() {
            return termsAndConditionsSlug;
        }

        public void setTermsAndConditionsSlug(String termsAndConditionsSlug) {
            this.termsAndConditionsSlug = termsAndConditionsSlug;
        }

        public String getHelpSlug() {
            return helpSlug;
        }

        public void setHelpSlug(String helpSlug) {
            this.helpSlug = helpSlug;
        }

        public String getFaqSlug() {
            return faqSlug;
        }

        public void setFaqSlug(String faqSlug) {
            this.faqSlug = faqSlug;
        }

        public int getMenuAnimation() {
            return menuAnimation;
        }

        public Theme getTheme() {
            // always null
            return null;
        }

        public void setTheme(Theme theme) {
            // ignored
        }

        public String getClientName() {
            return clientName;
        }

        public LogoImage getLogoImage() {
            return logoImage;
        }

        public int getShowLogoNavigation() {
            return showLogoNavigation;
        }

        /**
         * Only 1 shows the logo. 0 or any other value gives false.
         */
        public boolean showLogoNavigation() {
            return showLogoNavigation == 1;
        }

        public void setShowLogoNavigation(int showLogoNavigation) {
            this.showLogoNavigation = showLogoNavigation;
        }

        public String getDefaultAgeRatingCountryCode() {
            return defaultAgeRatingCountryCode;
        }

        public int getAllowChannelFavorites() {
            return allowChannelFavorites;
        }

        public FeatureFlags getFeatureFlags() {
            return featureFlags;
        }

        public void setFeatureFlags(FeatureFlags featureFlags) {
            this.featureFlags = featureFlags;
        }

        public UserConfigurations getUserConfigurations() {
            return userConfigurations;
        }

        public RemindersConfig getRemindersConfig() {
            return remindersConfig;
        }

        public void setDefaultLanguage(String defaultLanguage) {
            this.defaultLanguage = defaultLanguage;
        }

        public void setImageBaseUrl(String imageBaseUrl) {
            this.imageBaseUrl = imageBaseUrl;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setSamsungDlPlaylist(String samsungDlPlaylist) {
            this.samsungDlPlaylist = samsungDlPlaylist;
        }

        public void setMenuSize(int menuSize) {
            this.menuSize = menuSize;
        }

        public void setMenuOrientation(String menuOrientation) {
            this.menuOrientation = menuOrientation;
        }

        public void setMenuBehaviour(String menuBehaviour) {
            this.menuBehaviour = menuBehaviour;
        }

        public void setMenuAnimation(int menuAnimation) {
            this.menuAnimation = menuAnimation;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setLogoImage(LogoImage logoImage) {
            this.logoImage = logoImage;
        }

        public void setDefaultAgeRatingCountryCode(String defaultAgeRatingCountryCode) {
            this.defaultAgeRatingCountryCode = defaultAgeRatingCountryCode;
        }

        public void setAllowChannelFavorites(int allowChannelFavorites) {
            this.allowChannelFavorites = allowChannelFavorites;
        }

        public void setUserConfigurations(UserConfigurations userConfigurations) {
            this.userConfigurations = userConfigurations;
        }

        public void setRemindersConfig(RemindersConfig remindersConfig) {
            this.remindersConfig = remindersConfig;
        }

        public int getProfilesLimit() {
            return profilesLimit;
        }

        public void setProfilesLimit(int profilesLimit) {
            this.profilesLimit = profilesLimit;
        }

        public Background getBackground() {
            return background;
        }

        public void setBackground(Background background) {
            this.background = background;
        }

        public EnabledFavorites getEnabledFavorites() {
            return enabledFavorites;
        }

        public void setEnabledFavorites(EnabledFavorites enabledFavorites) {
            this.enabledFavorites = enabledFavorites;
        }

        /**
         * Builds a new list on each call, testing the flags in a fixed order: movies, series,
         * seasons, episodes, channels, events. Example: if only the movie and channel flags are
         * active, the result is ["movies", "channels"]. If no flag is active, the list is empty.
         * enabledFavorites must be non-null, or the first check throws NullPointerException.
         */
        public List<String> getEnabledFavouritesAssetTypes() {
            List<String> favAssetTypes = new ArrayList<>();

            if (getEnabledFavorites().isMoviesFavoritesActive()) {
                String movies = "movies";
                favAssetTypes.add(movies);
            }
            if (getEnabledFavorites().isSeriesFavoritesActive()) {
                String series = "series";
                favAssetTypes.add(series);
            }
            if (getEnabledFavorites().isSeasonsFavoritesActive()) {
                String seasons = "seasons";
                favAssetTypes.add(seasons);
            }
            if (getEnabledFavorites().isEpisodesFavoritesActive()) {
                String episodes = "episodes";
                favAssetTypes.add(episodes);
            }
            if (getEnabledFavorites().isChannelFavoritesActive()) {
                String channels = "channels";
                favAssetTypes.add(channels);
            }
            if (getEnabledFavorites().isEventFavoritesActive()) {
                String events = "events";
                favAssetTypes.add(events);
            }

            return favAssetTypes;
        }

        public SocialNetwork getSocialNetwork() {
            return socialNetwork;
        }

        public void setSocialNetwork(SocialNetwork socialNetwork) {
            this.socialNetwork = socialNetwork;
        }

        public LandingPage getLandingPage() {
            return landingPage;
        }

        public void setLandingPage(LandingPage landingPage) {
            this.landingPage = landingPage;
        }

        public PlayerLayouts getPlayerLayouts() {
            return playerLayouts;
        }

        public void setPlayerLayouts(PlayerLayouts playerLayouts) {
            this.playerLayouts = playerLayouts;
        }

        public int getAppLocked() {
            return appLocked;
        }

        public String getLockedSlug() {
            return lockedSlug;
        }

        public void setAppLocked(int appLocked) {
            this.appLocked = appLocked;
        }

        public void setLockedSlug(String lockedSlug) {
            this.lockedSlug = lockedSlug;
        }

        public String getPlaybackEnv() {
            return playbackEnv;
        }

        public void setPlaybackEnv(String playbackEnv) {
            this.playbackEnv = playbackEnv;
        }

        public SettingsPage getSettingsPage() {
            return settingsPage;
        }

        public void setSettingsPage(SettingsPage settingsPage) {
            this.settingsPage = settingsPage;
        }

        public boolean isAnonymousLoginActive() {
            return anonymousLogin == 1;
        }

        /**
         * A missing value yields a new default SearchSettings that is not stored. Each such call
         * therefore returns a different object, and changes made to it are lost.
         */
        public SearchSettings getSearch() {
            if (search == null)
                return new SearchSettings();
            else
                return search;
        }

        /**
         * Null is replaced by a default instance, so after any call to this setter the field is
         * never null.
         */
        public void setSearch(SearchSettings search) {
            if (search == null)
                this.search = new SearchSettings();
            else
                this.search = search;
        }

        public ExternalScreens getExternalScreens() {
            return externalScreens;
        }

        public void setExternalScreens(ExternalScreens externalScreens) {
            this.externalScreens = externalScreens;
        }

        public Screensaver getScreensaver() {
            return screensaver;
        }

        public void setScreensaver(Screensaver screensaver) {
            this.screensaver = screensaver;
        }

        public SplashScreen getSplashScreen() {
            return splashScreen;
        }

        public void setSplashScreen(SplashScreen splashScreen) {
            this.splashScreen = splashScreen;
        }

        public void setAppNeedsUpdate(int appNeedsUpdate) {
            this.appNeedsUpdate = appNeedsUpdate;
        }

        public int getAppNeedsUpdate() {
            return appNeedsUpdate;
        }

        /**
         * True only when appNeedsUpdate equals 1.
         */
        public boolean isUpdatedNeeded() {
            return appNeedsUpdate == 1;
        }

        /**
         * Both userConfigurations and featureFlags must be non-null for this call. Because &&
         * short-circuits, featureFlags is not read when the user configuration does not support
         * language selection.
         */
        public boolean isChangeLanguageOptionSupportedOnLandingScreen() {
            return this.getUserConfigurations().supportsLanguageSelections() && this.getFeatureFlags().getSupportsMultipleLanguages();
        }
    }
}
