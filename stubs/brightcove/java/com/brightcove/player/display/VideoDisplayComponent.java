// Stand-in for the Brightcove Player SDK: the part of a video view that renders the current source.
package com.brightcove.player.display;

import com.brightcove.player.event.EventEmitter;

public abstract class VideoDisplayComponent {
    protected final EventEmitter eventEmitter;

    protected VideoDisplayComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }
}
