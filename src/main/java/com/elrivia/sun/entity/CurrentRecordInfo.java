/*
 * Wraps one record id, read from the JSON key record_id and able to travel between components as a
 * Parcelable.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The record an order currently points at.
 */
public class CurrentRecordInfo implements Parcelable {
    @JsonProperty("record_id")
    private long recordId;

    /**
     * No-arg constructor for JSON binding; recordId stays 0 until set.
     */
    public CurrentRecordInfo() {
    }

    /**
     * Reads back the single long that writeToParcel writes.
     */
    protected CurrentRecordInfo(Parcel in) {
        recordId = in.readLong();
    }

    public static final Creator<CurrentRecordInfo> CREATOR = new Creator<CurrentRecordInfo>() {
        @Override
        public CurrentRecordInfo createFromParcel(Parcel in) {
            return new CurrentRecordInfo(in);
        }

        @Override
        public CurrentRecordInfo[] newArray(int size) {
            return new CurrentRecordInfo[size];
        }
    };

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value parcelled, so a new field must be added both here and in the Parcel
        // constructor, in the same order.
        dest.writeLong(recordId);
    }
}
