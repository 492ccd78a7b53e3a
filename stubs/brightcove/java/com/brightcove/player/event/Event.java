// Stand-in for the Brightcove Player SDK: one event with its type and properties.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public Map<String, Object> properties = new HashMap<>();
    private final String type;
    boolean defaultPrevented;
    boolean propagationStopped;

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public <T> T getProperty(String key, Class<T> type) {
        Object value = properties.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** Keeps the default listeners (see {@link Default}) from handling this event. */
    public void preventDefault() {
        defaultPrevented = true;
    }

    /** Keeps every later listener from handling this event. */
    public void stopPropagation() {
        propagationStopped = true;
    }

    @Override
    public String toString() {
        return "Event{type=" + type + ", properties=" + properties + "}";
    }
}
