package com.elrivia.sun.event;

/**
 * Carries no data; asks the prescription editor to hide the keyboard.
 */
public class SimpleEventM implements io.ganguo.library.core.event.Event {

}
