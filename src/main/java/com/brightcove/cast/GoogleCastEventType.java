package com.brightcove.cast;

/**
 * Cast {@link com.brightcove.player.event.Event} types.
 */
public class GoogleCastEventType {

    /**
     * Set cast button.
     * @deprecated This is deprecated because the cast button should be set via
     * {@link GoogleCastComponent#setUpMediaRouteButton(android.app.Activity, android.view.Menu)} instead.
     */
    @Deprecated
    public static final String SET_CAST_BUTTON = "setCastButton";

    /**
     * Set the cast target activity. Not handled by {@link GoogleCastComponent}.
     */
    public static final String SET_CAST_TARGET_ACTIVITY = "setCastTargetActivity";

    /**
     * Updates the cast plugin context. Not handled by {@link GoogleCastComponent}.
     */
    public static final String UPDATE_CAST_CONTEXT = "updateCastContext";

    /**
     * Set minicontroller.
     *
     * @deprecated Not handled by {@link GoogleCastComponent}.
     */
    @Deprecated
    public static final String SET_MINI_CONTROLLER = "setMiniController";

    /**
     * Sets the MediaMetadata that will be used to load the Google Cast receiver application.
     * Either pass a MediaMetadata object in
     * {@link GoogleCastComponent#CAST_MEDIA_METADATA_OBJECT}
     * or pass the following parameters to create one:
     * {@link GoogleCastComponent#CAST_MEDIA_METADATA_SUBTITLE}
     * {@link GoogleCastComponent#CAST_MEDIA_METADATA_TITLE}
     * {@link GoogleCastComponent#CAST_MEDIA_METADATA_STUDIO}
     * {@link GoogleCastComponent#CAST_MEDIA_METADATA_VIDEO_ID}
     * {@link GoogleCastComponent#CAST_MEDIA_METADATA_IMAGE_URL}
     * {@link GoogleCastComponent#CAST_MEDIA_METADATA_BIG_IMAGE_URL}
     * {@link GoogleCastComponent#CAST_MEDIA_METADATA_URL} and
     * {@link GoogleCastComponent#CAST_MEDIA_METADATA_CONTENT_TYPE} must always be passed in.
     */
    public static final String SET_MEDIA_METADATA = "setMediaMetadata";

    /**
     * Releases the cast player of {@link GoogleCastComponent}.
     */
    public static final String DESTROY_CAST = "destroyCast";

    /**
     * Loads a {@link com.google.android.gms.cast.MediaInfo}
     * into cast player. The following parameters are required:
     * {@link GoogleCastComponent#CAST_MEDIA_INFO}
     * and the following parameter is optional:
     * {@link GoogleCastComponent#CAST_MEDIA_PLAY_POSITION}
     */
    public static final String LOAD_MEDIA_INFO = "setMediaInfo";

    /**
     * Loads a {@link com.google.android.gms.cast.MediaQueueItem}
     * into cast player. The following parameters are required:
     * {@link GoogleCastComponent#CAST_MEDIA_QUEUE_ITEM}
     * and the following parameter is optional:
     * {@link GoogleCastComponent#CAST_MEDIA_PLAY_POSITION}
     */
    public static final String LOAD_MEDIA_QUEUE_ITEM = "setMediaQueueItem";

    /**
     * Adds a {@link com.google.android.gms.cast.MediaInfo}
     * into cast player. The following parameter is required:
     * {@link GoogleCastComponent#CAST_MEDIA_INFO}
     */
    public static final String ADD_MEDIA_INFO = "addMediaInfo";

    /**
     * Adds a {@link com.google.android.gms.cast.MediaQueueItem}
     * into cast player. The following parameter is required:
     * {@link GoogleCastComponent#CAST_MEDIA_QUEUE_ITEM}
     */
    public static final String ADD_MEDIA_QUEUE_ITEM = "addMediaQueueItem";

    /**
     * Set notifications.
     *
     * @deprecated Not handled by {@link GoogleCastComponent}.
     */
    @Deprecated
    public static final String SET_NOTIFICATIONS = "setNotifications";

    /**
     * Unset notifications.
     *
     * @deprecated Not handled by {@link GoogleCastComponent}.
     */
    @Deprecated
    public static final String UNSET_NOTIFICATIONS = "unsetNotifications";

    /**
     * Produced when the Google Cast session begins.
     */
    public static final String CAST_SESSION_STARTED = "castSessionStarted";

    /**
     * Produced when the Google Cast session ends.
     */
    public static final String CAST_SESSION_ENDED = "castSessionEnded";

    /**
     * Produced when the Google Cast connection is suspended.
     *
     * @deprecated The {@link #CAST_SESSION_ENDED} and {@link #CAST_SESSION_STARTED} events will be emitted instead.
     */
    @Deprecated
    public static final String CAST_CONNECTION_SUSPENDED = "castConnectionSuspended";

    /**
     * Produced when the Google Cast connection is recovered.
     *
     * @deprecated The {@link #CAST_SESSION_ENDED} and {@link #CAST_SESSION_STARTED} events will be emitted instead.
     */
    @Deprecated
    public static final String CAST_CONNECTION_RECOVERED = "castConnectionRecovered";
}
