/*
 * Carries the counters and flags of a doctor's home index as decoded from JSON by Jackson:
 * appointment, follow-up and invite counts, a pending-setup count, an activity flag, and two
 * nested status-count objects. It is a plain data holder with accessors, and toString prints every
 * field.
 */
package com.elrivia.sun.entity.doctor;

import com.elrivia.sun.entity.AppointmentStatusNum;
import com.elrivia.sun.entity.ScaleStatusNum;
import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class DoctorIndex {
    /**
     * The counters start at 0, so a response that omits them reads as zero rather than failing.
     */
    @JsonProperty("appointment_num")
    private int appointmentNum = 0;
    @JsonProperty("follow_up_num")
    private int followUpNum = 0;
    @JsonProperty("un_invite_medical_num")
    private int un_invite_medical_num = 0;
    /**
     * Public unlike the other fields, so it can be read or assigned directly as well as through
     * its accessors.
     */
    @JsonProperty("appointment_status_num")
    public AppointmentStatusNum appointment_status_num;
    @JsonProperty("has_activity")
    private boolean has_activity;
    @JsonProperty("wait_set_count")
    private int wait_set_count;

    @JsonProperty("scale_status_num")
    private ScaleStatusNum scale_status_num;

    public int getAppointmentNum() {
        return appointmentNum;
    }

    public AppointmentStatusNum getAppointment_status_num() {
        return appointment_status_num;
    }

    public int getFollowUpNum() {
        return followUpNum;
    }

    public ScaleStatusNum getScale_status_num() {
        return scale_status_num;
    }

    public int getUn_invite_medical_num() {
        return un_invite_medical_num;
    }

    public int getWait_set_count() {
        return wait_set_count;
    }

    public boolean isHas_activity() {
        return has_activity;
    }

    public void setAppointmentNum(int appointmentNum) {
        this.appointmentNum = appointmentNum;
    }

    public void setAppointment_status_num(AppointmentStatusNum appointment_status_num) {
        this.appointment_status_num = appointment_status_num;
    }

    public void setFollowUpNum(int followUpNum) {
        this.followUpNum = followUpNum;
    }

    public void setHas_activity(boolean has_activity) {
        this.has_activity = has_activity;
    }

    public void setScale_status_num(ScaleStatusNum scale_status_num) {
        this.scale_status_num = scale_status_num;
    }

    public void setUn_invite_medical_num(int un_invite_medical_num) {
        this.un_invite_medical_num = un_invite_medical_num;
    }

    public void setWait_set_count(int wait_set_count) {
        this.wait_set_count = wait_set_count;
    }

    @Override
    public String toString() {
        // Nested objects are printed through their own toString, or as "null" when absent.
        return "DoctorIndex{" +
                "appointmentNum=" + appointmentNum +
                ", followUpNum=" + followUpNum +
                ", un_invite_medical_num=" + un_invite_medical_num +
                ", appointment_status_num=" + appointment_status_num +
                ", has_activity=" + has_activity +
                ", wait_set_count=" + wait_set_count +
                ", scale_status_num=" + scale_status_num +
                '}';
    }
}
