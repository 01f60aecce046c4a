/*
 * Carries a public mutable title string set by the constructor.
 */
package com.elrivia.sun.event;

public class TitleEvent implements io.ganguo.library.core.event.Event {

    public String title;

    public TitleEvent(String title) {
        this.title = title;
    }

}
