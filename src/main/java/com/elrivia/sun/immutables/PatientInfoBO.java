/*
 * Holds one patient's profile as delivered by a JSON API, with Jackson filling each private field
 * from the snake_case key in its @JsonProperty annotation, and lets the object be handed between
 * Android components as a Parcelable. Every field has a plain getter and setter with no checks or
 * side effects. Parcelling is a fixed sequence: writeToParcel writes the fields in one order and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must be edited together.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PatientInfoBO extends BaseItem implements Parcelable{

    @JsonProperty("patient_id")
    private int patientId;
    @JsonProperty("patient_name")
    private String patientName;
    @JsonProperty("record_id")
    private int recordId;
    @JsonProperty("record_name")
    private String recordName;
    @JsonProperty("relation")
    private String relation;
    @JsonProperty("patient_phone")
    private String patientPhone;
    @JsonProperty("nation_code")
    private String nationCode;
    @JsonProperty("helper_tid")
    private String helperTid;
    /**
     * gender and age are plain ints with no range checks; a key missing from the JSON leaves them
     * at 0.
     */
    @JsonProperty("gender")
    private int gender;
    @JsonProperty("birthday")
    private String birthday;
    @JsonProperty("age")
    private int age;
    @JsonProperty("medicare_card")
    private String medicareCard;
    @JsonProperty("id_card")
    private String idCard;
    @JsonProperty("verify")
    private boolean verify;
    @JsonProperty("nation_name")
    private String nationName;
    @JsonProperty("regular_patient")
    private boolean regularPatient;
    /**
     * A missing weight key leaves 0.0, the same value a real zero weight would give.
     */
    @JsonProperty("weight")
    private double weight;
    @JsonProperty("deleted")
    private boolean deleted;
    @JsonProperty("need_invoice")
    private boolean needInvoice;

    /**
     * The public no-arg constructor lets Jackson create the object before filling its fields; the
     * Parcel constructor below is protected, and CREATOR calls it when unparcelling.
     */
    public PatientInfoBO() {
    }

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getHelperTid() {
        return helperTid;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMedicareCard() {
        return medicareCard;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationName() {
        return nationName;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRelation() {
        return relation;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isNeedInvoice() {
        return needInvoice;
    }

    public boolean isRegularPatient() {
        return regularPatient;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHelperTid(String helperTid) {
        this.helperTid = helperTid;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMedicareCard(String medicareCard) {
        this.medicareCard = medicareCard;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public void setNeedInvoice(boolean needInvoice) {
        this.needInvoice = needInvoice;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setRegularPatient(boolean regularPatient) {
        this.regularPatient = regularPatient;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special parcel handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format. The Parcel constructor reads patientId,
        // patientName, recordId and the rest in exactly this sequence and with the same types, so
        // inserting, dropping or reordering a line here without the same change there shifts every
        // later value.
        dest.writeInt(this.patientId);
        dest.writeString(this.patientName);
        dest.writeInt(this.recordId);
        dest.writeString(this.recordName);
        dest.writeString(this.relation);
        dest.writeString(this.patientPhone);
        dest.writeString(this.nationCode);
        dest.writeString(this.helperTid);
        dest.writeInt(this.gender);
        dest.writeString(this.birthday);
        dest.writeInt(this.age);
        dest.writeString(this.medicareCard);
        dest.writeString(this.idCard);
        // Booleans go out as one byte: 1 for true and 0 for false.
        dest.writeByte(this.verify ? (byte) 1 : (byte) 0);
        dest.writeString(this.nationName);
        dest.writeByte(this.regularPatient ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.weight);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needInvoice ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step; a null String written there comes back as null here.
     */
    protected PatientInfoBO(Parcel in) {
        this.patientId = in.readInt();
        this.patientName = in.readString();
        this.recordId = in.readInt();
        this.recordName = in.readString();
        this.relation = in.readString();
        this.patientPhone = in.readString();
        this.nationCode = in.readString();
        this.helperTid = in.readString();
        this.gender = in.readInt();
        this.birthday = in.readString();
        this.age = in.readInt();
        this.medicareCard = in.readString();
        this.idCard = in.readString();
        // Any non-zero byte reads as true, so the 1 written for true restores true.
        this.verify = in.readByte() != 0;
        this.nationName = in.readString();
        this.regularPatient = in.readByte() != 0;
        this.weight = in.readDouble();
        this.deleted = in.readByte() != 0;
        this.needInvoice = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<PatientInfoBO> CREATOR = new Parcelable.Creator<PatientInfoBO>() {
        @Override
        public PatientInfoBO createFromParcel(Parcel source) {
            return new PatientInfoBO(source);
        }

        @Override
        public PatientInfoBO[] newArray(int size) {
            return new PatientInfoBO[size];
        }
    };
}
