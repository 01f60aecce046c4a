package com.elrivia.sun.event;

/**
 * Carries no data; posted when the chat list has finished refreshing.
 */
public class RefreshFinishedEvent implements io.ganguo.library.core.event.Event {

}
