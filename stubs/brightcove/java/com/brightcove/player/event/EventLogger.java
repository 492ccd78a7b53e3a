// Stand-in for the Brightcove Player SDK: logs the player's events of interest to logcat.
package com.brightcove.player.event;

import android.util.Log;

public class EventLogger {
    private static final String[] EVENTS = {EventType.SET_SOURCE, EventType.DID_SET_VIDEO, EventType.READY_TO_PLAY,
            EventType.PLAY, EventType.DID_PLAY, EventType.PAUSE, EventType.DID_PAUSE, EventType.SEEK_TO,
            EventType.DID_SEEK_TO, EventType.BUFFERING_STARTED, EventType.BUFFERING_COMPLETED, EventType.COMPLETED,
            EventType.STOP, EventType.ERROR};

    public EventLogger(EventEmitter emitter, boolean verbose, final String tag) {
        if (!verbose) {
            return;
        }
        for (String type : EVENTS) {
            emitter.on(type, new EventListener() {
                @Override
                public void processEvent(Event event) {
                    Log.v(tag, event.toString());
                }
            });
        }
    }
}
