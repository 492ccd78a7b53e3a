// Stand-in for the Brightcove Player SDK: base of a player component bound to an emitter.
package com.brightcove.player.event;

public abstract class AbstractComponent {
    protected EventEmitter eventEmitter;

    public AbstractComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public AbstractComponent(EventEmitter eventEmitter, Class<?> componentClass) {
        this(eventEmitter);
    }

    public void addListener(String type, EventListener listener) {
        eventEmitter.on(type, listener);
    }
}
