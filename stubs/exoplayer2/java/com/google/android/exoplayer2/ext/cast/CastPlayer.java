// Stand-in for the ExoPlayer 2 Cast extension (old API): a Player that drives the RemoteMediaClient of the current Cast session. It follows
// the CastContext's session manager, reports session availability and turns the receiver's media
// status into player state changes.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CastPlayer implements Player {
    private final SessionManager sessionManager;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final StatusListener statusListener = new StatusListener();
    private RemoteMediaClient remoteMediaClient;
    private SessionAvailabilityListener sessionAvailabilityListener;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;

    public CastPlayer(CastContext castContext) {
        sessionManager = castContext.getSessionManager();
        sessionManager.addSessionManagerListener(statusListener, CastSession.class);
        CastSession session = sessionManager.getCurrentCastSession();
        setRemoteMediaClient(session != null ? session.getRemoteMediaClient() : null);
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    public PendingResult<RemoteMediaClient.MediaChannelResult> loadItem(MediaQueueItem item, long positionMs) {
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.queueLoad(new MediaQueueItem[]{item}, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF,
                positionMs, null);
    }

    public PendingResult<RemoteMediaClient.MediaChannelResult> addItems(MediaQueueItem... items) {
        if (remoteMediaClient == null) {
            return null;
        }
        return remoteMediaClient.queueInsertItems(items, MediaQueueItem.INVALID_ITEM_ID, null);
    }

    private void setRemoteMediaClient(RemoteMediaClient client) {
        if (remoteMediaClient == client) {
            return;
        }
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(statusListener);
        }
        remoteMediaClient = client;
        if (client != null) {
            client.registerCallback(statusListener);
            if (sessionAvailabilityListener != null) {
                sessionAvailabilityListener.onCastSessionAvailable();
            }
            updateState();
        } else if (sessionAvailabilityListener != null) {
            sessionAvailabilityListener.onCastSessionUnavailable();
        }
    }

    /**
     * Only playbackState and playWhenReady are refreshed here; ExoPlayer's CastPlayer also updates
     * its timeline, tracks and repeat mode from each media status.
     */
    private void updateState() {
        int state = STATE_IDLE;
        boolean play = playWhenReady;
        if (remoteMediaClient != null) {
            switch (remoteMediaClient.getPlayerState()) {
                case MediaStatus.PLAYER_STATE_PLAYING:
                    state = STATE_READY;
                    play = true;
                    break;
                case MediaStatus.PLAYER_STATE_PAUSED:
                    state = STATE_READY;
                    play = false;
                    break;
                case MediaStatus.PLAYER_STATE_BUFFERING:
                case MediaStatus.PLAYER_STATE_LOADING:
                    state = STATE_BUFFERING;
                    break;
                default:
                    state = STATE_IDLE;
                    break;
            }
        }
        if (state != playbackState || play != playWhenReady) {
            playbackState = state;
            playWhenReady = play;
            for (EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (remoteMediaClient == null) {
            return;
        }
        if (playWhenReady) {
            remoteMediaClient.play();
        } else {
            remoteMediaClient.pause();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        // Listeners get no onPositionDiscontinuity here; ExoPlayer's CastPlayer reports the seek
        // to them.
        if (remoteMediaClient != null) {
            remoteMediaClient.seek(positionMs);
        }
    }

    @Override
    public long getDuration() {
        return remoteMediaClient == null ? C.TIME_UNSET : remoteMediaClient.getStreamDuration();
    }

    @Override
    public long getCurrentPosition() {
        // Without a client this stub gives 0; ExoPlayer's CastPlayer returns the last position it
        // was told.
        return remoteMediaClient == null ? 0 : remoteMediaClient.getApproximateStreamPosition();
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public void release() {
        sessionManager.removeSessionManagerListener(statusListener, CastSession.class);
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(statusListener);
        }
        remoteMediaClient = null;
        listeners.clear();
    }

    private final class StatusListener extends RemoteMediaClient.Callback implements SessionManagerListener<CastSession> {
        @Override
        public void onStatusUpdated() {
            updateState();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            setRemoteMediaClient(session.getRemoteMediaClient());
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            setRemoteMediaClient(session.getRemoteMediaClient());
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            setRemoteMediaClient(null);
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            setRemoteMediaClient(null);
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }
    }
}
