package com.elrivia.sun.event;

/**
 * Wraps one key string, set only in the constructor.
 */
public class StringKeyEvent implements io.ganguo.library.g.a.a_2 {

    private String key;

    public StringKeyEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
