package com.brightcove.cast.model;

/**
 * A message on the Brightcove cast channel: its type and the payload the receiver reads for it.
 */
public final class BrightcoveMessage {

    private String type;

    private Object data;

    public BrightcoveMessage(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
