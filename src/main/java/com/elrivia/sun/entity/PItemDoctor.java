/*
 * Holds one doctor record: Jackson fills the fields from the JSON keys named in each
 * @JsonProperty, and the app reads them through getters, setters and several public fields.
 * BaseItem's layout hook lets the record be shown as a list row. The record also moves between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form one positional
 * stream with no field names or tags, so both must list the same fields in the same order with
 * matching read and write types. Every instance gets a PItemDoctorHandler that holds a reference
 * back to it.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.constans.DoctorLevel;
import com.elrivia.sun.entity.constans.DoctorTitle;
import com.elrivia.sun.entity.constans.ReferralType;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.DoctorServicePhoneCallTipSetting;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PItemDoctor extends BaseItem implements Parcelable {
    /**
     * The field initializer runs in every constructor, including the Parcel one, so each instance
     * gets its own handler bound to itself however it was built. The field is transient and is not
     * in writeToParcel, so a copy rebuilt from a Parcel gets a new handler rather than the
     * sender's.
     */
    public transient PItemDoctorHandler handler = new PItemDoctorHandler(this);
    @JsonProperty("can_buy_coupon_package")
    private boolean can_buy_coupon_package;

    /**
     * A long, so it is written with writeLong and read with readLong. Changing its type means
     * changing both parcel methods together, or every later read shifts.
     */
    @JsonProperty("article_count")
    private long article_count;
    @JsonProperty("avatar")
    private String avatar;
    @JsonProperty("can_report")
    private boolean can_report;
    @JsonProperty("clinic_id")
    private long clinic_id;
    @JsonProperty("collection")
    private boolean collection;
    @JsonProperty("department_name")
    private String department_name;
    @JsonProperty("detail")
    private String detail;
    @JsonProperty("free_chat")
    private boolean free_chat;
    @JsonProperty("free_chat_num")
    private int free_chat_num;
    @JsonProperty("free_chat_used")
    private boolean free_chat_used;
    @JsonProperty("hospital_name")
    private String hospital_name;
    @JsonProperty("id")
    private long id;
    /**
     * Holds the raw value of the "level" key. display_level is filled from its own key and is not
     * derived from this one anywhere in this class.
     */
    @JsonProperty("level")
    @DoctorLevel
    private String level;
    @JsonProperty("display_level")
    private String display_level;
    @JsonProperty("display_title")
    private String display_title;
    @JsonProperty("name")
    private String name;
    @JsonProperty("point")
    private String point;
    @JsonProperty("reported")
    private boolean reported;
    @JsonProperty("tags")
    private List<String> tags;
    /**
     * The JSON key "title" lands in a field named doctor_title, so searching a payload by the Java
     * name will not find it. getDoctor_title and setDoctor_title follow the field name, not the
     * key.
     */
    @JsonProperty("title")
    @DoctorTitle
    private String doctor_title;
    /**
     * The JSON key "qr_code" is stored under the Java name qrcode_url.
     */
    @JsonProperty("qr_code")
    private String qrcode_url;
    @JsonProperty("visit")
    private List<AppointmentTypeOpen> visit;
    /**
     * Like has_custom_clinic, is_vertified and offline_consultation, this field is set from JSON
     * or through its setter but has no slot in the parcel stream. An instance rebuilt from a
     * Parcel therefore holds the Java default here, false or 0, whatever the sender had.
     */
    @JsonProperty("open")
    private boolean open;
    @JsonProperty("relate")
    private boolean relate;
    @JsonProperty("sort")
    private long sort;
    @JsonProperty("relation")
    private String relation;
    @JsonProperty("display_relation")
    private String display_relation;
    @JsonProperty("referral_type")
    @ReferralType
    private String referral_type;
    @JsonProperty("tid")
    private String tid;
    @JsonProperty("specialty")
    private String specialty;
    @JsonProperty("education")
    private String education;
    @JsonProperty("certificate")
    private String certificate;
    @JsonProperty("authentication")
    private String authentication;
    @JsonProperty("labels")
    private String labels;
    /**
     * The JSON key "questionnaire_open" maps to the camelCase name questionnaireOpen, unlike most
     * fields here, which reuse the snake_case key as their name.
     */
    @JsonProperty("questionnaire_open")
    private boolean questionnaireOpen;
    @JsonProperty("patient_report_state")
    private boolean patient_report_state;
    public String address;
    @JsonProperty("clinic_type")
    public String clinic_type;
    @JsonProperty("has_custom_clinic")
    private boolean has_custom_clinic;
    /**
     * Kept as an int rather than a boolean, and getIs_vertified returns it as an int.
     */
    @JsonProperty("is_vertified")
    private int is_vertified;

    /**
     * The JSON key "clinic_work_time_v2" is stored under the Java name workTime.
     */
    @JsonProperty("clinic_work_time_v2")
    public String workTime;
    @JsonProperty("clinic")
    public String clinic;
    /**
     * Parceled with writeTypedList and rebuilt through DoctorServicePhoneCallTipSetting.CREATOR,
     * so that type must stay Parcelable with a CREATOR. A null list is written as a -1 length and
     * read back as null, not as an empty list.
     */
    @JsonProperty("doctor_phone_config")
    public List<DoctorServicePhoneCallTipSetting> doctorPhoneConfig;
    /**
     * peizhen_info and gene_info are written with writeParcelable, which stores the concrete class
     * name before the data. They are read with their own class's loader so that name can be
     * resolved, and a null value round-trips as null.
     */
    @JsonProperty("peizhen_info")
    public DoctorServicePeizhenInfo peizhen_info;
    @JsonProperty("gene_info")
    public DoctorServiceGeneInfo gene_info;
    @JsonProperty("im_entrance")
    private boolean im_entrance; // 是否显示特殊聊天入口
    @JsonProperty("banner_list")
    public List<OrderConfigBannerItem> banner_list; // 图文订单轮播图
    @JsonProperty("report_status")
    private String report_status; // 报到状态
    @JsonProperty("scan_jump_im")
    public boolean scan_jump_im; // 扫码是否跳到聊天页面
    @JsonProperty("phone_remind_minute")
    private int phone_remind_minute; // 电话设置提前分钟数
    @JsonProperty("offline_consultation")
    private boolean offline_consultation;

    @JsonProperty("open_doctor_assistant_for_patient")
    public boolean open_doctor_assistant_for_patient; // 是否开启诊所内的医助功能

    @JsonProperty("open_custom_order_gift_msg")
    public boolean open_custom_order_gift_msg ;

    public Boolean isCustomNotReport ;

    /**
     * The no-argument constructor lets Jackson create an instance before filling its fields. Every
     * field keeps its Java default until it is set.
     */
    public PItemDoctor() {

    }

    public long getArticle_count() {
        return article_count;
    }

    public void setArticle_count(long article_count) {
        this.article_count = article_count;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public long getClinic_id() {
        return clinic_id;
    }

    public void setClinic_id(long clinic_id) {
        this.clinic_id = clinic_id;
    }

    public String getClinic_type() {
        return clinic_type;
    }

    public void setClinic_type(String clinic_type) {
        this.clinic_type = clinic_type;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDisplay_level() {
        return display_level;
    }

    public void setDisplay_level(String display_level) {
        this.display_level = display_level;
    }

    public String getDisplay_relation() {
        return display_relation;
    }

    public void setDisplay_relation(String display_relation) {
        this.display_relation = display_relation;
    }

    public String getDisplay_title() {
        return display_title;
    }

    public void setDisplay_title(String display_title) {
        this.display_title = display_title;
    }

    public String getDoctor_title() {
        return doctor_title;
    }

    public void setDoctor_title(String doctor_title) {
        this.doctor_title = doctor_title;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public int getFree_chat_num() {
        return free_chat_num;
    }

    public void setFree_chat_num(int free_chat_num) {
        this.free_chat_num = free_chat_num;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIs_vertified() {
        return is_vertified;
    }

    public void setIs_vertified(int is_vertified) {
        this.is_vertified = is_vertified;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPhone_remind_minute() {
        return phone_remind_minute;
    }

    public void setPhone_remind_minute(int phone_remind_minute) {
        this.phone_remind_minute = phone_remind_minute;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getReferral_type() {
        return referral_type;
    }

    public void setReferral_type(String referral_type) {
        this.referral_type = referral_type;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getReport_status() {
        return report_status;
    }

    public void setReport_status(String report_status) {
        this.report_status = report_status;
    }

    /**
     * Named get rather than is, even though the field is a public boolean. Callers can read either
     * the field or this getter and see the same value.
     */
    public boolean getScan_jump_im() {
        return scan_jump_im;
    }

    public void setScan_jump_im(boolean scan_jump_im) {
        this.scan_jump_im = scan_jump_im;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this record. It
     * is null unless it was set from JSON, a setter or a non-null parcel.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public List<AppointmentTypeOpen> getVisit() {
        return visit;
    }

    public void setVisit(List<AppointmentTypeOpen> visit) {
        this.visit = visit;
    }

    public boolean isCan_buy_coupon_package() {
        return can_buy_coupon_package;
    }

    public void setCan_buy_coupon_package(boolean can_buy_coupon_package) {
        this.can_buy_coupon_package = can_buy_coupon_package;
    }

    public boolean isCan_report() {
        return can_report;
    }

    public void setCan_report(boolean can_report) {
        this.can_report = can_report;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isFree_chat() {
        return free_chat;
    }

    public void setFree_chat(boolean free_chat) {
        this.free_chat = free_chat;
    }

    public boolean isFree_chat_used() {
        return free_chat_used;
    }

    public void setFree_chat_used(boolean free_chat_used) {
        this.free_chat_used = free_chat_used;
    }

    public boolean isHas_custom_clinic() {
        return has_custom_clinic;
    }

    public void setHas_custom_clinic(boolean has_custom_clinic) {
        this.has_custom_clinic = has_custom_clinic;
    }

    public boolean isIm_entrance() {
        return im_entrance;
    }

    public void setIm_entrance(boolean im_entrance) {
        this.im_entrance = im_entrance;
    }

    public boolean isOffline_consultation() {
        return offline_consultation;
    }

    public void setOffline_consultation(boolean offline_consultation) {
        this.offline_consultation = offline_consultation;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isOpen_custom_order_gift_msg() {
        return open_custom_order_gift_msg;
    }

    public void setOpen_custom_order_gift_msg(boolean open_custom_order_gift_msg) {
        this.open_custom_order_gift_msg = open_custom_order_gift_msg;
    }

    public boolean isOpen_doctor_assistant_for_patient() {
        return open_doctor_assistant_for_patient;
    }

    public void setOpen_doctor_assistant_for_patient(boolean open_doctor_assistant_for_patient) {
        this.open_doctor_assistant_for_patient = open_doctor_assistant_for_patient;
    }

    public boolean isPatient_report_state() {
        return patient_report_state;
    }

    public void setPatient_report_state(boolean patient_report_state) {
        this.patient_report_state = patient_report_state;
    }

    public boolean isQuestionnaireOpen() {
        return questionnaireOpen;
    }

    public void setQuestionnaireOpen(boolean questionnaireOpen) {
        this.questionnaireOpen = questionnaireOpen;
    }

    public boolean isRelate() {
        return relate;
    }

    public void setRelate(boolean relate) {
        this.relate = relate;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }


    /**
     * Supplies the row layout through the BaseItem contract. The result is the same item_detail
     * resource for every instance, whatever its field values.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_detail;
    }

 

    /**
     * Writes the fields as a positional stream in exactly the order the Parcel constructor reads
     * them. Each boolean becomes one byte, 1 for true and 0 for false. A new field needs a write
     * here and a read at the same position in the constructor, or every later field is read from
     * the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.article_count);
        dest.writeString(this.avatar);
        dest.writeByte(this.can_report ? (byte) 1 : (byte) 0);
        dest.writeLong(this.clinic_id);
        dest.writeByte(this.collection ? (byte) 1 : (byte) 0);
        dest.writeString(this.department_name);
        dest.writeString(this.detail);
        dest.writeByte(this.free_chat ? (byte) 1 : (byte) 0);
        dest.writeInt(this.free_chat_num);
        dest.writeByte(this.free_chat_used ? (byte) 1 : (byte) 0);
        dest.writeString(this.hospital_name);
        dest.writeLong(this.id);
        dest.writeString(this.level);
        dest.writeString(this.display_level);
        dest.writeString(this.display_title);
        dest.writeString(this.name);
        dest.writeString(this.point);
        dest.writeByte(this.reported ? (byte) 1 : (byte) 0);
        // Pairs with createStringArrayList in the constructor; a null tags list comes back as
        // null.
        dest.writeStringList(this.tags);
        dest.writeString(this.doctor_title);
        dest.writeString(this.qrcode_url);
        // Pairs with createTypedArrayList using AppointmentTypeOpen.CREATOR, so each element is
        // rebuilt by that type.
        dest.writeTypedList(this.visit);
        dest.writeByte(this.relate ? (byte) 1 : (byte) 0);
        dest.writeLong(this.sort);
        dest.writeString(this.relation);
        dest.writeString(this.display_relation);
        dest.writeString(this.referral_type);
        dest.writeString(this.tid);
        dest.writeString(this.specialty);
        dest.writeString(this.education);
        dest.writeString(this.certificate);
        dest.writeString(this.authentication);
        dest.writeString(this.labels);
        dest.writeByte(this.questionnaireOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.patient_report_state ? (byte) 1 : (byte) 0);
        dest.writeString(this.address);
        dest.writeString(this.clinic_type);
        dest.writeString(this.workTime);
        dest.writeString(this.clinic);
        dest.writeTypedList(this.doctorPhoneConfig);
        dest.writeByte(this.can_buy_coupon_package ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.peizhen_info, flags);
        dest.writeParcelable(this.gene_info, flags);
        dest.writeByte(this.im_entrance ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.banner_list);
        dest.writeString(this.report_status);
        dest.writeByte(this.scan_jump_im ? (byte) 1 : (byte) 0);
        dest.writeInt(this.phone_remind_minute);
        dest.writeByte(this.open_doctor_assistant_for_patient ? (byte) 1 : (byte) 0);
        // This is the last slot in the stream, so a new field added after it must also be read
        // after open_custom_order_gift_msg.
        dest.writeByte(this.open_custom_order_gift_msg ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading the stream in write order; Android reaches it through
     * CREATOR. A byte counts as true when it is non-zero, so the 1 or 0 written above decodes
     * correctly. Fields that have no slot in the stream keep their Java defaults, while the
     * handler initializer still runs.
     */
    protected PItemDoctor(Parcel in) {
        this.article_count = in.readLong();
        this.avatar = in.readString();
        this.can_report = in.readByte() != 0;
        this.clinic_id = in.readLong();
        this.collection = in.readByte() != 0;
        this.department_name = in.readString();
        this.detail = in.readString();
        this.free_chat = in.readByte() != 0;
        this.free_chat_num = in.readInt();
        this.free_chat_used = in.readByte() != 0;
        this.hospital_name = in.readString();
        this.id = in.readLong();
        this.level = in.readString();
        this.display_level = in.readString();
        this.display_title = in.readString();
        this.name = in.readString();
        this.point = in.readString();
        this.reported = in.readByte() != 0;
        // Returns a new ArrayList of strings, or null when a null list was written.
        this.tags = in.createStringArrayList();
        this.doctor_title = in.readString();
        this.qrcode_url = in.readString();
        this.visit = in.createTypedArrayList(AppointmentTypeOpen.CREATOR);
        this.relate = in.readByte() != 0;
        this.sort = in.readLong();
        this.relation = in.readString();
        this.display_relation = in.readString();
        this.referral_type = in.readString();
        this.tid = in.readString();
        this.specialty = in.readString();
        this.education = in.readString();
        this.certificate = in.readString();
        this.authentication = in.readString();
        this.labels = in.readString();
        this.questionnaireOpen = in.readByte() != 0;
        this.patient_report_state = in.readByte() != 0;
        this.address = in.readString();
        this.clinic_type = in.readString();
        this.workTime = in.readString();
        this.clinic = in.readString();
        this.doctorPhoneConfig = in.createTypedArrayList(DoctorServicePhoneCallTipSetting.CREATOR);
        this.can_buy_coupon_package = in.readByte() != 0;
        // Uses the class's own loader because readParcelable must resolve the class name that
        // writeParcelable stored.
        this.peizhen_info = in.readParcelable(DoctorServicePeizhenInfo.class.getClassLoader());
        this.gene_info = in.readParcelable(DoctorServiceGeneInfo.class.getClassLoader());
        this.im_entrance = in.readByte() != 0;
        this.banner_list = in.createTypedArrayList(OrderConfigBannerItem.CREATOR);
        this.report_status = in.readString();
        this.scan_jump_im = in.readByte() != 0;
        this.phone_remind_minute = in.readInt();
        this.open_doctor_assistant_for_patient = in.readByte() != 0;
        this.open_custom_order_gift_msg = in.readByte() != 0;
    }

    /**
     * Android finds this public static final field named CREATOR to rebuild PItemDoctor objects
     * and arrays from a Parcel.
     */
    public static final Creator<PItemDoctor> CREATOR = new Creator<PItemDoctor>() {
        @Override
        public PItemDoctor createFromParcel(Parcel source) {
            return new PItemDoctor(source);
        }

        @Override
        public PItemDoctor[] newArray(int size) {
            // Returns an array of nulls of the requested size; Parcel fills it with objects built
            // by createFromParcel.
            return new PItemDoctor[size];
        }
    };

    /**
     * 0 means the parcel output holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
