/*
 * Wraps a list of AppointmentTypeOpen entries with the is_commited_authing flag as one observable
 * value that can be passed in a Parcel, though no setter calls notifyChange, so bound views
 * refresh only when something else triggers it.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

public class AppointmentTypeOpenData extends BaseObservable implements Parcelable {
    private boolean is_commited_authing;
    private List<AppointmentTypeOpen> visit_list;

    public List<AppointmentTypeOpen> getVisit_list() {
        return visit_list;
    }

    public boolean isIs_commited_authing() {
        return is_commited_authing;
    }

    public void setIs_commited_authing(boolean is_commited_authing) {
        this.is_commited_authing = is_commited_authing;
    }

    public AppointmentTypeOpenData() {
    }

    public void setVisit_list(List<AppointmentTypeOpen> visit_list) {
        this.visit_list = visit_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes first as one byte, then the list; the Parcel constructor must read them in
        // this same order.
        dest.writeByte(this.is_commited_authing ? (byte) 1 : (byte) 0);
        // A null list is written as a -1 length, and createTypedArrayList reads that back as null,
        // so null survives the round trip.
        dest.writeTypedList(this.visit_list);
    }

    protected AppointmentTypeOpenData(Parcel in) {
        this.is_commited_authing = in.readByte() != 0;
        // Each element is rebuilt through AppointmentTypeOpen.CREATOR, which must read exactly
        // what that type wrote for itself inside writeTypedList.
        this.visit_list = in.createTypedArrayList(AppointmentTypeOpen.CREATOR);
    }

    public static final Creator<AppointmentTypeOpenData> CREATOR = new Creator<AppointmentTypeOpenData>() {
        @Override
        public AppointmentTypeOpenData createFromParcel(Parcel source) {
            return new AppointmentTypeOpenData(source);
        }

        @Override
        public AppointmentTypeOpenData[] newArray(int size) {
            return new AppointmentTypeOpenData[size];
        }
    };
}
