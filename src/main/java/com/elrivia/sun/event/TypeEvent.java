/*
 * Carries one string type, fixed at construction since no setter exists.
 */
package com.elrivia.sun.event;

public class TypeEvent implements io.ganguo.library.core.event.Event {

    private String type;

    public String getType() {
        return type;
    }

    public TypeEvent(String type) {
        this.type = type;
    }
}
