/*
 * Carries a long id that stays 0 when built with no arguments.
 */
package com.elrivia.sun.event;

public class OptionalIdEvent implements io.ganguo.library.core.event.Event {

    private long id;

    public OptionalIdEvent() {
    }

    public long getId() {
        return id;
    }

    public OptionalIdEvent(long id) {
        this.id = id;
    }

}
