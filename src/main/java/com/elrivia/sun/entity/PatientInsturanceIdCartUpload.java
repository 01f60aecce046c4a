/*
 * Holds an ID card upload tied to a user_id and record_id. Jackson fills it from the JSON keys in
 * each @JsonProperty, and it moves between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move all six fields in one fixed order, two longs and then four strings,
 * and must stay in step.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PatientInsturanceIdCartUpload implements Parcelable {
    @JsonProperty("user_id")
    private long user_id;
    @JsonProperty("record_id")
    private long record_id;
    @JsonProperty("id_card_url")
    private String id_card_url;
    @JsonProperty("id_card_address")
    private String id_card_address;
    @JsonProperty("name")
    private String name;
    @JsonProperty("id_card")
    private String id_card;

    /**
     * Lets Jackson or other code create an empty instance: both ids start at 0 and every string at
     * null.
     */
    public PatientInsturanceIdCartUpload() {

    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getId_card_address() {
        return id_card_address;
    }

    public void setId_card_address(String id_card_address) {
        this.id_card_address = id_card_address;
    }

    public String getId_card_url() {
        return id_card_url;
    }

    public void setId_card_url(String id_card_url) {
        this.id_card_url = id_card_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getRecord_id() {
        return record_id;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * Writes the two ids with writeLong, then the four strings, any of which may be null. The
     * Parcel constructor reads them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.user_id);
        dest.writeLong(this.record_id);
        dest.writeString(this.id_card_url);
        dest.writeString(this.id_card_address);
        dest.writeString(this.name);
        dest.writeString(this.id_card);
    }

    /**
     * Reads in write order. Parcel strings carry no names, so swapping two string reads would
     * silently exchange their values.
     */
    protected PatientInsturanceIdCartUpload(Parcel in) {
        this.user_id = in.readLong();
        this.record_id = in.readLong();
        this.id_card_url = in.readString();
        this.id_card_address = in.readString();
        this.name = in.readString();
        this.id_card = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR field to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<PatientInsturanceIdCartUpload> CREATOR = new Parcelable.Creator<PatientInsturanceIdCartUpload>() {
        @Override
        public PatientInsturanceIdCartUpload createFromParcel(Parcel source) {
            return new PatientInsturanceIdCartUpload(source);
        }

        @Override
        public PatientInsturanceIdCartUpload[] newArray(int size) {
            return new PatientInsturanceIdCartUpload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
