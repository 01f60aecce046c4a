package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A department or specialty tag of a doctor, as the tag search returns it.
 */
public class DepartmentTag implements Parcelable {
    public long id;
    public String name;

    public DepartmentTag() {
    }

    protected DepartmentTag(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    public static final Creator<DepartmentTag> CREATOR = new Creator<DepartmentTag>() {
        @Override
        public DepartmentTag createFromParcel(Parcel in) {
            return new DepartmentTag(in);
        }

        @Override
        public DepartmentTag[] newArray(int size) {
            return new DepartmentTag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }
}
