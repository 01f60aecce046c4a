package com.elrivia.sun.event;

/**
 * An action addressed to one screen: key is the hashCode of the screen that should handle it,
 * action names what to do and data carries its argument.
 */
public class ActionEvent implements io.ganguo.library.core.event.Event {
    private final int key;
    private final String action;
    private final String data;

    public ActionEvent(int key, String action, String data) {
        this.key = key;
        this.action = action;
        this.data = data;
    }

    public int getKey() {
        return key;
    }

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }
}
