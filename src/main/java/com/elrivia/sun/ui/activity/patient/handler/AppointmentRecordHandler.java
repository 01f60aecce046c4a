/*
 * Turns one appointment record (the patient profile held in data) into display strings for data
 * binding: the name, bracketed gender and age suffixes, relationship wording and edit labels. It
 * also picks colours and drawables from two things, whether the current user is a doctor and
 * whether the record is verified. The static helpers convert relation codes to Chinese labels and
 * back, and build the gender/age suffix that PatientInfoHandler reuses. The instance click helpers
 * clear the selection flag on every adapter item before marking this record, then either broadcast
 * the choice or refresh the adapter. Other helpers open the record creation and detail screens.
 */
package com.elrivia.sun.ui.activity.patient.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.constans.PrimaryBusinessType;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper;
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.util.AppUrls;

import io.ganguo.library.ActivityStack;
import io.ganguo.library.AppConfig2;

import java.util.List;
import java.util.Stack;

public class AppointmentRecordHandler {
    /**
     * The record that every instance method reads; it is set once in the constructor and
     * afterwards only its selection flag is changed.
     */
    private AppointmentRecord data;

    public static final int SIZE = 99999;

    public AppointmentRecordHandler(AppointmentRecord data) {
        this.data = data;
    }

    /**
     * A negative age means unknown. With gender label G and age 30 the result is (G/30岁); an empty
     * label with 30 gives (30岁); G with -1 gives (G); an empty label with -1 gives an empty
     * string.
     */
    public static String getRecordGenderAge(String genderCode, int num) {
        String gender = PatientInfoHelper.getGenderStr(genderCode);
        if (TextUtils.isEmpty(gender) && num < 0) {
            return "";
        } else {
            if (num < 0) {
                return "(" + gender + ")";
            }
            if (TextUtils.isEmpty(gender)) {
                return "(" + num + "岁)";
            }
            return "(" + gender + "/" + num + "岁)";
        }
    }

    /**
     * Same rules as getRecordGenderAge, but it uses full-width brackets （ ） instead of half-width
     * ones.
     */
    public static String getRecordGenderAge2(String genderCode, int num) {
        String gender = PatientInfoHelper.getGenderStr(genderCode);
        if (TextUtils.isEmpty(gender) && num < 0) {
            return "";
        } else {
            if (num < 0) {
                return "（" + gender + "）";
            }
            if (TextUtils.isEmpty(gender)) {
                return "（" + num + "岁）";
            }
            return "（" + gender + "/" + num + "岁）";
        }
    }

    /**
     * Maps one of twelve relation codes to its Chinese label; any other code returns an empty
     * string. A switch on a String dereferences it, so relationship must not be null.
     */
    public static String getRelationshipToChinese(String relationship) {
        String relationParent = "";
        switch (relationship) {
            case "MYSELF":
                relationParent = "本人";
                break;
            case "MOTHER":
                relationParent = "母亲";
                break;
            case "FATHER":
                relationParent = "父亲";
                break;
            case "HUSBAND":
                relationParent = "丈夫";
                break;
            case "WIFE":
                relationParent = "妻子";
                break;
            case "SON":
                relationParent = "儿子";
                break;
            case "DAUGHTER":
                relationParent = "女儿";
                break;
            case "ELDER_SISTER":
                relationParent = "姐姐";
                break;
            case "YOUNGER_SISTER":
                relationParent = "妹妹";
                break;
            case "ELDER_BROTHER":
                relationParent = "哥哥";
                break;
            case "YOUNGER_BROTHER":
                relationParent = "弟弟";
                break;
            case "OTHER_RELATIVES":
                relationParent = "其他亲友";
        }
        return relationParent;
    }

    /**
     * Inverse of getRelationshipToChinese over the same twelve pairs; an unknown label returns an
     * empty string, and the input must not be null.
     */
    public static String getRelationshipToEnglish(String relationship) {
        String relationParent = "";
        switch (relationship) {
            case "本人":
                relationParent = "MYSELF";
                break;
            case "母亲":
                relationParent = "MOTHER";
                break;
            case "父亲":
                relationParent = "FATHER";
                break;
            case "丈夫":
                relationParent = "HUSBAND";
                break;
            case "妻子":
                relationParent = "WIFE";
                break;
            case "儿子":
                relationParent = "SON";
                break;
            case "女儿":
                relationParent = "DAUGHTER";
                break;
            case "姐姐":
                relationParent = "ELDER_SISTER";
                break;
            case "妹妹":
                relationParent = "YOUNGER_SISTER";
                break;
            case "哥哥":
                relationParent = "ELDER_BROTHER";
                break;
            case "弟弟":
                relationParent = "YOUNGER_BROTHER";
                break;
            case "其他亲友":
                relationParent = "OTHER_RELATIVES";
                break;
        }
        return relationParent;
    }

    public String getRecord() {
        return "患者：" + data.getRecord_name();
    }

    public boolean getMyself() {
        if ("MYSELF".equals(data.getRelation())) {
            return true;
        }
        return false;
    }

    public String getSAge() {
        return "年龄:" + data.getAge() + "岁";
    }

    public String getRecordInfo() {
        return data.getRecord_name() + getRecordGenderAge(data.getGender(), data.getAge());
    }

    /**
     * Doctors get grey only for a verified record when isFocus is true, and blue otherwise. Other
     * users always get the rel_bg drawable, so the returned id is a colour for doctors and a
     * drawable for everyone else.
     */
    public int getRelationBackgroundColor(boolean isFocus) {
        int bgColor;
        if (UserSession.isDoctor()) {
            if (data.isVerify() && isFocus) {
                bgColor = R.color.color_999999;
            } else {
                bgColor = R.color.color_00c6ff;
            }
        } else {
            bgColor = R.drawable.rel_bg;
        }
        return bgColor;
    }

    public int getRelationBackgroundColorNoCheckVerify(boolean isFocus) {
        return UserSession.isDoctor() ? R.color.color_00c6ff : R.drawable.rel_bg;
    }

    public int getBackgroundColorNoCheckVerify(boolean isVerify) {
        return R.color.color_00c6ff;
    }

    /**
     * Grey only when both the record and the caller's flag are verified; every other combination
     * returns the blue colour.
     */
    public int getBackgroundColor(boolean isVerify) {
        int bgColor;
        if (data.isVerify() && isVerify) {
            bgColor = R.color.color_999999;
        } else {
            bgColor = R.color.color_00c6ff;
        }
        return bgColor;
    }

    /**
     * Editable only in verify mode while the record itself is still unverified, so a verified
     * record stays read-only.
     */
    public boolean isEdit(boolean isVerify) {
        return isVerify && !data.isVerify();
    }

    public boolean isRelationEdit(boolean isVerify) {
        return isVerify;
    }

    /**
     * For MYSELF the text reads 由 患者本人 咨询. Otherwise the stored relation value is inserted
     * untranslated before the patient name, so relation R and name N give 由 患者的RN 咨询.
     */
    public String getRelationshipInfo() {
        String info = "";
        if ("MYSELF".equals(data.getRelation())) {
            info = getRelationshipToChinese(data.getRelation());
        } else {
            info = "的" + data.getRelation() + data.getPatient_name();
        }
        return "由 " + "患者" + info + " 咨询";
    }

    /**
     * Doctors always get the confirm-edit label; other users get 保存 in verify mode and 修改
     * otherwise.
     */
    public String getEditRecordBtn(boolean isVerify) {
        if (UserSession.isDoctor()) {
            return "确定修改";
        } else {
            return isVerify ? "保存" : "修改";
        }
    }

    public String getEditRecordTitle(boolean isVerify) {
        if (UserSession.isDoctor()) {
            return "修改患者病历";
        } else {
            return isVerify ? "修改病历" : "病历详情";
        }
    }

    public String getRelationshipString() {
        if ("MYSELF".equals(data.getRelation())) {
            return "关系：我是" + data.getRecord_name() + "本人";
        } else {
            return "关系：我是" + data.getRecord_name() + "的" + getRelationshipToChinese(data.getRelation());
        }
    }

    public String getGenderStr() {
        return PatientInfoHelper.getGenderStr(data.getGender());
    }

    /**
     * With an empty patient name only the translated relationship is shown, e.g. 用户：患者的母亲 for
     * MOTHER; otherwise the name comes first: 用户：N(患者的母亲).
     */
    public String getPatientInfo() {
        if (TextUtils.isEmpty(data.getPatient_name())) {
            return "用户：患者的" + getRelationshipToChinese(data.getRelation());
        } else {
            return "用户：" + data.getPatient_name() + "(患者的" + getRelationshipToChinese(data.getRelation()) + ")";
        }
    }

    /**
     * Returns an int flag, not a boolean: 1 as soon as any record's relation translates to 本人, and
     * 0 otherwise, including for a null list. PnewMedicalRecordActivity.intentFor receives this
     * flag unchanged.
     */
    public static int hasSelfRecord(List<AppointmentRecord> records) {
        if (records == null) {
            return 0;
        }
        for (int i = 0; i < records.size(); i++) {
            String s = getRelationshipToChinese(records.get(i).getRelation());
            if ("本人".equals(s)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Opens the create-record screen in RECORD_MANAGE mode. When the page already holds records,
     * the summary's urgent contact name and phone are added as the NAME and CALL_PHONE extras.
     */
    public static void newRecord(Context mContext, PageDTO<AppointmentRecord> data) {
        Intent newRecord = PnewMedicalRecordActivity.intentFor(mContext, false, hasSelfRecord(data.getList()), "CREATE_RECORD", PrimaryBusinessType.RECORD_MANAGE, null);
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            newRecord.putExtra("NAME", data.getSummary().getUrgent_contacts_name());
            newRecord.putExtra("CALL_PHONE", data.getSummary().getUrgent_contacts_phone());
        }
        mContext.startActivity(newRecord);
    }

    /**
     * The data parameter shadows the field, so this.data is the record. Tapping a selected record
     * only deselects it, with no broadcast. Tapping an unselected one clears every adapter item,
     * selects this record and broadcasts SELECT_RECORD with its id. Adapter items are cast to
     * AppointmentRecord.
     */
    public View.OnClickListener clickChoose(BaseListAdapter data) {
        return v -> {
            if (this.data.isUserSelected()) {
                this.data.setUserSelected(false);
            } else {
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        ((AppointmentRecord) data.get(i)).setUserSelected(false);
                    }
                }
                this.data.setUserSelected(true);
                Intent intent = new Intent("SELECT_RECORD");
                intent.putExtra("DATA_ID", this.data.getId());
                v.getContext().sendBroadcast(intent);
            }
        };
    }

    public String getGenderByChinese() {
        return "性别：" + PatientInfoHelper.getGenderStr(data.getGender());
    }

    public String getGenderByChineseNoTitle() {
        return PatientInfoHelper.getGenderStr(data.getGender());
    }

    /**
     * Unlike getRecordGenderAge, this always prints both the gender and the age and does no checks
     * for empty or negative values.
     */
    public String getRecommendTitle() {
        return data.getRecord_name() + " (" + getGenderStr() + "/" + data.getAge() + "岁)";
    }

    public String getGenderAndAge() {
        return getRecordGenderAge(data.getGender(), data.getAge());
    }

    /**
     * Doctors are sent to the consultant detail page, and the URL builder is told whether a
     * ChattingActivity is anywhere in the activity stack. Other users go to the record detail
     * page.
     */
    public void recordDetailInfo(Context mContext) {
        if (UserSession.isDoctor()) {
            Stack<Activity> mStack = ActivityStack.getActivityStack();
            boolean isChat = false;
            for (int i = 0; i < mStack.size(); i++) {
                if (mStack.get(i) instanceof ChattingActivity) {
                    isChat = true;
                    break;
                }
            }
            CommonWebActivity.start(mContext, AppUrls.getPatientInfoPersonalDetail(data.getId(), isChat), "咨询者详情", false, false);
        } else {
            CommonWebActivity.start(mContext, AppUrls.patientRecordDetail(data.getId()), "患者详情", false, false);
        }
    }

    /**
     * True only when the record asks for the tip and the stored ID_CARD_VERIFY preference is
     * false; a missing preference counts as false.
     */
    public boolean showAuthTips() {
        if (data.getShowAuth() && !AppConfig2.getBoolean("ID_CARD_VERIFY", false)) {
            return true;
        }
        return false;
    }

    /**
     * A select-only variant: tapping an already selected record does nothing. Otherwise items that
     * are not AppointmentRecord are skipped by the instanceof check, the rest are cleared, and the
     * adapter is refreshed so the new selection is redrawn.
     */
    public void onClick(SortedListAdapter adapter) {
        if (!data.isUserSelected()) {
            for (int i = 0; i < adapter.size(); i++) {
                if (adapter.get(i) instanceof AppointmentRecord) {
                    ((AppointmentRecord) adapter.get(i)).setUserSelected(false);
                }
            }
            data.setUserSelected(true);
            adapter.notifyDataSetChanged();
        }
    }


}
