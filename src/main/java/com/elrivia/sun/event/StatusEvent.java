/*
 * An immutable pair: a string id and an int status, both public.
 */
package com.elrivia.sun.event;

public class StatusEvent implements io.ganguo.library.core.event.Event {

    public final String id;
    public final int status;

    public StatusEvent(String id, int status) {
        this.id = id;
        this.status = status;
    }
}
