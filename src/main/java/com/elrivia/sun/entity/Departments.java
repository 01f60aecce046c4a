/*
 * Holds a department record with an id, a tag id and a name, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor move the three fields in
 * the same fixed order.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Departments implements Parcelable {

    /**
     * name : xxx
     * dept_id : 1
     * tag_id : 1
     */

    public long dept_id;
    public long tag_id;
    public String name;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order dept_id, tag_id, name must match the read order in the Parcel
        // constructor, or each value would land in the wrong field.
        dest.writeLong(this.dept_id);
        dest.writeLong(this.tag_id);
        dest.writeString(this.name);
    }

    public Departments() {
    }

    protected Departments(Parcel in) {
        this.dept_id = in.readLong();
        this.tag_id = in.readLong();
        this.name = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Departments> CREATOR = new Parcelable.Creator<Departments>() {
        @Override
        public Departments createFromParcel(Parcel source) {
            return new Departments(source);
        }

        @Override
        public Departments[] newArray(int size) {
            return new Departments[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
