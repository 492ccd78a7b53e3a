// Stand-in for the Brightcove SSAI plug-in: one ad, placed on the stream's timeline (milliseconds).
package com.brightcove.ssai.ad;

public class Ad {
    private final String id;
    private final long absoluteStartPosition;
    private final long duration;

    public Ad(String id, long absoluteStartPosition, long duration) {
        this.id = id;
        this.absoluteStartPosition = absoluteStartPosition;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public long getAbsoluteStartPosition() {
        return absoluteStartPosition;
    }

    public long getDuration() {
        return duration;
    }
}
