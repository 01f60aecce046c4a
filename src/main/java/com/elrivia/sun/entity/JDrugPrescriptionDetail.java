/*
 * Maps a prescription detail response from JSON into plain fields: order and appointment ids, age,
 * gender and record data, the doctor name, status and display texts, and a list of Prescription
 * items. Jackson creates the object with the implicit no-argument constructor and sets each field
 * by its @JsonProperty key. Every accessor reads or writes its field with no checks or defaults.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.immutables.Prescription;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * No toString, equals or hashCode is declared, so logging shows only Object's class-and-hash form,
 * and two instances with equal fields do not compare equal.
 */
public class JDrugPrescriptionDetail {

    /**
     * The ids in this class are long except record_id, which is an int, so only record_id cannot
     * hold values above 2147483647.
     */
    @JsonProperty("source_order_id")
    private long sourceOrderId;
    /**
     * Stays 0 when the key is absent from the JSON.
     */
    @JsonProperty("age")
    private int age;
    @JsonProperty("show_cancel_button")
    private boolean show_cancel_button;
    @JsonProperty("doctor_name")
    private String doctor_name;

    @JsonProperty("appointment_id")
    private long appointment_id;
    @JsonProperty("appointment_type")
    private String appointmentType;

    /**
     * Jackson builds the elements as Prescription values. An absent key leaves the field null, and
     * getDr_prescription_bos returns that null unchanged, so callers must check before iterating.
     */
    @JsonProperty("dr_prescription_bos")
    private List<Prescription> dr_prescription_bos;
    @JsonProperty("dr_prescription_status")
    private String dr_prescription_status;
    @JsonProperty("dr_prescription_tip")
    private String dr_prescription_tip;
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("patient_bottom_content")
    private String patient_bottom_content;
    @JsonProperty("prescription_make_time")
    private String prescription_make_time;
    @JsonProperty("record_id")
    private int record_id;
    @JsonProperty("record_name")
    private String record_name;
    /**
     * The JSON key is spelled is_vertified and has to stay that way to match. The boolean getter
     * adds its own is prefix, which gives isIs_vertified.
     */
    @JsonProperty("is_vertified")
    private boolean is_vertified;
    @JsonProperty("dr_prescription_top_content")
    private String dr_prescription_top_content;

    public int getAge() {
        return age;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public List<Prescription> getDr_prescription_bos() {
        return dr_prescription_bos;
    }

    public String getDr_prescription_status() {
        return dr_prescription_status;
    }

    public String getDr_prescription_tip() {
        return dr_prescription_tip;
    }

    public String getDr_prescription_top_content() {
        return dr_prescription_top_content;
    }

    public String getGender() {
        return gender;
    }

    public String getPatient_bottom_content() {
        return patient_bottom_content;
    }

    public String getPrescription_make_time() {
        return prescription_make_time;
    }

    public int getRecord_id() {
        return record_id;
    }

    public String getRecord_name() {
        return record_name;
    }

    public long getSourceOrderId() {
        return sourceOrderId;
    }

    public boolean isIs_vertified() {
        return is_vertified;
    }

    public boolean isShow_cancel_button() {
        return show_cancel_button;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDr_prescription_bos(List<Prescription> dr_prescription_bos) {
        this.dr_prescription_bos = dr_prescription_bos;
    }

    public void setDr_prescription_status(String dr_prescription_status) {
        this.dr_prescription_status = dr_prescription_status;
    }

    public void setDr_prescription_tip(String dr_prescription_tip) {
        this.dr_prescription_tip = dr_prescription_tip;
    }

    public void setDr_prescription_top_content(String dr_prescription_top_content) {
        this.dr_prescription_top_content = dr_prescription_top_content;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIs_vertified(boolean is_vertified) {
        this.is_vertified = is_vertified;
    }

    public void setPatient_bottom_content(String patient_bottom_content) {
        this.patient_bottom_content = patient_bottom_content;
    }

    public void setPrescription_make_time(String prescription_make_time) {
        this.prescription_make_time = prescription_make_time;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setShow_cancel_button(boolean show_cancel_button) {
        this.show_cancel_button = show_cancel_button;
    }

    /**
     * Like every setter here, it stores the value unchecked, and the matching getter returns it
     * unchanged.
     */
    public void setSourceOrderId(long sourceOrderId) {
        this.sourceOrderId = sourceOrderId;
    }
}
