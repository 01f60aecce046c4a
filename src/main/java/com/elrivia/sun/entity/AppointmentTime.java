/*
 * Plain Jackson-mapped holder for one appointment time entry: appointment id, doctor name and a
 * time_num value, with accessors and a toString that prints all three.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AppointmentTime {

    /**
     * Kept as long, so ids wider than int still parse.
     */
    @JsonProperty("appointment_id")
    private long appointment_id;

    @JsonProperty("doctor_name")
    private String doctor_name;

    @JsonProperty("time_num")
    private int time_num;

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public int getTime_num() {
        return time_num;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setTime_num(int time_num) {
        this.time_num = time_num;
    }

    @Override
    public String toString() {
        return "AppointmentTime{"
                + "appointment_id="
                + appointment_id
                + ", doctor_name='"
                + doctor_name
                + '\''
                + ", time_num="
                + time_num
                + '}';
    }
}
