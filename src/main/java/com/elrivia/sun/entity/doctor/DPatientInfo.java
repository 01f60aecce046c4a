/*
 * Carries one patient's details for a doctor: profile fields, appointment records, two picture
 * string lists and medical record tags, all filled from JSON by Jackson through the @JsonProperty
 * keys. It extends BaseObservable so data-binding views can follow the blacklist flag, and that
 * flag is the only one that sends a change notice. It is also Parcelable so it can pass between
 * Android components, which needs writeToParcel and the Parcel constructor to list fields in the
 * same order. Each instance owns a PatientInfoHandler bound to itself and returns a fixed item
 * layout id through ItemLayoutProvider.
 */
package com.elrivia.sun.entity.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.MedicalRecordTagsItem;
import com.elrivia.sun.ui.activity.patient.handler.PatientInfoHandler;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import com.elrivia.sun.R;

//医生详情中的 病人信息.
public class DPatientInfo extends BaseObservable implements ItemLayoutProvider, Parcelable {
    @JsonProperty("age")
    private int age;
    @JsonProperty("avatar")
    private String avatar;//头像
    @JsonProperty("blacklist")
    private boolean blacklist;
    @JsonProperty("desc")
    private String desc;
    @JsonProperty("gender")
    private int gender;//性别
    @JsonProperty("id")
    private long id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("records")
    private List<AppointmentRecord> records;
    @JsonProperty("remark")
    private String remark;
    @JsonProperty("pic_list")
    private List<String> pic_list;

    public List<String> getPic_list() {
        return pic_list;
    }

    public List<String> getRecord_pic_list() {
        return record_pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public void setRecord_pic_list(List<String> record_pic_list) {
        this.record_pic_list = record_pic_list;
    }

    @JsonProperty("record_pic_list")
    private List<String> record_pic_list;

    /**
     * This field is public and annotated, so Jackson fills it straight from medical_record_tags
     * without accessor methods, and callers read and write the field directly.
     */
    @JsonProperty("medical_record_tags")
    public List<MedicalRecordTagsItem> medicalRecordTags;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDesc() {
        return desc;
    }

    public int getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AppointmentRecord> getRecords() {
        return records;
    }

    public String getRemark() {
        return remark;
    }

    @Bindable
    public boolean isBlacklist() {
        return blacklist;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * This is the only setter that notifies, so changing any other field leaves bound views stale
     * until they are bound again.
     */
    public void setBlacklist(boolean blacklist) {
        this.blacklist = blacklist;
        // 10 is the generated binding id of the "blacklist" property
        notifyPropertyChanged(BR.blacklist);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecords(List<AppointmentRecord> records) {
        this.records = records;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @JsonIgnore
    public PatientInfoHandler handler = new PatientInfoHandler(this);

    @JsonIgnore
    @Override
    public int getItemLayoutId() {
        return R.layout.item_empty;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one, and
     * Jackson needs a no-argument constructor to build the object before it sets fields.
     */
    public DPatientInfo() {
        super();
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one to one.
     * Adding, removing or moving a field here without the same change there shifts every later
     * read.
     */
    @Override
    public void writeToParcel(Parcel source, int flags) {
        source.writeInt(this.age);
        source.writeString(this.avatar);
        // The flag is written as byte 1 for true and 0 for false.
        source.writeByte(this.blacklist ? (byte) 1 : (byte) 0);
        source.writeString(this.desc);
        source.writeInt(this.gender);
        source.writeLong(this.id);
        source.writeString(this.name);
        source.writeTypedList(this.records);
        source.writeString(this.remark);
        source.writeStringList(this.pic_list);
        source.writeStringList(this.record_pic_list);
        source.writeTypedList(this.medicalRecordTags);
    }

    protected DPatientInfo(Parcel in) {
        this.age = in.readInt();
        this.avatar = in.readString();
        // Any nonzero byte reads back as true.
        this.blacklist = in.readByte() != 0;
        this.desc = in.readString();
        this.gender = in.readInt();
        this.id = in.readLong();
        this.name = in.readString();
        // Typed lists are rebuilt through each element type's CREATOR, so AppointmentRecord and
        // MedicalRecordTagsItem must stay Parcelable.
        this.records = in.createTypedArrayList(AppointmentRecord.CREATOR);
        this.remark = in.readString();
        this.pic_list = in.createStringArrayList();
        this.record_pic_list = in.createStringArrayList();
        this.medicalRecordTags = in.createTypedArrayList(MedicalRecordTagsItem.CREATOR);
    }

    /**
     * Android calls this creator to rebuild single instances and arrays when it unparcels
     * DPatientInfo values.
     */
    public static final Creator<DPatientInfo> CREATOR = new Creator<DPatientInfo>() {
        @Override
        public DPatientInfo createFromParcel(Parcel source) {
            return new DPatientInfo(source);
        }

        @Override
        public DPatientInfo[] newArray(int size) {
            return new DPatientInfo[size];
        }
    };

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
