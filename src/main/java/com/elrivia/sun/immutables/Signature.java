/*
 * Holds the four signature strings of a prescription: doctor, reviewer, sorter and checker.
 * Jackson maps them from their snake_case keys. The object also travels as a Parcelable nested
 * inside PrescriptionDetailResponse, whose writeToParcel calls writeParcelable on it.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Signature extends BaseItem implements Parcelable {
    @JsonProperty("doctor_signature")
    private String doctorSignature;

    @JsonProperty("reviewer_signature")
    private String reviewerSignature;

    @JsonProperty("sorter_signature")
    private String sorterSignature;

    @JsonProperty("checker_signature")
    private String checkerSignature;

    public Signature() {
    }

    public String getCheckerSignature() {
        return checkerSignature;
    }

    public String getDoctorSignature() {
        return doctorSignature;
    }

    public String getReviewerSignature() {
        return reviewerSignature;
    }

    public String getSorterSignature() {
        return sorterSignature;
    }

    public void setCheckerSignature(String checkerSignature) {
        this.checkerSignature = checkerSignature;
    }

    public void setDoctorSignature(String doctorSignature) {
        this.doctorSignature = doctorSignature;
    }

    public void setReviewerSignature(String reviewerSignature) {
        this.reviewerSignature = reviewerSignature;
    }

    public void setSorterSignature(String sorterSignature) {
        this.sorterSignature = sorterSignature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is doctor, reviewer, sorter, checker, and the Parcel constructor reads them
        // the same way. Swapping two lines on only one side would silently exchange the
        // signatures.
        dest.writeString(this.doctorSignature);
        dest.writeString(this.reviewerSignature);
        dest.writeString(this.sorterSignature);
        dest.writeString(this.checkerSignature);
    }

    /**
     * Restores the fields in the same order writeToParcel used; nulls survive the round trip.
     */
    protected Signature(Parcel in) {
        this.doctorSignature = in.readString();
        this.reviewerSignature = in.readString();
        this.sorterSignature = in.readString();
        this.checkerSignature = in.readString();
    }

    /**
     * Android looks up this static CREATOR when PrescriptionDetailResponse reads its signature
     * field with readParcelable.
     */
    public static final Parcelable.Creator<Signature> CREATOR = new Parcelable.Creator<Signature>() {
        @Override
        public Signature createFromParcel(Parcel source) {
            return new Signature(source);
        }

        @Override
        public Signature[] newArray(int size) {
            return new Signature[size];
        }
    };
}
