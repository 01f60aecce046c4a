/*
 * Binds chat message items for a list built on SimpleAdapter, and offers public helpers that
 * produce names, avatars, visibility values, styled text and click listeners for message items.
 * The constructors fill the user's own and the other side's names and avatars, from UserSession
 * and optionally a consultation or record index. onBindViewHolder runs the base binding and then,
 * by layout id, fills prescription lists, last-record cards, add-service status, question cards
 * and supplemental record cards from the message attachment data. Shared state steers several
 * helpers: keyword and enterDefaultMsg drive search highlighting, countTimes with timerSumStart
 * drive the unpaid countdown, and isHistory and isHelper change timestamp grouping and name
 * display.
 */
package com.elrivia.sun.ui.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ItemRLegacyPrescriptionBinding;
import com.elrivia.sun.databinding.ItemRPrescriptionBinding;
import com.elrivia.sun.databinding.MsgDoctorReceiveQuestionBinding;
import com.elrivia.sun.databinding.MsgPrescriptionListBinding;
import com.elrivia.sun.databinding.MsgReceiveAddServicesBinding;
import com.elrivia.sun.databinding.MsgReceiveLastRecordBinding;
import com.elrivia.sun.databinding.MsgReceiveSupplementalRecordInfoBinding;
import com.elrivia.sun.databinding.MsgSentAddServicesBinding;
import com.elrivia.sun.databinding.MsgSentSupplementalRecordInfoBinding;
import com.elrivia.sun.dto.PrescriptionDTO;
import com.elrivia.sun.emoticon.EmoticonUtils;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.ChatQuestionMsgInfo;
import com.elrivia.sun.entity.ImRecordIndex;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.dto.LegacyPrescriptionDTO;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.entity.patient.PatientBase;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.SimpleAppointment;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.HistoryDateMsgActivity;
import com.elrivia.sun.ui.activity.WebBrowserActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.base.SpannableText;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.SharedPrefsUtils;
import com.selnotor.questionnaire.PathologicalSignInfoView;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.HeadingMarkwonPlugin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.noties.markwon.Markwon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Items are ItemLayoutProvider values, but every custom binding below casts the item at the
 * position to TextMsg, so each position bound through those layouts must hold a TextMsg.
 */
public class MessageAdapter extends SimpleAdapter<ItemLayoutProvider, ViewDataBinding> {

    /**
     * Set by setHistory; in history mode timeVisible compares with the item above, audio unread
     * marks are hidden and getShowingMyName returns an empty string.
     */
    private boolean isHistory = false;
    /**
     * With isHistory false and this true, timeVisible compares each message with the item below it
     * instead of the one above.
     */
    private boolean isHelper = false;
    /**
     * When true, initData() leaves yourName unset instead of assigning the default helper label.
     */
    private boolean fromChatAgent = false;
    /**
     * Wall-clock millis at which the countTimes values were taken; setCountTimeView subtracts the
     * whole seconds elapsed since then, and 0 turns the countdown off.
     */
    private long timerSumStart = 0;
    private boolean isPatientChs = false;
    /**
     * The message the screen was opened on; matcherSearchKeyInChat highlights only the message
     * whose id matches this one's uuid.
     */
    private IMMessage enterDefaultMsg = null;
    /**
     * Search text shared by both highlighting methods; null or empty turns highlighting off.
     */
    private String keyword;
    private final Pools.SimplePool<TextView> tagPools = new Pools.SimplePool<>(10);

    /**
     * Re-reads only the avatar from the current role's profile; myName keeps the value set at
     * construction.
     */
    public void updateMyAvatar() {
        if (UserSession.isDoctor()) {
            myAvatar = UserSession.getDoctorProfile().getAvatar();
        } else {
            myAvatar = UserSession.getPatientProfile().getAvatar();
        }
    }

    public String getMyAvatar() {
        return myAvatar;
    }

    public String getMyName() {
        return myName;
    }

    private String myAvatar;
    private String myName;


    public String getYourAvatar() {
        return yourAvatar;
    }

    public String getYourName() {
        return yourName;
    }

    public void setYourName(String yourName) {
        this.yourName = yourName;
    }

    private String yourAvatar;
    private String yourName;

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHelper(boolean helper) {
        isHelper = helper;
    }

    public boolean isHelper() {
        return isHelper;
    }

    /**
     * Fills the user's side from the logged-in profile and the other side with the default helper
     * label.
     */
    public MessageAdapter() {
        initData();
    }

    public MessageAdapter(boolean fromChatAgent) {
        this.fromChatAgent = fromChatAgent;
        initData();
    }


    /**
     * Fills both sides from a consultation: the other side is the patient for doctors and the
     * doctor for patients.
     */
    public MessageAdapter(JConsulting data) {
        initData(data);
    }

    /**
     * Only the doctor role is filled from the record index; for patients the four name and avatar
     * fields stay null.
     */
    public MessageAdapter(ImRecordIndex data) {
        initData(data);
    }

    public void setTimerSumStart(long timerSumStart) {
        this.timerSumStart = timerSumStart;
    }

    public long getTimerSumStart() {
        return timerSumStart;
    }


    public void setPatientChs(boolean patientChs) {
        isPatientChs = patientChs;
    }

    public boolean isPatientChs() {
        return isPatientChs;
    }

    /**
     * Defaults to true; initData(JConsulting) overwrites it from the record's verify flag on the
     * patient side when the record has a name.
     */
    private boolean isRecordVerify = true;

    public boolean isRecordVerify() {
        return isRecordVerify;
    }

    public void setRecordVerify(boolean recordVerify) {
        isRecordVerify = recordVerify;
    }

    /**
     * Invoked when a non-doctor taps a supplemental record card; when null, those taps do nothing.
     */
    private Function0<Unit> supplementalRecordCallBack;

    public Function0<Unit> getSupplementalRecordCallBack() {
        return supplementalRecordCallBack;
    }

    public void setSupplementalRecordCallBack(Function0<Unit> supplementalRecordCallBack) {
        this.supplementalRecordCallBack = supplementalRecordCallBack;
    }

    @Override
    public List<ItemLayoutProvider> getData() {
        return super.getData();
    }


    /**
     * The base class binds common data first; the switch then adds per-layout work keyed by the
     * item view type, which is the layout resource id. Layouts not listed here get only the base
     * binding.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);
        switch (baseViewHolder.getItemViewType()) {
            case R.layout.msg_prescription_list:
                MsgPrescriptionListBinding binding = (MsgPrescriptionListBinding) baseViewHolder.getBinding();
                // A recycled holder still carries drug rows from its previous message, so they are
                // cleared before any of the early returns below.
                binding.prescription.removeAllViews();

                TextMsg msg = (TextMsg) get(position);
                String body = msg.attachmentData("body");
                // No body means no drug rows and no parsing; the name and time texts are not
                // touched on this path.
                if (body == null || body.equals("")) {
                    return;
                }

                // Type 101 is parsed as PrescriptionDTO and type 99 as LegacyPrescriptionDTO; any
                // other type leaves the drug container empty.
                String typeStr = msg.attachmentData("type");
                if (String.valueOf(101).equals(typeStr)) {
                    PrescriptionDTO dto = JacksonUtils.fromJson(body, PrescriptionDTO.class);
                    // A body that does not parse into the DTO ends binding with the container
                    // empty.
                    if (dto == null) {
                        return;
                    }

                    SimpleAppointment info = dto.getAppointmentInfo();
                    if (info != null) {
                        // Name and relation, then booking time and display type, are each joined
                        // with two spaces.
                        binding.name.setText(String.format("%s  %s", info.getRecord_name(), info.getRelation()));
                        binding.time.setText(String.format("%s  %s", info.getBook_time(), info.getDisplay_type()));
                    }

                    if (dto.getDrug() == null) {
                        return;
                    }

                    // Each drug gets its own row inflated straight into the prescription container
                    // with attachToParent true, so rows appear in the order of the drug list.
                    for (Prescription prescription : dto.getDrug()) {
                        ItemRPrescriptionBinding view = DataBindingUtil.inflate(getInflater(baseViewHolder.itemView.getContext()), R.layout.item_r_prescription, binding.prescription, true);
                        view.setData(prescription);
                    }
                } else if (String.valueOf(99).equals(typeStr)) {

                    // Same flow as the type 101 branch, using the legacy DTO, its nested
                    // appointment info and its own row layout.
                    LegacyPrescriptionDTO dto = JacksonUtils.fromJson(body, LegacyPrescriptionDTO.class);
                    if (dto == null) {
                        return;
                    }

                    LegacyPrescriptionDTO.AppointmentInfoEntity info = dto.getAppointment_info();
                    if (info != null) {
                        binding.name.setText(String.format("%s  %s", info.getRecord_name(), info.getRelation()));
                        binding.time.setText(String.format("%s  %s", info.getBook_time(), info.getDisplay_type()));
                    }

                    if (dto.getDrug() == null) {
                        return;
                    }

                    for (LegacyPrescriptionDTO.Prescription prescription : dto.getDrug()) {
                        ItemRLegacyPrescriptionBinding view = DataBindingUtil.inflate(getInflater(baseViewHolder.itemView.getContext()), R.layout.item_r_legacy_prescription, binding.prescription, true);
                        view.setData(prescription);
                    }
                }
                break;
            case R.layout.msg_receive_last_record:
                bindLastRecordView((MsgReceiveLastRecordBinding) baseViewHolder.getBinding(), position);
                break;
            // The braces scope the local names so the sent variant below can reuse them.
            case R.layout.msg_receive_add_services: {
                TextMsg addServicesMsg = (TextMsg) get(position);
                MsgReceiveAddServicesBinding addServicesItemBinding = (MsgReceiveAddServicesBinding) baseViewHolder.getBinding();
                if (addServicesItemBinding != null) {
                    // The countdown and status color are shared with the sent variant through
                    // setCountTimeView.
                    setCountTimeView(addServicesItemBinding.ctState, addServicesMsg);
                }
            }
            break;
            case R.layout.msg_sent_add_services: {
                TextMsg addServicesMsg = (TextMsg) get(position);
                MsgSentAddServicesBinding addServicesItemBinding = (MsgSentAddServicesBinding) baseViewHolder.getBinding();
                if (addServicesItemBinding != null) {
                    setCountTimeView(addServicesItemBinding.ctState, addServicesMsg);
                }
            }
            break;
            case R.layout.msg_doctor_receive_question: {
                bindQuestionView((MsgDoctorReceiveQuestionBinding) baseViewHolder.getBinding(), position);
            }
            break;
            // Sent and received cards share one method; the string selects which binding class is
            // cast to.
            case R.layout.msg_sent_supplemental_record_info:
                bindSupplementalView("Sent", baseViewHolder, (TextMsg) get(position));
                break;
            case R.layout.msg_receive_supplemental_record_info:
                bindSupplementalView("Receive", baseViewHolder, (TextMsg) get(position));
                break;
        }
    }

    /**
     * Loads the patient avatar into the record head and, for non-doctors only, wires the card tap
     * to supplementalRecordCallBack. Any exception, such as a binding that does not match the
     * given string, is logged and the card keeps whatever the base binding set.
     */
    private void bindSupplementalView(String view, BaseViewHolder baseViewHolder, TextMsg msg) {
        try {
            if ("Sent".equals(view)) {
                MsgSentSupplementalRecordInfoBinding binding = ((MsgSentSupplementalRecordInfoBinding) baseViewHolder.getBinding());
                if (binding != null) {
                    String avatarUrl = msg.attachmentData("patient_avatar");
                    // A missing avatar becomes an empty URL so Glide shows the placeholder
                    // resource instead.
                    if (avatarUrl == null) avatarUrl = "";

                    RequestBuilder<Drawable> requestBuilder = Glide.with(baseViewHolder.getBinding().getRoot().getContext()).load(avatarUrl);
                    requestBuilder.placeholder(2131231126).into(binding.recordHead);
                    if(!UserSession.isDoctor()) {
                        binding.msgContentView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The field is read at click time, so a callback set after binding
                                // is still used.
                                if (supplementalRecordCallBack != null) {
                                    supplementalRecordCallBack.invoke();
                                }
                            }
                        }));
                    }
                }
            } else {
                MsgReceiveSupplementalRecordInfoBinding binding = ((MsgReceiveSupplementalRecordInfoBinding) baseViewHolder.getBinding());
                if (binding != null) {
                    // Same steps as the sent branch, applied to the received card's binding.
                    String avatarUrl = msg.attachmentData("patient_avatar");
                    if (avatarUrl == null) avatarUrl = "";

                    RequestBuilder<Drawable> requestBuilder = Glide.with(baseViewHolder.getBinding().getRoot().getContext()).load(avatarUrl);
                    requestBuilder.placeholder(2131231126).into(binding.recordHead);
                    if(!UserSession.isDoctor()) {
                        binding.msgContentView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (supplementalRecordCallBack != null) {
                                    supplementalRecordCallBack.invoke();
                                }
                            }
                        }));
                    }
                }
            }
        } catch (Exception e) {
            ZyLog.INSTANCE.d("bindSupplementalView error " + e.getMessage());
        }

    }


    /**
     * Parses the record_change_info JSON once and caches it on the message in mQuestionMsgInfo, so
     * rebinding the same message skips parsing. Drug-apply messages show the drug request and lead
     * to order flows; other types show patient info, signs and weekly medication and open the
     * advice scale.
     */
    private void bindQuestionView(MsgDoctorReceiveQuestionBinding binding, int position) {
        TextMsg questionMsg = (TextMsg) get(position);

        if (questionMsg.mQuestionMsgInfo == null) {
            String strQuestionInfo = questionMsg.attachmentData("record_change_info");
            // Without a cached or parsable payload the card is left as the base binding set it and
            // no click handlers are attached.
            if (TextUtils.isEmpty(strQuestionInfo)) {
                return;
            }
            ChatQuestionMsgInfo chatQuestionMsgInfo = JacksonUtils.fromJson(strQuestionInfo, ChatQuestionMsgInfo.class);
            if (chatQuestionMsgInfo == null) {
                return;
            }
            questionMsg.mQuestionMsgInfo = chatQuestionMsgInfo;
        }

        binding.tvMsgType.setText(questionMsg.mQuestionMsgInfo.getTitle());
        binding.tvTypeState.setText(questionMsg.mQuestionMsgInfo.getOperationDesc());

        // The operation description row is hidden when empty so no blank line remains.
        if (TextUtils.isEmpty(questionMsg.mQuestionMsgInfo.getOperationDesc())) {
            binding.tvTypeState.setVisibility(View.GONE);
        } else {
            binding.tvTypeState.setVisibility(View.VISIBLE);
        }

        // Captured once here; both click lambdas below read this value rather than checking the
        // message again.
        boolean isDrugApply = "PATIENT_DRUG_APPLY".equals(questionMsg.mQuestionMsgInfo.getMsgType());
        if (isDrugApply) {
            // The top reminder shows only when the last-record update description is non-empty.
            boolean haveTopTip = StringUtil.isNoEmpty(questionMsg.mQuestionMsgInfo.getLastRecordUpdateDesc());
            binding.tvTopRemindTip.setVisibility(haveTopTip ? View.VISIBLE : View.GONE);
            if (haveTopTip) {
                binding.tvTopRemindTip.setText(questionMsg.mQuestionMsgInfo.getLastRecordUpdateDesc());
            }
            // These rows stay hidden for drug-apply cards; in the other branch setSpannableText
            // sets their visibility again, which matters when a holder is reused between the two
            // kinds.
            binding.tvPatientInfo.setVisibility(View.GONE);
            binding.tvPatientWeekDrug.setVisibility(View.GONE);
            binding.tvPatientDes.setVisibility(View.GONE);
            binding.tvPatientDrugApply.setVisibility(View.VISIBLE);
            binding.tvSeeMore.setText("导入药品");
            setSpannableText(binding.tvPatientDrugApply, "药品申请：", questionMsg.mQuestionMsgInfo.getDrugApply());
        } else {
            binding.tvPatientDrugApply.setVisibility(View.GONE);
            setSpannableText(binding.tvPatientInfo, "患者：\n", questionMsg.mQuestionMsgInfo.getRecordInfo());
            setSpannableText(binding.tvPatientDes, "基本体征记录：\n", PathologicalSignInfoView.getWrapperSignText(questionMsg.mQuestionMsgInfo.getBasicSign()));
            binding.tvSeeMore.setText("点击查看");
            String prescription = questionMsg.mQuestionMsgInfo.getPrescription();
            // The payload may carry the literal text null; both that and empty become the
            // not-filled placeholder, so the weekly medication row is always visible in this
            // branch.
            if (TextUtils.isEmpty(prescription) || "null".equals(prescription)) {
                prescription = "未填写";
            }
            setSpannableText(binding.tvPatientWeekDrug, "近一周服药信息：\n", prescription);
        }

        String patientDesc = questionMsg.mQuestionMsgInfo.getPatientConditionDesc();
        // Same placeholder rule as the prescription text, so the condition row always shows.
        if (TextUtils.isEmpty(patientDesc) || "null".equals(patientDesc)) {
            patientDesc = "未填写";
        }
        setSpannableText(binding.tvPatientCondition, "病情描述：\n", patientDesc);

        // For drug-apply cards the body opens the question detail tab while the see-more button
        // starts drug continuation; other cards open the advice scale from both. Each tap reports
        // its own event code.
        KotlinExtendKt.onClick(binding.msgContentView, view -> {
            if (isDrugApply) {
                String orderId = questionMsg.attachmentData("appointment_id");
                // With no appointment id nothing opens, but the report below still fires.
                if (!TextUtils.isEmpty(orderId)) {
                    AppointmentHandler.questionDetailTabId(view.getContext(), true, Long.parseLong(orderId), true);
                }
            } else {
                TextMsg.handler.showDoctorAdviceScale(view.getContext(), questionMsg);
            }
            DataReportHelper.dataReport(view.getContext(), "Ba38");
            return null;
        });

        KotlinExtendKt.onClick(binding.tvSeeMore, view -> {
            if (isDrugApply) {
                String orderId = questionMsg.attachmentData("appointment_id");
                if (!TextUtils.isEmpty(orderId)) {
                    MsgHandler.drugContinuation(view.getContext(), Long.parseLong(orderId), false, false, null);
                }
                HashMap<String, Object> booAndBut = new HashMap<>();
                booAndBut.put("按钮名", "导入药品");
                DataReportHelper.dataReport(view.getContext(), "Ba36", booAndBut);
            } else {
                TextMsg.handler.showDoctorAdviceScale(view.getContext(), questionMsg);
                DataReportHelper.dataReport(view.getContext(), "Ba37");
            }
            return null;
        });
    }

    /**
     * Fills the last-record card from attachment fields; patient, type and time rows hide when
     * empty or null through setSpannableText, while drug advice and diagnosis fall back to a
     * placeholder and so always show.
     */
    private void bindLastRecordView(MsgReceiveLastRecordBinding binding, int position) {
        TextMsg textMsg = (TextMsg) get(position);

        setSpannableText(binding.tvPatientInfo, "患者：\n", textMsg.attachmentData("record_info"));
        setSpannableText(binding.tvRecordType, "就诊类型：\n", textMsg.attachmentData("appointment_type_desc"));
        setSpannableText(binding.tvDiagnoseTime, "就诊时间：\n", textMsg.attachmentData("diagnosis_time"));

        binding.tvMsgType.setText("最近一次病历");
        binding.tvSeeMore.setText("查看更多");

        String medicineRecommendation = textMsg.attachmentData("dr_prescriptions_drugs");
        // The literal text null from the payload is treated the same as an empty value.
        if (TextUtils.isEmpty(medicineRecommendation) || "null".equals(medicineRecommendation)) {
            medicineRecommendation = "无";
        }
        setSpannableText(binding.tvDrugRecommend, "用药建议：\n", medicineRecommendation);

        String majorDiagnosis = textMsg.attachmentData("diagnosis_List");
        if (TextUtils.isEmpty(majorDiagnosis) || "null".equals(majorDiagnosis)) {
            majorDiagnosis = "无";
        }
        setSpannableText(binding.tvDiagnoseResult, "主要诊断：\n", majorDiagnosis);

        // The tap depends on the hosting activity: in a chat it loads the order detail for the
        // current appointment's record id, and in the date-history screen it opens the history
        // dialog with that screen's data. Other hosts do nothing.
        KotlinExtendKt.onClick(binding.msgContentView, view -> {
            if (view.getContext() instanceof ChattingActivity) {
                AppointmentOrderDetail appointmentOrderDetail = ((ChattingActivity) view.getContext()).current_appointment;
                // With no current appointment loaded in the chat, the tap does nothing.
                if (appointmentOrderDetail != null) {
                    long recordId = appointmentOrderDetail.getRecord().getId();
                    lastToDetail(view.getContext(), recordId, textMsg);
                }
            } else if (view.getContext() instanceof HistoryDateMsgActivity) {
                toRecordHistoryDialog(view.getContext(), ((HistoryDateMsgActivity) view.getContext()).getData());
            }
            return null;
        });
    }


    /**
     * Shows a head and a body as one styled text, using a different color resource for each; an
     * empty body or the literal string null hides the whole view instead. Example: body "null"
     * gives GONE, body "x" gives VISIBLE with the head followed by x.
     */
    private void setSpannableText(TextView view, String headStr, String bodyStr) {
        if (TextUtils.isEmpty(bodyStr) || "null".equals(bodyStr)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            SpannableText head = new SpannableText(headStr, 2131099766, 0,
                    true, null);
            SpannableText body = new SpannableText(bodyStr, 2131099780, 0,
                    false, null);
            KotlinExtendKt.setSpannableText(view, head, body);
        }
    }

    /**
     * Remaining unpaid seconds per increment id, as measured at timerSumStart.
     */
    private Map<String, Integer> countTimes;

    public void setCountTimes(Map<String, Integer> countTimes) {
        this.countTimes = countTimes;
    }

    public Map<String, Integer> getCountTimes() {
        return countTimes;
    }

    /**
     * Shows the add-service status text colored by increment_status and, for unpaid items with a
     * known remaining time, replaces it with a live countdown. Missing or unknown statuses keep
     * the default color, the same one used for the in-service states.
     */
    private void setCountTimeView(TextView ctState, TextMsg addServicesMsg) {
        if (ctState == null) {
            return;
        }
        String incrementStatus = addServicesMsg.attachmentData("increment_status");
        String id = addServicesMsg.attachmentData("increment_id");
        String show_content = addServicesMsg.attachmentData("increment_status_content");
        // An empty status content clears any text left from a reused view.
        if (TextUtils.isEmpty(show_content)) {
            ctState.setText("");
        } else {
            ctState.setText(show_content);
        }
        int color = ctState.getContext().getResources().getColor(2131099888);
        // A null status is mapped to an empty string because a switch on a null String throws.
        switch (incrementStatus == null ? "" : incrementStatus) {
            case "UNPAY"://待支付
            case "WAIT_DRAWBACK"://待退款
            case "IN_DRAWBACK"://退款中
                color = ctState.getContext().getResources().getColor(2131099870);
                break;
            case "IN_SERVICE"://服务中
            case "CUSTOMER_SERVICE"://客服协调中
                color = ctState.getContext().getResources().getColor(2131099888);
                break;
            case "FINISH"://已完成
                color = ctState.getContext().getResources().getColor(2131100008);
                break;
            case "CANCEL"://已取消
            case "DRAWBACK"://已退款
                color = ctState.getContext().getResources().getColor(2131099762);
                break;
        }
        ctState.setTextColor(color);
        //显示待支付剩余时间
        if ("UNPAY".equals(incrementStatus) && countTimes != null && !TextUtils.isEmpty(id) && countTimes.get(id) != null && timerSumStart > 0) {

            int unPayTime = countTimes.get(id);
            if (unPayTime >= 0) { //倒计时操作
                // Example: an entry of 900 seconds with timerSumStart taken 60 seconds ago gives
                // 840, which sec2min formats before the unpaid label; at 0 or below the status
                // text from the payload stays.
                unPayTime = unPayTime - (int) ((System.currentTimeMillis() - timerSumStart) / 1000);
                if (unPayTime > 0) {
                    ctState.setText(KotlinExtendKt.sec2min(unPayTime) + " 待支付");
                }
            }
        }
    }

    // Shows the time only when more than two minutes lie between this message and its neighbour
    public boolean timeVisible(BaseViewHolder holder) {
        // Example in the default mode: messages at 10:00:00 and 10:02:30 differ by 150000 ms, so
        // the later one shows its time, while one at 10:01:00 would not. Lists of zero or one item
        // always show the time.
        int adapterPosition = holder.getAdapterPosition();
        if (size() <= 1) {
            return true;
        }
        // History screens and ordinary chats compare with the item above and always show the time
        // on the first item; only helper mode outside history compares with the item below, and
        // then the last item always shows its time.
        if (isHistory || !isHelper) {
            if (adapterPosition == 0) {
                return true;
            }
            TextMsg current = (TextMsg) get(adapterPosition);
            TextMsg previous = (TextMsg) get(adapterPosition - 1);
            return current.getTime().longValue() - previous.getTime().longValue() > 120000;
        }
        int nextPosition = adapterPosition + 1;
        if (nextPosition >= size()) {
            return true;
        }
        TextMsg current = (TextMsg) get(adapterPosition);
        TextMsg next = (TextMsg) get(nextPosition);
        return current.getTime().longValue() - next.getTime().longValue() > 120000;
    }

    /**
     * Collects every adapter item of message type 11 that has a URL, in list order, and opens the
     * preview at the tapped image. The start index is the last entry whose URL equals the tapped
     * message's URL, or 0 when none matches.
     */
    public View.OnClickListener previewImage(TextMsg msg, MessageAdapter adapter) {
        return view -> {
            if (msg == null) {
                return;
            }

            // The tapped message must itself have a URL, which the comparison below also relies
            // on.
            if (TextUtils.isEmpty(msg.attachmentData("url"))) {
                return;
            }

            ArrayList<String> images = new ArrayList<>();
            ArrayList<String> extensionList = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < adapter.size(); i++) {
                if (adapter.get(i) instanceof TextMsg) {
                    TextMsg stoMsg = (TextMsg) adapter.get(i);
                    String url = stoMsg.attachmentData("url");
                    String extension = stoMsg.attachmentData("extension");
                    if (stoMsg.getType().equals(String.valueOf(11)) && !TextUtils.isEmpty(url)) {
                        images.add(url);
                        // Extensions are kept parallel to the images list, one per URL, with empty
                        // text when absent.
                        extensionList.add(TextUtils.isEmpty(extension) ? "" : extension);
                        if (msg.attachmentData("url").equals(url)) {
                            position = images.size() - 1;
                        }
                    }
                }
            }

            Intent intent = ImageListPreviewFragment.intentFor(view.getContext(), images);
            intent.putExtra("POSITION", position);
            intent.putExtra("extensionList", extensionList);
            view.getContext().startActivity(intent);
        };
    }


    /**
     * Asks the IM message service for up to 100 messages of the session older than now, image
     * messages for teams and custom messages otherwise, and opens the preview once the query
     * succeeds. Nothing opens when the result is empty or the query fails.
     */
    public View.OnClickListener previewImage(TextMsg msg, final boolean isTeam) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msg == null) {
                    return;
                }

                if (TextUtils.isEmpty(msg.attachmentData("url"))) {
                    return;
                }

                String typeStr = msg.attachmentData("type");
                // Taps on type 105 messages are reported as an image click before the query
                // starts.
                if (String.valueOf(105).equals(typeStr)) {
                    HashMap<String, String> bodyMap = new HashMap<>();
                    bodyMap.put("type", "image");
                    DataReportHelper.dataReport("XTGG00002", "click", "ggym_001", bodyMap);
                }

                long millis = System.currentTimeMillis();
                MsgService msgService = NIMClient.getService(MsgService.class);

                // An empty message stamped with the current time serves as the anchor the query
                // counts back from.
                IMMessage anchor = MessageBuilder.createEmptyMessage(msg.getSessionId(), msg.getSessionTypeEnum(), millis);
                msgService.queryMessageListByType(isTeam ? MsgTypeEnum.image : MsgTypeEnum.custom, anchor, 100)
                        .setCallback(new RequestCallback<List<IMMessage>>() {
                            @Override
                            public void onSuccess(List<IMMessage> param) {
                                if (!param.isEmpty()) {
                                    ArrayList<String> images = new ArrayList<>();
                                    ArrayList<String> extensionList = new ArrayList<>();
                                    int position = 0;
                                    // Walks the result from its last element to its first, so the
                                    // preview order is the reverse of the order the service
                                    // returned.
                                    for (int i = param.size() - 1; i >= 0; i--) {
                                        if (isTeam) {
                                            MsgAttachment attachment = param.get(i).getAttachment();
                                            String url = "";
                                            String extension = "";
                                            // Team messages other than image attachments keep an
                                            // empty URL and are skipped.
                                            if (attachment instanceof ImageAttachment) {
                                                ImageAttachment imageAttachment = (ImageAttachment) attachment;
                                                url = imageAttachment.getUrl();
                                                extension = imageAttachment.getExtension();
                                            }
                                            if (!TextUtils.isEmpty(url)) {
                                                images.add(url);
                                                extensionList.add(TextUtils.isEmpty(extension) ? "" : extension);
                                                // The start index is matched by message uuid against
                                                // the tapped message id, not by URL.
                                                if (param.get(i).getUuid().equals(msg.getMsgId())) {
                                                    position = images.size() - 1;
                                                }
                                            }
                                        } else {
                                            // Custom messages are converted to TextMsg; those
                                            // failing isValid are skipped, and only group images
                                            // or type 105 messages contribute a URL.
                                            TextMsg stoMsg = TextMsgFactory.fromYXMessage(param.get(i));
                                            if (!stoMsg.isValid()) {
                                                continue;
                                            }

                                            String attachmentType = stoMsg.attachmentData("attachment_type");
                                            String typeOfStr = stoMsg.attachmentData("type");
                                            String url = "";
                                            if ("GROUP_IMAGE".equals(attachmentType)) {
                                                url = stoMsg.attachmentData("url");
                                            } else if (String.valueOf(105).equals(typeOfStr)) {
                                                url = stoMsg.attachmentData("url");
                                            }
                                            if (!TextUtils.isEmpty(url)) {
                                                images.add(url);
                                                if (param.get(i).getUuid().equals(msg.getMsgId())) {
                                                    position = images.size() - 1;
                                                }
                                            }
                                        }
                                    }

                                    Intent intent = ImageListPreviewFragment.intentFor(v.getContext(), images);
                                    intent.putExtra("POSITION", position);
                                    intent.putExtra("extensionList", extensionList);
                                    v.getContext().startActivity(intent);
                                }
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });


            }
        };
    }

    /**
     * Builds the preview list from this one message: its media image first, if any, then its image
     * URL list. The given position is passed through unchanged, so a present media image counts as
     * index 0.
     */
    public View.OnClickListener previewImage(TextMsg msg, int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (msg == null) {
                    return;
                }

                ArrayList<String> images = new ArrayList<>();
                ArrayList<String> extensionList = new ArrayList<>();
                List<String> imagesUrl = msg.getImagesUrl();
                String mediaImage = msg.getMediaImage();
                if (!TextUtils.isEmpty(mediaImage)) {
                    images.add(mediaImage);
                }
                if (imagesUrl != null) {
                    images.addAll(imagesUrl);
                }

                Intent intent = ImageListPreviewFragment.intentFor(v.getContext(), images);
                intent.putExtra("POSITION", position);
                intent.putExtra("extensionList", extensionList);
                v.getContext().startActivity(intent);
            }
        };
    }

    /**
     * Bottom sheet offering to dial, copy or dismiss for a tapped non-web link. Dial and copy both
     * close the sheet and copy also shows a toast; ACTION_DIAL opens the dialer with the number
     * rather than placing the call.
     */
    public static void showBottomSheetDialog(Context context, String tel) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        View outerView = LayoutInflater.from(context).inflate(R.layout.item_bottom_call, null);
        TextView phoneTextView = outerView.findViewById(R.id.phone);
        phoneTextView.setText(String.format("%s\n可能是一个电话号码或者其他联系方式，你可以", tel));
        TextView callTextView = outerView.findViewById(R.id.call);
        callTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                context.startActivity(intent);
                bottomSheetDialog.dismiss();
            }
        }));
        TextView copyTextView = outerView.findViewById(R.id.copy);
        copyTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard receives the text exactly as passed, which is the part after the
                // scheme when reached from a link.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tel);
                bottomSheetDialog.dismiss();
                ToastUtils.makeText(context, "已复制到剪切板", Toast.LENGTH_LONG)
                        .show();
            }
        }));

        TextView cancelTextView = outerView.findViewById(R.id.cancel);
        cancelTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> bottomSheetDialog.dismiss()));
        bottomSheetDialog.setContentView(outerView);
        bottomSheetDialog.show();
    }

    /**
     * Picks the text to display from attachment_type: several types read content, group text reads
     * txt, assistant cancellations read assistant_content, and a chat-count gift returns its own
     * tip without link styling. A remote extension of type TRANSFER_CUSTOMER_SERVICE returns its
     * text as is; everything else goes through link styling of the chosen text.
     */
    public CharSequence getWebLinkStyle(TextView view, TextMsg getSysMsgBody) {
        String msgeBodyStr = getSysMsgBody.getBody();

        if ("refurbish".equals(getSysMsgBody.attachmentData("attachment_type"))
                || "REFERRAL_FINISH_B_A".equals(getSysMsgBody.attachmentData("attachment_type")) || "REFERRAL_CANCEL".equals(getSysMsgBody.attachmentData("attachment_type"))) {
            msgeBodyStr = getSysMsgBody.attachmentData("content");
        } else if ("DOCTOR_AUTO_REPLY".equals(getSysMsgBody.attachmentData("attachment_type"))) {
            msgeBodyStr = getSysMsgBody.attachmentData("content");
        } else if ("GROUP_TEXT".equals(getSysMsgBody.attachmentData("attachment_type"))) {
            msgeBodyStr = getSysMsgBody.attachmentData("txt");
        } else if ("SYSTEM_CANCEL_APPOINTMENT_ASSISTANT".equals(getSysMsgBody.attachmentData("attachment_type"))) {
            msgeBodyStr = getSysMsgBody.attachmentData("assistant_content");
        } else if ("give_chat_num".equals(getSysMsgBody.attachmentData("attachment_type"))) {
            return getSysMsgBody.getGiveMsgTip();
        } else if (getSysMsgBody.getmRemoteExtension() != null) {
            Map<String, Object> map = getSysMsgBody.getmRemoteExtension();
            if (map.get("type") instanceof String) {
                if ("TRANSFER_CUSTOMER_SERVICE".equals((String) map.get("type")) && map.get("text") instanceof String) {
                    return (String) map.get("text");
                }
            }
        }
        return getWebLinkStyle(view, msgeBodyStr, this, getSysMsgBody);
    }


    /**
     * Sets the text on the view so the TextView can attach its URL spans, then rebuilds the text
     * with emoticons and puts a ClickableSpan on each URL range at the same offsets. Returns null
     * for empty input or when the view's text is not Spannable.
     */
    public static CharSequence getWebLinkStyle(TextView view, String webLinkStr) {
        if (TextUtils.isEmpty(webLinkStr)) {
            return null;
        }

        view.setText(webLinkStr);
        CharSequence text = view.getText();
        if (text instanceof Spannable) {
            Context context = view.getContext();
            int end = text.length();
            Spannable sp = (Spannable) text;
            // The original URLSpans are read only for their ranges and URLs; they are not copied
            // to the new builder.
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(EmoticonUtils.mapToEmoticon(context,
                    webLinkStr, (int) (view.getLineHeight() * 1.3), (int) (view.getLineHeight() * 1.3))
            );

            for (URLSpan url : urls) {
                ClickableSpan myURLSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Links starting with http open in the in-app browser; anything else, such
                        // as a tel link, is reduced to the text after the first colon, up to any
                        // second colon, and offered in the bottom sheet. Example: tel:12345
                        // becomes 12345.
                        if (url.getURL().startsWith("http")) {
                            Intent intent = WebBrowserActivity.intentFor(context, url.getURL(), "网页", "Im_Link");
                            context.startActivity(intent);
                        } else {
                            String tel = url.getURL();
                            if (tel.contains(":")) {
                                tel = url.getURL().split(":")[1];
                            }
                            showBottomSheetDialog(context, tel);
                        }
                    }
                };
                // EXCLUSIVE_INCLUSIVE lets text inserted at the end of a link extend the clickable
                // range.
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            return style;
        }
        return null;
    }

    /**
     * Adds chat keyword highlighting on top of link styling. getSpanFlags returns 0 for an object
     * not attached as a span, and in that case the highlight is added; a null result or plain text
     * is returned unchanged.
     */
    public CharSequence getWebLinkStyle(TextView view, String webLinkStr, MessageAdapter adapter, TextMsg msg) {
        CharSequence charSequence = getWebLinkStyle(view, webLinkStr);
        if ((charSequence instanceof SpannableStringBuilder)) {
            SpannableStringBuilder builder = (SpannableStringBuilder) charSequence;
            int flag = builder.getSpanFlags(Integer.valueOf(Spanned.SPAN_EXCLUSIVE_INCLUSIVE));
            if (flag == 0) {
                return adapter.matcherSearchKeyInChat(view, webLinkStr, builder, msg, true);
            }
        }
        return charSequence;
    }


    /**
     * Colors every case-insensitive, literal match of the keyword; Pattern.quote keeps characters
     * such as . or * from acting as regex syntax. Offsets found in the lowercased text are applied
     * to the emoticon-mapped string. Example: keyword ab in xAbyab colors ranges 1 to 3 and 4 to
     * 6. Without a keyword the content is returned without emoticon mapping.
     */
    public SpannableString matcherSearchKey(TextView view, String content, boolean mine) {
        if (TextUtils.isEmpty(keyword)) {
            return new SpannableString(content);
        }

        String contentLowerCase = content.toLowerCase();
        String keywordContentLower = keyword.toLowerCase();
        int height = (int) (view.getLineHeight() * 1.3);
        Pattern p = Pattern.compile(Pattern.quote(keywordContentLower));
        Matcher m = p.matcher(contentLowerCase);
        SpannableString s = new SpannableString(EmoticonUtils.mapToEmoticon(view.getContext(), content, height, height));
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // Own messages and the other side's messages use different highlight colors.
            int color = mine ? com.elrivia.sun.R.color.colorPrimaryDark : 2131100315;
            s.setSpan(
                    new ForegroundColorSpan(view.getResources().getColor(color)),
                    start,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * Adds a foreground and a background color to the first keyword match only, and only in the
     * message whose id equals the uuid of enterDefaultMsg; every other message gets the builder
     * back unchanged.
     */
    public CharSequence matcherSearchKeyInChat(TextView view, String content, SpannableStringBuilder ssb, TextMsg msg, boolean mine) {
        if (TextUtils.isEmpty(keyword)) {
            return ssb;
        }
        NIMMessage defaultMsg = getEnterDefaultMsg();
        if (defaultMsg == null) {
            return ssb;
        }
        // Restricting the highlight to the entry message marks the one hit the screen was opened
        // for, not every match in the chat.
        if (!TextUtils.equals(defaultMsg.getUuid(), msg.getMsgId())) {
            return ssb;
        }
        String contentLowerCase = content.toLowerCase();
        String keywordContentLower = keyword.toLowerCase();
        Pattern p = Pattern.compile(Pattern.quote(keywordContentLower));
        Matcher m = p.matcher(contentLowerCase);
        if (m.find(0)) {
            int start = m.start();
            int end = m.end();
            ssb.setSpan(
                    new ForegroundColorSpan(view.getResources().getColor(2131100354)),
                    start,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(
                    new BackgroundColorSpan(view.getResources().getColor(2131099752)),
                    start,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setEnterDefaultMsg(IMMessage enterDefaultMsg) {
        this.enterDefaultMsg = enterDefaultMsg;
    }

    public IMMessage getEnterDefaultMsg() {
        return enterDefaultMsg;
    }


    public float handleSystemAssistantMsgBodyAlpha(TextMsg msg) {
        float alpha = 1f;
        if (StringUtil.isNoEmpty(msg.getFrom())) {
            msg.getFrom().startsWith("assistant");
        }
        return alpha;
    }


    /**
     * Senders whose id starts with assistant show their own nickname or an empty string; every
     * other message shows the adapter's yourName.
     */
    public String getCustomYourNickName(TextMsg msg) {
        if (StringUtil.isNoEmpty(msg.getFrom()) && msg.getFrom().startsWith("assistant")) {
            return StringUtil.isNoEmpty(msg.getNickName()) ? msg.getNickName() : "";
        }
        return yourName;
    }

    /**
     * Uses the same sender-prefix test as getCustomYourNickName.
     */
    public boolean isSystemAssistant(TextMsg msg) {
        return StringUtil.isNoEmpty(msg.getFrom()) && msg.getFrom().startsWith("assistant");
    }


    /**
     * Fills the user's side from the current role's profile, falling back to the phone number when
     * the name is empty and to empty strings when the profile is missing. The other side's avatar
     * is empty and its name is the helper label unless fromChatAgent is set.
     */
    private void initData() {
        PatientBase patientProfile = UserSession.getPatientProfile();
        DoctorBase doctorProfile = UserSession.getDoctorProfile();
        if (UserSession.isDoctor()) {
            if (doctorProfile != null) {
                myAvatar = doctorProfile.getAvatar();
                if (!TextUtils.isEmpty(doctorProfile.getName())) {
                    myName = doctorProfile.getName();
                } else {
                    myName = doctorProfile.getPhone();
                }
            } else {
                myAvatar = "";
                myName = "";
            }
        } else if (patientProfile != null) {
            myAvatar = patientProfile.getAvatar();
            if (!TextUtils.isEmpty(patientProfile.getName())) {
                myName = patientProfile.getName();
            } else {
                myName = patientProfile.getPhone();
            }
        } else {
            myAvatar = "";
            myName = "";
        }
        yourAvatar = "";
        if (!fromChatAgent) {
            if (UserSession.isDoctor()) {
                yourName = "客服助手";
            } else {
                yourName = "客服助手";
            }
        }
    }

    /**
     * For doctors, the other name is the record name and falls back to the patient name only when
     * the record name is empty. For patients, the other name stays empty, and a named record
     * replaces the user's own name and sets isRecordVerify.
     */
    private void initData(JConsulting data) {
        if (UserSession.isDoctor()) {
            DoctorBase doctorProfile = UserSession.getDoctorProfile();
            yourAvatar = data.getPatient() != null ? data.getPatient().getAvatar() : "";
            String recordName = "";
            if (data != null && data.getRecord() != null
                    && StringUtil.isNoEmpty(data.getRecord().getRecord_name())) {
                recordName = data.getRecord().getRecord_name();
            }
            if (!StringUtil.isNoEmpty(recordName) && data.getPatient() != null) {
                yourName = data.getPatient().getName();
            } else {
                yourName = recordName;
            }
            if (doctorProfile != null) {
                myAvatar = doctorProfile.getAvatar();
                myName = doctorProfile.getName();
            } else {
                myAvatar = "";
                myName = "";
            }
        } else {
            PItemDoctor doctor = data.getDoctor();
            PatientBase patientProfile = UserSession.getPatientProfile();
            yourAvatar = doctor != null ? doctor.getAvatar() : "";
            yourName = "";
            if (patientProfile != null) {
                myAvatar = patientProfile.getAvatar();
                myName = patientProfile.getName();
            } else {
                myAvatar = "";
                myName = "";
            }
            // The record name wins over the profile name for the patient's own label.
            if (data.getRecord() != null && StringUtil.isNoEmpty(data.getRecord().getRecord_name())) {
                myName = data.getRecord().getRecord_name();
                isRecordVerify = data.getRecord().verify;
            }
        }
    }

    /**
     * Reads the record index only for the doctor role: the other avatar comes from
     * getDoctor_avatar and the own fields from the doctor profile.
     */
    private void initData(ImRecordIndex data) {
        if (UserSession.isDoctor()) {
            DoctorBase doctorProfile = UserSession.getDoctorProfile();
            yourAvatar = data.getDoctor_avatar();
            if (doctorProfile != null) {

                myAvatar = doctorProfile.getAvatar();
                myName = doctorProfile.getName();

            } else {
                myAvatar = "";
                myName = "";

            }

        }
    }

    /**
     * Stores the order id and status in AppConfig2 under the keys shown before opening the history
     * dialog; with no record attached the values are stored but no dialog opens. A null order is
     * logged and ignored.
     */
    public void toRecordHistoryDialog(Context context, AppointmentOrderDetail data) {
        if (data == null) {
            ZyLog.INSTANCE.e("toRecordHistoryDialog apppint detail is null!");
            return;
        }
        AppConfig2.putLong("ADDRESS", data.getId());
        AppConfig2.putString("MONEY", data.getStatus());
        if (data.getRecord() != null) {
            AppointmentHandler.showHistroyDialog(context, data.getRecord().getId(), data.getId(), data);
        }
    }

    /**
     * Fetches the order named by the message's appointment_id, using 0 when that is empty, while a
     * loading indicator shows. On response it hides the indicator and, if
     * isActivityInActive(context) returns true, writes three preferences keyed by record id before
     * showing the detail.
     */
    public void lastToDetail(Context context, long record_id, TextMsg msg) {
        long fidTmp = 0;
        String idTmp = msg.attachmentData("appointment_id");
        if (!TextUtils.isEmpty(idTmp)) {
            fidTmp = Long.parseLong(idTmp);
        }
        final long fid = fidTmp;
        LoadingHelper.showSunLoading(context);
        ApiClient.of(AppointmentModule.class).appointmentOrderDetail(fid).enqueue(new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                if (KotlinExtendKt.isActivityInActive(context)) {
                    // The stored values are the order id, a read-only flag set to true and a
                    // has-prescription flag set to false, all keyed by the record id.
                    SharedPrefsUtils.putSpLong("HISTORY_DRUG_ORDER_ID_" + record_id, fid, "");
                    SharedPrefsUtils.putSpBool("HISTORY_DRUG_CASE_ONLYREAD_" + record_id, true, "");
                    SharedPrefsUtils.putSpBool("HISTORY_DRUG_CASE_HASPRESCRIPTION_" + record_id, false, "");
                    AppointmentHandler.showHistoryDetail(0, response, false, false);
                }
            }
        });
    }

    /**
     * Unread audio marks appear only outside history mode and only for messages not yet listened
     * to.
     */
    public boolean visibleAudioUnread(TextMsg msg) {

        return !isHistory && !msg.isHaveListen();
    }

    /**
     * Both flags must be true; the guide flag defaults to true and the auto-reply flag to false,
     * so nothing shows until AUTO_REPLY has been stored as true.
     */
    public boolean autoReplyVisibility(Context context) {
        return AppConfig2.getBoolean("GUIDE_AUTO_REPLY", true, context) &&
                AppConfig2.getBoolean("AUTO_REPLY", false);
    }

    /**
     * The image span covers indices 6 to 12, exactly the [icon] placeholder: five characters and a
     * space come before it, and [icon] is six characters long.
     */
    public SpannableString getAutoReply(Context context) {
        SpannableString spannableString = new SpannableString("点击右下方 [icon] 按钮，可设置自动回复");
        Drawable drawable = context.getResources().getDrawable(2131232521);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);//必须设置图片大小，否则不显示
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(span, 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * With isNoDoctor true a guide_auto_reply broadcast is sent; otherwise the customer-service
     * screen is started.
     */
    public View.OnClickListener autoReplyClick(boolean isNoDoctor) {
        return view -> {
            Context context = view.getContext();
            if (isNoDoctor) {
                context.sendBroadcast(new Intent("guide_auto_reply"));
            } else {
                context.startActivity(MedicineStoreActivity.intentForCustomerService(context));
            }
        };
    }

    public boolean isFromChatAgent() {
        return fromChatAgent;
    }

    /**
     * Renders content as Markdown with the heading plugin, or clears the view when content is
     * empty, and returns a visibility for another view: GONE while the item is in local AI reply
     * mode but not streaming, VISIBLE otherwise. A new Markwon instance is built on every call.
     */
    public int isShowAiMarkDownTv(TextView tv, TextMsg item, String content) {
        Markwon markdown = Markwon.builder(tv.getContext())
                .usePlugin(new HeadingMarkwonPlugin())
                .build();
        if (StringUtil.isNoEmpty(content)) {
            markdown.setMarkdown(tv, content);
        } else {
            tv.setText("");
        }
        return item.isInLocalAIReplyModel() && !item.isInLocalAIReplyModelSteaming() ? View.GONE : View.VISIBLE;
    }

    /**
     * Doctors only: returns the name_remark value from the remote extension, turned into text by
     * string concatenation; any exception is logged and yields an empty string.
     */
    public String getOtherNameTip(TextMsg msg) {
        String nameTip = "";
        try {
            if (msg.getmRemoteExtension() != null && UserSession.isDoctor()) {
                nameTip = "" + msg.getmRemoteExtension().get("name_remark");
                if (StringUtil.isNoEmpty(nameTip)) {
                    return nameTip;
                }
            }
        } catch (Exception er) {
            ZyLog.INSTANCE.e("imInfoLogTag", "getOtherNameTip error:" + er.toString());
        }
        return "";
    }

    /**
     * VISIBLE only when the viewer is a doctor and getOtherNameTip produced non-empty text.
     */
    public int getOtherNameTipShow(TextMsg msg) {
        if (StringUtil.isNoEmpty(getOtherNameTip(msg)) && UserSession.isDoctor()) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Puts the date part of the timestamp, as yyyy-MM-dd in the device's default time zone, into
     * the fixed sentence; a new formatter is made per call.
     */
    public String selectedTime(long time) {
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTimeInMillis(time);
        return "用户于" + simpleDateFormat.format(calendar.getTime()) + "选择用药建议";
    }

    /**
     * Fallback order for search results: the assistant or default name from getCustomYourNickName,
     * then name_remark when it is a non-empty String, then the message nickname, and finally the
     * first result even if empty. A null message gives yourName.
     */
    public String getSearchResultNickName(TextMsg msg) {
        if (msg == null) {
            return yourName;
        }
        String nameTmp = getCustomYourNickName(msg);
        if (StringUtil.isNoEmpty(nameTmp)) {
            return nameTmp;
        }
        Object otherNameTipTmp = msg.getmRemoteExtension() == null ? null : msg.getmRemoteExtension().get("name_remark");
        if (otherNameTipTmp instanceof String && StringUtil.isNoEmpty((String) otherNameTipTmp)) {
            return (String) otherNameTipTmp;
        }
        if (StringUtil.isNoEmpty(msg.getNickName())) {
            return msg.getNickName();
        }

        return nameTmp;
    }

    /**
     * Returns the styled text when link styling produced something non-empty, otherwise the raw
     * string, which may itself be null or empty.
     */
    public CharSequence toGetBaseWebLinkStyle(TextView view, String webLinkStr) {
        CharSequence preStyle = getWebLinkStyle(view, webLinkStr);
        if (!TextUtils.isEmpty(preStyle)) {
            return preStyle;
        }
        return webLinkStr;
    }

    /**
     * Only a patient in an ordinary chat sees the current-record label with myName; doctors and
     * history or helper views get an empty string.
     */
    public String getShowingMyName() {
        return (!UserSession.isDoctor() && !isHistory && !isHelper) ? "当前病历：" + myName : "";
    }
}
