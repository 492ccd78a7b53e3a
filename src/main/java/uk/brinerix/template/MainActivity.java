/*
 * Hosts the app's main screen. At creation it sets the layout, fills the Globals used by the
 * shared menu widgets, builds a side or bottom menu from the presenter's ordered Options list, and
 * starts EPG setup and the subscription request. Every menu selection passes through menuListener,
 * which either swaps the fragment in R.id.container or starts a login, register, full-screen live
 * TV or logout flow, and records the chosen index in position. Notification extras are read into
 * fields such as action, assetId and menuIdToOpen by onNewIntent and handleDeeplinkIntent.
 * onResume then acts on those fields, opening the requested menu or starting the player, details
 * or playlist screen. ToolbarTitleState keeps the last title settings so the toolbar can be
 * redrawn when the drawer moves or the language changes.
 */
package uk.brinerix.template;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.parceler.Parcels;

import se.melravel.tvepg.app.AppGlobalSettings;
import se.melravel.tvepg.app.EPGManager;

import uk.brinerix.analytics.AnalyticsInterface;
import uk.brinerix.analytics.events.CustomEvent;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView;
import uk.brinerix.template.adapters.ContentsFavouritesAdapter;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.ActivityMainBinding;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.managers.ColorManager;
import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.models.custom.NotificationResponse;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EnabledFavorites;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.ProfileFeatures;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.SocialNetwork;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.details.customDecorators.HorizontalCarouselDecorator;
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver;
import uk.brinerix.template.mvp.listing.ListingFragment;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.livetv.LiveTvFullScreenActivity;
import uk.brinerix.template.mvp.login.AuthStateManager;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.main.MainPresenter;
import uk.brinerix.template.mvp.main.MainView;
import uk.brinerix.template.mvp.mystuff.MyStuffFragment;
import uk.brinerix.template.mvp.player.PlayerActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity;
import uk.brinerix.template.mvp.search.SearchFragment;
import uk.brinerix.template.mvp.settings.language.LanguageListActivity;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.AppUtilsKt;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.utils.MenuUtils;
import uk.brinerix.template.widgets.widgets.views.menus.BottomMenu;
import uk.brinerix.template.widgets.widgets.views.menus.SideMenu;

/**
 * Main app's activity. It is the activity that loads the fragments and activities of the enabled
 * menu options.
 */

public class MainActivity extends BaseActivity implements ActivityCallbacks, MainView, MenuItem.OnMenuItemClickListener, ContentsFavouritesAdapter.ContentsFavouritesClickListener {

    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Intent extra keys shared by onNewIntent and handleDeeplinkIntent; the menu key may hold
     * either an int or a numeric string.
     */
    public static String ARG_NOTIFICATION_ACTION = "ARG_NOTIFICATION_ACTION";
    public static String ARG_NOTIFICATION_TIMESTAMP = "ARG_NOTIFICATION_TIMESTAMP";
    public static String ARG_MENU_TO_OPEN = "ARG_MENU_TO_OPEN";
    /**
     * Firebase Messaging topic that onResume subscribes to on every resume.
     */
    public static String NOTIFICATION_TOPIC_GLOBAL = "global";
    public static String CONTENT_MENUS_TAG = "CONTENT_MENUS_TAG";
    public static String ARG_MENUS = "ARG_MENUS";
    private MainPresenter presenter;
    private ActivityMainBinding binding;
    private MenuItem searchItem;
    private MenuItem favoritesItem;
    private Options currentMenuOption;
    private List<Options> menus;
    /**
     * -1001 is the "no menu pending" marker. onResume opens the menu with this id and then resets
     * it to -1001, and several flows store the current menu id here so a later resume reopens it.
     */
    private int menuIdToOpen = -1001;
    /**
     * -1001 marks "no asset"; the value is copied into the details intent as ARG_ASSET_ID.
     */
    private int assetId = -1001;
    /**
     * Pending notification action. A non-null value makes onResume try to build a navigation
     * intent, and it is cleared once an intent has been started.
     */
    private String action = null;
    /**
     * Timestamp of the last notification acted on. An intent whose timestamp equals this value is
     * not processed again, so repeated resumes do not repeat the navigation.
     */
    private long notificationTimestamp = 0;
    private boolean isLive = false;
    private String streamId = null;
    private String optionId = null;
    private String playlistId = null;
    private String seriesId = null;
    private String seasonId = null;
    /**
     * Parceler-wrapped List of PlayerContent, passed on as ARG_VIDEOS; for live playback, onResume
     * parses the first item's asset id from it.
     */
    private Parcelable videos = null;
    private String assetName = null;
    private String assetType = null;
    /**
     * Thumbnail value given to the single PlayerContent that handleDeeplinkIntent builds from a
     * NotificationResponse.
     */
    private String thumbnail = "not empty";
    private String playlistTitle = "";
    private boolean showFavouritesItem;
    private List<Contents> channelFavouritesList = new ArrayList<>();
    private List<Contents> channelList = new ArrayList<>();
    /**
     * Passed unchanged to every fragment built by Options.getFragmentToLoad in menuListener.
     */
    private ActionBarMenuOptions actionBarMenuOptions = ActionBarMenuOptions.Companion.getDefaultActionBarMenuOptions();
    private String advertisingId = null;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int previousPosition = -1;
    /**
     * Index in menus of the option on screen, or -1 for none. menuListener returns early when
     * asked for the index already stored, so callers set this to -1 to force a reload.
     */
    private int position = -1;
    /**
     * Set before launching the live player; the next onResume clears it and reloads the current
     * fragment once, through a root-view observer.
     */
    private boolean refreshFragmentOnResume = false;
    /**
     * Last toolbar settings, redrawn by setToolbarTitle() when the drawer opens or closes and
     * after a language change.
     */
    private ToolbarTitleState toolbarTitleState = new ToolbarTitleState();

    /**
     * Launches the login or OAuth screen for the "signin" menu option; on RESULT_OK it requests
     * active subscriptions again. The callback's value is unused, so it returns null.
     */
    ActivityResultLauncher<Intent> loginLauncher = AppUtilsKt.createLoginLauncher(this, result -> {
        if ((presenter != null) && (result.getResultCode() == RESULT_OK)) {
            presenter.getActiveSubscriptions(this);
        }

        return null;
    });
    /**
     * Set to true by onPictureInPictureModeChanged when picture-in-picture starts; nothing in this
     * class sets it back to false.
     */
    private boolean wasInPictureInPicture = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets are held to sensor landscape and phones to sensor portrait, whatever the layout
        // later loaded.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Sends a "Beacon App Open" event carrying the API base URL to each analytics backend,
        // except the one named "rollbar", for which shouldBeTracked returns false.
        App.getInstance().getAnalytics().track(new CustomEvent() {
            @Override
            public boolean shouldBeTracked(String s) {
                return !s.equals("rollbar");
            }

            @NonNull
            @Override
            public Map<String, Object> getParameters(@NonNull AnalyticsInterface analyticsInterface) {
                HashMap<String, Object> parameters = new HashMap<>();
                parameters.put("BASE_URL", ApiUtils.getBaseUrl());

                return parameters;
            }

            @Nullable
            @Override
            public String getEventName(@NonNull AnalyticsInterface analyticsInterface) {
                return "Beacon App Open";
            }
        });

        // The binding must exist before displayLoading, because setIsLoading reads
        // binding.appBarContainer.loadingContainer.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        displayLoading(true);

        // The presenter is created before the Globals below, since the view-all text and the logo
        // URL are read through it.
        presenter = new MainPresenter(this, new CrmRepositoryImpl());
        Globals.viewAllText = presenter.loadString(getString(R.string.view_all));
        Globals.showSocialIconsOnSideMenu = App.showSocialIconsOnSideMenu;
        Globals.tabBlockLayoutGravity = Gravity.START;
        Globals.placeholderBanner = R.drawable.placeholder_banner;
        Globals.placeholderFeatured = R.drawable.placeholder_featured;
        Globals.placeholderPoster = R.drawable.placeholder_poster;
        Globals.placeholderSquare = R.drawable.placeholder_square;
        Globals.pagerIndicatorStrokeWidth = 0;
        Globals.pagerIndicatorStrokeColor = R.color.color_no_19;
        Globals.isTablet = App.isTablet;
        // Falls back to the literal "not empty" when the settings, the logo image or its URL is
        // null.
        Globals.logoUrl = presenter.getAppSettings() != null && presenter.getAppSettings().getLogoImage() != null && presenter.getAppSettings().getLogoImage().getUrl() != null ? presenter.getAppSettings().getLogoImage().getUrl() : "not empty";
        Globals.searchDrawable = R.drawable.ic_search;
        Globals.fontNormalPath = getString(R.string.font_path_normal);
        Globals.fontBoldPath = getString(R.string.font_path_bold);

        // setupMenu later hands this same toolbar to the side menu, so it has to be the support
        // action bar first.
        setSupportActionBar(binding.appBarContainer.toolbar);
        // menus must be loaded before setupMenu, setMenuListener and every later menuListener
        // call, all of which index into it.
        menus = presenter.getAllOptionsOrdered();
        PopupUtils.showPopupRateApp(this);
        loadEPGContent();
        setupMenu();
        setMenuListener();
        sendOfflineAnalyticsEvents();
        // Results come back asynchronously through the MainView callbacks of this activity.
        presenter.getActiveSubscriptions(this);
        // Each start of this activity resets the parental PIN flag and the header flag stored in
        // preferences.
        AppUtils.setHasInsertedParentalPin(false);
        SharedPreferencesUtils.setHasHeader(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // After a configuration change, the current option is rebuilt with position -1, so
        // menuListener's same-index check never skips it. An index outside 0..size-1 falls back to
        // the first option; with 5 options and position 7, menus.get(0) is used. EPG options are
        // left as they are, and true is passed as configurationChanged.
        if (menus != null && menus.size() > 0) {
            Options option = menus.size() - 1 >= position && position >= 0 ? menus.get(position) : menus.get(0);

            if (!option.getOptionType().equalsIgnoreCase("epg"))
                menuListener(option, -1, b -> null, false, true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current menu list back through the presenter when the activity state is saved.
        presenter.replaceLocalOptions(menus);
    }

    private void setBackground(Options option) {
        if (presenter.isBackgroundImage()) {
            String image = null;

            try {
                image = App.isTablet
                        ? option.getBackground().getVerticalImage().getUrlVertical()
                        : option.getBackground().getHorizontalImage().getUrlHorizontal();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (image == null || image.isEmpty()) {
                try {
                    image = App.isTablet
                            ? presenter.getBackground().getVerticalImage().getUrlVertical()
                            : presenter.getBackground().getHorizontalImage().getUrlHorizontal();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ImageUtils.setImage(binding.appBarContainer.backgroundLayout.backgroundIv, image);
        } else binding.appBarContainer.containerContainerRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
    }

    /**
     * Keeps only reminders whose start time is now or later; any earlier reminder is deleted
     * through the presenter. The remaining ids go to EPGManager.init together with the localized
     * labels. onChangeLanguage calls this again so the labels follow the new language.
     */
    public void loadEPGContent() {
        List<Long> reminderList = new ArrayList<>();

        for (ReminderNotification reminder : presenter.getReminders()) {
            // Uses >=, so a reminder starting exactly at the current millisecond is kept.
            if (reminder.getStartTimeMillis() >= Calendar.getInstance().getTimeInMillis())
                reminderList.add(reminder.getReminderId());
            else presenter.removeReminder(reminder.getReminderId());
        }

        EPGManager.init(getApplicationContext(), ApiUtils.getBaseUrl(),
                presenter.getAppLanguage(),
                presenter.loadString(getResources().getString(R.string.yesterday)),
                presenter.loadString(getResources().getString(R.string.today)),
                presenter.loadString(getResources().getString(R.string.tomorrow)),
                presenter.loadString(getResources().getString(R.string.all_channels)),
                presenter.loadString(getResources().getString(R.string.add_reminder)),
                presenter.loadString(getResources().getString(R.string.remove_reminder)),
                presenter.loadString(getString(R.string.fa_bell)),
                presenter.loadString(getString(R.string.fa_bell_slash)),
                presenter.loadString(getResources().getString(R.string.epg_watch)),
                presenter.loadString(getResources().getString(R.string.epg_info_label)),
                presenter.loadString(getResources().getString(R.string.on_now)),
                presenter.loadString(getResources().getString(R.string.favourites_key)),
                presenter.loadString(getResources().getString(R.string.fa_heart_o)),
                presenter.loadString(getResources().getString(R.string.fa_heart)),
                reminderList,
                new AppGlobalSettings(() -> {
                    BasePresenter basePresenter = BasePresenter.getInstance();
                    EnabledFavorites enabledFavorites = basePresenter.getAppSettings().getEnabledFavorites();
                    ProfileFeatures profileFeatures = basePresenter.getUserConfigurationsProfileFeatures();
                    return enabledFavorites.isChannelFavoritesActive() && profileFeatures.isFavoritesActive();
                }, () -> new HorizontalCarouselDecorator(MainActivity.this, 5, 0, 0, 10, 10)));
    }

    /**
     * Reads pending navigation from the current intent (onNewIntent replaces it). Explicit extras
     * keyed by ARG_NOTIFICATION_ACTION are tried first, then a NotificationResponse built from the
     * same intent. This runs on every onResume, mostly with an intent already read. The stored
     * timestamp makes each notification act only once.
     */
    public void handleDeeplinkIntent() {
        Intent intent = getIntent();
        Log.d(TAG, "intent: " + intent);
        // The NotificationResponse is built up front so the fallback branch below can use it when
        // the explicit extras do not apply.
        NotificationResponse notification = NotificationResponse.Companion.createNotificationResponse(intent);

        if (intent != null) {
            action = intent.getStringExtra(ARG_NOTIFICATION_ACTION);

            // The explicit extras are used only when the intent's timestamp differs from the last
            // one handled. A missing timestamp reads as 0, which equals the initial
            // notificationTimestamp. An intent already handled, or one without a timestamp,
            // therefore goes to the NotificationResponse branch instead.
            if (action != null && intent.getLongExtra(ARG_NOTIFICATION_TIMESTAMP, 0) != notificationTimestamp) {
                notificationTimestamp = intent.getLongExtra(ARG_NOTIFICATION_TIMESTAMP, 0);

                if (action.equals(getString(R.string.notifications_action_play_asset))) {
                    isLive = intent.getBooleanExtra("ARG_LIVE_MODE", false);
                    videos = intent.getParcelableExtra("ARG_VIDEOS");
                }

                if (action.equals(getString(R.string.notifications_action_show_asset))) {
                    assetId = intent.getIntExtra("ARG_ASSET_ID", -1001);
                    assetName = intent.getStringExtra("ARG_ASSET_NAME");
                    assetType = intent.getStringExtra("ARG_ASSET_TYPE");
                    playlistId = intent.getStringExtra("ARG_PLAYLIST_ID");
                    seriesId = intent.getStringExtra("ARG_ASSET_SERIES_ID");
                    seasonId = intent.getStringExtra("ARG_ASSET_SEASON_ID");
                    isLive = intent.getBooleanExtra("ARG_LIVE_MODE", false);
                }

                if (action.equals(getString(R.string.notifications_action_open_playlist))) {
                    playlistId = intent.getStringExtra("ARG_PLAYLIST_ID");
                    playlistTitle = intent.getStringExtra("ARG_PLAYLIST_TITLE");
                }

                if (action.equals(getString(R.string.notifications_action_open_menu))) {
                    // -1001 comes back when the extra is absent or not stored as an int, and the
                    // string form is tried next.
                    menuIdToOpen = intent.getIntExtra(ARG_MENU_TO_OPEN, -1001);

                    // As in onNewIntent, the menu id may arrive as a string extra instead.
                    if (menuIdToOpen == -1001) {
                        // A missing string keeps the -1001 marker; a non-numeric string makes
                        // Integer.valueOf throw NumberFormatException.
                        menuIdToOpen = Integer.valueOf(intent.getStringExtra(ARG_MENU_TO_OPEN) != null ? intent.getStringExtra(ARG_MENU_TO_OPEN) : "-1001");
                    }
                }
            } else {
                // This branch overwrites action with the NotificationResponse's action, even when
                // the explicit extra was present but already handled.
                action = notification.getAction();

                // Acts only on a valid notification with a new timestamp; an already-handled one
                // falls to the reset branch and clears every pending field.
                if (notification.isValidNotification() && notificationTimestamp != notification.getTimestamp()) {
                    notificationTimestamp = notification.getTimestamp();

                    if (notification.isValidPlayAssetNotification()) {
                        isLive = notification.isLive();
                        List<PlayerContent> contents = new ArrayList<>();
                        // A one-item list is wrapped with Parcels so onResume can unwrap it the
                        // same way as an ARG_VIDEOS extra.
                        contents.add(new PlayerContent(notification.getAssetId(), thumbnail, assetName, notification.getPlaylistId(), false, false, false, null));
                        videos = Parcels.wrap(contents);
                    }

                    if (notification.isValidShowAssetNotification()) {
                        // Integer.parseInt throws NumberFormatException if the notification's
                        // asset id is not numeric.
                        assetId = Integer.parseInt(notification.getAssetId());
                        assetName = assetName;
                        assetType = notification.getAssetTypeOrDefault();
                        playlistId = notification.getPlaylistId();
                        seriesId = notification.getSeriesId();
                        seasonId = notification.getSeasonId();
                        isLive = notification.isLive();
                    }

                    if (notification.isValidOpenPlaylistNotification()) {
                        playlistId = notification.getPlaylistId();
                        // Notifications carry no playlist title, so ViewAllActivity receives an
                        // empty one.
                        playlistTitle = "";
                    }

                    if (notification.isValidOpenMenuOptionNotification()) {
                        // Integer.parseInt throws on a non-numeric menu id.
                        menuIdToOpen = Integer.parseInt(notification.getMenuId());
                    }
                } else {
                    // Resets the pending fields to their "nothing to do" values, so the rest of
                    // onResume performs no navigation.
                    action = null;
                    isLive = false;
                    videos = null;
                    assetId = -1001;
                    assetName = "";
                    playlistId = null;
                    seriesId = null;
                    seasonId = null;
                    playlistTitle = "";
                    menuIdToOpen = -1001;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs first so every check below sees the fields for the current intent.
        handleDeeplinkIntent();

        try {
            // Subscription failures are only printed; resume goes on.
            FirebaseMessaging.getInstance().subscribeToTopic(NOTIFICATION_TOPIC_GLOBAL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Re-reads the selected index from the menu widget, which may have changed while the
        // activity was paused.
        position = MenuUtils.getInstance().getSelectedPosition();

        // A pending menu waits while anonymous login is still pending and stays stored for a later
        // resume. Otherwise, for example, id 42 at index 3 clears the widget selection with -1,
        // loads menus.get(3) and then sets position to 3 and menuIdToOpen back to -1001.
        if ((menuIdToOpen != -1001) && !presenter.isAnonymousLoginPending()) {
            // getMenuPositionById returns 0 for an unknown id, so such an id opens the first
            // option.
            int position = getMenuPositionById(menuIdToOpen);
            // Setting -1 stops menuListener from treating the target index as already shown.
            this.position = -1;

            if (MenuUtils.getInstance().getMenu() != null) {
                MenuUtils.getInstance().getMenu().setItemSelected(this.position);
                menuListener(menus.get(position), position, b -> null, false, false);
            } else clickOnMenu(menuIdToOpen);

            // Overwrites any index that menuListener set, such as 0 for signin or signup, with the
            // index of the requested menu.
            this.position = position;
            menuIdToOpen = -1001;
        } else {
            // No pending menu: the widget only re-highlights the stored index. Without a widget,
            // the option at that index is loaded directly.
            if (MenuUtils.getInstance().getMenu() != null)
                MenuUtils.getInstance().getMenu().setItemSelected(position);
            else menuListener(menus.get(position), position, b -> null, false, false);
        }

        if (isRefreshFragmentOnResume()) {
            setRefreshFragmentOnResume(false);
            // The reload is deferred to a ViewKt observer on the root view instead of running
            // during onResume.
            ViewKt.addViewObserver(binding.getRoot(), () -> {
                refreshCurrentFragment();
                return null;
            });
        }

        Log.d(TAG, "action: " + action);

        // Navigation from a notification also waits while anonymous login is pending; action stays
        // set until then.
        if (action != null && !presenter.isAnonymousLoginPending()) {
            Intent intentToUse = null;

            if (action.equals(getString(R.string.notifications_action_play_asset))) {
                // The live asset id is taken from the first wrapped PlayerContent. If videos is
                // null, the list is empty or the id is not numeric, the empty catch leaves it at
                // -1.
                if (isLive) {
                    int assetId = -1;

                    try {
                        List<PlayerContent> playerContents = new ArrayList<>(Parcels.unwrap(videos));
                        assetId = Integer.valueOf(playerContents.get(0).getAssetId());
                    } catch (Exception e) {
                    }

                    intentToUse = LivePlayerActivity.getIntentFromData(this, currentMenuOption, presenter.getAppSettings().getPlayerLayouts().getChannels().getType(), assetId,
                            -1L, false, false);
                    // CLEAR_TASK together with NEW_TASK empties the current task before the live
                    // player starts.
                    intentToUse.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    setRefreshFragmentOnResume(true); // In case the user leaves the live player then we want it to refresh the menu we were in
                } else {
                    intentToUse = PlayerActivity.createIntent(this);
                    intentToUse.putExtra("ARG_VIDEOS", videos);
                }
            }

            if (action.equals(getString(R.string.notifications_action_show_asset))) {
                // The EVENT asset type opens the live event details screen; any other type opens
                // the standard details screen.
                Class activityClass = NotificationResponse.NotificationAssetType.Companion.valueOf(assetType) == NotificationResponse.NotificationAssetType.EVENT ? LiveEventDetailsActivity.class : DetailsActivity.class;
                intentToUse = new Intent(getApplicationContext(), activityClass);
                intentToUse.putExtra("ARG_ASSET_ID", assetId);
                intentToUse.putExtra("ARG_ASSET_NAME", assetName);
                intentToUse.putExtra("ARG_ASSET_TYPE", assetType);
                intentToUse.putExtra("ARG_PLAYLIST_ID", playlistId);
                intentToUse.putExtra("ARG_ASSET_SERIES_ID", seriesId);
                intentToUse.putExtra("ARG_ASSET_SEASON_ID", seasonId);
            }

            if (action.equals(getString(R.string.notifications_action_open_playlist))) {
                intentToUse = new Intent(getApplicationContext(), ViewAllActivity.class);
                intentToUse.putExtra("ARG_PLAYLIST_ID", playlistId);
                intentToUse.putExtra("ARG_PLAYLIST_TITLE", playlistTitle);
            }

            // An intent exists only for the play, show-asset and open-playlist actions; open_menu
            // was already handled through menuIdToOpen above. Clearing action stops a repeat
            // launch, and the current menu id is stored so the next resume reopens it.
            if (intentToUse != null) {
                action = null;
                menuIdToOpen = currentMenuOption.getId();
                startActivity(intentToUse);
            }
        }
    }

    /**
     * Reloads the option at position by resetting position to -1 first, which defeats
     * menuListener's same-index check. An out-of-range position reloads nothing. AppUtils'
     * one-time parental PIN flag is set just before the reload.
     */
    public void refreshCurrentFragment() {
        Options option = null;

        if (position >= 0 && position < menus.size())
            option = menus.get(position);

        if (option != null) {
            int positionToUse = position;
            position = -1;

            AppUtils.setPreventFromSwapHasInsertedParentalPinStateOnce(true);
            menuListener(option, positionToUse, b -> null, false, false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main_top_menu, menu);
        searchItem = menu.findItem(R.id.search);
        // Search title is localized through the presenter. MenuItem.setContentDescription exists
        // only from API 26, which is why it is version-guarded.
        searchItem.setTitle(presenter.loadString(getString(R.string.search_key_title)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            searchItem.setContentDescription(getString(R.string.appium_all_views_search_icon));
        }
        searchItem.setOnMenuItemClickListener(this);

        favoritesItem = menu.findItem(R.id.favorite);

        // A false flag leaves the visibility defined in the menu resource. The flag is read only
        // when the menu is created, for instance after clearBackStack calls invalidateOptionsMenu.
        if (isShowFavouritesItem())
            favoritesItem.setVisible(true);

        favoritesItem.setOnMenuItemClickListener(this);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only search is handled here. Returning false leaves the click unconsumed, so normal
        // options-item handling still runs for both items.
        if (item.getItemId() == R.id.search)
            AppUtils.showSearchView(this);

        return false;
    }

    @Override
    public void onBackPressed() {
        // Checked in order: an open drawer closes; an empty back stack gets the default back
        // behaviour; a single entry returns to the first option; deeper stacks pop one entry.
        // menuListener keeps at most one "home" entry, so one entry means a non-first option is on
        // screen.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START))
            binding.drawerLayout.closeDrawer(Gravity.START);
        else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            updateLanguageIfRequired();

            if (MenuUtils.getInstance().getMenu() != null)
                MenuUtils.getInstance().getMenu().setItemSelected(0);

            // -1 forces menuListener to reload the first option even if index 0 was recorded.
            position = -1;
            if (menus != null && menus.size() > 0)
                menuListener(menus.get(0), 0, b -> null, false, false);

            clearBackStack();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ProfilesResponse.Profile profile = presenter.getSelectedProfile();
        AccountInfoResponse.AccountData accountData = presenter.getAccount();
        boolean userConfigurationsSupportsSideMenuInfo = presenter.getAppSettings().getUserConfigurations().supportsSideMenuInfo();

        // The side menu shows the profile only when a profile, account data and the side-menu-info
        // setting are all present; otherwise it is cleared.
        if (profile != null && accountData != null && userConfigurationsSupportsSideMenuInfo) {
            String profileName = profile.getName();
            // A null, empty or whitespace-only username is replaced by the account email.
            String emailUsername = (accountData.getUsername() == null || accountData.getUsername().trim().isEmpty() ? accountData.getEmail() : accountData.getUsername());
            MenuUtils.getInstance().setMenuProfile(profile, emailUsername, profileName);
        } else MenuUtils.getInstance().clearProfile();

        Bundle bundle = new Bundle();
        bundle.putString("user_type", presenter.getUserType());
        presenter.addAccountProfileTokens(bundle);
        // Logs a "loading" event with the user type and account/profile tokens on every start.
        mFirebaseAnalytics.logEvent("loading", bundle);

        // Re-filters the menu on each start, since login state can change while the activity is
        // stopped.
        updateMenu();
    }

    private void setupMenu() {
        List<Options> filteredMenus = new ArrayList<>(menus);
        AppSettingsResponse.Data appSettings = presenter.getAppSettings();

        // "bottom" builds a bottom menu in MORE navigation mode; "left" and "default" build a side
        // menu; any other orientation builds no menu here.
        switch (appSettings.getMenuOrientation()) {
            case "bottom":
                MenuUtils
                        .getInstance()
                        .setBottomMenu(this,
                                binding.appBarContainer.bottomMenuContainerLl,
                                filteredMenus,
                                ColorManager.INSTANCE.getColor(R.color.color_no_17),
                                Color.WHITE,
                                ColorManager.INSTANCE.getColor(R.color.color_no_11),
                                BottomMenu.NavigationMode.MORE);
                break;
            case "left":
            case "default": {
                // Screen width in pixels is needed only for the percentage-based side menu width.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                // A menu size of 0 or less uses the side_menu_width dimension. Otherwise the width
                // is that percentage of the screen, with integer division after multiplying: 1080
                // px at 30 gives 324 px. A "push" behaviour setting is passed as true.
                MenuUtils.getInstance().setSideMenu(this,
                        binding.drawerLayout,
                        binding.appBarContainer.toolbar,
                        binding.appBarContainer.coordinatorLayout,
                        filteredMenus,
                        appSettings.getMenuBehaviour().equals("push"),
                        App.isRTL,
                        ColorManager.INSTANCE.getColor(R.color.transparent),
                        SideMenu.SelectionMode.BACKGROUND,
                        appSettings.getMenuSize() <= 0 ? getResources().getDimensionPixelSize(R.dimen.side_menu_width) : displayMetrics.widthPixels * appSettings.getMenuSize() / 100,
                        ColorManager.INSTANCE.getColor(R.color.color_no_39),
                        ColorManager.INSTANCE.getColor(R.color.color_no_42),
                        ColorManager.INSTANCE.getColor(R.color.color_no_2));
                // Each non-empty link is added in the order Facebook, Twitter, Instagram; the list
                // is handed to the menu only when social network settings exist.
                List<Object> socialNetworkMenuItems = new ArrayList<>();
                SocialNetwork socialNetwork = presenter.getAppSettings().getSocialNetwork();

                if (socialNetwork != null) {
                    if (!socialNetwork.getFacebook().equals(""))
                        socialNetworkMenuItems.add(new uk.brinerix.template.models.custom.SocialNetwork("facebook", socialNetwork.getFacebook(), getString(R.string.appium_home_menu_social_media_facebook)));

                    if (!socialNetwork.getTwitter().equals(""))
                        socialNetworkMenuItems.add(new uk.brinerix.template.models.custom.SocialNetwork("twitter", socialNetwork.getTwitter(), getString(R.string.appium_home_menu_social_media_twitter)));

                    if (!socialNetwork.getInstagram().equals(""))
                        socialNetworkMenuItems.add(new uk.brinerix.template.models.custom.SocialNetwork("instagram", socialNetwork.getInstagram(), getString(R.string.appium_home_menu_social_media_instagram)));

                    MenuUtils.getInstance().setMenuSocialNetworks(socialNetworkMenuItems);
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * Central handler for every menu selection: loads the option's fragment or starts its flow,
     * then invokes updateSideMenuCallback with true. The logout branch, the same-index check and
     * the "home_c" screen check return before that call.
     */
    private void menuListener(Object option, int position, Function1<Boolean, Void> updateSideMenuCallback, boolean fromOrientationChange, boolean configurationChanged) {
        // Close the side menu drawer shortly after a selection
        new Handler().postDelayed(() -> {
            if (MenuUtils.getInstance().isSideMenu()) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.START))
                    binding.drawerLayout.closeDrawer(Gravity.START, true);
            }
        }, 200);

        // A repeated selection of the same index does nothing beyond closing the drawer.
        if (this.position == position)
            return;

        // Index and option are recorded before any branch, so the early returns below still leave
        // them updated.
        this.position = position;
        currentMenuOption = ((Options) option);

        // In "home_c" orientation nothing loads while the previously stored App.currentMenuOption
        // is of type "screen".
        if (presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
            if (App.currentMenuOption != null && App.currentMenuOption.getOptionType().equalsIgnoreCase("screen"))
                return;
        }

        // The fragment gets its own copy of the list, so changes to that list do not reach
        // this.menus.
        List<Options> menus = new ArrayList<>(this.menus);
        BaseOptionsFragment fragment = currentMenuOption.getFragmentToLoad(this, actionBarMenuOptions, presenter.getAppSettings(), menus, fromOrientationChange, configurationChanged);

        // Only in "top" orientation does the first option's ListingFragment receive the menu list
        // as its top menu.
        if (presenter.getAppSettings().getMenuOrientation().equals("top") && fragment instanceof ListingFragment && position == 0)
            ((ListingFragment) fragment).setTopMenu(new ArrayList<>(menus));

        if (fragment != null) {
            App.currentMenuOption = currentMenuOption;

            if (currentMenuOption.loadBackgroundOutsideOptionsFragment())
                AppUtils.setBackground(binding.appBarContainer.containerContainerRl, binding.appBarContainer.backgroundLayout.backgroundIv, presenter, currentMenuOption, true);

            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment);

            // The back stack never holds more than one "home" entry. Index 2 from home adds it;
            // index 4 then clears the stack and adds it again, leaving one entry; index 0 clears
            // the stack and adds nothing.
            if (position != 0) { //Do not add fragments representing the first menu option to backstack.
                if (getSupportFragmentManager().getBackStackEntryCount() != 0)
                    clearBackStack();

                transaction.addToBackStack("home");
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0)
                clearBackStack(); //When selecting the first menu option again, pop stack to home and clear stack.

            transaction.commit();
            sendScreenViewAnalytics(((Options) option).getName());
        } else if (currentMenuOption.getCustomValue().equalsIgnoreCase("player") && currentMenuOption.getOptionType().equalsIgnoreCase("livetv")) {
            this.position = 0;
            LiveTvFullScreenActivity.Companion.startActivity(this, this.currentMenuOption);
            menuIdToOpen = presenter.getCurrentMenuId();
            sendScreenViewAnalytics(((Options) option).getName());
        } else if (currentMenuOption.getOptionType().equals("custom")) {
            if (currentMenuOption.getCustomValue().equals("signin")) {
                this.position = 0;
                Intent intent = new Intent(this, LoginActivity.class);
                intent = OAuthEmptyActivity.Companion.presentOAuth() ? new Intent(this, OAuthEmptyActivity.class) : intent;
                loginLauncher.launch(intent);
                this.menuIdToOpen = presenter.getCurrentMenuId();
                sendScreenViewAnalytics(((Options) option).getName());
            } else if (currentMenuOption.getCustomValue().equals("signup")) {
                this.position = 0;
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(OAuthEmptyActivity.Companion.presentOAuth() ? new Intent(this, OAuthEmptyActivity.class) : intent);
                this.menuIdToOpen = presenter.getCurrentMenuId();
                sendScreenViewAnalytics(((Options) option).getName());
            } else if (currentMenuOption.getCustomValue().equalsIgnoreCase("logout")) {
                // Reminders are cancelled before logout, while the presenter still lists them;
                // handleLogout then restarts the app.
                cancelRemindersOnSignOut();
                presenter.logout(this, this::handleLogout);
                return;
            } else {
                Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show();
            }
        } else if (!currentMenuOption.getOptionType().equals("my_stuff")) {
            Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show();
        }

        // The callback is null-checked before it is invoked.
        if (updateSideMenuCallback != null)
            updateSideMenuCallback.invoke(true);
    }

    @Override
    public void clickOnMenu(int id) {
        int index = 0;

        for (Object option : menus) {
            if (option instanceof Options) {
                if (((Options) option).getId() == id) {
                    menuListener(option, index, b -> null, false, false);
                    break;
                }
            }

            index++;
        }
    }

    /**
     * Returns 0, the first option, when no option has the given id.
     */
    private int getMenuPositionById(int id) {
        int position = 0;

        for (Options option : menus) {
            if (option.getId() == id) {
                return position;
            }

            position++;
        }

        return 0;
    }

    @Override
    public void onSearchClicked() {
        AppUtils.showSearchView(this);
    }

    private void setMenuListener() {
        // Clicks from the menu widget are forwarded with configurationChanged forced to false.
        MenuUtils.getInstance().setOnMenuOptionClickedListener((option, position, updateCallback, fromOrientationChange, configurationChanged) ->
                menuListener(option, position, updateCallback, fromOrientationChange, false));

        MenuUtils.getInstance().setOnProfileContainerListener(() -> {
            // Anonymous users get no account screen; other users open the activity named by the
            // "STATIC_TYPE_MY_ACCOUNT" SettingsItem.
            if (!presenter.isAnonymousUser()) {
                SettingsItem accountSettingsItem = new SettingsItem(presenter.loadString(App.getInstance().getApplicationContext().getString(R.string.my_account_key)), presenter.getAccount().getEmail(), "STATIC_TYPE_MY_ACCOUNT", null);
                startActivity(new Intent(this, accountSettingsItem.getActivity()));
            }
        });

        MenuUtils.getInstance().setOnSocialClickListener(network -> {
            Bundle bundle = new Bundle();
            // Records which social network was tapped as an "outbound_links" event.
            bundle.putString("method", network);
            mFirebaseAnalytics.logEvent("outbound_links", bundle);
        });

        // The drawer listener is registered only when the menu is a side menu.
        if (MenuUtils.getInstance().isSideMenu()) {
            binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

                    // Opening the drawer takes focus off an on-screen search view and hides the
                    // keyboard, then redraws the title.
                    if (fragment instanceof SearchFragment) {
                        ((SearchFragment) fragment).removeFocusFromSearchView();
                        hideKeyboard();
                    }

                    setToolbarTitle();
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    setToolbarTitle();
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });
        }
    }

    public void sendOfflineAnalyticsEvents() {
        presenter.sendOfflineFirebaseAnanlyticsEvents(mFirebaseAnalytics);
    }

    /**
     * The event carries the screen title, readable language name, login_state as 1 or 0, and
     * account/profile tokens.
     */
    private void sendScreenViewAnalytics(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("screenview", title);
        bundle.putString("language", presenter.getAppLanguageAsReadableName());
        bundle.putInt("login_state", presenter.isUserLoggedIn() ? 1 : 0);
        presenter.addAccountProfileTokens(bundle);
        mFirebaseAnalytics.logEvent("screenview", bundle);
    }

    @Override
    public void clearBackStack() {
        // Popping inclusively to the first entry's id empties the whole stack.
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the favourites flag is
        // re-read.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            invalidateOptionsMenu();
            getSupportFragmentManager().popBackStack(getSupportFragmentManager().getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void backToHome() {
        // -1001 clears the widget selection before the first option loads. If position is already
        // 0, menuListener returns early and nothing reloads.
        MenuUtils.getInstance().getMenu().setItemSelected(-1001);
        menuListener(menus.get(0), 0, b -> null, false, false);
    }

    @Override
    public void setToolbarTitle(String title, String imageUrl, boolean showLogoNavigation, boolean showTitleOnScreen, String imageContentDescription) {
        // Stores the values in the shared state object, then redraws from it.
        toolbarTitleState.updateState(title, imageUrl, showLogoNavigation, showTitleOnScreen, imageContentDescription);
        setToolbarTitle();
    }

    public void setToolbarTitle() {
        setToolbarTitle(toolbarTitleState);
    }

    /**
     * Replaces the stored state with the given object itself, so later changes to that object show
     * on the next redraw.
     */
    public void setToolbarTitle(ToolbarTitleState toolbarTitleState) {
        this.toolbarTitleState = toolbarTitleState;
        String title = null;
        String imageUrl = null;
        boolean showLogoNavigation = false;
        boolean showTitleOnScreen = false;
        String imageContentDescription = null;

        if (toolbarTitleState != null) {
            title = toolbarTitleState.getTitle();
            imageUrl = toolbarTitleState.getImageUrl();
            showLogoNavigation = toolbarTitleState.isShowLogoNavigation();
            showTitleOnScreen = toolbarTitleState.isShowTitleOnScreen();
            imageContentDescription = toolbarTitleState.getContentDescription();
        }

        // A null title hides the text view and the logo and clears the action-bar title; the
        // content description step below is skipped.
        if (title == null) {
            binding.appBarContainer.titleTv.setVisibility(View.GONE);
            binding.appBarContainer.imageToolbar.setVisibility(View.GONE);
            setTitle(title);

            return;
        }

        // Logo mode leaves the action-bar title empty, loads the image, and shows the title text
        // only when showTitleOnScreen is set.
        if (showLogoNavigation) {
            setTitle(null);
            ImageUtils.setImage(binding.appBarContainer.imageToolbar, imageUrl);

            if (showTitleOnScreen) {
                binding.appBarContainer.titleTv.setVisibility(View.VISIBLE);
                binding.appBarContainer.titleTv.setText(title);
            } else binding.appBarContainer.titleTv.setVisibility(View.GONE);
        } else {
            binding.appBarContainer.titleTv.setVisibility(View.GONE);
            binding.appBarContainer.imageToolbar.setVisibility(View.GONE);
            setTitle(title);
        }

        // Reached only when a title exists, in both logo and plain-title modes.
        setToolbarContentDescription(binding.appBarContainer.toolbar, imageContentDescription, true);
    }

    @Override
    public void hideScreenTitle(boolean hide) {
        binding.appBarContainer.titleTv.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void selectMenu(int id) {
        // Does nothing without a menu widget, or when id is not the current option's id.
        if (MenuUtils.getInstance().getMenu() == null)
            return;

        // Searches the widget's own item list, which updateMenu may have filtered, so the index
        // can differ from the index in menus. An id not found selects index 0.
        if (currentMenuOption.getId() == id) {
            int position = 0;
            List<?> menus = MenuUtils.getInstance().getMenu().getItems();

            for (int i = 0; i < menus.size(); i++) {
                if (((Options) menus.get(i)).getId() == id) {
                    position = i;
                    break;
                }
            }

            MenuUtils.getInstance().getMenu().setItemSelected(position);
        }
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        // Labels the first spinner child for UI tests before toggling visibility.
        if (binding.appBarContainer.loadingContainer.getChildCount() > 0) {
            binding.appBarContainer.loadingContainer.getChildAt(0).setContentDescription(getString(R.string.appium_all_views_loading_spinner));
        }
        binding.appBarContainer.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadingError(uk.brinerix.template.models.dto.Error error) {
        onError(error);
    }

    @Override
    public void handleLogout() {
        // Clears the menu profile and stored auth state before restarting the app.
        MenuUtils.getInstance().clearProfile();
        AuthStateManager.INSTANCE.clearState();
        AppUtils.restartApp(this);
    }

    /**
     * Builds the list the menu widget shows. my_stuff is hidden unless the user is logged in or
     * anonymous. logout is hidden unless logged in and not anonymous. signin and signup are hidden
     * when logged in and not anonymous. An anonymous user therefore sees my_stuff, signin and
     * signup, but not logout.
     */
    private void updateMenu() {
        List<Object> menuItems = new ArrayList<>();

        for (Object item : menus) {
            Options option = (Options) item;

            if ((option.getOptionType().equalsIgnoreCase("my_stuff") && (!presenter.isUserLoggedIn() && !presenter.isAnonymousUser()))
                    || (option.getCustomValue().equalsIgnoreCase("logout") && (!presenter.isUserLoggedIn() || presenter.isAnonymousUser()))
                    || ((option.getCustomValue().equalsIgnoreCase("signin") || option.getCustomValue().equalsIgnoreCase("signup")) && (presenter.isUserLoggedIn() && !presenter.isAnonymousUser())))
                continue;

            menuItems.add(item);
        }

        MenuUtils.getInstance().setMenuOptions(menuItems);
        // Restores the highlight on the current option after the list is replaced.
        MenuUtils.getInstance().setSelectedMenuOption(this.currentMenuOption);
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));

        // Hides the keyboard only when some view has focus and the input service is available.
        if (view != null && imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK from the language list acts like a back press, and a cancel from the
        // subscription plans screen is only logged.
        if (requestCode == LanguageListActivity.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                onBackPressed();
            }
        } else if (requestCode == SelectSubscriptionPlansActivity.REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                Log.d(getClass().getSimpleName(), "Activity Cancelled");
            }
        }
    }

    @Override
    public void onContentReady() {

    }

    @Override
    public void onExpiredSubscriptions(List<? extends Subscriptions> subscriptions) {
        // Activity is not in foreground - Do not show any of the alert dialogues below
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }

        // A null or empty list shows nothing.
        if (subscriptions == null || subscriptions.size() == 0)
            return;

        // Google Play subscriptions are skipped. The first other one shows a dialog and the loop
        // stops, so at most one dialog appears per call.
        for (Subscriptions subscription : subscriptions) {
            if (subscription.getPaymentGateway().equals("google play"))
                continue;

            // The store name comes from a localized key built from the gateway: "web portal"
            // becomes "PAYMENT_GATEWAY_STORES_WEBPORTAL", and that text replaces
            // {{PURCHASE_PLATFORM}}.
            String message = presenter.loadString(getString(R.string.subscription_expired_other_message)).replace("{{PURCHASE_PLATFORM}}", presenter.loadString("PAYMENT_GATEWAY_STORES_" + subscription.getPaymentGateway().replace(" ", "").toUpperCase()));
            PopupUtils.displayAlertDialog(this, presenter.loadString(getString(R.string.subscription_expired_other_title)), message, presenter.loadString(getString(R.string.btn_subscribe)), presenter.loadString(getString(R.string.btn_close)),
                    view -> {
                        // The subscribe button opens subscription plans only for a logged-in user.
                        if (presenter.isUserLoggedIn()) {
                            startActivity(new Intent(MainActivity.this, SubscriptionPlansActivity.class));
                        }
                    }, null, true);
            break;
        }
    }

    @Override
    public void onContentsFavouritesClick(Contents channel) {

    }

    @Override
    public void onRenewSuccess() {
        // Activity is not in foreground - Do not show any of the alert dialogues below
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }

        System.out.println("Renew successful");
        // Requests expired subscriptions again; onExpiredSubscriptions decides whether to show a
        // dialog.
        presenter.getExpiredSubscriptions(this);
    }

    @Override
    public void onRenewFail() {
        // Unlike onRenewSuccess, this has no foreground check; onExpiredSubscriptions still
        // applies its own.
        presenter.getExpiredSubscriptions(this);
    }

    @Override
    public void onDeleteSubscription() {
        System.out.println("Deleted");
    }

    @Override
    public void displayUserSubscriptionsApi(List<Subscriptions> subscriptions) {
    }


    @Override
    public void displayUserNoSubscriptions() {
        Toast.makeText(this, presenter.loadString(getString(R.string.subscription_no_active)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayLoading(boolean show) {
        setIsLoading(show);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        displayLoading(false);
    }

    /**
     * Fills the fields that onResume acts on and replaces getIntent(), so handleDeeplinkIntent,
     * which onResume runs first, reads this intent and not the one the activity was started with.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        // Unlike handleDeeplinkIntent, this path skips the timestamp check and does not read
        // ARG_LIVE_MODE. handleDeeplinkIntent rereads the same intent on the next resume and may
        // override these values.
        action = intent.getStringExtra(ARG_NOTIFICATION_ACTION);

        if (action != null) {
            if (action.equals(getString(R.string.notifications_action_play_asset))) {
                videos = intent.getParcelableExtra("ARG_VIDEOS");
            }

            if (action.equals(getString(R.string.notifications_action_show_asset))) {
                assetId = intent.getIntExtra("ARG_ASSET_ID", -1001);
                assetName = intent.getStringExtra("ARG_ASSET_NAME");
                assetType = intent.getStringExtra("ARG_ASSET_TYPE");
                playlistId = intent.getStringExtra("ARG_PLAYLIST_ID");
                seriesId = intent.getStringExtra("ARG_ASSET_SERIES_ID");
                seasonId = intent.getStringExtra("ARG_ASSET_SEASON_ID");
            }

            if (action.equals(getString(R.string.notifications_action_open_playlist))) {
                playlistId = intent.getStringExtra("ARG_PLAYLIST_ID");
                playlistTitle = intent.getStringExtra("ARG_PLAYLIST_TITLE");
            }

            if (action.equals(getString(R.string.notifications_action_open_menu))) {
                menuIdToOpen = intent.getIntExtra(ARG_MENU_TO_OPEN, -1001);

                if (menuIdToOpen == -1001) {
                    // Same fallback as handleDeeplinkIntent: a missing string keeps -1001, and a
                    // non-numeric string throws.
                    menuIdToOpen = Integer.valueOf(intent.getStringExtra(ARG_MENU_TO_OPEN) != null ? intent.getStringExtra(ARG_MENU_TO_OPEN) : "-1001");
                }
            }
        }

        super.onNewIntent(intent);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        // Only entry into picture-in-picture is recorded; leaving it changes nothing.
        if (isInPictureInPictureMode) {
            wasInPictureInPicture = true;
        }
    }

    private void navigateToPreviousScreen(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = new ArrayList<>();
        if (mActivityManager != null) {
            appTasks.addAll(mActivityManager.getAppTasks());
        }
        for (ActivityManager.AppTask task : appTasks) {
            Intent baseIntent = task.getTaskInfo().baseIntent;
            if (baseIntent.getCategories() != null && baseIntent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront();
            }
        }
        finish();
    }

    /**
     * Read by onCreateOptionsMenu; changing it has no visible effect until the options menu is
     * created again.
     */
    public boolean isShowFavouritesItem() {
        return showFavouritesItem;
    }

    public void setShowFavouritesItem(boolean showFavouritesItem) {
        this.showFavouritesItem = showFavouritesItem;
    }


    /**
     * Both getters return the stored list itself, not a copy.
     */
    public List<Contents> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<Contents> channelList) {
        this.channelList = channelList;
    }

    public List<Contents> getChannelFavouritesList() {
        return channelFavouritesList;
    }

    public void setChannelFavouritesList(List<Contents> channelFavouritesList) {
        this.channelFavouritesList = channelFavouritesList;
    }

    @Override
    public void onChangeLanguage(String language) {
        super.onChangeLanguage(language);
        // Menus are reloaded in the new language, then the current option is found again by id. If
        // it no longer exists, only menus is replaced and the title, EPG and menu widget keep
        // their old state.
        menus = presenter.getAllOptionsOrdered();
        Options currentMenuOption = presenter.getOption(this.currentMenuOption.getId());

        if (currentMenuOption != null) {
            this.currentMenuOption = currentMenuOption;
            App.currentMenuOption = currentMenuOption;

            // Only the title is replaced; image and visibility settings stay as they were.
            toolbarTitleState.setTitle(currentMenuOption.getName());
            setToolbarTitle();

            Globals.viewAllText = presenter.loadString(getString(R.string.view_all));
            loadEPGContent();
            updateMenu();
        }
    }

    public boolean isRefreshFragmentOnResume() {
        return refreshFragmentOnResume;
    }

    public void setRefreshFragmentOnResume(boolean refreshFragmentOnResume) {
        this.refreshFragmentOnResume = refreshFragmentOnResume;
    }

    public void cancelRemindersOnSignOut() {
        // One intent is reused for all reminders. Each PendingIntent uses the reminder id narrowed
        // to int as its request code, and FLAG_UPDATE_CURRENT returns the existing one for that
        // code and an equal intent, which cancel then removes.
        Intent intent = new Intent(this, NotificationsAlarmReceiver.class);

        for (ReminderNotification reminder : presenter.getReminders()) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (int) reminder.getReminderId(),
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent.cancel();
        }
    }

    @Override
    public void refreshVideoFeatureView() {
        // Only VideoFeatureView fragments are refreshed: MyStuffFragment refreshes in place, and
        // any other one is rebuilt through refreshCurrentFragment.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);

        if (currentFragment instanceof VideoFeatureView) {
            if (currentFragment instanceof MyStuffFragment)
                ((MyStuffFragment) currentFragment).refreshVideoFeatureView();
            else refreshCurrentFragment();
        }
    }

    /**
     * Mutable holder for the toolbar settings that setToolbarTitle reads. updateState sets all
     * five fields at once, and onChangeLanguage changes only the title through setTitle.
     */
    public static class ToolbarTitleState {
        private String title;
        private String imageUrl;
        private String contentDescription;
        private boolean showLogoNavigation;
        private boolean showTitleOnScreen;

        public ToolbarTitleState() {
        }

        public ToolbarTitleState(String title, String imageUrl, boolean showLogoNavigation, boolean showTitleOnScreen, String contentDescription) {
            updateState(title, imageUrl, showLogoNavigation, showTitleOnScreen, contentDescription);
        }

        public void updateState(String title, String imageUrl, boolean showLogoNavigation, boolean showTitleOnScreen, String contentDescription) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.contentDescription = contentDescription;
            this.showLogoNavigation = showLogoNavigation;
            this.showTitleOnScreen = showTitleOnScreen;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getContentDescription() {
            return contentDescription;
        }

        public boolean isShowLogoNavigation() {
            return showLogoNavigation;
        }

        public void setShowLogoNavigation(boolean showLogoNavigation) {
            this.showLogoNavigation = showLogoNavigation;
        }

        public boolean isShowTitleOnScreen() {
            return showTitleOnScreen;
        }

        public void setShowTitleOnScreen(boolean showTitleOnScreen) {
            this.showTitleOnScreen = showTitleOnScreen;
        }
    }
}
