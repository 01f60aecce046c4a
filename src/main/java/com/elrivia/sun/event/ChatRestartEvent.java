/*
 * Holds no fields; posting an instance is the whole signal.
 */
package com.elrivia.sun.event;

public class ChatRestartEvent implements io.ganguo.library.core.event.Event {

}
