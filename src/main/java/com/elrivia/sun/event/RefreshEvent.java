package com.elrivia.sun.event;

/**
 * Carries no data; reloads the template list.
 */
public class RefreshEvent implements io.ganguo.library.core.event.Event {

}
