/*
 * Holds an id as a string; the int constructor converts it, so 42 becomes "42".
 */
package com.elrivia.sun.event;

public class StringIdEvent implements io.ganguo.library.core.event.Event {

    public String id;

    public StringIdEvent(String id) {
        this.id = id;
    }

    public StringIdEvent(int id) {
        this.id = String.valueOf(id);
    }
}
