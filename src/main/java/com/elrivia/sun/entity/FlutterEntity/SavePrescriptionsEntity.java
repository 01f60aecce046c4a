/*
 * Carries the prescriptions saved for one appointment: ids, doctor name, two time strings and a
 * list of Prescription entries, mapped to and from JSON by Jackson through the @JsonProperty keys.
 */
package com.elrivia.sun.entity.FlutterEntity;

import com.elrivia.sun.immutables.Prescription;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Jackson builds it through the implicit no-argument constructor and the setters, so adding a
 * constructor with arguments needs a no-argument one kept alongside.
 */
public class SavePrescriptionsEntity {

    /**
     * Primitive long, so it reads 0 when the JSON omits the key rather than null.
     */
    @JsonProperty("appointment_id")
    private long appointment_id;
    /**
     * Times are kept as raw strings; nothing here parses or checks their format.
     */
    @JsonProperty("created_at")
    private String created_at;
    @JsonProperty("doctor_id")
    private long doctor_id;
    @JsonProperty("doctor_name")
    private String doctor_name;
    @JsonProperty("update_time")
    private String update_time;
    /**
     * Stays null when the key is absent; callers must check before iterating.
     */
    @JsonProperty("drug_data")
    private List<Prescription> drug_data;


    public long getAppointment_id() {
        return appointment_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public List<Prescription> getDrug_data() {
        return drug_data;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDrug_data(List<Prescription> drug_data) {
        this.drug_data = drug_data;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

}
