/*
 * A Jackson-mapped state of a referral: the IM identifiers of the doctor and the resident, plus a
 * finish flag. It is plain getters and setters with no logic.
 */
package com.elrivia.sun.entity.doctor;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ReferralStatus {

    @JsonProperty("doctor_tid")
    private String doctor_tid; // 医生im信息
    /**
     * This is a primitive boolean, so it stays false when the JSON has no "finish" key.
     */
    @JsonProperty("finish")
    private boolean finish;
    @JsonProperty("patient_tid")
    private String patient_tid; // 居民im信息

    public String getDoctor_tid() {
        return doctor_tid;
    }

    public String getPatient_tid() {
        return patient_tid;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setDoctor_tid(String doctor_tid) {
        this.doctor_tid = doctor_tid;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setPatient_tid(String patient_tid) {
        this.patient_tid = patient_tid;
    }
}
