/*
 * Models one patient record as a list item: it extends BaseItem, reports item_patient_record as
 * its row layout, and is filled by Jackson from the JSON keys in its annotations. Each instance
 * owns a JPatientRecordHandler built with a reference to itself. All seventeen data fields,
 * including the two urgent-contact fields that carry no annotation, travel through a Parcel in one
 * fixed order, while the handler is not parceled and is recreated for every new instance.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.constans.JGender;
import com.elrivia.sun.entity.constans.Relation;
import com.elrivia.sun.entity.handler.JPatientRecordHandler;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

public class JPatientRecord extends BaseItem implements Parcelable {

    @JsonProperty(value = "age")
    private int age;

    @JsonProperty(value = "appointment")
    private boolean appointment;

    @JsonProperty(value = "avatar")
    private String avatar;

    @JGender
    @JsonProperty(value = "gender")
    private String gender;

    @JsonProperty(value = "id")
    private long id;

    @JsonProperty(value = "patient_id")
    private long patient_id;

    @JsonProperty(value = "patient_name")
    private String patient_name;

    @JsonProperty(value = "record_name")
    private String record_name;

    @Relation
    @JsonProperty(value = "relation")
    private String relation;

    @JsonProperty(value = "scan")
    private boolean scan;

    @JsonProperty(value = "visiting_type")
    private String visiting_type;

    //关联时间
    @JsonProperty(value = "related_time")
    private String related_time;

    /**
     * Created by a field initializer, which Java runs in every constructor, so both the no-arg
     * constructor and the Parcel constructor give each instance its own handler. It receives this
     * before the Parcel constructor reads anything, so at that moment every field still holds its
     * default value. It is never written to the Parcel.
     */
    public JPatientRecordHandler handler = new JPatientRecordHandler(this);

    @JsonProperty(value = "tid")
    private String tid;

    private String urgent_contacts_name;

    private String urgent_contacts_phone;

    /**
     * Public field with accessors as well, like verify; both are parceled as bytes 1 or 0.
     */
    @JsonProperty(value = "insuranced")
    public boolean insuranced;

    @JsonProperty(value = "verify")
    public boolean verify;

    public JPatientRecord() {
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getRecord_name() {
        return record_name;
    }


    public String getRelated_time() {
        return related_time;
    }

    public String getRelation() {
        return relation;
    }

    public String getTid() {
        return tid;
    }

    public String getUrgent_contacts_name() {
        return urgent_contacts_name;
    }

    public String getUrgent_contacts_phone() {
        return urgent_contacts_phone;
    }

    public String getVisiting_type() {
        return visiting_type;
    }

    public boolean isAppointment() {
        return appointment;
    }

    public boolean isInsuranced() {
        return insuranced;
    }

    public boolean isScan() {
        return scan;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;

    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;

    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInsuranced(boolean insuranced) {
        this.insuranced = insuranced;
    }

    public void setPatient_id(long patient_id) {
        this.patient_id = patient_id;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setRelated_time(String related_time) {
        this.related_time = related_time;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setScan(boolean scan) {
        this.scan = scan;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setUrgent_contacts_name(String urgent_contacts_name) {
        this.urgent_contacts_name = urgent_contacts_name;
    }

    public void setUrgent_contacts_phone(String urgent_contacts_phone) {
        this.urgent_contacts_phone = urgent_contacts_phone;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public void setVisiting_type(String visiting_type) {
        this.visiting_type = visiting_type;
    }

    /**
     * Overrides BaseItem to name the row layout used for a record in lists.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_patient_record;
    }

    /**
     * String concatenation calls the handler's own toString, so that part of the output depends on
     * JPatientRecordHandler.
     */
    @Override
    public String toString() {
        return "JPatientRecord{" +
                "age=" + age +
                ", appointment=" + appointment +
                ", avatar='" + avatar + '\'' +
                ", gender='" + gender + '\'' +
                ", id=" + id +
                ", patient_id=" + patient_id +
                ", patient_name='" + patient_name + '\'' +
                ", record_name='" + record_name + '\'' +
                ", relation='" + relation + '\'' +
                ", scan=" + scan +
                ", visiting_type='" + visiting_type + '\'' +
                ", related_time='" + related_time + '\'' +
                ", handler=" + handler +
                ", tid=" + tid +
                ", verify=" + verify +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen fields in the order the Parcel constructor reads them, the four booleans as
     * bytes 1 or 0. The handler is left out because the field initializer rebuilds it; any change
     * must be made in both methods to keep later fields aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.age);
        dest.writeByte(this.appointment ? (byte) 1 : (byte) 0);
        dest.writeString(this.avatar);
        dest.writeString(this.gender);
        dest.writeLong(this.id);
        dest.writeLong(this.patient_id);
        dest.writeString(this.patient_name);
        dest.writeString(this.record_name);
        dest.writeString(this.relation);
        dest.writeByte(this.scan ? (byte) 1 : (byte) 0);
        dest.writeString(this.visiting_type);
        dest.writeString(this.related_time);
        dest.writeString(this.tid);
        dest.writeString(this.urgent_contacts_name);
        dest.writeString(this.urgent_contacts_phone);
        dest.writeByte(this.insuranced ? (byte) 1 : (byte) 0);
        dest.writeByte(this.verify ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in writeToParcel's order; by the time this body runs, the handler initializer has
     * already run for this instance.
     */
    protected JPatientRecord(Parcel in) {
        this.age = in.readInt();
        this.appointment = in.readByte() != 0;
        this.avatar = in.readString();
        this.gender = in.readString();
        this.id = in.readLong();
        this.patient_id = in.readLong();
        this.patient_name = in.readString();
        this.record_name = in.readString();
        this.relation = in.readString();
        this.scan = in.readByte() != 0;
        this.visiting_type = in.readString();
        this.related_time = in.readString();
        this.tid = in.readString();
        this.urgent_contacts_name = in.readString();
        this.urgent_contacts_phone = in.readString();
        this.insuranced = in.readByte() != 0;
        this.verify = in.readByte() != 0;
    }

    /**
     * Public static CREATOR that Android uses to unparcel JPatientRecord and create arrays of it.
     */
    public static final Creator<JPatientRecord> CREATOR = new Creator<JPatientRecord>() {
        @Override
        public JPatientRecord createFromParcel(Parcel source) {
            return new JPatientRecord(source);
        }

        @Override
        public JPatientRecord[] newArray(int size) {
            return new JPatientRecord[size];
        }
    };
}
