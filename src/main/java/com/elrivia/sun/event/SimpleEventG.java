package com.elrivia.sun.event;

/**
 * Carries no data; posted when an order's detail must be reloaded.
 */
public class SimpleEventG implements io.ganguo.library.core.event.Event {

}
