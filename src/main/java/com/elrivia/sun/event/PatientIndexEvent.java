/*
 * Wraps a PatientIndex in a final field; the getter returns the same reference passed to the
 * constructor.
 */
package com.elrivia.sun.event;

import com.elrivia.sun.entity.patient.PatientIndex;

public class PatientIndexEvent implements io.ganguo.library.core.event.Event {

    private final PatientIndex response;

    public PatientIndexEvent(PatientIndex response) {
        this.response = response;
    }

    public PatientIndex getResponse() {
        return response;
    }
}
