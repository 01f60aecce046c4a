/*
 * Carries two settings from a JSON response, a medical_insurance_open flag and a
 * diagnosis_check_text string. Jackson binds them through @JsonProperty, and the class is passed
 * between Android components as a Parcelable whose write order and read order must match.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PatientInsuranceInfo extends BaseItem implements Parcelable{

    @JsonProperty("medical_insurance_open")
    private boolean medical_insurance_open;
    @JsonProperty("diagnosis_check_text")
    private String diagnosis_check_text;

    public PatientInsuranceInfo() {
    }

    public String getDiagnosis_check_text() {
        return diagnosis_check_text;
    }

    public boolean isMedical_insurance_open() {
        return medical_insurance_open;
    }

    public void setDiagnosis_check_text(String diagnosis_check_text) {
        this.diagnosis_check_text = diagnosis_check_text;
    }

    public void setMedical_insurance_open(boolean medical_insurance_open) {
        this.medical_insurance_open = medical_insurance_open;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes first as a byte, 1 or 0, and the text second; the Parcel constructor reads
        // them in this order.
        dest.writeByte(this.medical_insurance_open ? (byte) 1 : (byte) 0);
        dest.writeString(this.diagnosis_check_text);
    }

    protected PatientInsuranceInfo(Parcel in) {
        // Any non-zero byte becomes true; a null text written above reads back as null.
        this.medical_insurance_open = in.readByte() != 0;
        this.diagnosis_check_text = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<PatientInsuranceInfo> CREATOR = new Parcelable.Creator<PatientInsuranceInfo>() {
        @Override
        public PatientInsuranceInfo createFromParcel(Parcel source) {
            return new PatientInsuranceInfo(source);
        }

        @Override
        public PatientInsuranceInfo[] newArray(int size) {
            return new PatientInsuranceInfo[size];
        }
    };
}
