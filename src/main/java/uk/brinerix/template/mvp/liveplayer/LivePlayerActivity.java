/*
 * Shows one live stream full screen. The static starters pack channel, position, layout and where
 * the player was opened from into intent extras. onCreate reads them back into a
 * LivePlayerFragment tagged CURRENT_FRAGMENT, and window-focus changes are passed on to it. The
 * lifecycle callbacks keep the static running flag in step with the count of started instances,
 * and the orientation listener runs only while the activity is resumed. Back press either saves
 * the current channel and position and finishes, or, once picture-in-picture has been entered,
 * brings another app task to the front.
 */
package uk.brinerix.template.mvp.liveplayer;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import se.melravel.tvepg.epgUtils.SharedPref;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.LoadingCallback;
import uk.brinerix.template.databinding.ActivityLivePlayerBinding;
import uk.brinerix.template.managers.DeviceOrientationManager;
import uk.brinerix.template.models.custom.PlayingStreamData;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.autoPlay.AutoPlayFragment;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;

public class LivePlayerActivity extends AppCompatActivity implements LoadingCallback {

    public static final String PLAYER_EXIT = "PLAYER_EXIT";
    public static final String FINISH_LIVE_ACTION = "FINISH_LIVE_ACTION";
    public static final String FINISH_FLAG = "FINISH_FLAG";
    public static final String ORIENTATION_CHANGE_ACTION = "ORIENTATION_CHANGE_ACTION";
    public static final String CURRENT_FRAGMENT = "CURRENT_FRAGMENT";

    /**
     * Shared by all instances. It is true while any instance is between onStart and onStop and is
     * also cleared when the finish broadcast is handled.
     */
    public static boolean isLivePlayerRunning = false;
    /**
     * Instances started but not yet stopped. A plain boolean would turn false too early when a
     * second instance starts before the first stops: A starts (1), B starts (2), A stops (1), and
     * isLivePlayerRunning stays true.
     */
    private static int startedInstanceCount = 0;

    private ActivityLivePlayerBinding binding;
    /**
     * Set the first time picture-in-picture is entered and never cleared for this instance, so
     * every later back press takes the navigateToPreviousScreen path.
     */
    private boolean wasInPictureInPicture = false;
    /**
     * Set by onBackPressed and cleared in onResume. onUserLeaveHint checks it so that leaving
     * through back does not also enter picture-in-picture.
     */
    private boolean wasOnBackPressedCalled;

    private BroadcastReceiver broadcastReceiver;
    private DeviceOrientationManager deviceOrientationManager;
    /**
     * Stays true until the first landscape report, and until then portrait reports are ignored.
     */
    private boolean isFirstLaunch = true;
    private boolean isFromEpg;
    /**
     * Set from the intent's channel (e.g. "-1" when none was passed) and replaced through
     * handleBackPress(String, long). onBackPressed parses it back to an int, so it must hold a
     * decimal integer.
     */
    private String currentlyPlayingChannelId;
    /**
     * Stays 0 unless handleBackPress(String, long) supplied a value.
     */
    private long currentPlayingDuration;

    public static Intent getIntentFromData(Context context, Options menuOption, String playerType,
                                           int startChannelId, long playerPosition, boolean isFromEpg, boolean isFromAutoPlay) {

        Intent intent = new Intent(context, LivePlayerActivity.class);
        // With picture-in-picture enabled the player gets a fresh task, so the previous screen
        // lives in another task that navigateToPreviousScreen can bring forward.
        if (App.isPipEnabled()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // The Options are wrapped with Parceler, and onCreate unwraps them under the same key. A
        // null option is wrapped as well.
        intent.putExtra(LivePlayerFragment.ARG_OPTION, Parcels.wrap(menuOption));
        intent.putExtra(LivePlayerFragment.ARG_PLAYER_LAYOUT, playerType);
        intent.putExtra(LivePlayerFragment.ARG_CHANNEL, startChannelId);
        intent.putExtra(LivePlayerFragment.ARG_LAST_PLAYED_POS, playerPosition);
        intent.putExtra(LivePlayerFragment.ARG_IS_FROM_EPG, isFromEpg);
        intent.putExtra(LivePlayerFragment.ARG_IS_FROM_AUTO_PLAY, isFromAutoPlay);

        return intent;
    }

    /**
     * The short overloads pass -1 for "no channel" and "no position". Their null option and layout
     * make the fragment fall back to the layout type from app settings.
     */
    public static void startActivity(FragmentActivity activity, int channelId) {
        startActivity(activity, channelId, -1);
    }

    public static void startActivity(FragmentActivity activity, int channelId, long pos) {
        startActivity(activity, null, null, channelId, pos);
    }

    public static void startActivity(FragmentActivity activity, Options menuOption, String playerType) {
        startActivity(activity, menuOption, playerType, -1, -1);
    }

    public static void startActivity(FragmentActivity activity, Options menuOption, String playerType,
                                     int channelId, long pos) {
        startActivity(activity, menuOption, playerType, channelId, pos, -1, false);
    }

    public static void startActivity(FragmentActivity activity, Options menuOption, String playerType,
                                     int channelId, long pos, boolean fromEpg) {
        startActivity(activity, menuOption, playerType, channelId, pos, -1, fromEpg);
    }

    /**
     * A null activity does nothing. The autoplay origin is read from the caller's own fragments
     * before the intent is built.
     */
    public static void startActivity(FragmentActivity activity, Options menuOption, String playerType,
                                     int channelId, long pos, int resultCode, boolean fromEpg) {
        if (activity == null) {
            return;
        }

        Intent startLivePlayerIntent = getIntentFromData(activity, menuOption, playerType, channelId, pos, fromEpg, isFromAutoPlay(activity));
        // Clears stored stream data from an earlier session before the new one starts.
        // onBackPressed writes fresh data when the player closes.
        SharedPreferencesUtils.savePlayingStreamData(null);

        // Only a positive request code uses startActivityForResult. The default -1 from the
        // shorter overloads gives a plain start.
        if (resultCode > 0) {
            activity.startActivityForResult(startLivePlayerIntent, resultCode);

        } else {
            activity.startActivity(startLivePlayerIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Set true here and false in onDestroy, so the flag covers the whole life of the activity.
        SharedPref.getInstance(getApplicationContext()).setIsLivePlayerShowing(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_player);
        binding.appBarLayout.setVisibility(View.GONE);
        isFromEpg = false;
        Intent intent = getIntent();
        Options menuOption = null;
        String playerLayout = null;
        int channelId = -1;
        long position = -1;
        boolean isFromAutoPlay = false;

        // If there are no extras the defaults stay (-1, null, false) and are passed to the
        // fragment as they are. currentlyPlayingChannelId then stays null, which
        // getCurrentPlayingContentChannelId turns into "-1".
        if (intent != null && getIntent().getExtras() != null) {
            Bundle args = getIntent().getExtras();
            channelId = args.getInt(LivePlayerFragment.ARG_CHANNEL, -1);
            playerLayout = args.getString(LivePlayerFragment.ARG_PLAYER_LAYOUT, null);
            menuOption = Parcels.unwrap(args.getParcelable(LivePlayerFragment.ARG_OPTION));
            position = args.getLong(LivePlayerFragment.ARG_LAST_PLAYED_POS, -1);
            isFromEpg = args.getBoolean(LivePlayerFragment.ARG_IS_FROM_EPG);
            isFromAutoPlay = args.getBoolean(LivePlayerFragment.ARG_IS_FROM_AUTO_PLAY);
            currentlyPlayingChannelId = Integer.toString(channelId);
        }

        // onWindowFocusChanged looks the fragment up by this tag.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container,
                LivePlayerFragment.newInstance(menuOption, playerLayout, channelId, position, isFromEpg, isFromAutoPlay),
                CURRENT_FRAGMENT).commit();

        // Reacts only when FINISH_FLAG is true. The running flag is cleared at once instead of
        // waiting for onStop.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getBooleanExtra(FINISH_FLAG, false)) {
                    finish();
                    isLivePlayerRunning = false;
                }
            }
        };

        // Orientation reports go to onScreenOrientationChanged. The manager is enabled in onResume
        // and disabled in onPause.
        deviceOrientationManager = new DeviceOrientationManager(this);
        deviceOrientationManager.addOrientationListener(this::onScreenOrientationChanged);

        // Local registration: only broadcasts sent in this process arrive. The receiver is removed
        // in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                new IntentFilter(FINISH_LIVE_ACTION));
    }


    /**
     * Sends ORIENTATION_CHANGE_ACTION on portrait only after landscape has been seen once.
     * Portrait at launch is ignored, then landscape clears isFirstLaunch, and the next portrait
     * broadcasts. Any other orientation value is ignored.
     */
    private void onScreenOrientationChanged(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Only react to portrait once the player has been in landscape
            if (!isFirstLaunch) {
                handleBackPress();
            }

        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFirstLaunch = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        startedInstanceCount++;
        isLivePlayerRunning = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        wasOnBackPressedCalled = false;

        if (deviceOrientationManager != null) {
            deviceOrientationManager.enable();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (deviceOrientationManager != null) {
            deviceOrientationManager.disable();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        startedInstanceCount--;
        // The flag is true while at least one instance is still started.
        isLivePlayerRunning = startedInstanceCount > 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
        SharedPref.getInstance(getApplicationContext()).setIsLivePlayerShowing(false);
        // The parental PIN state is reset when the player closes, except when it was opened from
        // the EPG.
        if (!this.isFromEpg) {
            AppUtils.setHasInsertedParentalPin(false);
        }
    }

    @Override
    public void onLoadingError(uk.brinerix.template.models.dto.Error error) {

    }

    @Override
    public void setIsLoading(boolean isLoading) {
        // Uses the binding created in onCreate, so callers must not call it before then.
        binding.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        final Fragment f = getSupportFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);
        if (f instanceof LivePlayerFragment) {
            ((LivePlayerFragment) f).onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

        // Back was just pressed, so the user is leaving on purpose and picture-in-picture is
        // skipped.
        if (wasOnBackPressedCalled) {
            return;
        }

        // Picture-in-picture needs API 24 or higher, device support and the app-level setting, all
        // three together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                App.isPipEnabled()) {
            enterPictureInPictureMode();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (!wasInPictureInPicture && isInPictureInPictureMode) {
            wasInPictureInPicture = true;
        }
    }

    /**
     * Entry point for the player fragments: it records what is playing, then follows the normal
     * back path, which saves these values.
     */
    public void handleBackPress(String channelId, long currentDuration) {
        updateCurrentlyPlayingContent(channelId, currentDuration);
        onBackPressed();
    }

    private void updateCurrentlyPlayingContent(String channelId, long currentDuration) {
        this.currentlyPlayingChannelId = channelId;
        this.currentPlayingDuration = currentDuration;
    }

    /**
     * A null id becomes "-1" so the Integer.parseInt call in onBackPressed gets a number.
     */
    private String getCurrentPlayingContentChannelId() {
        String currentChannelId = this.currentlyPlayingChannelId;
        if (currentChannelId == null) {
            currentChannelId = "-1";
        }
        return currentChannelId;
    }

    private long getCurrentPlayingDuration() {
        return this.currentPlayingDuration;
    }

    /**
     * Tells local listeners that the player turned to portrait, with PLAYER_EXIT false. It does
     * not finish this activity itself.
     */
    private void handleBackPress() {
        Intent intent = new Intent(ORIENTATION_CHANGE_ACTION);
        intent.putExtra(PLAYER_EXIT, false);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        // These three flags are set on both branches below.
        wasOnBackPressedCalled = true;
        SharedPref.getInstance(App.getInstance()).setReturningFromFullScreenPlayer(true);
        SharedPref.getInstance(App.getInstance()).setReturningFromFullScreenTabSelectionNeeded(true);
        //Check if we are in picture in picture
        if (wasInPictureInPicture) {
            navigateToPreviousScreen(getApplicationContext());
        } else {
            // Example: after handleBackPress("42", 90000) the saved data is PlayingStreamData(42,
            // 90000). Without that call the channel comes from the intent and the duration is 0.
            int channelId = Integer.parseInt(getCurrentPlayingContentChannelId());
            long duration = getCurrentPlayingDuration();
            SharedPreferencesUtils.savePlayingStreamData(new PlayingStreamData(channelId, duration));
            SharedPreferencesUtils.setOnLivePlayerActivityBackPress(true);
            this.finish();
        }
    }

    /**
     * Checks the caller's fragment in R.id.container. The result is true only for an
     * AutoPlayFragment, and false when none is found.
     */
    private static boolean isFromAutoPlay(FragmentActivity activity) {
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof AutoPlayFragment;
    }

    /**
     * Walks the app's tasks and moves the first task whose base activity is not this player to the
     * front, then always finishes. Below API 23 the loop moves nothing. A null ActivityManager
     * gives an empty list, and a task that has gone away (IllegalStateException) is skipped.
     */
    private void navigateToPreviousScreen(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.AppTask> appTasks = new ArrayList<>();
        if (activityManager != null) {
            appTasks.addAll(activityManager.getAppTasks());
        }
        for (ActivityManager.AppTask appTask : appTasks) {
            try {
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (taskInfo.baseActivity != null) {
                        if (!taskInfo.baseActivity.equals(this.getComponentName())) {
                            appTask.moveToFront();
                            break;
                        }
                    }
                }
            } catch (IllegalStateException e) {
                // Task no longer available, try the next one
            }
        }
        //Finish live player by default
        this.finish();
    }
}
