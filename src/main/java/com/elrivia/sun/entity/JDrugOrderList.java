/*
 * Holds one drug order as received in JSON, gives a list screen the row layout to show it with,
 * and lets it pass between Android components as a Parcel. Jackson fills the private fields
 * through their @JsonProperty keys and needs the no-argument constructor. The getters and setters
 * read and replace those fields without checks, apart from getDrug. writeToParcel and the Parcel
 * constructor move the same fields in one fixed order, and CREATOR ties that constructor to
 * Android's unmarshalling, so those two methods must always change together.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class JDrugOrderList implements ItemLayoutProvider, Parcelable {

    /**
     * The numeric fee sits next to a separately supplied text form in consultation_fee_for_yuan,
     * and nothing here derives one from the other, so setting one leaves the other unchanged;
     * logistics_price and logistics_price_for_yuan work the same way.
     */
    @JsonProperty("consultation_fee")
    private double consultation_fee;

    @JsonProperty("consultation_fee_for_yuan")
    private String consultation_fee_for_yuan;

    @JsonProperty("create_time")
    private String create_time;
    @JsonProperty("display_logistics")
    private boolean display_logistics;
    @JsonProperty("logistics_send")
    private boolean logistics_send;
    @JsonProperty("doctor_record_id")
    private int doctor_record_id;
    @JsonProperty("drawback")
    private boolean drawback;
    @JsonProperty("drawback_order_id")
    private int drawback_order_id;
    /**
     * The JSON key is has_drawback_order while the field and its accessors use has_drawback; only
     * the annotation value decides which key is matched, so renaming the field does not change the
     * JSON mapping.
     */
    @JsonProperty("has_drawback_order")
    private boolean has_drawback;

    @JsonProperty("id")
    private int id;
    @JsonProperty("logistics_pay_way")
    private String logistics_pay_way;
    @JsonProperty("logistics_price_for_yuan")
    private String logistics_price_for_yuan;
    @JsonProperty("logistics_price")
    private long logistics_price;
    @JsonProperty("need_pay_for_yuan")
    private String need_pay_for_yuan;
    @JsonProperty("order_status")
    private String order_status;
    @JsonProperty("order_status_content")
    private String order_status_content;
    @JsonProperty("patient_display")
    private boolean patient_display;
    @JsonProperty("patient_id")
    private int patient_id;
    @JsonProperty("pay_status")
    private String pay_status;
    @JsonProperty("pay_time")
    private String pay_time;
    @JsonProperty("pay_type")
    private String pay_type;
    @JsonProperty("payment_id")
    private int payment_id;
    @JsonProperty("relation_order_id")
    private int relation_order_id;
    @JsonProperty("total_money_for_yuan")
    private String total_money_for_yuan;
    @JsonProperty("update_time")
    private String update_time;
    @JsonProperty("user_remark")
    private String user_remark;
    /**
     * Nested objects built by Jackson; they are also written with writeParcelable, so JDoctor and
     * JPatient have to remain Parcelable for this class to compile.
     */
    @JsonProperty("doctor")
    private JDoctor doctor;
    @JsonProperty("patient")
    private JPatient patient;
    @JsonProperty("has_address")
    private boolean has_address;
    @JsonProperty("can_modify_address")
    private boolean can_modify_address;

    /**
     * Stays null when the key is absent from the JSON; callers that read through getDrug never see
     * that null.
     */
    @JsonProperty("drug")
    private List<String> drug;

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this empty
     * one is what Jackson uses to create an instance before it sets the annotated fields.
     */
    public JDrugOrderList() {
    }

    public double getConsultation_fee() {
        return consultation_fee;
    }

    public String getConsultation_fee_for_yuan() {
        return consultation_fee_for_yuan;
    }

    public String getCreate_time() {
        return create_time;
    }

    public JDoctor getDoctor() {
        return doctor;
    }

    public int getDoctor_record_id() {
        return doctor_record_id;
    }

    public int getDrawback_order_id() {
        return drawback_order_id;
    }

    /**
     * Returns a new empty ArrayList whenever the field is null, without storing it, so anything
     * added to that returned list is lost: after setDrug(null), getDrug().add(x) still leaves
     * getDrug().size() at 0. A non-null list is returned directly, so changes made through it do
     * alter this order.
     */
    public List<String> getDrug() {
        return drug == null ? new ArrayList<String>() : drug;
    }

    public int getId() {
        return id;
    }

    public String getLogistics_pay_way() {
        return logistics_pay_way;
    }

    public long getLogistics_price() {
        return logistics_price;
    }

    public String getLogistics_price_for_yuan() {
        return logistics_price_for_yuan;
    }

    public String getNeed_pay_for_yuan() {
        return need_pay_for_yuan;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_status_content() {
        return order_status_content;
    }

    public JPatient getPatient() {
        return patient;
    }

    public int getPatient_id() {
        return patient_id;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public int getPayment_id() {
        return payment_id;
    }

    public int getRelation_order_id() {
        return relation_order_id;
    }

    public String getTotal_money_for_yuan() {
        return total_money_for_yuan;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public boolean isCan_modify_address() {
        return can_modify_address;
    }

    public boolean isDisplay_logistics() {
        return display_logistics;
    }

    public boolean isDrawback() {
        return drawback;
    }

    public boolean isHas_address() {
        return has_address;
    }

    public boolean isHas_drawback() {
        return has_drawback;
    }

    public boolean isLogistics_send() {
        return logistics_send;
    }

    public boolean isPatient_display() {
        return patient_display;
    }

    public void setCan_modify_address(boolean can_modify_address) {
        this.can_modify_address = can_modify_address;
    }

    public void setConsultation_fee(double consultation_fee) {
        this.consultation_fee = consultation_fee;
    }

    public void setConsultation_fee_for_yuan(String consultation_fee_for_yuan) {
        this.consultation_fee_for_yuan = consultation_fee_for_yuan;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDisplay_logistics(boolean display_logistics) {
        this.display_logistics = display_logistics;
    }

    public void setDoctor(JDoctor doctor) {
        this.doctor = doctor;
    }

    public void setDoctor_record_id(int doctor_record_id) {
        this.doctor_record_id = doctor_record_id;
    }

    public void setDrawback(boolean drawback) {
        this.drawback = drawback;
    }

    public void setDrawback_order_id(int drawback_order_id) {
        this.drawback_order_id = drawback_order_id;
    }

    /**
     * Accepts null; getDrug hides it, while writeToParcel passes it on unchanged.
     */
    public void setDrug(List<String> drug) {
        this.drug = drug;
    }

    public void setHas_address(boolean has_address) {
        this.has_address = has_address;
    }

    public void setHas_drawback(boolean has_drawback) {
        this.has_drawback = has_drawback;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogistics_pay_way(String logistics_pay_way) {
        this.logistics_pay_way = logistics_pay_way;
    }

    public void setLogistics_price(long logistics_price) {
        this.logistics_price = logistics_price;
    }

    public void setLogistics_price_for_yuan(String logistics_price_for_yuan) {
        this.logistics_price_for_yuan = logistics_price_for_yuan;
    }

    public void setLogistics_send(boolean logistics_send) {
        this.logistics_send = logistics_send;
    }

    public void setNeed_pay_for_yuan(String need_pay_for_yuan) {
        this.need_pay_for_yuan = need_pay_for_yuan;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_content(String order_status_content) {
        this.order_status_content = order_status_content;
    }

    public void setPatient(JPatient patient) {
        this.patient = patient;
    }

    public void setPatient_display(boolean patient_display) {
        this.patient_display = patient_display;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPayment_id(int payment_id) {
        this.payment_id = payment_id;
    }

    public void setRelation_order_id(int relation_order_id) {
        this.relation_order_id = relation_order_id;
    }

    public void setTotal_money_for_yuan(String total_money_for_yuan) {
        this.total_money_for_yuan = total_money_for_yuan;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    @Override
    public String toString() {
        // Lists the fields in the sequence the Parcel methods use rather than in declaration
        // order. It prints null references and the raw drug field as they are, without getDrug's
        // empty-list substitution.
        return "JDrugOrderList{" +
                "create_time='" + create_time + '\'' +
                ", display_logistics=" + display_logistics +
                ", logistics_send=" + logistics_send +
                ", doctor_record_id=" + doctor_record_id +
                ", drawback=" + drawback +
                ", drawback_order_id=" + drawback_order_id +
                ", has_drawback=" + has_drawback +
                ", drug=" + drug +
                ", id=" + id +
                ", logistics_pay_way='" + logistics_pay_way + '\'' +
                ", logistics_price_for_yuan='" + logistics_price_for_yuan + '\'' +
                ", logistics_price=" + logistics_price +
                ", need_pay_for_yuan='" + need_pay_for_yuan + '\'' +
                ", order_status='" + order_status + '\'' +
                ", order_status_content='" + order_status_content + '\'' +
                ", patient_display=" + patient_display +
                ", patient_id=" + patient_id +
                ", pay_status='" + pay_status + '\'' +
                ", pay_time='" + pay_time + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", payment_id=" + payment_id +
                ", relation_order_id=" + relation_order_id +
                ", total_money_for_yuan='" + total_money_for_yuan + '\'' +
                ", update_time='" + update_time + '\'' +
                ", user_remark='" + user_remark + '\'' +
                ", doctor=" + doctor +
                ", patient=" + patient +
                ", has_address=" + has_address +
                ", can_modify_address=" + can_modify_address +
                ", consultation_fee=" + consultation_fee +
                ", consultation_fee_for_yuan='" + consultation_fee_for_yuan + '\'' +
                '}';
    }

    @Override
    public int getItemLayoutId() {
        // Layout used to show this order as a list row (bound by PItemDrugBinding).
        return R.layout.p_item_drug;
    }

    /*parcelable*/

    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors; only strings,
        // primitives, a string list and two nested parcelables are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: the Parcel constructor reads back in exactly this
        // order with matching types. Inserting, removing or reordering a write without the same
        // change there shifts every later read onto the wrong bytes.
        dest.writeString(this.create_time);
        // Booleans travel as single bytes, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.display_logistics ? (byte) 1 : (byte) 0);
        dest.writeByte(this.logistics_send ? (byte) 1 : (byte) 0);
        dest.writeInt(this.doctor_record_id);
        dest.writeByte(this.drawback ? (byte) 1 : (byte) 0);
        dest.writeInt(this.drawback_order_id);
        dest.writeByte(this.has_drawback ? (byte) 1 : (byte) 0);
        // A null list comes back as null from createStringArrayList on the reading side, where
        // getDrug then supplies the empty list.
        dest.writeStringList(this.drug);
        dest.writeInt(this.id);
        dest.writeString(this.logistics_pay_way);
        dest.writeString(this.logistics_price_for_yuan);
        dest.writeLong(this.logistics_price);
        dest.writeString(this.need_pay_for_yuan);
        dest.writeString(this.order_status);
        dest.writeString(this.order_status_content);
        dest.writeByte(this.patient_display ? (byte) 1 : (byte) 0);
        dest.writeInt(this.patient_id);
        dest.writeString(this.pay_status);
        dest.writeString(this.pay_time);
        dest.writeString(this.pay_type);
        dest.writeInt(this.payment_id);
        dest.writeInt(this.relation_order_id);
        dest.writeString(this.total_money_for_yuan);
        dest.writeString(this.update_time);
        dest.writeString(this.user_remark);
        // flags are handed down to the nested objects' own writeToParcel. A null doctor or patient
        // is written as a null marker and read back as null.
        dest.writeParcelable(this.doctor, flags);
        dest.writeParcelable(this.patient, flags);
        dest.writeByte(this.has_address ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_modify_address ? (byte) 1 : (byte) 0);
        // consultation_fee and its text form come last, so these two writes must stay paired with
        // the constructor's last two reads.
        dest.writeDouble(this.consultation_fee);
        dest.writeString(this.consultation_fee_for_yuan);
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR. Each read mirrors one write
     * in writeToParcel with the same type, so a readInt where writeLong was used, for example at
     * logistics_price, would misalign every field after it.
     */
    protected JDrugOrderList(Parcel in) {
        this.create_time = in.readString();
        this.display_logistics = in.readByte() != 0;
        this.logistics_send = in.readByte() != 0;
        this.doctor_record_id = in.readInt();
        this.drawback = in.readByte() != 0;
        this.drawback_order_id = in.readInt();
        this.has_drawback = in.readByte() != 0;
        this.drug = in.createStringArrayList();
        this.id = in.readInt();
        this.logistics_pay_way = in.readString();
        this.logistics_price_for_yuan = in.readString();
        this.logistics_price = in.readLong();
        this.need_pay_for_yuan = in.readString();
        this.order_status = in.readString();
        this.order_status_content = in.readString();
        this.patient_display = in.readByte() != 0;
        this.patient_id = in.readInt();
        this.pay_status = in.readString();
        this.pay_time = in.readString();
        this.pay_type = in.readString();
        this.payment_id = in.readInt();
        this.relation_order_id = in.readInt();
        this.total_money_for_yuan = in.readString();
        this.update_time = in.readString();
        this.user_remark = in.readString();
        // Each nested object is read with its own class's loader so that its concrete Parcelable
        // class can be found.
        this.doctor = in.readParcelable(JDoctor.class.getClassLoader());
        this.patient = in.readParcelable(JPatient.class.getClassLoader());
        this.has_address = in.readByte() != 0;
        this.can_modify_address = in.readByte() != 0;
        this.consultation_fee = in.readDouble();
        this.consultation_fee_for_yuan = in.readString();
    }

    /**
     * Android looks up this public static final field by name when unmarshalling, so it must keep
     * the name CREATOR.
     */
    public static final Parcelable.Creator<JDrugOrderList> CREATOR = new Parcelable.Creator<JDrugOrderList>() {
        @Override
        public JDrugOrderList createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, the only place where the field order
            // is decoded.
            return new JDrugOrderList(source);
        }

        @Override
        public JDrugOrderList[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, which the Creator
            // contract uses for typed arrays.
            return new JDrugOrderList[size];
        }
    };
}
