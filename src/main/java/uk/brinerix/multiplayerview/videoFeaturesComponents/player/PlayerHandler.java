package uk.brinerix.multiplayerview.videoFeaturesComponents.player;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import uk.brinerix.multiplayerview.data.models.SsaiAdData;
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks;

/**
 * What a player fragment does for the player view: play, pause, seek, report its state, and pick
 * tracks. Declared in Java so that Kotlin callers read the getters as properties. Calls taking
 * applyOnCastSession also act on a running cast session when it is true.
 */
public interface PlayerHandler {

    void createPlayer();

    void destroyPlayer(boolean applyOnCastSession);

    void resizePlayer(int width, int height);

    /** Plays the params set last. */
    void playVideo(boolean applyOnCastSession);

    void playVideo(boolean applyOnCastSession, PlayVideoParams playVideoParams);

    void playVideo(boolean applyOnCastSession, String videoUrl, String videoExtension, long seekTo);

    /** Plays a downloaded video, whose licence is [offlineKey]. */
    void playVideo(boolean applyOnCastSession, String videoUrl, String videoExtension, long seekTo, byte[] offlineKey);

    PlayVideoParams getPlayVideoParams();

    void setPlayVideoParams(PlayVideoParams playVideoParams);

    void pausePlayer(boolean applyOnCastSession);

    void resumePlayer(boolean applyOnCastSession);

    void seekTo(long seekTo);

    boolean isPlaying();

    boolean isPaused();

    boolean isBuffering();

    boolean isSeekingTo();

    boolean isLiveStream();

    boolean isCastSessionAvailable();

    /** In milliseconds. */
    long getVideoDuration();

    /** In milliseconds. */
    long getPlaybackPosition();

    int getBufferedPercentage();

    /** The ad playing now; null (or an empty ad) when none is. */
    SsaiAdData getCurrentAdData();

    /** The ads of the stream, one list per ad pod. */
    List<List<SsaiAdData>> getAdDataList();

    void setMutePlayer(boolean mute);

    /** Handles a tap on the player; true when it was used. */
    boolean playerViewClick();

    void setPlayerViewTouchListener(View.OnTouchListener onTouchListener);

    void setControlsAvailable(boolean available);

    boolean getHasAudioTracks();

    boolean getHasSubtitles();

    boolean getHasVideoQuality();

    boolean isSubtitlesEnabled();

    void showSubtitles(boolean show);

    void showAudioLanguageDialog(PlayerSettingsCallbacks callbacks);

    void showSubtitlesLanguageDialog(PlayerSettingsCallbacks callbacks);

    void selectAudioTrack(FragmentActivity activity, VideoSettings format);

    void selectSubtitleTrack(FragmentActivity activity, VideoSettings format);

    void selectVideoTrack(FragmentActivity activity, VideoSettings format);

    void findClosedCaptionMargin();

    /** Moves the captions up by [bottomOffset] pixels, e.g. above the player controls. */
    void moveClosedCaptionToVisibleSpace(int bottomOffset);

    void restoreClosedCaptionMargin();
}
