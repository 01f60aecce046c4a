/*
 * Carries flags and identifiers about an appointment and its prescriptions, read from JSON and
 * storable through Java serialization. Members are reached in two ways: private fields through
 * getter and setter pairs, and public fields directly with no accessors. Fields without
 * JsonProperty take their JSON key from their Java names, while the annotated ones use the key
 * given in the annotation.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class JBCheckRecord implements Serializable {
    /**
     * These three have no annotation, so their keys follow the accessor names, giving
     * appointment_id, appointment_type and tid.
     */
    private long          appointment_id;
    private String                 appointment_type;
    private String                 tid;
    /**
     * The annotation, not the Java name, sets the JSON key, so isHasDraft and setHasDraft still
     * map to has_draft, and the save-draft pair to has_save_draft.
     */
    @JsonProperty("has_draft") private boolean hasDraft;
    @JsonProperty("has_save_draft") private boolean hasSaveDraft;
    /**
     * Three booleans share one declaration; each has its own is and set pair, and like every
     * boolean here it stays false when its key is missing.
     */
    private boolean                drug_risk, drug_num_wrong, wait_visit;
    /**
     * These public fields have no accessors, so callers read and write them directly;
     * editAppointmentId stays 0 when its key is absent.
     */
    @JsonProperty("has_wait_visit") public boolean hasWaitVisit;
    @JsonProperty("has_visiting") public boolean hasVisiting;
    @JsonProperty("no_doctor_record_ongoing_and_wait_finish") public boolean noDoctorRecordWaitFinish;
    @JsonProperty("has_drug_draft") public boolean hasDrugDraft;
    @JsonProperty("has_in_service_appointment") public boolean hasInServiceAppointment;
    @JsonProperty("edit_appointment_id") public long editAppointmentId;
    /**
     * Public and unannotated, so its JSON key is the field name itself.
     */
    public boolean can_edit;

    /**
     * Five prescription flags declared together, each keyed by its own Java name through its is
     * and set accessors.
     */
    private boolean has_doctor_prescription, has_patient_prescription, has_history_prescription, has_history_drug_prescription, has_can_change_prescription;

    public long getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public String getAppointment_type() {
        return appointment_type;
    }

    public void setAppointment_type(String appointment_type) {
        this.appointment_type = appointment_type;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public boolean isDrug_num_wrong() {
        return drug_num_wrong;
    }

    public void setDrug_num_wrong(boolean drug_num_wrong) {
        this.drug_num_wrong = drug_num_wrong;
    }

    public boolean isDrug_risk() {
        return drug_risk;
    }

    public void setDrug_risk(boolean drug_risk) {
        this.drug_risk = drug_risk;
    }

    public boolean isHasDraft() {
        return hasDraft;
    }

    public void setHasDraft(boolean hasDraft) {
        this.hasDraft = hasDraft;
    }

    public boolean isHasSaveDraft() {
        return hasSaveDraft;
    }

    public void setHasSaveDraft(boolean hasSaveDraft) {
        this.hasSaveDraft = hasSaveDraft;
    }

    public boolean isWait_visit() {
        return wait_visit;
    }

    public void setWait_visit(boolean wait_visit) {
        this.wait_visit = wait_visit;
    }

    public boolean isHas_doctor_prescription() {
        return has_doctor_prescription;
    }

    public void setHas_doctor_prescription(boolean has_doctor_prescription) {
        this.has_doctor_prescription = has_doctor_prescription;
    }

    public boolean isHas_patient_prescription() {
        return has_patient_prescription;
    }

    public void setHas_patient_prescription(boolean has_patient_prescription) {
        this.has_patient_prescription = has_patient_prescription;
    }

    public boolean isHas_history_prescription() {
        return has_history_prescription;
    }

    public void setHas_history_prescription(boolean has_history_prescription) {
        this.has_history_prescription = has_history_prescription;
    }

    public boolean isHas_can_change_prescription() {
        return has_can_change_prescription;
    }

    public void setHas_can_change_prescription(boolean has_can_change_prescription) {
        this.has_can_change_prescription = has_can_change_prescription;
    }

    public boolean isHas_history_drug_prescription() {
        return has_history_drug_prescription;
    }

    public void setHas_history_drug_prescription(boolean has_history_drug_prescription) {
        this.has_history_drug_prescription = has_history_drug_prescription;
    }
}
