/*
 * Jackson model of a prescription message body: appointment_info is read into a SimpleAppointment
 * and drug into a list of Prescription, both from the immutables package, with unknown keys
 * ignored.
 */
package com.elrivia.sun.dto;

import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.SimpleAppointment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Body of a type 101 prescription message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrescriptionDTO {

    /**
     * Maps the snake_case key onto the camelCase field.
     */
    @JsonProperty("appointment_info")
    private SimpleAppointment appointmentInfo;
    private List<Prescription> drug;

    public SimpleAppointment getAppointmentInfo() {
        return appointmentInfo;
    }

    public void setAppointmentInfo(SimpleAppointment appointmentInfo) {
        this.appointmentInfo = appointmentInfo;
    }

    public List<Prescription> getDrug() {
        return drug;
    }

    public void setDrug(List<Prescription> drug) {
        this.drug = drug;
    }
}
