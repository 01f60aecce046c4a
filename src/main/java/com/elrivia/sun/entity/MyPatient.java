/*
 * Holds one patient entry bound from JSON by Jackson, including a nested PatientData, and acts as
 * a list row through ItemLayoutProvider. The fields are public and also have getters and setters,
 * so callers can read or change them directly. getHandler wraps this entry in a fresh
 * MyPatientHandler on each call.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.handler.MyPatientHandler;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class MyPatient implements ItemLayoutProvider {

    @JsonProperty("doctor_id")
    public long doctorId;
    @JsonProperty("id")
    public long id;
    @JsonProperty("intro_patient")
    public PatientData patient;
    @JsonProperty("patient_id")
    public long patientId;
    /**
     * The JSON key new is a Java keyword, so its value is mapped onto a field named news.
     */
    @JsonProperty("new")
    public int news;
    @JsonProperty("intro_type")
    public int type;
    @JsonProperty("new_time")
    public String newTime;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_patient_for_me_intro;
    }

    public long getDoctorId() {
        return doctorId;
    }

    @JsonIgnore
    public MyPatientHandler getHandler() {
        return new MyPatientHandler(this);
    }

    public long getId() {
        return id;
    }

    public String getNewTime() {
        return newTime;
    }

    public int getNews() {
        return news;
    }

    public PatientData getPatient() {
        return patient;
    }

    public long getPatientId() {
        return patientId;
    }

    public int getType() {
        return type;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNewTime(String newTime) {
        this.newTime = newTime;
    }

    public void setNews(int news) {
        this.news = news;
    }

    public void setPatient(PatientData patient) {
        this.patient = patient;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
