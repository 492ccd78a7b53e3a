/*
 * Plays the single video URL passed in the ARG_VIDEO_URL extra in a full-screen MultiPlayerView.
 * The activity closes itself when the URL is missing, the video ends, or the player reports an
 * error. Lifecycle callbacks pause, resume and destroy the player, and onResume reapplies the
 * immersive flags each time. The loading view is shown on buffering and hidden when the player is
 * ready. Analytics are sent once the player reports that it is initialized.
 */
package uk.brinerix.template.mvp.player;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel;
import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivitySimplePlayerBinding;
import uk.brinerix.template.mvp.base.BasePresenter;

public class SimplePlayerActivity extends AppCompatActivity implements PlayerCallbacks {

    public static final String ARG_VIDEO_URL = "ARG_VIDEO_URL";
    public static String TAG = "SimplePlayerActivity";

    private ActivitySimplePlayerBinding binding;
    private MultiPlayerView playerView;
    private CrossDeviceResumeAnalyticsViewModel cdrAnalyticsViewModel;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // A missing bundle or a missing extra both give null.
        videoUrl = bundle != null ? bundle.getString(ARG_VIDEO_URL, null) : null;

        // The activity leaves before setContentView, so binding and playerView stay null. That is
        // why the lifecycle methods null-check playerView.
        if (videoUrl == null || videoUrl.isEmpty()) {
            onBackPressed();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_player);

        // Create player
        binding.simplePlayer.createPlayerView(this, this, null, new PlayerSettings[0]);
        this.playerView = binding.simplePlayer;

        // Play Video
        playerView.playVideo(videoUrl,null,0L);

        // Assigned after the player is created and started. If onPlayerInitialized fires during
        // those calls, this field is still null and analytics are skipped.
        cdrAnalyticsViewModel = new ViewModelProvider(this).get(CrossDeviceResumeAnalyticsViewModel.class);
    }

    public void goFullScreen() {
        View decorView = getWindow().getDecorView();
        // Hides the status and navigation bars, lays content out behind them, and uses sticky
        // immersive mode so a swipe shows the bars only briefly.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> subtitlesOptions, ArrayList<VideoSettings> audioOptions, ArrayList<VideoSettings> videoOptions) {

    }

    @Override
    public void onPlayerInitialized() {
        if (cdrAnalyticsViewModel != null)
            cdrAnalyticsViewModel.sendAnalytics(BasePresenter.getInstance().getAccountToken(), "com.brightcove.globi");
    }

    @Override
    public void onPlayerReady(boolean autoPlay) {
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void onBuffering() {
        binding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdBreakStarted() {

    }

    @Override
    public void onAdBreakEnded() {

    }

    @Override
    public void onVideoEnded() {
        // Finishing playback closes the screen, in the same way a player error does below.
        onBackPressed();
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> ms, List<Integer> percentages) {

    }

    @Override
    public void onPlayerError(String specificError) {
        onBackPressed();
    }

    @Override
    public void onServerStoppedStreamingError(String specificError) {

    }

    @Override
    protected void onDestroy() {
        // The player is released on every destroy, unless it was never created because the URL was
        // missing.
        super.onDestroy();
        if (playerView != null)
            playerView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView != null)
            playerView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flags are reapplied on every resume, before the player continues.
        goFullScreen();

        if (playerView != null)
            playerView.resume();
    }

    @Override
    public void onAssetChanged() {
    }

    @Override
    public void onNewAsset() {
    }
}
