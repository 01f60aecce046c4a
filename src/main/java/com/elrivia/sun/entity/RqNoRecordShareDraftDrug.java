/*
 * Pairs a doctor id with a list of prescription strings, and the id is held as a String, unlike
 * the long ids in the other entities.
 */
package com.elrivia.sun.entity;

import java.util.ArrayList;

public class RqNoRecordShareDraftDrug {
    private String doctor_id;
    /**
     * Declared as ArrayList, so the setter needs that concrete type rather than any List.
     */
    private ArrayList<String> prescription;

    public String getDoctor_id() {
        return doctor_id;
    }

    public ArrayList<String> getPrescription() {
        return prescription;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setPrescription(ArrayList<String> prescription) {
        this.prescription = prescription;
    }
}
