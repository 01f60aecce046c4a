/*
 * Holds a doctor's department, hospital, id, name and phone number as Jackson reads them, and
 * copies them into and out of an Android Parcel. writeToParcel and the Parcel constructor handle
 * the seven fields in the same order, with ints and strings interleaved. toString prints all seven
 * as one string.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JDoctor implements Parcelable {

    @JsonProperty("dept_id")
    private int dept_id;
    @JsonProperty("dept_name")
    private String dept_name;
    @JsonProperty("doctor_id")
    private int doctor_id;
    @JsonProperty("doctor_name")
    private String doctor_name;
    @JsonProperty("doctor_phone")
    private String doctor_phone;
    @JsonProperty("hospital_id")
    private int hospital_id;
    @JsonProperty("hospital_name")
    private String hospital_name;

    /**
     * No-argument constructor for Jackson; the three ids stay 0 and the four strings stay null
     * when their keys are missing.
     */
    public JDoctor() {

    }

    public int getDept_id() {
        return dept_id;
    }

    public void setDept_id(int dept_id) {
        this.dept_id = dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_phone() {
        return doctor_phone;
    }

    public void setDoctor_phone(String doctor_phone) {
        this.doctor_phone = doctor_phone;
    }

    public int getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    /**
     * Android uses this creator to rebuild a JDoctor from a Parcel and to size arrays of them.
     */
    public static final Creator<JDoctor> CREATOR = new Creator<JDoctor>() {
        @Override
        public JDoctor createFromParcel(Parcel in) {
            return new JDoctor(in);
        }

        @Override
        public JDoctor[] newArray(int size) {
            return new JDoctor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the writes is the layout. If a read in the constructor falls out of step, for
     * example reading doctor_id before dept_name, every value from that point is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dept_id);
        dest.writeString(this.dept_name);
        dest.writeInt(this.doctor_id);
        dest.writeString(this.doctor_name);
        dest.writeString(this.doctor_phone);
        dest.writeInt(this.hospital_id);
        dest.writeString(this.hospital_name);
    }

    /**
     * Reads int, string, int, string, string, int, string, exactly mirroring writeToParcel.
     */
    protected JDoctor(Parcel in) {
        this.dept_id = in.readInt();
        this.dept_name = in.readString();
        this.doctor_id = in.readInt();
        this.doctor_name = in.readString();
        this.doctor_phone = in.readString();
        this.hospital_id = in.readInt();
        this.hospital_name = in.readString();
    }



    /**
     * Strings are printed inside single quotes and numbers without them; a null name prints as
     * 'null', quotes included.
     */
    @Override
    public String toString() {
        return "JDoctor{" +
                "dept_id=" + dept_id +
                ", dept_name='" + dept_name + '\'' +
                ", doctor_id=" + doctor_id +
                ", doctor_name='" + doctor_name + '\'' +
                ", doctor_phone='" + doctor_phone + '\'' +
                ", hospital_id=" + hospital_id +
                ", hospital_name='" + hospital_name + '\'' +
                '}';
    }
}
