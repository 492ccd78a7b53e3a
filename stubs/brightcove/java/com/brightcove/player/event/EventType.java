// Stand-in for the Brightcove Player SDK: names of the player events the stand-ins emit.
package com.brightcove.player.event;

/**
 * Only some of the SDK's event names are defined here; the SDK's EventType declares many more,
 * such as the full-screen events.
 */
public final class EventType {
    public static final String SET_VIDEO = "setVideo";
    public static final String SET_SOURCE = "setSource";
    public static final String DID_SET_SOURCE = "didSetSource";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String SET_VIDEO_STILL = "setVideoStill";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String READY_TO_PLAY = "readyToPlay";
    public static final String PLAY = "play";
    public static final String DID_PLAY = "didPlay";
    public static final String PAUSE = "pause";
    public static final String DID_PAUSE = "didPause";
    public static final String SEEK_TO = "seekTo";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String PROGRESS = "progress";
    public static final String COMPLETED = "completed";
    public static final String STOP = "stop";
    public static final String DID_STOP = "didStop";
    public static final String ERROR = "error";
    public static final String SET_VOLUME = "setVolume";
    public static final String AD_DATA_READY = "adDataReady";

    private EventType() {
    }
}
