/*
 * Carries one long id, fixed once the constructor sets it.
 */
package com.elrivia.sun.event;

public class EntityIdEvent implements io.ganguo.library.core.event.Event {

    private final long id;

    public EntityIdEvent(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
