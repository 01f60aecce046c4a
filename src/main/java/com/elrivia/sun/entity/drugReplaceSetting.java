/*
 * Holds the replacement for a drug, its id, name, spec, manufacturer and text, filled from JSON by
 * Jackson and passed between Android components as a Parcelable. The id is a boxed Long that may
 * be null, so the parcel writes a presence byte before it.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class drugReplaceSetting implements Parcelable {
    @JsonProperty("replace_drug_id")
    public Long replaceDrugId=0L;
    @JsonProperty("drug_name")
    public String drugName;
    @JsonProperty("spec")
    public String spec;
    @JsonProperty("manufacturer")
    public String manufacturer;
    @JsonProperty("text")
    public String text;

    public drugReplaceSetting() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null Long cannot go through writeLong, so byte 0 marks it missing and byte 1 marks
        // that a long follows.
        if (replaceDrugId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(replaceDrugId);
        }
        dest.writeString(drugName);
        dest.writeString(spec);
        dest.writeString(manufacturer);
        dest.writeString(text);
    }

    protected drugReplaceSetting(Parcel in) {
        // Mirrors the presence byte: on 0 no long is read, so the next read is the drugName
        // string.
        if (in.readByte() == 0) {
            replaceDrugId = null;
        } else {
            replaceDrugId = in.readLong();
        }
        drugName = in.readString();
        spec = in.readString();
        manufacturer = in.readString();
        text = in.readString();

    }

    /**
     * Android calls this to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<drugReplaceSetting> CREATOR = new Parcelable.Creator<drugReplaceSetting>() {
        @Override
        public drugReplaceSetting createFromParcel(Parcel source) {
            return new drugReplaceSetting(source);
        }

        @Override
        public drugReplaceSetting[] newArray(int size) {
            return new drugReplaceSetting[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are stored, so this is 0.
        return 0;
    }

    @Override
    public String toString() {
        return "";
    }
}
