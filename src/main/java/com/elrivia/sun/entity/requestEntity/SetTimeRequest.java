/*
 * Carries start times for an appointment: the appointment id, an id, a need_assist flag and a list
 * of start-time strings. Jackson writes each field under its annotated name.
 */
package com.elrivia.sun.entity.requestEntity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SetTimeRequest {
    @JsonProperty("appointment_id")
    private long appointment_id;

    @JsonProperty("id")
    private long id;

    @JsonProperty("need_assist")
    private boolean need_assist;

    /**
     * This list is null until setStart_time is called. The setter stores the caller's list and
     * getStart_time returns that same list, so changes made through either reference show up in
     * the request.
     */
    @JsonProperty("start_time")
    private List<String> start_time;

    public long getAppointment_id() {
        return appointment_id;
    }

    public long getId() {
        return id;
    }

    public List<String> getStart_time() {
        return start_time;
    }

    public boolean isNeed_assist() {
        return need_assist;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNeed_assist(boolean need_assist) {
        this.need_assist = need_assist;
    }

    public void setStart_time(List<String> start_time) {
        this.start_time = start_time;
    }

    @Override
    public String toString() {
        return "SetTimeRequest{" +
                "appointment_id=" + appointment_id +
                ", need_assist=" + need_assist +
                ", start_time=" + start_time +
                ", id=" + id +
                '}';
    }
}
