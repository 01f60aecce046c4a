/*
 * Carries the drugs prescribed at one appointment: the appointment id, the creation time, the
 * doctor name and a list of Prescription items, read by Jackson from the matching snake_case keys.
 * Extending BaseItem lets it be used wherever that type is expected, and toString prints all four
 * fields, with drug_data printed through the list's own toString.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UploadDrugData extends BaseItem {
    /**
     * Because the field is a primitive long, a missing appointment_id leaves it at 0 rather than
     * null.
     */
    @JsonProperty("appointment_id")
    private long appointment_id;
    @JsonProperty("created_at")
    private String created_at;
    @JsonProperty("doctor_name")
    private String doctor_name;
    /**
     * Stays null when the key is absent, and the getter returns the same list reference without
     * copying.
     */
    @JsonProperty("drug_data")
    private List<Prescription> drug_data;

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public List<Prescription> getDrug_data() {
        return drug_data;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDrug_data(List<Prescription> drug_data) {
        this.drug_data = drug_data;
    }

    @Override
    public String toString() {
        return "UploadDrugData{" +
                "appointment_id=" + appointment_id +
                ", created_at='" + created_at + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", drug_data=" + drug_data +
                '}';
    }

}
