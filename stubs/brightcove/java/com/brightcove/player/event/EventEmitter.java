// Stand-in for the Brightcove Player SDK: the event bus between the player and its components.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    /** Registers a listener; returns a token. */
    int on(String type, EventListener listener);

    /** Registers a listener that is removed after its first event; returns a token. */
    int once(String type, EventListener listener);

    void emit(String type);

    void emit(String type, Map<String, Object> properties);

    /** Removes every listener. */
    void off();

    /** Removes the listener that on or once registered for type under token. */
    void off(String type, int token);
}
