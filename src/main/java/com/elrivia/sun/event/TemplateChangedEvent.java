package com.elrivia.sun.event;

/**
 * Carries no data; posted after a template is renamed, made default or deleted.
 */
public class TemplateChangedEvent implements io.ganguo.library.core.event.Event {

}
