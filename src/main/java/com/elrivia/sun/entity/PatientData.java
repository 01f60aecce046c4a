package com.elrivia.sun.entity;

import java.util.List;

/**
 * The patient who introduced a patient: name, phone and the names of the patient's records.
 */
public class PatientData {
    private String name;
    private String phone;
    private List<String> record_names;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<String> getRecord_names() {
        return record_names;
    }

    public void setRecord_names(List<String> record_names) {
        this.record_names = record_names;
    }
}
