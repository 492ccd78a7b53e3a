/*
 * Exercises the settings contract between the app and the player library. AppSettings answers
 * every settings interface with fixed values, and setUp installs one instance as all five
 * providers of the MultiPlayerViewSettings singleton. The tests then check three things: which
 * play-parameter class the app's player type selects, how a BasePlayerSettings fills its unset
 * fields from the app, and how the two companion download presets relate to the app's download
 * rules.
 */
package uk.brinerix.multiplayerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uk.brinerix.analytics.Analytics;
import uk.brinerix.multiplayerview.customProperties.AppProperties;
import uk.brinerix.multiplayerview.data.models.VideoData;
import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams;
import uk.brinerix.multiplayerview.data.models.videoParams.ExoplayerPlayVideoParams;
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams;
import uk.brinerix.multiplayerview.data.repositories.VideoDataRepository;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.CastSettings;
import uk.brinerix.multiplayerview.settings.DownloadSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;

/** Settings the app hands to the player library, and the player they choose. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerSettingsRulesTest {

    /** Stands for the app, which implements all the settings interfaces. */
    public static class AppSettings implements AppProperties, PlayerSettings, CastSettings, DownloadSettings, VideoDataRepository {
        /**
         * Mutable so setUp can choose the player type; getCurrentPlayerType reads it on each call.
         */
        PlayerType playerType = PlayerType.BRIGHTCOVE;

        @Override public String getName() { return "Globi"; }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public String getDeviceId_2() { return "device"; }
        @Override public String getAppLanguage() { return "en"; }
        @Override public String getApplicationId() { return "com.brightcove.globi"; }
        @Override public Analytics getAnalytics() { return null; }
        @Override public ScaleType getScaleType() { return ScaleType.FIT_CENTER; }
        @Override public PlayerType getCurrentPlayerType() { return playerType; }
        @Override public String getPlaybackEnv() { return "prod"; }
        @Override public boolean isCastEnabled() { return false; }
        @Override public boolean isDownloadEnabled() { return true; }
        @Override public boolean isDownloadWifiOnly() { return true; }
        @Override public boolean getEnabledSubtitles() { return true; }
        @Override public boolean getAutoDeleteAfterWatched() { return false; }
        @Override public long getMaxPeriod() { return 1000L; }
        @Override public boolean getDeleteExpiredVideos() { return false; }
        @Override public long getMaxAssets() { return 1000L; }
        @Override public boolean getUseVideoFeaturesAdapter() { return false; }
        /**
         * Hands the same VideoData straight back before returning, so callers see neither a delay
         * nor a change.
         */
        @Override public void fetchVideoData(VideoData videoData, Function1<? super VideoData, Unit> onResult) { onResult.invoke(videoData); }
    }

    private AppSettings setUp(PlayerSettings.PlayerType playerType) {
        AppSettings app = new AppSettings();
        app.playerType = playerType;
        // Installing replaces the singleton's providers, so each test's setUp decides the state
        // its checks see; the last argument passes the context through unchanged.
        MultiPlayerViewSettings.INSTANCE.setupMultiPlayerViewSettings(app, app, app, app, app, context -> context);
        return app;
    }

    @Test
    public void playParamsFollowTheAppsPlayerType() {
        setUp(PlayerSettings.PlayerType.BRIGHTCOVE);
        // The class of the result follows the installed player type: BRIGHTCOVE here gives
        // BrightcovePlayVideoParams.
        PlayVideoParams brightcove = PlayVideoParams.createPlayVideoParams(null, "https://host/v/master.m3u8");
        assertTrue(brightcove instanceof BrightcovePlayVideoParams);
        // With null passed in, the extension read back is m3u8, the ending of the URL above.
        assertEquals("m3u8", brightcove.getVideoExtension(null));

        setUp(PlayerSettings.PlayerType.EXOPLAYER);
        assertTrue(PlayVideoParams.createPlayVideoParams(null, "https://host/v.mp4") instanceof ExoplayerPlayVideoParams);
        // With no arguments there is nothing to play, and the factory returns null.
        assertNull("nothing to play", PlayVideoParams.createPlayVideoParams());
    }

    @Test
    public void viewSettingsFallBackToTheApps() {
        setUp(PlayerSettings.PlayerType.BRIGHTCOVE);
        // A null field means the app's value is used: this one sets only the player type, so its
        // scale type comes from the app's FIT_CENTER.
        BasePlayerSettings launchScreen = new BasePlayerSettings(null, PlayerSettings.PlayerType.EXOPLAYER);
        assertEquals(PlayerSettings.PlayerType.EXOPLAYER, launchScreen.getCurrentPlayerType());
        assertEquals(PlayerSettings.ScaleType.FIT_CENTER, launchScreen.getScaleType());

        // The opposite case: the scale type is its own, while the player type and the playback
        // environment come from the app.
        BasePlayerSettings listing = new BasePlayerSettings(PlayerSettings.ScaleType.CENTER_CROP, null);
        assertEquals(PlayerSettings.PlayerType.BRIGHTCOVE, listing.getCurrentPlayerType());
        assertEquals(PlayerSettings.ScaleType.CENTER_CROP, listing.getScaleType());
        assertEquals("prod", listing.getPlaybackEnv());
    }

    @Test
    public void downloadSettingsKeepTheAppsRules() {
        setUp(PlayerSettings.PlayerType.BRIGHTCOVE);
        // This preset turns the adapter on although the app answers false, yet keeps the app's
        // Wi-Fi-only rule and its maximum period of 1000.
        DownloadSettings adapter = DownloadSettings.Companion.getEnabledVideoFeaturesAdapterDownloadSettings();
        assertTrue(adapter.getUseVideoFeaturesAdapter());
        assertTrue(adapter.isDownloadWifiOnly());
        assertEquals(1000L, adapter.getMaxPeriod());
        // The disabling preset leaves the adapter off.
        assertFalse(DownloadSettings.Companion.getDisableDownloadsFeaturesSettings().getUseVideoFeaturesAdapter());
    }
}
