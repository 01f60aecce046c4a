/*
 * Models a follow-up appointment's patient header for data binding. The JSON fields describe the
 * patient and record. The ignored fields (appointment, appointmentId and the flags) are filled by
 * the caller and steer the view logic. Most getters combine the appointment with the signed-in
 * doctor from UserSession to pick labels, colours and visibility, so appointment must be set
 * before they run. Other methods act instead: they tell questionnaire pages to save, open patient
 * info, broadcast a questionnaire request or post a new address.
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
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.PatientInfoActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdContinueHelper;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FollowUpInfo extends BaseItem {
    /**
     * These flags are never read from JSON; the caller sets them, and isFeeVisible,
     * isShowPationInfo and isCanRemind read them.
     */
    @JsonIgnore
    public boolean isRapidFee = false;
    @JsonIgnore
    public boolean isHistory = false;
    @JsonIgnore
    public boolean isHistoryInfo = false;

    @JsonIgnore
    public boolean isDialog = false;

    @JsonProperty("address")
    public String address;

    @JsonProperty("age")
    public int age;

    @JsonProperty("relation")
    public String relation;

    @JsonProperty("gender")
    @JGender
    public String gender;

    @JsonProperty("patient_name")
    public String patient_name;

    @JsonIgnore
    public LinearLayout headSaveBtnQuestionLy;

    /**
     * Primary colour while the appointment is in progress, matching the in-progress text of
     * getEndTime, otherwise orange.
     */
    public int getColorEndTime(Context context) {
        if (appointment.isVisiting()) {
            return context.getResources().getColor(R.color.colorNewPrimary);
        }

        return context.getResources().getColor(R.color.orange);
    }

    @JsonProperty("tips")
    public String tips;

    @JsonProperty("patient_bottom_content")
    public String patient_bottom_content;

    /**
     * Sent by updateAddress as appointment_id; it is separate from appointment, so both need
     * setting.
     */
    @JsonIgnore
    public long appointmentId;

    @JsonIgnore
    public boolean onlyRead;

    /**
     * Most getters dereference this without a null check; only isShowSaveCommitBth and
     * gotoDoctorQuestionnaire test it, and the two doctor-name methods catch the exception.
     */
    @JsonIgnore
    public AppointmentOrderDetail appointment;

    @JsonProperty("patient_id")
    public int patient_id;

    @JsonProperty("doctor_level")
    public String doctor_level;

    @JsonProperty("patient_record_name")
    public String patient_record_name;
    @JsonProperty("patient_record_id")
    public int patientRecordId;

    @JsonProperty("create_time")
    public String createTime;

    @JsonProperty("doctor_name")
    public String doctorName;


    @JsonIgnore
    public List<String> tags;

    public String getDoctor_level() {
        return doctor_level;
    }

    /**
     * Only two states give text: in progress gives a fixed label, and waiting for diagnosis with
     * an end time gives an auto-end moment; all else, including a parse failure, gives an empty
     * string.
     */
    public String getEndTime() {

        if (appointment.isVisiting()) {
            return "订单进行中";
        }

        if (appointment.isWaitDiagnosis() && !TextUtils.isEmpty(appointment.getEnd_time())) {
            try {
                int autoEndDay = AppConfig2.getInt("AUTO_END_DAY", 3);
                Date appointmentEnd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(appointment.getEnd_time());
                // 24L forces long arithmetic so the millisecond count cannot overflow int; the
                // default 3 days add 3 × 86,400,000 = 259,200,000 ms.
                Date date = new Date(appointmentEnd.getTime() + autoEndDay * 24L * 60 * 60 * 1000);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                // Medicine and follow-up orders end at the stored end time itself, without the
                // configured extra days.
                if (appointment.isMedicine() || appointment.isFollow()) {
                    return "订单将于" + sdf.format(appointmentEnd) + "自动结束";
                }

                return "订单将于" + sdf.format(date) + "自动结束";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * Empty unless a fee is set; a practitioner also sees nothing while payment is UNPAY or
     * PAYING.
     */
    public String getRapidMoney() {
        String need_pay = appointment.getNeed_pay();
        if (appointment.isSet_fee()) {
            if (("UNPAY".equals(appointment.getPay_status()) || "PAYING".equals(appointment.getPay_status()))
                    && UserSession.getDoctorProfile().handler.isPractitioner()) {
                return "";
            }
            // UNPAY or PAYING give the unpaid suffix, WAIT_DRAWBACK refund in progress, DRAWBACK
            // refunded, any other status paid; need_pay 50 with DRAWBACK gives the fee label, ￥50
            // and the refunded suffix.
            return "费用：" + "￥" + need_pay + (!"UNPAY".equals(appointment.getPay_status()) &&
                    !"PAYING".equals(appointment.getPay_status()) ? ((!"WAIT_DRAWBACK".equals(appointment.getPay_status())) ? (("DRAWBACK".equals(appointment.getPay_status())) ? "(已退款)" : "(已支付)") : "(退款中)") : "(未支付)");
        }
        return "";
    }


    /**
     * Needs an AppointmentDetailActivity context; any other context throws ClassCastException,
     * which the catch logs. Saving runs only when the pager holds 3 or 4 pages, on each
     * PatientReadQuestionnaireFragment among them.
     */
    public void saveQuestionMenu(Context context) {
        AnswerPagerAdapter appointmentDetailActivity = null;
        try {
            appointmentDetailActivity = ((AppointmentDetailActivity) context).getAdapter();
            if (appointmentDetailActivity != null && (appointmentDetailActivity.getCount() == 3 || appointmentDetailActivity.getCount() == 4)) {
                for (int index = 0; index < appointmentDetailActivity.getCount(); index++) {
                    if (appointmentDetailActivity.getItem(index) instanceof PatientReadQuestionnaireFragment) {
                        ((PatientReadQuestionnaireFragment) appointmentDetailActivity.getItem(index)).puMenuSave();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getGenderAndAge() {
        if (TextUtils.isEmpty(physiologicalInfo())) {
            return "";
        }

        return "(" + physiologicalInfo() + ")";
    }

    /**
     * Strips the parentheses the record helper adds, so getGenderAndAge can wrap the bare text
     * exactly once.
     */
    public String physiologicalInfo() {
        String recordGenderAge = AppointmentRecordHandler.getRecordGenderAge(gender, age);
        return recordGenderAge.replace("(", "").replace(")", "");
    }

    /**
     * Joins tags after a label with full-width commas, then deletes the trailing comma: tags a and
     * b give the label then a，b.
     */
    public String getTags() {
        if (tags == null || tags.isEmpty()) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("标签：");
        for (String tag : tags) {
            stringBuilder.append(tag).append("，");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);

        return stringBuilder.toString();
    }

    public String getUserRelation() {
        if (TextUtils.isEmpty(patient_name)) {
            return "用户：患者的" + relation;
        }
        return "用户：" + patient_name + "(患者的" + relation + ")";
    }

    public String getEditRecordBtn() {
        if (!UserSession.getDoctorProfile().handler.isPractitioner()) {
            return "写病历";
        }
        return "导入药品";
    }

    /**
     * Needs the rapid-fee flag, non-empty getRapidMoney text, an appointment owned by the
     * signed-in doctor and the inherited isVisible().
     */
    public boolean isFeeVisible() {
        boolean isPatient = appointment.getDoctor_id() != UserSession.getDoctorProfile().getId();
        return isRapidFee && !TextUtils.isEmpty(getRapidMoney()) && !isPatient && isVisible();
    }


    public void gotoPatientInfo(Context context) {
        context.startActivity(PatientInfoActivity.makeIntent(context, appointment));
    }

    /**
     * Both paths broadcast the gotoDoctorQuestionnaire action with this context's hashCode so a
     * receiver can tell which screen asked; with an appointment, RdContinueHelper first fetches
     * the drug-import flag and its callback sends the broadcast with it.
     */
    public void gotoDoctorQuestionnaire(final Context context) {
        if (appointment == null) {
            Intent intent = new Intent();
            intent.setAction("gotoDoctorQuestionnaire");
            intent.putExtra("hashCode", context.hashCode());
            if (appointment != null) {
                intent.putExtra("appointmentId", appointment.getId());
            }
            context.sendBroadcast(intent);
            return;
        }

        new RdContinueHelper().getPatientImportDrugToFillPage(appointment.getId(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean importDrugOrder) {
                Intent intent = new Intent();
                intent.setAction("gotoDoctorQuestionnaire");
                intent.putExtra("hashCode", context.hashCode());
                intent.putExtra("importDrugOrder", importDrugOrder);
                if (appointment != null) {
                    intent.putExtra("appointmentId", appointment.getId());
                }
                context.sendBroadcast(intent);
                return null;
            }
        });
    }

    public boolean isShowPationInfo() {
        if (isHistory) {
            return true;
        }
        if (appointment.isFollow()) {
            return true;
        }
        return false;
    }

    /**
     * Any exception, such as a null appointment or doctor, is logged and counts as no name.
     */
    public boolean isShowDoctorName() {
        try {
            return !Strings.isNullOrEmpty(appointment.getDoctor().getName());
        } catch (Exception e) {
            KLog.d(e.getMessage());
            return false;
        }
    }

    /**
     * Builds a label: doctors whose level is CONSULT get the consultant prefix, others the doctor
     * prefix; a null level throws and the catch returns empty.
     */
    public String setDoctorNameShow() {
        try {
            if (Strings.isNullOrEmpty(appointment.getDoctor().getName())) {
                return "";
            }
            return appointment.getDoctor().getLevel().equals("CONSULT") ? "咨询师姓名：" + appointment.getDoctor().getName() : "医生：" + appointment.getDoctor().getName();
        } catch (Exception e) {
            KLog.d(e.getMessage());
            return "";
        }
    }


    //是否展示出查(后)医生姓名
    public boolean isShowAfterDoctorName() {
        return !Strings.isNullOrEmpty(doctorName);
    }

    public String setAfterDoctorNameShow() {
        KLog.d("setDoctorNameShow---doctorName==" + doctorName);

        if (Strings.isNullOrEmpty(doctorName)) {
            return "";
        }

        // A missing doctor level gets the doctor label.
        return "CONSULT".equals(getDoctor_level()) ? "随访咨询师：" + doctorName : "随访医生：" + doctorName;
    }

    public boolean isDoingAndWaiting() {
        return appointment.isVisiting() || appointment.isWaitDiagnosis();
    }

    /**
     * Stores the passed layout in headSaveBtnQuestionLy and always returns true, so a binding
     * calling it for visibility also hands over the layout.
     */
    public boolean isShowDis(LinearLayout headSaveBtnQuestionLy) {
        this.headSaveBtnQuestionLy = headSaveBtnQuestionLy;
        return true;
    }

    /**
     * True only for the appointment's own doctor on a non-history item that waits for a visit, is
     * in progress or waits for diagnosis, or when isDialog is set.
     */
    public boolean isCanRemind() {
        Log.d("test", "history=" + isHistory);
        return appointment.getDoctor_id() == UserSession.getDoctorProfile().getId() && !isHistory && (appointment.isWaitVisit() || appointment.isVisiting() || appointment.isWaitDiagnosis() || isDialog);
    }

    /**
     * Returns a View visibility constant: VISIBLE when the appointment exists, allows editing and
     * belongs to the signed-in doctor, else GONE.
     */
    public int isShowSaveCommitBth() {
        if (appointment != null && appointment.isCan_edit() && appointment.getDoctor_id() == UserSession.getDoctorProfile().getId()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Posts appointmentId with the new address; only a successful response hides the keyboard and
     * shows a saved toast, failures are left to SimpleApiCallback.
     */
    public void updateAddress(final Context context, String address) {
        QuestionModule questionModule = ApiClient.of(QuestionModule.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("appointment_id", appointmentId);
        param.put("address", address);
        questionModule.update_address(param).enqueue(new SimpleApiCallback<Long>() {

            @Override
            protected void handleResponse(Long response) {

                Systems.hideKeyboard(context);

                ToastUtils.makeText(context, "保存地址成功", 0).show();

            }

        });
    }
}
