/*
 * Holds one material record set read from JSON. It has the to string, address, phone, apply time,
 * a doctor group tag id and name, a group code, an int id, and a list of MaterialRecord entries.
 * Each field maps one-to-one to a JSON key through @JsonProperty and is exposed through plain
 * getters and setters, with no validation.
 */
package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MaterialDetail {
    @JsonProperty(value = "address")
    private String address;
    @JsonProperty(value = "apply_time")
    private String apply_time;
    /**
     * Typed long, unlike id, which is int, so a JSON value above Integer.MAX_VALUE fits here but
     * would not fit id.
     */
    @JsonProperty(value = "doctor_group_tag_id")
    private long doctor_group_tag_id;
    @JsonProperty(value = "doctor_group_tag_name")
    private String doctor_group_tag_name;
    @JsonProperty(value = "group_code")
    private String group_code;
    @JsonProperty(value = "id")
    private int id;
    /**
     * Stays null, not an empty list, when the key is missing from the JSON.
     */
    @JsonProperty(value = "list")
    private List<MaterialRecord> list;
    @JsonProperty(value = "phone")
    private String phone;
    @JsonProperty(value = "to")
    private String to;

    public String getAddress() {
        return address;
    }

    public String getApply_time() {
        return apply_time;
    }

    public long getDoctor_group_tag_id() {
        return doctor_group_tag_id;
    }

    public String getDoctor_group_tag_name() {
        return doctor_group_tag_name;
    }

    public String getGroup_code() {
        return group_code;
    }

    public int getId() {
        return id;
    }

    public List<MaterialRecord> getList() {
        return list;
    }

    public String getPhone() {
        return phone;
    }

    public String getTo() {
        return to;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public void setDoctor_group_tag_id(long doctor_group_tag_id) {
        this.doctor_group_tag_id = doctor_group_tag_id;
    }

    public void setDoctor_group_tag_name(String doctor_group_tag_name) {
        this.doctor_group_tag_name = doctor_group_tag_name;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<MaterialRecord> list) {
        this.list = list;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Leaves out doctor_group_tag_id, doctor_group_tag_name and group_code, so those three never
     * show in this text.
     */
    @Override
    public String toString() {
        return "MaterialDetail{" +
                "address='" + address + '\'' +
                ", apply_time='" + apply_time + '\'' +
                ", to='" + to + '\'' +
                ", id=" + id +
                ", phone='" + phone + '\'' +
                ", list=" + list +
                '}';
    }
}
