/*
 * Carries one string key, set only by the constructor and read through a getter.
 */
package com.elrivia.sun.event;

public class StringKeyEvent implements io.ganguo.library.core.event.Event {

    private String key;

    public StringKeyEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
