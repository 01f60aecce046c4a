/*
 * Wraps one AppointmentOrderDetail and answers display questions for an order detail screen:
 * status color, which buttons to show, time labels, address text and the expected consultation
 * time. Most answers combine the order's type, status, pay status and time status with whether the
 * current user is a doctor, per UserSession. Action methods report clicks through DataReportHelper
 * and hand off to AppointmentHandler or start chat and record activities. The expected-time
 * methods call isEmpty on expected_consultation_time directly, so that field must be non-null
 * before they run.
 */
package com.elrivia.sun.entity.handler;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.util.BasisTimesUtils;
import com.elrivia.sun.util.StringUtil;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.elrivia.sun.R;
import com.selnotor.familyshop.FamilyChatActivity;
import com.selnotor.familyshop.FamilyMedicalRecordActivity;
import com.selnotor.util.DataReportHelper;
import io.ganguo.library.util.ConvertUtils;

import java.math.BigDecimal;
import java.util.Calendar;

public class AppointmentDetailHandler {

    /**
     * Every method reads this public field, so replacing it changes all later answers.
     */
    public AppointmentOrderDetail data;

    public AppointmentDetailHandler(AppointmentOrderDetail data) {
        this.data = data;
    }

    /**
     * The click is reported before the tid check, so it is counted even when hasTid rejects the
     * tid and no chat opens.
     */
    public void chat(Context context) {
        DataReportHelper.dataReport("DJ00024", "click", "ddxq_001", null);
        if (AppointmentHandler.hasTid(data.getTid(), context)) {
            ChattingActivity.makeIntent(context, data.getTid());
        }
    }

    /**
     * Types 0 and 2 open the question detail with the same flags. Type 1 differs only in passing
     * true as the second argument, type 3 opens the scale list, and any other value does nothing.
     */
    public void clickAppointment(Context context, int type) {
        switch (type) {
            case 0:
                AppointmentHandler.questionDetailTab(context, false, data, false);
                break;
            case 1:
                AppointmentHandler.questionDetailTab(context, true, data, false);
                break;
            case 2:
                AppointmentHandler.questionDetailTab(context, false, data, false);
                break;
            case 3:
                AppointmentHandler.scaleList(context, data,false);
                break;
            default:
        }
    }

    /**
     * This acts only when the passed order, not the wrapped one, is waiting for a visit.
     */
    public void waitVisitClickAppointment(Context context, int type, AppointmentOrderDetail appointmentOrderDetail) {
        if (appointmentOrderDetail.isWaitVisit()) {
            clickAppointment(context, type);
        }
    }

    /**
     * A medicine order can be cancelled while it awaits diagnosis, or once it is finished without
     * payment. Any other order can be cancelled only while it waits for a visit.
     */
    public boolean showCancelButton() {
        if (data.isMedicine()) {
            return data.isWaitDiagnosis() || (!hasPay() && data.isFinish());
        } else {
            return data.isWaitVisit();
        }
    }

    public void cancelDialog(Context context) {
        DataReportHelper.dataReport("DJ00027", "click", "ddxq_001", null);
        AppointmentHandler.cancelDialog(context, data, -1);
    }

    public void pComment(Context context) {
        AppointmentHandler.pComment(context, data);
    }

    public String getStatusColor() {
        return AppointmentHandler.getStatusColor(data.getStatus(), data.getPay_status());
    }

    /**
     * Any order not waiting for a visit gets one fixed color. For waiting orders, doctors see a
     * separate color only for WAIT_SET. Patients get colorPrimaryDark for WAIT_SET, another color
     * for WAIT_SELECT, and the fixed color otherwise.
     */
    public int getVisitingTimeColor(Context context) {
        if (!data.isWaitVisit()) {
            return context.getResources().getColor(2131100275);
        }

        if (UserSession.isDoctor()) {
            if ("WAIT_SET".equals(data.getTime_status())) {
                return context.getResources().getColor(2131100315);
            } else {
                return context.getResources().getColor(2131100275);
            }
        } else {
            if ("WAIT_SET".equals(data.getTime_status())) {
                return context.getResources().getColor(R.color.colorPrimaryDark);
            } else if ("WAIT_SELECT".equals(data.getTime_status())) {
                return context.getResources().getColor(2131100315);
            } else {
                return context.getResources().getColor(2131100275);
            }
        }
    }

    /**
     * Only UNPAY and PAYING count as unpaid; any other pay status, null included, counts as paid.
     */
    public boolean hasPay() {
        return !"UNPAY".equals(data.getPay_status()) && !"PAYING".equals(data.getPay_status());
    }

    public boolean isWaitDrawback() {
        return AppointmentHandler.isWaitDrawback(data.getPay_status());
    }

    public boolean isDrawback() {
        return "DRAWBACK".equals(data.getPay_status());
    }

    public boolean isImageText() {
        return "IMAGE_TEXT".equals(data.getType());
    }

    public boolean isPhone() {
        return "PHONE".equals(data.getType());
    }

    public boolean isVideo() {
        return "VIDEO".equals(data.getType());
    }

    public boolean isFace() {
        return "FACE".equals(data.getType());
    }

    /**
     * getTimeButtonText uses this to choose between its "choose" text and its "view" text.
     */
    public boolean isChooseTime() {
        return "WAIT_SET".equals(data.getTime_status()) || "WAIT_SELECT".equals(data.getTime_status());
    }

    /**
     * @return 显示期望就诊时间设置状态
     */
    public boolean isPatientShowExpectedTimeSetTextShowStatus(AppointmentOrderDetail appointmentOrderDetail) {
        // The time status, expected time, cancel state and drawback state come from the passed
        // order. The phone, video or face check reads the wrapped order instead.
        if (!UserSession.isDoctor() && (isPhone() || isVideo() || isFace())
                && appointmentOrderDetail != null && "WAIT_SET".equals(appointmentOrderDetail.getTime_status())
                && TextUtils.isEmpty(appointmentOrderDetail.expected_consultation_time)
                && !appointmentOrderDetail.isCancel()
                && !appointmentOrderDetail.isDrawback()
        ) {
            return true;
        }
        return false;
    }

    /**
     * @return 文字显示
     */
    public String isPatientShowExpectedTimeText() {
        // When no expected time has been filled in, a fixed prompt is returned instead.
        if (!data.expected_consultation_time.isEmpty())
            return data.expected_consultation_time;
        else
            return "\u8bf7\u9009\u62e9";
    }

    /**
     * @return 期望时间文字颜色
     */
    public int isPatientShowExpectedTimeTextColor(Context context) {
        // 如果为空, 则返回另一个颜色
        return data.expected_consultation_time.isEmpty() ? context.getResources().getColor(2131099848) : context.getResources().getColor(2131100275);
    }

    /**
     * @return 是否已填写期望时间
     */
    public boolean isPatientShowExpectedTimeShowStatus() {
        if (!data.expected_consultation_time.isEmpty())
            return true;
        else
            return false;
    }

    /**
     * @return 是否显示期望时间
     */
    public boolean isPatientShowExpectedTime() {
        // Phone and video orders always qualify, while face orders qualify only when clinic_type
        // is not "1". In WAIT_SET the time shows when the order is neither drawback nor cancelled,
        // or when a time is already filled in. In any other time status, only a filled time shows
        // it.
        if (UserSession.isDoctor() || (!isPhone() && !isVideo() && !(isFace() && !TextUtils.equals("1", data.getClinic_type())))) {
            return false;
        }
        if ("WAIT_SET".equals(data.getTime_status())) {
            if (!data.isDrawback() && !data.isCancel() || !data.expected_consultation_time.isEmpty()) {
                return true;
            }
        } else if (!data.expected_consultation_time.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * @return 是否显示设置时间按钮
     */
    public boolean isPatientShowExpectedTimeSetButton() {
        // Unlike isPatientShowExpectedTime, this accepts face orders whatever their clinic_type.
        if (!UserSession.isDoctor() && (isPhone() || isVideo() || isFace())) {
            if ("WAIT_SET".equals(data.getTime_status()) && !data.isCancel() && !data.isDrawback()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return 按钮文本文字显示
     */
    public String isPatientShowExpectedTimeSetButtonText() {
        // Chooses between two fixed button texts, depending on whether a time is already filled
        // in.
        if (!data.expected_consultation_time.isEmpty())
            return "\u4fee\u6539\u65f6\u95f4";
        else
            return "\u6dfb\u52a0\u65f6\u95f4";
    }


    /**
     * @return 是否显示已填写的期望时间
     */
    public boolean isPatientShowExpectedTimeUnPay() {
        // Uses the same user and type filter as isPatientShowExpectedTime, but ignores time status
        // and depends only on whether a time is filled in.
        if (UserSession.isDoctor() || (!isPhone() && !isVideo() && !(isFace() && !TextUtils.equals("1", data.getClinic_type()))))
            return false;
        else if (!data.expected_consultation_time.isEmpty())

            return true;
        else
            return false;
    }

    /**
     * @return 显示患者显示期望时间提示
     */
    public boolean isPatientShowExpectedTimeSetTip() {
        // True only for a patient on a phone, video or face order that is still in WAIT_SET with
        // no time filled in.
        if (UserSession.isDoctor() || (!isPhone() && !isVideo() && !isFace()))
            return false;
        else if ("WAIT_SET".equals(data.getTime_status()) && data.expected_consultation_time.isEmpty()) {
            return true;
        } else
            return false;
    }

    /**
     * @return 医生名医问题问卷问题文案
     */
    public String getToQuestionnaireDoctorLevelString(AppointmentOrderDetail model) {
        // This default role text is swapped when the doctor level is CONSULT. It is emptied when
        // model is null, so a null model still yields the fixed prefix and suffix.
        String level = "\u533b\u751f";
        if (model != null) {
            if (model.getDoctor() != null && StringUtil.isNoEmpty(model.getDoctor().getLevel()) && TextUtils.equals(model.getDoctor().getLevel(), "CONSULT")) {
                level = "\u5fc3\u7406\u5e08";
            }
        } else {
            level = "";
        }
        return "\u67e5\u770b" + level + "\u5efa\u8bae";
    }


    public boolean medicineNotPayAndFinishStatus() {
        return data.isMedicine() && !hasPay() && data.isFinish();
    }

    /**
     * IMAGE_TEXT, PHONE, VIDEO and FACE are the consultation types. A cancelled order qualifies if
     * it is any other type, or a consultation type whose pay status is past UNPAY and PAYING.
     * Finished orders always qualify, as do image-text orders in a visit that have a diagnosis
     * record.
     */
    public boolean showRecordBtn() {
        boolean showRecordBtn = "IMAGE_TEXT".equals(data.getType()) || "PHONE".equals(data.getType()) || "VIDEO".equals(data.getType()) || "FACE".equals(data.getType());
        boolean canRefund = data.isCancel() && (!showRecordBtn || (!"UNPAY".equals(data.getPay_status()) && !"PAYING".equals(data.getPay_status())));

        boolean isOther = data.isDiagnosis_record() && data.isImageText() && data.isVisiting();

        return data.isFinish() || canRefund || isOther;
    }

    /**
     * Medicine orders allow answers only while they await diagnosis; other orders also allow them
     * while waiting for a visit or during one.
     */
    public boolean showAnswerQuestionBtn() {
        if (data.isMedicine()) {
            return data.isWaitDiagnosis();
        }
        return data.isWaitVisit() || data.isVisiting() || data.isWaitDiagnosis();

    }

    /**
     * A patient on a paid order gets a fixed suffix after the reason. Doctors, and orders that are
     * still UNPAY or PAYING, get the reason alone.
     */
    public String getReason() {
        String reason = AppointmentHandler.getReason(data.getStatus(), data.getDoctor_id());
        if (hasPay() && !UserSession.isDoctor()) {
            reason = reason + "(\u8d39\u7528\u5c06\u57281-3\u4e2a\u5de5\u4f5c\u65e5\u5185\u539f\u8def\u9000\u8fd8\u81f3\u60a8\u7684\u8d26\u6237)";
        }
        return reason;
    }

    public String getTimeButtonText() {
        if (UserSession.isDoctor()) {
            if (isChooseTime()) {
                return "\u63d0\u4f9b\u54a8\u8be2\u65f6\u95f4";
            } else {
                return "\u67e5\u770b\u54a8\u8be2\u65f6\u95f4";
            }
        } else {
            if (isChooseTime()) {
                return "\u9009\u62e9\u54a8\u8be2\u65f6\u95f4";
            } else {
                return "\u67e5\u770b\u54a8\u8be2\u65f6\u95f4";
            }
        }

    }

    public String getTimeTitle() {
        // MEDICINE and FOLLOW each have their own label, and every other type shares one.
        switch (data.getType()) {
            case "MEDICINE":
                return "\u7533\u8bf7\u65f6\u95f4\uff1a";
            case "FOLLOW":
                return "\u968f\u8bbf\u65f6\u95f4\uff1a";
            default:
                return "\u5f00\u59cb\u65f6\u95f4\uff1a";
        }
    }

    public String getDisplayType() {
        // The extra trailing text is added only for medicine orders flagged doctor_void.
        if ("MEDICINE".equals(data.getType()) && data.isDoctor_void()) {
            return "\u54a8\u8be2\u7c7b\u578b\uff1a" + data.getDisplay_type() + "\uff08\u533b\u751f\u9080\u8bf7\uff09";
        }

        return "\u54a8\u8be2\u7c7b\u578b\uff1a" + data.getDisplay_type();
    }

    /**
     * An empty coupon fee, or one that converts to 0 or less, means no coupon was used.
     */
    public boolean isCouponUsed() {
        return !TextUtils.isEmpty(data.getCoupon_fee()) && ConvertUtils.toDouble(data.getCoupon_fee()) > 0;
    }

    public String styledOrderStatus() {
        // Puts the display status inside a font element whose color attribute is getStatusColor,
        // for a view that renders HTML.
        String styledTemplate = "<font color='%s'>%s</font>";
        return String.format(styledTemplate, getStatusColor(), data.getDisplay_status());
    }

    public String showStrikerMoney(TextView mTvMoneyStriker) {
        // Side effect: the passed view gets the strike-through paint flag added before the text
        // is returned.
        mTvMoneyStriker.getPaint().setFlags(mTvMoneyStriker.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return "\uff08\u539f\u4ef7\uffe5" + data.getNeed_pay() + "\uff09";
    }

    /**
     * Opens with the id of the passed order rather than the wrapped one; a null order does
     * nothing.
     */
    public void toFamilyShopMedicalRecord(Context mContext, AppointmentOrderDetail data) {
        if (data == null) {
            return;
        }
        FamilyMedicalRecordActivity.start(mContext, data.getId());
    }

    public void toFamilyShopChat(Context mContext, AppointmentOrderDetail data) {
        if (data == null) {
            return;
        }
        // Uses the same null check and passed-order id as toFamilyShopMedicalRecord, and passes
        // both false flags to FamilyChatActivity.start unchanged.
        FamilyChatActivity.start(mContext, data.getId(), false, false);
    }

    public boolean showClinicAddress(TextView textView) {
        // The appended "[icon]" marker is six characters long. That is why both spans cover the
        // last six positions: the image is drawn over the marker, and the clickable span turns a
        // tap on it into a copy.
        String text = getClinicAddress() + "[icon]";
        if (TextUtils.isEmpty(text)) {
            return isFace();
        }
        SpannableString spannableString = new SpannableString(text);
        Drawable d = textView.getResources().getDrawable(2131231606);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The copy removes the fixed title prefix that getClinicAddress adds, so only the
                // clinic and address text is copied.
                AppointmentHandler.CopyText(textView.getContext(), getClinicAddress().replace("\u9762\u8be2\u5730\u5740\uff1a", ""));
            }
        };
        spannableString.setSpan(imageSpan, text.length() - 6, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan, text.length() - 6, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //去掉点击后的背景色
        textView.setHighlightColor(textView.getResources().getColor(com.elrivia.sun.R.color.transparent));
        // The returned visibility depends only on isFace, not on the address text.
        return isFace();
    }

    public String showClinicAddressTime() {
        // Work time is shown only for face orders with a non-empty value; every other case gives
        // "".
        return isFace() && !TextUtils.isEmpty(data.getWork_time()) ? data.getWork_time() : "";
    }

    /**
     * Example: clinic "C" with address "A" gives the fixed prefix followed by "C(A)". Either value
     * alone follows the prefix by itself, and both empty give "" with no prefix.
     */
    public String getClinicAddress() {
        if (!TextUtils.isEmpty(data.getClinic()) && !TextUtils.isEmpty(data.getAddress())) {
            return "\u9762\u8be2\u5730\u5740\uff1a" + data.getClinic() + "(" + data.getAddress() + ")";
        } else if (!TextUtils.isEmpty(data.getClinic())) {
            return "\u9762\u8be2\u5730\u5740\uff1a" + data.getClinic();
        } else if (!TextUtils.isEmpty(data.getAddress())) {
            return "\u9762\u8be2\u5730\u5740\uff1a" + data.getAddress();
        } else {
            return "";
        }
    }

    /**
     * Makes the same three-way choice as getClinicAddress, without the title prefix.
     */
    public String getClinicAddressNoTitle() {
        if (!TextUtils.isEmpty(data.getClinic()) && !TextUtils.isEmpty(data.getAddress())) {
            return data.getClinic() + "(" + data.getAddress() + ")";
        } else if (!TextUtils.isEmpty(data.getClinic())) {
            return "" + data.getClinic();
        } else if (!TextUtils.isEmpty(data.getAddress())) {
            return "" + data.getAddress();
        } else {
            return "";
        }
    }



    /**
     * 期望就诊时间区间文案
     *
     */
    public String getFormatExpectedConsultationTime(AppointmentOrderDetail appointmentOrderDetail) {
        // Builds "start~end", where start is the stored text unchanged and end is start plus
        // getMinute() minutes.
        String expected_consultation_time = appointmentOrderDetail.expected_consultation_time;
        long expectedConsultationTime = BasisTimesUtils.getLongTime(expected_consultation_time);

        // getMinute() must parse as a BigDecimal and is truncated to whole minutes. For example,
        // "30" adds 30 × 60 × 1000 = 1,800,000 ms.
        long hourAndMinuteTime = expectedConsultationTime + (new BigDecimal(appointmentOrderDetail.getMinute()).longValue()
                * 60L * 1000L);
        String s = BasisTimesUtils.getStringTime(hourAndMinuteTime);

        boolean showAll = false;
        Calendar tempTime = Calendar.getInstance();
        tempTime.setTimeInMillis(expectedConsultationTime);
        DateEntity expectedConsultationTime1 = DateEntity.target(tempTime);
        Calendar endTime = Calendar.getInstance();
        endTime.setTimeInMillis(hourAndMinuteTime);
        DateEntity hourAndMinuteTime2 = DateEntity.target(endTime);

        // When start and end share year, month and day, the end is formatted by
        // getStringTimeNoYearMonth on the same line. Example: a 10:00 start plus 30 minutes takes
        // this path.
        if ((expectedConsultationTime1.getYear() == hourAndMinuteTime2.getYear()) && (expectedConsultationTime1.getMonth() == hourAndMinuteTime2.getMonth())
                && (expectedConsultationTime1.getDay() == hourAndMinuteTime2.getDay())
        ) {
            showAll = true;
        }

        // Across a day boundary, such as a 23:30 start plus 60 minutes, the end goes on a new line
        // in the full format from getStringTime.
        String result = expected_consultation_time + "~" + (showAll ? BasisTimesUtils.getStringTimeNoYearMonth(hourAndMinuteTime) : "\n" + s);
        return result;
    }
}
