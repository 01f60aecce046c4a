/*
 * Holds a tag's numeric id and name, bound from JSON by Jackson and passed between Android
 * components as a Parcelable.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MedicalRecordTagsItem implements Parcelable {
    @JsonProperty("id")
    private long id;
    @JsonProperty("tag_name")
    private String tagName;

    public long getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public MedicalRecordTagsItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, then tagName; the Parcel constructor must read them in this same order with
     * matching long and String types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.tagName);
    }

    protected MedicalRecordTagsItem(Parcel in) {
        this.id = in.readLong();
        this.tagName = in.readString();
    }

    /**
     * Platform entry point for rebuilding items from a Parcel and for allocating arrays of them;
     * it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<MedicalRecordTagsItem> CREATOR = new Parcelable.Creator<MedicalRecordTagsItem>() {
        @Override
        public MedicalRecordTagsItem createFromParcel(Parcel source) {
            return new MedicalRecordTagsItem(source);
        }

        @Override
        public MedicalRecordTagsItem[] newArray(int size) {
            return new MedicalRecordTagsItem[size];
        }
    };
}
