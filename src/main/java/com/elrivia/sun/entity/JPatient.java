/*
 * Models one patient entry read from JSON, with ids, age and gender as ints, a verify flag and
 * text for relation, name, phone, record name and a bottom-content string, and copies those values
 * through a Parcel. There is no logic beyond the getters, setters, toString and the Parcel round
 * trip, whose write and read orders must stay matched.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JPatient implements Parcelable{

    @JsonProperty(value = "relation")
    private String relation;

    /**
     * Held as an int, so the JSON value has to fit the 32-bit int range; record_id follows the
     * same rule.
     */
    @JsonProperty(value = "patient_id")
    private int patient_id;

    @JsonProperty(value = "patient_name")
    private String patient_name;

    @JsonProperty(value = "patient_phone")
    private String patient_phone;

    @JsonProperty(value = "record_id")
    private int record_id;

    @JsonProperty(value = "record_name")
    private String record_name;

    @JsonProperty(value = "age")
    private int age;

    /**
     * Kept as a raw int code; nothing in this class interprets it.
     */
    @JsonProperty(value = "gender")
    private int gender;

    /**
     * Parceled as a single byte, 1 for true and 0 for false.
     */
    @JsonProperty(value = "verify")
    private boolean verify;

    @JsonProperty(value = "patient_bottom_content")
    private String patient_bottom_content;

    public JPatient() {
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public String getPatient_bottom_content() {
        return patient_bottom_content;
    }

    public int getPatient_id() {
        return patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getPatient_phone() {
        return patient_phone;
    }

    public int getRecord_id() {
        return record_id;
    }

    public String getRecord_name() {
        return record_name;
    }

    public String getRelation() {
        return relation;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPatient_bottom_content(String patient_bottom_content) {
        this.patient_bottom_content = patient_bottom_content;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    @Override
    public String toString() {
        return "JPatient{" +
                "relation='" + relation + '\'' +
                ", patient_id=" + patient_id +
                ", patient_name='" + patient_name + '\'' +
                ", patient_phone='" + patient_phone + '\'' +
                ", record_id=" + record_id +
                ", record_name='" + record_name + '\'' +
                ", verify='" + verify + '\'' +
                ", patient_bottom_content='" + patient_bottom_content + '\'' +
                '}';
    }

    /**
     * Returns 0 because nothing written is a file descriptor or other object needing a content
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten fields in a fixed order that mixes strings, ints and one byte; the Parcel
     * constructor must read exactly the same sequence of types, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.relation);
        dest.writeInt(this.patient_id);
        dest.writeString(this.patient_name);
        dest.writeString(this.patient_phone);
        dest.writeInt(this.record_id);
        dest.writeString(this.record_name);
        dest.writeInt(this.age);
        dest.writeInt(this.gender);
        dest.writeByte(this.verify ? (byte) 1 : (byte) 0);
        dest.writeString(this.patient_bottom_content);
    }

    /**
     * Mirrors writeToParcel field for field; the verify byte becomes true for any nonzero value.
     */
    protected JPatient(Parcel in) {
        this.relation = in.readString();
        this.patient_id = in.readInt();
        this.patient_name = in.readString();
        this.patient_phone = in.readString();
        this.record_id = in.readInt();
        this.record_name = in.readString();
        this.age = in.readInt();
        this.gender = in.readInt();
        this.verify = in.readByte() != 0;
        this.patient_bottom_content = in.readString();
    }

    /**
     * Public static CREATOR that Android needs to rebuild JPatient instances and arrays from a
     * Parcel.
     */
    public static final Creator<JPatient> CREATOR = new Creator<JPatient>() {
        @Override
        public JPatient createFromParcel(Parcel source) {
            return new JPatient(source);
        }

        @Override
        public JPatient[] newArray(int size) {
            return new JPatient[size];
        }
    };
}
