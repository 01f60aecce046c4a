/*
 * Carries a patient id and a record id as plain bean properties, and both are primitive longs, so
 * unset values read as 0.
 */
package com.elrivia.sun.entity;

public class RecordInfo {
    private long patient_id;
    private long record_id;

    public long getPatient_id() {
        return patient_id;
    }

    public long getRecord_id() {
        return record_id;
    }

    public void setPatient_id(long patient_id) {
        this.patient_id = patient_id;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }
}
