/*
 * Holds five values that Jackson reads from JSON: check_type, doctor_name, id, record_name and
 * type. Each is bound to its key by @JsonProperty, and toString lists all five.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckAppointmentResult{

    @JsonProperty("check_type")
    private String check_type;

    @JsonProperty("doctor_name")
    private String doctor_name;

    /**
     * Because id is a primitive long, a missing key leaves it at 0.
     */
    @JsonProperty("id")
    private long id;

    @JsonProperty("record_name")
    private String record_name;

    @JsonProperty("type")
    private String type;

    public String getCheck_type() {
        return check_type;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public long getId() {
        return id;
    }

    public String getRecord_name() {
        return record_name;
    }

    public String getType() {
        return type;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Strings are printed in quotes and id is not, giving for example id=42, type='x'. A null
        // string shows as 'null'.
        return "CheckAppointmentResult{" +
                "check_type='" + check_type + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", id=" + id +
                ", record_name='" + record_name + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
