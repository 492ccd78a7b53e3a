/*
 * Builds a MultiPlayerView inside a Robolectric FragmentActivity, after installing the app
 * settings from PlayerSettingsRulesTest with the view's own player type, then plays a URL and
 * checks the outcome. Fragment and playback work is posted to the main looper, so each test
 * advances it by idling or by moving the clock two seconds forward.
 */
package uk.brinerix.multiplayerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.BrightcovePlayerFragment;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer.ExoPlayerFragment;

/** The player view plays a stream through the player its settings choose. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiPlayerViewPlaybackTest {

    private MultiPlayerView playerView(PlayerSettings.PlayerType viewPlayer) {
        PlayerSettingsRulesTest.AppSettings app = new PlayerSettingsRulesTest.AppSettings();
        // The settings singleton must be filled before the view exists; each call replaces it, and
        // one object serves all five roles.
        MultiPlayerViewSettings.INSTANCE.setupMultiPlayerViewSettings(app, app, app, app, app, context -> context);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MultiPlayerView view = new MultiPlayerView(activity);
        activity.setContentView(view);
        // A null scale type falls back to the app's, while the player type given here overrides
        // the app's BRIGHTCOVE default.
        view.createPlayerView(activity, null, null, new BasePlayerSettings(null, viewPlayer));
        // Lets the fragment the view adds for its player be committed, so getCurrentFragment can
        // return it.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void exoPlayerViewPlaysTheStream() {
        MultiPlayerView view = playerView(PlayerSettings.PlayerType.EXOPLAYER);
        assertTrue(view.getCurrentFragment() instanceof ExoPlayerFragment);

        view.playVideo("https://host/videos/1.mp4", "mp4", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Resume is asked for only after the media had two seconds to prepare; isPlaying is
        // checked after two more.
        view.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(view.isPlaying());
    }

    @Test
    public void brightcovePlayerViewPlaysTheStream() {
        MultiPlayerView view = playerView(PlayerSettings.PlayerType.BRIGHTCOVE);
        assertTrue(view.getCurrentFragment() instanceof BrightcovePlayerFragment);

        view.playVideo("https://host/videos/1.m3u8", "m3u8", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(view.getPlayVideoParams() instanceof BrightcovePlayVideoParams);
        assertEquals("https://host/videos/1.m3u8", view.getPlayVideoParams().getVideoStreamURL());
        assertTrue(view.isPlaying());
    }

    @Test
    public void everyPlayerCallbacksObserverHearsOfTheNewAsset() {
        MultiPlayerView view = playerView(PlayerSettings.PlayerType.BRIGHTCOVE);
        java.util.List<Object> told = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Two distinct proxies serve as observers. Their handler logs onNewAsset calls and
            // answers hashCode and equals by identity, so a collection holding both can tell them
            // apart; every other method returns null.
            view.getCurrentFragment().getPlayerCallbacksObservers().add((uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks) java.lang.reflect.Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[]{uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks.class}, (proxy, method, args) -> {
                        if (method.getName().equals("onNewAsset")) told.add(proxy);
                        return method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                                : method.getName().equals("equals") ? (Object) (proxy == args[0]) : null;
                    }));
        }
        view.playVideo("https://host/videos/1.m3u8", "m3u8", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The set drops repeats, so a size of 2 means both proxies were called at least once.
        assertEquals("each observer told once", 2, new java.util.HashSet<>(told).size());
    }

    @Test
    public void brightcoveResumeSeekWhileHiddenTurnsAdsBackOn() {
        MultiPlayerView view = playerView(PlayerSettings.PlayerType.BRIGHTCOVE);
        BrightcovePlayerFragment fragment = (BrightcovePlayerFragment) view.getCurrentFragment();
        // Capping the fragment at STARTED keeps it below RESUMED, as when the player is not in
        // front; commitNow applies the cap before playVideo runs.
        fragment.getParentFragmentManager().beginTransaction().setMaxLifecycle(fragment, androidx.lifecycle.Lifecycle.State.STARTED).commitNow();
        // The last argument, 5000 ms, is the position playback should resume from.
        view.playVideo("https://host/videos/1.m3u8", "m3u8", 5000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("seeked to the resume point", 5000L, view.getPlaybackPosition());
        assertTrue("ads on again", !fragment.getPlayerView().getPlaybackController().isAdsDisabled());
    }
}
