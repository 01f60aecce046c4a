/*
 * Holds one consultation's data as Jackson reads it from JSON: doctor, patient, appointment,
 * record, chat counts and flags, tips, buttons and tag lists. It also lets Android pass that data
 * between components as a Parcelable. Jackson fills fields by their @JsonProperty names.
 * writeToParcel and the Parcel constructor copy the same fields in one fixed order, so the two
 * must stay in step. The nested PatientTag and TipList classes use the same Parcelable pattern for
 * their list entries. Every instance builds its own ConsultingHandler and passes itself to it.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.entity.handler.ConsultingHandler;
import com.elrivia.sun.vm.DoctorServicePhoneCallTipSetting;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class JConsulting implements Parcelable {

    @JsonProperty("display_referral")
    @Getter @Setter
    private String display_referral;
    @JsonProperty("doctor_list")
    @Getter @Setter
    private List<PItemDoctor> doctor_list;
    @JsonProperty("has_referral_cost")
    @Getter @Setter
    boolean has_referral_cost; // 转诊是否付费

    /**
     * Public fields like this one have no accessors; Jackson sets them directly through the
     * annotation, and callers read them as fields.
     */
    @JsonProperty("top_buttons")
    public List<ChatTopButtonInfo> topButtons; // IM页面顶部按钮
    @JsonProperty("im_index_bottom_tab_list")
    public List<ChatBottomTabInfo> bottomTabList; // IM页面底部按钮

    @JsonProperty("exist_patient_question")
    public boolean existPatientQuestion;

    @JsonProperty("tip_list")
    public List<TipList> tip_list;

    @JsonProperty("patient_tag")
    public List<PatientTag> patient_tag;

    @JsonProperty("patient_record_remind")
    public boolean patientRecordRemind;

    @JsonProperty("new_patient_scan_report")
    public boolean newPatientScanReport;

    @JsonProperty("remind_without_order_paid")
    public boolean remindWithoutOrderPaid;

    @JsonProperty("doctor_phone_config")
    public List<DoctorServicePhoneCallTipSetting> doctorPhoneConfig;

    @JsonProperty("free_chat_content_high_light")
    @Getter @Setter
    private String free_chat_content_high_light;

    @JsonProperty("medical_record_tags")
    public List<MedicalRecordTagsItem> medicalRecordTags; //病历模板类型

    /**
     * Entry of patient_tag. Its parcel layout is a long id followed by the value and level
     * strings, and the Parcel constructor reads them back in that order.
     */
    public static class PatientTag implements Parcelable {
        public long id;
        public String value;
        public String level;

        /**
         * No-argument constructor so Jackson can create a tag before it assigns the public fields.
         */
        public PatientTag() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.value);
            dest.writeString(this.level);
        }

        /**
         * Reads must mirror writeToParcel exactly; swapping the two string reads would put the
         * level text into value.
         */
        protected PatientTag(Parcel in) {
            this.id = in.readLong();
            this.value = in.readString();
            this.level = in.readString();
        }

        /**
         * The outer Parcel constructor passes this creator to createTypedArrayList to rebuild each
         * patient_tag entry.
         */
        public static final Parcelable.Creator<PatientTag> CREATOR = new Parcelable.Creator<PatientTag>() {
            @Override
            public PatientTag createFromParcel(Parcel source) {
                return new PatientTag(source);
            }

            @Override
            public PatientTag[] newArray(int size) {
                return new PatientTag[size];
            }
        };
    }

    /**
     * No-argument constructor for Jackson. Every field starts at its Java default (null, 0 or
     * false) until the JSON supplies it, so a missing key leaves, for example, chat_num at 0.
     */
    public JConsulting() {

    }

    @Getter @Setter
    @JsonProperty("tid")
    private String tid;

    private
    @Getter @Setter
    @JsonProperty("appointment")
    JAppointment appointment;
    @Getter @Setter
    @JsonProperty("doctor")
    private PItemDoctor doctor;

    @Getter @Setter
    @JsonProperty("patient")
    private AppointmentPatient patient;

    @Getter @Setter
    @JsonProperty("record")
    private JPatientRecord record;

    @Getter @Setter
    @JsonProperty("doctor_remark")
    private String doctor_remark;

    @Getter @Setter
    @JsonProperty("chat_num")
    private int chat_num;
    @Getter @Setter
    @JsonProperty("appointment_chat_num")
    private int appointment_chat_num;

    @Getter @Setter
    @JsonProperty("free_chat")
    private boolean free_chat;

    @Getter @Setter
    @JsonProperty("free_chat_content")
    private String free_chat_content;

    @Getter @Setter
    @JsonProperty("free_chat_colored_content")
    private String free_chat_colored_content;

    @Getter @Setter
    @JsonProperty("first_use_time")
    private String first_use_time;

    @Getter @Setter
    @JsonProperty("comm")
    private String comm;

    @Getter @Setter
    @JsonProperty("communication")
    private int communication;

    @Getter @Setter
    @JsonProperty("in_black_list")
    private boolean in_black_list;

    @Getter @Setter
    @JsonProperty("tips")
    private List<String> tips;

    @Getter @Setter
    @JsonProperty("buttons")
    private List<ChatButton> buttons;

    @Getter @Setter
    @JsonProperty("limit_chat")
    private boolean limit_chat;

    /**
     * As a field initializer, this runs in both constructors, before their bodies, and is never
     * written to the Parcel. Each unparcelled copy therefore gets a fresh handler bound to that
     * copy. When the handler receives this, all other fields still hold their defaults.
     */
    public ConsultingHandler handler = new ConsultingHandler(this);

    /**
     * Android uses this creator to rebuild a JConsulting from a Parcel and to size arrays of them.
     */
    public static final Creator<JConsulting> CREATOR = new Creator<JConsulting>() {
        @Override
        public JConsulting createFromParcel(Parcel in) {
            return new JConsulting(in);
        }

        @Override
        public JConsulting[] newArray(int size) {
            return new JConsulting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: the four nested objects first, then strings, ints, flag
     * bytes and lists, exactly as the Parcel constructor reads them. A new field needs a write
     * here and a read at the same position there, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents and accepts null,
        // which reads back as null.
        dest.writeParcelable(this.appointment, flags);
        dest.writeParcelable(this.doctor, flags);
        dest.writeParcelable(this.patient, flags);
        dest.writeParcelable(this.record, flags);
        dest.writeString(this.tid);
        dest.writeString(this.doctor_remark);
        dest.writeInt(this.chat_num);
        dest.writeInt(this.appointment_chat_num);
        // Each boolean goes out as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.free_chat ? (byte) 1 : (byte) 0);
        dest.writeString(this.free_chat_content);
        dest.writeString(this.free_chat_colored_content);
        dest.writeString(this.first_use_time);
        dest.writeString(this.comm);
        dest.writeInt(this.communication);
        dest.writeByte(this.in_black_list ? (byte) 1 : (byte) 0);
        // A null list is written as a length of -1, so it comes back as null rather than as an
        // empty list.
        dest.writeStringList(this.tips);
        // writeTypedList calls each ChatButton's own writeToParcel, so ChatButton.CREATOR has to
        // read that same layout back.
        dest.writeTypedList(this.buttons);
        dest.writeByte(this.limit_chat ? (byte) 1 : (byte) 0);
        dest.writeString(this.display_referral);
        dest.writeTypedList(this.doctor_list);
        dest.writeByte(this.has_referral_cost ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.topButtons);
        dest.writeTypedList(this.bottomTabList);
        dest.writeByte(this.existPatientQuestion ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.tip_list);
        dest.writeTypedList(this.patient_tag);
        dest.writeByte(this.patientRecordRemind ? (byte) 1 : (byte) 0);
        dest.writeByte(this.newPatientScanReport ? (byte) 1 : (byte) 0);
        dest.writeByte(this.remindWithoutOrderPaid ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.doctorPhoneConfig);
        dest.writeString(this.free_chat_content_high_light);
        dest.writeTypedList(this.medicalRecordTags);
    }

    /**
     * Reads every field in writeToParcel's order. Nested objects are rebuilt with their type's
     * class loader, and list entries with their type's CREATOR.
     */
    protected JConsulting(Parcel in) {
        // Passing JAppointment's class loader lets readParcelable find the class whose name
        // writeParcelable recorded.
        this.appointment = in.readParcelable(JAppointment.class.getClassLoader());
        this.doctor = in.readParcelable(PItemDoctor.class.getClassLoader());
        this.patient = in.readParcelable(AppointmentPatient.class.getClassLoader());
        this.record = in.readParcelable(JPatientRecord.class.getClassLoader());
        this.tid = in.readString();
        this.doctor_remark = in.readString();
        this.chat_num = in.readInt();
        this.appointment_chat_num = in.readInt();
        // Example: a stored byte of 1 gives free_chat true, and 0 gives false.
        this.free_chat = in.readByte() != 0;
        this.free_chat_content = in.readString();
        this.free_chat_colored_content = in.readString();
        this.first_use_time = in.readString();
        this.comm = in.readString();
        this.communication = in.readInt();
        this.in_black_list = in.readByte() != 0;
        // Returns null when the writer stored a null list, so tips can be null after unparcelling,
        // just as after JSON without tips.
        this.tips = in.createStringArrayList();
        this.buttons = in.createTypedArrayList(ChatButton.CREATOR);
        this.limit_chat = in.readByte() != 0;
        this.display_referral = in.readString();
        // Entries are rebuilt with PItemDoctor.CREATOR, the same type as the single doctor read
        // above.
        this.doctor_list = in.createTypedArrayList(PItemDoctor.CREATOR);
        this.has_referral_cost = in.readByte() != 0;
        this.topButtons = in.createTypedArrayList(ChatTopButtonInfo.CREATOR);
        this.bottomTabList = in.createTypedArrayList(ChatBottomTabInfo.CREATOR);
        this.existPatientQuestion = in.readByte() != 0;
        this.tip_list = in.createTypedArrayList(TipList.CREATOR);
        this.patient_tag = in.createTypedArrayList(PatientTag.CREATOR);
        this.patientRecordRemind = in.readByte() != 0;
        this.newPatientScanReport = in.readByte() != 0;
        this.remindWithoutOrderPaid = in.readByte() != 0;
        this.doctorPhoneConfig = in.createTypedArrayList(DoctorServicePhoneCallTipSetting.CREATOR);
        this.free_chat_content_high_light = in.readString();
        this.medicalRecordTags = in.createTypedArrayList(MedicalRecordTagsItem.CREATOR);
    }

    /**
     * Entry of tip_list: the tip text, its kind, and a highlighted substring with its range. It is
     * parcelled as three strings followed by two ints.
     */
    public static class TipList implements Parcelable {
        public String tip_content;

        public String tip_type;
        public String high_light_words; // 需要高亮的文字
        public int start_with; //高亮文字的开始位置
        /**
         * Neither offset is checked here against tip_content's length or against the other offset;
         * both are kept exactly as received.
         */
        public int end_with; //高亮文字的结束位置

        public TipList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tip_content);
            dest.writeString(this.tip_type);
            dest.writeString(this.high_light_words);
            dest.writeInt(this.start_with);
            dest.writeInt(this.end_with);
        }

        /**
         * Reads three strings, then two ints, matching writeToParcel. For example, a tip with
         * start_with 2 and end_with 5 comes back as 2 and 5 only because the ints are read in that
         * order.
         */
        protected TipList(Parcel in) {
            this.tip_content = in.readString();
            this.tip_type = in.readString();
            this.high_light_words = in.readString();
            this.start_with = in.readInt();
            this.end_with = in.readInt();
        }

        /**
         * The outer Parcel constructor uses this creator to rebuild each element of tip_list.
         */
        public static final Creator<TipList> CREATOR = new Creator<TipList>() {
            @Override
            public TipList createFromParcel(Parcel source) {
                return new TipList(source);
            }

            @Override
            public TipList[] newArray(int size) {
                return new TipList[size];
            }
        };
    }

    /**
     * The accessors below return or replace the stored reference without copying, so a caller that
     * changes a returned list changes this object's list.
     */
    public String getDisplay_referral() {
        return display_referral;
    }

    public void setDisplay_referral(String display_referral) {
        this.display_referral = display_referral;
    }

    /**
     * May return null when neither the JSON nor the Parcel supplied a list.
     */
    public List<PItemDoctor> getDoctor_list() {
        return doctor_list;
    }

    public void setDoctor_list(List<PItemDoctor> doctor_list) {
        this.doctor_list = doctor_list;
    }

    public boolean isHas_referral_cost() {
        return has_referral_cost;
    }

    public void setHas_referral_cost(boolean has_referral_cost) {
        this.has_referral_cost = has_referral_cost;
    }

    public String getFree_chat_content_high_light() {
        return free_chat_content_high_light;
    }

    public void setFree_chat_content_high_light(String free_chat_content_high_light) {
        this.free_chat_content_high_light = free_chat_content_high_light;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public JAppointment getAppointment() {
        return appointment;
    }

    public void setAppointment(JAppointment appointment) {
        this.appointment = appointment;
    }

    public PItemDoctor getDoctor() {
        return doctor;
    }

    public void setDoctor(PItemDoctor doctor) {
        this.doctor = doctor;
    }

    public AppointmentPatient getPatient() {
        return patient;
    }

    public void setPatient(AppointmentPatient patient) {
        this.patient = patient;
    }

    public JPatientRecord getRecord() {
        return record;
    }

    public void setRecord(JPatientRecord record) {
        this.record = record;
    }

    public String getDoctor_remark() {
        return doctor_remark;
    }

    public void setDoctor_remark(String doctor_remark) {
        this.doctor_remark = doctor_remark;
    }

    public int getChat_num() {
        return chat_num;
    }

    public void setChat_num(int chat_num) {
        this.chat_num = chat_num;
    }

    public int getAppointment_chat_num() {
        return appointment_chat_num;
    }

    public void setAppointment_chat_num(int appointment_chat_num) {
        this.appointment_chat_num = appointment_chat_num;
    }

    public boolean isFree_chat() {
        return free_chat;
    }

    public void setFree_chat(boolean free_chat) {
        this.free_chat = free_chat;
    }

    public String getFree_chat_content() {
        return free_chat_content;
    }

    public void setFree_chat_content(String free_chat_content) {
        this.free_chat_content = free_chat_content;
    }

    public String getFree_chat_colored_content() {
        return free_chat_colored_content;
    }

    public void setFree_chat_colored_content(String free_chat_colored_content) {
        this.free_chat_colored_content = free_chat_colored_content;
    }

    public String getFirst_use_time() {
        return first_use_time;
    }

    public void setFirst_use_time(String first_use_time) {
        this.first_use_time = first_use_time;
    }

    public String getComm() {
        return comm;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public int getCommunication() {
        return communication;
    }

    public void setCommunication(int communication) {
        this.communication = communication;
    }

    public boolean isIn_black_list() {
        return in_black_list;
    }

    public void setIn_black_list(boolean in_black_list) {
        this.in_black_list = in_black_list;
    }

    /**
     * Returns the shared list itself, or null when tips was absent.
     */
    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public List<ChatButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<ChatButton> buttons) {
        this.buttons = buttons;
    }

    public boolean isLimit_chat() {
        return limit_chat;
    }

    public void setLimit_chat(boolean limit_chat) {
        this.limit_chat = limit_chat;
    }
}
