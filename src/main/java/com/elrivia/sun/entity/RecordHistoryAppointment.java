/*
 * Holds one entry of a record's appointment history, filled by Jackson from the snake_case JSON
 * keys named in each @JsonProperty and passed between Android components as a Parcelable. The list
 * layer gets the row layout through getItemLayoutId. writeToParcel and the Parcel constructor
 * share one field order. Any new field must be written and read at the same position in both, or
 * every later value is read into the wrong field.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonProperty;

public class RecordHistoryAppointment implements ItemLayoutProvider, Parcelable {
    @JsonProperty("display_type")
    private String display_type;
    @JsonProperty("doctor")
    private PItemDoctor doctor;
    @JsonProperty("doctor_id")
    private long doctor_id;
    @JsonProperty("id")
    private long id;
    /**
     * Money amounts such as need_pay and reality_pay are kept as the strings the server sends, so
     * no number parsing or rounding happens in this class.
     */
    @JsonProperty("need_pay")
    private String need_pay;
    @JsonProperty("patient_id")
    private long patient_id;
    @JsonProperty("progress")
    private String progress;
    @JsonProperty("reality_pay")
    private String reality_pay;
    @JsonProperty("record_id")
    private long record_id;
    @JsonProperty("record_name")
    private String record_name;
    @JsonProperty("time")
    private String time;
    /**
     * Parceled as one byte, 1 for true and 0 for false, and any nonzero byte reads back as true.
     */
    @JsonProperty("show_pay_time")
    private boolean show_pay_time;
    @JsonProperty("cancel_time")
    private String cancel_time;
    @JsonProperty("type")
    private String type;

    /**
     * Every instance returns the same layout, so all rows of this type share one view shape
     * whatever their display_type or progress.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_history_consulation;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public PItemDoctor getDoctor() {
        return doctor;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public long getId() {
        return id;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public String getProgress() {
        return progress;
    }

    public String getReality_pay() {
        return reality_pay;
    }

    public long getRecord_id() {
        return record_id;
    }

    public String getRecord_name() {
        return record_name;
    }

    public String getTime() {
        return time;
    }

    public boolean isShow_pay_time() {
        return show_pay_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setDoctor(PItemDoctor doctor) {
        this.doctor = doctor;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public void setPatient_id(long patient_id) {
        this.patient_id = patient_id;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setReality_pay(String reality_pay) {
        this.reality_pay = reality_pay;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setShow_pay_time(boolean show_pay_time) {
        this.show_pay_time = show_pay_time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Prints every field for logging. The doctor is shown through PItemDoctor's own toString, and
     * a null string shows as null inside the quotes.
     */
    @Override
    public String toString() {
        return "RecordHistoryAppointment{" +
                "display_type='" + display_type + '\'' +
                ", doctor=" + doctor +
                ", doctor_id=" + doctor_id +
                ", id=" + id +
                ", need_pay='" + need_pay + '\'' +
                ", patient_id=" + patient_id +
                ", progress='" + progress + '\'' +
                ", reality_pay='" + reality_pay + '\'' +
                ", record_id=" + record_id +
                ", record_name='" + record_name + '\'' +
                ", time='" + time + '\'' +
                ", show_pay_time=" + show_pay_time +
                ", cancel_time='" + cancel_time + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel hands off to the
     * protected Parcel constructor, and newArray only allocates an array of nulls of the given
     * size.
     */
    public static final Creator<RecordHistoryAppointment> CREATOR = new Creator<RecordHistoryAppointment>() {
        @Override
        public RecordHistoryAppointment createFromParcel(Parcel source) {
            return new RecordHistoryAppointment(source);
        }

        @Override
        public RecordHistoryAppointment[] newArray(int size) {
            return new RecordHistoryAppointment[size];
        }
    };

    /**
     * Jackson needs this no-argument constructor, because declaring the Parcel constructor stops
     * Java from supplying a default one.
     */
    public RecordHistoryAppointment() {
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fourteen fields in declaration order. The Parcel constructor must read them back
     * in exactly this order and with matching types, since reading a long where a string was
     * written misreads every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.display_type);
        // The nested doctor is written together with its class name so it can be rebuilt, and a
        // null doctor is written as null and comes back null.
        dest.writeParcelable(this.doctor, flags);
        dest.writeLong(this.doctor_id);
        dest.writeLong(this.id);
        dest.writeString(this.need_pay);
        dest.writeLong(this.patient_id);
        dest.writeString(this.progress);
        dest.writeString(this.reality_pay);
        dest.writeLong(this.record_id);
        dest.writeString(this.record_name);
        dest.writeString(this.time);
        dest.writeByte(this.show_pay_time ? (byte) 1 : (byte) 0);
        dest.writeString(this.cancel_time);
        dest.writeString(this.type);
    }

    protected RecordHistoryAppointment(Parcel in) {
        this.display_type = in.readString();
        // Passes PItemDoctor's class loader so the nested object's class can be found while
        // reading.
        this.doctor = in.readParcelable(PItemDoctor.class.getClassLoader());
        this.doctor_id = in.readLong();
        this.id = in.readLong();
        this.need_pay = in.readString();
        this.patient_id = in.readLong();
        this.progress = in.readString();
        this.reality_pay = in.readString();
        this.record_id = in.readLong();
        this.record_name = in.readString();
        this.time = in.readString();
        // Mirrors the byte written for show_pay_time, so 0 gives false and any other value gives
        // true.
        this.show_pay_time = in.readByte() != 0;
        this.cancel_time = in.readString();
        this.type = in.readString();
    }
}
