/*
 * A list item for a follow-up questionnaire screen. It reads patient, doctor, address, gender and
 * age from JSON, and the hosting code sets appointment, the mode flags and a view. Most methods
 * build display text, colors or visibility from the attached AppointmentOrderDetail and from the
 * logged-in doctor in UserSession, so appointment must be assigned before they run. The rest act
 * on the UI: updateAddress posts through QuestionModule and shows a toast on success,
 * gotoPatientInfo starts an activity, gotoDoctorQuestionnaire sends a broadcast, and
 * saveQuestionMenu asks questionnaire pages in the detail screen's pager to save.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.constans.JGender;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.doctor.PatientInfoActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.ui.pager.AnswerPagerAdapter;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Strings;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.util.Systems;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class QuestionFollowUpInfo extends BaseItem {
    /**
     * Set by the caller, not by JSON; getEndTime, getColorEndTime, getRapidMoney and isCanRemind
     * call it directly, while isShowSaveCommitBth and gotoDoctorQuestionnaire check it for null
     * first.
     */
    @JsonIgnore
    public AppointmentOrderDetail appointment;

    /**
     * Kept apart from appointment: updateAddress sends this value, but gotoDoctorQuestionnaire
     * sends appointment.getId().
     */
    @JsonIgnore
    public long appointmentId;

    /**
     * The first gate in isFeeVisible; while false, no fee text is shown.
     */
    @JsonIgnore
    public boolean isRapidFee = false;

    @JsonProperty("address")
    public String address;

    @JsonProperty("gender")
    @JGender
    public String gender;

    @JsonProperty("age")
    public int age;

    @JsonProperty("relation")
    public String relation;

    /**
     * When true, isShowPationInfo returns true and isCanRemind returns false.
     */
    @JsonIgnore
    public boolean isHistory = false;

    @JsonIgnore
    public boolean isHistoryInfo = false;

    /**
     * Filled only as a side effect of isShowDis.
     */
    @JsonIgnore
    public LinearLayout headSaveBtnQuestionLy;

    @JsonProperty("create_time")
    public String createTime;

    @JsonIgnore
    public List<String> tags;

    /**
     * Dialog mode hides the save button in isShowSaveCommitBth but lets isCanRemind pass whatever
     * the appointment status is.
     */
    @JsonIgnore
    public boolean isDialog = false;

    @JsonProperty("patient_record_id")
    public int patientRecordId;
    @JsonProperty("patient_record_name")
    public String patient_record_name;

    @JsonProperty("patient_name")
    public String patient_name;

    @JsonProperty("tips")
    public String tips;

    @JsonProperty("patient_id")
    public int patient_id;

    @JsonProperty("patient_bottom_content")
    public String patient_bottom_content;

    @JsonProperty("doctor_name")
    public String doctorName;

    @JsonProperty("doctor_level")
    public String doctor_level;

    @JsonIgnore
    public boolean onlyRead;

    public void setDoctor_level(String doctor_level) {
        this.doctor_level = doctor_level;
    }

    public String getDoctor_level() {
        return doctor_level;
    }

    /**
     * Uses color5 while the order is in progress and pay_text1 in every other state, matching the
     * cases in getEndTime.
     */
    public int getColorEndTime(Context context) {
        int color;
        if (appointment.isVisiting()) {//订单进行中
            color=context.getResources().getColor(R.color.color5);
        } else {
            color=context.getResources().getColor(R.color.pay_text1);
        }
        return color;
    }
    /**
     * Any exception on the way to the doctor's name, such as a missing appointment or doctor, is
     * logged and treated as false.
     */
    public boolean  isShowDoctorName(){
        boolean  info ;
        try{
            info = !Strings.isNullOrEmpty( appointment.getDoctor().getName());

        }catch (Exception e){
            KLog.d(e.getMessage());
            return false;
        }
           return info;
    }

    /**
     * History items show patient info unconditionally; other items show it only when the
     * appointment is a follow-up.
     */
    public boolean  isShowPationInfo(){
        if (isHistory){
           return true;
        }else {
            return  appointment.isFollow();
        }
    }


    public boolean  isShowAfterDoctorName(){
         return !Strings.isNullOrEmpty( doctorName);
    }

    /**
     * Returns a label and changes no state. Level CONSULT gives the consultant prefix and any
     * other level gives the doctor prefix. A null level makes equals throw, which the catch turns
     * into "".
     */
    public String setDoctorNameShow(){
        //level 为 CONSULT 时表示咨询师
        String name="";
        try{
            if (Strings.isNullOrEmpty( appointment.getDoctor().getName())){
                return "";
            }
            if (appointment.getDoctor().getLevel().equals("CONSULT")){
                name="咨询师："+appointment.getDoctor().getName();
            }else {
                name="医生："+appointment.getDoctor().getName();
            }
        }catch (Exception e){
            KLog.d(e.getMessage());
            return "";
        }
        return name;
    }
    /**
     * Uses doctorName and doctor_level from this item's own JSON, not from appointment. A missing
     * doctor_level gets the doctor label.
     */
    public String setAfterDoctorNameShow(){
        //doctor_level 为 CONSULT 时表示咨询师
        KLog.d("setDoctorNameShow---doctorName=="+doctorName);
        String name="";
        if (Strings.isNullOrEmpty( doctorName)){
            return "";
        }
        if ("CONSULT".equals(getDoctor_level())){
                name="随访咨询师："+doctorName;
            }else {
                name="随访医生："+doctorName;
            }
        return name;
    }

    /**
     * Returns a View visibility constant. It is VISIBLE only outside dialog mode, with an
     * appointment set, marked editable, and owned by the logged-in doctor; every other case gets
     * GONE.
     */
    public int isShowSaveCommitBth() {
        if (!isDialog && null != appointment && appointment.isCan_edit()
                && appointment.getDoctor_id() == UserSession.getDoctorProfile().getId()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * In progress yields a fixed text. Waiting for a reply with an end time yields an auto-end
     * time; every other state, or a parse failure, yields "".
     */
    public String getEndTime() {
        if (appointment.isVisiting()) {//订单进行中

            return "订单进行中";
        } else if (appointment.isWaitDiagnosis() && !TextUtils.isEmpty(appointment.getEnd_time())) {//等待医生回复
            try {
                // Falls back to 3 when AUTO_END_DAY is not configured. Medicine and follow-up
                // orders show end_time itself; other orders show end_time plus this many days. For
                // example, an end time at 10:00 with 3 days shows 10:00 three days later, to
                // minute precision.
                int days = AppConfig2.getInt("AUTO_END_DAY", 3);
                // The formats are built inside the call, so no SimpleDateFormat instance is shared
                // between calls.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date endTime = format.parse(appointment.getEnd_time());
                // The 24L makes the product long. With 3 days it is 259,200,000 ms; in int
                // arithmetic 25 days would give 2,160,000,000, which is past Integer.MAX_VALUE and
                // would wrap negative.
                Date finalTime = new Date(endTime.getTime() + days * 24L * 60 * 60 * 1000);
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                if (appointment.isMedicine() || appointment.isFollow()) {
                    return "订单将于" + format1.format(endTime) + "自动结束";
                } else {
                    return "订单将于" + format1.format(finalTime) + "自动结束";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        return "";
    }

    /**
     * Practitioners get the import-drugs label; all other doctors get the write-record label.
     */
    public String getEditRecordBtn() {
        String btnText = "写病历";
        if (!UserSession.getDoctorProfile().handler.isPractitioner()) {
            btnText = "写病历";
        } else {
            btnText = "导入药品";
        }
        return btnText;
    }

    /**
     * Requires the rapid-fee flag, non-empty fee text, the item being visible, and the appointment
     * belonging to the logged-in doctor.
     */
    public boolean isFeeVisible() {
        boolean otherDoctor = appointment.getDoctor_id() != UserSession.getDoctorProfile().getId();
        return isRapidFee && !TextUtils.isEmpty(getRapidMoney()) && !otherDoctor && isVisible();
    }


    /**
     * Returns "" unless a fee is set. Unpaid or paying orders are hidden from practitioners and
     * marked unpaid for others. WAIT_DRAWBACK and DRAWBACK get refund suffixes, and any other
     * status, null included, is shown as paid. For example, need_pay "50" with status DRAWBACK
     * gives "费用：￥50(已退款)".
     */
    public String getRapidMoney() {
        String pay = appointment.getNeed_pay();
        if (appointment.isSet_fee()) {
            String content = "费用：￥" + pay;
            if ("UNPAY".equals(appointment.getPay_status()) || "PAYING".equals(appointment.getPay_status())) {
                if (UserSession.getDoctorProfile().handler.isPractitioner()) {
                    return "";
                } else {
                    return content + "(未支付)";
                }
            } else if ("WAIT_DRAWBACK".equals(appointment.getPay_status())) {
                return content + "(退款中)";
            } else if ("DRAWBACK".equals(appointment.getPay_status())) {
                return content + "(已退款)";
            } else {
                return content + "(已支付)";
            }
        }
        return "";
    }

    public boolean isDoingAndWaiting() {
        return appointment.isVisiting() || appointment.isWaitDiagnosis();
    }

    /**
     * Each tag is followed by a full-width comma and the last one is deleted afterwards. For
     * example, tags a and b give "标签：a，b".
     */
    public String getTags() {
        if (null == tags || tags.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("标签：");
        for (String str : tags) {
            builder.append(str);
            builder.append("，");
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    /**
     * Wraps physiologicalInfo in exactly one pair of parentheses, or returns "" when it is empty.
     */
    public String getGenderAndAge() {
        if (TextUtils.isEmpty(physiologicalInfo())) {
            return "";
        } else {
            return "(" + physiologicalInfo() + ")";
        }
    }

    /**
     * Strips every parenthesis from the handler's text so that getGenderAndAge can add its own
     * single pair without doubling them.
     */
    public String physiologicalInfo() {
        return AppointmentRecordHandler.getRecordGenderAge(gender, age).replace("(", "").replace(")", "");
    }

    /**
     * Without a patient name only the relation is shown; with one, the relation goes in
     * parentheses after the name.
     */
    public String getUserRelation() {
        if (TextUtils.isEmpty(patient_name)) {
            return "用户：患者的" + relation;
        } else {
            return "用户：" + patient_name + "(患者的" + relation + ")";
        }
    }

    /**
     * Sends appointmentId and the new address. Only the success path is handled here: it hides the
     * keyboard and shows a toast using the given context.
     */
    public void updateAddress(Context context, String address) {
        QuestionModule module = ApiClient.of(QuestionModule.class);
        HashMap<String, Object> updateAddress = new HashMap<>();
        updateAddress.put("appointment_id", appointmentId);
        updateAddress.put("address", address);
        module.update_address(updateAddress)
                .enqueue(new SimpleApiCallback<Long>() {
                    @Override
                    protected void handleResponse(Long response) {
                        Systems.hideKeyboard(context);
                        ToastUtils.makeText(context, "保存地址成功", 0).show();
                    }
                });
    }

    public void gotoPatientInfo(Context context) {
        context.startActivity(PatientInfoActivity.makeIntent(context, appointment));
    }

    /**
     * The broadcast carries the context's hashCode and, only when appointment is set, its id.
     * Receivers registered for this action decide what happens next.
     */
    public void gotoDoctorQuestionnaire(Context context) {
        Intent intent = new Intent();
        intent.setAction("gotoDoctorQuestionnaire");
        intent.putExtra("hashCode", context.hashCode());
        if(null!=appointment){
            intent.putExtra("appointmentId", appointment.getId());
        }
        context.sendBroadcast(intent);
    }

    /**
     * Stores the layout as a side effect and returns true.
     */
    public boolean isShowDis(LinearLayout headSaveBtnQuestionLy) {
        this.headSaveBtnQuestionLy = headSaveBtnQuestionLy;
        return true;
    }

    /**
     * The context must be an AppointmentDetailActivity; any other context throws
     * ClassCastException, which is caught and printed. Only pagers with 3 or 4 pages are scanned,
     * and every PatientReadQuestionnaireFragment page gets puMenuSave.
     */
    public void saveQuestionMenu(Context context) {
        try {
            AnswerPagerAdapter adapter = ((AppointmentDetailActivity) context).getAdapter();
            if (null != adapter && (adapter.getCount() == 3 || adapter.getCount() == 4)) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i) instanceof PatientReadQuestionnaireFragment) {
                        ((PatientReadQuestionnaireFragment) adapter.getItem(i)).puMenuSave();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True only for the logged-in doctor's own, non-history appointment that is waiting for the
     * visit, in progress or waiting for a reply, or when in dialog mode.
     */
    public boolean isCanRemind() {
        Log.d("test", "history=" + isHistory);
        return appointment.getDoctor_id() == UserSession.getDoctorProfile().getId()
                && !isHistory
                && (appointment.isWaitVisit() || appointment.isVisiting() || appointment.isWaitDiagnosis() || isDialog);
    }

}
