/*
 * Turns one VisitingTimeDetail into display values for a visiting-time screen by combining its
 * time_status string with whether UserSession reports the current user as a doctor. The status
 * values CANCEL, WAIT_SET, NEED_HELP, WAIT_SELECT and COMPLETE become View visibility constants,
 * button flags, status text and a progress stage from -1 to 2. TimeStates and TimeStatesProgress
 * work out that stage the same way, so a change to one mapping has to be made in both. Every
 * method reads data again on each call, so results follow the wrapped object's current state.
 */
package com.elrivia.sun.entity.handler;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.VisitingTimeDetail;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.util.StringUtil;

public class VisitingTimeDetailHandler {
    private VisitingTimeDetail data;

    public VisitingTimeDetailHandler(VisitingTimeDetail data) {
        this.data = data;
    }

    public String getInfo(){
        return data.getRecord_name() + AppointmentRecordHandler.getRecordGenderAge(data.getRecord_gender(), data.getRecord_age());
    }

    /**
     * 获取是否展示时间
     * @param type 1完成||2沟通中
     * @return int
     */
    public int showTimeStatus(int type) {
        // Type 1 is visible for COMPLETE, or for NEED_HELP when the user is not a doctor. Type 2
        // is visible only for a doctor in NEED_HELP. Any other type, or any other status, gives
        // GONE.
        if (type == 1
                && (TextUtils.equals("COMPLETE", data.getTime_status()) || !UserSession.isDoctor() && TextUtils.equals("NEED_HELP", data.getTime_status()))) {
            return View.VISIBLE;
        } else if (type == 2 && TextUtils.equals("NEED_HELP", data.getTime_status()) && UserSession.isDoctor()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * 是否可以更改时间
     * @return boolean
     */
    public boolean canAddTime(){
        // Only the two waiting states allow adding times. NEED_HELP, CANCEL and COMPLETE do not.
        return "WAIT_SET".equals(data.getTime_status()) || "WAIT_SELECT".equals(data.getTime_status());
    }

    public boolean hasDoctorAddAppointmentTimes(){
        return data.getAppointment_times() != null && !data.getAppointment_times().isEmpty();
    }

    /**
     * 时间状态
     * @param state 进度阶段（0、1、2）
     * @return 当前状态是否已到达该阶段，取消状态为 -1
     */
    public boolean TimeStates(int state){
        // A string switch throws NullPointerException when time_status is null.
        String time_status = data.getTime_status();
        int status = -1;
        switch (time_status) {
            case "CANCEL":
                status = 0;
                break;
            case "WAIT_SET":
                status = 1;
                break;
            case "NEED_HELP":
                status = 2;
                break;
            case "WAIT_SELECT":
                status = 3;
                break;
            case "COMPLETE":
                status = 4;
                break;
        }
        // The second step folds the five codes into stages: CANCEL -1, WAIT_SET 0, NEED_HELP and
        // WAIT_SELECT 1, COMPLETE 2. An unknown status stays at -1 after the switch, falls to the
        // else branch and counts as stage 0. Example: WAIT_SELECT with state 2 gives 1 >= 2, which
        // is false.
        if (status == 0) {
            status = -1;
        } else if (status == 1) {
            status = 0;
        } else if (status == 2 || status == 3) {
            status = 1;
        } else if (status == 4) {
            status = 2;
        } else {
            status = 0;
        }
        return status >= state;
    }

    /**
     * 进度点状态
     * @param progress 进度阶段（0、1、2）
     * @return 当前状态处于该阶段时 VISIBLE，否则 INVISIBLE
     */
    public int TimeStatesProgress(int progress) {
        String time_status = data.getTime_status();
        int status = -1;
        switch (time_status) {
            case "CANCEL":
                status = 0;
                break;
            case "WAIT_SET":
                status = 1;
                break;
            case "NEED_HELP":
                status = 2;
                break;
            case "WAIT_SELECT":
                status = 3;
                break;
            case "COMPLETE":
                status = 4;
                break;
        }
        if (status == 0) {
            status = -1;
        } else if (status == 1) {
            status = 0;
        } else if (status == 2 || status == 3) {
            status = 1;
        } else if (status == 4) {
            status = 2;
        } else {
            status = 0;
        }
        // Unlike TimeStates, this needs an exact stage match. For example, COMPLETE (stage 2) is
        // VISIBLE only for progress 2. INVISIBLE keeps the space in the layout where GONE would
        // collapse it.
        return status == progress ? View.VISIBLE : View.INVISIBLE;

    }

    public String getTextOrTime(){
        String time_status = data.getTime_status();
        // Only COMPLETE returns the stored time. NEED_HELP returns a notice that depends on the
        // user's role, and every other status returns an empty string.
        switch (time_status) {
            case "COMPLETE":
                return data.getTime();
            case "NEED_HELP":
                if(UserSession.isDoctor()){
                    return "客服介入确认时间，请留意消息通知或保持电话畅通";
                }else{
                    return "待电话客服与您确认";
                }
            default:
                return "";
        }
    }


    public boolean waitingSetPatient(){
        return !UserSession.isDoctor() && "WAIT_SET".equals(data.getTime_status());
    }

    public boolean btnPatient(){
        return !UserSession.isDoctor() && "WAIT_SELECT".equals(data.getTime_status());
    }

    public boolean btnDoctor(){
        // A doctor may add times only while the status allows it and fewer than three times are
        // stored. A null list counts as zero.
        return UserSession.isDoctor() && canAddTime() && (data.getAppointment_times() == null || data.getAppointment_times().size() < 3);
    }

    public boolean btnDoctorShowExpectedConsultationConfirm(){
        // This is the confirm variant of the next method. It also needs canAddTime, while the next
        // one needs only a non-empty expected time.
        return UserSession.isDoctor() && canAddTime() && StringUtil.isNoEmpty(data.getExpected_consultation_time());
    }

    public boolean btnDoctorShowExpectedConsultationHad(){
        return UserSession.isDoctor() && StringUtil.isNoEmpty(data.getExpected_consultation_time());
    }

    public int needHelp(){
        // Non-doctors always get INVISIBLE. Doctors get VISIBLE only in NEED_HELP.
        if(!UserSession.isDoctor()) return View.INVISIBLE;
        if("NEED_HELP".equals(data.getTime_status())) return View.VISIBLE;
        return View.INVISIBLE;
    }

    public String getAppointmentTypeAndTime( ){
        return data.getDisplay_type()+"【"+data.getTake_time()+"分钟】";
    }

    public String getUserRelation(){
        // When the patient name is empty, only the relationship is shown. Otherwise the name comes
        // first and the relationship follows in parentheses.
        if (TextUtils.isEmpty(data.getPatient_name())) {
            return "用户：患者的" + AppointmentRecordHandler.getRelationshipToChinese(data.getRelation());
        } else {
            return "用户：" + data.getPatient_name() + "(患者的" + AppointmentRecordHandler.getRelationshipToChinese(data.getRelation()) + ")";
        }
    }
}
