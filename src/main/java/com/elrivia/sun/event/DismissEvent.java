package com.elrivia.sun.event;

/**
 * Carries no data; closes the open history template dialog.
 */
public class DismissEvent implements io.ganguo.library.core.event.Event {

}
