/*
 * Models a tag as an id and a display name, read by Jackson from tag_id and tag_name and passed
 * between Android components as a Parcelable.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Tags implements Parcelable {
    @JsonProperty("tag_id")
    public String tagId;
    @JsonProperty("tag_name")
    public String tagName;

    public Tags() {
    }

    @Override
    public String toString() {
        // Only the name is returned, so anything that shows the object as text shows the tag name,
        // or null if it was never set.
        return tagName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (id, then name) must match the read order in the Parcel constructor, or
        // the two values come back swapped.
        dest.writeString(this.tagId);
        dest.writeString(this.tagName);
    }

    protected Tags(Parcel in) {
        this.tagId = in.readString();
        this.tagName = in.readString();
    }

    public static final Parcelable.Creator<Tags> CREATOR = new Parcelable.Creator<Tags>() {
        public Tags createFromParcel(Parcel source) {
            return new Tags(source);
        }

        public Tags[] newArray(int size) {
            return new Tags[size];
        }
    };
}
