/*
 * Static helpers used across the app: package and version lookups, a hashed device identifier,
 * routing a content click to the matching screen or player, network and storage queries,
 * background setup, app rating and restart. Most lookups go through the App singleton's
 * application context and catch lookup failures, returning a fallback value instead. Static fields
 * hold process-wide state: the time of the last accepted item click, which debounces
 * dealWithItemClick, and parental-PIN flags that callers set and read, including a one-shot flag
 * that can skip the next PIN write. All item-click overloads funnel into the four-argument
 * dealWithItemClick.
 */
package uk.brinerix.template.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.search.BaseSearchFragment;
import uk.brinerix.template.mvp.search.SearchActivity;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView;
import uk.brinerix.template.widgets.utils.MenuUtils;

public class AppUtils {
    /**
     * Wall-clock time of the last click that dealWithItemClick accepted; it starts at 0, so the
     * first click passes the 500 ms check.
     */
    private static      long    lastClickEventTime;
    /**
     * Plain static booleans shared by every caller in the process; they stay false until a setter
     * runs.
     */
    private static boolean hasInsertedParentalPin, hasInsertedParentalPinForAutoPlay;
    /**
     * When true, the next setHasInsertedParentalPin call is ignored and clears this flag instead.
     */
    private static boolean preventFromSwapHasInsertedParentalPinStateOnce = false;

    /**
     * Reads versionCode of this app's own package and falls back to 1 if the package manager
     * cannot find it.
     */
    public static int getAppBuildNumber() {
        int buildNumber = 1;
        try {
            buildNumber = App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return buildNumber;
    }

    /**
     * Does the same lookup as getAppBuildNumber but returns versionName, or "N.A." when the lookup
     * fails.
     */
    public static String getAppVersionName() {
        String versionName = "N.A.";
        try {
            versionName = App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns the package name as reported by PackageInfo, or an empty string when the lookup
     * fails.
     */
    public static String getPackageName() {
        String name = "";
        try {
            name = App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Derives the database name from the package name plus "-db", so com.example.app gives
     * com.example.app-db; a failed lookup yields no-name-db.
     */
    public static String getDatabaseName() {
        String databaseName = "no-name";
        try {
            databaseName = App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return databaseName + "-db";
    }

    /**
     * Uses the same derivation as getDatabaseName with a "-sp" suffix, so the preferences name and
     * the database name differ only in suffix; a failed lookup gives no-name-sp.
     */
    public static String getSharePrefsName() {
        String databaseName = "no-name";
        try {
            databaseName = App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return databaseName + "-sp";
    }

    @Nullable
    public static String getAppMajorVersion() {
        // Takes the text before the first dot of a fixed literal, which here is "1"; the result
        // does not follow the installed versionName.
        String[] split = "1.0.4 - P.05705412d".split("\\.");
        if (split.length > 0) {
            return split[0];
        }
        return null;
    }

    public static String getDeviceId() {
        return getDeviceId(true);
    }

    /**
     * Reads Settings.Secure.ANDROID_ID and by default returns its MD5 hex digest; any exception,
     * including a null id thrown out of md5, returns "Unknown".
     */
    public static String getDeviceId(boolean enable_md5_encryption) {
        try {
            String android_id = Settings.Secure.getString(App.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            return enable_md5_encryption ? md5(android_id) : android_id;
        } catch (Exception e) {
            return "Unknown";
        }
    }

    /**
     * Hex-encodes the MD5 of the string's bytes in the platform default charset, giving 32
     * lowercase hex characters. A null argument throws NullPointerException to the caller, because
     * only NoSuchAlgorithmException is caught, and that case returns the empty string.
     */
    public static String md5(final String s) {
        String md5 = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops sign extension: byte -1 would otherwise print as
                // ffffffff, and with the mask it prints as ff.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Pads single-digit values so each byte takes two characters; for example 0x0a
                // becomes "a" and then "0a".
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            md5 = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return md5;
    }

    /**
     * The convenience overloads pass -1 as the resume time and null for whichever of activity or
     * fragment is not given.
     */
    public static void dealWithItemClick(@Nullable FragmentActivity activity, Contents clickedContent) {
        dealWithItemClick(activity, null, clickedContent, -1);
    }

    public static void dealWithItemClick(@Nullable Fragment fragment, Contents clickedContent) {
        dealWithItemClick(fragment, clickedContent, -1);
    }

    public static void dealWithItemClick(@Nullable FragmentActivity activity, Contents clickedContent, long initialResumeTimeFromDownloads) {
        dealWithItemClick(activity, null, clickedContent, initialResumeTimeFromDownloads);
    }

    /**
     * Handle item click
     *
     * @param fragment
     * @param clickedContent
     */
    public static void dealWithItemClick(@Nullable Fragment fragment, Contents clickedContent, long initialResumeTimeFromDownloads) {
        // Takes the host activity from the fragment; a fragment that is not attached yields null,
        // and the click is then ignored.
        FragmentActivity activity = (fragment != null) ? fragment.getActivity() : null;
        dealWithItemClick(activity, fragment, clickedContent, initialResumeTimeFromDownloads);
    }

    /**
     * Handle item click
     *
     * @param activity
     * @param fragment
     * @param clickedContent
     */
    public static void dealWithItemClick(@Nullable FragmentActivity activity, @Nullable Fragment fragment, Contents clickedContent, long initialResumeTimeFromDownloads) {

        // Routes a content click by its type string to the details screen, the live event screen,
        // the live player or offline playback.
        long updatedEventTime = System.currentTimeMillis();
        // ignore clicks arriving less than 500 ms after the previous one
        if (activity != null && updatedEventTime - lastClickEventTime >= 500) {
            Intent intent;
            // Only accepted clicks move the timestamp. With clicks at 1000, 1300 and 1600 ms, the
            // second is dropped and the third passes, because it comes 600 ms after the first.
            lastClickEventTime = updatedEventTime;
            intent = new Intent(activity, DetailsActivity.class);
            // Tells the details screen to hide its search widget when the click came from the
            // search activity or a search fragment.
            boolean hideSearchWidget = activity != null && activity instanceof SearchActivity ||
                    fragment != null && fragment instanceof BaseSearchFragment;

            // Matching is case-sensitive, and a null type makes this switch throw
            // NullPointerException.
            switch (clickedContent.getType()) {
                // For seasons, the item's own id is sent both as the asset id and, as a string, as
                // the season id.
                case "seasons":
                    intent.putExtra("ARG_ASSET_ID", clickedContent.getId());
                    intent.putExtra("ARG_ASSET_NAME", clickedContent.getName());
                    intent.putExtra("ARG_ASSET_TYPE", clickedContent.getType());
                    intent.putExtra("ARG_ASSET_SERIES_ID", clickedContent.getSeriesId());
                    intent.putExtra("ARG_ASSET_SEASON_ID", clickedContent.getId() + "");
                    intent.putExtra("ARG_HIDE_SEARCH", hideSearchWidget);
                    activity.startActivity(intent);
                    break;
                case "episodes":
                    intent.putExtra("ARG_ASSET_ID", clickedContent.getId());
                    intent.putExtra("ARG_ASSET_NAME", clickedContent.getName());
                    intent.putExtra("ARG_ASSET_TYPE", clickedContent.getType());
                    intent.putExtra("ARG_ASSET_SERIES_ID", clickedContent.getSeriesId());
                    intent.putExtra("ARG_ASSET_SEASON_ID", clickedContent.getSeasonId());
                    intent.putExtra("ARG_HIDE_SEARCH", hideSearchWidget);
                    activity.startActivity(intent);
                    break;
                // Series send no season or playlist extras.
                case "series":
                    intent.putExtra("ARG_ASSET_ID", clickedContent.getId());
                    intent.putExtra("ARG_ASSET_NAME", clickedContent.getName());
                    intent.putExtra("ARG_ASSET_TYPE", clickedContent.getType());
                    intent.putExtra("ARG_HIDE_SEARCH", hideSearchWidget);
                    activity.startActivity(intent);
                    break;
                case "movies":
                    intent.putExtra("ARG_ASSET_ID", clickedContent.getId());
                    intent.putExtra("ARG_ASSET_NAME", clickedContent.getName());
                    intent.putExtra("ARG_ASSET_TYPE", clickedContent.getType());
                    intent.putExtra("ARG_PLAYLIST_ID", clickedContent.getPlaylistId());
                    intent.putExtra("ARG_HIDE_SEARCH", hideSearchWidget);
                    activity.startActivity(intent);
                    break;
                // Events replace the details intent with one for LiveEventDetailsActivity and
                // reuse the same extra keys as movies.
                case "events":
                    intent = new Intent(activity, LiveEventDetailsActivity.class);
                    intent.putExtra("ARG_ASSET_ID", clickedContent.getId());
                    intent.putExtra("ARG_ASSET_NAME", clickedContent.getName());
                    intent.putExtra("ARG_ASSET_TYPE", clickedContent.getType());
                    intent.putExtra("ARG_PLAYLIST_ID", clickedContent.getPlaylistId());
                    intent.putExtra("ARG_HIDE_SEARCH", hideSearchWidget);
                    activity.startActivity(intent);
                    break;
                case "channels":
                    List<Object> channelList = new ArrayList<>();
                    channelList.add(new PlayerContent(
                            String.valueOf(clickedContent.getId()),
                            ((clickedContent.getImage() == null) ? "no image" : clickedContent.getImage().getImageUrl()),
                            clickedContent.getName(),
                            clickedContent.getPlaylistId(),
                            true,
                            false,
                            false,
                            clickedContent
                    ));

                    // Opens the player by content id and passes on the caller's resume time, which
                    // is -1 from the convenience overloads.
                    LivePlayerActivity.startActivity(activity, clickedContent.getId(), initialResumeTimeFromDownloads);
                    break;
                case "downloads":
                    // Sends offline playback to whichever of activity or fragment implements
                    // AppVideoFeaturesView, checking the activity first; if neither does, the
                    // click does nothing.
                    AppVideoFeaturesView videoFeaturesView = null;
                    if (activity instanceof AppVideoFeaturesView)
                        videoFeaturesView = (AppVideoFeaturesView) activity;
                    else if (fragment instanceof AppVideoFeaturesView)
                        videoFeaturesView = (AppVideoFeaturesView) fragment;
                    if (videoFeaturesView != null)
                        videoFeaturesView.playVideoOffline(clickedContent);
                    break;
                default:
                    Toast.makeText(activity, "TODO: " + clickedContent.getType(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Opens SearchActivity with the first menu option whose type is "search", wrapped with
     * Parceler; if the menu is missing or has no such option, null is passed to Parcels.wrap.
     */
    public static void showSearchView(Context context) {
        List<Options> options;
        if (MenuUtils.getInstance().getMenu() != null)
            options = (List) MenuUtils.getInstance().getMenu().getItems();
        else
            options = new ArrayList<>();

        Options searchOption = null;
        for (int i = 0; i < options.size(); i++) {
            // An option with a null type throws here, since equals is called on the type.
            if (options.get(i).getOptionType().equals("search")) {
                searchOption = options.get(i);
                break;
            }
        }

        Intent searchIntent = new Intent(context, SearchActivity.class);
        searchIntent.putExtra("ARG_SEARCH_MENU_OPTION", Parcels.wrap(searchOption));
        context.startActivity(searchIntent);
    }

    /**
     * A Wi-Fi link that is still connecting counts as connected here, and a missing
     * ConnectivityManager returns false.
     */
    public static boolean isConnectedToWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wiFiNetworkInfo = (connectivityManager != null) ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
        return wiFiNetworkInfo != null && wiFiNetworkInfo.isConnectedOrConnecting();
    }

    public static boolean isConnectedToMobileData() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileNetworkInfo = (connectivityManager != null) ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) : null;
        return mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Returns true when Wi-Fi or mobile data is connected or connecting; only these two network
     * types are checked, so any other connection on its own gives false.
     */
    public static boolean hasInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wiFiNetworkInfo = (connectivityManager != null) ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
        NetworkInfo mobileNetworkInfo = (connectivityManager != null) ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) : null;
        return (wiFiNetworkInfo != null && wiFiNetworkInfo.isConnectedOrConnecting()) || mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting();
    }

    public static boolean hasInsertedParentalPinForAutoPlay() {
        return hasInsertedParentalPinForAutoPlay;
    }

    public static void setHasInsertedParentalPinForAutoPlay(boolean hasInsertedParentalPinForAutoPlay) {
        AppUtils.hasInsertedParentalPinForAutoPlay = hasInsertedParentalPinForAutoPlay;
    }

    public static boolean hasInsertedParentalPin() {
        return hasInsertedParentalPin;
    }

    /**
     * Skips exactly one write when the one-shot flag is set. With the flag true, set(false) leaves
     * the PIN state unchanged and clears the flag, and the next set(false) then applies.
     */
    public static void setHasInsertedParentalPin(boolean hasInsertedParentalPin) {
        if (!preventFromSwapHasInsertedParentalPinStateOnce)
            AppUtils.hasInsertedParentalPin = hasInsertedParentalPin;
        else
            preventFromSwapHasInsertedParentalPinStateOnce = false;
    }

    public static boolean isPreventFromSwapHasInsertedParentalPinStateOnce() {
        return preventFromSwapHasInsertedParentalPinStateOnce;
    }

    public static void setPreventFromSwapHasInsertedParentalPinStateOnce(boolean preventFromSwapHasInsertedParentalPinStateOnce) {
        AppUtils.preventFromSwapHasInsertedParentalPinStateOnce = preventFromSwapHasInsertedParentalPinStateOnce;
    }

    /**
     * Same as the five-argument form, without forcing the image path.
     */
    public static void setBackground(ViewGroup rootView, ImageView backgroundImage, BasePresenter basePresenter, @Nullable Options menuOption) {
        setBackground(rootView, backgroundImage, basePresenter, menuOption, false);
    }

    public static void setBackground(ViewGroup rootView, ImageView backgroundImage, BasePresenter basePresenter, @Nullable Options menuOption, boolean differentMenuBackground) {
        // differentMenuBackground forces the image lookup even when the presenter reports no
        // background image.
        if (basePresenter.isBackgroundImage() || differentMenuBackground) {
            String backgroundUrl = "";
            try {
                // Tablets use the horizontal image and phones the vertical one. A null menuOption
                // or any missing link throws, is logged, and leaves the URL empty for the fallback
                // below.
                backgroundUrl = (App.isTablet) ? menuOption.getBackground().getHorizontalImage().getUrlHorizontal() : menuOption.getBackground().getVerticalImage().getUrlVertical();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Falls back to the presenter's own background image when the menu option gave no URL.
            if (backgroundUrl == null || backgroundUrl.isEmpty())
                try {
                    backgroundUrl = (App.isTablet) ? basePresenter.getBackground().getHorizontalImage().getUrlHorizontal() : basePresenter.getBackground().getVerticalImage().getUrlVertical();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            if (backgroundUrl == null || backgroundUrl.isEmpty()) {
                // INVISIBLE rather than GONE keeps the image's layout space while the root shows
                // the presenter's colour; Color.parseColor throws IllegalArgumentException for an
                // unrecognised colour string.
                backgroundImage.setVisibility(View.INVISIBLE);
                rootView.setBackgroundColor(Color.parseColor(basePresenter.getBackground().getBackgroundColor()));
            } else {
                backgroundImage.setVisibility(View.VISIBLE);
                ImageUtils.setImageNoPlaceholder(backgroundImage, backgroundUrl);
            }
        } else {
            backgroundImage.setVisibility(View.INVISIBLE);
            rootView.setBackgroundColor(Color.parseColor(basePresenter.getBackground().getBackgroundColor()));
        }
    }

    /**
     * Tries the Play in-app review flow and falls back to the store page; a null context does
     * nothing.
     */
    public static void rateApp(@Nullable final Context context) {
        if (context != null) {
            // Opens the market: link first and, if no app handles it, the same page over https.
            final Runnable sendToStoreRunnable = () -> {
                try {
                    context.startActivity(rateIntentForUrl(context, "market://details"));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(rateIntentForUrl(context, "https://play.google.com/store/apps/details"));
                }
            };

            ReviewManager manager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();

                    // When the review request succeeds but the context is not an Activity, nothing
                    // is shown and the store is not opened either.
                    if (context instanceof Activity) {
                        long millisBeforeRateFlow = System.currentTimeMillis();
                        manager.launchReviewFlow((Activity) context, reviewInfo).addOnCompleteListener(task2 -> {
                            // a flow that finishes within a second was most likely not shown, so fall back to the store
                            boolean wasUserBypassedFromStore = (System.currentTimeMillis() - millisBeforeRateFlow <= 1000);
                            // For example, if the flow completes 400 ms after launch, 400 <= 1000,
                            // so the store page is opened.
                            if (wasUserBypassedFromStore || !task2.isSuccessful()) {
                                sendToStoreRunnable.run();
                            }
                        });
                    }
                } else {
                    // A failed review request goes straight to the store.
                    sendToStoreRunnable.run();
                }
            });
        }
    }

    private static Intent rateIntentForUrl(@Nonnull Context context, String url) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, context.getPackageName())));

        // These flags open the store page as its own task entry and keep it out of the back
        // stack's history.
        int flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        flags |= Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY;
        rateIntent.addFlags(flags);

        return rateIntent;
    }

    public static int convertDpToPixel(int dp, Context context) {
        // Rounds the float result to the nearest int; for example, 3 dp at 240 dpi gives 4.5,
        // which rounds to 5.
        return Math.round(convertDpToPixel((float) dp, context));
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the baseline density, so 10 dp at 480 dpi gives 10 × 3 = 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Turns a yyyy-MM-ddTHH:mm:ss timestamp with an RFC 822 zone offset such as +0000 into
     * dd/MM/yyyy in the device's default time zone, so the day can differ from the source's; input
     * that cannot be parsed returns an empty string.
     */
    public static String formattedDate(String createdDate) {
        String formattedDate = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            java.util.Date dateCreate = parser.parse(createdDate);
            formattedDate = formatter.format(dateCreate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Relaunches the app's launch activity with FLAG_ACTIVITY_CLEAR_TASK. With no launch intent,
     * an AppCompatActivity context is just finished and other contexts are left alone.
     */
    public static void restartApp(@Nullable Context context) {
        if (context != null && context.getPackageManager() != null) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } else if (context instanceof AppCompatActivity) {
                ((AppCompatActivity) context).finish();
            }
        }
    }

    /**
     * Returns true only when the external storage state is MEDIA_MOUNTED; read-only mounts count
     * as unavailable.
     */
    public static boolean externalMemoryAvailable() {
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * Free bytes on the data partition, computed as available blocks times block size; 1,000,000
     * blocks of 4096 bytes give 4,096,000,000, which long arithmetic holds without overflow.
     */
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    public static long getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return totalBlocks * blockSize;
    }

    /**
     * Returns -1 when external storage is not mounted, so callers must tell this apart from a real
     * byte count.
     */
    public static long getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return availableBlocks * blockSize;
        }
        return -1;
    }

    /**
     * Follows the same -1 rule as getAvailableExternalMemorySize but counts all blocks, not only
     * free ones.
     */
    public static long getTotalExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            return totalBlocks * blockSize;
        }
        return -1;
    }

    /**
     * Reads the system auto-rotate setting and treats a missing value as 0, so it returns false
     * when the setting is absent.
     */
    public static boolean isAutoRotationEnabled(){
        return Settings.System.getInt(App.getInstance().getContext().getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
