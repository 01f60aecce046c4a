package com.elrivia.sun.event;

/**
 * Carries no data; asks the chat screen to hide the keyboard.
 */
public class HideKeyboardEvent implements io.ganguo.library.core.event.Event {

}
