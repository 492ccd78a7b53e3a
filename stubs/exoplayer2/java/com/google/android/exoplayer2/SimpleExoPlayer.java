// Stand-in for ExoPlayer 2 (old API): a plain renderer that decodes nothing. Once prepared with a media source it buffers
// briefly, becomes ready and then advances its position on the device clock while playWhenReady
// is set. The length of the media is not known (C.TIME_UNSET), so it never ends by itself.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private static final long BUFFERING_MS = 300;
    private static final int[] RENDERER_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final TrackSelector trackSelector;
    private MediaSource mediaSource;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long anchorRealtimeMs;
    private int videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private final Runnable becomeReady = new Runnable() {
        @Override
        public void run() {
            setState(STATE_READY);
        }
    };

    SimpleExoPlayer(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** A null source leaves the player idle: there is nothing to render. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        handler.removeCallbacks(becomeReady);
        this.mediaSource = mediaSource;
        if (resetPosition) {
            positionMs = 0;
        }
        if (mediaSource == null) {
            setState(STATE_IDLE);
            return;
        }
        setState(STATE_BUFFERING);
        handler.postDelayed(becomeReady, BUFFERING_MS);
    }

    public void stop() {
        handler.removeCallbacks(becomeReady);
        positionMs = getCurrentPosition();
        mediaSource = null;
        setState(STATE_IDLE);
    }

    private void setState(int newState) {
        positionMs = getCurrentPosition();
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        if (state == newState) {
            return;
        }
        state = newState;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        positionMs = getCurrentPosition();
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        if (state == STATE_READY && playWhenReady) {
            return positionMs + SystemClock.elapsedRealtime() - anchorRealtimeMs;
        }
        return positionMs;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** Nothing is buffered ahead of the playhead. */
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    /**
     * Always 0 here; ExoPlayer works it out from the buffered position and the duration, which
     * also gives 0 while the duration is unset.
     */
    public int getBufferedPercentage() {
        return 0;
    }

    /**
     * A fixed video, audio, text list here; ExoPlayer returns the track type of each renderer it
     * actually built.
     */
    public int getRendererType(int index) {
        return RENDERER_TYPES[index];
    }

    /**
     * Only stored here; ExoPlayer also passes the mode on to its video renderers.
     */
    public void setVideoScalingMode(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
    }

    public int getVideoScalingMode() {
        return videoScalingMode;
    }

    @Override
    public void release() {
        handler.removeCallbacks(becomeReady);
        listeners.clear();
        mediaSource = null;
        playWhenReady = false;
        state = STATE_IDLE;
    }
}
