// Stand-in for the Brightcove Player SDK: a listener of player events.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
