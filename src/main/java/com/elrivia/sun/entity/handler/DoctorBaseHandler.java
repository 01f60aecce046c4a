/*
 * Wraps a DoctorBase for display. It masks phone and ID numbers and joins department with title.
 * It decides the visibility of the hospital, title and consult views from the auth method
 * AuthUtils reports, and maps level and review status to drawable ids. The two masking helpers are
 * static and need no instance.
 */
package com.elrivia.sun.entity.handler;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.util.AuthUtils;

public class DoctorBaseHandler {

    private DoctorBase data;
    public DoctorBaseHandler(DoctorBase data) {
        this.data = data;
    }

    /**
     * Keeps the first character and everything from index 17 (for lengths over 15) or index 14,
     * with asterisks between. Example: an 18-character number keeps its first and last characters
     * around sixteen asterisks; a 15-character one keeps them around thirteen.
     */
    public static String setHideIdcardNum(String idCardNum){
        if (TextUtils.isEmpty(idCardNum)) {
            return "";
        }
        if (idCardNum.length() > 15) {
            return idCardNum.substring(0, 1) + "****************" + idCardNum.substring(17);
        } else {
            return idCardNum.substring(0, 1) + "*************" + idCardNum.substring(14);
        }
    }

    /**
     * Keeps the first three characters and everything from index 7, with four asterisks replacing
     * indices 3 to 6. An 11-digit number keeps its first three and last four digits; a value of 7
     * characters or fewer ends with the asterisks.
     */
    public static String setHidePhoneNum(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return "";
        }
        if (phoneNum.length() > 7) {
            return phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
        } else {
            return phoneNum.substring(0, 3) + "****";
        }
    }

    public String semiHidePhoneNum() {
        return setHidePhoneNum(data.getPhone());
    }

    //咨询标识显示状态
    public int consultTagVisible(){
        // The view is shown only when a certificate is present and the auth method is "newAuth_4".
        if (TextUtils.isEmpty(data.getCertificate())) return View.GONE;
        String authMethod = AuthUtils.INSTANCE.getAuthMethod();
        return "newAuth_4".equals(authMethod) ? View.VISIBLE: View.GONE;
    }
    //医院信息
    public String getHospitalInfo() {
        StringBuilder hospitalInfo = new StringBuilder();
        if (!TextUtils.isEmpty(data.getHospital_name())) {
            hospitalInfo.append(data.getHospital_name());
        }
        return hospitalInfo.toString();
    }

    /**
     * Accepts the same three auth methods as titleVisible, but hides the view with GONE instead of
     * INVISIBLE.
     */
    public int hospitalInfoVisible(){
        // 都没有值,隐藏控件
        if (TextUtils.isEmpty(getHospitalInfo())) return View.GONE;
        String authMethod = AuthUtils.INSTANCE.getAuthMethod();
        // 存在科室/医院信息,但是未认证或认证失败的情况,隐藏控件
        return ("oldAuthed".equals(authMethod) || "doctor_authed".equals(authMethod) || "newAuth_4".equals(authMethod))? View.VISIBLE: View.GONE;
    }

    /**
     * Example: department "A" with title "B" gives "A/B". With no department the result starts
     * with the slash, giving "/B".
     */
    public String getProfessionalTitle() {
        String professionalTitle = "";
        if (!TextUtils.isEmpty(data.getDepartment_name())) {
            professionalTitle = data.getDepartment_name();
        }
        if (!TextUtils.isEmpty(data.getDisplay_title())) {
            professionalTitle = professionalTitle + "/" + data.getDisplay_title();
        }
        return professionalTitle;
    }

    /**
     * INVISIBLE keeps the title's space in the layout, unlike the GONE used by the other
     * visibility methods.
     */
    public int titleVisible(){
        // 都没有值,隐藏控件
        if (TextUtils.isEmpty(data.getDisplay_title())) return View.INVISIBLE;
        String authMethod = AuthUtils.INSTANCE.getAuthMethod();
        // 存在职称信息,但是未认证或认证失败的情况,隐藏控件
        return ("oldAuthed".equals(authMethod) || "doctor_authed".equals(authMethod) || "newAuth_4".equals(authMethod))? View.VISIBLE: View.INVISIBLE;
    }

    public boolean isMale() {
        return "MALE".equals(data.getGender());
    }

    /**
     * With textColor true, a pending review takes precedence and gives the default drawable.
     * Otherwise PRACTITIONER and CONSULT each get their own id, and an empty or other level falls
     * back to that same default.
     */
    public int getLevelBackgroundColor(boolean textColor) {
        if (textColor && "pending".equals(data.getReview_status())) {
            return 2131233091;
        } else if (!TextUtils.isEmpty(data.getLevel())) {
            if (isPractitioner()) {
                return 2131233337;
            } else if ("CONSULT".equals(data.getLevel())) {
                return 2131233332;
            }
        }
        return 2131233091;
    }

    public boolean isPractitioner() {
        return "PRACTITIONER".equals(data.getLevel());
    }

    public boolean isConsult() {
        return "CONSULT".equals(data.getLevel());
    }

    /**
     * Maps the codes "1" to "9" to English title keys; any other code leaves the result as "".
     */
    public String getTitleToEnglish(String titleValue) {
        String showTitle = "";
        switch (titleValue) {
            case "1":
                showTitle = "CHIEF_PHYSICIAN";
                break;
            case "2":
                showTitle = "ASSOCIATE_CHIEF_PHYSICIAN";
                break;
            case "3":
                showTitle = "PHYSICIAN_IN_CHARGE";
                break;
            case "4":
                showTitle = "PSYCHOLOGICAL_CONSULTING_GRADE_2";
                break;
            case "5":
                showTitle = "PSYCHOLOGICAL_CONSULTING_GRADE_3";
                break;
            case "6":
                showTitle = "PHYSICIAN";
                break;
            case "7":
                showTitle = "THERAPIST";
                break;
            case "8":
                showTitle = "PROFESSOR";
                break;
            case "9":
                showTitle = "ASSOCIATE_PROFESSOR";
                break;
        }
        return showTitle;
    }
}
