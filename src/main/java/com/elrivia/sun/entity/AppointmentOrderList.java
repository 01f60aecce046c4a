/*
 * Holds one appointment or order row as Jackson decodes it from JSON, supplies the list layout for
 * it through ItemLayoutProvider, and carries it between Android components as a Parcelable.
 * Jackson fills the private fields by their @JsonProperty keys, and the getters and setters expose
 * them to callers and to the AppointmentOrderListHandler built around this instance. writeToParcel
 * and the protected Parcel constructor copy the same fields in one fixed order, and CREATOR is how
 * the framework reaches that constructor. The doctor, drug orders, record and prescription share
 * objects travel as nested Parcelables inside the same Parcel.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.constans.PayStatus;
import com.elrivia.sun.entity.handler.AppointmentOrderListHandler;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.medicalRecord.baseItem.DrugSuggestShare;

import java.util.ArrayList;

public class AppointmentOrderList implements ItemLayoutProvider, Parcelable {
    private long order_id;
    @JsonProperty("address")
    private String address;
    @JsonProperty("begin_time")
    private String begin_time;
    @JsonProperty("cancel_reason")
    private String cancel_reason;
    @JsonProperty("cancel_status")
    private String cancel_status;
    @JsonProperty("clinic")
    private String clinic;
    /**
     * The JSON key clinic_work_time is stored under the shorter name work_time, so getWork_time,
     * setWork_time and toString all use work_time, not the JSON name.
     */
    @JsonProperty("clinic_work_time")
    private String work_time;
    @JsonProperty("comm")
    private String comm;
    @JsonProperty("display_status")
    private String display_status;
    @JsonProperty("display_type")
    private String display_type;
    /**
     * Nested PItemDoctor object; because writeToParcel passes it to writeParcelable, it must
     * itself implement Parcelable, and it stays null when the JSON omits it.
     */
    @JsonProperty("doctor")
    private PItemDoctor doctor;
    @JsonProperty("doctor_id")
    private long doctor_id;
    /**
     * One of four separate long identifiers (order_id, doctor_id, id, record_id); each is a
     * primitive, so a key missing from the JSON leaves 0 rather than null.
     */
    @JsonProperty("id")
    private long id;
    @JsonProperty("drug_orders")
    private DrugOrders drug_orders;
    /**
     * need_pay, reality_pay and coupon_fee are kept as strings exactly as received; nothing in
     * this class parses, sums or formats them.
     */
    @JsonProperty("need_pay")
    private String need_pay;
    @JsonProperty("patient_fill_status")
    private String patient_fill_status;
    @JsonProperty("patient_id")
    private long patient_id;
    @JsonProperty("patient_name")
    private String patient_name;
    @JsonProperty("pay_status")
    @PayStatus
    private String pay_status;
    /**
     * The JSON key evaluate is stored in a field named point, so isPoint and setPoint read and
     * write the evaluate value.
     */
    @JsonProperty("evaluate")
    private boolean point;
    @JsonProperty("progress")
    private String progress;
    @JsonProperty("reality_pay")
    private String reality_pay;
    @JsonProperty("record")
    private AppointmentRecord record;
    @JsonProperty("record_id")
    private long record_id;
    @JsonProperty("show_cancel_reason")
    private boolean show_cancel_reason;
    @JsonProperty("status")
    private String status;
    @JsonProperty("tid")
    private String tid;
    @JsonProperty("time")
    private String time;
    @JsonProperty("time_status")
    private String time_status;
    @JsonProperty("type")
    private String type;

    @JsonProperty("coupon_fee")
    private String coupon_fee;
    @JsonProperty("set_fee")
    private boolean set_fee;
    /**
     * Stays null when the JSON omits order_ids; writeStringList and createStringArrayList keep
     * that null through a Parcel round trip.
     */
    @JsonProperty("order_ids")
    private ArrayList<String> order_ids;
    @JsonProperty("show_doctor_void")
    private boolean show_doctor_void;
    @JsonProperty("doctor_void_status")
    private String doctor_void_status;
    @JsonProperty("invite_type")
    private String invite_type;
    @JsonProperty("can_share")
    private boolean can_share;
    @JsonProperty("medical_status_display")
    private String medical_status_display;
    @JsonProperty("forbid_cancel")
    private boolean forbid_cancel;
    @JsonProperty("show_pay_time")
    private boolean show_pay_time;
    @JsonProperty("pay_time")
    private String pay_time;
    @JsonProperty("cancel_time")
    private String cancel_time;
    @JsonProperty("gene_explain_desc")
    private String gene_explain_desc;
    @JsonProperty("service_name")
    private String service_name;
    @JsonProperty("appoint_type")
    private String appoint_type;
    @JsonProperty("appointment_status")
    private String appointment_status;
    /**
     * 业务id
     */
    @JsonProperty("business_id")
    private int business_id;
    /**
     * 业务时间
     */
    @JsonProperty("business_time")
    private String business_time;
    /**
     * 业务标题
     */
    @JsonProperty("business_title")
    private String business_title;
    /**
     * 业务类型
     */
    @JsonProperty("business_type")
    private String business_type;
    /**
     * 取消的提醒信息
     */
    @JsonProperty("cancel_txt")
    private String cancel_txt;
    /**
     * 状态资讯
     */
    @JsonProperty("status_context")
    private String status_context;
    /**
     * 目标资讯
     */
    @JsonProperty("target_context")
    private String target_context;
    /**
     * Fourth of the context strings, after status_context and target_context, and stored as
     * received like them.
     */
    @JsonProperty("type_context")
    private String type_context;

    /**
     * Stored as a primitive boolean while its getter and setter use Boolean, so every access boxes
     * or unboxes it.
     */
    @JsonProperty("new_data_flag")
    private boolean new_data_flag;

    @JsonProperty("suggestion_order_status")
    private String suggestion_order_status;

    /**
     * Type from the medical record package; it is parcelled with writeParcelable and read back
     * with its own class loader, like the other nested objects.
     */
    @JsonProperty("prescription_suggestion_share")
    private DrugSuggestShare prescription_suggestion_share;

    @JsonProperty("show_logistics_flag")
    private boolean show_logistics_flag;

    @JsonProperty("invite_type_desc")
    private String invite_type_desc;

    /**
     * Created by the field initializer with a reference to this instance, so it runs in both
     * constructors before any JSON value or Parcel value is assigned; at that moment every other
     * field still holds its default. It is not written to the Parcel, so an unparcelled copy gets
     * a fresh handler.
     */
    public AppointmentOrderListHandler handler = new AppointmentOrderListHandler(this);

    /**
     * No-argument constructor that Jackson uses to create the instance before assigning fields;
     * every field keeps its default until then.
     */
    public AppointmentOrderList() {
    }

    /**
     * Every row uses the same layout whatever its status or type (lists remap it with mapLayout).
     * Per-state differences have to be handled inside that layout or the handler.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_appointment_list;
    }

    public String getAddress() {
        return address;
    }

    public String getAppoint_type() {
        return appoint_type;
    }

    public String getAppointment_status() {
        return appointment_status;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public String getBusiness_title() {
        return business_title;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public String getCancel_status() {
        return cancel_status;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getCancel_txt() {
        return cancel_txt;
    }

    public String getClinic() {
        return clinic;
    }

    public String getComm() {
        return comm;
    }

    public String getCoupon_fee() {
        return coupon_fee;
    }

    public String getDisplay_status() {
        return display_status;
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

    public String getDoctor_void_status() {
        return doctor_void_status;
    }

    public DrugOrders getDrug_orders() {
        return drug_orders;
    }

    /**
     * Returns the stored text when StringUtil.isNoEmpty accepts it; otherwise returns a fixed
     * Chinese message about cancellation on timeout. The stored field is never changed, so an
     * empty value stays empty in the Parcel and toString.
     */
    public String getGene_explain_desc() {
        if (StringUtil.isNoEmpty(gene_explain_desc)) return gene_explain_desc;
        else {
            return "超时自动取消";
        }
    }

    public long getId() {
        return id;
    }

    public String getInvite_type() {
        return invite_type;
    }

    public String getInvite_type_desc() {
        return invite_type_desc;
    }

    public String getMedical_status_display() {
        return medical_status_display;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    /**
     * Boxes the primitive field, so the result is never null: Boolean.TRUE or Boolean.FALSE.
     */
    public Boolean getNew_data_flag() {
        return new_data_flag;
    }

    public long getOrder_id() {
        return order_id;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's order_ids.
     */
    public ArrayList<String> getOrder_ids() {
        return order_ids;
    }

    public String getPatient_fill_status() {
        return patient_fill_status;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public DrugSuggestShare getPrescription_suggestion_share() {
        return prescription_suggestion_share;
    }

    public String getProgress() {
        return progress;
    }

    public String getReality_pay() {
        return reality_pay;
    }

    public AppointmentRecord getRecord() {
        return record;
    }

    public long getRecord_id() {
        return record_id;
    }

    public String getService_name() {
        return service_name;
    }

    /**
     * Boolean accessor named with a get prefix, unlike the is prefix used by the other boolean
     * getters.
     */
    public boolean getShow_logistics_flag() {
        return show_logistics_flag;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_context() {
        return status_context;
    }

    public String getSuggestion_order_status() {
        return suggestion_order_status;
    }

    public String getTarget_context() {
        return target_context;
    }

    public String getTid() {
        return tid;
    }

    public String getTime() {
        return time;
    }

    public String getTime_status() {
        return time_status;
    }

    public String getType() {
        return type;
    }

    public String getType_context() {
        return type_context;
    }

    /**
     * Returns the value that arrived under the JSON key clinic_work_time.
     */
    public String getWork_time() {
        return work_time;
    }

    public boolean isCan_share() {
        return can_share;
    }

    public boolean isForbid_cancel() {
        return forbid_cancel;
    }

    /**
     * Returns the value that arrived under the JSON key evaluate.
     */
    public boolean isPoint() {
        return point;
    }

    public boolean isSet_fee() {
        return set_fee;
    }

    public boolean isShow_cancel_reason() {
        return show_cancel_reason;
    }

    public boolean isShow_doctor_void() {
        return show_doctor_void;
    }

    public boolean isShow_pay_time() {
        return show_pay_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppoint_type(String appoint_type) {
        this.appoint_type = appoint_type;
    }

    public void setAppointment_status(String appointment_status) {
        this.appointment_status = appointment_status;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public void setBusiness_time(String business_time) {
        this.business_time = business_time;
    }

    public void setBusiness_title(String business_title) {
        this.business_title = business_title;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public void setCan_share(boolean can_share) {
        this.can_share = can_share;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public void setCancel_status(String cancel_status) {
        this.cancel_status = cancel_status;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public void setCancel_txt(String cancel_txt) {
        this.cancel_txt = cancel_txt;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public void setCoupon_fee(String coupon_fee) {
        this.coupon_fee = coupon_fee;
    }

    public void setDisplay_status(String display_status) {
        this.display_status = display_status;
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

    public void setDoctor_void_status(String doctor_void_status) {
        this.doctor_void_status = doctor_void_status;
    }

    public void setDrug_orders(DrugOrders drug_orders) {
        this.drug_orders = drug_orders;
    }

    public void setForbid_cancel(boolean forbid_cancel) {
        this.forbid_cancel = forbid_cancel;
    }

    public void setGene_explain_desc(String gene_explain_desc) {
        this.gene_explain_desc = gene_explain_desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvite_type(String invite_type) {
        this.invite_type = invite_type;
    }

    public void setInvite_type_desc(String invite_type_desc) {
        this.invite_type_desc = invite_type_desc;
    }

    public void setMedical_status_display(String medical_status_display) {
        this.medical_status_display = medical_status_display;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException instead of
     * storing false.
     */
    public void setNew_data_flag(Boolean new_data_flag) {
        this.new_data_flag = new_data_flag;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getOrder_ids.
     */
    public void setOrder_ids(ArrayList<String> order_ids) {
        this.order_ids = order_ids;
    }

    public void setPatient_fill_status(String patient_fill_status) {
        this.patient_fill_status = patient_fill_status;
    }

    public void setPatient_id(long patient_id) {
        this.patient_id = patient_id;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPoint(boolean point) {
        this.point = point;
    }

    public void setPrescription_suggestion_share(DrugSuggestShare prescription_suggestion_share) {
        this.prescription_suggestion_share = prescription_suggestion_share;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setReality_pay(String reality_pay) {
        this.reality_pay = reality_pay;
    }

    public void setRecord(AppointmentRecord record) {
        this.record = record;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setSet_fee(boolean set_fee) {
        this.set_fee = set_fee;
    }

    public void setShow_cancel_reason(boolean show_cancel_reason) {
        this.show_cancel_reason = show_cancel_reason;
    }

    public void setShow_doctor_void(boolean show_doctor_void) {
        this.show_doctor_void = show_doctor_void;
    }

    public void setShow_logistics_flag(boolean show_logistics_flag) {
        this.show_logistics_flag = show_logistics_flag;
    }

    public void setShow_pay_time(boolean show_pay_time) {
        this.show_pay_time = show_pay_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_context(String status_context) {
        this.status_context = status_context;
    }

    public void setSuggestion_order_status(String suggestion_order_status) {
        this.suggestion_order_status = suggestion_order_status;
    }

    public void setTarget_context(String target_context) {
        this.target_context = target_context;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTime_status(String time_status) {
        this.time_status = time_status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_context(String type_context) {
        this.type_context = type_context;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    @Override
    public String toString() {
        // Builds a debug string by concatenation; null fields print as "null". order_id and the
        // fields declared after type_context are not part of the text, and the handler is printed
        // through its own toString.
        return "AppointmentOrderList{" +
                "address='" + address + '\'' +
                ", begin_time='" + begin_time + '\'' +
                ", cancel_reason='" + cancel_reason + '\'' +
                ", cancel_status='" + cancel_status + '\'' +
                ", clinic='" + clinic + '\'' +
                ", work_time='" + work_time + '\'' +
                ", comm='" + comm + '\'' +
                ", display_status='" + display_status + '\'' +
                ", display_type='" + display_type + '\'' +
                ", doctor=" + doctor +
                ", doctor_id=" + doctor_id +
                ", id=" + id +
                ", drug_orders=" + drug_orders +
                ", need_pay='" + need_pay + '\'' +
                ", patient_fill_status='" + patient_fill_status + '\'' +
                ", patient_id=" + patient_id +
                ", patient_name='" + patient_name + '\'' +
                ", pay_status='" + pay_status + '\'' +
                ", point=" + point +
                ", progress='" + progress + '\'' +
                ", reality_pay='" + reality_pay + '\'' +
                ", record=" + record +
                ", record_id=" + record_id +
                ", show_cancel_reason=" + show_cancel_reason +
                ", status='" + status + '\'' +
                ", tid='" + tid + '\'' +
                ", time='" + time + '\'' +
                ", time_status='" + time_status + '\'' +
                ", type='" + type + '\'' +
                ", coupon_fee='" + coupon_fee + '\'' +
                ", set_fee=" + set_fee +
                ", order_ids=" + order_ids +
                ", show_doctor_void=" + show_doctor_void +
                ", doctor_void_status='" + doctor_void_status + '\'' +
                ", invite_type='" + invite_type + '\'' +
                ", can_share=" + can_share +
                ", medical_status_display='" + medical_status_display + '\'' +
                ", forbid_cancel=" + forbid_cancel +
                ", show_pay_time=" + show_pay_time +
                ", pay_time='" + pay_time + '\'' +
                ", cancel_time='" + cancel_time + '\'' +
                ", gene_explain_desc='" + gene_explain_desc + '\'' +
                ", service_name='" + service_name + '\'' +
                ", appoint_type='" + appoint_type + '\'' +
                ", appointment_status='" + appointment_status + '\'' +
                ", business_id=" + business_id +
                ", business_time='" + business_time + '\'' +
                ", business_title='" + business_title + '\'' +
                ", business_type='" + business_type + '\'' +
                ", cancel_txt='" + cancel_txt + '\'' +
                ", status_context='" + status_context + '\'' +
                ", target_context='" + target_context + '\'' +
                ", type_context='" + type_context + '\'' +
                ", handler=" + handler +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors, since every field is a primitive, a
        // string, a string list or a nested Parcelable.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed sequence that the Parcel constructor reads back position by
        // position. A Parcel carries no field names, so moving, adding or removing a write here
        // without the same change there shifts every later read onto the wrong value.
        dest.writeLong(this.order_id);
        dest.writeString(this.address);
        dest.writeString(this.begin_time);
        dest.writeString(this.cancel_reason);
        dest.writeString(this.cancel_status);
        dest.writeString(this.clinic);
        dest.writeString(this.work_time);
        dest.writeString(this.comm);
        dest.writeString(this.display_status);
        dest.writeString(this.display_type);
        // writeParcelable records the concrete class name before the object's own data, and it
        // also accepts null, which readParcelable later returns as null.
        dest.writeParcelable(this.doctor, flags);
        dest.writeLong(this.doctor_id);
        dest.writeLong(this.id);
        dest.writeParcelable(this.drug_orders, flags);
        dest.writeString(this.need_pay);
        dest.writeString(this.patient_fill_status);
        dest.writeLong(this.patient_id);
        dest.writeString(this.patient_name);
        dest.writeString(this.pay_status);
        // Booleans travel as one byte each: true writes 1 and false writes 0; for example
        // show_cancel_reason = true becomes byte 1.
        dest.writeByte(this.point ? (byte) 1 : (byte) 0);
        dest.writeString(this.progress);
        dest.writeString(this.reality_pay);
        dest.writeParcelable(this.record, flags);
        dest.writeLong(this.record_id);
        dest.writeByte(this.show_cancel_reason ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
        dest.writeString(this.tid);
        dest.writeString(this.time);
        dest.writeString(this.time_status);
        dest.writeString(this.type);
        dest.writeString(this.coupon_fee);
        dest.writeByte(this.set_fee ? (byte) 1 : (byte) 0);
        // Writes the list length and then each string; a null list is written as a marker that
        // createStringArrayList turns back into null.
        dest.writeStringList(this.order_ids);
        dest.writeByte(this.show_doctor_void ? (byte) 1 : (byte) 0);
        dest.writeString(this.doctor_void_status);
        dest.writeString(this.invite_type);
        dest.writeByte(this.can_share ? (byte) 1 : (byte) 0);
        dest.writeString(this.medical_status_display);
        dest.writeByte(this.forbid_cancel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_pay_time ? (byte) 1 : (byte) 0);
        dest.writeString(this.pay_time);
        dest.writeString(this.cancel_time);
        // Writes the raw field, not the getter's fallback text, so a receiver with an empty value
        // gets the same fallback from its own getter.
        dest.writeString(this.gene_explain_desc);
        dest.writeString(this.service_name);
        dest.writeString(this.appoint_type);
        dest.writeString(this.appointment_status);
        dest.writeInt(this.business_id);
        dest.writeString(this.business_time);
        dest.writeString(this.business_title);
        dest.writeString(this.business_type);
        dest.writeString(this.cancel_txt);
        dest.writeString(this.status_context);
        dest.writeString(this.target_context);
        dest.writeString(this.type_context);
        // The fields after type_context are written at the end, and the Parcel constructor reads
        // them in this same trailing order; a new field belongs at the end of both methods.
        dest.writeByte(this.new_data_flag ? (byte) 1 : (byte) 0);
        dest.writeString(this.suggestion_order_status);
        dest.writeParcelable(this.prescription_suggestion_share, flags);
        dest.writeByte(this.show_logistics_flag ? (byte) 1 : (byte) 0);
        dest.writeString(this.invite_type_desc);
    }

    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them.
     * The handler field initializer has already run by the time this body starts, so the handler
     * is bound to this new instance.
     */
    protected AppointmentOrderList(Parcel in) {
        this.order_id = in.readLong();
        this.address = in.readString();
        this.begin_time = in.readString();
        this.cancel_reason = in.readString();
        this.cancel_status = in.readString();
        this.clinic = in.readString();
        this.work_time = in.readString();
        this.comm = in.readString();
        this.display_status = in.readString();
        this.display_type = in.readString();
        // Each nested object is read with its declared type's class loader so the framework can
        // load the class whose name writeParcelable stored.
        this.doctor = in.readParcelable(PItemDoctor.class.getClassLoader());
        this.doctor_id = in.readLong();
        this.id = in.readLong();
        this.drug_orders = in.readParcelable(DrugOrders.class.getClassLoader());
        this.need_pay = in.readString();
        this.patient_fill_status = in.readString();
        this.patient_id = in.readLong();
        this.patient_name = in.readString();
        this.pay_status = in.readString();
        // Any non-zero byte reads as true, so the 1 or 0 written by writeToParcel maps back to
        // true or false.
        this.point = in.readByte() != 0;
        this.progress = in.readString();
        this.reality_pay = in.readString();
        this.record = in.readParcelable(AppointmentRecord.class.getClassLoader());
        this.record_id = in.readLong();
        this.show_cancel_reason = in.readByte() != 0;
        this.status = in.readString();
        this.tid = in.readString();
        this.time = in.readString();
        this.time_status = in.readString();
        this.type = in.readString();
        this.coupon_fee = in.readString();
        this.set_fee = in.readByte() != 0;
        // Returns a new ArrayList, or null when null was written, so the unparcelled copy never
        // shares a list with the sender.
        this.order_ids = in.createStringArrayList();
        this.show_doctor_void = in.readByte() != 0;
        this.doctor_void_status = in.readString();
        this.invite_type = in.readString();
        this.can_share = in.readByte() != 0;
        this.medical_status_display = in.readString();
        this.forbid_cancel = in.readByte() != 0;
        this.show_pay_time = in.readByte() != 0;
        this.pay_time = in.readString();
        this.cancel_time = in.readString();
        this.gene_explain_desc = in.readString();
        this.service_name = in.readString();
        this.appoint_type = in.readString();
        this.appointment_status = in.readString();
        this.business_id = in.readInt();
        this.business_time = in.readString();
        this.business_title = in.readString();
        this.business_type = in.readString();
        this.cancel_txt = in.readString();
        this.status_context = in.readString();
        this.target_context = in.readString();
        this.type_context = in.readString();
        this.new_data_flag = in.readByte() != 0;
        this.suggestion_order_status = in.readString();
        // Last nested object read; it must stay between suggestion_order_status and
        // show_logistics_flag to match the write order.
        this.prescription_suggestion_share = in.readParcelable(DrugSuggestShare.class.getClassLoader());
        this.show_logistics_flag = in.readByte() != 0;
        this.invite_type_desc = in.readString();
    }

    /**
     * Static creator that Android looks up by the name CREATOR on every Parcelable; without it the
     * framework cannot rebuild instances from a Parcel.
     */
    public static final Creator<AppointmentOrderList> CREATOR = new Creator<AppointmentOrderList>() {
        @Override
        public AppointmentOrderList createFromParcel(Parcel source) {
            // Hands the Parcel to the protected constructor, which consumes exactly the bytes
            // writeToParcel produced for one instance.
            return new AppointmentOrderList(source);
        }

        @Override
        public AppointmentOrderList[] newArray(int size) {
            // Allocates a typed array of the requested size with every slot null; the framework
            // fills the slots afterwards.
            return new AppointmentOrderList[size];
        }
    };
}
