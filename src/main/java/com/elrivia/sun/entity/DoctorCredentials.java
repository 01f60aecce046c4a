/*
 * Holds string references to eight credential images for a doctor: two certification images, both
 * sides of an identity card, two practitioner qualification images, a professional technical
 * certificate and a title certificate. Jackson fills each field from the JSON key of the same
 * name. Parcelable lets the object travel between Android components, and toString renders all
 * eight values in one line. writeToParcel and the Parcel constructor must treat the eight fields
 * in exactly the same order.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DoctorCredentials  implements Parcelable {

    @JsonProperty("certified_1")
    private String certified_1;//图片1
    @JsonProperty("certified_2")
    private String certified_2;//图片2
    @JsonProperty("identity_card_1")
    private String identity_card_1;//身份证图片1
    @JsonProperty("identity_card_2")
    private String identity_card_2;//身份证图片2
    @JsonProperty("old_practitioner_1")
    private String old_practitioner_1;//从业人员资格图片1
    @JsonProperty("old_practitioner_2")
    private String old_practitioner_2;//从业人员资格图片2
    @JsonProperty("practitioner_1")
    private String practitioner_1;//专业技术证图片1
    @JsonProperty("title_1")
    private String title_1;//职称证图片1

    public String getCertified_1() {
        return certified_1;
    }

    public String getCertified_2() {
        return certified_2;
    }

    public String getIdentity_card_1() {
        return identity_card_1;
    }

    public String getIdentity_card_2() {
        return identity_card_2;
    }

    public String getOld_practitioner_1() {
        return old_practitioner_1;
    }

    public String getOld_practitioner_2() {
        return old_practitioner_2;
    }

    public String getPractitioner_1() {
        return practitioner_1;
    }

    public String getTitle_1() {
        return title_1;
    }

    public void setCertified_1(String certified_1) {
        this.certified_1 = certified_1;
    }

    public void setCertified_2(String certified_2) {
        this.certified_2 = certified_2;
    }

    public void setIdentity_card_1(String identity_card_1) {
        this.identity_card_1 = identity_card_1;
    }

    public void setIdentity_card_2(String identity_card_2) {
        this.identity_card_2 = identity_card_2;
    }

    public void setOld_practitioner_1(String old_practitioner_1) {
        this.old_practitioner_1 = old_practitioner_1;
    }

    public void setOld_practitioner_2(String old_practitioner_2) {
        this.old_practitioner_2 = old_practitioner_2;
    }

    public void setPractitioner_1(String practitioner_1) {
        this.practitioner_1 = practitioner_1;
    }

    public void setTitle_1(String title_1) {
        this.title_1 = title_1;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and string concatenation turns a null field into
        // null. An unset certified_2 therefore prints as certified_2='null'.
        return "DoctorCredentials{" +
                "certified_1='" + certified_1 + '\'' +
                ", certified_2='" + certified_2 + '\'' +
                ", identity_card_1='" + identity_card_1 + '\'' +
                ", identity_card_2='" + identity_card_2 + '\'' +
                ", old_practitioner_1='" + old_practitioner_1 + '\'' +
                ", old_practitioner_2='" + old_practitioner_2 + '\'' +
                ", practitioner_1='" + practitioner_1 + '\'' +
                ", title_1='" + title_1 + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is certified_1, certified_2, identity_card_1, identity_card_2,
        // old_practitioner_1, old_practitioner_2, practitioner_1, title_1. The constructor reads
        // the fields in this order, so a new field must go at the same position in both places, or
        // every later value shifts by one.
        dest.writeString(this.certified_1);
        dest.writeString(this.certified_2);
        dest.writeString(this.identity_card_1);
        dest.writeString(this.identity_card_2);
        dest.writeString(this.old_practitioner_1);
        dest.writeString(this.old_practitioner_2);
        dest.writeString(this.practitioner_1);
        dest.writeString(this.title_1);
    }

    /**
     * Jackson builds the object through this no-argument constructor and then sets the fields.
     */
    public DoctorCredentials() {
    }

    protected DoctorCredentials(Parcel in) {
        this.certified_1 = in.readString();
        this.certified_2 = in.readString();
        this.identity_card_1 = in.readString();
        this.identity_card_2 = in.readString();
        this.old_practitioner_1 = in.readString();
        this.old_practitioner_2 = in.readString();
        this.practitioner_1 = in.readString();
        this.title_1 = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances. newArray returns an array
     * of the given size with every slot null.
     */
    public static final Parcelable.Creator<DoctorCredentials> CREATOR = new Parcelable.Creator<DoctorCredentials>() {
        @Override
        public DoctorCredentials createFromParcel(Parcel source) {
            return new DoctorCredentials(source);
        }

        @Override
        public DoctorCredentials[] newArray(int size) {
            return new DoctorCredentials[size];
        }
    };
}
