/*
 * Holds one patient record mapped from JSON by Jackson and shows it as a selectable list item. The
 * auth badge, masked emergency-contact phone and summary line are all computed from the raw fields
 * on each call, with nothing cached, so a setter takes effect on the next bind, though only
 * setChecked notifies observers. The record also travels between Android components as a
 * Parcelable. There, writeToParcel and the Parcel constructor share one fixed field order, and
 * UI-only state such as the checked flag is left out.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.questionnaire.WrappedSignInfo;

import io.ganguo.library.AppConfig2;
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper;

import java.util.List;

public class AppointmentRecord extends BaseItem implements Parcelable {
    @JsonProperty("age")
    private int age;
    @JsonProperty("birthday")
    private String birthday;
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("id")
    private long id;
    @JsonProperty("patient_id")
    private int patient_id;
    @JsonProperty("patient_name")
    private String patient_name;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("record_name")
    private String record_name;
    @JsonProperty("relation")
    private String relation;
    @JsonProperty("id_card")
    private String id_card;
    /**
     * Parsed and parcelled, but getAuthIcon, getAuthString and getShowAuth do not read it; they
     * decide auth state only by whether id_card is empty.
     */
    @JsonProperty("verify")
    private boolean verify;
    @JsonProperty("pic_list")
    private List<String> pic_list;
    @JsonProperty("first_or_visited")
    private boolean first_or_visited;
    @JsonProperty("relation_cn")
    private String relation_cn;
    //联系电话
    private String urgent_contacts_name;
    private String urgent_contacts_phone;

    /**
     * A non-empty value is what makes showIdCardPic return true.
     */
    @JsonProperty("idcard_url")
    private String idcard_url;

    public void setIdcard_url(String idcard_url) {
        this.idcard_url = idcard_url;
    }

    public String getIdcard_url() {
        return idcard_url;
    }
    @JsonProperty("patient_phone")
    private String patient_phone;
    @JsonProperty("avatar")
    private String avatar;
    @JsonProperty("patient_avatar")
    private String patient_avatar;
    //电子签名
    @JsonProperty("sign_info")
    public WrappedSignInfo signInfo;

    public String getId_card_type() {
        return id_card_type;
    }

    public void setId_card_type(String id_card_type) {
        this.id_card_type = id_card_type;
    }

    @JsonProperty("id_card_type")
    private String id_card_type;
    @JsonProperty("tid")
    private String tid;

    @JsonProperty("has_illness")
    private boolean has_illness;
    @JsonProperty("has_suggestion")
    private boolean has_suggestion;
    /**
     * UI selection state, kept out of JSON and out of the parcel, so a record rebuilt from a
     * Parcel starts unchecked.
     */
    @JsonIgnore
    private boolean checked;

    /**
     * Starts true and is not parcelled, so an unparcelled copy shows the contact phone again until
     * setShowRecordPhoneInfo(false) is called.
     */
    @JsonIgnore
    private boolean showRecordPhoneInfo = true;

    public AppointmentRecord() {
    }

    @Override
    public int getItemLayoutId() {
        // Row layout that the BaseItem machinery inflates for this record.
        return R.layout.item_choose_record;
    }

    /**
     * Field initialisers run in every constructor, including the Parcel one, so each instance gets
     * its own handler bound to itself.
     */
    public AppointmentRecordHandler handler = new AppointmentRecordHandler(this);

    public int getAge() {
        return age;
    }

    public int getAuthIcon() {
        // Empty or null id_card means unauthenticated, regardless of the verify flag.
        return TextUtils.isEmpty(id_card) ? R.drawable.icon_record_unauth : R.drawable.icon_record_auth;
    }

    public String getAuthString() {
        return TextUtils.isEmpty(id_card) ? "未认证" : "已认证";
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCheckVerifyTips() {
        // A tip cached in AppConfig2 under this key overrides the built-in text; a null or empty
        // cached value falls back to the default.
        String tipsCache = AppConfig2.getString("TIP_PRESCRIPTION_CHECK_VERIFY_PATIENT");
        return TextUtils.isEmpty(tipsCache) ? "根据《互联网诊疗管理办法》等相关法规要求，需要您实名认证" : tipsCache;
    }

    public String getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    /**
     * A null id_card is rendered as the literal text null by string concatenation.
     */
    public String getIdCardNumberText() {
        return "身份证号：" + id_card;
    }

    public String getId_card() {
        return id_card;
    }

    public String getPatient_avatar() {
        return patient_avatar;
    }

    public int getPatient_id() {
        return patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getPatient_phone() {
        return patient_phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneInfo() {
        // Only an 11-character value is masked, keeping the first three and last four characters,
        // so 12345678901 becomes 123****8901; other non-empty lengths pass through unmasked, and
        // null or empty yields just the label.
        String phone = this.urgent_contacts_phone;
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        } else {
            if (this.urgent_contacts_phone.length() == 11) {
                phone = this.urgent_contacts_phone.substring(0, 3) + "****" + this.urgent_contacts_phone.substring(7, 11);
            }
        }
        return "紧急联系人:" + phone;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public String getRecord_name() {
        return record_name;
    }

    public String getRelation() {
        return relation;
    }

    public String getRelation_cn() {
        return relation_cn;
    }

    public boolean getShowAuth() {
        // Negates StringUtil.isNoEmpty on id_card, mirroring the emptiness test in getAuthIcon and
        // getAuthString.
        return !StringUtil.isNoEmpty(id_card);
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

    public String getWrappedBaseInfo() {
        // With record_name A and age 30 this gives A（g/30岁）, where g is whatever
        // PatientInfoHelper.getGenderStr returns for gender; a null name appears as null.
        return record_name + "（" + PatientInfoHelper.getGenderStr(gender) + "/" + age + "岁）";
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isFirst_or_visited() {
        return first_or_visited;
    }

    public boolean isHas_illness() {
        return has_illness;
    }

    public boolean isHas_suggestion() {
        return has_suggestion;
    }

    public boolean isShowRecordPhoneInfo() {
        return showRecordPhoneInfo;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // The only setter here that notifies observers, so views bound to the checked state
        // refresh immediately.
        notifyChange();
    }

    public void setFirst_or_visited(boolean first_or_visited) {
        this.first_or_visited = first_or_visited;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHas_illness(boolean has_illness) {
        this.has_illness = has_illness;
    }

    public void setHas_suggestion(boolean has_suggestion) {
        this.has_suggestion = has_suggestion;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setPatient_avatar(String patient_avatar) {
        this.patient_avatar = patient_avatar;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setRelation_cn(String relation_cn) {
        this.relation_cn = relation_cn;
    }

    public void setShowRecordPhoneInfo(boolean showRecordPhoneInfo) {
        this.showRecordPhoneInfo = showRecordPhoneInfo;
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

    public boolean showIdCardPic() {
        return StringUtil.isNoEmpty(idcard_url);
    }

    @Override
    public String toString() {
        return "AppointmentRecord{" +
                "age=" + age +
                ", birthday='" + birthday + '\'' +
                ", gender='" + gender + '\'' +
                ", id=" + id +
                ", patient_id=" + patient_id +
                ", patient_name='" + patient_name + '\'' +
                ", phone='" + phone + '\'' +
                ", record_name='" + record_name + '\'' +
                ", relation='" + relation + '\'' +
                ", id_card='" + id_card + '\'' +
                ", verify=" + verify +
                ", pic_list=" + pic_list +
                ", first_or_visited=" + first_or_visited +
                ", relation_cn='" + relation_cn + '\'' +
                ", urgent_contacts_name='" + urgent_contacts_name + '\'' +
                ", urgent_contacts_phone='" + urgent_contacts_phone + '\'' +
                ", idcard_url='" + idcard_url + '\'' +
                ", tid='" + tid + '\'' +
                '}';
    }

    public int urgentContactsPhoneIsVisible() {
        // The display switch wins over the data: with showRecordPhoneInfo false the row is GONE
        // even when a number exists; otherwise the row is VISIBLE only for a non-empty number.
        if (!isShowRecordPhoneInfo()) {
            return View.GONE;
        }
        if (!TextUtils.isEmpty(urgent_contacts_phone)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel format. The Parcel constructor must read the same
        // types in the same order, so add or move fields in both places together. checked,
        // showRecordPhoneInfo and showred are not written.
        dest.writeInt(this.age);
        dest.writeString(this.birthday);
        dest.writeString(this.gender);
        dest.writeLong(this.id);
        dest.writeInt(this.patient_id);
        dest.writeString(this.patient_name);
        dest.writeString(this.phone);
        dest.writeString(this.record_name);
        dest.writeString(this.relation);
        dest.writeString(this.id_card);
        // Booleans go out as one byte, 1 or 0, and are read back with != 0.
        dest.writeByte(this.verify ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.pic_list);
        dest.writeByte(this.first_or_visited ? (byte) 1 : (byte) 0);
        dest.writeString(this.relation_cn);
        dest.writeString(this.urgent_contacts_name);
        dest.writeString(this.urgent_contacts_phone);
        dest.writeString(this.idcard_url);
        dest.writeString(this.patient_phone);
        dest.writeString(this.avatar);
        dest.writeString(this.patient_avatar);
        // writeParcelable records the class with the value, so a null signInfo is allowed and
        // comes back as null.
        dest.writeParcelable(this.signInfo, flags);
        dest.writeString(this.id_card_type);
        dest.writeString(this.tid);
        dest.writeByte(this.has_illness ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_suggestion ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step; one mismatched read shifts every later read and
     * corrupts the rest of the record.
     */
    protected AppointmentRecord(Parcel in) {
        this.age = in.readInt();
        this.birthday = in.readString();
        this.gender = in.readString();
        this.id = in.readLong();
        this.patient_id = in.readInt();
        this.patient_name = in.readString();
        this.phone = in.readString();
        this.record_name = in.readString();
        this.relation = in.readString();
        this.id_card = in.readString();
        this.verify = in.readByte() != 0;
        this.pic_list = in.createStringArrayList();
        this.first_or_visited = in.readByte() != 0;
        this.relation_cn = in.readString();
        this.urgent_contacts_name = in.readString();
        this.urgent_contacts_phone = in.readString();
        this.idcard_url = in.readString();
        this.patient_phone = in.readString();
        this.avatar = in.readString();
        this.patient_avatar = in.readString();
        // WrappedSignInfo's class loader is passed so the parcelled sign info can be instantiated
        // on this side.
        this.signInfo = in.readParcelable(WrappedSignInfo.class.getClassLoader());
        this.id_card_type = in.readString();
        this.tid = in.readString();
        this.has_illness = in.readByte() != 0;
        this.has_suggestion = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract; the platform uses it to rebuild records, and arrays of
     * them, from a Parcel.
     */
    public static final Parcelable.Creator<AppointmentRecord> CREATOR = new Parcelable.Creator<AppointmentRecord>() {
        @Override
        public AppointmentRecord createFromParcel(Parcel source) {
            return new AppointmentRecord(source);
        }

        @Override
        public AppointmentRecord[] newArray(int size) {
            return new AppointmentRecord[size];
        }
    };

    private transient boolean showred;

    public boolean isShowred() {
        return showred;
    }
}
