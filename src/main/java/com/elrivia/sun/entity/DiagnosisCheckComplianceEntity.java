/*
 * Carries the explanatory text for a check and a list of diagnosis strings, filled by Jackson from
 * check_text and diagnosis_list. It also passes between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/*
 * 问诊-检查-检查意见
 * */
public class DiagnosisCheckComplianceEntity implements Parcelable {


    /**
     * Starts as an empty string, so a JSON body without check_text leaves "" rather than null. A
     * parcel that carried null still restores null.
     */
    @JsonProperty("check_text")
    private String check_text = "";//检查项目说明文案
    @JsonProperty("diagnosis_list")
    private List<String> diagnosis_list;

    public String getCheck_text() {
        return check_text;
    }

    public List<String> getDiagnosis_list() {
        return diagnosis_list;
    }

    public void setCheck_text(String check_text) {
        this.check_text = check_text;
    }

    public void setDiagnosis_list(List<String> diagnosis_list) {
        this.diagnosis_list = diagnosis_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The text is written before the list, matching the read order in the Parcel constructor.
        dest.writeString(this.check_text);
        dest.writeStringList(this.diagnosis_list);
    }

    public DiagnosisCheckComplianceEntity() {
    }

    protected DiagnosisCheckComplianceEntity(Parcel in) {
        // createStringArrayList pairs with writeStringList: a null list written out comes back as
        // null, and a list comes back as a new ArrayList.
        this.check_text = in.readString();
        this.diagnosis_list = in.createStringArrayList();
    }

    public static final Parcelable.Creator<DiagnosisCheckComplianceEntity> CREATOR = new Parcelable.Creator<DiagnosisCheckComplianceEntity>() {
        @Override
        public DiagnosisCheckComplianceEntity createFromParcel(Parcel source) {
            return new DiagnosisCheckComplianceEntity(source);
        }

        @Override
        public DiagnosisCheckComplianceEntity[] newArray(int size) {
            return new DiagnosisCheckComplianceEntity[size];
        }
    };
}
