package com.brightcove.cast.controller;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.brightcove.cast.DefaultSessionManagerListener;
import com.brightcove.cast.R;
import com.brightcove.cast.model.CustomData;
import com.brightcove.cast.util.CastMediaUtil;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.mediacontroller.MediaControllerConfig;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.PlaybackLocation;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.EventUtil;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This helper class manages Google Cast events and directs media loading to the Cast device.
 */
@Emits(events = { "setMediaInfo",
                  "addMediaInfo",
                  "setMediaControllerConfig",
                  "removeVideoStill",
                  "setVideoStill",
                  "setSource",
                  "pause",
                  "stop",
                  "play",
                  "restoreDefaultMediaController" })
@ListensFor(events = { "completed",
                       "didSeekTo",
                       "didSetVideo",
                       "progress",
                       "setSource",
                       "play",
                       "controlBarCreated",
                       "castSessionStarted",
                       "castSessionEnded",
                       "activityStarted" })
public class BrightcoveCastMediaManager extends AbstractComponent
{
    private final static String TAG = BrightcoveCastMediaManager.class.getSimpleName();

    // The current video being played
    private Video currentVideo;

    // The current source being played
    private Source currentSource;
    
    private boolean sessionAvailable;
    
    // MediaInfo loaded on the cast device when the last session was ending
    private MediaInfo lastMediaInfoPlaying;
    
    private boolean mIsQueuingSupported;

    // Reference to app context for retrieving assets, etc
    private final Context mAppContext;
    
    // Last known playhead position of the local player
    private int playheadPosition;
    
    private BrightcoveMediaController mBrightcoveMediaController;
    
    private MediaControllerConfig mMediaControllerConfig;

    // Custom Data to be sent to the cast device
    private CustomData mCustomData;
    private boolean mIsCustomDataEnabled;
  
    // Whether the current video is loaded on the cast device automatically when a session starts
    private boolean autoCastIfPlaying;

    private CastPlayer castPlayer;
    
    /**
     * @param context Context to be used
     * @param eventEmitter EventEmitter to be associated with the object
     */
    public BrightcoveCastMediaManager(Context context, EventEmitter eventEmitter) {
        this(context, eventEmitter, null);
    }

    /**
     * @param context Context to be used
     * @param eventEmitter EventEmitter to be associated with the object
     * @param defaultMediaControllerConfig default configuration used to launch the media controller in the cast device
     */
    public BrightcoveCastMediaManager(Context context,
                                      EventEmitter eventEmitter,
                                      MediaControllerConfig defaultMediaControllerConfig) {

        super(eventEmitter);
        // The application context is kept so this manager does not hold on to an Activity.
        mAppContext = context.getApplicationContext();

        // When no configuration is given, the cast layout with touch consumption is used.
        if (defaultMediaControllerConfig != null) {
            mMediaControllerConfig = defaultMediaControllerConfig;
        } else {
            mMediaControllerConfig = createDefaultMediaControllerConfig();
        }
        
        setupEventListeners();
        
        // Auto-casting is on by default.
        autoCastIfPlaying = true;
    }
    
    private DefaultSessionManagerListener defaultSessionManagerListener = new DefaultSessionManagerListener() {

        @Override
        public void onSessionEnding(Session session) {
            // Taken while the session is still alive, because its RemoteMediaClient is needed to
            // read the loaded media. onConnectionUnavailable later compares this snapshot with the
            // local video to decide whether to carry the remote position back.
            lastMediaInfoPlaying = getCurrentLoadedMediaInfo();
        }
    };
    
    // With a session, the video still and remote controller are shown. Without one, both are
    // removed and the local controller is restored.
    public void updateBrightcoveMediaController(boolean session) {
        if (session) {
            setVideoStillIfAvailable();
            setupRemoteController();
        } else {
            eventEmitter.emit("removeVideoStill");
            resetToLocalController();
        }
    }
    
    public boolean isAutoCastIfPlaying() {
        return autoCastIfPlaying;
    }
    
    /**
     * If set to <strong>true</strong>, when video is cast, check if the video is playing
     * @param autoCastIfPlaying
     */
    public void setAutoCastIfPlaying(boolean autoCastIfPlaying) {
        this.autoCastIfPlaying = autoCastIfPlaying;
    }
    
    /**
     * Custom data to be added to castMediaInfo on Cast load events
     * @param customData Instance of CustomData object
     */
    public void setCustomData(CustomData customData) {
        this.mCustomData = customData;
    }
    
    
    /**
     * 
     * @return CustomData instance
     */
    public CustomData getCustomData() {
        return mCustomData;
    }
    
    /**
     * Enable/Disable custom data to be sent to cast device (default false)
     * @param enabled <code>true</code> or <code>false</code>
     */
    public void enableCustomData(boolean enabled) {
        mIsCustomDataEnabled = enabled;
    }
    
    /**
     * Set whether queuing is supported or not. If not queuing options will not be shown (default false)
     * @param isQueuingSupported <code>true</code> or <code>false</code>
     */
    public void setQueueingSupported(boolean isQueuingSupported) {
        mIsQueuingSupported = isQueuingSupported;
    }
    
    /**
     * 
     * @return <code>true</code> if custom data is enabled
     */
    public boolean isCustomDataEnabled() {
        return mIsCustomDataEnabled;
    }
    
    public boolean isSessionAvailable() {
        return sessionAvailable;
    }
    
    /**
     * Load media info on cast device
     */
    protected void loadMediaInfo() {
        if (!isSessionAvailable()) {
            return;
        }
        
        MediaInfo mediaInfo = createMediaInfo();
        if (mediaInfo != null) {
            // The remote controller is set up only when a MediaInfo could be built from the
            // current video and source.
            updateBrightcoveMediaController(true);
            loadMediaInfo(mediaInfo);
        } else {
            Log.e(TAG, "Media Queue Item is null");
        }
    }

    /**
     * Load media info on cast device
     */
    protected void loadMediaInfo(MediaInfo mediaInfo) {
        if (!isSessionAvailable()) {
            return;
        }
        
        // Without an explicit start time, the last local playhead position is used.
        loadMediaInfo(mediaInfo, playheadPosition);
    }

    /**
     * Load media info on cast device
     */
    protected void loadMediaInfo(MediaInfo mediaInfo, long startTime) {
        if (!isSessionAvailable()) {
            return;
        }
        
        Map<String, Object> properties = new HashMap<>();
        properties.put("castMediaInfo", mediaInfo);
        properties.put("playheadPosition", startTime);
        eventEmitter.emit("setMediaInfo", properties);
    }

    /**
     * Add media info
     */
    protected void addMediaInfo() {
        if (!isSessionAvailable()) {
            return;
        }

        MediaInfo mediaInfo = createMediaInfo();
        if (mediaInfo != null) {
            addMediaInfo(mediaInfo);
        } else {
            Log.e(TAG, "Media Queue Item is null");
        }
    }

    /**
     * Add media info
     */
    protected void addMediaInfo(MediaInfo mediaInfo) {
        if (!isSessionAvailable()) {
            return;
        }

        Map<String, Object> properties = new HashMap<>();
        properties.put("castMediaInfo", mediaInfo);
        eventEmitter.emit("addMediaInfo", properties);
    }

    /**
     * If a connection is available subscribe to SessionManagerListener events
     */
    protected void onConnectionAvailable(Event event) {
    	// Added on every session start and removed again in onConnectionUnavailable, so the ending
    	// snapshot is only taken while casting.
    	setSessionManagerListener();
        
        Map<String, Object> properties = event.getProperties();
        Object objectCastPlayer = properties.get("castPlayer");
        // Only replaced when the event carries a CastPlayer, so a previous session's player is
        // otherwise kept.
        if (objectCastPlayer instanceof CastPlayer) {
            castPlayer = (CastPlayer) objectCastPlayer;
        }

        // If loaded, pause.
        eventEmitter.emit("pause");

        // Stop the local player in the background.
        eventEmitter.emit("stop");
        
    }

    /**
     * When the server is no longer connected, stop listening for events and
     * load the video in the local player.
     */
    protected void onConnectionUnavailable(Event event) {
        // get the current video timecode from the remote media
        boolean playWhenReadyCasting = castPlayer!= null && castPlayer.getPlayWhenReady();
        long currentPositionCasting = 0;
        // Do not sync playback position when media has changed
        if (isCurrentSourceEqualsLastMediaInfo() && castPlayer!= null) {
            currentPositionCasting = castPlayer.getContentPosition();
        }
        
        // Effectively final copies so the lambda below can capture them.
        final long currentPosition = currentPositionCasting;
        final boolean playWhenReady = playWhenReadyCasting;
        // When the video is loaded on the player, seek to the correct position set the playout status
        eventEmitter.once("didSetVideo", event1 -> {
            // If we're not at the beginning, seek to the last point.
            if (currentPosition > 0) {
                // A position of 0 needs no seek, because the reloaded video already starts there.
                eventEmitter.emit("seekTo", Collections.singletonMap("seekPosition", currentPosition));
            }

            // If the remote player was playing, play.
            if (playWhenReady) {
                eventEmitter.emit("play");
            }
        });
        // Removed only after the once listener is registered. The snapshot in lastMediaInfoPlaying
        // has already been used above.
        unsetSessionManagerListener();

        // Without a known video and source, nothing is reloaded locally.
        if (currentVideo != null && currentSource != null) {
            EventUtil.emit(eventEmitter, "setSource", currentVideo, currentSource);
        }
     }
    
    private boolean isCurrentSourceEqualsLastMediaInfo() {
        
        if (lastMediaInfoPlaying != null && currentVideo != null) {
            Log.d("MEDIAINFO", "currentSource URL:" + currentSource.getUrl());
            Log.d("MEDIAINFO", "MediaInfo ContentId:" + lastMediaInfoPlaying.getContentId());
            return doesContentIdMatchVideoId(lastMediaInfoPlaying, currentVideo) || doesContentIdMatchAnyCurrentVideoSource(lastMediaInfoPlaying, currentVideo);
        }
        return false;
    }

    /**
     * Use this to compare the MediaInfo content ID with the Video ID 
     * @param mediaInfo to be compared
     * @param video to be compared
     * @return <code>true</code> if content ID and Video ID are the same
     */
    boolean doesContentIdMatchVideoId(final MediaInfo mediaInfo, final Video video){

        final String videoId = video.getId();
        final String mediaInfoContentId = mediaInfo.getContentId();

        // Empty or missing IDs never match, even when both sides are empty.
        return !TextUtils.isEmpty(videoId)
                && !TextUtils.isEmpty(mediaInfoContentId) 
                && videoId.equals(mediaInfoContentId);
    }
    
    /**
     * In case content ID cannot be matched to the Video ID, this method tries to match it with any video source URL in the current video object
     * @param mediaInfo to be compared
     * @param video to be compared
     * @return <code>true</code> if content ID matches any video source URL
     */
    boolean doesContentIdMatchAnyCurrentVideoSource(final MediaInfo mediaInfo, final Video video) {
        final String mediaInfoContentId = mediaInfo.getContentId();
        boolean areMediaInfoAndVideoCompatible = false;

        if (!TextUtils.isEmpty(mediaInfoContentId)) {
            Map<DeliveryType, SourceCollection> sourceCollections = video.getSourceCollections();
            // Once a match is found the result stays true. The break leaves only the inner loop.
            for (DeliveryType type : sourceCollections.keySet()) {
                SourceCollection sourceCollection = sourceCollections.get(type);
                if (sourceCollection != null) {
                    for (Source source : sourceCollection.getSources()) {
                        if (areUrlsEqual(mediaInfoContentId, source.getUrl())) {
                            areMediaInfoAndVideoCompatible = true;
                            break;
                        }
                    }
                }
            }
        }

        return areMediaInfoAndVideoCompatible;
    }

    // Only host and path are compared, so a different scheme, port, query or fragment still counts
    // as equal. This lets a receiver content ID match a source URL whose query parameters differ.
    boolean areUrlsEqual(final String mediaInfoContentId, final String videoUrl) {
        boolean areHostAndPathEqual = false;
        if (!TextUtils.isEmpty(mediaInfoContentId) && !TextUtils.isEmpty(videoUrl)){
            try {
                final Uri mediaInfoContentIdUri = Uri.parse(mediaInfoContentId);
                final String mediaInfoContentIdHost = mediaInfoContentIdUri.getHost();
                final String mediaInfoContentIdPath = mediaInfoContentIdUri.getPath();

                final Uri videoUrlUri = Uri.parse(videoUrl);
                final String videoUrlHost = videoUrlUri.getHost();
                final String videoUrlPath = videoUrlUri.getPath();

                // A URL without a host, such as a relative path, never matches.
                areHostAndPathEqual = mediaInfoContentIdHost != null
                        && mediaInfoContentIdPath != null
                        && mediaInfoContentIdHost.equals(videoUrlHost)
                        && mediaInfoContentIdPath.equals(videoUrlPath);
            } catch (Exception exception){
                // Any parse failure is treated as "not equal" rather than propagated.
                Log.w(TAG, "An error occurred when comparing urls", exception);
            }
        }
        return areHostAndPathEqual;
    }
    
    /**
     * Call this method to replace the default Media Controller with the Cast Media Controller
     */
    protected void setupRemoteController() {
        // Get the mediaControllerConfig
        Map<String, Object> properties = new HashMap<>();
        properties.put("mediaControllerConfig", mMediaControllerConfig);
        eventEmitter.emit("setMediaControllerConfig", properties);

        // Only the next controlBarCreated is handled. The cast buttons are wired only if the
        // session is still up when the bar arrives.
        eventEmitter.once("controlBarCreated", event -> {
            Object objectControlBar = event.getProperties().get("brightcoveControlBar");
            if (objectControlBar instanceof BrightcoveControlBar) {
                if (isSessionAvailable()) {
                    setupBrightcoveControlBar((BrightcoveControlBar) objectControlBar);    
                }
            }
            
            Object objectMediaController = event.getProperties().get("brightcoveMediaController");
            if (objectMediaController instanceof BrightcoveMediaController) {
                mBrightcoveMediaController = (BrightcoveMediaController) objectMediaController;
                // The controller stays visible while casting. resetToLocalController re-enables
                // hiding.
                mBrightcoveMediaController.setHideControllerEnable(false);
            }
        });
    }

    /**
     * Reset the controller state to how it was before the remote controller was set up
     */
    protected void resetToLocalController() {
        if (mBrightcoveMediaController != null) {
            mBrightcoveMediaController.setHideControllerEnable(true);
            // Cleared so a second reset does not touch a controller that is no longer in use.
            mBrightcoveMediaController = null;
        }
        // Emitted even when no remote controller was captured, so the default controller is always
        // restored.
        eventEmitter.emit("restoreDefaultMediaController");
    }
    
    /**
     * Shows the current video's still image, if any, for remote playback
     */
    private void setVideoStillIfAvailable() {
        if (currentVideo != null) {
            Map<String, Object> videoProperties = currentVideo.getProperties();
            Object objectVideoStill = videoProperties.get("stillImageUri");
            Map<String, Object> setVideoStillProperties = new HashMap<>();
            // The still image is added only when it is a java.net.URI. playbackLocation is always
            // sent.
            if (objectVideoStill instanceof URI) {
                setVideoStillProperties.put("video_still", (URI) objectVideoStill);
            }
            setVideoStillProperties.put("playbackLocation", PlaybackLocation.REMOTE);
            eventEmitter.emit("setVideoStill", setVideoStillProperties);
        }
    }

    /**
     * Attach the SessionManagerListener to the current session
     */
    private void setSessionManagerListener() {
        CastContext.getSharedInstance(mAppContext).getSessionManager()
                .addSessionManagerListener(defaultSessionManagerListener);
    }

    /**
     * Remove the SessionManagerListener from the current session
     */
    private void unsetSessionManagerListener() {
        CastContext.getSharedInstance(mAppContext).getSessionManager()
                .removeSessionManagerListener(defaultSessionManagerListener);
    }
    
    private MediaInfo getCurrentLoadedMediaInfo() {
        MediaInfo mediaInfo = null;
        if (isSessionAvailable()) {
            CastContext castContext = CastContext.getSharedInstance(mAppContext);

            RemoteMediaClient remoteMediaClient = null;

            SessionManager sessionManager = castContext.getSessionManager();
            CastSession castSession = sessionManager.getCurrentCastSession();
            if (castSession != null) {
                remoteMediaClient = castSession.getRemoteMediaClient();
            }

            if (remoteMediaClient != null) {
                mediaInfo = remoteMediaClient.getMediaInfo();
                Log.w("MEDIAINFO", "Media Info:" + mediaInfo);
                if (mediaInfo != null) {
                    Log.w("MEDIAINFO", "Media Info ID:" + mediaInfo.getContentId());
                    Log.w("MEDIAINFO", "Media Info Custom Data:" + mediaInfo.getCustomData());
                    
                }
            }
        }
        return mediaInfo;
    }

    /**
     * Listen to video player events.
     */
    private void setupEventListeners() {
        addListener("setSource", new OnSetSourceListener());
        addListener("completed", new OnCompletedListener());
        addListener("didSeekTo", new OnDidSeekToListener());
        addListener("progress", new OnProgressEvent());
        addListener("play", new OnPlayEvent());
        addListener("activityStarted", new ActivityLifecycleListener());
        final CastSessionTracker sessionTracker = new CastSessionTracker();
        addListener("castSessionStarted", sessionTracker);
        addListener("castSessionEnded", sessionTracker);
    }

    protected void setupBrightcoveControlBar(BrightcoveControlBar brightcoveControlBar) {
        // Loaded each time a control bar is set up. Typeface.createFromAsset throws if the font
        // asset is absent.
        Typeface cc = Typeface.createFromAsset(mAppContext.getAssets(), "fontawesome-webfont.ttf");

        final Button cast_play = brightcoveControlBar.findViewById(R.id.cast_play);
        if (cast_play != null) {
            // Retrieve the context from the button
            final Context context = cast_play.getContext();

            // Set up the typeface for the button
            cast_play.setTypeface(cc);
            cast_play.setOnClickListener(v -> {
                final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    final View layout = inflater.inflate(R.layout.cast_play_popup_dialog, null);
                    if (layout != null){
                        final AlertDialog alertD = new AlertDialog.Builder(context, R.style.CastDialog)
                                .setView(layout)
                                .create();

                        final View playNow = layout.findViewById(R.id.action_play_now);
                        final View addToQueue = layout.findViewById(R.id.action_add_to_queue);
                        // Hidden rather than removed, so the queue option only reappears if
                        // queuing is enabled before the next popup.
                        if (!mIsQueuingSupported) {
                            addToQueue.setVisibility(View.GONE);
                        }
                        
                        View.OnClickListener playClickListener = view -> {
                            int viewId = view.getId();

                            if (viewId == R.id.action_play_now) {
                                loadMediaInfo();
                            } else if (viewId == R.id.action_add_to_queue) {
                                addMediaInfo();
                            }
                            // The dialog closes after either choice, even when the load or add
                            // returns early because no session is available.
                            alertD.dismiss();
                        };

                        if (playNow != null) {
                            playNow.setOnClickListener(playClickListener);    
                        }
                        
                        if (addToQueue != null) {
                            addToQueue.setOnClickListener(playClickListener);
                        }

                        alertD.show();
                    }
                }
            });
        }
    }

    private MediaInfo createMediaInfo() {
        MediaInfo mediaInfo = null;
        if (currentVideo != null && currentSource != null) {
            // The JSON is built even when custom data is disabled, but it is only passed on when
            // enabled.
            JSONObject jsonCustomData = createCastCustomData(mCustomData, currentVideo);
            if (mIsCustomDataEnabled) {
                mediaInfo = CastMediaUtil.toMediaInfo(currentVideo, currentSource, null, jsonCustomData);
            } else {
                mediaInfo = CastMediaUtil.toMediaInfo(currentVideo, currentSource);
            }
        }
        return mediaInfo;
    }

    private MediaQueueItem createMediaItem(){
        if(currentVideo != null && currentSource != null){
            MediaInfo mediaInfo = CastMediaUtil.toMediaInfo(currentVideo, currentSource);
            return new MediaQueueItem.Builder(mediaInfo).build();
        }
        return null;
    }

    /**
     * Default media controller configuration, using the cast media controller layout and consuming all touches.
     * @return Media Controller configuration
     */
    private MediaControllerConfig createDefaultMediaControllerConfig() {
        return new MediaControllerConfig.Builder()
                .setLayoutId(R.layout.cast_media_controller)
                .setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning true consumes every touch, so the cast controller's layout is
                        // never dismissed or passed through by taps.
                        return true;
                    }
                })
                .build();
    }
    
    private class OnSetSourceListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            currentVideo = (Video) event.properties.get("video");
            currentSource = (Source) event.properties.get("source");
            
            if (isSessionAvailable()) {
                // While casting, the source is still recorded here, but the local player is kept
                // from loading it.
                event.preventDefault();
            }
        }
    }

    private class OnCompletedListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            Log.v(TAG, "OnCompletedListener:");
            // After completion the playhead is 0, so a session started afterwards does not
            // auto-cast a finished video.
            playheadPosition = 0;
        }
    }

    private class OnDidSeekToListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            Log.v(TAG, "OnDidSeekToListener:");
            playheadPosition = event.getIntegerProperty("playheadPosition");
        }
    }

    private class OnProgressEvent implements EventListener {

        @Override
        public void processEvent(Event event) {
            playheadPosition = event.getIntegerProperty("playheadPosition");
        }
    }

    private class OnPlayEvent implements EventListener {

        @Override
        public void processEvent(Event event) {
            if (isSessionAvailable()) {
                // While casting, the local player is kept from starting, because playback happens
                // on the receiver.
                event.preventDefault();
            }
        }
    }

    private class ActivityLifecycleListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            switch (event.getType()) {
                case "activityStarted":
                    // Returning to the activity during a session restores the still image that
                    // covers the stopped local player.
                    if (isSessionAvailable()) {
                        setVideoStillIfAvailable();
                    }
                    break;
                default:
                    break;
            }
        }
    }
    
    private void validateAutoCastIfPlaying() {
        if (autoCastIfPlaying) {
            // With no CastPlayer the remote position counts as 0, so the decision rests on the
            // local playhead alone.
            long playerPosition = castPlayer == null ? 0 : castPlayer.getContentPosition();
            // Casting is forced only when the remote player is at the start and the local player
            // had moved. For example, a local playhead of 42000 with a remote position of 0 loads
            // the video on the receiver at 42000. A remote position of 15000 leaves the receiver
            // alone.
            if (playerPosition == 0 && playheadPosition > 0) {
                // Force casting
                loadMediaInfo();
            }
        }
        // Cleared whether or not a cast was forced, so a later loadMediaInfo() without a start
        // time begins at 0 unless a newer progress or didSeekTo event arrives first.
        playheadPosition = 0;
    }

    private class CastSessionTracker implements EventListener {

        @Override
        @Default
        public void processEvent(Event event) {
            switch (event.getType()) {
                case "castSessionStarted":
                    onConnectionAvailable(event);
                    // The flag is set only after onConnectionAvailable, so the pause and stop
                    // emitted there are not blocked by the session checks in the play and
                    // setSource listeners. It must be true before validateAutoCastIfPlaying, or
                    // the forced loadMediaInfo would return at its session guard.
                    sessionAvailable = true;
                    validateAutoCastIfPlaying();
                    break;
                case "castSessionEnded":
                    // The flag is cleared before onConnectionUnavailable, so the setSource and play
                    // emitted there to reload the video locally are not blocked by those checks.
                    sessionAvailable = false;
                    onConnectionUnavailable(event);
                    break;
                default:
                    break;
            }
        }
    }
    
    /**
     * Create custom data object incorporating Video properties model
     * @param customData CustomData instance
     * @param video video to be sent to cast device
     * @return JSONObject with current video properties and mapped custom data by user
     */
    protected JSONObject createCastCustomData(CustomData customData, Video video) {
        // Returns null when either argument is null or when the CustomData mapping throws
        // JSONException.
        JSONObject jsonObjectResult = null;
        if (customData != null && video != null) {
            try {
                jsonObjectResult = customData.getCustomData(video);
            } catch(JSONException ex) {
                Log.e(TAG, "Exception thrown creating customData object: " + ex.getMessage());
            }
        }
        return jsonObjectResult;
    }
}
