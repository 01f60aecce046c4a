/*
 * Holds a patient's avatar, id, name and doctor remark as Jackson decodes them and carries them
 * between Android components as a Parcelable, writing and reading the four fields in one fixed
 * order.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AppointmentPatient implements Parcelable {

    public AppointmentPatient() {
    }

    @JsonProperty("avatar")
    private String avatar;

    /**
     * Primitive, so it stays 0 when the JSON has no id.
     */
    @JsonProperty("id")
    private long id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("doctor_remark")
    private String doctor_remark;

    public String getAvatar() {
        return avatar;
    }

    public String getDoctor_remark() {
        return doctor_remark;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDoctor_remark(String doctor_remark) {
        this.doctor_remark = doctor_remark;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The output is labelled AppointmentDoctorPatient rather than with this class's name.
        return "AppointmentDoctorPatient{" +
                "avatar='" + avatar + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", doctor_remark='" + doctor_remark + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is avatar, id, name, doctor_remark; the Parcel constructor must read them in that
        // same order.
        dest.writeString(this.avatar);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.doctor_remark);
    }

    /**
     * Reads the four fields back in the order writeToParcel wrote them.
     */
    protected AppointmentPatient(Parcel in) {
        this.avatar = in.readString();
        this.id = in.readLong();
        this.name = in.readString();
        this.doctor_remark = in.readString();
    }

    /**
     * Android finds this creator by name to rebuild instances and to allocate typed arrays.
     */
    public static final Parcelable.Creator<AppointmentPatient> CREATOR = new Parcelable.Creator<AppointmentPatient>() {
        @Override
        public AppointmentPatient createFromParcel(Parcel source) {
            return new AppointmentPatient(source);
        }

        @Override
        public AppointmentPatient[] newArray(int size) {
            return new AppointmentPatient[size];
        }
    };
}
