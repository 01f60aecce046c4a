package com.elrivia.sun.event;

/**
 * Carries no data; posted when the doctor reminds the patient to fill the scales.
 */
public class RemindScaleEvent implements io.ganguo.library.core.event.Event {

}
