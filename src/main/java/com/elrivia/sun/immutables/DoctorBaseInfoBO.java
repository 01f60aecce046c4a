/*
 * Holds a doctor's profile with hospital, department and display data, filled from JSON by the
 * Jackson property names and passed between Android components as a Parcelable. The title
 * accessors override those of BaseItem, so code holding a BaseItem reference reads and writes the
 * value mapped from the "title" JSON key. writeToParcel and the Parcel constructor handle the
 * fields in the same sequence, which here also matches the declaration order. The two booleans
 * travel as single bytes.
 */
package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

public class DoctorBaseInfoBO extends BaseItem implements Parcelable {
    @JsonProperty("doctor_name")
    private String                  doctorName;
    @JsonProperty("doctor_phone")
    private String                  doctorPhone;
    @JsonProperty("doctor_id")
    private int                     doctorId;
    @JsonProperty("hospital_id")
    private int                     hospitalId;
    @JsonProperty("hospital_name")
    private String                  hospitalName;
    @JsonProperty("hospital_province")
    private String                  hospitalProvince;
    @JsonProperty("hospital_city")
    private String                  hospitalCity;
    @JsonProperty("hospital_area_code")
    private String                  hospitalAreaCode;
    @JsonProperty("dept_id")
    private int                     deptId;
    @JsonProperty("dept_name")
    private String                  deptName;
    @JsonProperty("title")
    private String                  title;
    /**
     * level is an int taken from the "level" key, while doctorLevel is a separate string from
     * "doctor_level"; the two are stored and parceled independently and nothing here keeps them in
     * step.
     */
    @JsonProperty("level")
    private int                     level;
    @JsonProperty("doctor_level")
    private String                  doctorLevel;
    @JsonProperty("avatar")
    private String                  avatar;
    @JsonProperty("detail")
    private String                  detail;
    @JsonProperty("marketing_position_id")
    private int                     marketingPositionId;
    @JsonProperty("qr_code")
    private String                  qrCode;
    /**
     * Both flags are primitives, so they stay false when the JSON omits them; the int ids likewise
     * stay 0 when absent.
     */
    @JsonProperty("peizhen_open")
    private boolean                 peizhenOpen;
    @JsonProperty("deleted")
    private boolean                 deleted;

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the fields by
     * property name.
     */
    public DoctorBaseInfoBO() {
    }

    public String getAvatar() {
        return avatar;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDetail() {
        return detail;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorLevel() {
        return doctorLevel;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public String getHospitalAreaCode() {
        return hospitalAreaCode;
    }

    public String getHospitalCity() {
        return hospitalCity;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalProvince() {
        return hospitalProvince;
    }

    public int getLevel() {
        return level;
    }

    public int getMarketingPositionId() {
        return marketingPositionId;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * Overrides the BaseItem getter, so callers holding a BaseItem reference receive this doctor's
     * title string.
     */
    @Override
    public String getTitle() {
        return title;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isPeizhenOpen() {
        return peizhenOpen;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorLevel(String doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    public void setHospitalAreaCode(String hospitalAreaCode) {
        this.hospitalAreaCode = hospitalAreaCode;
    }

    public void setHospitalCity(String hospitalCity) {
        this.hospitalCity = hospitalCity;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalProvince(String hospitalProvince) {
        this.hospitalProvince = hospitalProvince;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMarketingPositionId(int marketingPositionId) {
        this.marketingPositionId = marketingPositionId;
    }

    public void setPeizhenOpen(boolean peizhenOpen) {
        this.peizhenOpen = peizhenOpen;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Paired with getTitle; setting through a BaseItem reference updates this class's field, which
     * is the value writeToParcel sends.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because the parcel holds only strings, ints and bytes, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the fields declared in this class are written. Each boolean becomes one byte, 1 for
     * true and 0 for false. Reordering or removing a write without changing the constructor the
     * same way would misread every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctorName);
        dest.writeString(this.doctorPhone);
        dest.writeInt(this.doctorId);
        dest.writeInt(this.hospitalId);
        dest.writeString(this.hospitalName);
        dest.writeString(this.hospitalProvince);
        dest.writeString(this.hospitalCity);
        dest.writeString(this.hospitalAreaCode);
        dest.writeInt(this.deptId);
        dest.writeString(this.deptName);
        dest.writeString(this.title);
        dest.writeInt(this.level);
        dest.writeString(this.doctorLevel);
        dest.writeString(this.avatar);
        dest.writeString(this.detail);
        dest.writeInt(this.marketingPositionId);
        dest.writeString(this.qrCode);
        dest.writeByte(this.peizhenOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the write order. A byte counts as true for any non-zero value, so a written 1
     * restores as true and a 0 as false.
     */
    protected DoctorBaseInfoBO(Parcel in) {
        this.doctorName = in.readString();
        this.doctorPhone = in.readString();
        this.doctorId = in.readInt();
        this.hospitalId = in.readInt();
        this.hospitalName = in.readString();
        this.hospitalProvince = in.readString();
        this.hospitalCity = in.readString();
        this.hospitalAreaCode = in.readString();
        this.deptId = in.readInt();
        this.deptName = in.readString();
        this.title = in.readString();
        this.level = in.readInt();
        this.doctorLevel = in.readString();
        this.avatar = in.readString();
        this.detail = in.readString();
        this.marketingPositionId = in.readInt();
        this.qrCode = in.readString();
        this.peizhenOpen = in.readByte() != 0;
        this.deleted = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<DoctorBaseInfoBO> CREATOR = new Creator<DoctorBaseInfoBO>() {
        @Override
        public DoctorBaseInfoBO createFromParcel(Parcel source) {
            return new DoctorBaseInfoBO(source);
        }

        @Override
        public DoctorBaseInfoBO[] newArray(int size) {
            return new DoctorBaseInfoBO[size];
        }
    };
}
