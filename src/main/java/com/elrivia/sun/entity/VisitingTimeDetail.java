/*
 * Holds the detail of one appointment as decoded from JSON. It carries doctor, patient and record
 * identity, status and type strings, and the list of candidate VisitingTime slots. Each field is
 * bound through @JsonProperty to the JSON key of the same spelling, including waring_text. A
 * public VisitingTimeDetailHandler is created for every instance and given this object, so view
 * code reaches its logic through the handler field.
 */
package com.elrivia.sun.entity;

import com.elrivia.sun.entity.handler.VisitingTimeDetailHandler;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class VisitingTimeDetail {
    /**
     * The id fields are primitive longs, so a key absent from the JSON leaves 0 rather than null,
     * and 0 cannot be told apart from a real zero id.
     */
    @JsonProperty("appointment_time_id")
    private long appointment_time_id;
    @JsonProperty("doctor_id")
    private long doctor_id;
    @JsonProperty("id")
    private long id;
    @JsonProperty("patient_id")
    private long patient_id;
    @JsonProperty("record_id")
    private long record_id;
    @JsonProperty("doctor_name")
    private String doctor_name;
    @JsonProperty("patient_name")
    private String patient_name;
    @JsonProperty("record_name")
    private String record_name;
    /**
     * Holds VisitingTime slots, each with its own expire and check state. The getter returns this
     * same list, so callers that mutate it change this object's slots.
     */
    @JsonProperty("appointment_times")
    private ArrayList<VisitingTime> appointment_times;
    @JsonProperty("relation")
    private String relation;
    @JsonProperty("take_time")
    private int take_time;
    /**
     * time, start_time and end_time are separate raw strings; none is derived here from the others
     * or from appointment_times.
     */
    @JsonProperty("time")
    private String time;
    @JsonProperty("start_time")
    private String start_time;
    @JsonProperty("end_time")
    private String end_time;
    /**
     * The status and type fields are plain strings rather than enums, so any value in the JSON is
     * stored unchanged.
     */
    @JsonProperty("time_status")
    private String time_status;
    @JsonProperty("need_help_user_type")
    private String need_help_user_type;
    @JsonProperty("type")
    private String type;
    @JsonProperty("display_type")
    private String display_type;
    @JsonProperty("record_age")
    private int record_age;
    @JsonProperty("record_gender")
    private String record_gender;
    @JsonProperty("doctor_avatar")
    private String doctor_avatar;
    /**
     * Kept as a raw string like the other time fields; nothing in this class parses it.
     */
    @JsonProperty("expected_consultation_time")
    private String expected_consultation_time;

    public String getWaring_text() {
        return waring_text;
    }

    public void setWaring_text(String waring_text) {
        this.waring_text = waring_text;
    }

    /**
     * The JSON key is waring_text exactly as spelled, and the annotation, not the field name,
     * fixes it.
     */
    @JsonProperty("waring_text")
    private String waring_text;

    /**
     * Field initializers run in the constructor, before Jackson sets any field. The handler
     * therefore receives this while every field is still at its default, and anything it copied in
     * its constructor would be those defaults.
     */
    public VisitingTimeDetailHandler handler = new VisitingTimeDetailHandler(this);

    public long getAppointment_time_id() {
        return appointment_time_id;
    }

    public ArrayList<VisitingTime> getAppointment_times() {
        return appointment_times;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getExpected_consultation_time() {
        return expected_consultation_time;
    }

    public long getId() {
        return id;
    }

    public String getNeed_help_user_type() {
        return need_help_user_type;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public int getRecord_age() {
        return record_age;
    }

    public String getRecord_gender() {
        return record_gender;
    }

    public long getRecord_id() {
        return record_id;
    }

    public String getRecord_name() {
        return record_name;
    }

    public String getRelation() {
        return relation;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getTake_time() {
        return take_time;
    }

    public String getTime() {
        return time;
    }

    public String getTime_status() {
        return time_status;
    }

    public String getType() {
        return type;
    }

    public void setAppointment_time_id(long appointment_time_id) {
        this.appointment_time_id = appointment_time_id;
    }

    public void setAppointment_times(ArrayList<VisitingTime> appointment_times) {
        this.appointment_times = appointment_times;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setExpected_consultation_time(String expected_consultation_time) {
        this.expected_consultation_time = expected_consultation_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNeed_help_user_type(String need_help_user_type) {
        this.need_help_user_type = need_help_user_type;
    }

    public void setPatient_id(long patient_id) {
        this.patient_id = patient_id;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setRecord_age(int record_age) {
        this.record_age = record_age;
    }

    public void setRecord_gender(String record_gender) {
        this.record_gender = record_gender;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTake_time(int take_time) {
        this.take_time = take_time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTime_status(String time_status) {
        this.time_status = time_status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints every field except expected_consultation_time and waring_text. appointment_times
        // expands through each VisitingTime.toString, which includes its click listener, and
        // handler prints through its own toString.
        return "VisitingTimeDetail{" +
                "appointment_time_id=" + appointment_time_id +
                ", doctor_id=" + doctor_id +
                ", id=" + id +
                ", patient_id=" + patient_id +
                ", record_id=" + record_id +
                ", doctor_name='" + doctor_name + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", record_name='" + record_name + '\'' +
                ", appointment_times=" + appointment_times +
                ", relation='" + relation + '\'' +
                ", take_time=" + take_time +
                ", time='" + time + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", time_status='" + time_status + '\'' +
                ", need_help_user_type='" + need_help_user_type + '\'' +
                ", type='" + type + '\'' +
                ", display_type='" + display_type + '\'' +
                ", record_age=" + record_age +
                ", record_gender='" + record_gender + '\'' +
                ", doctor_avatar='" + doctor_avatar + '\'' +
                ", handler=" + handler +
                '}';
    }
}
