package com.elrivia.sun.event;

/**
 * Carries no data; posted after the rapid fee record is saved.
 */
public class RecordSavedEvent implements io.ganguo.library.core.event.Event {

}
