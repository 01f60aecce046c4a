/*
 * Holds the answer state of one follow-up question row and turns it into an AnswerList. In the
 * normal mode, four mutually exclusive option buttons map to the first four entries of
 * questions2's option list, and a picked date stands in when no option is checked. In the referral
 * mode, one of two modes, recommend or joint, is checked and a doctor is kept for each. Setters
 * call notifyChange so bound views refresh, and the inherited enabled flag gates the button
 * states, the date picker and the doctor actions.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.ReferralAnswer;
import com.elrivia.sun.entity.constans.ReferralType;
import com.elrivia.sun.entity.doctor.ReferralStatus;
import com.elrivia.sun.module.ReferralModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.util.AppUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A further-consultation question (follow-up in one, two or four weeks, none, or a picked date),
 * or with typeReferral the referral question: a recommended doctor or a joint consultation.
 */
public class FurtherConsultationVM extends BaseItem {
    public Questions questions2;
    public AppointmentOrderDetail appointment;
    public List<Questions> questionsList;
    public ReferralStatus editAnswer;
    public long referralDoctorId;
    public String referralId = "";
    public Map<Long, String> msgMap = new HashMap<>();
    public ItemPickDSchedule date = new ItemPickDSchedule("复诊日期");
    public boolean isTypeReferral;

    private String questionPosition;
    private String questionContent;
    private boolean hasAnswer;
    private boolean btnOneEnabled, btnTwoEnabled, btnFourEnabled, btnZeroEnabled;
    private boolean btnOneChecked, btnTwoChecked, btnFourChecked, btnZeroChecked;
    private boolean has_referral_cost;
    private boolean has_last_referral;
    private boolean checkReferral;
    private boolean checkTogether;
    private PItemDoctor doctor;
    private PItemDoctor doctorTogether;

    /**
     * The key is fixed at "0" both here and in getKey, so every instance has the same key.
     */
    public FurtherConsultationVM() {
        itemId = "0";
    }

    /**
     * Picks one of four layouts: the read-only variant when questions2 is marked read, and the
     * referral or further-consultation variant by isTypeReferral.
     */
    @Override
    public int getItemLayoutId() {
        boolean read = questions2 != null && questions2.isRead();
        if (isTypeReferral) {
            return read ? R.layout.item_r_question_referral : R.layout.item_question_referral;
        }
        return read ? R.layout.item_r_further_consultation : R.layout.item_further_consultation;
    }

    @Override
    public String getKey() {
        return "0";
    }

    public String getQuestionPosition() {
        return questionPosition;
    }

    public void setQuestionPosition(String questionPosition) {
        this.questionPosition = questionPosition;
        notifyChange();
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public boolean isHasAnswer() {
        return hasAnswer;
    }

    public void setHasAnswer(boolean hasAnswer) {
        this.hasAnswer = hasAnswer;
        notifyChange();
    }

    public boolean isTypeReferral() {
        return isTypeReferral;
    }

    public void setTypeReferral(boolean typeReferral) {
        isTypeReferral = typeReferral;
    }

    public void setHas_referral_cost(boolean has_referral_cost) {
        this.has_referral_cost = has_referral_cost;
    }

    public void setHas_last_referral(boolean has_last_referral) {
        this.has_last_referral = has_last_referral;
    }

    /**
     * Each button is usable only when its own flag and the row's enabled flag are both set; the
     * same holds for the three getters below.
     */
    public boolean isBtnOneEnabled() {
        return btnOneEnabled && enabled;
    }

    public void setBtnOneEnabled(boolean btnOneEnabled) {
        this.btnOneEnabled = btnOneEnabled;
    }

    public boolean isBtnTwoEnabled() {
        return btnTwoEnabled && enabled;
    }

    public void setBtnTwoEnabled(boolean btnTwoEnabled) {
        this.btnTwoEnabled = btnTwoEnabled;
    }

    public boolean isBtnFourEnabled() {
        return btnFourEnabled && enabled;
    }

    public void setBtnFourEnabled(boolean btnFourEnabled) {
        this.btnFourEnabled = btnFourEnabled;
    }

    public boolean isBtnZeroEnabled() {
        return btnZeroEnabled && enabled;
    }

    public void setBtnZeroEnabled(boolean btnZeroEnabled) {
        this.btnZeroEnabled = btnZeroEnabled;
    }

    public boolean isBtnOneChecked() {
        return btnOneChecked;
    }

    public void setBtnOneChecked(boolean checked) {
        check(0, checked);
    }

    public boolean isBtnTwoChecked() {
        return btnTwoChecked;
    }

    public void setBtnTwoChecked(boolean checked) {
        check(1, checked);
    }

    public boolean isBtnFourChecked() {
        return btnFourChecked;
    }

    public void setBtnFourChecked(boolean checked) {
        check(2, checked);
    }

    public boolean isBtnZeroChecked() {
        return btnZeroChecked;
    }

    public void setBtnZeroChecked(boolean checked) {
        check(3, checked);
    }

    // The four options are exclusive: checking one clears the others.
    private void check(int index, boolean checked) {
        // Unchecking touches only the button named and leaves the others as they are.
        if (checked) {
            btnOneChecked = btnTwoChecked = btnFourChecked = btnZeroChecked = false;
        }
        // Index 3 and any larger value land on btnZero.
        switch (index) {
            case 0: btnOneChecked = checked; break;
            case 1: btnTwoChecked = checked; break;
            case 2: btnFourChecked = checked; break;
            default: btnZeroChecked = checked; break;
        }
        // Choosing an option drops any picked date, so the answer is either an option or a date.
        // For example, checking the two-week button after a date was picked empties date and marks
        // it unanswered.
        if (checked) {
            date.isAnswered = false;
            date.setDate(null);
        }
        notifyChange();
    }

    public void setDate(String date) {
        this.date.setDateAndNotify(date);
    }

    public boolean and(boolean a, boolean b) {
        return a && b;
    }

    /**
     * Positions are 1-based: index 1 reads the first option. Index 0, a negative index or one past
     * the list gives null, as does a missing question or list.
     */
    private Options option(int index) {
        if (questions2 == null || questions2.getOption_list() == null) return null;
        List<Options> list = questions2.getOption_list();
        return index >= 1 && index <= list.size() ? list.get(index - 1) : null;
    }

    public String optionContent(int index) {
        Options option = option(index);
        return option == null ? "" : option.getFirst_option_content();
    }

    /**
     * Hides a button whose option does not exist; with three options, for example, the fourth
     * button is GONE.
     */
    public int optionVisibility(int index) {
        return option(index) == null ? View.GONE : View.VISIBLE;
    }

    /**
     * Opens the date picker through date, then clears every option, so a date and an option are
     * never both set. hasAnswer is set right after pickTime returns, whatever the picker ends
     * with.
     */
    public void pickDateImpl(Context context) {
        if (!enabled) return;
        date.pickTime(context);
        check(0, false);
        btnOneChecked = btnTwoChecked = btnFourChecked = btnZeroChecked = false;
        setHasAnswer(true);
    }

    /**
     * Read-only text of the answer. In referral mode the recommended doctor is shown only when
     * that mode is checked; otherwise the joint doctor is shown, even if neither mode is checked.
     */
    public String getReadResult() {
        if (isTypeReferral) {
            PItemDoctor d = checkReferral ? doctor : doctorTogether;
            return d == null ? "未填写" : d.getName();
        }
        // Maps the checked button to its 1-based option (btnFour gives 3), then falls back to the
        // date, then to 未填写 when nothing is set.
        int checked = btnOneChecked ? 1 : btnTwoChecked ? 2 : btnFourChecked ? 3 : btnZeroChecked ? 4 : 0;
        if (checked > 0) return optionContent(checked);
        return TextUtils.isEmpty(date.getDate()) ? "未填写" : date.getDate();
    }

    /**
     * The answer of this question: the checked option, or the picked date; for a referral the
     * chosen doctor as a ReferralAnswer in JSON.
     */
    public AnswerList saveAnswer() {
        AnswerList answer = new AnswerList();
        if (isTypeReferral) {
            // With neither mode checked no doctor is taken, and the AnswerList comes back empty.
            PItemDoctor d = checkReferral ? doctor : checkTogether ? doctorTogether : null;
            if (d != null) {
                ReferralAnswer referralAnswer = new ReferralAnswer();
                referralAnswer.setDoctor_id(d.getId());
                referralAnswer.setReferral_type(checkReferral ? ReferralType.RECOMMEND : ReferralType.UNION);
                referralAnswer.setReferral_id(referralId);
                referralAnswer.setMessage(result);
                answer.setAnswer_content(JacksonUtils.toJson(referralAnswer));
            }
            return answer;
        }
        // Uses the same mapping as getReadResult. An option wins and carries both id and content,
        // a date carries content only, and with neither the answer stays empty.
        int checked = btnOneChecked ? 1 : btnTwoChecked ? 2 : btnFourChecked ? 3 : btnZeroChecked ? 4 : 0;
        Options option = option(checked);
        if (option != null) {
            answer.setAnswer_id(option.getId());
            answer.setAnswer_content(option.getFirst_option_content());
        } else if (!TextUtils.isEmpty(date.getDate())) {
            answer.setAnswer_content(date.getDate());
        }
        return answer;
    }

    public boolean isCheckReferral() {
        return checkReferral;
    }

    /**
     * Turning one mode on turns the other off, but turning it off leaves the other untouched.
     */
    public void setCheckReferral(boolean checkReferral) {
        this.checkReferral = checkReferral;
        if (checkReferral) checkTogether = false;
        notifyChange();
    }

    public boolean isCheckTogether() {
        return checkTogether;
    }

    public void setCheckTogether(boolean checkTogether) {
        this.checkTogether = checkTogether;
        if (checkTogether) checkReferral = false;
        notifyChange();
    }

    public PItemDoctor getDoctor() {
        return doctor;
    }

    /**
     * hasAnswer tracks whether either doctor is set, so clearing one still counts as answered
     * while the other remains.
     */
    public void setDoctor(PItemDoctor doctor) {
        this.doctor = doctor;
        setHasAnswer(doctor != null || doctorTogether != null);
    }

    public PItemDoctor getDoctorTogether() {
        return doctorTogether;
    }

    public void setDoctorTogether(PItemDoctor doctorTogether) {
        this.doctorTogether = doctorTogether;
        setHasAnswer(doctor != null || doctorTogether != null);
    }

    /**
     * Opens the page where the doctor is chosen: 0 for a recommended doctor, 1 for a joint
     * consultation, 2 to change the doctor already chosen.
     */
    public void chooseDoctor(Context context, int type) {
        // Type 2 leaves both mode flags as they are; without an appointment, both ids passed to
        // the page URL are 0.
        if (!enabled || context == null) return;
        if (type == 0) setCheckReferral(true);
        else if (type == 1) setCheckTogether(true);
        long recordId = appointment == null ? 0 : appointment.getRecord_id();
        long appointmentId = appointment == null ? 0 : appointment.getId();
        CommonWebActivity.start(context, AppUrls.getReferralSelectPageUrl(recordId, appointmentId), "", false, false);
    }

    /**
     * Asks the server for the last referral for this appointment's doctor and patient. The
     * callback runs later, ignores a null reply, and otherwise sets the recommended doctor and
     * selects recommend mode.
     */
    public void importLastReferralDoctor(Context context) {
        if (!enabled || appointment == null) return;
        ApiClient.of(ReferralModule.class).getLastReferral(appointment.getDoctor_id(), appointment.getPatient_id())
                .enqueue(new SimpleApiCallback<PItemDoctor>() {
                    @Override
                    protected void handleResponse(PItemDoctor response) {
                        if (response == null) return;
                        setDoctor(response);
                        setCheckReferral(true);
                    }
                });
    }

    /**
     * Shown only while a last referral exists, the row is editable, and no recommended doctor has
     * been chosen yet.
     */
    public int importVisibility() {
        return has_last_referral && enabled && doctor == null ? View.VISIBLE : View.GONE;
    }

    public int referralTipVisibility() {
        return has_referral_cost ? View.VISIBLE : View.GONE;
    }

    /**
     * Returns an HTML snippet in which the mode name sits in a font tag, followed by its plain
     * description.
     */
    public String getReferralTypeMsg(boolean together) {
        return together ? "<font color='#333333'>联合会诊</font>：与其他医生共同为患者诊疗"
                : "<font color='#333333'>推荐转诊</font>：将患者推荐给其他医生诊疗";
    }

    /**
     * Listeners are built per call and check enabled when clicked, not when built.
     */
    public View.OnClickListener removeDoctor(boolean together) {
        return v -> {
            if (!enabled) return;
            if (together) setDoctorTogether(null);
            else setDoctor(null);
        };
    }

    public View.OnClickListener inputClick(int type) {
        return v -> {
            if (!enabled) return;
            if (type == 0) setCheckReferral(true);
            else if (type == 1) setCheckTogether(true);
        };
    }

    /**
     * Passes type 2, so the chosen mode is not changed.
     */
    public View.OnClickListener patientClick() {
        return v -> chooseDoctor(v.getContext(), 2);
    }

    /**
     * Red border while either mode is checked, gray otherwise.
     */
    public int getCheckDoctorBg() {
        return checkReferral || checkTogether ? R.drawable.card_corner_stroke1_red_background
                : R.drawable.card_corner_stroke1_gray_background;
    }

    public int getAuthTag() {
        return UserSession.getDoctorAuthIcon();
    }

    /**
     * The prefix 转诊方式： is five characters, so the span from 5 to the end colours only the mode
     * name; with neither mode checked the title reads 联合会诊.
     */
    public SpannableString getPatientTitle(Context context) {
        String type = checkReferral ? "推荐转诊" : "联合会诊";
        SpannableString title = new SpannableString("转诊方式：" + type);
        title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                5, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return title;
    }
}
