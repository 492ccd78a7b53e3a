// Stand-in for the Brightcove Player SDK: a video view that plays through the ExoPlayer 2 stand-in
// (no media is decoded). It keeps a playlist and answers the player events on its emitter in a
// player's order, on the main looper: setVideo -> (setVideoStill) -> setSource -> didSetSource ->
// didSetVideo -> bufferingStarted -> bufferingCompleted -> readyToPlay; play -> didPlay -> progress
// every 500 ms -> completed at the video's duration; pause -> didPause; seekTo -> didSeekTo;
// stop -> didStop. Its own handlers are @Default, so a listener can preventDefault() them.
// Captions: the subtitle renditions an HLS source's playlist lists.
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.brightcove.player.captioning.ClosedCaptioningController;
import com.brightcove.player.controller.AudioTracksController;
import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.controller.PlaybackController;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.mediacontroller.MediaControllerConfig;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.EventUtil;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseVideoView extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 500;
    private static final Pattern SUBTITLES = Pattern.compile("^#EXT-X-MEDIA:TYPE=SUBTITLES,.*URI=\"([^\"]+)\"");

    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RenderView renderView;
    private final TextView closedCaptioningView;
    private final ExoPlayerVideoDisplayComponent videoDisplay;
    private final ClosedCaptioningController closedCaptioningController;
    private final AudioTracksController audioTracksController;
    private final PlaybackController playbackController = new PlaybackController();
    private final List<Video> list = new ArrayList<>();
    private int currentIndex = -1;
    private int generation;
    private Video currentVideo;
    private boolean playRequested;
    private boolean readyReported;
    private boolean pausing;
    private BrightcoveMediaController mediaController;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (!isPlaying()) {
                return;
            }
            int duration = getDuration();
            int position = getCurrentPosition();
            // In this stub, completion comes from comparing the playhead with the duration stored
            // in the video's properties. A video whose duration is not positive, such as a live
            // stream or one with no duration, never reaches COMPLETED here. In the real SDK,
            // playback completes when the stream itself ends.
            if (duration > 0 && position >= duration) {
                SimpleExoPlayer player = videoDisplay.getExoPlayer();
                player.setPlayWhenReady(false);
                player.seekTo(duration);
                playRequested = false;
                emit(EventType.PROGRESS, "playheadPosition", duration, "duration", duration);
                emit(EventType.COMPLETED, "video", currentVideo);
                return;
            }
            emit(EventType.PROGRESS, "playheadPosition", position, "duration", duration);
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_READY && !readyReported) {
                readyReported = true;
                emit(EventType.BUFFERING_COMPLETED, "video", currentVideo);
                emit(EventType.READY_TO_PLAY, "video", currentVideo);
                if (playRequested) {
                    beginPlayback();
                }
            }
        }
    };

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderView = new RenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        closedCaptioningView = new TextView(context);
        closedCaptioningView.setVisibility(View.GONE);
        addView(closedCaptioningView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        videoDisplay = new ExoPlayerVideoDisplayComponent(context, eventEmitter);
        closedCaptioningController = new ClosedCaptioningController(this);
        audioTracksController = new AudioTracksController(this);
        registerDefaultHandlers();
    }

    private void emit(String type, Object... keysAndValues) {
        Map<String, Object> properties = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            properties.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        eventEmitter.emit(type, properties);
    }

    private void registerDefaultHandlers() {
        eventEmitter.on(EventType.SET_VIDEO, new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                Video video = (Video) event.properties.get("video");
                Object still = video.getProperties().get(Video.Fields.STILL_IMAGE_URI);
                if (still != null) {
                    emit(EventType.SET_VIDEO_STILL, "video", video, "stillImageUri", still);
                }
                Source source = findSource(video);
                if (source == null) {
                    emit(EventType.ERROR, "video", video, "error", new NoSourceFoundException(),
                            "errorMessage", "No playable source");
                } else {
                    EventUtil.emit(eventEmitter, EventType.SET_SOURCE, video, source);
                }
            }
        });
        eventEmitter.on(EventType.SET_SOURCE, new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                Video video = (Video) event.properties.get("video");
                Source source = (Source) event.properties.get("source");
                handler.removeCallbacks(progress);
                currentVideo = video;
                readyReported = false;
                videoDisplay.openSource(source).addListener(playerListener);
                readCaptions(video, source.getUrl());
                emit(EventType.DID_SET_SOURCE, "video", video, "source", source);
                emit(EventType.DID_SET_VIDEO, "video", video, "source", source);
                emit(EventType.BUFFERING_STARTED, "video", video);
            }
        });
        eventEmitter.on(EventType.PLAY, new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                playRequested = true;
                SimpleExoPlayer player = videoDisplay.getExoPlayer();
                if (player != null && player.getPlaybackState() == Player.STATE_READY) {
                    beginPlayback();
                }
            }
        });
        eventEmitter.on(EventType.PAUSE, new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                playRequested = false;
                SimpleExoPlayer player = videoDisplay.getExoPlayer();
                if (player != null) {
                    player.setPlayWhenReady(false);
                    handler.removeCallbacks(progress);
                    emit(EventType.DID_PAUSE, "video", currentVideo, "playheadPosition", getCurrentPosition());
                }
            }
        });
        eventEmitter.on(EventType.SEEK_TO, new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                Object value = event.properties.get("seekPosition");
                SimpleExoPlayer player = videoDisplay.getExoPlayer();
                if (player != null && value instanceof Number) {
                    player.seekTo(((Number) value).longValue());
                    emit(EventType.DID_SEEK_TO, "video", currentVideo, "seekPosition", ((Number) value).intValue(),
                            "playheadPosition", getCurrentPosition());
                }
            }
        });
        eventEmitter.on(EventType.STOP, new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                playRequested = false;
                handler.removeCallbacks(progress);
                SimpleExoPlayer player = videoDisplay.getExoPlayer();
                if (player != null) {
                    player.setPlayWhenReady(false);
                    player.seekTo(0);
                }
                emit(EventType.DID_STOP, "video", currentVideo);
            }
        });
        eventEmitter.on("setMediaControllerConfig", new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                MediaControllerConfig config = (MediaControllerConfig) event.properties.get("mediaControllerConfig");
                setMediaController(new BrightcoveMediaController(BaseVideoView.this, config));
                emit("controlBarCreated", "brightcoveControlBar", mediaController.getBrightcoveControlBar(),
                        "brightcoveMediaController", mediaController);
            }
        });
        eventEmitter.on("restoreDefaultMediaController", new EventListener() {
            @Override
            @Default
            public void processEvent(Event event) {
                setMediaController(null);
            }
        });
    }

    /** The subtitle renditions an HLS playlist lists (#EXT-X-MEDIA TYPE=SUBTITLES) become the video's caption sources. */
    private void readCaptions(final Video video, final String url) {
        if (url == null || !url.startsWith("http") || video.getProperties().containsKey(ClosedCaptioningController.CAPTION_SOURCES)) {
            return;
        }
        new Thread(() -> {
            final List<String> captions = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    Matcher m = SUBTITLES.matcher(line);
                    if (m.find()) {
                        captions.add(new URL(new URL(url), m.group(1)).toString());
                    }
                }
            } catch (IOException e) {
                return;
            }
            if (!captions.isEmpty()) {
                handler.post(() -> video.getProperties().put(ClosedCaptioningController.CAPTION_SOURCES, captions));
            }
        }, "Captions").start();
    }

    /** The HLS source if there is one, else DASH, else MP4, else any. */
    private static Source findSource(Video video) {
        Source fallback = null;
        for (DeliveryType type : new DeliveryType[]{DeliveryType.HLS, DeliveryType.DASH, DeliveryType.MP4}) {
            SourceCollection collection = video.getSourceCollections().get(type);
            if (collection != null && !collection.getSources().isEmpty()) {
                return collection.getSources().iterator().next();
            }
        }
        for (SourceCollection collection : video.getSourceCollections().values()) {
            if (!collection.getSources().isEmpty()) {
                fallback = collection.getSources().iterator().next();
            }
        }
        return fallback;
    }

    private void beginPlayback() {
        SimpleExoPlayer player = videoDisplay.getExoPlayer();
        int duration = getDuration();
        if (duration > 0 && player.getCurrentPosition() >= duration) {
            player.seekTo(0);
        }
        player.setPlayWhenReady(true);
        emit(EventType.DID_PLAY, "video", currentVideo, "playheadPosition", getCurrentPosition());
        handler.removeCallbacks(progress);
        handler.postDelayed(progress, PROGRESS_INTERVAL_MS);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public ClosedCaptioningController getClosedCaptioningController() {
        return closedCaptioningController;
    }

    public AudioTracksController getAudioTracksController() {
        return audioTracksController;
    }

    public View getClosedCaptioningView() {
        return closedCaptioningView;
    }

    public RenderView getRenderView() {
        return renderView;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public PlaybackController getPlaybackController() {
        return playbackController;
    }

    public BrightcoveMediaController getMediaController() {
        return mediaController;
    }

    /** Replaces the media controller; null removes it. */
    public void setMediaController(BrightcoveMediaController controller) {
        if (mediaController != null && mediaController != controller) {
            mediaController.remove();
        }
        mediaController = controller;
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public List<Video> getList() {
        return list;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Makes the video at the index current; its setVideo event follows on the main looper. */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        final Video video = list.get(index);
        final int expected = generation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (expected == generation && currentIndex >= 0 && list.get(currentIndex) == video) {
                    emit(EventType.SET_VIDEO, "video", video);
                }
            }
        });
    }

    /** Adds a video to the playlist; the first one added to an empty playlist becomes current. */
    public void add(Video video) {
        list.add(video);
        if (currentIndex == -1) {
            setCurrentIndex(list.size() - 1);
        }
    }

    /** Empties the playlist and closes the current source. */
    public void clear() {
        generation++;
        handler.removeCallbacks(progress);
        videoDisplay.release();
        list.clear();
        currentIndex = -1;
        currentVideo = null;
        playRequested = false;
        readyReported = false;
    }

    public void start() {
        emit(EventType.PLAY, "video", currentVideo);
    }

    /** A pause asked for while "pause" is being handled (a listener tearing the player down) is that same pause. */
    public void pause() {
        if (pausing) {
            return;
        }
        pausing = true;
        try {
            emit(EventType.PAUSE, "video", currentVideo);
        } finally {
            pausing = false;
        }
    }

    public void seekTo(int positionMs) {
        emit(EventType.SEEK_TO, "seekPosition", positionMs);
    }

    public boolean isPlaying() {
        SimpleExoPlayer player = videoDisplay.getExoPlayer();
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    /** Duration of the current video in milliseconds; -1 when live or unknown. */
    public int getDuration() {
        return currentVideo == null ? -1 : currentVideo.getDuration();
    }

    public int getCurrentPosition() {
        SimpleExoPlayer player = videoDisplay.getExoPlayer();
        if (player == null) {
            return 0;
        }
        long position = player.getCurrentPosition();
        int duration = getDuration();
        return (int) (duration > 0 ? Math.min(position, duration) : position);
    }

    public int getBufferPercentage() {
        SimpleExoPlayer player = videoDisplay.getExoPlayer();
        int duration = getDuration();
        if (player == null || duration <= 0) {
            return 0;
        }
        return (int) Math.min(100, player.getBufferedPosition() * 100 / duration);
    }
}
