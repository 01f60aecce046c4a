/*
 * Holds one titration stage as seven nullable strings and passes it between Android components
 * through a Parcel. writeToParcel and the Parcel constructor handle the fields in the same fixed
 * order, and CREATOR relies on that order to rebuild the object. The public fields and the
 * getter/setter pairs read and write the same values.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One titration stage of a drug: the day it starts (take_medicine_days), the day it ends, the
 * dose of each time of day, and the server's dosage suggestion.
 */
public class Titration implements Parcelable {
    public String take_medicine_days;
    public String end_day;
    public String morning;
    public String noon;
    public String night;
    public String before_sleep;
    public String suggestion;

    public Titration() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field on only one side shifts every later value into the wrong field.
     */
    protected Titration(Parcel in) {
        take_medicine_days = in.readString();
        end_day = in.readString();
        morning = in.readString();
        noon = in.readString();
        night = in.readString();
        before_sleep = in.readString();
        suggestion = in.readString();
    }

    /**
     * The framework looks this up by name to rebuild single objects and arrays from a Parcel, so
     * it must stay public static final and be named CREATOR.
     */
    public static final Creator<Titration> CREATOR = new Creator<Titration>() {
        @Override
        public Titration createFromParcel(Parcel in) {
            return new Titration(in);
        }

        @Override
        public Titration[] newArray(int size) {
            return new Titration[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a dose that was never set comes back as null after
        // unparcelling.
        dest.writeString(take_medicine_days);
        dest.writeString(end_day);
        dest.writeString(morning);
        dest.writeString(noon);
        dest.writeString(night);
        dest.writeString(before_sleep);
        dest.writeString(suggestion);
    }

    public String getTake_medicine_days() {
        return take_medicine_days;
    }

    public void setTake_medicine_days(String take_medicine_days) {
        this.take_medicine_days = take_medicine_days;
    }

    public String getEnd_day() {
        return end_day;
    }

    public void setEnd_day(String end_day) {
        this.end_day = end_day;
    }

    public String getMorning() {
        return morning;
    }

    public void setMorning(String morning) {
        this.morning = morning;
    }

    public String getNoon() {
        return noon;
    }

    public void setNoon(String noon) {
        this.noon = noon;
    }

    public String getNight() {
        return night;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public String getBefore_sleep() {
        return before_sleep;
    }

    public void setBefore_sleep(String before_sleep) {
        this.before_sleep = before_sleep;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
