/*
 * Holds one appointment as parsed from JSON and as passed between Android components through a
 * Parcel. Apart from plain accessors, the only logic is two status checks, isVisiting and
 * isWaitVisit, which compare status against fixed strings. writeToParcel and the Parcel
 * constructor must keep the same field order, which the CREATOR relies on when rebuilding an
 * instance.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JAppointment implements Parcelable {

    /**
     * Each JsonProperty fixes the JSON key for its field; an absent key leaves a string field null
     * and a long field at 0.
     */
    @JsonProperty("comm") private String comm;
    @JsonProperty("display_status") private String display_status;
    @JsonProperty("display_type") private String display_type;
    @JsonProperty("end_time") private String end_time;
    @JsonProperty("id") private long id;
    @JsonProperty("status") private String status;
    @JsonProperty("minute") private long minute;
    @JsonProperty("tid") private String tid;
    @JsonProperty("time") private String time;
    @JsonProperty("time_status") private String time_status;
    @JsonProperty("type") private String type;
    @JsonProperty("visit_time") private String visit_time;
    @JsonProperty("remaining") private long remaining;
    /**
     * The JSON key need_pay differs from the Java name, so this string is reached through getMoney
     * and setMoney while the payload calls it need_pay.
     */
    @JsonProperty("need_pay") private String money;
    @JsonProperty("assistant_status") private String assistant_status;

    /**
     * A public no-argument constructor lets a deserializer create the object before filling its
     * fields.
     */
    public JAppointment() {
    }

    public String getAssistant_status() {
        return assistant_status;
    }

    public String getComm() {
        return comm;
    }

    public String getDisplay_status() {
        return display_status;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public String getEnd_time() {
        return end_time;
    }

    public long getId() {
        return id;
    }

    public long getMinute() {
        return minute;
    }

    public String getMoney() {
        return money;
    }

    public long getRemaining() {
        return remaining;
    }

    public String getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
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

    public String getVisit_time() {
        return visit_time;
    }

    /**
     * Null-safe exact match; a null or unrecognised status makes both this and isWaitVisit false,
     * and the two can never both be true.
     */
    public boolean isVisiting() {
        return "VISITING".equals(status);
    }

    public boolean isWaitVisit() {
        return "WAIT_VISIT".equals(status);
    }

    public void setAssistant_status(String assistant_status) {
        this.assistant_status = assistant_status;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public void setDisplay_status(String display_status) {
        this.display_status = display_status;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRemaining(long remaining) {
        this.remaining = remaining;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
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

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: a Parcel carries no field names, so this sequence must
     * match the Parcel constructor entry for entry, or values land in the wrong fields or are read
     * as the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.comm);
        dest.writeString(this.display_status);
        dest.writeString(this.display_type);
        dest.writeString(this.end_time);
        dest.writeLong(this.id);
        dest.writeString(this.status);
        dest.writeLong(this.minute);
        dest.writeString(this.tid);
        dest.writeString(this.time);
        dest.writeString(this.time_status);
        dest.writeString(this.type);
        dest.writeString(this.visit_time);
        dest.writeLong(this.remaining);
        dest.writeString(this.money);
        dest.writeString(this.assistant_status);
    }

    protected JAppointment(Parcel in) {
        this.comm = in.readString();
        this.display_status = in.readString();
        this.display_type = in.readString();
        this.end_time = in.readString();
        this.id = in.readLong();
        this.status = in.readString();
        this.minute = in.readLong();
        this.tid = in.readString();
        this.time = in.readString();
        this.time_status = in.readString();
        this.type = in.readString();
        this.visit_time = in.readString();
        this.remaining = in.readLong();
        this.money = in.readString();
        this.assistant_status = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected constructor, and
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<JAppointment> CREATOR = new Parcelable.Creator<JAppointment>() {
        @Override
        public JAppointment createFromParcel(Parcel source) {
            return new JAppointment(source);
        }

        @Override
        public JAppointment[] newArray(int size) {
            return new JAppointment[size];
        }
    };
}
