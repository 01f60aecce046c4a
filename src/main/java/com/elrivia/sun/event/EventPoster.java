package com.elrivia.sun.event;

import io.ganguo.library.core.event.Event;
import io.ganguo.library.core.event.EventBus;

/**
 * Posts a named event with its payload on the app's event bus (live gift played, live list refreshed).
 */
public class EventPoster {

    private static final EventPoster INSTANCE = new EventPoster();

    public static EventPoster getInstance() {
        return INSTANCE;
    }

    public void post(String name, Object data) {
        EventBus.post(new NamedEvent(name, data));
    }

    public static class NamedEvent implements Event {
        public final String name;
        public final Object data;

        public NamedEvent(String name, Object data) {
            this.name = name;
            this.data = data;
        }
    }
}
