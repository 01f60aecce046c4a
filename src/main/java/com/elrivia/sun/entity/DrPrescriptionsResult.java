/*
 * Carries the outcome of a call that returns a success flag and a message, the appointment and
 * doctor record ids, and whether the doctor needs to handle it, with a reason. Jackson maps these
 * from snake_case keys, and the two booleans are read through is-prefixed getters.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DrPrescriptionsResult {
    /**
     * appointment_id : 1
     * doctor_record_id : 1
     * message : xxx
     * need_doctor_handle : true
     * need_doctor_handle_reason : xxx
     * success : true
     */
    @JsonProperty("appointment_id")
    private long appointment_id;
    /**
     * Both ids are longs and are 0 on a new instance until set.
     */
    @JsonProperty("doctor_record_id")
    private long doctor_record_id;
    @JsonProperty("message")
    private String message;
    /**
     * The class does not check that need_doctor_handle_reason is set only when need_doctor_handle
     * is true; the two are stored independently.
     */
    @JsonProperty("need_doctor_handle")
    private boolean need_doctor_handle;
    @JsonProperty("need_doctor_handle_reason")
    private String need_doctor_handle_reason;
    /**
     * success is false by default, so an object never filled from a response reads as not
     * successful.
     */
    @JsonProperty("success")
    private boolean success;

    public long getAppointment_id() {
        return appointment_id;
    }

    public long getDoctor_record_id() {
        return doctor_record_id;
    }

    public String getMessage() {
        return message;
    }

    public String getNeed_doctor_handle_reason() {
        return need_doctor_handle_reason;
    }

    public boolean isNeed_doctor_handle() {
        return need_doctor_handle;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setDoctor_record_id(long doctor_record_id) {
        this.doctor_record_id = doctor_record_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNeed_doctor_handle(boolean need_doctor_handle) {
        this.need_doctor_handle = need_doctor_handle;
    }

    public void setNeed_doctor_handle_reason(String need_doctor_handle_reason) {
        this.need_doctor_handle_reason = need_doctor_handle_reason;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
