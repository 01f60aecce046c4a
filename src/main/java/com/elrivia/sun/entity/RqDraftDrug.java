/*
 * Bundles an appointment id, a record id and a list of Prescription objects into one draft drug
 * request.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.immutables.Prescription;

import java.util.List;

public class RqDraftDrug {
    private long appointment_id ;
    private long record_id ;
    /**
     * Stays null until setPrescription is called. The setter stores the caller's list reference,
     * so later changes the caller makes to that list show up here.
     */
    private List<Prescription> prescription ;
    public long getAppointment_id() {
        return appointment_id;
    }
    public List<Prescription> getPrescription() {
        return prescription;
    }
    public long getRecord_id() {
        return record_id;
    }
    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }
    public void setPrescription(List<Prescription> prescription) {
        this.prescription = prescription;
    }
    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }
}
