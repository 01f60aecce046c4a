/*
 * Carries one mutable public string, stored without any checks.
 */
package com.elrivia.sun.event;

public class ContentTypeEvent implements io.ganguo.library.core.event.Event {
    public String type;

    public ContentTypeEvent(String type) {
        this.type = type;
    }
}
