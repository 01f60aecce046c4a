/*
 * A patient's profile as read from JSON, also passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel carries no field names. CREATOR is what Android calls to rebuild an instance from that
 * stream. As a NameComparator.Name, the profile supplies its name to NameComparator for sorting.
 */
package com.elrivia.sun.entity.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.entity.constans.JGender;
import com.elrivia.sun.entity.handler.DoctorBaseHandler;
import com.elrivia.sun.util.NameComparator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PatientBase implements Parcelable, NameComparator.Name{
    /**
     * Required by Parcelable; Android looks up this static field to turn a Parcel back into a
     * PatientBase through the protected constructor.
     */
    public static final Parcelable.Creator<PatientBase> CREATOR = new Parcelable.Creator<PatientBase>() {
        @Override
        public PatientBase createFromParcel(Parcel source) {
            return new PatientBase(source);
        }

        @Override
        public PatientBase[] newArray(int size) {
            return new PatientBase[size];
        }
    };

    @JsonProperty("avatar")
    private String avatar;

    @JsonProperty("birthday")
    private String birthday;

    @JsonProperty("gender")
    @JGender
    private String gender;

    @JsonProperty("helper_tid")
    private String helper_tid;

    /**
     * Starts at -1, so a profile whose JSON has no id can be told apart from a real id.
     */
    @JsonProperty("id")
    private long id = -1;

    @JsonProperty("message_read")
    private boolean message_read;

    @JsonProperty("name")
    private String name;

    @JsonProperty("nation_code")
    private String nation_code;

    @JsonProperty("phone")
    private String phone;

    /**
     * Defaults to true; if the JSON has no inland key the patient counts as inland.
     */
    @JsonProperty("inland")
    private boolean inland = true;

    @JsonProperty("inland_phone")
    private String inland_phone;

    @JsonProperty("union_id")
    private String union_id;

    /**
     * Holds the JSON key create_timestamp under a different Java name; it stays 0 when the key is
     * absent.
     */
    @JsonProperty("create_timestamp")
    private long registerTime = 0;

    @JsonProperty("province")
    private String province;

    @JsonProperty("city")
    private String city;

    public PatientBase() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getGender() {
        return gender;
    }

    public String getHelper_tid() {
        return helper_tid;
    }

    public long getId() {
        return id;
    }

    public String getInland_phone() {
        return inland_phone;
    }

    /**
     * Implements NameComparator.Name, so sorting by name reads this value; a null name reaches the
     * comparator as null.
     */
    @Override
    public String getName() {
        return name;
    }

    public String getNation_code() {
        return nation_code;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public String getUnion_id() {
        return union_id;
    }

    public boolean isInland() {
        return inland;
    }

    public boolean isMessage_read() {
        return message_read;
    }

    /**
     * Masks the stored phone through DoctorBaseHandler.setHidePhoneNum and returns the result; the
     * phone field itself stays unchanged.
     */
    public String semiHidePhoneNum() {
        return DoctorBaseHandler.setHidePhoneNum(phone);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHelper_tid(String helper_tid) {
        this.helper_tid = helper_tid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInland(boolean inland) {
        this.inland = inland;
    }

    public void setInland_phone(String inland_phone) {
        this.inland_phone = inland_phone;
    }

    public void setMessage_read(boolean message_read) {
        this.message_read = message_read;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation_code(String nation_code) {
        this.nation_code = nation_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.birthday);
        dest.writeString(this.gender);
        dest.writeString(this.helper_tid);
        dest.writeLong(this.id);
        dest.writeByte(this.message_read ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.nation_code);
        dest.writeString(this.phone);
        dest.writeByte(this.inland ? (byte) 1 : (byte) 0);
        dest.writeString(this.inland_phone);
        dest.writeString(this.union_id);
        dest.writeLong(this.registerTime);
        dest.writeString(this.province);
        dest.writeString(this.city);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A boolean byte counts as
     * true when it is nonzero, not only when it is 1.
     */
    protected PatientBase(Parcel in) {
        this.avatar = in.readString();
        this.birthday = in.readString();
        this.gender = in.readString();
        this.helper_tid = in.readString();
        this.id = in.readLong();
        // Reads the fifth value written; any nonzero byte restores message_read as true.
        this.message_read = in.readByte() != 0;
        this.name = in.readString();
        this.nation_code = in.readString();
        this.phone = in.readString();
        this.inland = in.readByte() != 0;
        this.inland_phone = in.readString();
        this.union_id = in.readString();
        this.registerTime = in.readLong();
        this.province = in.readString();
        this.city = in.readString();
    }
}
