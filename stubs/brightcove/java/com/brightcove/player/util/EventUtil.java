// Stand-in for the Brightcove Player SDK: emits an event carrying a video and a source.
package com.brightcove.player.util;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import java.util.HashMap;
import java.util.Map;

public final class EventUtil {
    private EventUtil() {
    }

    public static void emit(EventEmitter emitter, String type, Video video, Source source) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        properties.put("source", source);
        emitter.emit(type, properties);
    }
}
