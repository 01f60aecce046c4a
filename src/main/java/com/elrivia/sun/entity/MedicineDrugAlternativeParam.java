/*
 * Carries a prescription list and an optional record id, which Jackson serializes under the
 * prescription and record_id keys.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MedicineDrugAlternativeParam {
    @JsonProperty("prescription")
    private List<AnswerList> prescription;
    /**
     * A boxed Long so it can be null when no record applies; the one-argument constructor leaves
     * it null.
     */
    @JsonProperty("record_id")
    private Long record_id;

    public MedicineDrugAlternativeParam() {}

    public MedicineDrugAlternativeParam(List<AnswerList> prescription) {
        this(prescription, null);
    }

    /**
     * Stores both references as given; the list is not copied.
     */
    public MedicineDrugAlternativeParam(List<AnswerList> prescription, Long record) {
        this.prescription = prescription;
        record_id = record;
    }

    public List<AnswerList> getPrescription() {
        return prescription;
    }

    public Long getRecord_id() {
        return record_id;
    }

    public void setPrescription(List<AnswerList> prescription) {
        this.prescription = prescription;
    }

    public void setRecord_id(Long record_id) {
        this.record_id = record_id;
    }

    @Override
    public String toString() {
        return "MedicineDrugAlternativeParam{" +
                "prescription=" + prescription +
                ", record_id=" + record_id +
                '}';
    }
}
