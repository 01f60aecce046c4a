package com.elrivia.sun.event;

public class AppointmentIdEvent implements io.ganguo.library.g.a.a_2 {

    private long appointmentId;


    /**
     * Leaves appointmentId at 0, the same value as an explicit AppointmentIdEvent(0).
     */
    public AppointmentIdEvent() {
    }

    public long getAppointmentId() {
        return appointmentId;
    }

    public AppointmentIdEvent(long appointmentId) {
        this.appointmentId = appointmentId;
    }

}
