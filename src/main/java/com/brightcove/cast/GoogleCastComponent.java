/*
 * Connects a player's event bus to Google Cast by wrapping the current cast session in an
 * ExoPlayer CastPlayer and a BrightcoveCastMediaManager. Incoming events carry MediaMetadata,
 * MediaInfo or MediaQueueItem objects, which are loaded on or queued to the receiver, and
 * lifecycle events detach the listeners. Session availability callbacks update the shared session
 * reference and emit CAST_SESSION_STARTED or CAST_SESSION_ENDED. They also switch the media
 * controller between remote and local mode. Remote player state changes are re-emitted as didPlay
 * and didPause. Instances come from the Builder or the deprecated public constructors, which all
 * end in one private constructor that does the setup.
 */
package com.brightcove.cast;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.brightcove.cast.controller.BrightcoveCastMediaManager;
import com.brightcove.cast.model.CustomData;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.PlaybackLocation;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.images.WebImage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.brightcove.cast.GoogleCastEventType.ADD_MEDIA_INFO;
import static com.brightcove.cast.GoogleCastEventType.ADD_MEDIA_QUEUE_ITEM;
import static com.brightcove.cast.GoogleCastEventType.CAST_SESSION_ENDED;
import static com.brightcove.cast.GoogleCastEventType.CAST_SESSION_STARTED;
import static com.brightcove.cast.GoogleCastEventType.DESTROY_CAST;
import static com.brightcove.cast.GoogleCastEventType.LOAD_MEDIA_INFO;
import static com.brightcove.cast.GoogleCastEventType.LOAD_MEDIA_QUEUE_ITEM;
import static com.brightcove.cast.GoogleCastEventType.SET_MEDIA_METADATA;

/**
 * Provide VideoCast support.
 *
 */
@Emits(events = {
    "registerPlugin",
    "didPlay",
    "didPause",
    CAST_SESSION_STARTED,
    CAST_SESSION_ENDED
})
@ListensFor(events = {
    "activityPaused",
    "activityResumed",
    "fragmentPaused",
    "fragmentResumed",
    "activityDestroyed",
    "fragmentDestroyed",
    SET_MEDIA_METADATA,
    DESTROY_CAST,
    LOAD_MEDIA_INFO,
    ADD_MEDIA_INFO,
    LOAD_MEDIA_QUEUE_ITEM,
    ADD_MEDIA_QUEUE_ITEM,
    "controlBarCreated"
})
public class GoogleCastComponent extends AbstractComponent {

    // Log tag used by the lifecycle and destroy listeners.
    private static final String TAG = GoogleCastComponent.class.getSimpleName();

    private static final String CAST_CONNECTION_SUSPENDED_CAUSE = "castConnectionSuspendedCause";

    /**
     * @deprecated
     */
    @Deprecated
    public static final String CAST_MENU = "castMenu";
    /**
     * @deprecated
     */
    @Deprecated
    public static final String CAST_MENU_RESOURCE_ID = "castMenuResourceId";
    /**
     * @deprecated
     */
    @Deprecated
    public static final String CAST_MINICONTROLLER = "castMiniController";
    // Key under which CAST_SESSION_STARTED carries the CastPlayer instance to listeners.
    public static final String CAST_PLAYER = "castPlayer";
    // Event property keys read by the listeners below; each one names an entry in Event.properties
    // that the matching handler casts to its expected type.
    public static final String CAST_MEDIA_INFO = "castMediaInfo";
    public static final String CAST_MEDIA_QUEUE_ITEM = "castMediaQueueItem";
    // Read as an int of milliseconds by findPlayheadPosition for the load events.
    public static final String CAST_MEDIA_PLAY_POSITION = "playheadPosition";
    public static final String CAST_MEDIA_METADATA_CONTENT_TYPE = "castMediaMetadataContentType";
    public static final String CAST_MEDIA_METADATA_SUBTITLE = "castMediaMetadataSubtitle";
    public static final String CAST_MEDIA_METADATA_TITLE = "castMediaMetadataTitle";
    public static final String CAST_MEDIA_METADATA_STUDIO = "castMediaMetadataStudio";
    public static final String CAST_MEDIA_METADATA_VIDEO_ID = "castMediaMetadataVideoId";
    public static final String CAST_MEDIA_METADATA_IMAGE_URL = "castMediaMetadataImageUrl";
    public static final String CAST_MEDIA_METADATA_BIG_IMAGE_URL = "castMediaMetadataBigImageUrl";
    // When this entry holds a MediaMetadata it is used as is, and the individual title, subtitle,
    // studio, video id and image keys are ignored.
    public static final String CAST_MEDIA_METADATA_OBJECT ="castMediaMetadataObject";
    public static final String CAST_MEDIA_METADATA_URL = "castMediaMetadataUrl";
    private static final int CAST_RECONNECT_TIMEOUT_SEC = 10;
    // Current cast session, or null after the session becomes unavailable; loadMediaInfo and the
    // destroy listener check it before touching the remote client.
    private CastSession mCastSession;
    // Receives the custom data, queuing and controller-mode settings; it is assigned before any
    // setter that delegates to it is called.
    private final BrightcoveCastMediaManager mBrightcoveCastMediaManager;
    // Passed to RemoteMediaClient.load as the autoplay flag, so it decides whether loaded media
    // starts playing at once.
    private boolean mAutoPlay;
    // Created once per component from the shared CastContext; released only by the DESTROY_CAST
    // handler.
    private final CastPlayer castPlayer;
    private Context appContext;
    // Set to true once the first controlBarCreated event arrives; emitControllerConfig reads it to
    // decide whether to update now or wait.
    private boolean isControlBarCreated;
    // Mirrors the last availability callback and is exposed through isSessionAvailable.
    private boolean sessionAvailable;

    /**
     * Method GoogleCastComponent.
     *
     * @param eventEmitter eventEmitter
     * @param applicationId applicationId
     * @param context context
     * @deprecated
     * The applicationId is ignored. Use {@link GoogleCastComponent#GoogleCastComponent(EventEmitter, android.content.Context)} instead.
     */
    @Deprecated
    public GoogleCastComponent(EventEmitter eventEmitter, String applicationId, Context context) {
        this(eventEmitter, context);
    }

    /**
     * Method GoogleCastComponent.
     *
     * @param eventEmitter eventEmitter
     * @param applicationId applicationId
     * @param context context
     * @param shouldAutoPlay shouldAutoPlay
     * @deprecated
     * The applicationId is ignored. Use {@link GoogleCastComponent#GoogleCastComponent(EventEmitter, android.content.Context)} instead.
     */
    @Deprecated
    public GoogleCastComponent(EventEmitter eventEmitter, String applicationId, Context context,
                               boolean shouldAutoPlay) {
        // The delegated constructor sets autoplay to true, so the caller's value has to be written
        // after it returns.
        this(eventEmitter, context);
        mAutoPlay = shouldAutoPlay;
    }

    /**
     * Constructor.
     *
     * @param eventEmitter eventEmitter
     * @param context context
     */
    @Deprecated
    public GoogleCastComponent(EventEmitter eventEmitter, Context context) {
        // Defaults: a default media manager, no custom data, custom data disabled, queuing off and
        // autoplay on.
        this(eventEmitter, context, null, null, false, false, true);
    }

    /**
     * Constructor.
     *
     * @param eventEmitter eventEmitter
     * @param context context
     * @param mediaManager the BrightcoveCastMediaManager
     * @deprecated Use {@link #GoogleCastComponent(Builder)}
     */
    @Deprecated
    public GoogleCastComponent(EventEmitter eventEmitter,
                               Context context,
                               BrightcoveCastMediaManager mediaManager) {
        this(eventEmitter, context, mediaManager, null, false, false, true);
    }

    private GoogleCastComponent(Builder builder) {
        // Copies every Builder field into the main constructor; a null media manager here also
        // leads to a default one being created.
        this(builder.eventEmitter,
                builder.context,
                builder.brightcoveCastMediaManager,
                builder.customData,
                builder.enableCustomData,
                builder.isQueuingSupported,
                builder.autoPlay);
    }

    /**
     * Creates the component, registers its listeners and attaches to an already connected cast session.
     */
    private GoogleCastComponent(EventEmitter eventEmitter, Context context,
                                BrightcoveCastMediaManager mediaManager,
                                CustomData customData,
                                boolean enableCustomData,
                                boolean queueSupported,
                                boolean autoPlay) {
        // Only the application context is kept, so the component holds no reference to an Activity
        // passed in.
        super(eventEmitter, GoogleCastComponent.class);
        appContext = context.getApplicationContext();
        mAutoPlay = autoPlay;
        if (mediaManager != null) { // If a media mediaManager is provided...
            mBrightcoveCastMediaManager = mediaManager; // ...use that...
        } else { // ...else, create a default mediaManager.
            mBrightcoveCastMediaManager = new BrightcoveCastMediaManager(appContext, eventEmitter);
        }
        // Custom data and the flags are pushed to whichever manager was chosen, including a
        // caller-supplied one.
        mBrightcoveCastMediaManager.setCustomData(customData);
        enableCustomData(enableCustomData);
        setIsQueuingSupported(queueSupported);
        // The session already connected when the component is built is picked up here; later
        // changes arrive through the availability listener.
        CastContext castContext = CastContext.getSharedInstance(appContext);
        mCastSession = castContext.getSessionManager().getCurrentCastSession();
        castPlayer = new CastPlayer(castContext);
        addListener(SET_MEDIA_METADATA, new OnSetMediaMetadataListener());
        addListener(DESTROY_CAST, new OnDestroyCastListener());
        OnLifecyclePausedListener onLifecyclePausedListener = new OnLifecyclePausedListener();
        addListener("activityPaused", onLifecyclePausedListener);
        addListener("fragmentPaused", onLifecyclePausedListener);
        OnLifecycleResumedListener onLifecycleResumedListener = new OnLifecycleResumedListener();
        addListener("activityResumed", onLifecycleResumedListener);
        addListener("fragmentResumed", onLifecycleResumedListener);
        OnLifecycleDestroyListener onLifecycleDestroyListener = new OnLifecycleDestroyListener();
        addListener("activityDestroyed", onLifecycleDestroyListener);
        addListener("fragmentDestroyed", onLifecycleDestroyListener);
        CastMediaEventListener castMediaEventListener = new CastMediaEventListener();
        addListener(LOAD_MEDIA_INFO, castMediaEventListener);
        addListener(LOAD_MEDIA_QUEUE_ITEM, castMediaEventListener);
        addListener(ADD_MEDIA_INFO, castMediaEventListener);
        addListener(ADD_MEDIA_QUEUE_ITEM, castMediaEventListener);
        // Records control bar creation for emitControllerConfig; as a one-shot listener it stops
        // listening after the first event.
        eventEmitter.once("controlBarCreated", event -> isControlBarCreated = true);
        // A session that is already connected is handled right away, before the availability
        // listener is attached below. This emits CAST_SESSION_STARTED, hands the session's remote
        // client to CastPlayer and puts the controller in remote mode.
        if (mCastSession != null && mCastSession.isConnected()) {
            onSessionAvailable();
            setRemoteMediaClientToCastPlayer();
            emitControllerConfig(PlaybackLocation.REMOTE);
        }
        castPlayer.setSessionAvailabilityListener(sessionAvailabilityListener);
        castPlayer.addListener(playerEventListener);
        // Announces this component to the emitter as the plugin named cast.
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("pluginName", "cast");
        eventEmitter.emit("registerPlugin", properties);
    }

    /**
     * Initializes a Cast Manager.
     *
     * @deprecated This method does not do anything.
     */
    @Deprecated
    public static void initializeVideoCastManager(Context context, String applicationId, Class<? extends Activity> clss) {
        // do nothing
    }

    /**
     * Method loadMediaInfo.
     *
     * @param mediaInfo mediaInfo
     */
    public void loadMediaInfo(MediaInfo mediaInfo) {
        // Loads from position 0.
        loadMediaInfo(mediaInfo, 0);
    }

    /**
     * Method loadMediaInfo.
     *
     * @param mediaInfo mediaInfo
     * @param position position in ms
     */
    public void loadMediaInfo(MediaInfo mediaInfo, long position) {
        // Does nothing when there is no connected session or the session has no remote client, so
        // a load sent while disconnected is dropped rather than queued.
        if (mCastSession != null && mCastSession.isConnected()) {
            RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                // Uses the autoplay flag current at call time, so setAutoPlay affects only later
                // loads.
                remoteMediaClient.load(mediaInfo, mAutoPlay, position);
            }
        }
    }

    /**
     * Method setAutoPlay.
     *
     * @param autoPlay autoPlay
     */
    public void setAutoPlay(boolean autoPlay) {
        // Only affects loads made through loadMediaInfo; queue loads go through CastPlayer
        // instead.
        mAutoPlay = autoPlay;
    }

    /**
     * Turns on/off whether the media manager should pass custom data.
     *
     * @param enabled - true if custom data should be passed.
     */
    public void enableCustomData(boolean enabled) {
        mBrightcoveCastMediaManager.enableCustomData(enabled);
    }

    /**
     * Method setIsQueuingSupported.
     *
     * @param queuingSupported queuingSupported
     */
    public void setIsQueuingSupported(boolean queuingSupported) {
        mBrightcoveCastMediaManager.setQueueingSupported(queuingSupported);
    }

    /**
     * Method setCustomData.
     *
     * @param customData customData
     */
    public void setCustomData(CustomData customData) {
        mBrightcoveCastMediaManager.setCustomData(customData);
    }

    /**
     * Method getCustomData.
     *
     * @return CustomData
     */
    public CustomData getCustomData() {
        return mBrightcoveCastMediaManager.getCustomData();
    }

    /**
     * This method inflate the MediaRouteButton, sets it up and
     * returns a MenuItem if there is one. The expectation is
     * that this code is called with in an Activity.
     *
     * @param activity activity
     * @param menu menu
     * @return MenuItem
     */
    public static MenuItem setUpMediaRouteButton(Activity activity, Menu menu) {
        // Inflates the cast menu resource into the given menu first, so that the media route item
        // id exists when the Cast button factory looks it up.
        activity.getMenuInflater().inflate(R.menu.cast_menu, menu);
        return CastButtonFactory.setUpMediaRouteButton(activity.getApplicationContext(), menu, R.id.media_route_menu_item);
    }

    /**
     * Get The current Session as a RemoteMediaClient and set it to the
     * ExoPlayer CastPlayer (which wraps the RemoteMediaClient)
     */
    private void setRemoteMediaClientToCastPlayer() {
        // Diagnostic logging of the remote client's current media comes first, and then
        // CastPlayer's non-public setRemoteMediaClient is called by reflection so that it drives
        // the session's client.
        try {
            if (mCastSession != null && mCastSession.isConnected()) {
                RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
                    Log.w("MEDIAINFO", "Media Info:" + mediaInfo);
                    if (mediaInfo != null) {
                        Log.w("MEDIAINFO", "Media Info ID:" + mediaInfo.getContentId());
                        Log.w("MEDIAINFO", "Media Info Custom Data:" + mediaInfo.getCustomData());
                    }
                }

                /*
                 * We have to do some reflection magic to set the RemoteMediaClient
                 */
                for (Method method : CastPlayer.class.getDeclaredMethods()) {
                    if (method.getName().equals("setRemoteMediaClient")) {
                        method.setAccessible(true);
                        // The method is called with null first and then with the session's client,
                        // so the player is reset before it takes the current client. If the
                        // session has no client, both calls pass null.
                        method.invoke(castPlayer, (RemoteMediaClient) null);
                        method.invoke(castPlayer, remoteMediaClient);
                        method.setAccessible(false);
                        break;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    // REMOTE turns the cast controller on and LOCAL turns it off. A REMOTE request that arrives
    // before the control bar exists is deferred through a one-shot controlBarCreated listener, so
    // the update still happens once the bar is built.
    private void emitControllerConfig(PlaybackLocation playbackLocation) {
        if (playbackLocation == PlaybackLocation.REMOTE) {
            if (isControlBarCreated) {
                mBrightcoveCastMediaManager.updateBrightcoveMediaController(true);
            } else {
                eventEmitter.once("controlBarCreated", event -> mBrightcoveCastMediaManager.updateBrightcoveMediaController(true));
            }
        } else {
            mBrightcoveCastMediaManager.updateBrightcoveMediaController(false);
        }
    }

    // Goes straight to CastPlayer and returns its pending result so callers can wait on the load;
    // the position is in milliseconds.
    public PendingResult<RemoteMediaClient.MediaChannelResult> loadItem(MediaQueueItem item, int playbackPositionMs) {
        return castPlayer.loadItem(item, playbackPositionMs);
    }

    // Appends the given items to the receiver's queue through CastPlayer and returns the pending
    // result.
    public PendingResult<RemoteMediaClient.MediaChannelResult> addItems(MediaQueueItem... items) {
        return castPlayer.addItems(items);
    }

    // Re-reads the current session from the shared CastContext before emitting, so listeners of
    // CAST_SESSION_STARTED see a component whose session field is already up to date. The session
    // manager listener is then registered for the lifetime of this session.
    private void onSessionAvailable() {
        sessionAvailable = true;
        CastContext castContext = CastContext.getSharedInstance(appContext);
        mCastSession = castContext.getSessionManager().getCurrentCastSession();
        eventEmitter.emit(CAST_SESSION_STARTED, Collections.singletonMap(CAST_PLAYER, castPlayer));
        castContext.getSessionManager().addSessionManagerListener(defaultSessionManagerListener);
    }

    // Teardown order is to emit CAST_SESSION_ENDED, switch the controller back to local, clear the
    // session and unregister the session manager listener. After this, loadMediaInfo silently
    // ignores loads until a session returns.
    private void onSessionUnavailable() {
        Log.w("MEDIAINFO" , "ContentPosition SessionUnavailable:" + castPlayer.getContentPosition());
        sessionAvailable = false;
        eventEmitter.emit(CAST_SESSION_ENDED);
        emitControllerConfig(PlaybackLocation.LOCAL);
        mCastSession = null;
        CastContext.getSharedInstance(appContext).getSessionManager()
            .removeSessionManagerListener(defaultSessionManagerListener);
    }
    
    // Unlike the constructor's connected-session path, the available callback does not hand the
    // remote client to CastPlayer through reflection; it only refreshes state, emits the event and
    // switches the controller.
    private SessionAvailabilityListener sessionAvailabilityListener = new SessionAvailabilityListener() {
        @Override
        public void onCastSessionAvailable() {
            onSessionAvailable();
            emitControllerConfig(PlaybackLocation.REMOTE);
        }

        @Override
        public void onCastSessionUnavailable() {
            onSessionUnavailable();
        }
    };

    /**
     * Builds a MediaInfo from the SET_MEDIA_METADATA event properties and loads it on the remote device.
     */
    private class OnSetMediaMetadataListener implements EventListener {

        /**
         * @param event event
         */
        @Override
        public void processEvent(Event event) {
            // A MediaMetadata object in the event takes priority. Otherwise a movie-type metadata
            // is built from the separate string entries, with the video id stored under the
            // CAST_MEDIA_METADATA_VIDEO_ID key itself.
            MediaMetadata mediaMetadata = (MediaMetadata) event.properties.get(CAST_MEDIA_METADATA_OBJECT);
            if (mediaMetadata == null) {
                mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, (String) event.properties.get(CAST_MEDIA_METADATA_SUBTITLE));
                mediaMetadata.putString(MediaMetadata.KEY_TITLE, (String) event.properties.get(CAST_MEDIA_METADATA_TITLE));
                mediaMetadata.putString(MediaMetadata.KEY_STUDIO, (String) event.properties.get(CAST_MEDIA_METADATA_STUDIO));
                mediaMetadata.putString(CAST_MEDIA_METADATA_VIDEO_ID, (String) event.properties.get(CAST_MEDIA_METADATA_VIDEO_ID));
                // Two images are added in order, the regular image URL first and the big image URL
                // second.
                mediaMetadata.addImage(new WebImage(Uri.parse((String) event.properties.get(CAST_MEDIA_METADATA_IMAGE_URL))));
                mediaMetadata.addImage(new WebImage(Uri.parse((String) event.properties.get(CAST_MEDIA_METADATA_BIG_IMAGE_URL))));
            }
            // The content URL and content type are always read from the event, even when a ready
            // metadata object was supplied.
            String contentType = (String) event.properties.get(CAST_MEDIA_METADATA_CONTENT_TYPE);
            MediaInfo mediaInfo = new MediaInfo.Builder((String) event.properties.get(CAST_MEDIA_METADATA_URL))
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(contentType)
                .setMetadata(mediaMetadata)
                .build();
            // Calls the outer loadMediaInfo, so the media starts at position 0 and only loads when
            // a session is connected.
            loadMediaInfo(mediaInfo);
        }
    }

    /**
     * Called when the DESTROY_CAST event is produced, releasing the Cast Player.
     */
    private class OnDestroyCastListener implements EventListener {

        /**
         * @param event event
         */
        @Override
        public void processEvent(Event event) {
            Log.v(TAG, "OnDestroyCastListener:");
            // Releases CastPlayer but leaves the listeners and the session manager registration in
            // place; those are removed by the lifecycle destroy listener.
            castPlayer.release();
        }
    }

    // One instance is registered for all four media event types and chooses a handler from the
    // event type string; any other type falls through the switch without effect.
    private class CastMediaEventListener implements EventListener {
        @Default
        @Override
        public void processEvent(Event event) {
            String eventType = event.getType();
            switch (eventType) {
                case LOAD_MEDIA_INFO:
                    loadMediaInfo(event);
                    break;
                case LOAD_MEDIA_QUEUE_ITEM:
                    loadMediaQueueItem(event);
                    break;
                case ADD_MEDIA_QUEUE_ITEM:
                    addMediaQueueItem(event);
                    break;
                case ADD_MEDIA_INFO:
                    addMediaInfo(event);
                    break;
            }
        }

        /**
         * Goes through the outer loadMediaInfo, so the load is skipped when no session is
         * connected; the int position is widened to long milliseconds.
         */
        private void loadMediaInfo(Event event) {
            MediaInfo mediaInfo = findMediaInfo(event);
            int position = findPlayheadPosition(event);
            GoogleCastComponent.this.loadMediaInfo(mediaInfo, position);
        }

        /**
         * Loads the queue item directly on CastPlayer, bypassing the session check in
         * loadMediaInfo, and discards the pending result.
         */
        private void loadMediaQueueItem(Event event) {
            MediaQueueItem item = findMediaQueueItem(event);
            int position = findPlayheadPosition(event);
            castPlayer.loadItem(item, position);
        }

        /**
         * Wraps the MediaInfo in a queue item with the builder's defaults so it can be appended
         * like any other queue item.
         */
        private void addMediaInfo(Event event) {
            MediaInfo mediaInfo = findMediaInfo(event);
            addItems(convert(mediaInfo));
        }

        private void addMediaQueueItem(Event event) {
            MediaQueueItem item = findMediaQueueItem(event);
            addItems(item);
        }

        /**
         * Returns null when the property is absent or is not a MediaInfo; the null is passed on to
         * the loader unchanged.
         */
        private MediaInfo findMediaInfo(Event event) {
            MediaInfo mediaInfo = null;
            Object o = event.getProperties().get(CAST_MEDIA_INFO);
            if (o instanceof MediaInfo) {
                mediaInfo = (MediaInfo) o;
            }
            return mediaInfo;
        }

        /**
         * Same lookup as findMediaInfo, but for the queue item key; a missing or wrongly typed
         * value yields null.
         */
        private MediaQueueItem findMediaQueueItem(Event event) {
            MediaQueueItem mediaQueueItem = null;
            Object o = event.getProperties().get(CAST_MEDIA_QUEUE_ITEM);
            if (o instanceof MediaQueueItem) {
                mediaQueueItem = (MediaQueueItem) o;
            }
            return mediaQueueItem;
        }

        /**
         * Maps -1 to 0 so playback starts at the beginning; any other value is passed through as
         * milliseconds, e.g. 15000 starts 15 seconds in.
         */
        private int findPlayheadPosition(Event event) {
            int position = event.getIntegerProperty(CAST_MEDIA_PLAY_POSITION);
            return position == -1 ? 0 : position;
        }

        private MediaQueueItem convert(MediaInfo mediaInfo) {
            MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo);
            return builder.build();
        }
    }

    /**
     * OnLifecyclePausedListener.
     */
    private class OnLifecyclePausedListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            // Pause only logs; the cast session and remote playback keep running.
            Log.v(TAG, "OnLifecyclePausedListener:");
        }
    }

    /**
     * OnLifecycleResumedListener.
     */
    private class OnLifecycleResumedListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            // Resume only logs; session state is refreshed by the availability listener, not here.
            Log.v(TAG, "OnLifecycleResumedListener:");
        }
    }

    /**
     * OnLifecycleDestroyListener.
     */
    private class OnLifecycleDestroyListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            // Switches the controller back to local only when a session is still connected. The
            // session manager listener, the availability listener and the player listener are then
            // always detached, so this component gets no more cast callbacks.
            if (mCastSession != null && mCastSession.isConnected()) {
                if (mBrightcoveCastMediaManager != null) {
                    mBrightcoveCastMediaManager.updateBrightcoveMediaController(false);
                }
            }
            CastContext.getSharedInstance(appContext).getSessionManager()
                .removeSessionManagerListener(defaultSessionManagerListener);
            castPlayer.setSessionAvailabilityListener(null);
            castPlayer.removeListener(playerEventListener);
        }
    }

    // Reports the remote player's state changes to the event bus. didPlay or didPause is emitted
    // only when the state is READY, chosen by playWhenReady; buffering, idle and ended states emit
    // nothing.
    private Player.EventListener playerEventListener = new Player.DefaultEventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            super.onPlayerStateChanged(playWhenReady, playbackState);
            if (playbackState == Player.STATE_READY) {
                if (playWhenReady) {
                    eventEmitter.emit("didPlay", getCommonEventProperties());
                } else {
                    eventEmitter.emit("didPause", getCommonEventProperties());
                }
            }
        }

        // Only forwards to the default handler; no event is emitted for timeline changes.
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            super.onTimelineChanged(timeline, manifest, reason);
        }

        // Only forwards to the default handler; seeks and item transitions emit no event.
        @Override
        public void onPositionDiscontinuity(int reason) {
            super.onPositionDiscontinuity(reason);
        }

    };

    // Builds a new map on each call, so listeners cannot change the properties of another event;
    // playback location is always REMOTE because these events come from the cast player.
    private Map<String, Object> getCommonEventProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("playbackLocation", PlaybackLocation.REMOTE);
        return properties;
    }

    // True between an availability callback (or a connected session found at construction) and the
    // next unavailable callback.
    public boolean isSessionAvailable() {
        return this.sessionAvailable;
    }

    // Registered in onSessionAvailable and removed on unavailability or lifecycle destroy; its
    // only action is logging the content position as the session ends.
    private DefaultSessionManagerListener defaultSessionManagerListener = new DefaultSessionManagerListener() {
        @Override
        public void onSessionEnding(Session session) {
            Log.w("MEDIAINFO", "ContentPosition:" + castPlayer.getContentPosition());
        }
    };

    /**
     * Used to build a GoogleCastComponent.
     */
    public static class Builder {
        private EventEmitter eventEmitter;
        private Context context;
        private BrightcoveCastMediaManager brightcoveCastMediaManager;
        private CustomData customData;
        private boolean enableCustomData;
        private boolean isQueuingSupported;
        /**
         * Autoplay is the only option that defaults to true; custom data and queuing default to
         * off, and the media manager and custom data to null.
         */
        private boolean autoPlay = true;

        /**
         * Initialize the builder with the required parameters.
         * @param eventEmitter An {@link EventEmitter} used to listen for cast specific events.
         * @param context A {@link Context}.
         */
        public Builder(EventEmitter eventEmitter, Context context) {
            // Both arguments are required; the context is later reduced to its application context
            // by the component.
            this.eventEmitter = eventEmitter;
            this.context = context;
        }

        /**
         * Sets BrightcoveCastMediaManager for the builder.
         *
         * @param brightcoveCastMediaManager to be used
         * @return Builder
         */
        public Builder setBrightcoveCastMediaManager(BrightcoveCastMediaManager brightcoveCastMediaManager) {
            // Leaving this unset makes the component create its own default manager.
            this.brightcoveCastMediaManager = brightcoveCastMediaManager;
            return this;
        }

        /**
         * Sets the CustomData for the builder.
         *
         * @param customData CustomData
         * @return Builder
         */
        public Builder setCustomData(CustomData customData) {
            this.customData = customData;
            return this;
        }

        /**
         * Sets whether the GoogleCastComponent should pass custom data.
         *
         * @param enableCustomData boolean
         * @return Builder
         */
        public Builder setEnableCustomData(boolean enableCustomData) {
            this.enableCustomData = enableCustomData;
            return this;
        }

        /**
         * Sets whether the GoogleCastComponent should support the MediaQueue.
         *
         * @param isQueuingSupported boolean
         * @return Builder
         */
        public Builder setQueuingSupported(boolean isQueuingSupported) {
            this.isQueuingSupported = isQueuingSupported;
            return this;
        }

        /**
         * Set the autoPlay value of the GoogleCastComponent.
         *
         * @param autoPlay if playback should start when a MediaInfo is loaded.
         * @return Builder
         */
        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * Builds a CastComponent.
         *
         * @return GoogleCastComponent
         */
        public GoogleCastComponent build() {
            // Each call creates a new component, which attaches to the shared CastContext and
            // emits registerPlugin again.
            return new GoogleCastComponent(this);
        }
    }
}
