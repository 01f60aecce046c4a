/*
 * Runs the doctor-side steps for ending a consultation, writing its medical record or starting a
 * new prescription, and builds the status and name strings shown for it. Each action starts in
 * finishConsultCheck, which asks the server for a check code and passes it to handleFinishConsult.
 * An empty code runs the action at once; a known code first opens a dialog whose buttons either
 * carry on with the action, remind the patient, or open the scale tab. Finishing always goes
 * through requestFinishAppointment, which posts the finish request and then broadcasts a refresh.
 * The wrapped JConsulting in `data` feeds both the action flow and the display getters, and the
 * prescription path does nothing until setPrescriptionHandler has supplied a helper.
 */
package com.elrivia.sun.entity.handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.base.ui.dialog.AbstractAlertDialog;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JAppointment;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.GeneModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.addServices.helper.AddServicesHelper;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.im.helper.IMPrescriptionClickHelper;
import com.selnotor.medication.vm.MedicationViewModel;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ConsultingHandler {

    /**
     * Check codes the server returns from finishCheck. handleFinishConsult maps each code to a
     * dialog, and any other non-empty code finishes the appointment directly.
     */
    public static final String FINISH_APPOINTMENT_DIAGNOSIS = "DIAGNOSIS";
    public static final String FINISH_APPOINTMENT_ONESELF_SCALE = "ONESELF_SCALE";
    public static final String FINISH_APPOINTMENT_OTHERS_SCALE = "OTHERS_SCALE";
    public static final String FINISH_APPOINTMENT_DIAGNOSIS_ONESELF = "DIAGNOSIS_ONESELF";
    public static final String FINISH_APPOINTMENT_DIAGNOSIS_OTHERS = "DIAGNOSIS_OTHERS";

    /**
     * Action keys passed along the whole flow. Only ACTION_FINISH changes the boolean sent to the
     * server check and the dialog wording.
     */
    private final String ACTION_FINISH = "finish";
    private final String ACTION_MEDICAL_RECORD = "medicalRecord";
    private final String ACTION_FILL_MEDICAL_RECORD = "fillMedicalRecord";
    private final String ACTION_PRESCRIPTION = "prescription";
    /**
     * Service proxy, created once per handler, that is used for the finishCheck, remindScale and
     * finish_appointment requests.
     */
    private AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);
    /**
     * Stays null until setPrescriptionHandler is called, and while it is null toNewPrescription
     * does nothing.
     */
    private IMPrescriptionClickHelper mClickHelper = null;
    private MedicationViewModel mMedicationViewModel;
    /**
     * The consultation this handler reads from. The public click entry points return early when
     * getAppointment() is null, so the dialog builders below can read the appointment status
     * without checking.
     */
    private JConsulting data;

    public ConsultingHandler(JConsulting data) {
        this.data = data;
    }

    /**
     * Receives the server's check result. A null context means the screen's weak reference was
     * cleared before the response came, so nothing is shown.
     */
    private void handleFinishConsult(Context context, String action, String finishCheck, long appointmentId, boolean isFollowUp) {
        if (context == null) {
            return;
        }

        // An empty or null code means nothing blocks the action. Example: action "prescription"
        // with code "" goes straight to toNewPrescription, and action "finish" with "" posts the
        // finish request.
        if (TextUtils.isEmpty(finishCheck)) {
            if (ACTION_MEDICAL_RECORD.equals(action)) {
                toMedicalRecord(context, appointmentId, false);
                return;
            }

            if (ACTION_FILL_MEDICAL_RECORD.equals(action)) {
                toMedicalRecord(context, appointmentId, true);
                return;
            }

            if (ACTION_PRESCRIPTION.equals(action)) {
                toNewPrescription(context, appointmentId);
                return;
            }

            requestFinishAppointment(appointmentId, isFollowUp);
            return;
        }

        // The boolean passed to the scale dialogs is true for the two *_SCALE codes and false for
        // the DIAGNOSIS_* codes. It only changes the dialog wording. Any code outside the five
        // constants finishes the appointment, whatever the action is.
        switch (finishCheck) {
            case FINISH_APPOINTMENT_DIAGNOSIS:
                showFinishDiagnosisDialog(context, action, appointmentId, isFollowUp);
                break;
            case FINISH_APPOINTMENT_ONESELF_SCALE:
                showFinishSelfScale(context, action, appointmentId, true, isFollowUp);
                break;
            case FINISH_APPOINTMENT_OTHERS_SCALE:
                showFinishNoSelfScale(context, action, appointmentId, true, isFollowUp);
                break;
            case FINISH_APPOINTMENT_DIAGNOSIS_ONESELF:
                showFinishSelfScale(context, action, appointmentId, false, isFollowUp);
                break;
            case FINISH_APPOINTMENT_DIAGNOSIS_OTHERS:
                showFinishNoSelfScale(context, action, appointmentId, false, isFollowUp);
                break;
            default:
                requestFinishAppointment(appointmentId, isFollowUp);
                break;
        }
    }

    /**
     * Asks the server to remind the patient to fill in the scale. The loading shown here is hidden
     * in the response. The context is held weakly, so a response that arrives after the screen has
     * gone returns without touching the UI.
     */
    private void remindScale(Context context, String action, long appointmentId) {
        LoadingHelper.showSunLoading(context);
        final WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        appointmentModule.remindScale(appointmentId).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(final String data) {
                if (contextWeakReference.get() == null) {
                    return;
                }
                LoadingHelper.hideMaterLoading();
                if (ACTION_FINISH.equals(action)) {
                    // Only the finish action hands the returned string to
                    // ChattingActivity.makeIntent. The record and prescription actions just hide
                    // the loading.
                    ChattingActivity.makeIntent(contextWeakReference.get(), data);
                }
            }
        });
    }

    /**
     * The finish request is sent only when AddServicesHelper invokes the callback after its
     * service-state check. On success it hides the loading that callers showed and broadcasts
     * through the application context: CHATTING_END_TIME for a follow-up, REFRESH_IM otherwise.
     */
    private void requestFinishAppointment(long appointmentId, boolean isFollowUp) {
        AddServicesHelper.INSTANCE.imPageCheckServiceState(appointmentId, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                HashMap params = new HashMap();
                params.put("id", appointmentId);
                appointmentModule.finish_appointment(params).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String data) {
                        LoadingHelper.hideMaterLoading();
                        Intent intent = new Intent();
                        if (isFollowUp) {
                            intent.setAction("CHATTING_END_TIME");
                        } else {
                            intent.setAction("REFRESH_IM");
                        }
                        AppContext.instance.sendBroadcast(intent);
                    }
                });
                // Returning null satisfies the Function0<Unit> signature from Java.
                return null;
            }
        });
    }

    //尚未填写病历时，提示先写病历再结束
    private void showFinishDiagnosisDialog(Context context, String action, long appointmentId, boolean isFollowUp) {
        // The record and prescription actions skip the dialog in the same way as the empty-code
        // path, so this dialog only appears for the finish action.
        if (ACTION_MEDICAL_RECORD.equals(action)) {
            toMedicalRecord(context, appointmentId, false);
            return;
        }

        if (ACTION_FILL_MEDICAL_RECORD.equals(action)) {
            toMedicalRecord(context, appointmentId, true);
            return;
        }

        if (ACTION_PRESCRIPTION.equals(action)) {
            toNewPrescription(context, appointmentId);
            return;
        }

        DataReportHelper.dataReport(context, "Ba20");
        CommonDialog commonDialog = new CommonDialog(context, null);
        commonDialog.setContent("您尚未填写病历信息,请确保已为患者完成咨询再结束");
        commonDialog.setLeftBtnText(isFollowUp ? "结束随访" : "结束咨询");
        commonDialog.setRightBtnText("写病历");
        commonDialog.setCloseBtn(true);
        commonDialog.show();
        // The left button finishes anyway. The loading is shown after the request has been queued
        // and is hidden in requestFinishAppointment's response.
        commonDialog.setLeftBtnClickListener(() -> {
            requestFinishAppointment(appointmentId, isFollowUp);
            commonDialog.dismiss();
            LoadingHelper.showSunLoading(context);
            HashMap map = new HashMap();
            map.put("按钮名", "结束咨询");
            DataReportHelper.dataReport(context, "Ba21", map);
            return null;
        });
        // The right button opens the medical record in fill mode, so the record tab is selected.
        commonDialog.setRightBtnClickListener(() -> {
            commonDialog.dismiss();
            toMedicalRecord(context, appointmentId, true);
            HashMap map = new HashMap();
            map.put("按钮名", "写病历");
            DataReportHelper.dataReport(context, "Ba21", map);
            return null;
        });
    }

    //患者未完成量表时，提示提醒患者填写
    private void showFinishSelfScale(Context context, String action, long appointmentId, boolean isNoSelfScale, boolean isFollowUp) {
        // The button label and the two report event ids are chosen by action. Both record actions
        // share one set, and the default branch covers the finish action.
        String showDataId;
        String clickDataId;
        String showvalue;
        switch (action) {
            case ACTION_MEDICAL_RECORD:
            case ACTION_FILL_MEDICAL_RECORD:
                showvalue = "写病历";
                showDataId = "Ba26";
                clickDataId = "Ba27";
                break;
            case ACTION_PRESCRIPTION:
                showvalue = "续方";
                showDataId = "Ba30";
                clickDataId = "Ba31";
                break;
            default:
                showvalue = isFollowUp ? "结束随访" : "结束咨询";
                showDataId = "Ba22";
                clickDataId = "Ba23";
        }
        String title;
        // The shorter wording is used only when the appointment is VISITING, the server sent a
        // *_SCALE code and the action is finish. Every other case adds that scale results help
        // with writing the record.
        if ("VISITING".equals(data.getAppointment().getStatus()) && isNoSelfScale && ACTION_FINISH.equals(action)) {
            title = "患者未完成本服务推荐的量表,建议您先提醒患者填写";
        } else {
            title = "患者未完成本服务推荐的量表,量表结果可辅助您填写病历信息,建议您先提醒患者填写";
        }
        CommonDialog commonDialog = new CommonDialog(context, null);
        commonDialog.setContent(title);
        commonDialog.setLeftBtnText(showvalue);
        commonDialog.setRightBtnText("提醒填写");
        commonDialog.setCloseBtn(true);
        commonDialog.show();
        DataReportHelper.dataReport(context, showDataId);
        // The left button carries on with the original action despite the unfilled scale. The same
        // click event id is reported whichever branch runs, with the button name as its value.
        commonDialog.setLeftBtnClickListener(() -> {
            HashMap map = new HashMap();
            if (ACTION_MEDICAL_RECORD.equals(action) || ACTION_FILL_MEDICAL_RECORD.equals(action)) {
                // Fill mode is passed only for ACTION_FILL_MEDICAL_RECORD, so medicalRecord opens
                // the detail without choosing the record tab.
                toMedicalRecord(context, appointmentId, ACTION_FILL_MEDICAL_RECORD.equals(action));
                map.put("按钮名", "写病历");
            } else if (ACTION_PRESCRIPTION.equals(action)) {
                toNewPrescription(context, appointmentId);
                map.put("按钮名", "续方");
            } else {
                requestFinishAppointment(appointmentId, isFollowUp);
                LoadingHelper.showSunLoading(context);
                map.put("按钮名", "结束咨询");
            }
            DataReportHelper.dataReport(context, clickDataId, map);
            commonDialog.dismiss();
            return null;
        });
        // The right button dismisses the dialog first, then asks the server to remind the patient.
        // remindScale shows and hides its own loading.
        commonDialog.setRightBtnClickListener(() -> {
            commonDialog.dismiss();
            remindScale(context, action, appointmentId);
            HashMap map = new HashMap();
            map.put("按钮名", "提醒填写");
            DataReportHelper.dataReport(context, clickDataId, map);
            return null;
        });
    }

    //医生未完成量表时，提示先填写量表
    private void showFinishNoSelfScale(Context context, String action, long appointmentId, boolean isNoSelfScale, boolean isFollowUp) {
        // Mirrors showFinishSelfScale with its own event ids and wording, but here the scale is
        // the doctor's, so the right button opens the scale tab instead of reminding the patient.
        String showDataId;
        String clickDataId;
        String showvalue;
        switch (action) {
            case ACTION_MEDICAL_RECORD:
            case ACTION_FILL_MEDICAL_RECORD:
                showvalue = "写病历";
                showDataId = "Ba28";
                clickDataId = "Ba29";
                break;
            case ACTION_PRESCRIPTION:
                showvalue = "续方";
                showDataId = "Ba32";
                clickDataId = "Ba33";
                break;
            default:
                showvalue = isFollowUp ? "结束随访" : "结束咨询";
                showDataId = "Ba24";
                clickDataId = "Ba25";
        }

        String title;
        if ("VISITING".equals(data.getAppointment().getStatus()) && isNoSelfScale && ACTION_FINISH.equals(action)) {
            title = "您未完成本服务推荐的量表，建议您先完成量表填写";
        } else {
            title = "您未完成本服务推荐的量表，量表结果可以辅助您填病历信息，建议您先完成量表填写";
        }
        CommonDialog commonDialog = new CommonDialog(context, null);
        commonDialog.setContent(title);
        commonDialog.setLeftBtnText(showvalue);
        commonDialog.setRightBtnText("填量表");
        commonDialog.setCloseBtn(true);
        commonDialog.show();
        DataReportHelper.dataReport(context, showDataId);
        commonDialog.setLeftBtnClickListener(() -> {
            HashMap map = new HashMap();
            if (ACTION_MEDICAL_RECORD.equals(action) || ACTION_FILL_MEDICAL_RECORD.equals(action)) {
                toMedicalRecord(context, appointmentId, ACTION_FILL_MEDICAL_RECORD.equals(action));
                map.put("按钮名", "写病历");
            } else if (ACTION_PRESCRIPTION.equals(action)) {
                toNewPrescription(context, appointmentId);
                map.put("按钮名", "续方");
            } else {
                requestFinishAppointment(appointmentId, isFollowUp);
                LoadingHelper.showSunLoading(context);
                map.put("按钮名", "结束咨询");
            }
            DataReportHelper.dataReport(context, clickDataId, map);
            commonDialog.dismiss();
            return null;
        });
        // Opens the scale tab of the order detail and then dismisses the dialog. toScaleTab shows
        // the loading itself.
        commonDialog.setRightBtnClickListener(() -> {
            toScaleTab(context, appointmentId);
            commonDialog.dismiss();
            HashMap map = new HashMap();
            map.put("按钮名", "填量表");
            DataReportHelper.dataReport(context, clickDataId, map);
            return null;
        });
    }

    /**
     * Fetches the order detail, then starts the question-detail tab screen. If
     * questionDetailTabIntent returns null, nothing is started. When filMed is true the extra
     * questionSortType=RECORD is added.
     */
    private void toMedicalRecord(Context context, long appointmentId, boolean filMed) {
        final WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        AppointmentHandler.getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int code, String error) {
                super.onFailureCode(code, error);
                try {
                    LoadingHelper.hideMaterLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void handleResponse(final AppointmentOrderDetail data) {
                if (contextWeakReference.get() == null) {
                    return;
                }
                Intent intent = AppointmentHandler.questionDetailTabIntent(contextWeakReference.get(), false, data, true);
                if (intent != null) {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the weakly held context
                    // is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (filMed) {
                        intent.putExtra("questionSortType", "RECORD");
                    }
                    contextWeakReference.get().startActivity(intent);
                }
            }
        });
    }

    /**
     * Hands the prescription step to the helper set through setPrescriptionHandler. With no helper
     * set, the call does nothing.
     */
    private void toNewPrescription(Context context, long appointmentId) {
        if (mClickHelper != null) {
            mClickHelper.afterFinishCheck(context);
        }
    }

    /**
     * Shows the loading, fetches the order detail, and on success hides the loading and starts the
     * detail screen on its SCALE tab.
     */
    private void toScaleTab(Context context, long appointmentId) {
        final WeakReference<Context> weakReference = new WeakReference<>(context);
        LoadingHelper.showSunLoading(context);
        AppointmentHandler.getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail data) {
                if (weakReference.get() == null) {
                    return;
                }
                LoadingHelper.hideMaterLoading();
                weakReference.get().startActivity(AppointmentHandler.questionDetailTabIntentType(context, "SCALE", data, true));
            }
        });
    }

    /**
     * Finish action for the current appointment, not as a follow-up. It returns early when the
     * consultation has no appointment.
     */
    public void clickEnd(Context context) {
        if (data.getAppointment() == null) {
            return;
        }
        finishAppointment(context, data.getAppointment().getId());
    }

    /**
     * Delegates to the two-argument overload with the current appointment's id, after the same
     * null check.
     */
    public void clickEndExplain(Context context) {
        if (data.getAppointment() == null) {
            return;
        }
        clickEndExplain(context, data.getAppointment().getId());
    }

    /**
     * The only entry point that passes isFollowUp=true. That picks the follow-up button label and
     * the CHATTING_END_TIME broadcast.
     */
    public void clickFollowUpEnd(Context context) {
        if (data.getAppointment() == null) {
            return;
        }
        finishConsultCheck(context, ACTION_FINISH, data.getAppointment().getId(), true);
    }

    /**
     * "FILL_ADVICE" maps to fill mode. Any other value, including null, opens the record without
     * choosing the record tab.
     */
    public void doctorAdvice(Context context, String userAction) {
        if (data.getAppointment() == null) {
            return;
        }
        finishConsultCheck(context, "FILL_ADVICE".equals(userAction) ? ACTION_FILL_MEDICAL_RECORD : ACTION_MEDICAL_RECORD, data.getAppointment().getId(), false);
    }

    /**
     * Takes the id directly, so it does not read data's appointment.
     */
    public void finishAppointment(Context context, long appointmentId) {
        finishConsultCheck(context, ACTION_FINISH, appointmentId, false);
    }

    /**
     * The server is told whether the action is finish. The loading is shown here and hidden when
     * the response arrives, before dispatching to handleFinishConsult. The context is held weakly,
     * so a closed screen arrives there as null and nothing is shown.
     */
    public void finishConsultCheck(Context context, String action, long appointmentId, boolean isFollowUp) {
        final boolean isFinish = ACTION_FINISH.equals(action);
        LoadingHelper.showSunLoading(context);
        final WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        appointmentModule.finishCheck(appointmentId, isFinish)
                .enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String finishCheck) {
                        LoadingHelper.hideMaterLoading();
                        handleFinishConsult(contextWeakReference.get(), action, finishCheck, appointmentId, isFollowUp);
                    }
                });
    }

    /**
     * Returns an HTML font-tag string. Example: a limited chat that is visiting with chat number 5
     * gives the amber text "剩余5条". Otherwise the display status is shown, green when it equals
     * "FINISH" and coloured by AppointmentHandler.getStatusColor otherwise. With no appointment it
     * returns "".
     */
    public String getAppointmentStatus() {
        if (data.getAppointment() != null) {
            if (data.isLimit_chat() && data.getAppointment().isVisiting()) {
                return String.format("<font color='%s'>%s</font>", "#FAAB0C", "剩余" + data.getAppointment_chat_num() + "条");
            } else {
                //颜色
                String status = data.getAppointment().getDisplay_status();
                if ("FINISH".equals(status)) {
                    return String.format("<font color='%s'>%s</font>", "#07C160", status);
                }
                return String.format("<font color='%s'>%s</font>", AppointmentHandler.getStatusColor(data.getAppointment().getStatus(), ""), status);
            }
        }
        return "";
    }

    /**
     * Builds status plus "(type)". For FINISH the whole text is grey. Otherwise the status takes
     * data.handler's colour and the bracketed type stays grey. Example: status S and type T give a
     * coloured "S" followed by a grey "(T)".
     */
    public String getAppointmentStatusAndType() {
        if (data.getAppointment() != null) {
            String status = data.getAppointment().getDisplay_status();
            String type = "(" + data.getAppointment().getDisplay_type() + ")";
            if ("FINISH".equals(status)) {
                return String.format("<font color='%s'>%s</font>", "#898989", status + type);
            }
            return String.format("<font color='%s'>%s</font>", data.handler.getStatusColor(), status) +
                    String.format("<font color='%s'>%s</font>", "#898989", type);
        }
        return "";
    }

    /**
     * Returns the countdown in milliseconds, treating getRemaining() as seconds. Example: 90
     * becomes 90000. It applies only while VISITING, and only for PHONE, VIDEO or FACE, or for
     * IMAGE_TEXT chats that are not limited when the current user is a doctor. Every other case
     * returns 0.
     */
    public long getFinishTime() {
        if (data.getAppointment() != null) {
            JAppointment appointment = data.getAppointment();
            boolean isRequest = "PHONE".equals(appointment.getType()) ||
                    "VIDEO".equals(appointment.getType()) || "FACE".equals(appointment.getType()) ||
                    ("IMAGE_TEXT".equals(appointment.getType()) && !data.isLimit_chat() && UserSession.isDoctor());
            if (isRequest) {
                if ("VISITING".equals(appointment.getStatus())) {
                    return appointment.getRemaining() * 1000L;
                }
            }
        }
        return 0;
    }

    /**
     * A format template with a single placeholder, so the formatted countdown is shown with no
     * surrounding text.
     */
    public String getCountDownString() {
        return "%s";
    }

    /**
     * Shown only to doctors while the status is WAIT_DIAGNOSIS. It parses end_time as "yyyy-MM-dd
     * HH:mm:ss" and adds the AUTO_END_DAY days, which default to 3. MEDICINE orders show end_time
     * itself. A parse failure or null end_time is caught and returns "".
     */
    public String getRemindTime() {
        boolean shouldShow = UserSession.isDoctor()
                && data.getAppointment() != null
                && "WAIT_DIAGNOSIS".equals(data.getAppointment().getStatus());

        if (shouldShow) {
            try {
                int days = AppConfig2.getInt("AUTO_END_DAY", 3);
                final Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .parse(data.getAppointment().getEnd_time());
                // The 24L keeps the product in long. Example: 25 days is 2,160,000,000 ms, which
                // is more than the int maximum of 2,147,483,647.
                long complete_day = days * 24L * 60 * 60 * 1000;
                long target_day = date.getTime() + complete_day;
                SimpleDateFormat foAlternate = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                if ("MEDICINE".equals(data.getAppointment().getType())) {
                    return "订单将于" + foAlternate.format(date) + "自动结束，请尽快填写病历记录";
                }
                return "就诊已结束,订单将于" + foAlternate.format(target_day) + "自动结束，请尽快填病历";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Maps the raw status to a hex colour. Cancelled states are red only for a non-doctor whose
     * display status reads "退款中" and dark grey otherwise. Unlisted statuses get amber, and a
     * missing appointment gets light grey.
     */
    public String getStatusColor() {
        if (data.getAppointment() != null) {
            String status = data.getAppointment().getStatus();
            switch (status) {
                case "FINISH":
                    return "#07C160";
                case "UNPAY":
                    return "#EB3636";
                case "LOCK":
                case "CLOSED":
                    return "#333333";
                case "PATIENT_CANCEL":
                case "DOCTOR_CANCEL":
                case "ADMIN_CANCEL":
                    boolean isRefund = !UserSession.isDoctor() && data.getAppointment().getDisplay_status().equals("退款中");
                    if (isRefund) {
                        return "#EB3636";
                    }
                    return "#333333";
                default:
                    return "#FAAB0C";
            }
        }
        return "#acacac";
    }

    /**
     * For doctors, shows the patient's name, or the record's relation in Chinese when the name is
     * empty. For patients, shows the current record's name.
     */
    public String getTalkerRecordName() {
        if (UserSession.isDoctor()) {
            if (TextUtils.isEmpty(data.getPatient().getName())) {
                return "用户：患者的" + AppointmentRecordHandler.getRelationshipToChinese(data.getRecord().getRelation());
            }
            return "用户：" + data.getPatient().getName();
        }
        return "当前档案：" + data.getRecord().getRecord_name();
    }

    /**
     * Same as getTalkerRecordName, except that for a named patient the doctor also sees the
     * record's relation in brackets, and the patient-side prefix differs.
     */
    public String getTalkerRelationOrRecordName() {
        if (UserSession.isDoctor()) {
            if (TextUtils.isEmpty(data.getPatient().getName())) {
                return "用户：患者的" + AppointmentRecordHandler.getRelationshipToChinese(data.getRecord().getRelation());
            }
            return "交谈者：" + data.getPatient().getName() + "（用户的" + AppointmentRecordHandler.getRelationshipToChinese(data.getRecord().getRelation()) + ")";
        }
        return "当前病历：" + data.getRecord().getRecord_name();
    }

    /**
     * Stores the view model, then runs the server check with the prescription action. After the
     * check passes, toNewPrescription reaches the helper.
     */
    public void newPrescription(Context context, MedicationViewModel medicationViewModel) {
        if (data.getAppointment() == null) {
            return;
        }
        mMedicationViewModel = medicationViewModel;
        finishConsultCheck(context, ACTION_PRESCRIPTION, data.getAppointment().getId(), false);
    }

    /**
     * Must be called before newPrescription for the prescription step to do anything.
     */
    public void setPrescriptionHandler(IMPrescriptionClickHelper clickHelper) {
        this.mClickHelper = clickHelper;
    }

    public boolean showPatientBtn() {
        return data.getAppointment() != null;
    }

    /**
     * Fetches the order detail, hides the loading, and returns if the detail is null. Otherwise it
     * shows a dialog about finishing the gene interpretation. Its "完成解读" button posts
     * geneModule.finish with appointment_id, and the dialog is dismissed only after that request
     * succeeds.
     */
    public void clickEndExplain(Context context, long appointmentId) {
        LoadingHelper.showSunLoading(context);
        AppointmentHandler.getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail data) {
                LoadingHelper.hideMaterLoading();
                if (data == null) {
                    return;
                }
                CommonDialog commonDialog = new CommonDialog(context, null);
                commonDialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE);

                final GeneModule geneModule = ApiClient.of(GeneModule.class);
                final HashMap map = new HashMap();
                map.put("appointment_id", appointmentId);

                // The first button opens the result-detail web page for the detail's own id, so
                // the doctor can fill in the record.
                if (!data.isHas_gene_explain()) {
                    //还没有填写解读记录
                    commonDialog.setCloseBtn(true);
                    DialogHelper.showCommonBaseDialog(commonDialog, context, "",
                            "您还没有填写解读记录，请确保已为患者完成解读再结束。",
                            "填写记录",
                            "完成解读",
                            () -> {
                                commonDialog.dismiss();
                                CommonWebActivity.start(context, AppUrls.showGeneResultDetailUrl(null, data.getId(), 1), "", false, false);
                                return null;
                            },
                            () -> {
                                //结束解读
                                LoadingHelper.showSunLoading(context);
                                geneModule.finish(map).enqueue(new SimpleApiCallback<String>() {
                                    @Override
                                    protected void handleResponse(String data) {
                                        LoadingHelper.hideMaterLoading();
                                        commonDialog.dismiss();
                                    }
                                });
                                return null;
                            });
                } else {
                    DialogHelper.showCommonBaseDialog(commonDialog, context, "",
                            "请确保已为患者完成解读再结束。",
                            "继续沟通",
                            "完成解读",
                            null,
                            () -> {
                                //结束解读
                                LoadingHelper.showSunLoading(context);
                                geneModule.finish(map).enqueue(new SimpleApiCallback<String>() {
                                    @Override
                                    protected void handleResponse(String data) {
                                        LoadingHelper.hideMaterLoading();
                                        commonDialog.dismiss();
                                    }
                                });
                                return null;
                            });
                }
            }
        });
    }

    /** 开处方流程进行中时持有它的 IM 开处方入口 */
    public com.selnotor.im.helper.IMPrescriptionClickHelper prescriptionHandler;
}
