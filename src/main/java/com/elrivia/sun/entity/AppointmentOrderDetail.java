/*
 * Models one appointment order. Jackson fills the private fields from the JSON keys named in
 * @JsonProperty. The object then serves as a list row through getItemLayoutId, and as a Parcelable
 * that can be handed between Android components. Most members are plain accessors. The derived
 * checks compare status, type, pay_status or patient_fill_status with fixed, case-sensitive
 * literals, or defer to AppointmentHandler, and a few name helpers also consult UserSession for
 * the signed-in doctor. An instance initializer attaches an AppointmentDetailHandler to every new
 * object, parcel-restored ones included. writeToParcel and the Parcel constructor must visit the
 * same fields in the same order with matching types.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.constans.PayStatus;
import com.elrivia.sun.entity.handler.AppointmentDetailHandler;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.StringUtls;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Strings;

import java.util.ArrayList;
import com.elrivia.sun.R;

public class AppointmentOrderDetail implements Parcelable, ItemLayoutProvider {
    /**
     * Filled from the private_doctor_order_no key. The empty-string default is replaced by
     * whatever the parcel constructor reads, and that can be null.
     */
    @JsonProperty("private_doctor_order_no")
    public String privateDoctorOrderId = "";
    //是否是在诊亲友
    public boolean isFamilyShopIn = false;
    @JsonProperty("has_patient_prescription")
    private boolean hasPatientPrescription;
    @JsonProperty("address")
    private String address;
    @JsonProperty("begin_time")
    private String begin_time;
    @JsonProperty("can_edit")
    private boolean can_edit;
    @JsonProperty("cancel_reason")
    private String cancel_reason;
    @JsonProperty("cancel_status")
    private String cancel_status;
    @JsonProperty("chat_num")
    private int chat_num;
    @JsonProperty("clinic")
    private String clinic;
    @JsonProperty("comm")
    private String comm;
    @JsonProperty("complete_time")
    private String complete_time;
    @JsonProperty("create_time")
    private String create_time;
    @JsonProperty("diagnosis_record")
    private boolean diagnosis_record;
    @JsonProperty("has_gene_explain")
    private boolean has_gene_explain;
    @JsonProperty("diagnosis_time")
    private String diagnosis_time;
    @JsonProperty("display_status")
    private String display_status;
    @JsonProperty("display_type")
    private String display_type;
    @JsonProperty("doctor")
    private PItemDoctor doctor;
    @JsonProperty("doctor_id")
    private long doctor_id;
    @JsonProperty("end_time")
    private String end_time;
    @JsonProperty("finish_status")
    private String finish_status;
    @JsonProperty("id")
    private long id;
    @JsonProperty("minute")
    private int minute;
    @JsonProperty("need_pay")
    private String need_pay;
    /**
     * Starts as an empty DrugOrders, so getDrug_orders returns non-null unless setDrug_orders or
     * the parcel constructor stores null here.
     */
    @JsonProperty("drug_orders")
    private DrugOrders drug_orders = new DrugOrders();
    @JsonProperty("patient")
    private AppointmentPatient patient;
    @JsonProperty("patient_fill_status")
    private String patient_fill_status;
    @JsonProperty("patient_id")
    private long patient_id;
    /**
     * isDrawback judges its answer from this value alone, through AppointmentHandler.
     */
    @JsonProperty("pay_status")
    private @PayStatus String pay_status;
    @JsonProperty("pay_time")
    private String pay_time;
    /**
     * The JSON key evaluate lands in the field named point, exposed by isPoint and setPoint, so
     * only this annotation ties the two names together.
     */
    @JsonProperty("evaluate")
    private boolean point;
    @JsonProperty("progress")
    private String progress;
    @JsonProperty("reality_pay")
    private String reality_pay;
    @JsonProperty("set_fee")
    private boolean set_fee;
    @JsonProperty("record")
    private AppointmentRecord record;
    @JsonProperty("record_id")
    private long record_id;
    /**
     * The single input for isCancel, isFinish, isVisiting, isWaitDiagnosis and isWaitVisit, and
     * for the color chosen in getAppointmentStatus.
     */
    @JsonProperty("status")
    private String status;
    @JsonProperty("strange")
    private boolean strange;
    @JsonProperty("tid")
    private String tid;
    @JsonProperty("time")
    private String time;
    @JsonProperty("time_status")
    private String time_status;
    /**
     * The single input for the type checks (isFace, isFollow, isPhoneOrder, isVideoOrder and the
     * others). Each is an exact string match.
     */
    @JsonProperty("type")
    private String type;
    @JsonProperty("coupon_id")
    private long coupon_id;
    @JsonProperty("coupon_fee")
    private String coupon_fee;
    @JsonProperty("can_edit_fee")
    private boolean can_edit_fee;
    @JsonProperty("doctor_name")
    private String doctor_name;
    @JsonProperty("show_cancel_reason")
    private boolean show_cancel_reason;
    @JsonProperty("has_prescription")
    private boolean has_prescription;
    /**
     * The JSON key doctor_invite is stored in doctor_void and read back through isDoctor_void.
     */
    @JsonProperty("doctor_invite")
    private boolean doctor_void;
    @JsonProperty("invite_type")
    private String invite_type;
    @JsonProperty("can_finish_and_follow_up")
    private boolean can_finish_and_follow_up;
    @JsonProperty("forbid_cancel")
    private boolean forbid_cancel;
    @JsonProperty("show_pay_time")
    private boolean show_pay_time;
    @JsonProperty("cancel_time")
    private String cancel_time;
    @JsonProperty("doctor_record_id")
    private long doctor_record_id;
    @JsonProperty("jump_order_page")
    private String jump_order_page;
    @JsonProperty("no")
    private String no;
    @JsonProperty("time_content")
    private String time_content;
    @JsonProperty("time_title")
    private String time_title;
    @JsonProperty("time_value")
    private String time_value;
    /**
     * Filled from the clinic_work_time key, not from a key named work_time.
     */
    @JsonProperty("clinic_work_time")
    private String work_time;//诊间工作时间
    @JsonProperty("begin_time_content")
    private String begin_time_content;
    @JsonProperty("order_ids")
    private ArrayList<String> order_ids;
    @JsonProperty("limit_chat")
    private boolean limit_chat;
    @JsonProperty("consultation_fee_txt")
    private String consultation_fee_txt;
    /**
     * Has no initializer, so it stays null when nothing sets it; the parcel round trip keeps that
     * null, so readers must check for it.
     */
    @JsonProperty("unpay_gene_order_ids")
    private long[] unpay_gene_order_ids;
    /**
     * Public, and passed by the instance isConsultOrder() to the static overload of the same name.
     */
    @JsonProperty("doctor_level_type")
    public String doctor_level_type;
    //订单是否有处方详情
    @JsonProperty("has_prescription_info")
    private boolean hasPrescriptionInfo;
    @JsonProperty("doctor_record_timeout")
    private boolean doctorRecordTimeout;

    //订单是否已诊出药
    @JsonProperty("order_drug_out")
    private boolean orderDrugOut;
    /**
     * Apart from the parcel methods, only setDoctorNameShow reads this field, for its "CONSULT"
     * check.
     */
    @JsonProperty("doctor_level")
    private String doctor_level;

    @JsonProperty("has_in_service_appointment")
    private boolean hasInServiceAppointment;
    @JsonProperty("doctor_oneself")
    private boolean doctorOneself;
    @JsonProperty("increment_status")
    private IncrementStatus incrementStatus;//增诊功能response模型
    @JsonProperty("private_doctor_appointment")
    public boolean privateDoctorOrder;//是否为私人医生预约
    /**
     * The academic_station_company_id key is stored as companyId.
     */
    @JsonProperty("academic_station_company_id")
    private long companyId;
    @JsonProperty("current_record_info")
    private CurrentRecordInfo currentRecordInfo;
    /**
     * Drives getRecordTagAnalysisInfo: when this tag is empty, that method returns "" whatever the
     * record holds.
     */
    @JsonProperty("record_tag")
    public String recordTag = "";//标签
    @JsonProperty("clinic_type")
    public String clinic_type = "";//门诊类型
    /**
     * Not tied to a JSON key here and starting at 0, it is still carried through the parcel with
     * the other fields.
     */
    private long mCacheCopyId = 0;
    //预约预计就诊时间
    @JsonProperty("expected_consultation_time")
    public String expected_consultation_time = "";
    //是否扫码分享 未用真名
    public boolean isDoctorNoRecordScanShare = false;
    //无真名的扫码邀请码
    public String doctorNoRecordScanShareInviteCode = "";
    //无真名的扫码档案模板ID
    public String doctorNoRecordScanShareLocalTemplateId = "";
    @JsonProperty("show_doctor_team_questionnaire")
    private boolean show_doctor_team_questionnaire;
    //小纸条
    @JsonProperty("waring_text")
    private String waring_text;
    //呼叫助理的呼叫状态。 WAIT_AFTER-待助理回访 NO_RECORD-无呼叫记录 AUTO-大模型处理中 WAIT_ACCEPT-待接诊 FINISH-回访结束 重点关注待助理回访/待接诊的状态
    @JsonProperty("assistant_status")
    private String assistant_status;
    @JsonProperty("remain_minute")
    private int remain_minute;

    {
        // Runs before each constructor body, so both the no-arg and the Parcel constructor get a
        // handler. At that moment the parcel-restored fields still hold their declared defaults,
        // because they are assigned afterwards. The handler field is declared further down, and
        // initializers run in textual order, so giving that declaration its own initializer would
        // overwrite this assignment.
        handler = new AppointmentDetailHandler(this);
    }


    /**
     * Null-safe because equals is called on the literals. A null, any other value, or a different
     * letter case gives false.
     */
    public static boolean isConsultOrder(String doctorLevelType) {
        return "new_consultant".equals(doctorLevelType) || "old_consultant".equals(doctorLevelType);
    }


    public String getAddress() {
        return address;
    }

    @JsonIgnore
    public String getAppointmentStatus() {
        String statusString = "<font color='%s'>%s</font>";
        String color = AppointmentHandler.getStatusColor(getStatus(), "");
        String statusText = getDisplay_status();
        return String.format(statusString, color, statusText);
    }

    public String getAssistant_status() {
        return assistant_status;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getBegin_time_content() {
        return begin_time_content;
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

    public int getChat_num() {
        return chat_num;
    }

    public String getClinic() {
        return clinic;
    }

    public String getClinic_type() {
        return clinic_type;
    }

    public String getComm() {
        return comm;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public String getConsultation_fee_txt() {
        return consultation_fee_txt;
    }

    public String getCoupon_fee() {
        return coupon_fee;
    }

    public long getCoupon_id() {
        return coupon_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public CurrentRecordInfo getCurrentRecordInfo() {
        return currentRecordInfo;
    }

    public String getDiagnosis_time() {
        return diagnosis_time;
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

    /**
     * Reads the nested doctor's level, unlike setDoctorNameShow, which uses the doctor_level
     * field. A null doctor, or any level other than exactly "CONSULT", yields "医生".
     */
    public String getDoctorLevelString() {
        if (doctor != null && StringUtil.isNoEmpty(doctor.getLevel()) && TextUtils.equals(doctor.getLevel(), "CONSULT")) {
            return "心理师";
        }
        return "医生";
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    /**
     * A null or empty name gives "". Otherwise the signed-in doctor profile is fetched and
     * dereferenced, so UserSession must hold a profile whenever a name is present. When doctor_id
     * differs from that profile's id, the name is passed through StringUtls.replaceAction; the
     * order's own doctor sees it unchanged.
     */
    public String getDoctor_name() {
        if (Strings.isNullOrEmpty(doctor_name)) {
            return "";
        } else if(getDoctor_id() != UserSession.getDoctorProfile().getId()){
            return StringUtls.replaceAction(doctor_name);
        } else {
            return doctor_name;
        }
    }

    public long getDoctor_record_id() {
        return doctor_record_id;
    }

    public DrugOrders getDrug_orders() {
        return drug_orders;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getExpected_consultation_time() {
        return expected_consultation_time;
    }

    public String getFinish_status() {
        return finish_status;
    }

    public long getId() {
        return id;
    }

    public IncrementStatus getIncrementStatus() {
        return incrementStatus;
    }

    public String getInvite_type() {
        return invite_type;
    }

    public String getJump_order_page() {
        return jump_order_page;
    }

    public int getMinute() {
        return minute;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public String getNo() {
        return no;
    }

    public ArrayList<String> getOrder_ids() {
        return order_ids;
    }

    public AppointmentPatient getPatient() {
        return patient;
    }

    public String getPatient_fill_status() {
        return patient_fill_status;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time;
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

    public String getRecordTag() {
        return recordTag;
    }

    /**
     * Returns the tag followed by a relation suffix taken from record. With a non-empty tag,
     * relation "MYSELF" or relation_cn "本人" appends "（患者本人）". Otherwise a non-empty relation_cn is
     * wrapped, so tag "复诊" with relation_cn "父亲" gives "复诊（患者的父亲）". A null record, or an empty
     * relation_cn, leaves just the tag.
     */
    public String getRecordTagAnalysisInfo() {
        StringBuilder sb = new StringBuilder();
        if(StringUtil.isNoEmpty(recordTag)){
            sb.append(recordTag);
            if(record != null){
                if(((StringUtil.isNoEmpty(record.getRelation()) && TextUtils.equals("MYSELF", record.getRelation())) ||
                    (StringUtil.isNoEmpty(record.getRelation_cn()) && TextUtils.equals("本人", record.getRelation_cn())))){
                    sb.append("（患者本人）");
                }else if(StringUtil.isNoEmpty(record.getRelation_cn())){
                    sb.append("（患者的");
                    sb.append(record.getRelation_cn());
                    sb.append("）");
                }
            }
        }
        return sb.toString();
    }

    public long getRecord_id() {
        return record_id;
    }

    public int getRemain_minute() {
        return remain_minute;
    }

    public String getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }

    public String getTime() {
        return time;
    }

    /**
     * 获取预约就诊的状态 （已等待>1分钟）
     */
    public String getTime_content() {
        return time_content;
    }

    public String getTime_status() {
        return time_status;
    }

    /**
     * 获取预约就诊的状态 （已等待）
     */
    public String getTime_title() {
        return time_title;
    }

    public String getTime_value() {
        return time_value;
    }

    public String getType() {
        return type;
    }

    public long[] getUnpay_gene_order_ids() {
        return unpay_gene_order_ids;
    }

    public String getWaring_text() {
        return waring_text;
    }

    public String getWork_time() {
        return work_time;
    }

    public long getmCacheCopyId() {
        return mCacheCopyId;
    }

    /**
     * Only a cancelled order, as judged by AppointmentHandler.isCancel, uses the has_prescription
     * flag. Every other status derives the answer from patient_fill_status through needTakeDrug
     * and ignores has_prescription. isHas_prescription, by contrast, always returns the raw flag.
     */
    public boolean hasPrescription() {
        //取消状况下显示button 判断
        if (isCancel()) {
            return has_prescription;
        }
        return needTakeDrug();
    }

    public boolean isCan_edit() {
        return can_edit;
    }

    public boolean isCan_edit_fee() {
        return can_edit_fee;
    }

    public boolean isCan_finish_and_follow_up() {
        return can_finish_and_follow_up;
    }

    public boolean isCancel() {
        return AppointmentHandler.isCancel(status);
    }

    /**
     * Combines the two status checks. Neither check looks at cancel_status or finish_status.
     */
    public boolean isCancelOrFinish() {
        return isCancel() || isFinish();
    }

    /**
     * Tests doctor_level_type only; doctor_level and the nested doctor's level play no part.
     */
    public boolean isConsultOrder() {
        return isConsultOrder(doctor_level_type);
    }

    public boolean isDiagnosis_record() {
        return diagnosis_record;
    }

    public boolean isDoctorOneself() {
        return doctorOneself;
    }

    public boolean isDoctorRecordTimeout() {
        return doctorRecordTimeout;
    }

    public boolean isDoctor_void() {
        return doctor_void;
    }
    /**
     * True when AppointmentHandler reports pay_status as either wait-drawback or drawback. status
     * is not consulted.
     */
    public boolean isDrawback() {
        return AppointmentHandler.isWaitDrawback(pay_status) || AppointmentHandler.isDrawback(pay_status);
    }

    /**
     * This and the other type checks below are exact, case-sensitive comparisons on type. A null
     * or unrecognised type makes all of them false, and at most one can be true.
     */
    public boolean isFace() {
        return "FACE".equals(type);
    }

    /**
     * Compares status, not finish_status, with "FINISH".
     */
    public boolean isFinish() {
        return "FINISH".equals(status);
    }

    public boolean isFollow() {
        return "FOLLOW".equals(type);
    }

    public boolean isForbid_cancel() {
        return forbid_cancel;
    }

    public boolean isHasInServiceAppointment() {
        return hasInServiceAppointment;
    }

    public boolean isHasPatientPrescription() {
        return hasPatientPrescription;
    }

    public boolean isHasPrescriptionInfo() {
        return hasPrescriptionInfo;
    }

    public boolean isHas_gene_explain() {
        return has_gene_explain;
    }

    public boolean isHas_prescription() {
        return has_prescription;
    }

    public boolean isImageText() {
        return "IMAGE_TEXT".equals(type);
    }

    public boolean isLimit_chat() {
        return limit_chat;
    }

    public boolean isMedicine() {
        return "MEDICINE".equals(type);
    }

    public boolean isOrderDrugOut() {
        return orderDrugOut;
    }

    public boolean isPhoneOrder() {
        return "PHONE".equals(type);
    }

    public boolean isPoint() {
        return point;
    }
    public boolean isPrescription() {
        return "PRESCRIPTION".equals(type);
    }

    public boolean isPurchaseMedicineInquiry() {
        return "PURCHASE_MEDICINE_INQUIRY".equals(type);
    }

    public boolean isScanMedicine() {
        return "SCAN_MEDICINE".equals(type);
    }

    public boolean isSet_fee() {
        return set_fee;
    }

    /**
     * 订单在列表中显示方式
     *
     * @return {@link View#VISIBLE}
     * {@link View#GONE}
     */
    public int isShow() {
        // All six conditions must hold for VISIBLE; an editable, MEDICINE, WAIT_VISIT or cancelled
        // order gives GONE. Ownership compares the nested doctor's id, not doctor_id, with the
        // signed-in profile's id. Short-circuiting checks getDoctor() for null before getId() is
        // called. It also reads the profile only after UserSession.isDoctor() returns true.
        if (UserSession.isDoctor() &&
                !isCan_edit() &&
                getDoctor() != null && getDoctor().getId() == UserSession.getDoctorProfile().getId() &&
                !isMedicine() && !isWaitVisit() && !isCancel()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public boolean isShowDoctorName() {
        // Tests the raw field, so it can be true while getDoctor_name returns a rewritten form of
        // the name.
        return !Strings.isNullOrEmpty(doctor_name);
    }

    public boolean isShow_cancel_reason() {
        return show_cancel_reason;
    }

    public boolean isShow_doctor_team_questionnaire() {
        return show_doctor_team_questionnaire;
    }

    public boolean isShow_pay_time() {
        return show_pay_time;
    }

    public boolean isStrange() {
        return strange;
    }

    public boolean isVideoOrder() {
        return "VIDEO".equals(type);
    }

    public boolean isVisiting() {
        return "VISITING".equals(status);
    }

    public boolean isWaitDiagnosis() {
        return "WAIT_DIAGNOSIS".equals(status);
    }

    public boolean isWaitVisit() {
        return "WAIT_VISIT".equals(status);
    }

    /**
     * 是否需要取药
     *
     * @return 是否需要取药
     */
    public boolean needTakeDrug() {
        // patient_fill_status values CREATED, MODIFIED and FINISH count; null or any other value
        // gives false. The getter and the field read the same value.
        return "CREATED".equals(getPatient_fill_status()) ||
                "MODIFIED".equals(getPatient_fill_status()) ||
                "FINISH".equals(patient_fill_status);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssistant_status(String assistant_status) {
        this.assistant_status = assistant_status;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setBegin_time_content(String begin_time_content) {
        this.begin_time_content = begin_time_content;
    }

    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    public void setCan_edit_fee(boolean can_edit_fee) {
        this.can_edit_fee = can_edit_fee;
    }

    public void setCan_finish_and_follow_up(boolean can_finish_and_follow_up) {
        this.can_finish_and_follow_up = can_finish_and_follow_up;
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

    public void setChat_num(int chat_num) {
        this.chat_num = chat_num;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public void setClinic_type(String clinic_type) {
        this.clinic_type = clinic_type;
    }

    public void setComm(String comm) {
        this.comm = comm;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public void setConsultation_fee_txt(String consultation_fee_txt) {
        this.consultation_fee_txt = consultation_fee_txt;
    }

    public void setCoupon_fee(String coupon_fee) {
        this.coupon_fee = coupon_fee;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrentRecordInfo(CurrentRecordInfo currentRecordInfo) {
        this.currentRecordInfo = currentRecordInfo;
    }

    public void setDiagnosis_record(boolean diagnosis_record) {
        this.diagnosis_record = diagnosis_record;
    }

    public void setDiagnosis_time(String diagnosis_time) {
        this.diagnosis_time = diagnosis_time;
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

    /**
     * Despite its name, this changes nothing and returns a label. A null or empty name gives "".
     * doctor_level "CONSULT" adds the prefix "咨询师：", and any other level, null included, adds
     * "医生：". It uses the raw doctor_name, so unlike getDoctor_name no rewriting applies.
     */
    public String setDoctorNameShow() {
        if (Strings.isNullOrEmpty(doctor_name)) {
            return "";
        } else {
            if ("CONSULT".equals(doctor_level)) {
                return "咨询师：" + doctor_name;
            } else {
                return "医生：" + doctor_name;
            }
        }
    }

    public void setDoctorOneself(boolean doctorOneself) {
        this.doctorOneself = doctorOneself;
    }

    public void setDoctorRecordTimeout(boolean doctorRecordTimeout) {
        this.doctorRecordTimeout = doctorRecordTimeout;
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_record_id(long doctor_record_id) {
        this.doctor_record_id = doctor_record_id;
    }

    public void setDoctor_void(boolean doctor_void) {
        this.doctor_void = doctor_void;
    }

    /**
     * Accepts null, which replaces the non-null default DrugOrders.
     */
    public void setDrug_orders(DrugOrders drug_orders) {
        this.drug_orders = drug_orders;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setExpected_consultation_time(String expected_consultation_time) {
        this.expected_consultation_time = expected_consultation_time;
    }

    public void setFinish_status(String finish_status) {
        this.finish_status = finish_status;
    }

    public void setForbid_cancel(boolean forbid_cancel) {
        this.forbid_cancel = forbid_cancel;
    }

    public void setHasInServiceAppointment(boolean hasInServiceAppointment) {
        this.hasInServiceAppointment = hasInServiceAppointment;
    }

    public void setHasPatientPrescription(boolean hasPatientPrescription) {
        this.hasPatientPrescription = hasPatientPrescription;
    }

    public void setHasPrescriptionInfo(boolean hasPrescriptionInfo) {
        this.hasPrescriptionInfo = hasPrescriptionInfo;
    }

    public void setHas_gene_explain(boolean has_gene_explain) {
        this.has_gene_explain = has_gene_explain;
    }

    public void setHas_prescription(boolean has_prescription) {
        this.has_prescription = has_prescription;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIncrementStatus(IncrementStatus incrementStatus) {
        this.incrementStatus = incrementStatus;
    }

    public void setInvite_type(String invite_type) {
        this.invite_type = invite_type;
    }

    public void setJump_order_page(String jump_order_page) {
        this.jump_order_page = jump_order_page;
    }

    public void setLimit_chat(boolean limit_chat) {
        this.limit_chat = limit_chat;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOrderDrugOut(boolean orderDrugOut) {
        this.orderDrugOut = orderDrugOut;
    }

    public void setOrder_ids(ArrayList<String> order_ids) {
        this.order_ids = order_ids;
    }

    public void setPatient(AppointmentPatient patient) {
        this.patient = patient;
    }

    public void setPatient_fill_status(String patient_fill_status) {
        this.patient_fill_status = patient_fill_status;
    }

    public void setPatient_id(long patient_id) {
        this.patient_id = patient_id;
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

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setReality_pay(String reality_pay) {
        this.reality_pay = reality_pay;
    }

    public void setRecord(AppointmentRecord record) {
        this.record = record;
    }

    public void setRecordTag(String recordTag) {
        this.recordTag = recordTag;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setRemain_minute(int remain_minute) {
        this.remain_minute = remain_minute;
    }

    public void setSet_fee(boolean set_fee) {
        this.set_fee = set_fee;
    }

    public void setShow_cancel_reason(boolean show_cancel_reason) {
        this.show_cancel_reason = show_cancel_reason;
    }

    public void setShow_doctor_team_questionnaire(boolean show_doctor_team_questionnaire) {
        this.show_doctor_team_questionnaire = show_doctor_team_questionnaire;
    }

    public void setShow_pay_time(boolean show_pay_time) {
        this.show_pay_time = show_pay_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrange(boolean strange) {
        this.strange = strange;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTime_content(String time_content) {
        this.time_content = time_content;
    }

    public void setTime_status(String time_status) {
        this.time_status = time_status;
    }

    public void setTime_title(String time_title) {
        this.time_title = time_title;
    }

    public void setTime_value(String time_value) {
        this.time_value = time_value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnpay_gene_order_ids(long[] unpay_gene_order_ids) {
        this.unpay_gene_order_ids = unpay_gene_order_ids;
    }

    public void setWaring_text(String waring_text) {
        this.waring_text = waring_text;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public void setmCacheCopyId(long mCacheCopyId) {
        this.mCacheCopyId = mCacheCopyId;
    }


    /**
     * Set by the instance initializer and not written to the parcel, so a restored order gets a
     * fresh handler bound to itself.
     */
    public AppointmentDetailHandler handler;


    @Override
    public int getItemLayoutId() {
        // Every order uses this same row layout, whatever its type or status.
        return R.layout.item_appointment_history_list;
    }


    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written in a fixed order that the Parcel constructor reads back one for
        // one. Adding, removing or reordering a field here without the same change there shifts
        // every later read. Booleans travel as a byte, 1 or 0.
        dest.writeByte(this.hasPatientPrescription ? (byte) 1 : (byte) 0);
        dest.writeString(this.address);
        dest.writeString(this.begin_time);
        dest.writeByte(this.can_edit ? (byte) 1 : (byte) 0);
        dest.writeString(this.cancel_reason);
        dest.writeString(this.cancel_status);
        dest.writeInt(this.chat_num);
        dest.writeString(this.clinic);
        dest.writeString(this.comm);
        dest.writeString(this.complete_time);
        dest.writeString(this.create_time);
        dest.writeByte(this.diagnosis_record ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_gene_explain ? (byte) 1 : (byte) 0);
        dest.writeString(this.diagnosis_time);
        dest.writeString(this.display_status);
        dest.writeString(this.display_type);
        // writeParcelable accepts null and records the nested object's class. readParcelable in
        // the constructor resolves that class with the class loader passed there.
        dest.writeParcelable(this.doctor, flags);
        dest.writeLong(this.doctor_id);
        dest.writeString(this.end_time);
        dest.writeString(this.finish_status);
        dest.writeLong(this.id);
        dest.writeInt(this.minute);
        dest.writeString(this.need_pay);
        dest.writeParcelable(this.drug_orders, flags);
        dest.writeParcelable(this.patient, flags);
        dest.writeString(this.patient_fill_status);
        dest.writeLong(this.patient_id);
        dest.writeString(this.pay_status);
        dest.writeString(this.pay_time);
        dest.writeByte(this.point ? (byte) 1 : (byte) 0);
        dest.writeString(this.progress);
        dest.writeString(this.reality_pay);
        dest.writeByte(this.set_fee ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.record, flags);
        dest.writeLong(this.record_id);
        dest.writeString(this.status);
        dest.writeByte(this.strange ? (byte) 1 : (byte) 0);
        dest.writeString(this.tid);
        dest.writeString(this.time);
        dest.writeString(this.time_status);
        dest.writeString(this.type);
        dest.writeLong(this.coupon_id);
        dest.writeString(this.coupon_fee);
        dest.writeByte(this.can_edit_fee ? (byte) 1 : (byte) 0);
        dest.writeString(this.doctor_name);
        dest.writeByte(this.show_cancel_reason ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_prescription ? (byte) 1 : (byte) 0);
        dest.writeByte(this.doctor_void ? (byte) 1 : (byte) 0);
        dest.writeString(this.invite_type);
        dest.writeByte(this.can_finish_and_follow_up ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forbid_cancel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_pay_time ? (byte) 1 : (byte) 0);
        dest.writeString(this.cancel_time);
        dest.writeLong(this.doctor_record_id);
        dest.writeString(this.jump_order_page);
        dest.writeString(this.no);
        dest.writeString(this.time_content);
        dest.writeString(this.time_title);
        dest.writeString(this.time_value);
        dest.writeString(this.work_time);
        dest.writeString(this.begin_time_content);
        // writeStringList and writeLongArray encode null distinctly from empty, so a null list or
        // array comes back as null rather than empty.
        dest.writeStringList(this.order_ids);
        dest.writeByte(this.limit_chat ? (byte) 1 : (byte) 0);
        dest.writeString(this.consultation_fee_txt);
        dest.writeLongArray(this.unpay_gene_order_ids);
        dest.writeString(this.doctor_level_type);
        dest.writeByte(this.hasPrescriptionInfo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.doctorRecordTimeout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.orderDrugOut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInServiceAppointment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.doctorOneself ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.incrementStatus, flags);
        dest.writeString(this.privateDoctorOrderId);
        dest.writeByte(this.privateDoctorOrder ? (byte) 1 : (byte) 0);
        dest.writeLong(this.companyId);
        // These local flags, the scan-share strings and mCacheCopyId survive being passed to
        // another component only because they are listed here.
        dest.writeByte(this.isFamilyShopIn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDoctorNoRecordScanShare ? (byte) 1 : (byte) 0);
        dest.writeString(this.doctorNoRecordScanShareInviteCode);
        dest.writeString(this.doctorNoRecordScanShareLocalTemplateId);
        dest.writeString(this.expected_consultation_time);
        dest.writeParcelable(this.currentRecordInfo, flags);
        dest.writeString(this.recordTag);
        dest.writeString(this.clinic_type);
        dest.writeLong(this.mCacheCopyId);
        dest.writeByte(this.show_doctor_team_questionnaire ? (byte) 1 : (byte) 0);
        dest.writeString(this.waring_text);
        dest.writeString(this.assistant_status);
        dest.writeInt(this.remain_minute);
        // Last in the layout. A new field added at the end must also be read at the end of the
        // constructor so both sides stay aligned.
        dest.writeString(this.doctor_level);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-arg constructor,
     * and creation through reflection, such as Jackson's default path, relies on one.
     */
    public AppointmentOrderDetail() {
    }

    protected AppointmentOrderDetail(Parcel in) {
        // Field initializers and the handler block have already run, so defaults such as "" or the
        // new DrugOrders are overwritten by whatever was written, including null. Any nonzero byte
        // decodes as true.
        this.hasPatientPrescription = in.readByte() != 0;
        this.address = in.readString();
        this.begin_time = in.readString();
        this.can_edit = in.readByte() != 0;
        this.cancel_reason = in.readString();
        this.cancel_status = in.readString();
        this.chat_num = in.readInt();
        this.clinic = in.readString();
        this.comm = in.readString();
        this.complete_time = in.readString();
        this.create_time = in.readString();
        this.diagnosis_record = in.readByte() != 0;
        this.has_gene_explain = in.readByte() != 0;
        this.diagnosis_time = in.readString();
        this.display_status = in.readString();
        this.display_type = in.readString();
        this.doctor = in.readParcelable(PItemDoctor.class.getClassLoader());
        this.doctor_id = in.readLong();
        this.end_time = in.readString();
        this.finish_status = in.readString();
        this.id = in.readLong();
        this.minute = in.readInt();
        this.need_pay = in.readString();
        this.drug_orders = in.readParcelable(DrugOrders.class.getClassLoader());
        this.patient = in.readParcelable(AppointmentPatient.class.getClassLoader());
        this.patient_fill_status = in.readString();
        this.patient_id = in.readLong();
        //noinspection WrongConstant
        this.pay_status = in.readString();
        this.pay_time = in.readString();
        this.point = in.readByte() != 0;
        this.progress = in.readString();
        this.reality_pay = in.readString();
        this.set_fee = in.readByte() != 0;
        this.record = in.readParcelable(AppointmentRecord.class.getClassLoader());
        this.record_id = in.readLong();
        this.status = in.readString();
        this.strange = in.readByte() != 0;
        this.tid = in.readString();
        this.time = in.readString();
        this.time_status = in.readString();
        this.type = in.readString();
        this.coupon_id = in.readLong();
        this.coupon_fee = in.readString();
        this.can_edit_fee = in.readByte() != 0;
        this.doctor_name = in.readString();
        this.show_cancel_reason = in.readByte() != 0;
        this.has_prescription = in.readByte() != 0;
        this.doctor_void = in.readByte() != 0;
        this.invite_type = in.readString();
        this.can_finish_and_follow_up = in.readByte() != 0;
        this.forbid_cancel = in.readByte() != 0;
        this.show_pay_time = in.readByte() != 0;
        this.cancel_time = in.readString();
        this.doctor_record_id = in.readLong();
        this.jump_order_page = in.readString();
        this.no = in.readString();
        this.time_content = in.readString();
        this.time_title = in.readString();
        this.time_value = in.readString();
        this.work_time = in.readString();
        this.begin_time_content = in.readString();
        // Yields null, not an empty list, when a null list was written.
        this.order_ids = in.createStringArrayList();
        this.limit_chat = in.readByte() != 0;
        this.consultation_fee_txt = in.readString();
        this.unpay_gene_order_ids = in.createLongArray();
        this.doctor_level_type = in.readString();
        this.hasPrescriptionInfo = in.readByte() != 0;
        this.doctorRecordTimeout = in.readByte() != 0;
        this.orderDrugOut = in.readByte() != 0;
        this.hasInServiceAppointment = in.readByte() != 0;
        this.doctorOneself = in.readByte() != 0;
        this.incrementStatus = in.readParcelable(IncrementStatus.class.getClassLoader());
        this.privateDoctorOrderId = in.readString();
        this.privateDoctorOrder = in.readByte() != 0;
        this.companyId = in.readLong();
        this.isFamilyShopIn = in.readByte() != 0;
        this.isDoctorNoRecordScanShare = in.readByte() != 0;
        this.doctorNoRecordScanShareInviteCode = in.readString();
        this.doctorNoRecordScanShareLocalTemplateId = in.readString();
        this.expected_consultation_time = in.readString();
        this.currentRecordInfo = in.readParcelable(CurrentRecordInfo.class.getClassLoader());
        this.recordTag = in.readString();
        this.clinic_type = in.readString();
        this.mCacheCopyId = in.readLong();
        this.show_doctor_team_questionnaire = in.readByte() != 0;
        this.waring_text = in.readString();
        this.assistant_status = in.readString();
        this.remain_minute = in.readInt();
        this.doctor_level = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling. createFromParcel delegates
     * to the protected constructor, and newArray returns an array of the requested size filled
     * with nulls.
     */
    public static final Parcelable.Creator<AppointmentOrderDetail> CREATOR = new Parcelable.Creator<AppointmentOrderDetail>() {
        @Override
        public AppointmentOrderDetail createFromParcel(Parcel source) {
            return new AppointmentOrderDetail(source);
        }

        @Override
        public AppointmentOrderDetail[] newArray(int size) {
            return new AppointmentOrderDetail[size];
        }
    };
}
