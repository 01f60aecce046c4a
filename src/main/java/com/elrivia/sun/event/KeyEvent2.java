package com.elrivia.sun.event;

/**
 * Names by its key the data that should be reloaded, e.g. "INCOME_OVERVIEW".
 */
public class KeyEvent2 implements io.ganguo.library.core.event.Event {

    private final String key;

    public KeyEvent2(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
