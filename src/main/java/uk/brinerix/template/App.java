/*
 * Sets up the application process at start and then serves as the shared settings object for the
 * media player library. onCreate first stores the instance in a static singleton, then reads
 * device flags from resources and picks the API base URL. It goes on to configure the Twitter SDK,
 * ViewPump fonts, icons, analytics and image resizing, and hands itself to MultiPlayerViewSettings
 * under its several settings interfaces. Most getters then answer the player library with fixed
 * values or by reading the BasePresenter singleton, so their results depend on what the presenter
 * has loaded.
 */
package uk.brinerix.template;

import android.content.Context;
import android.util.Log;

import com.joanzapata.iconify.Iconify;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import dagger.hilt.android.HiltAndroidApp;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.brinerix.analytics.Analytics;
import uk.brinerix.analytics.AnalyticsSettings;
import uk.brinerix.analytics.managers.firebase.FirebaseManager;
import uk.brinerix.analytics.managers.rollbar.RollbarManager;
import uk.brinerix.multiplayerview.customProperties.AppProperties;
import uk.brinerix.multiplayerview.settings.CastSettings;
import uk.brinerix.multiplayerview.settings.DownloadSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.customRepositories.VideoDataCmsRepository;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.fontAwesomeDrawables.FontAwesomeModule;

@HiltAndroidApp
public class App extends Hilt_App implements AppProperties, PlayerSettings, CastSettings, DownloadSettings {

    /**
     * Read as the Twitter SDK debug flag in onCreate; nothing in this class assigns it, so here it
     * keeps the Java default of false.
     */
    public static boolean isDebugging;
    public final static boolean isNewTabBlock = true;
    public static Boolean showApiChooser = false;
    public static String subscriptionSKU;
    public static boolean isTablet = false;
    /**
     * Computed once at class load from the initial isTablet, so it starts as true; onCreate
     * recomputes both flags from resources.
     */
    public static boolean isPhone = !isTablet;
    public static boolean isRTL = false;
    public static boolean showSocialIconsOnSideMenu = true;
    public static boolean showTitleOnScreen = false;

    /**
     * Set as the first step of onCreate; getInstance returns null before that.
     */
    private static App singleton;
    /**
     * Filled by getPresenter on its first non-null lookup.
     */
    private static BasePresenter presenter;

    public static Options currentMenuOption = null;

    /**
     * Assigned by initAnalytics near the end of onCreate, so it is null before then.
     */
    private Analytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before any other setup so that later steps, and callbacks such as getName and
        // getContext that go through getInstance, already see a non-null instance.
        singleton = this;

        // Both flags come from boolean resources, so they follow the resource qualifiers of the
        // device configuration; they are read only once here.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        isPhone = !isTablet;
        isRTL = getResources().getBoolean(R.bool.isRTL);

        // Crash reporting is switched on or off from a build-time flag before the analytics
        // managers are created further down.
        FirebaseManager.Companion.setCrashlyticsEnabled(BuildConfig.IS_CRASHLYTICS_AVAILABLE);

        // An existing base URL is replaced by the fixed endpoint only when showApiChooser is
        // false. When it is true or null, the chosen URL is kept. A missing URL always gets the
        // fixed endpoint. The system property app.base.url, when set, names that endpoint.
        if (ApiUtils.getBaseUrl() != null && showApiChooser != null && !showApiChooser) {
            ApiUtils.setBaseUrl(System.getProperty("app.base.url", "https://beacon.playback.api.brightcove.com/globitv/api/"));
        }
        else if (ApiUtils.getBaseUrl() == null)
            ApiUtils.setBaseUrl(System.getProperty("app.base.url", "https://beacon.playback.api.brightcove.com/globitv/api/"));

        // The consumer key and secret come from string resources; the SDK logs at DEBUG level and
        // its debug mode follows isDebugging.
        TwitterConfig config = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(getString(R.string.com_twitter_sdk_android_CONSUMER_KEY),
                        getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET)))
                .debug(isDebugging)
                .build();
        Twitter.initialize(config);

        // Cleared on each process start, so the flag only records a fingerprint check made during
        // the current launch.
        SharedPreferencesUtils.setUserFingerprintAuthAfterAppLaunched(false);

        // Passes ViewPumpContextWrapper::wrap as a function, so the player library can apply the
        // font interception set up below to its own contexts.
        initMultiPlayerViewSettings();
        // Views inflated through a ViewPump-wrapped context get the normal font path by default,
        // and a view's fontPath attribute selects another font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(getString(R.string.font_path_normal))
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                ))
                .build());

        // Registers the FontAwesome icon set so Iconify can resolve its icon keys.
        Iconify.with(new FontAwesomeModule());
        initAnalytics();

        ImageUtils.ImageResizeProperties.createDefaultImageResizeProperties();
    }

    private void initAnalytics() {
        // The identifier given here is the same string that getApplicationId returns.
        final AnalyticsSettings analyticsSettings = new AnalyticsSettings("com.brightcove.globi");
        // Analytics is built over a Rollbar manager and a Firebase manager, each given this
        // context and true.
        analytics = new Analytics(analyticsSettings, new RollbarManager(this, true), new FirebaseManager(this, true));
    }

    private void initMultiPlayerViewSettings() {
        // The application object is passed four times, once for each settings role it plays,
        // together with the shared CMS repository instance and the context wrapping function.
        MultiPlayerViewSettings.INSTANCE.setupMultiPlayerViewSettings(
                App.this,
                VideoDataCmsRepository.Companion.getInstance(),
                App.this,
                this,
                App.this,
                ViewPumpContextWrapper::wrap);
    }

    @Override
    public Analytics getAnalytics() {
        // Returns null if called before onCreate reaches initAnalytics.
        return analytics;
    }

    public static App getInstance() {
        return singleton;
    }

    @Override
    public String getName() {
        // Goes through the singleton rather than this; both are the same object once onCreate has
        // run.
        return App.getInstance().getString(R.string.app_name);
    }

    @Override
    public Context getContext() {
        return App.getInstance().getApplicationContext();
    }

    public static BasePresenter getPresenter() {
        // If BasePresenter.getInstance returns null, the field stays null and the lookup repeats
        // on the next call.
        if (presenter == null) presenter = BasePresenter.getInstance();
        return presenter;
    }

    @Override
    public String getDeviceId_2() {
        return AppUtils.getDeviceId(false);
    }

    @Override
    public boolean isCastEnabled() {
        // Returns false if the presenter, its app settings or the external screens entry is null,
        // and reads the Chromecast flag only when all three are present.
        return BasePresenter.getInstance() != null && BasePresenter.getInstance().getAppSettings() != null && BasePresenter.getInstance().getAppSettings().getExternalScreens() != null &&
                BasePresenter.getInstance().getAppSettings().getExternalScreens().isChromecastActive();
    }

    @Override
    public ScaleType getScaleType() {
        return ScaleType.FIT_CENTER;
    }

    @Override
    public PlayerSettings.PlayerType getCurrentPlayerType() {
        return PlayerType.BRIGHTCOVE;
    }

    @Override
    public String getAppLanguage() {
        return BasePresenter.getInstance().getAppLanguage();
    }

    @Override
    public boolean isDownloadEnabled() {
        try {
            // A null anywhere along the presenter and profile-features chain throws a
            // NullPointerException, which the catch turns into false, so downloads count as off
            // until that configuration exists.
            return BasePresenter.getInstance().getUserConfigurationsProfileFeatures().isDownloadsActive();
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    public boolean isDownloadWifiOnly() {
        return SharedPreferencesUtils.isWifiOnly();
    }

    @Override
    public boolean getEnabledSubtitles() {
        // This getter and the two after it read the download rules through the cached getPresenter
        // instead of calling BasePresenter.getInstance directly.
        return App.getPresenter().getDownloadRules().isEnabledSubtitles();
    }

    @Override
    public boolean getAutoDeleteAfterWatched() {
        return App.getPresenter().getDownloadRules().isAutoDeleteAfterWatched();
    }

    @Override
    public long getMaxPeriod() {
        return App.getPresenter().getDownloadRules().getMaxPeriodInMilliseconds();
    }

    @Override
    public boolean getDeleteExpiredVideos() {
        return false;
    }

    @Override
    public long getMaxAssets() {
        // A fixed ceiling of 1000 assets, not taken from any server setting.
        return 1000L;
    }

    @Override
    public String getPlaybackEnv() {
        return BasePresenter.getInstance().getAppSettings().getPlaybackEnv();
    }

    /**
     * Static, with no override, and always false.
     */
    public static boolean isPipEnabled() {
        return false ;
    }

    @Override
    public boolean getUseVideoFeaturesAdapter() {
        return false;
    }

    @Override
    public String getApplicationId() {
        return "com.brightcove.globi";
    }
}
