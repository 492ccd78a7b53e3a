// Stand-in for the Brightcove Player SDK: an EventEmitter that dispatches synchronously, in order of
// registration, first to ordinary listeners and then to those whose processEvent is @Default.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {
    private static final class Entry {
        final int token;
        final EventListener listener;
        final boolean once;
        final boolean isDefault;

        Entry(int token, EventListener listener, boolean once) {
            this.token = token;
            this.listener = listener;
            this.once = once;
            this.isDefault = isDefault(listener);
        }
    }

    private final Map<String, List<Entry>> listeners = new HashMap<>();
    private int nextToken = 1;

    private static boolean isDefault(EventListener listener) {
        try {
            return listener.getClass().getMethod("processEvent", Event.class).isAnnotationPresent(Default.class);
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @Override
    public synchronized int on(String type, EventListener listener) {
        return add(type, listener, false);
    }

    @Override
    public synchronized int once(String type, EventListener listener) {
        return add(type, listener, true);
    }

    private int add(String type, EventListener listener, boolean once) {
        int token = nextToken++;
        List<Entry> list = listeners.get(type);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(type, list);
        }
        list.add(new Entry(token, listener, once));
        return token;
    }

    @Override
    public void emit(String type) {
        emit(type, null);
    }

    @Override
    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type);
        if (properties != null) {
            event.properties.putAll(properties);
        }
        List<Entry> snapshot;
        synchronized (this) {
            List<Entry> list = listeners.get(type);
            if (list == null || list.isEmpty()) {
                return;
            }
            snapshot = new ArrayList<>(list);
        }
        for (int pass = 0; pass < 2; pass++) {
            boolean defaults = pass == 1;
            if (defaults && event.defaultPrevented) {
                return;
            }
            for (Entry entry : snapshot) {
                if (entry.isDefault != defaults) {
                    continue;
                }
                if (event.propagationStopped) {
                    return;
                }
                if (entry.once && !remove(type, entry)) {
                    continue;
                }
                entry.listener.processEvent(event);
            }
        }
    }

    private synchronized boolean remove(String type, Entry entry) {
        List<Entry> list = listeners.get(type);
        return list != null && list.remove(entry);
    }

    @Override
    public synchronized void off() {
        listeners.clear();
    }

    @Override
    public synchronized void off(String type, int token) {
        List<Entry> list = listeners.get(type);
        if (list != null) {
            list.removeIf(entry -> entry.token == token);
        }
    }
}
