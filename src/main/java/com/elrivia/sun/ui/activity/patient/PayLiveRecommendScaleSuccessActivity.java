/*
 * Shows the result screen after a successful payment, in one of three layouts picked from the
 * launching Intent: an appointment order passed as a parcelable, a paid order identified by an
 * order id (optionally tied to a scale and a live room), or neither. onCreate reads every input
 * through the small Intent getters, fills texts and visibility, and may open a save-contact
 * dialog. Taps on the questionnaire button, the two bottom buttons and the customer-service link
 * then fetch details from the server and open the main screen, chat, questionnaire or web order
 * pages before finishing. The flag questionnaireOpen is written by getDoctorDetail and read by the
 * questionnaire button, so until that reply arrives the button acts as if the questionnaire is
 * open.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.PActivityPayLiveRecommendScaleSuccessBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.RecommendScaleDetail;
import com.elrivia.sun.entity.RecommendScales;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.event.FinishActivityEvent;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.helper.AddressBookHelper;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.dialog.ServicePhoneCallTipSettingDialogHelper;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.NumParseUtils;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.DoctorServicePhoneCallTipSetting;
import com.elrivia.sun.vm.DoctorServicePhoneCallTipSettingViewModel;
import com.elrivia.sun.web.CommonWebActivity;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.util.ToastUtilsKt;
import com.selnotor.main.MainActivity;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.AppUrls;

import io.ganguo.library.ActivityStack;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;
import java.util.Date;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 *支付成功*/
public class PayLiveRecommendScaleSuccessActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    /**
     * Values stored under the "TYPE" extra; the appointment overload of makeIntent writes the
     * literal 1, which equals APPOINTMENT, and getType returns -1 when no type was written.
     */
    public static final int APPOINTMENT = 1;
    public static final int PRESCRIPTION = 2;
    private PActivityPayLiveRecommendScaleSuccessBinding binding;
    /**
     * Starts true and is only ever set to false, by getDoctorDetail when the doctor has switched
     * the questionnaire off; the questionnaire button then skips the questionnaire and goes
     * straight to chat or order detail.
     */
    private boolean questionnaireOpen = true;
    private Context context;

    /**
     * Replaces the service-time text with rich text from remote copy config; when the key yields
     * an empty or null string the layout's own text stays.
     */
    private void initSetServerTime() {
        String string = AppConfig2.getString("COPYWRITERtip_service_time");


        if (!TextUtils.isEmpty(string)) {
            binding.serverTime.setText(RichTextUtil.parse(string));
        }
    }

    /**
     * Only acts for appointment launches: it fetches the doctor's detail and, if the questionnaire
     * is closed, records that and relabels the screen, as "consult the doctor" for image-text
     * orders or "wait for the doctor's time" otherwise, so a closed questionnaire is never
     * offered.
     */
    private void getDoctorDetail() {
        final com.elrivia.sun.entity.AppointmentOrderDetail appointment = getAppointment();
        if (appointment == null) return;
        LoadingHelper.showSunLoading(mContext);
        PItemDoctorHandler.getPDoctorDetail(appointment.getDoctor_id(), new SimpleApiCallback<com.elrivia.sun.entity.PItemDoctor>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                LoadingHelper.hideMaterLoading();

            }

            @Override
            protected void handleResponse(com.elrivia.sun.entity.PItemDoctor response) {
                LoadingHelper.hideMaterLoading();
                if (null == response)
                    return;
                // Nothing changes when the questionnaire is open, so the texts set in onCreate
                // stay.
                if (!response.isQuestionnaireOpen()) {
                    questionnaireOpen = response.isQuestionnaireOpen();
                    if (getAppointment().isImageText()) {
                        binding.nextTitleTv.setText("下一步:咨询医生");
                        binding.btnInput.setText("立即向医生咨询");
                        binding.diagnbeforeLy.setVisibility(View.GONE);
                        // Image-text orders also lose the pre-diagnosis block and get another tag
                        // background, since chat starts at once.
                        binding.consultTagTv.setBackgroundResource(2131231917);
                    } else {
                        binding.nextTitleTv.setText("下一步:等待医生提供咨询时间");
                        binding.btnInput.setText("查看医生提供的时间");
                        binding.title.setText("等待医生提供咨询时间");
                    }
                }
            }
        });
    }

    /**
     * Builds an appointment launch: a null order falls back to the prescription intent with no
     * order data, so onCreate then takes the layout with neither extra.
     */
    public static Intent makeIntent(Context context, com.elrivia.sun.entity.AppointmentOrderDetail order) {
        if (order == null) {
            return makeIntent(context);
        }
        Intent intent = new Intent(context, PayLiveRecommendScaleSuccessActivity.class);
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("TYPE", 1);
        return intent;
    }

    /**
     * Carries only the PRESCRIPTION type, which makes back navigation return to the main screen.
     */
    private static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, PayLiveRecommendScaleSuccessActivity.class);
        intent.putExtra("TYPE", PRESCRIPTION);
        return intent;
    }


    /**
     * Builds a paid-order launch; the scale id goes under "DATA", where getScaleId later reads a
     * missing value as "0", and the live-room id is stored only when non-empty, so
     * getRecommendLiveId yields "" otherwise.
     */
    public static Intent makeIntent(Context context, String scale_id, String order_id, String recommendLiveId, int paytype) {
        Intent intent = new Intent(context, PayLiveRecommendScaleSuccessActivity.class);
        intent.putExtra("DATA", scale_id);
        intent.putExtra("ORDER_ID", order_id);
        intent.putExtra("TYPE", PRESCRIPTION);
        intent.putExtra("payType", paytype);
        if (StringUtil.isNoEmpty(recommendLiveId)) {
            intent.putExtra("RecommendLiveId", recommendLiveId);
        }
        return intent;
    }
    /**
     * Writes no "TYPE", so getType returns -1, onBackPressed ignores back, and the buttons are
     * driven only by payType and the order id.
     */
    public static Intent makeIntent(Context context, int paytype, String order_id) {
        Intent intent = new Intent(context, PayLiveRecommendScaleSuccessActivity.class);
        intent.putExtra("payType", paytype);
        intent.putExtra("ORDER_ID", order_id);
        return intent;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getType();

    }

    /**
     * On API 21 and up the system-bar-backgrounds flag must be set for setStatusBarColor to take
     * effect; below that the bar keeps its default color.
     */
    private void setStatusBarColor(@ColorInt int color) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = PayLiveRecommendScaleSuccessActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.p_activity_pay_live_recommend_scale_success);
        // All three views route through this class's onClick, wrapped by
        // DotOnclickListener.getDotOnclickListener.
        binding.tvMainButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvSubButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvAskService.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // With the navigation icon removed and back ignored for most types, the buttons are the
        // way off this screen.
        binding.header.toolBar.setNavigationIcon(null);

        String clickStr = "如有任何问题，请联系客服助手";
        SpannableString spannableString = new SpannableString(clickStr);
        // Colors the last four characters: the text is 14 characters long, so the span runs from
        // 10 to 14 and covers the customer-service words.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#26BFBF")), spannableString.length() - 4,
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAskService.setText(spannableString);

        KLog.d(getOrderId());

        // 服务时间
        initSetServerTime();

        // Appointment layout: shows today's date formatted as year-month-day and explains the next
        // step for the order kind.
        if (getAppointment() != null) {
            binding.llAppointment.setVisibility(View.VISIBLE);
            binding.llDrugOrder.setVisibility(View.GONE);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(System.currentTimeMillis());
            binding.tvAppointmentTime.setText(sdf.format(date));
            // Image-text orders can chat right away, so the time-selection row is hidden and the
            // user is asked to fill the questionnaire first.
            if (getAppointment().isImageText()) {
                binding.tvEndTime.setText("请立即开始填写问卷");
                binding.tvStartTime.setText("咨询医生");
                binding.tvEndTime.setVisibility(View.INVISIBLE);
                binding.title.setText("填写咨询前问卷");
                binding.btnInput.setText("填写诊前问卷");
                binding.llSelectTime.setVisibility(View.GONE);
            } else {
                // Orders that are neither face-to-face nor phone get the save-contact dialog at
                // once; phone orders get a dialog only after the doctor's phone settings arrive
                // further down, and face-to-face orders get none here.
                if (!getAppointment().isFace() && !getAppointment().isPhoneOrder()) {
                    paySuccessDialog();
                }
                binding.title.setText("等待医生提供咨询时间，建议先填写咨询前问卷");
                binding.timePhoneTips.setVisibility(View.VISIBLE);
                binding.tvStartTime.setText("等到所确认的时间，开始咨询");
                binding.tvEndTime.setVisibility(View.GONE);
                binding.btnInput.setText("填写诊前问卷");
                binding.llSelectTime.setVisibility(View.VISIBLE);

                // Phone and video orders show a tip and a button to save the service number into
                // the address book.
                if (getAppointment().isPhoneOrder() || getAppointment().isVideoOrder()) {
                    binding.tvPhoneTips.setVisibility(View.VISIBLE);
                    String phoneTip = "";
                    if (getAppointment().isPhoneOrder()) {
                        phoneTip = AppConfig2.getString("COPYWRITERtip_add_to_contact_phone");
                    } else {
                        phoneTip = AppConfig2.getString("COPYWRITERtip_add_to_contact_video");
                    }
                    if (!TextUtils.isEmpty(phoneTip)) {
                        try {
                            binding.tvPhoneTips.setTextColor(getResources().getColor(2131099901));
                            String parName = "【";
                            String parName2 = "】";
                            // Highlights the text between the corner brackets in bold and another
                            // color; if either bracket is missing, indexOf gives -1, so for
                            // example start 0 and end -1 make setSpan throw and the catch shows
                            // the plain tip instead.
                            int start = phoneTip.indexOf(parName) + 1;
                            int end = phoneTip.indexOf(parName2);
                            SpannableString span = new SpannableString(phoneTip);
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099762)),
                                    start, end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            binding.tvPhoneTips.setText(span);
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.tvPhoneTips.setText(phoneTip);
                        }
                    }
                    binding.phoneSaveLy.setVisibility(View.VISIBLE);
                    binding.phoneSaveLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ButtonUtils.isFastDoubleClick is checked with this view's id and,
                            // when it reports a repeat tap, the save and the "Bh04" report are
                            // skipped.
                            if (ButtonUtils.isFastDoubleClick(v.getId())) {
                                return;
                            }
                            AddressBookHelper.saveConfigPhoneToAddressBook(PayLiveRecommendScaleSuccessActivity.this);
                            DataReportHelper.dataReport(PayLiveRecommendScaleSuccessActivity.this, "Bh04");
                        }
                    }));
                    // Shows the patient's expected consultation time when one was entered.
                    if (!getAppointment().expected_consultation_time.isEmpty()) {
                        binding.llSelectExpectTime.setVisibility(View.VISIBLE);
                        binding.tvSelectExpectTime.setText(getAppointment().expected_consultation_time);
                    }

                    // Looks up the doctor's phone settings to choose the dialog:
                    // only-network-phone gets its own notice with the private-phone reason, and
                    // any other outcome, including a null reply or missing settings, falls back to
                    // the usual save-contact dialog.
                    if (getAppointment().isPhoneOrder()) {
                        PItemDoctorHandler.getPDoctorDetail(getAppointment().getDoctor_id(), "0",
                                new SimpleApiCallback<PItemDoctor>() {
                                    @Override
                                    protected void handleResponse(PItemDoctor response) {
                                        if (null != response) {
                                            //获取医生网络电话信息
                                            DoctorServicePhoneCallTipSetting netPhoneCallTipSetting = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(response.doctorPhoneConfig, "INTERNET_PHONE");
                                            //获取医生固话信息
                                            DoctorServicePhoneCallTipSetting privatePhoneCallTipSetting = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(response.doctorPhoneConfig, "PRIVATE_PHONE");
                                            if (null != netPhoneCallTipSetting && null != privatePhoneCallTipSetting) {
                                                //判断医生只有网络电话的情况下，进入界面，弹出提示弹框
                                                if (netPhoneCallTipSetting.getOpen() && !privatePhoneCallTipSetting.getOpen()) {
                                                    ServicePhoneCallTipSettingDialogHelper.showDoctorOnlyNetPhoneDialog(PayLiveRecommendScaleSuccessActivity.this, privatePhoneCallTipSetting.getReason());
                                                } else {
                                                    paySuccessDialog();
                                                }
                                            } else {
                                                paySuccessDialog();
                                            }
                                        } else {
                                            paySuccessDialog();
                                        }
                                    }
                                });
                    }
                }
            }
            // Runs for every appointment launch, whatever the order kind, to learn whether the
            // questionnaire is open.
            getDoctorDetail();
        } else if (StringUtil.isNoEmpty(getOrderId())) {
            setStatusBarColor(Color.WHITE);
            binding.llDrugOrder.setVisibility(View.VISIBLE);
            binding.llAppointment.setVisibility(View.GONE);
            // Sub-button label: with no scale and payType 5 it reads "view order" with a live room
            // or "back to home" without; with no scale and another payType "view order details";
            // with a scale "start test", or "view order" when a live room is also set.
            if (ConvertUtils.toLong(getScaleId()) == 0){
                if (getPayType() == 5) {
                    if (StringUtil.isNoEmpty(getRecommendLiveId()))
                        binding.tvSubButton.setText("查看订单");
                    else
                        binding.tvSubButton.setText("返回首页");
                } else binding.tvSubButton.setText("查看订单详情");
            }else {
                binding.tvSubButton.setText("开始测试");
                if (ConvertUtils.toLong(getScaleId()) > 0 && StringUtil.isNoEmpty(getRecommendLiveId())) {
                    binding.tvSubButton.setText("查看订单");
                }
            }
            // Main-button label follows the same cases: "back to live room", "view order" or "back
            // to my orders" without a scale; "view order", or "back to live room" when a live room
            // is set, with a scale.
            if (ConvertUtils.toLong(getScaleId()) == 0){
                if (getPayType() == 5) {
                    if (StringUtil.isNoEmpty(getRecommendLiveId()))
                        binding.tvMainButton.setText("返回直播间");
                    else
                        binding.tvMainButton.setText("查看订单");
                } else binding.tvMainButton.setText("返回我的订单");
            }else {
                binding.tvMainButton.setText("查看订单");
                if (ConvertUtils.toLong(getScaleId()) > 0 && StringUtil.isNoEmpty(getRecommendLiveId())) {
                    binding.tvMainButton.setText("返回直播间");
                }
            }

        } else {
            // Neither appointment nor order id: only the main button remains, labeled back to my
            // orders and restyled.
            setStatusBarColor(Color.WHITE);
            binding.llDrugOrder.setVisibility(View.VISIBLE);
            binding.llAppointment.setVisibility(View.GONE);
            binding.tvSubButton.setVisibility(View.GONE);
            binding.tvMainButton.setText("返回我的订单");
            binding.tvMainButton.setBackgroundResource(2131232868);
            binding.tvMainButton.setTextColor(Color.WHITE);
        }
        binding.btnInput.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Questionnaire switched off by the doctor: skip the questionnaire and jump to
                // chat or order detail.
                if (null != getAppointment() && !questionnaireOpen && getType() == 1) {
                    handleToSwitchClose();
                    return;
                }
                if (getType() == 1) {
                    // Read from the Intent before the request so the callback can pass it to the
                    // questionnaire screen.
                    boolean fIsFamilyShopIn = getAppointment() != null ? getAppointment().isFamilyShopIn : false;
                    LoadingHelper.showSunLoading(mContext);
                    AppointmentHandler.getAppointmentDetail(getAppointment().getId(), new SimpleApiCallback<AppointmentOrderDetail>() {

                        @Override
                        protected void handleResponse(AppointmentOrderDetail response) {
                            // Image-text orders first load the chat info by the order's tid, then
                            // open the main screen and the questionnaire before finishing; other
                            // kinds open the main screen on tab 11 and the questionnaire directly.
                            if (response.isImageText()) {
                                AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);

                                LoadingHelper.showSunLoading(context);
                                appointmentModule.getPatientAllChatInfo(response.getTid())
                                        .enqueue(new SimpleApiCallback<JConsulting>() {

                                            @Override
                                            protected void handleResponse(JConsulting consulting) {
                                                LoadingHelper.hideMaterLoading();
                                                startActivity(MainActivity.makeIntent(mContext));
                                                ChattingActivity.makeIntent(mContext, consulting);
                                                EditQuestionActivity.start(PayLiveRecommendScaleSuccessActivity.this, response, 1, response.getDoctor_id(),fIsFamilyShopIn);

                                                finish();
                                            }
                                        });
                            } else {
                                LoadingHelper.hideMaterLoading();
                                MainActivity.start(mContext, 11, 0);
                                EditQuestionActivity.start(PayLiveRecommendScaleSuccessActivity.this, response, 1, response.getDoctor_id(), fIsFamilyShopIn);
                                finish();
                            }
                        }
                    });
                }
            }
        }));
    }

    @Override
    public String getMidTitleString() {
        return "支付结果";
    }

    @Override
    public void onBackPressed() {
        // Only prescription launches react to back: the whole activity stack is cleared and the
        // main screen is started; for every other type back does nothing.
        if (getType() == PRESCRIPTION) {
            super.onBackPressed();
            startActivity(MainActivity.makeIntent(this));
            ActivityStack.finishAllActivity();
            finish();
        }
    }

    // 问卷关闭时直接进入咨询或订单详情
    private void handleToSwitchClose() {
        // Used when the questionnaire is closed: reloads the appointment, then for image-text
        // orders loads chat info and opens the main screen, otherwise opens the main screen with
        // extra "tab" 11 and lets AppointmentHandler.questionDetailTab show the order; loading is
        // hidden on each failure.
        if (getAppointment().isImageText()) {
            LoadingHelper.showSunLoading(mContext);
            AppointmentHandler.getAppointmentDetail(getAppointment().getId(), new SimpleApiCallback<AppointmentOrderDetail>() {
                @Override
                public void onFailureCode(int code, String msg) {
                    super.onFailureCode(code, msg);
                    LoadingHelper.hideMaterLoading();
                }

                @Override
                protected void handleResponse(AppointmentOrderDetail response) {
                    AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);
                    LoadingHelper.showSunLoading(context);
                    appointmentModule.getPatientAllChatInfo(response.getTid())
                            .enqueue(new SimpleApiCallback<JConsulting>() {
                                @Override
                                public void onFailureCode(int code, String msg) {
                                    super.onFailureCode(code, msg);
                                    LoadingHelper.hideMaterLoading();
                                }

                                @Override
                                protected void handleResponse(JConsulting consulting) {
                                    LoadingHelper.hideMaterLoading();
                                    startActivity(MainActivity.makeIntent(mContext));
                                    ChattingActivity.makeIntent(mContext, consulting);
                                    finish();
                                }
                            });
                }
            });
        } else {
            LoadingHelper.showSunLoading(mContext);
            AppointmentHandler.getAppointmentDetail(getAppointment().getId(), new SimpleApiCallback<AppointmentOrderDetail>() {
                @Override
                public void onFailureCode(int code, String msg) {
                    super.onFailureCode(code, msg);
                    LoadingHelper.hideMaterLoading();
                }

                @Override
                protected void handleResponse(AppointmentOrderDetail response) {
                    LoadingHelper.hideMaterLoading();
                    Intent intent = MainActivity.makeIntent(mContext);
                    intent.putExtra("tab", 11);
                    startActivity(intent);
                    AppointmentHandler.questionDetailTab(context, false, response, true);
                    finish();
                }
            });
        }
    }

    /**
     * Picks the phone or video save-contact tip from remote copy config; any order that is not a
     * phone order uses the video text.
     */
    private void paySuccessDialog() {
        final String tip;
        if (getAppointment().isPhoneOrder()) {
            tip = AppConfig2.getString("COPYWRITERtip_add_to_contact_phone");
        } else {
            tip = AppConfig2.getString("COPYWRITERtip_add_to_contact_video");
        }
        Dialog simpleDialog = new Dialog(context, R.style.dialog_default_style);
        // The confirm action closes the dialog, saves the configured service number into the
        // address book and reports "Bh03"; 0.8 is passed to the helper as given.
        DialogHelper.showPaySuccessSavePhoneDialog(simpleDialog, context, 0.8, tip, v -> {
            simpleDialog.dismiss();
            AddressBookHelper.saveConfigPhoneToAddressBook(PayLiveRecommendScaleSuccessActivity.this);
            DataReportHelper.dataReport(PayLiveRecommendScaleSuccessActivity.this, "Bh03");
        });
        // Touching outside does not dismiss it, so the user has to use the dialog's own controls.
        simpleDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Loads the scales bought with this order, refuses when every scale has to be rated by someone
     * else, then loads the scale by getScaleId and starts it on top of the scale order detail
     * page.
     */
    private void startTest() {
        LoadingHelper.showSunLoading(mContext);

        QuestionModule questionModule = ApiClient.of(QuestionModule.class);
        questionModule.recommendRecordDetailList(getOrderId()).enqueue(new SimpleApiCallback<RecommendScaleDetail>() {

            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                LoadingHelper.hideMaterLoading();
            }

            @Override
            protected void handleResponse(RecommendScaleDetail response) {
                // Stops quietly when there are no scales or this screen is already closing, since
                // the callback can arrive after the user left.
                if (response == null || response.getScale_list() == null || response.getScale_list().isEmpty() || isFinish(PayLiveRecommendScaleSuccessActivity.this)) {
                    LoadingHelper.hideMaterLoading();
                    return;
                }
                // Counts scales of type "OTHERS", which the patient cannot fill in alone.
                int count = 0;
                int scale_index = -1;
                for (int i = 0; i < response.getScale_list().size(); i++) {
                    if ("OTHERS".equals(response.getScale_list().get(i).getType())) {
                        count++;
                    } else {
                        if (scale_index == -1)
                            scale_index = i;
                    }
                }
                // Only an all-"OTHERS" list blocks the test: with 3 scales of which 3 are "OTHERS"
                // a toast asks the user to contact the doctor, while with 2 of 3 the flow goes on.
                if (count > 0) {
                    if (count == response.getScale_list().size()) {
                        LoadingHelper.hideMaterLoading();

                        ToastUtilsKt.showToast("他评量表无法自己测试，请联系医生填写");
                        return;
                    }
                }
                // The scale id comes from the Intent, not from the list just loaded.
                Long scaleId = ConvertUtils.toLong(getScaleId());

                ApiClient.of(QuestionModule.class)
                        .abstract_client_scale(scaleId, 0L)
                        .enqueue(new SimpleApiCallback<Scales>() {
                            @Override
                            public void onFailureCode(int code, String msg) {
                                super.onFailureCode(code, msg);
                                LoadingHelper.hideMaterLoading();
                            }

                            @Override
                            protected void handleResponse(Scales response) {
                                LoadingHelper.hideMaterLoading();
                                // Opens main tab 11 and the web order detail first, then the scale
                                // questions; the order id must be a decimal number for
                                // Long.parseLong.
                                startActivity(MainActivity.makeIntent(context, 11, 0));
                                String order_id = getOrderId();
                                CommonWebActivity.start(PayLiveRecommendScaleSuccessActivity.this,
                                        AppUrls.getScaleOrderDetailUrl(Long.parseLong(order_id)),
                                        "", false, false);
                                // Ties the loaded scale to the scale id before ScalesQuestion
                                // starts it.
                                response.appointment_id = scaleId;
                                response.ScalesQuestion(context);
                                finish();

                            }
                        });
            }
        });
    }

    // 活动是否结束或销毁
    private boolean isFinish(Activity activity) {
        // True when the activity is gone, finishing or destroyed, so callbacks can avoid touching
        // it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for launches without appointment data, which is what every branch uses to tell
     * an appointment launch apart.
     */
    private AppointmentOrderDetail getAppointment() {
        Intent intent = getIntent();
        return intent.getParcelableExtra("ORDER_DATA");

    }

    private int getType() {
        Intent intent = getIntent();
        return intent.getIntExtra("TYPE", -1);
    }

    private String getOrderId() {
        Intent intent = getIntent();
        return intent.getStringExtra("ORDER_ID");
    }

    private String getRecommendLiveId() {
        Intent intent = getIntent();
        // Absent live-room id becomes "", so StringUtil.isNoEmpty checks work without null tests.
        return null == intent.getStringExtra("RecommendLiveId") ? "" : getIntent().getStringExtra("RecommendLiveId");
    }

    private String getScaleId() {
        Intent intent = getIntent();
        // Absent scale id becomes "0", which the label and click branches read as "no scale".
        return null == intent.getStringExtra("DATA") ? "0" : getIntent().getStringExtra("DATA");
    }

    private int getPayType() {
        Intent intent = getIntent();
        return intent.getIntExtra("payType", -1);
    }

    @Override
    public void onClick(View v) {
        // Handles the customer-service link and both bottom buttons; each branch mirrors the
        // labels chosen in onCreate.
        switch (v.getId()) {
            case R.id.tv_ask_service:
                this.startActivity(MedicineStoreActivity.intentForCustomerService(this));
                break;
            // Doctor accounts never act on the sub button.
            case R.id.tv_sub_button:
                // 查看就医评量
                if (UserSession.isDoctor()) return;
                Log.d("paysuccess", "---sdk_int=" + android.os.Build.VERSION.SDK_INT + "---jelly_bean=" + android.os.Build.VERSION_CODES.JELLY_BEAN);

                // payType 5 with a live room opens main tab 11, posts a FinishActivityEvent for
                // CommonWebActivity on the default EventBus, then shows the gene order detail for
                // this order and live room; without a live room it returns home.
                if (getPayType() == 5) {
                    if (StringUtil.isNoEmpty(getRecommendLiveId())) {
                        MainActivity.start(mContext, 11, 0);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishActivityEvent(CommonWebActivity.class, 0));

                        CommonWebActivity.start(this, AppUrls.getGeneOrderDetailUrl(NumParseUtils.parseLong(getOrderId()), NumParseUtils.parseLong(getRecommendLiveId())), "", false, false);
                        finish();
                    } else {
                        startActivity(MainActivity.makeIntent(context, 0, 0));
                        finish();
                    }
                } else {
                    // With an appointment only a type of 2 leaves the screen; otherwise the tap
                    // does nothing.
                    if (getAppointment() != null) {

                        if (getType() == 2) {
                            finish();
                            startActivity(MainActivity.makeIntent(this));
                        }

                        return;
                    }

                    if (StringUtil.isNoEmpty(getOrderId())) {


                        DataReportHelper.dataReport(this, "Ib01");
                        LoadingHelper.showSunLoading(context);
                        // Scale id 0 means no test to start, so an "UPDATE_SCALE" broadcast with
                        // isChanged true is sent and the screen closes.
                        if (ConvertUtils.toLong(getScaleId()) == 0) {
                            Intent intent = new Intent();
                            intent.setAction("UPDATE_SCALE");
                            intent.putExtra("isChanged", true);
                            sendBroadcast(intent);
                            finish();
                            return;
                        }
                        // With a live room the test is not started here; main tab 11 opens
                        // instead.
                        if (StringUtil.isNoEmpty(getRecommendLiveId())) {
                            startActivity(MainActivity.makeIntent(context, 11, 0));
                            finish();
                        } else {
                            startTest();
                        }
                    } else {
                        finish();
                        startActivity(MainActivity.makeIntent(this));
                    }
                }
                break;
            case R.id.tv_main_button:
                // Every tap on the main button reports "Ib03" with the result marked as success.
                HashMap<String, Object> map = new HashMap<>();
                map.put("支付结果", "成功");
                DataReportHelper.dataReport(this, "Ib03", map);
                //返回我的订单
                if (getPayType() == 5) {
                    // Returns to the live room by id, read as 0 when it does not parse; if a
                    // LivePullActivity is already on ActivityStack,
                    // ActivityStack.finishAllActivityIncludeAndAfterClass is called for that
                    // class, otherwise only this screen finishes.
                    if (StringUtil.isNoEmpty(getRecommendLiveId())) {
                        LivePullActivity.Companion.start(ConvertUtils.toLong(getRecommendLiveId(), 0L));
                        Activity activity = ActivityStack.getActivity(LivePullActivity.class);
                        if (activity != null) {
                            ActivityStack.finishAllActivityIncludeAndAfterClass(LivePullActivity.class);
                        } else {
                            finish();
                        }
                    } else {

                        // No live room: open main tab 11, post the same finish event and show the
                        // gene order detail for this order.
                        MainActivity.start(mContext, 11, 0);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishActivityEvent(CommonWebActivity.class, 0));

                        CommonWebActivity.start(this, AppUrls.getGeneOrderDetailUrl(NumParseUtils.parseLong(getOrderId())), "", false, false);
                        finish();
                    }
                } else {
                    // Appointment launches close here; type 2 also opens main tab 11 first.
                    if (getAppointment() != null) {
                        if (getType() == 2) {
                            MainActivity.start(mContext, 11, 0);
                        }
                        finish();
                        return;

                    } else if (StringUtil.isNoEmpty(getOrderId())) {
                        // A scale order with a live room goes back to the live room, handled the
                        // same way as the payType 5 case.
                        if (StringUtil.isNoEmpty(getRecommendLiveId())) {
                            LivePullActivity.Companion.start(ConvertUtils.toLong(getRecommendLiveId(), 0L));
                            Activity activity = ActivityStack.getActivity(LivePullActivity.class);
                            if (activity != null) {
                                ActivityStack.finishAllActivityIncludeAndAfterClass(LivePullActivity.class);
                            } else {
                                finish();
                            }
                        } else {
                            // Otherwise opens main tab 11 and the scale order detail page, passing
                            // "scaleToSubmitResult" and the same URL in the bundle; the order id
                            // must parse as a long.
                            startActivity(MainActivity.makeIntent(context, 11, 0));
                            String order_id = getOrderId();
                            Bundle bundle = new Bundle();
                            bundle.putString("inTag","scaleToSubmitResult");
                            bundle.putString("inTagPopUrl",
                                    AppUrls.getScaleOrderDetailUrl(Long.parseLong(order_id)));
                            CommonWebActivity.start(context,
                                    AppUrls.getScaleOrderDetailUrl(Long.parseLong(order_id)),
                                    "", false, false, bundle);
                            finish();
                        }
                        break;
                    }
                    // Without appointment or order id the main screen opens on tab 11 and this
                    // screen stays open.
                    MainActivity.start(mContext, 11, 0);
                }
                break;

        }
    }
}
