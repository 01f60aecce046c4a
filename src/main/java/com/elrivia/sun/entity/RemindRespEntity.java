/*
 * Holds one reminder tied to an appointment, filled from JSON and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor use the same four-field
 * order.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RemindRespEntity implements Parcelable {
    /**
     * Strings start empty and the id starts at 0, so a JSON reply that lacks a key leaves these
     * defaults rather than null. An explicit JSON null still overwrites them.
     */
    @JsonProperty("content")
    private String content = "";

    @JsonProperty("reminder_time")
    private String reminder_time = "";

    @JsonProperty("send_time")
    private String send_time = "";

    @JsonProperty("appointment_id")
    private long appointment_id = 0;

    public RemindRespEntity() {
    }

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getContent() {
        return content;
    }

    public String getReminder_time() {
        return reminder_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReminder_time(String reminder_time) {
        this.reminder_time = reminder_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order content, reminder_time, send_time, appointment_id, and the Parcel
     * constructor must read in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.reminder_time);
        dest.writeString(this.send_time);
        dest.writeLong(this.appointment_id);
    }

    /**
     * Field initializers run first and each value is then replaced by what was read, so a null
     * written earlier comes back as null, not as the empty default.
     */
    protected RemindRespEntity(Parcel in) {
        this.content = in.readString();
        this.reminder_time = in.readString();
        this.send_time = in.readString();
        this.appointment_id = in.readLong();
    }

    public static final Creator<RemindRespEntity> CREATOR = new Creator<RemindRespEntity>() {
        @Override
        public RemindRespEntity createFromParcel(Parcel source) {
            return new RemindRespEntity(source);
        }

        @Override
        public RemindRespEntity[] newArray(int size) {
            return new RemindRespEntity[size];
        }
    };
}
