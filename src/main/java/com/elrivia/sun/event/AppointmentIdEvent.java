/*
 * Carries one appointment id; the no-argument constructor leaves it at 0, the long default.
 */
package com.elrivia.sun.event;

public class AppointmentIdEvent implements io.ganguo.library.core.event.Event {

    private long appointmentId;


    public AppointmentIdEvent() {
    }

    public long getAppointmentId() {
        return appointmentId;
    }

    public AppointmentIdEvent(long appointmentId) {
        this.appointmentId = appointmentId;
    }

}
