/*
 * Holds one doctor's profile as decoded from JSON by Jackson, using the keys named in the
 * @JsonProperty annotations, and lets Android pass it between components as a Parcelable. Most
 * members are plain accessors. getDesText builds a one-line description, and which fields it joins
 * depends on the signed-in doctor's level read from UserSession. writeToParcel and the Parcel
 * constructor share one fixed field order, which CREATOR relies on to rebuild the object. Both
 * constructors attach a new DoctorBaseHandler bound to the instance.
 */
package com.elrivia.sun.entity.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.DepartmentTag;
import com.elrivia.sun.entity.DoctorCredentials;
import com.elrivia.sun.entity.constans.DoctorLevel;
import com.elrivia.sun.entity.constans.DoctorReviewStatus;
import com.elrivia.sun.entity.constans.DoctorTitle;
import com.elrivia.sun.entity.constans.JGender;
import com.elrivia.sun.entity.constans.ReviewStatus;
import com.elrivia.sun.entity.handler.DoctorBaseHandler;
import com.elrivia.sun.util.NameComparator;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A doctor record that also serves as a list item through BaseItem and as a name source through
 * NameComparator.Name; getKey, getName and getTitle are the overrides that satisfy those
 * contracts.
 */
@SuppressWarnings("unused")
public class DoctorBase extends BaseItem implements Parcelable, NameComparator.Name {
    @JsonProperty("address")
    private String address;
    @JsonProperty("avatar")
    private String avatar;
    @JsonProperty("bind_agent")
    private boolean bind_agent;
    @JsonProperty("clinic")
    private String clinic;
    @JsonProperty("clinic_id")
    private long clinic_id;
    @JsonProperty("contacted")
    private boolean contacted;
    @JsonProperty("department_name")
    private String department_name;
    @JsonProperty("dept_id")
    private long dept_id;
    @JsonProperty("detail")
    private String detail;
    @JsonProperty("display_level")
    private String display_level;
    @JsonProperty("display_title")
    private String display_title;
    /**
     * The JSON key is_drug_display is bound to a field without the "is_" prefix, so the accessor
     * is isDrug_display.
     */
    @JsonProperty("is_drug_display")
    private boolean drug_display;
    @JsonProperty("files")
    private DoctorCredentials files;
    @JsonProperty("gender")
    @JGender
    private String gender;
    @JsonProperty("helper_tid")
    private String helper_tid;
    @JsonProperty("hide")
    private String hide;
    @JsonProperty("hospital_area_code")
    private String hospitalAreaCode;
    @JsonProperty("hospital_city")
    private String hospital_city;
    @JsonProperty("hospital_id")
    private long hospital_id;
    @JsonProperty("hospital_name")
    private String hospital_name;
    @JsonProperty("hospital_phone")
    private String hospital_phone;
    @JsonProperty("hospital_province")
    private String hospital_province;
    @JsonProperty("id")
    private long id;
    @JsonProperty("level")
    @DoctorLevel
    private String level;
    @JsonProperty("name")
    private String name;
    @JsonProperty("nation_code")
    private String nation_code;
    @JsonProperty("phone")
    private String phone;
    /**
     * Kept as the text the server sent; getPoint converts it to a float each time it is called, so
     * setPoint takes a String, not a number.
     */
    @JsonProperty("point")
    private String point;
    @JsonProperty("province_id")
    private long province_id;
    @JsonProperty("push_enable")
    private boolean push_enable;
    @JsonProperty("qr_code")
    private String qr_code;
    @JsonProperty("rejected_reason")
    private String rejected_reason;
    @JsonProperty("review_status")
    @ReviewStatus
    private String review_status;
    @JsonProperty("stint")
    private boolean stint;
    @JsonProperty("system_hospital")
    private boolean system_hospital;
    /**
     * Starts as an empty list, so a freshly built object or JSON without "tags" gives callers a
     * list to iterate rather than null; setTags or the Parcel constructor replace the reference
     * entirely.
     */
    @JsonProperty("tags")
    private List<DepartmentTag> tags = new ArrayList<>();
    @JsonProperty("title")
    @DoctorTitle
    private String title;
    @JsonProperty("message_read")
    private boolean message_read;
    /**
     * Defaults to true, so JSON that omits "inland" leaves it true, not false; the Parcel
     * constructor overwrites it with the written byte.
     */
    @JsonProperty("inland")
    private boolean inland = true;
    @JsonProperty("inland_phone")
    private String inland_phone;
    /**
     * The JSON key open_recording is bound to a field named differently, and its accessors use the
     * field name (isIm_record_switch and setIm_record_switch).
     */
    @JsonProperty("open_recording")
    private boolean im_record_switch;
    @JsonProperty("verify")
    private boolean verify;
    @JsonProperty("idcard")
    private String idcard;
    /**
     * The JSON key show_agreement_button feeds this flag, which is read through
     * isShow_transfer_agreement.
     */
    @JsonProperty("show_agreement_button")
    private boolean show_transfer_agreement; // 签署协议
    @JsonProperty("re_verify")
    private boolean re_verify;
    @JsonProperty("idcard_txt")
    private String idcard_txt;
    @JsonProperty("doctor_status")
    @DoctorReviewStatus
    private String doctor_status;
    @JsonProperty("has_patient")
    private boolean has_patient;
    @JsonProperty("union_id")
    private String union_id;
    @JsonProperty("auto_reply")
    private boolean auto_reply;
    @JsonProperty("face_auth")
    private boolean face_auth;
    @JsonProperty("wx_sub")
    private boolean wx_sub;

    private String certificate, education;
    @JsonProperty("can_read_monthly_satisfaction")
    private boolean canReadMonthlySatisfaction;
    @JsonProperty("bill_visual")
    private boolean bill_visual;
    @JsonProperty("hide_safe_setting")
    private boolean hide_safe_setting;
    @JsonProperty("skip_identity")
    private boolean skip_identity;
    @JsonProperty("open_doctor_assistant")
    private boolean openDoctorAssistant;
    @JsonProperty("resources_default_ratio")
    private double resourcesDefaultRatio;

    /**
     * No-arg constructor used by Jackson and by callers; it binds the handler to this instance
     * before any field is set.
     */
    public DoctorBase() {
        handler = new DoctorBaseHandler(this);
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getClinic() {
        return clinic;
    }

    public long getClinic_id() {
        return clinic_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public long getDept_id() {
        return dept_id;
    }

    /**
     * Joins two fields into one label and returns "" when both are null. With the session level
     * "CONSULT", certificate "A" and education "B" give "A/B". With any other level,
     * department_name "Cardiology" and display_title "Chief" give "Cardiology / Chief". If only
     * the second field is set, no separator is added, so the result is just that field.
     */
    public String getDesText() {
        String text = "";
        // The branch is chosen by the logged-in doctor's profile level, not by this object's own
        // level field, so the same record can render differently for different sessions.
        // UserSession.getDoctorProfile() must return a profile here, because getLevel is called on
        // it without a check. The constant comes first in equals, so a null level simply selects
        // the second branch.
        boolean consult = "CONSULT".equals(UserSession.getDoctorProfile().getLevel());
        if (consult) {
            if (certificate != null) text += certificate;
            if (education != null) {
                // The separator is added only when text already holds something, so a null or
                // empty first part never leaves a leading "/".
                if (text.length() > 0) text += "/";
                text += education;
            }
        } else {
            if (department_name != null) text += department_name;
            if (display_title != null) {
                if (text.length() > 0) text += " / ";
                text += display_title;
            }
        }

        return text;
    }

    public String getDetail() {
        return detail;
    }

    public String getDisplay_level() {
        return display_level;
    }

    public String getDisplay_title() {
        return display_title;
    }

    public String getDoctor_status() {
        return doctor_status;
    }

    public String getEducation() {
        return education;
    }

    public DoctorCredentials getFiles() {
        return files;
    }

    public String getGender() {
        return gender;
    }

    /**
     * A missing helper_tid is reported as an empty string, so callers can compare or concatenate
     * without a null check.
     */
    public String getHelper_tid() {
        return helper_tid == null ? "" : helper_tid;
    }

    public String getHide() {
        return hide;
    }

    public String getHospitalAreaCode() {
        return hospitalAreaCode;
    }

    public String getHospital_city() {
        return hospital_city;
    }

    public long getHospital_id() {
        return hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getHospital_phone() {
        return hospital_phone;
    }

    public String getHospital_province() {
        return hospital_province;
    }

    public long getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIdcard_txt() {
        return idcard_txt;
    }

    public String getInland_phone() {
        return inland_phone;
    }

    @Override
    public String getKey() {
        // The list key is the numeric id as a decimal string, for example id 42 gives "42"; an id
        // that was never set gives "0".
        return String.valueOf(getId());
    }

    public String getLevel() {
        return level;
    }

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

    /**
     * Parses the stored point string on each call through ConvertUtils.toFloat; the raw string is
     * not kept in float form.
     */
    public float getPoint() {
        return ConvertUtils.toFloat(point);
    }

    public long getProvince_id() {
        return province_id;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getRejected_reason() {
        return rejected_reason;
    }

    public double getResourcesDefaultRatio() {
        return resourcesDefaultRatio;
    }

    public String getReview_status() {
        return review_status;
    }

    public List<DepartmentTag> getTags() {
        return tags;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getUnion_id() {
        return union_id;
    }

    public boolean isAuto_reply() {
        return auto_reply;
    }

    public boolean isBill_visual() {
        return bill_visual;
    }

    public boolean isBind_agent() {
        return bind_agent;
    }

    public boolean isCanReadMonthlySatisfaction() {
        return canReadMonthlySatisfaction;
    }

    public boolean isContacted() {
        return contacted;
    }

    public boolean isDrug_display() {
        return drug_display;
    }

    public boolean isFace_auth() {
        return face_auth;
    }

    public boolean isHas_patient() {
        return has_patient;
    }

    public boolean isHide_safe_setting() {
        return hide_safe_setting;
    }

    public boolean isIm_record_switch() {
        return im_record_switch;
    }

    public boolean isInland() {
        return inland;
    }

    public boolean isMessage_read() {
        return message_read;
    }

    public boolean isOpenDoctorAssistant() {
        return openDoctorAssistant;
    }

    public boolean isPush_enable() {
        return push_enable;
    }

    public boolean isRe_verify() {
        return re_verify;
    }

    public boolean isShow_transfer_agreement() {
        return show_transfer_agreement;
    }

    public boolean isSkip_identity() {
        return skip_identity;
    }

    public boolean isStint() {
        return stint;
    }

    public boolean isSystem_hospital() {
        return system_hospital;
    }

    public boolean isVerify() {
        return verify;
    }

    public boolean isWx_sub() {
        return wx_sub;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuto_reply(boolean auto_reply) {
        this.auto_reply = auto_reply;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBill_visual(boolean bill_visual) {
        this.bill_visual = bill_visual;
    }

    public void setBind_agent(boolean bind_agent) {
        this.bind_agent = bind_agent;
    }

    /**
     * Unlike the other setters, this one returns this, so it can be chained in a builder-style
     * call.
     */
    public DoctorBase setCanReadMonthlySatisfaction(boolean canReadMonthlySatisfaction) {
        this.canReadMonthlySatisfaction = canReadMonthlySatisfaction;
        return this;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public void setClinic_id(long clinic_id) {
        this.clinic_id = clinic_id;
    }

    public void setContacted(boolean contacted) {
        this.contacted = contacted;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setDept_id(long dept_id) {
        this.dept_id = dept_id;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDisplay_level(String display_level) {
        this.display_level = display_level;
    }

    public void setDisplay_title(String display_title) {
        this.display_title = display_title;
    }

    public void setDoctor_status(String doctor_status) {
        this.doctor_status = doctor_status;
    }

    public void setDrug_display(boolean drug_display) {
        this.drug_display = drug_display;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setFace_auth(boolean face_auth) {
        this.face_auth = face_auth;
    }

    public void setFiles(DoctorCredentials files) {
        this.files = files;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHas_patient(boolean has_patient) {
        this.has_patient = has_patient;
    }

    public void setHelper_tid(String helper_tid) {
        this.helper_tid = helper_tid;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public void setHide_safe_setting(boolean hide_safe_setting) {
        this.hide_safe_setting = hide_safe_setting;
    }

    public void setHospitalAreaCode(String hospitalAreaCode) {
        this.hospitalAreaCode = hospitalAreaCode;
    }

    public void setHospital_city(String hospital_city) {
        this.hospital_city = hospital_city;
    }

    public void setHospital_id(long hospital_id) {
        this.hospital_id = hospital_id;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setHospital_phone(String hospital_phone) {
        this.hospital_phone = hospital_phone;
    }

    public void setHospital_province(String hospital_province) {
        this.hospital_province = hospital_province;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIdcard_txt(String idcard_txt) {
        this.idcard_txt = idcard_txt;
    }

    public void setIm_record_switch(boolean im_record_switch) {
        this.im_record_switch = im_record_switch;
    }

    public void setInland(boolean inland) {
        this.inland = inland;
    }

    public void setInland_phone(String inland_phone) {
        this.inland_phone = inland_phone;
    }

    public void setLevel(String level) {
        this.level = level;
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

    public void setOpenDoctorAssistant(boolean openDoctorAssistant) {
        this.openDoctorAssistant = openDoctorAssistant;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }

    public void setPush_enable(boolean push_enable) {
        this.push_enable = push_enable;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setRe_verify(boolean re_verify) {
        this.re_verify = re_verify;
    }

    public void setRejected_reason(String rejected_reason) {
        this.rejected_reason = rejected_reason;
    }

    public void setResourcesDefaultRatio(double resourcesDefaultRatio) {
        this.resourcesDefaultRatio = resourcesDefaultRatio;
    }

    public void setReview_status(String review_status) {
        this.review_status = review_status;
    }

    public void setShow_transfer_agreement(boolean show_transfer_agreement) {
        this.show_transfer_agreement = show_transfer_agreement;
    }

    public void setSkip_identity(boolean skip_identity) {
        this.skip_identity = skip_identity;
    }

    public void setStint(boolean stint) {
        this.stint = stint;
    }

    public void setSystem_hospital(boolean system_hospital) {
        this.system_hospital = system_hospital;
    }

    /**
     * Stores the given list reference as is; later changes the caller makes to that list show
     * through getTags.
     */
    public void setTags(List<DepartmentTag> tags) {
        this.tags = tags;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnion_id(String unionId) {
        this.union_id = unionId;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public void setWx_sub(boolean wx_sub) {
        this.wx_sub = wx_sub;
    }

    @JsonIgnore
    public DoctorBaseHandler handler;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads the same fields in
        // exactly this sequence, starting with hospitalAreaCode even though it is declared later.
        // Adding, removing or reordering a field here without the same change there shifts every
        // later read onto the wrong value.
        dest.writeString(this.hospitalAreaCode);
        dest.writeString(this.address);
        dest.writeString(this.avatar);
        // Booleans go out as a single byte, 1 or 0, and the constructor turns them back with "!=
        // 0".
        dest.writeByte(this.bind_agent ? (byte) 1 : (byte) 0);
        dest.writeString(this.clinic);
        dest.writeLong(this.clinic_id);
        dest.writeByte(this.contacted ? (byte) 1 : (byte) 0);
        dest.writeString(this.department_name);
        dest.writeLong(this.dept_id);
        dest.writeString(this.detail);
        dest.writeString(this.display_level);
        dest.writeString(this.display_title);
        dest.writeByte(this.drug_display ? (byte) 1 : (byte) 0);
        // The nested credentials object is written as a Parcelable, which records its class so
        // readParcelable can recreate it.
        dest.writeParcelable(this.files, flags);
        dest.writeString(this.gender);
        dest.writeString(this.helper_tid);
        dest.writeString(this.hide);
        dest.writeString(this.hospital_city);
        dest.writeLong(this.hospital_id);
        dest.writeString(this.hospital_name);
        dest.writeString(this.hospital_phone);
        dest.writeString(this.hospital_province);
        dest.writeLong(this.id);
        dest.writeString(this.level);
        dest.writeString(this.name);
        dest.writeString(this.nation_code);
        dest.writeString(this.phone);
        dest.writeString(this.point);
        dest.writeLong(this.province_id);
        dest.writeByte(this.push_enable ? (byte) 1 : (byte) 0);
        dest.writeString(this.qr_code);
        dest.writeString(this.rejected_reason);
        dest.writeString(this.review_status);
        dest.writeByte(this.stint ? (byte) 1 : (byte) 0);
        dest.writeByte(this.system_hospital ? (byte) 1 : (byte) 0);
        // Writes the tags through DepartmentTag's own Parcelable form; a null list is written as
        // null and comes back as null, not as an empty list.
        dest.writeTypedList(this.tags);
        dest.writeString(this.title);
        dest.writeByte(this.message_read ? (byte) 1 : (byte) 0);
        dest.writeByte(this.inland ? (byte) 1 : (byte) 0);
        dest.writeString(this.inland_phone);
        dest.writeByte(this.im_record_switch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.verify ? (byte) 1 : (byte) 0);
        dest.writeString(this.idcard);
        dest.writeByte(this.show_transfer_agreement ? (byte) 1 : (byte) 0);
        dest.writeByte(this.re_verify ? (byte) 1 : (byte) 0);
        dest.writeString(this.idcard_txt);
        dest.writeString(this.doctor_status);
        dest.writeByte(this.has_patient ? (byte) 1 : (byte) 0);
        dest.writeString(this.union_id);
        dest.writeByte(this.auto_reply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.face_auth ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wx_sub ? (byte) 1 : (byte) 0);
        dest.writeString(this.certificate);
        dest.writeString(this.education);
        dest.writeByte(this.canReadMonthlySatisfaction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bill_visual ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hide_safe_setting ? (byte) 1 : (byte) 0);
        dest.writeByte(this.skip_identity ? (byte) 1 : (byte) 0);
        dest.writeByte(this.openDoctorAssistant ? (byte) 1 : (byte) 0);
        // The double is written last, so it must stay the last read in the Parcel constructor.
        dest.writeDouble(this.resourcesDefaultRatio);
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading each field in the same
     * order and with the same primitive type it was written with.
     */
    protected DoctorBase(Parcel in) {
        this.handler = new DoctorBaseHandler(this);
        this.hospitalAreaCode = in.readString();
        this.address = in.readString();
        this.avatar = in.readString();
        this.bind_agent = in.readByte() != 0;
        this.clinic = in.readString();
        this.clinic_id = in.readLong();
        this.contacted = in.readByte() != 0;
        this.department_name = in.readString();
        this.dept_id = in.readLong();
        this.detail = in.readString();
        this.display_level = in.readString();
        this.display_title = in.readString();
        this.drug_display = in.readByte() != 0;
        // The DoctorCredentials class loader is passed so the nested Parcelable's class can be
        // resolved when it is read back.
        this.files = in.readParcelable(DoctorCredentials.class.getClassLoader());
        this.gender = in.readString();
        this.helper_tid = in.readString();
        this.hide = in.readString();
        this.hospital_city = in.readString();
        this.hospital_id = in.readLong();
        this.hospital_name = in.readString();
        this.hospital_phone = in.readString();
        this.hospital_province = in.readString();
        this.id = in.readLong();
        this.level = in.readString();
        this.name = in.readString();
        this.nation_code = in.readString();
        this.phone = in.readString();
        this.point = in.readString();
        this.province_id = in.readLong();
        this.push_enable = in.readByte() != 0;
        this.qr_code = in.readString();
        this.rejected_reason = in.readString();
        this.review_status = in.readString();
        this.stint = in.readByte() != 0;
        this.system_hospital = in.readByte() != 0;
        // Rebuilds the tag list with DepartmentTag.CREATOR, matching the writeTypedList call on
        // the write side.
        this.tags = in.createTypedArrayList(DepartmentTag.CREATOR);
        this.title = in.readString();
        this.message_read = in.readByte() != 0;
        this.inland = in.readByte() != 0;
        this.inland_phone = in.readString();
        this.im_record_switch = in.readByte() != 0;
        this.verify = in.readByte() != 0;
        this.idcard = in.readString();
        this.show_transfer_agreement = in.readByte() != 0;
        this.re_verify = in.readByte() != 0;
        this.idcard_txt = in.readString();
        this.doctor_status = in.readString();
        this.has_patient = in.readByte() != 0;
        this.union_id = in.readString();
        this.auto_reply = in.readByte() != 0;
        this.face_auth = in.readByte() != 0;
        this.wx_sub = in.readByte() != 0;
        this.certificate = in.readString();
        this.education = in.readString();
        this.canReadMonthlySatisfaction = in.readByte() != 0;
        this.bill_visual = in.readByte() != 0;
        this.hide_safe_setting = in.readByte() != 0;
        this.skip_identity = in.readByte() != 0;
        this.openDoctorAssistant = in.readByte() != 0;
        this.resourcesDefaultRatio = in.readDouble();
    }

    /**
     * The static CREATOR field that Android looks up to unparcel this type; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<DoctorBase> CREATOR = new Creator<DoctorBase>() {
        @Override
        public DoctorBase createFromParcel(Parcel source) {
            return new DoctorBase(source);
        }

        @Override
        public DoctorBase[] newArray(int size) {
            return new DoctorBase[size];
        }
    };
}
