/*
 * Splash screen that reads notification or deep-link extras from its launching intent and decides
 * whether login can be skipped. It then builds a SplashScreenPresenter and routes the user based
 * on the SplashScreenView callbacks the presenter makes. Each onStart clears download data for
 * logged-out users, then opens the downloads screen or the offline screen, or asks the presenter
 * to load configs. The callbacks send the user on to the update, locked, landing,
 * profile-selection or main screen, and addDeeplinkParameters copies the stored notification
 * fields forward. The static factories write the same extra keys that onCreate reads, so both
 * sides must change together.
 */
package uk.brinerix.template.mvp.splashscreen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivitySplashScreenBinding;
import uk.brinerix.template.databinding.OfflineErrorMessageBinding;
import uk.brinerix.template.models.custom.NotificationResponse;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity;
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity;
import uk.brinerix.template.mvp.offline.OfflineScreenActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity;
import uk.brinerix.template.mvp.update.UpdateActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.AppUtilsKt;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesActivity;
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity;

public class SplashScreenActivity extends AppVideoFeaturesActivity implements SplashScreenView {

  private static final String TAG = SplashScreenActivity.class.getSimpleName();
  public static final String ARG_IGNORE_LOGIN = "ARG_IGNORE_LOGIN";
  /**
   * Combined with the check in onError, this allows four timed retries; the fifth error shows the
   * final snackbar instead.
   */
  private final int maxNumberOfRetries = 5;

  private ActivitySplashScreenBinding binding;
  private SplashScreenPresenter presenter;

  /**
   * Counts errors reported through onError and is never reset in this class, so a later error
   * keeps counting from where it stopped.
   */
  private int attempts = 0;
  private CountDownTimer retryTimer;

  /**
   * The same sentinel is the default for the extras read and the parse fallback in onCreate, and
   * onCreate compares against it to decide whether login can be skipped, so every use must change
   * together.
   */
  private int menuIdToOpen = -1001;// -1001 default unset
  private int assetId = -1001;// -1001 default unset
  private String assetName = "";
  private String assetType = "";

  private String action = "";
  private long notificationTimestamp = 0;
  private String streamId = "";
  private String optionId = "";
  private String playlistId = "";
  private String seriesId = "";
  private String seasonId = "";
  private String playlistTitle = "";
  private boolean isLive = false;

  /**
   * Holds the Parceler-wrapped ARG_VIDEOS extra exactly as received and is forwarded unchanged by
   * addDeeplinkParameters.
   */
  private Parcelable videos = null;
  private String thumbnail = "not empty";

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // handle screen orientation
    if (App.isTablet) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    boolean ignoreLogin = false;
    final Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey(ARG_IGNORE_LOGIN) && extras.getBoolean(ARG_IGNORE_LOGIN)) {
      ignoreLogin = true;
    }
    if (extras != null) {

      // Stays null when the intent carries no notification action; every action branch here and in
      // addDeeplinkParameters checks for that first.
      action = extras.getString(MainActivity.ARG_NOTIFICATION_ACTION, null);
      // Bundle.getLong yields 0 when the key is absent.
      notificationTimestamp = extras.getLong(MainActivity.ARG_NOTIFICATION_TIMESTAMP);
      if (action != null) {
        if (action.equals(getString(R.string.notifications_action_play_asset))) {
          isLive = extras.getBoolean("ARG_LIVE_MODE", false);
          videos = extras.getParcelable("ARG_VIDEOS");
          // ignoreLogin is only ever raised to true, never lowered, so a true ARG_IGNORE_LOGIN
          // flag always wins.
          if (!ignoreLogin) {
            ignoreLogin = videos != null;
          }
        }
        if (action.equals(getString(R.string.notifications_action_show_asset))) {
          assetId = extras.getInt("ARG_ASSET_ID", -1001);
          assetName = extras.getString("ARG_ASSET_NAME", "");
          assetType = extras.getString("ARG_ASSET_TYPE", "");
          playlistId = extras.getString("ARG_PLAYLIST_ID", "");
          seriesId = extras.getString("ARG_ASSET_SERIES_ID", "");
          seasonId = extras.getString("ARG_ASSET_SEASON_ID", "");
          // check if there is an user intent hidden inside the notification
          if (!ignoreLogin) {
            // Login is skipped when any one identifying field is set. For example, with only
            // seriesId "12" the conjunction is false and ignoreLogin becomes true; the factory's
            // fallback id of -1 also differs from -1001 and counts as set. assetType is not part
            // of the test.
            ignoreLogin = !(assetId == -1001
                    && assetName.equalsIgnoreCase("")
                    && playlistId.equalsIgnoreCase("")
                    && seriesId.equalsIgnoreCase("")
                    && seasonId.equalsIgnoreCase(""));
          }
        }
        if (action.equals(getString(R.string.notifications_action_open_playlist))) {
          playlistId = extras.getString("ARG_PLAYLIST_ID", "");
          playlistTitle = extras.getString("ARG_PLAYLIST_TITLE", "");
          if (!ignoreLogin) {
            ignoreLogin = !(playlistId.equalsIgnoreCase("")
                    && playlistTitle.equalsIgnoreCase(""));
          }
        }
        if (action.equals(getString(R.string.notifications_action_open_menu))) {
          try {
            // Non-numeric input leaves menuIdToOpen at -1001, so the login is then not skipped.
            menuIdToOpen = Integer.valueOf(extras.getString(MainActivity.ARG_MENU_TO_OPEN, "-1001"));
          } catch (final NumberFormatException ignored) {
          }
          if (!ignoreLogin) {
            ignoreLogin = menuIdToOpen != -1001;
          }
        }
      }
    }

    // The binding must exist before loadBackground and the view callbacks touch its fields.
    binding = (ActivitySplashScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
    presenter = new SplashScreenPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl(), ignoreLogin);
    // load background
    loadBackground(presenter.getAppSettings());

    goFullScreen();
  }

  private void loadBackground(final AppSettingsResponse.Data appSettings) {
    // The colour is only applied when a splash-screen section and a non-empty background colour
    // are both present. The string goes straight to Color.parseColor, so it must be in a form that
    // method accepts, such as "#1A1A1A".
    if (appSettings != null && appSettings.getSplashScreen() != null && appSettings.getBackground() != null
        && appSettings.getBackground().getBackgroundColor() != null && !appSettings.getBackground().getBackgroundColor().isEmpty()) {
      binding.backgroundLayout.backgroundIv.setBackgroundColor(Color.parseColor(appSettings.getBackground().getBackgroundColor()));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling first stops a pending retry from calling loadConfigs once the presenter is
    // detached.
    if (retryTimer != null) {
      retryTimer.cancel();
    }
    presenter.detach();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // onStart runs again whenever the activity becomes visible, so routing reruns after returning
    // from a screen that did not finish this one, such as profile selection.
    onStartActions();
  }

  private void onStartActions() {
    // The Boolean argument is ignored. After counting downloads, a logged-in user who is offline
    // and has downloads goes to the downloads screen, any other offline user goes to the offline
    // screen, and an online user triggers loadConfigs. Both lambdas return null to satisfy the
    // Kotlin Unit type.
    final Function1<Boolean, Unit> onStartActionsCallback = isDownloadsCleared -> {
      countNumberOfDownloads(__ -> {
        if (presenter.isUserLoggedIn() && !AppUtils.hasInternet() && getNumberOfDownloads() > 0) {
          DownloadsActivity.Companion.startActivity(this, false);
          finish();
        } else {
          if (!AppUtils.hasInternet()) {
            startActivity(new Intent(this, OfflineScreenActivity.class));
            finish();
          } else {
            presenter.loadConfigs();
          }
        }
        return null;
      });
      return null;
    };

    // Logged-out users have their local download data removed before routing; logged-in users
    // route at once.
    if (!presenter.isUserLoggedIn()) {
      removeAllDownloadDataFromLocalStorage(onStartActionsCallback);
    } else {
      onStartActionsCallback.invoke(true);
    }
  }

  @Override
  public void displayLoading(final boolean loading) {
    // INVISIBLE keeps the progress bar's layout space, so the layout does not shift.
    binding.loadingPb.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onAnonymousLogin(List<Options> localOptions) {
    // Success and failure of the anonymous login both continue to the main screen with the local
    // options.
    onMenus(localOptions);
  }

  @Override
  public void onAnonymousLoginError(List<Options> localOptions) {
    // On failure the flow still proceeds with whatever local options were supplied.
    onMenus(localOptions);
  }

  @Override
  public void displayUpdateNeeded() {
    startActivity(new Intent(this, UpdateActivity.class));
    finish();
  }

  @Override
  public void onGeoBlocked() {
    binding.mainContainer.setVisibility(View.GONE);
    binding.geoBlockedLayoutContainer.setTitle(presenter.loadString(getString(R.string.content_not_available_title)));
    binding.geoBlockedLayoutContainer.setMessage(presenter.loadString(getString(R.string.content_not_available_message)));
    binding.geoBlockedLayoutContainer.getRoot().setVisibility(View.VISIBLE);
  }

  @Override
  public void onError(final uk.brinerix.template.models.dto.Error errorMessage) {
    // Trace: attempts 0 gives "Retries left: 4" and attempts becomes 1, and so on. At attempts 3
    // the toast shows 1 left. At attempts 4 the test 4 < 4 fails and the snackbar is shown.
    if (attempts++ < maxNumberOfRetries - 1) {
      final int retries = maxNumberOfRetries - attempts;

      Toast.makeText(this, "An error occurred. Retries left: " + retries, Toast.LENGTH_SHORT).show();

      // Interval and total are equal, so the timer acts as a single three-second delay before
      // reloading configs.
      retryTimer = new CountDownTimer(3000, 3000) {
        public void onTick(final long millisUntilFinished) {
        }

        public void onFinish() {
          presenter.loadConfigs();
        }
      }.start();

    } else {
      // The snackbar stays up until OK is tapped, and OK finishes the activity.
      final Snackbar snackbar = Snackbar.make(binding.splashRl, "Service not available. Please try again latter.", BaseTransientBottomBar.LENGTH_INDEFINITE);
      snackbar.setAction("OK", view -> finish());
      snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
      snackbar.show();
    }
  }

  @Override
  public void onMenus(final List<Options> localOptions) {

    // The welcome toast is only for logged-in, non-anonymous users. The counter is keyed by the
    // account token and advanced on every call, and the toast also needs a non-empty profile name.
    if (presenter.isUserLoggedIn() && !presenter.isAnonymousUser()) {
      final int numberSinceLastLoggedOn = SharedPreferencesUtils.getAndIncrementLoggedOnCounter(presenter.getAccountToken());
      if (numberSinceLastLoggedOn >= 0 && !presenter.getProfileName().isEmpty()) {
        Toast.makeText(this, presenter.loadString(getString(R.string.welcome_back_key)) + " " + presenter.getProfileName(), Toast.LENGTH_LONG).show();
      }

    }

    final Intent intent = new Intent(this, MainActivity.class);
    // The presenter stores the options before MainActivity starts, and the notification data goes
    // along through addDeeplinkParameters.
    presenter.replaceLocalOptions(localOptions);
    intent.putExtra(MainActivity.CONTENT_MENUS_TAG, true);
    addDeeplinkParameters(intent);

    startActivity(intent);
    finish();
  }

  @Override
  public void displayForceUpdate() {
    PopupUtils.displayAlertDialog(this,
            presenter.loadString(getString(R.string.need_to_update_app_key)),
            presenter.loadString(getString(R.string.go_to_store_key)),
            null,
            view -> AppUtilsKt.openPlayStore(this),
            null);
  }

  @Override
  public void onAppLogo(final String logoURL) {

    // Only spaces are percent-encoded; other characters pass through as given.
    final String logoUrlUrlEncoded = logoURL.replaceAll(" ", "%20");
    // Returns early when a logo is already drawn, so repeated callbacks from a rerun onStart do
    // not reload it.
    if (binding.splashLogoImageView.getDrawable() != null) {
      return;
    }

    // The resize helper hands back the URL to load, which is then faded in using the application
    // context.
    uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(binding.splashLogoImageView, logoUrlUrlEncoded, imageUrl -> {
      ImageUtils.loadImageWithFadeInAnimation(App.getInstance().getApplicationContext(), binding.splashLogoImageView, imageUrl);
      return null;
    });


  }

  @Override
  public void onMissingSelectedProfile(final List<Options> localOptions) {
    // The activity is not finished here, so returning from profile selection reruns the onStart
    // routing.
    final Intent intent = new Intent(this, SelectProfileActivity.class);
    intent.putExtra("ARG_REQUIRE_SELECTION", true);
    startActivity(intent);
  }

  @Override
  public void onNotLoggedIn() {
    // With no landing page or type configured, the empty string falls to the default branch and
    // LandingScreenActivity.
    String landingScreenType = "";
    if (presenter.getAppSettings().getLandingPage() != null && presenter.getAppSettings().getLandingPage().getType() != null) {
      landingScreenType = presenter.getAppSettings().getLandingPage().getType();
    }

    Intent intent;

    // This is a case-insensitive substring match, so any type containing "none", e.g. "None_Skip",
    // skips the landing screen.
    if (landingScreenType.toLowerCase().contains("none")) {
      skipLandingScreen();
    } else {
      // Only these two types use the dynamic screen; every other value, including "", opens
      // LandingScreenActivity. LANDING_TYPE carries the original casing.
      switch (landingScreenType.toLowerCase()) {
        case "vertical_grid":
        case "horizontal_carousel": {
          intent = new Intent(this, DynamicLandingScreenActivity.class);
          break;
        }

        default: {
          intent = new Intent(this, LandingScreenActivity.class);
          break;
        }
      }
      intent.putExtra("LANDING_TYPE", landingScreenType);
      addDeeplinkParameters(intent);
      startActivity(intent);
      finish();
    }

  }

  private void skipLandingScreen() {
    // The presenter is replaced with one built with the ignore-login flag true, and the start
    // sequence reruns on it: download check, then offline routing or loadConfigs.
    presenter = new SplashScreenPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl(), true);
    onStartActions();
  }

  public void goFullScreen() {
    final View decorView = getWindow().getDecorView();
    // Sticky immersive mode hides the status and navigation bars; the bars reappear briefly on a
    // swipe and then hide again.
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN |
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
  }

  @Override
  public boolean displayAppSettings(final AppSettingsResponse.Data data) {
    // An appLocked value of exactly 1 means locked. A non-empty lockedSlug opens that static page;
    // otherwise an error message is shown in place.
    if (data != null && data.getAppLocked() == 1) {
      //display app locked
      if (data.getLockedSlug() != null && data.getLockedSlug().length() > 0) {
        final Intent intent = new Intent(this, StaticActivity.class);
        final SettingsItem settingsItem = new SettingsItem();
        settingsItem.setFriendlyUrl(data.getLockedSlug());
        // StaticActivity receives the SettingsItem wrapped with Parceler under ARG_STATIC.
        intent.putExtra("ARG_STATIC", Parcels.wrap(settingsItem));
        startActivity(intent);
        finish();
      } else {
        // This replaces the whole content view, so from here the fields of binding refer to views
        // no longer on screen.
        final OfflineErrorMessageBinding mBinding = DataBindingUtil.setContentView(this, R.layout.offline_error_message);
        mBinding.setLogoUrl(presenter.getAppSettings().getLogoImage().getUrl());
        mBinding.setTitle(presenter.loadString(getResources().getString(R.string.app_blocked_title)));
        mBinding.setMessage(presenter.loadString(getResources().getString(R.string.app_blocked_message)));
      }
      // The result goes back to the presenter: false when the app is locked, true otherwise.
      return false;
    } else {
      loadBackground(data);
      return true;
    }
  }

    /*
     * These methods are used to create intent with Specific parameters in order to redirect user from notification / deeplink
     * */

  public static Intent createSplashscreenActivityIntent(final Context context, final NotificationResponse notificationResponse) {
    // Passes null title and thumbnail so the longer factory fills in its defaults.
    return createSplashscreenActivityIntent(context, null, null, notificationResponse);
  }

  public static Intent createSplashscreenActivityIntent(final Context context,
                                                        String assetTitle,
                                                        final String thumbnail,
                                                        final NotificationResponse notificationResponse) {
    // Without a valid notification the intent carries no extras, and onCreate then falls back to
    // the normal login flow.
    final Intent intent = new Intent(context, SplashScreenActivity.class);

    if (notificationResponse != null && notificationResponse.isValidNotification()) {
      // Append information to continue actions after logging user in from SplashScreen

      if (assetTitle == null) {
        // A missing title becomes the localized loading text, used for the player item and
        // ARG_ASSET_NAME.
        assetTitle = BasePresenter.getInstance().loadString(context.getString(R.string.loading));
      }
      final String posterId = thumbnail == null ? "not empty" : thumbnail;

      if (notificationResponse.isValidPlayAssetNotification()) {
        final List<PlayerContent> videos = new ArrayList<>();
        // A single-item list wrapped with Parceler. onCreate reads it back as the ARG_VIDEOS
        // Parcelable, and its presence alone makes login skipped.
        videos.add(new PlayerContent(notificationResponse.getAssetId(), posterId, assetTitle, notificationResponse.getPlaylistId(),
                false, false, false, null));
        intent.putExtra("ARG_LIVE_MODE", notificationResponse.isLive());
        intent.putExtra("ARG_VIDEOS", Parcels.wrap(videos));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      if (notificationResponse.isValidShowAssetNotification()) {
        try {
          // A null or non-numeric asset id stores -1, e.g. "abc" becomes -1. Because that differs
          // from -1001, onCreate still treats the notification as identifying an asset.
          intent.putExtra("ARG_ASSET_ID", Integer.valueOf(notificationResponse.getAssetId()));
        } catch (final NumberFormatException | NullPointerException ignored) {
          intent.putExtra("ARG_ASSET_ID", -1);
        }
        intent.putExtra("ARG_ASSET_NAME", assetTitle);
        intent.putExtra("ARG_ASSET_TYPE", notificationResponse.getAssetTypeOrDefault());
        intent.putExtra("ARG_PLAYLIST_ID", notificationResponse.getPlaylistId());
        intent.putExtra("ARG_ASSET_SERIES_ID", notificationResponse.getSeriesId());
        intent.putExtra("ARG_ASSET_SEASON_ID", notificationResponse.getSeasonId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      if (notificationResponse.isValidOpenPlaylistNotification()) {
        intent.putExtra("ARG_PLAYLIST_ID", notificationResponse.getPlaylistId());
        // The title is always empty here, so in onCreate skipping login depends on the playlist id
        // alone.
        intent.putExtra("ARG_PLAYLIST_TITLE", "");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      if (notificationResponse.isValidOpenMenuOptionNotification()) {
        // onCreate reads this extra with getString and parses it as an integer.
        intent.putExtra(MainActivity.ARG_MENU_TO_OPEN, notificationResponse.getMenuId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      // The timestamp is the time this intent was built, not a time taken from the notification.
      intent.putExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, System.currentTimeMillis());
      // onCreate compares this action with the notification string resources to choose which
      // extras to read.
      intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, notificationResponse.getAction());
    }
    return intent;
  }


  public void addDeeplinkParameters(final Intent intent) {
    // Only the fields of the matching action are forwarded, under the same keys onCreate read them
    // from. Unset values travel as their defaults, e.g. ARG_ASSET_ID as -1001.
    if (action != null) {
      // play asset
      if (action.equals(getString(R.string.notifications_action_play_asset))) {
        intent.putExtra("ARG_LIVE_MODE", isLive);
        intent.putExtra("ARG_VIDEOS", videos);
        intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
      }
      // show asset
      if (action.equals(getString(R.string.notifications_action_show_asset))) {
        intent.putExtra("ARG_ASSET_ID", assetId);
        intent.putExtra("ARG_ASSET_NAME", assetName);
        intent.putExtra("ARG_ASSET_TYPE", assetType);
        intent.putExtra("ARG_PLAYLIST_ID", playlistId);
        intent.putExtra("ARG_ASSET_SERIES_ID", seriesId);
        intent.putExtra("ARG_ASSET_SEASON_ID", seasonId);
        intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
      }
      // open playlist
      if (action.equals(getString(R.string.notifications_action_open_playlist))) {
        intent.putExtra("ARG_PLAYLIST_ID", playlistId);
        intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle);
        intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
      }
      // open menu
      if (action.equals(getString(R.string.notifications_action_open_menu))) {
        intent.putExtra(MainActivity.ARG_MENU_TO_OPEN, menuIdToOpen);
        intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
      }
      // The timestamp is forwarded for any non-null action, even one that matches none of the four
      // branches.
      intent.putExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, notificationTimestamp);
    }
  }

}
