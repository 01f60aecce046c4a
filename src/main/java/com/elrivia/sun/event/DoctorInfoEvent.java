/*
 * Wraps a DoctorBase in a final field, keeping the same reference, which may be null.
 */
package com.elrivia.sun.event;

import com.elrivia.sun.entity.doctor.DoctorBase;

public class DoctorInfoEvent implements io.ganguo.library.core.event.Event {

    private final DoctorBase data;

    public DoctorInfoEvent(DoctorBase data) {
        this.data = data;
    }

    public DoctorBase getData() {
        return data;
    }
}
