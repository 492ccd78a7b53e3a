/*
 * Plays a short launch animation in a full-screen player, or first shows an API picker, and then
 * hands off to the splash screen activity. onCreate builds the splash intent once from the
 * incoming intent's notification data and keeps it in a field. Every later exit, whether the video
 * ends, the player fails or initSplashScreen is called directly, starts that same intent and
 * finishes this activity. The player view pauses and resumes with the activity lifecycle, and the
 * player callbacks drive playback: initialization loads the animation and readiness resumes it.
 */
package uk.brinerix.template;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.databinding.ActivityLaunchScreenBinding;
import uk.brinerix.template.models.custom.NotificationResponse;
import uk.brinerix.template.mvp.apiPicker.ApiPickerFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;

public class LaunchScreenActivity extends AppCompatActivity implements PlayerCallbacks
{
    private static final String TAG = "LaunchScreenActivity";

    private Intent intent;

    private static boolean isAlive = false;

    ActivityLaunchScreenBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set the orientation of this activity according to the app type
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Create the binding for this activity
        binding = ActivityLaunchScreenBinding.inflate(getLayoutInflater());

        // Add the view to this activity
        setContentView(binding.getRoot());

        Log.d(TAG, "extras: " + getIntent().getExtras());

        NotificationResponse notificationResponse = NotificationResponse.Companion.createNotificationResponse(getIntent());

        BasePresenter.getInstance().determineAdvertisingInfo();

        Log.d(TAG, "action: " + notificationResponse.getAction());

        // Create the intent from the splash screen activity
        intent = SplashScreenActivity.createSplashscreenActivityIntent(LaunchScreenActivity.this, notificationResponse);

        // Check if api picker will be opened or not
        if(App.showApiChooser != null && App.showApiChooser && !notificationResponse.isValidNotification())
        {
            // The picker is reached only when showApiChooser is set and true and the launch did
            // not come from a valid notification; the null check comes first because the && would
            // otherwise unbox a null Boolean and throw.
            showApiPicker();
        }
        else
        {
            // Init the splash screen immediately
            initSplashScreen();
        }
    }

    public void showApiPicker()
    {
        // Show the frame layout
        binding.frameLayout.setVisibility(View.VISIBLE);
        // Hiding the player leaves the picker fragment as the only visible content, and this
        // replace is not added to the back stack.
        binding.playerView.setVisibility(View.GONE);

        // Create the api picker fragment
        ApiPickerFragment apiPickerFragment = ApiPickerFragment.newInstance();

        // Get the FragmentTransaction interface for transactions
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Replace the fragment with the new one
        fragmentTransaction.replace(R.id.frame_layout, apiPickerFragment);

        // Add the replace actions to the transaction
        fragmentTransaction.commit();
    }

    public void lauchScreenInit()
    {
        binding.frameLayout.setVisibility(View.GONE);
        binding.playerView.setVisibility(View.VISIBLE);
        // The player is built with one ExoPlayer setting and is handed this activity, which
        // implements PlayerCallbacks, so onPlayerInitialized, onPlayerReady and onVideoEnded are
        // defined here.
        binding.playerView.createPlayerView(this, this, null, new PlayerSettings[]{
                new BasePlayerSettings(null, PlayerSettings.PlayerType.EXOPLAYER)});
        isAlive = true;

        goFullScreen();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(binding.playerView.isPaused())
        {
            binding.playerView.resume();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        binding.playerView.pause();
    }

    @Override
    public void onBackPressed()
    {
        // popBackStack only queues the pop, and super.onBackPressed still runs afterwards, so the
        // default back handling happens whether or not an entry was popped.
        if(getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            getSupportFragmentManager().popBackStack();
        }

        super.onBackPressed();
    }

    @Override
    public void onPlayerInitialized()
    {
        // The base URL picks the asset: a URL containing vemox plays launch_animation.mp4, any
        // other plays launch_animation_1.mp4, and the path is turned into a file URI string for
        // playVideo.
        File videoFile = new File("//android_asset/" + (ApiUtils.getBaseUrl().contains("vemox") ? "launch_animation.mp4" : "launch_animation_1.mp4"));
        Uri uri = Uri.fromFile(videoFile);
        binding.playerView.playVideo(uri.toString(), null, 0L);
    }

    @Override
    public void onPlayerReady(boolean isLive)
    {
        binding.playerView.resume();
    }

    @Override
    public void onPlayerError(String message)
    {
        initSplashScreen();
    }

    @Override
    public void onVideoEnded()
    {
        initSplashScreen();
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> subtitlesOptions,
                              ArrayList<VideoSettings> audioOptions,
                              ArrayList<VideoSettings> videoOptions) {

    }

    @Override
    public void onAdMarkerListLoaded(List<Long> adMarkerTimeList, List<Integer> adMarkerPercentageList) {

    }

    @Override
    public void onAdBreakStarted() {

    }

    @Override
    public void onAdBreakEnded() {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onServerStoppedStreamingError(String message) {

    }

    public void initSplashScreen()
    {
        // finish removes this activity right after the start, so going back from the splash screen
        // does not return to the animation.
        startActivity(intent);
        finish();
    }

    public void goFullScreen()
    {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);

    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        Log.d(TAG, "on new intent launchscreen activity");
        // Only logs; the new intent is neither stored with setIntent nor used to rebuild the
        // splash intent field, which still reflects the launch intent read in onCreate.
        super.onNewIntent(intent);
    }

    @Override
    public void onAssetChanged() {
    }

    @Override
    public void onNewAsset() {
    }
}
