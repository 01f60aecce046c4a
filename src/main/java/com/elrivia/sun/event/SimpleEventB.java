package com.elrivia.sun.event;

/**
 * Carries no data; reloads the inquiry template list.
 */
public class SimpleEventB implements io.ganguo.library.core.event.Event {

}
