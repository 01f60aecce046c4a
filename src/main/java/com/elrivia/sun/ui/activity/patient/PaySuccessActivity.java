/*
 * Shows the screen a patient sees after a successful payment and decides where to send them next.
 * The static makeIntent overloads pack extras such as ORDER_DATA, TYPE, ORDER_ID, DATA, PAY_TYPE,
 * the live id and the live-goods flag. The private getters read those extras straight from the
 * intent on every call, so the intent is the main state, next to the binding, the cached context
 * and the questionnaireOpen flag. onCreate picks one of three layouts: an appointment layout with
 * questionnaire and contact tips, an order layout whose button labels depend on pay type, scale id
 * and flags, or a single-button fallback. The click handlers repeat that branching to choose the
 * next activities or web pages, and several steps act only inside server callbacks.
 */
package com.elrivia.sun.ui.activity.patient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.PActivityPaySuccessBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.RecommendScaleDetail;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.event.FinishActivityEvent;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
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
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.ActivityStack;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class PaySuccessActivity extends BaseFragmentActivity2 implements View.OnClickListener {

    /**
     * Supplies the fixed title text shown for this page.
     */
    @Override
    public String getMidTitleString() {
        return "支付结果";
    }

    /**
     * Intent extra keys shared by the makeIntent builders and the private getters; a builder and
     * its getter must use the same key.
     */
    private static final String LIVE_INFO_ID = "LIVE_INFO_ID";

    private static final String PAY_TYPE = "PAY_TYPE";

    private static final String LIVE_RECOMMEND_GOODS = "LIVE_RECOMMEND_GOODS";

    /**
     * 预约
     */
    public static final int APPOINTMENT = 1;

    /**
     * 处方
     */
    public static final int PRESCRIPTION = 2;

    /**
     * Back is handled only for prescription-type pages; for any other TYPE the press is swallowed
     * and the page stays open. For prescriptions the main screen is started before the activity
     * stack is cleared, so the user lands on a fresh main screen.
     */
    @Override public void onBackPressed() {
        if (getType() == PRESCRIPTION) {
            super.onBackPressed();
            startActivity(MainActivity.makeIntent(this));
            ActivityStack.finishAllActivity();
            finish();
        }
    }

    /**
     * A null order detail falls back to the prescription-type intent. Otherwise the order is
     * attached and TYPE is set to 1, the same value as APPOINTMENT, which is how later code sees
     * an appointment.
     */
    public static Intent makeIntent(Context context, AppointmentOrderDetail appointmentOrderDetail) {
        if (appointmentOrderDetail == null) {
            return makeIntent(context);
        }
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("ORDER_DATA", appointmentOrderDetail);
        intent.putExtra("TYPE", 1);
        return intent;
    }

    /**
     * Sets TYPE to 2, matching PRESCRIPTION, with no order data, so getAppointment returns null on
     * this page.
     */
    private static Intent makeIntent(Context context) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("TYPE", 2);
        return intent;
    }

    public static Intent makeIntent(Context context, String dataId, String orderId) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("DATA", dataId);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra("TYPE", PRESCRIPTION);
        return intent;
    }

    /**
     * Sets no TYPE extra, so getType reads -1 and both the APPOINTMENT and PRESCRIPTION checks
     * fail.
     */
    public static Intent makeIntent(Context context, int payType, String orderId) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra(PAY_TYPE, payType);
        intent.putExtra("ORDER_ID", orderId);
        return intent;
    }

    /**
     * The live id is added only when non-empty and the live-goods flag only when true. The getters
     * fall back to "" and false, so leaving an extra out has the same effect as passing those
     * defaults.
     */
    public static Intent makeIntent(Context context, String dataId, String orderId, String liveInfoId, int payType, boolean liveRecommendGoods) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("DATA", dataId);
        intent.putExtra("ORDER_ID", orderId);
        intent.putExtra(PAY_TYPE, payType);
        if (StringUtil.isNoEmpty(liveInfoId)) {
            intent.putExtra(LIVE_INFO_ID, liveInfoId);
        }
        if (liveRecommendGoods) {
            intent.putExtra(LIVE_RECOMMEND_GOODS, liveRecommendGoods);
        }
        return intent;
    }


    /**
     * Set to this in onCreate and used as the Context for dialogs, loading indicators and intents.
     */
    private Context context;
    private PActivityPaySuccessBinding binding;
    /**
     * Starts true and is set false only by getDoctorDetail when the doctor's questionnaire is
     * closed. The btnInput handler reads it to choose between the questionnaire flow and
     * handleToSwitchClose.
     */
    private boolean questionnaireOpen = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ask_service:
                startActivity(MedicineStoreActivity.intentForCustomerService(this));
                break;
            // The secondary button; doctors using the patient app get no action from it.
            case R.id.tv_sub_button:


                if (UserSession.isDoctor()) return;

                Log.d("paysuccess", "---sdk_int=" + Build.VERSION.SDK_INT + "---jelly_bean=" + Build.VERSION_CODES.JELLY_BEAN);

                // Pay type 5 is checked before the appointment and order branches and always
                // leaves this handler through a return.
                if(getPayType()==5){

                    // For live-recommended goods, posts a FinishActivityEvent aimed at
                    // CommonWebActivity before opening the gene order detail page. The order and
                    // live ids are both parsed to longs for that URL.
                    if(isLiveRecommendGoods()){
                        MainActivity.start(mContext, 11, 0);
                        EventBus.getDefault().post(new FinishActivityEvent(CommonWebActivity.class, 0));
                        CommonWebActivity.start(this, AppUrls.getGeneOrderDetailUrl(NumParseUtils.parseLong(getOrderId()), NumParseUtils.parseLong(getLiveInfoId())), "", false, false);
                        finish();
                        return;
                    }

                    startActivity(MainActivity.makeIntent(context, 0, 0));
                    finish();
                    return;
                }


                // Only the prescription TYPE finishes this page here; for any other TYPE an
                // appointment page stays open.
                if (getAppointment() != null) { // 咨询支付回调
                    if (getType() == PRESCRIPTION) {
                        finish();
                        startActivity(MainActivity.makeIntent(this));
                    }
                } else {
                    /*处方回调*/
                    if (StringUtil.isNoEmpty(getOrderId())) {
                        // Reports the click, opens the main screen on tab 11, then opens the scale
                        // order detail page. The order id must be a decimal number, because
                        // Long.parseLong throws NumberFormatException on anything else.
                        DataReportHelper.dataReport(this, "Ib01");

                        LoadingHelper.showSunLoading(context);

                        startActivity(MainActivity.makeIntent(context, 11, 0));

                        String idWebStr = getOrderId();

                        Bundle b = new Bundle();
                        b.putString("inTag", "scaleToSubmitResult");
                        // The bundle's inTag and inTagPopUrl extras are read by CommonWebActivity;
                        // the pop URL is the same detail URL the page opens.
                        b.putString("inTagPopUrl", AppUrls.getScaleOrderDetailUrl(Long.parseLong(idWebStr)));
                        CommonWebActivity.start(context, AppUrls.getScaleOrderDetailUrl(Long.parseLong(idWebStr)), "", false, false, b);

                        finish();
                        return;
                    } else {
                        // With no order id there is nothing to show, so the page closes and the
                        // main screen opens.
                        finish();
                        startActivity(MainActivity.makeIntent(this));
                    }


                }

                break;
            case R.id.tv_main_button:
                // Logs a successful payment result under event Ib03 before any navigation happens.
                HashMap<String, Object> map = new HashMap<>();
                map.put("支付结果", "成功");
                DataReportHelper.dataReport(this, "Ib03", map);


                if(getPayType()==5){

                    // From a live-recommended purchase, the user goes back to the live room. The
                    // live id is converted with a default of 0L when it is missing or empty.
                    if(isLiveRecommendGoods()){
                        LivePullActivity.Companion.start(ConvertUtils.toLong(getLiveInfoId(),0L));
                        // If a LivePullActivity is already in the stack, ActivityStack is told to
                        // finish from that class on; otherwise only this page closes.
                        if(ActivityStack.getActivity(LivePullActivity.class)!=null){
                            ActivityStack.finishAllActivityIncludeAndAfterClass(LivePullActivity.class);
                        }else{
                            finish();
                        }
                        return;
                    }

                    // For other pay-type-5 orders, the gene order detail URL is built from the
                    // order id alone, unlike the live branch, which also passes the live id.
                    MainActivity.start(mContext, 11, 0);
                    EventBus.getDefault().post(new FinishActivityEvent(CommonWebActivity.class, 0));
                    CommonWebActivity.start(this, AppUrls.getGeneOrderDetailUrl(NumParseUtils.parseLong(getOrderId())), "", false, false);
                    finish();
                    return;
                }

                // Appointment pages always finish here; only the prescription TYPE also opens the
                // main screen on tab 11.
                if (getAppointment() != null) {
                    if (getType() == PRESCRIPTION) {
                        MainActivity.start(mContext, 11, 0);
                    }
                    finish();
                } else {
                    if (StringUtil.isNoEmpty(getOrderId())) {

                        // When the scaleOnlyOthers flag is set, this button opens the scale order
                        // detail page, the same route the secondary button uses.
                        if(isScaleOnlyOthers()){
                            startActivity(MainActivity.makeIntent(context, 11, 0));
                            String idWebStr = getOrderId();
                        Bundle b = new Bundle();
                        b.putString("inTag", "scaleToSubmitResult");
                        b.putString("inTagPopUrl", AppUrls.getScaleOrderDetailUrl(Long.parseLong(idWebStr)));
                        CommonWebActivity.start(context, AppUrls.getScaleOrderDetailUrl(Long.parseLong(idWebStr)), "", false, false, b);
                        finish();
                            return;
                        }


                        // getScaleId returns "0" when DATA is missing, so an order launched
                        // without a scale id takes this prescription path. The UPDATE_SCALE
                        // broadcast with isChanged=true tells receivers to refresh before the page
                        // closes.
                        if (ConvertUtils.toLong(getScaleId()) == 0) { // 处方订单
                            Intent broadCastIntent = new Intent();
                            broadCastIntent.setAction("UPDATE_SCALE");
                            broadCastIntent.putExtra("isChanged", true);
                            sendBroadcast(broadCastIntent);
                            finish();
                        } else {
                            // A non-zero scale id means a paid scale test, so startTest fetches
                            // the test and launches it.
                            startTest();
                        }

                    } else {
                        // With no order id the main screen opens, but this page is not finished.
                        MainActivity.start(mContext, 11, 0);
                    }
                }

                break;

            default:
                break;
        }
    }

    /**
     * 提示
     *
     * @param tips
     */
    public void setTipsTextFunc(String tips) {
        // Empty or null tips leave the current text unchanged. If rich-text parsing throws, the
        // raw tips string is shown instead; the colour set just before stays in effect.
        if (!TextUtils.isEmpty(tips)) {
            try {
                binding.tvPhoneTips.setTextColor(getResources().getColor(R.color.colorBg));
                binding.tvPhoneTips.setText((RichTextUtil.parseHighLightOrRich(tips)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvPhoneTips.setText((tips));
            }
        }


    }

    /**
     * Every case is empty, so this only runs the base class's onPostCreate.
     */
    @Override protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        switch (getType()) {
            case APPOINTMENT:
                break;
            case PRESCRIPTION:
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        context = this;

        // The binding must exist before any view is touched; every later step in onCreate and in
        // the callbacks goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.p_activity_pay_success);
        // All three buttons share this activity's onClick, each wrapped by DotOnclickListener.
        binding.tvMainButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvSubButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvAskService.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        // Removes the toolbar's navigation icon so it offers no way back.
        binding.header.toolBar.setNavigationIcon(null);

        SpannableString spannableStringAndroid = new SpannableString("如有任何问题，请联系客服助手");
        ForegroundColorSpan colorSpanAndroid = new ForegroundColorSpan(Color.parseColor("#26BFBF"));
        // Colours only the last four characters of the prompt, from length-4 to length, with an
        // exclusive span so text added at either edge does not pick up the colour.
        spannableStringAndroid.setSpan(colorSpanAndroid, spannableStringAndroid.length() - 4, spannableStringAndroid.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAskService.setText(spannableStringAndroid);

        KLog.d(getOrderId());

        initSetServerTime();

        // The appointment layout is used whenever ORDER_DATA is present, whatever the pay type.
        if (getAppointment() != null) {
            binding.llAppointment.setVisibility(View.VISIBLE);
            binding.header.toolBar.setVisibility(View.GONE);
            binding.llDrugOrder.setVisibility(View.GONE);
            // Shows the current device date, not a date from the order, formatted like
            // year-month-day with zero-padded fields.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = new Date(System.currentTimeMillis());
            String dateStr = sf.format(d);
            binding.tvAppointmentTime.setText(dateStr);
            // Image-text consultations skip time selection and ask for the questionnaire at once.
            if (getAppointment().isImageText()) {
                binding.tvEndTime.setText("请立即开始填写问卷");
                binding.tvStartTime.setText("咨询医生");
                binding.tvEndTime.setVisibility(View.INVISIBLE);
                binding.title.setText("填写咨询前问卷");
                binding.btnInput.setText("填写诊前问卷");
                binding.llSelectTime.setVisibility(View.GONE);
            } else {
                // Face-to-face and phone orders do not get the dialog here. Phone orders may get
                // it later from the doctor-detail callback below, after the doctor's phone
                // settings are checked.
                if (!getAppointment().isFace() && !getAppointment().isPhoneOrder()) {
                    paySuccessDialog();
                }
                binding.title.setText("等待医生提供咨询时间，建议先填写咨询前问卷");
                binding.timePhoneTips.setVisibility(View.VISIBLE);
                binding.tvStartTime.setText("等到所确认的时间，开始咨询");
                binding.tvEndTime.setVisibility(View.GONE);
                binding.btnInput.setText("填写诊前问卷");
                binding.llSelectTime.setVisibility(View.VISIBLE);
                // Phone and video orders show a contact tip. It is filled at once with a default
                // of 5 minutes, then rewritten when the server returns the doctor's reminder
                // minutes. Because the request only starts when the configured copy is non-empty,
                // an empty copy leaves the tip unset.
                if(getAppointment().isPhoneOrder() || getAppointment().isVideoOrder()){
                    binding.tvPhoneTips.setVisibility(View.VISIBLE);
                    String tips = StringUtil.tagTextPhoneRemindMinuteDataReplace(getAppointment().isPhoneOrder() ? AppConfig2.getString("COPYWRITERtip_add_to_contact_phone") : AppConfig2.getString("COPYWRITERtip_add_to_contact_video"), "5");
                    if (!TextUtils.isEmpty(tips)) {
                        ApiClient.of(TimeModule.class).get_phone_remind_minute(getAppointment().getDoctor_id()).enqueue(new SimpleApiCallback<Integer>() {
                            @Override
                            protected void handleResponse(Integer response) {
                                String saveTip = StringUtil.tagTextPhoneRemindMinuteDataReplace(getAppointment().isPhoneOrder() ? AppConfig2.getString("COPYWRITERtip_add_to_contact_phone") : AppConfig2.getString("COPYWRITERtip_add_to_contact_video"), response + "");
                                setTipsTextFunc(saveTip);
                            }
                        });
                    }
                    // Runs before the server responds, so the default text is visible until the
                    // callback replaces it.
                    setTipsTextFunc(tips);



                    binding.phoneSaveLy.setVisibility(View.VISIBLE);
                    binding.phoneSaveLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Ignores rapid repeat taps on the same view id, so the number is not
                            // saved to the address book twice.
                            if (ButtonUtils.isFastDoubleClick(v.getId())) {
                                return;
                            }
                            AddressBookHelper.saveConfigPhoneToAddressBook(PaySuccessActivity.this);
                            DataReportHelper.dataReport(PaySuccessActivity.this, "Bh04");
                        }
                    }));
                    // The expected-time row is shown only when the order carries a non-empty
                    // expected consultation time.
                    if(!getAppointment().expected_consultation_time.isEmpty()){
                        binding.llSelectExpectTime.setVisibility(View.VISIBLE);
                        binding.tvSelectExpectTime.setText(getAppointment().expected_consultation_time);
                    }

                    if(getAppointment().isPhoneOrder()){
                        PItemDoctorHandler.getPDoctorDetail(getAppointment().getDoctor_id(), "0", new SimpleApiCallback<PItemDoctor>() {
                            @Override
                            protected void handleResponse(PItemDoctor response) {
                                if(response!=null){
                                    // Reads two settings from the doctor's phone config, one for
                                    // INTERNET_PHONE and one for PRIVATE_PHONE. They are used only
                                    // for phone orders.
                                    DoctorServicePhoneCallTipSetting doctorServicePhoneCallTipSettingVideo = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(response.doctorPhoneConfig, "INTERNET_PHONE");
                                    DoctorServicePhoneCallTipSetting doctorServicePhoneCallTipSettingPhone = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(response.doctorPhoneConfig, "PRIVATE_PHONE");
                                    if(doctorServicePhoneCallTipSettingVideo != null && doctorServicePhoneCallTipSettingPhone != null){
                                        // Only when the internet phone is open and the private
                                        // phone is closed does the user get the internet-only
                                        // notice, with the private setting's reason. Every other
                                        // outcome, including a null doctor or a missing setting,
                                        // shows the save-number dialog instead.
                                        if(doctorServicePhoneCallTipSettingVideo.getOpen() && !doctorServicePhoneCallTipSettingPhone.getOpen()){
                                            ServicePhoneCallTipSettingDialogHelper.showDoctorOnlyNetPhoneDialog(PaySuccessActivity.this,doctorServicePhoneCallTipSettingPhone.getReason());
                                        }else{
                                            paySuccessDialog();
                                        }
                                    }else{
                                        paySuccessDialog();
                                    }
                                }else{
                                    paySuccessDialog();
                                }
                            }
                        });
                    }

                }
            }

            // Runs for every appointment; it may change questionnaireOpen and the button texts
            // after the layout above has been set.
            getDoctorDetail();
        } else if (StringUtil.isNoEmpty(getOrderId())) {
            binding.llDrugOrder.setVisibility(View.VISIBLE);
            binding.llAppointment.setVisibility(View.GONE);
            // Secondary label: pay type 5 gives "查看订单" for live goods and "返回首页" otherwise. Other
            // pay types give "查看订单详情", and the button is hidden when scaleOnlyOthers is set. A
            // non-zero scale id gives "查看订单", also hidden under scaleOnlyOthers.
            if (ConvertUtils.toLong(getScaleId()) == 0) { // 处方订单
                if(getPayType()==5){

                    if(isLiveRecommendGoods()){
                        binding.tvSubButton.setText("查看订单");
                    }else{
                        binding.tvSubButton.setText("返回首页");
                    }
                }else{
                    binding.tvSubButton.setText("查看订单详情");
                    if(isScaleOnlyOthers()){//测评量表支付成功
                        binding.tvSubButton.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.tvSubButton.setText("查看订单");
                if(isScaleOnlyOthers()){//测评量表支付成功
                    binding.tvSubButton.setVisibility(View.GONE);
                }
            }

            // Main label, for example: a live-goods order with pay type 5 and no DATA gets
            // "返回直播间". A scale order gets "开始测试" unless scaleOnlyOthers turns it into "查看订单".
            if (ConvertUtils.toLong(getScaleId()) == 0) { // 处方订单
                if(getPayType()==5){

                    if(isLiveRecommendGoods()){
                        binding.tvMainButton.setText("返回直播间");
                    }else{
                        binding.tvMainButton.setText("查看订单");
                    }
                }else{
                    binding.tvMainButton.setText("返回我的订单");
                    if(isScaleOnlyOthers()){//测评量表支付成功
                        binding.tvMainButton.setText("查看订单");
                    }
                }
            } else {
                binding.tvMainButton.setText("开始测试");
                if(isScaleOnlyOthers()){//测评量表支付成功
                    binding.tvMainButton.setText("查看订单");
                }
            }

            // The ad list is bound with an empty list.
            binding.payAdList.bindData(new ArrayList<>());
        } else {
            // Fallback with neither order data nor order id: one white-text main button and the
            // secondary button hidden.
            binding.llDrugOrder.setVisibility(View.VISIBLE);
            binding.llAppointment.setVisibility(View.GONE);
            binding.tvSubButton.setVisibility(View.GONE);
            binding.tvMainButton.setText("返回我的订单");
            binding.tvMainButton.setBackgroundResource(R.drawable.z_bg_btn);
            binding.tvMainButton.setTextColor(Color.WHITE);
            binding.payAdList.bindData(new ArrayList<>());
        }

        // The questionnaire button acts only on APPOINTMENT-type pages; for any other TYPE a tap
        // does nothing.
        binding.btnInput.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // When the doctor has closed the questionnaire, the user goes to the consultation
                // itself instead of the questions.
                if (getAppointment() != null && !questionnaireOpen && getType() == APPOINTMENT) {
                    handleToSwitchClose();
                } else if (getType() == APPOINTMENT) {
                    // The family-shop flag is read from the launch order before the request,
                    // because the callback's fresh detail is used for everything else.
                    boolean isFamilyShopIn = getAppointment() != null ? getAppointment().isFamilyShopIn : false;
                    LoadingHelper.showSunLoading(mContext);
                    // Re-fetches the appointment so the doctor settings and chat id are current,
                    // not the ones passed in the intent.
                    AppointmentHandler.getAppointmentDetail(getAppointment().getId(), new SimpleApiCallback<AppointmentOrderDetail>() {
                        @Override protected void handleResponse(AppointmentOrderDetail response) {
                            // If the doctor assistant is open for patients, the chat info is
                            // loaded before moving on; then the main screen on tab 11 and the
                            // questionnaire open and this page finishes.
                            if (response.getDoctor() != null && response.getDoctor().open_doctor_assistant_for_patient) {
                                AppointmentModule module = ApiClient.of(AppointmentModule.class);
                                LoadingHelper.showSunLoading(context);
                                module.getPatientAllChatInfo(response.getTid()).enqueue(new SimpleApiCallback<JConsulting>() {
                                    @Override protected void handleResponse(JConsulting response1) {
                                        LoadingHelper.hideMaterLoading();

                                        MainActivity.start(mContext, 11, 0);

                                        EditQuestionActivity.start(PaySuccessActivity.this, response, 1, response.getDoctor_id(),isFamilyShopIn);
                                        finish();
                                    }
                                });
                            } else {

                                // Image-text consultations load the chat info, open the main
                                // screen on tab 22 with index -1, and call
                                // ChattingActivity.makeIntent before opening the questionnaire.
                                if (response.isImageText()) {
                                    AppointmentModule module = ApiClient.of(AppointmentModule.class);
                                    LoadingHelper.showSunLoading(context);
                                    module.getPatientAllChatInfo(response.getTid()).enqueue(new SimpleApiCallback<JConsulting>() {
                                        @Override protected void handleResponse(JConsulting response1) {
                                            LoadingHelper.hideMaterLoading();
                                            startActivity(MainActivity.makeIntent(mContext, 22, -1));
                                            ChattingActivity.makeIntent(mContext, response1);
                                            EditQuestionActivity.start(PaySuccessActivity.this, response, 1, response.getDoctor_id(),isFamilyShopIn);
                                            finish();
                                        }
                                    });
                                } else {
                                    // Other consultation types need no chat data, so the loading
                                    // indicator is hidden and the questionnaire opens straight
                                    // away.
                                    LoadingHelper.hideMaterLoading();
                                    MainActivity.start(mContext, 11, 0);
                                    EditQuestionActivity.start(PaySuccessActivity.this, response, 1, response.getDoctor_id(),isFamilyShopIn);
                                    finish();
                                }
                            }

                        }
                    });
                }
            }
        }));
    }

    /**
     * Overrides the service-time text only when the configured copy is non-empty; otherwise the
     * layout's own text stays.
     */
    private void initSetServerTime() {
        String tip = AppConfig2.getString("COPYWRITERtip_service_time");
        if (!TextUtils.isEmpty(tip)) {
            binding.serverTime.setText(RichTextUtil.parse(tip));
        }
    }

    /**
     * Asks the server whether this doctor's questionnaire is open. The loading indicator is hidden
     * on both success and failure codes.
     */
    private void getDoctorDetail() {
        AppointmentOrderDetail appointmentOrderDetail = getAppointment();
        if(appointmentOrderDetail==null){
            return;
        }
        LoadingHelper.showSunLoading(mContext);
        PItemDoctorHandler.getPDoctorDetail(appointmentOrderDetail.getDoctor_id(), new SimpleApiCallback<PItemDoctor>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                LoadingHelper.hideMaterLoading();
            }

            @Override
            protected void handleResponse(PItemDoctor response) {
                LoadingHelper.hideMaterLoading();
                if (response != null) {
                    // Only a closed questionnaire changes anything, so questionnaireOpen is only
                    // ever moved from true to false. Image-text orders switch to a direct "ask the
                    // doctor" step and hide the pre-consultation block; other orders point to the
                    // doctor's proposed times.
                    if (!response.isQuestionnaireOpen()) {
                        questionnaireOpen = response.isQuestionnaireOpen();
                        if (getAppointment().isImageText()) {
                            binding.nextTitleTv.setText("下一步:咨询医生");
                            binding.btnInput.setText("立即向医生咨询");
                            binding.diagnbeforeLy.setVisibility(View.GONE);
                            binding.consultTagTv.setBackgroundResource(R.drawable.rectangle_radiu_badge_2);
                        }else {
                            binding.nextTitleTv.setText("下一步:等待医生提供咨询时间");
                            binding.btnInput.setText("查看医生提供的时间");
                            binding.title.setText("等待医生提供咨询时间");
                        }
                    }


                }
            }
        });
    }

    /**
     * Used when the questionnaire is closed. Image-text orders re-fetch the appointment and its
     * chat info, then open the main screen and the chat. Other orders open the main screen with a
     * tab extra of 11 and then the question detail tab. Each request hides the loading indicator
     * when it fails.
     */
    private void handleToSwitchClose() {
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
                    AppointmentModule module = ApiClient.of(AppointmentModule.class);
                    LoadingHelper.showSunLoading(context);
                    module.getPatientAllChatInfo(response.getTid()).enqueue(new SimpleApiCallback<JConsulting>() {
                        @Override
                        public void onFailureCode(int code, String msg) {
                            super.onFailureCode(code, msg);
                            LoadingHelper.hideMaterLoading();
                        }

                        @Override
                        protected void handleResponse(JConsulting response1) {
                            LoadingHelper.hideMaterLoading();
                            startActivity(MainActivity.makeIntent(mContext));
                            ChattingActivity.makeIntent(mContext, response1);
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
     * Null when the page was launched without ORDER_DATA; most branches test this to tell
     * appointment pages from order pages.
     */
    private AppointmentOrderDetail getAppointment() {
        return getIntent().getParcelableExtra("ORDER_DATA");
    }

    /**
     * 获取订单id
     *
     * @return
     */
    private String getOrderId() {
        return getIntent().getStringExtra("ORDER_ID");
    }


    /**
     * 支付类型
     *
     * @return
     */
    private int getPayType() {
        // Returns -1 when no pay type was passed, so only intents that explicitly carry 5 take the
        // pay-type-5 routes.
        return getIntent().getIntExtra(PAY_TYPE, -1);
    }

    /**
     * 获取量表Id
     *
     * @return
     */
    private String getScaleId() {
        // Substitutes "0" for a missing DATA extra, so callers can convert it to a long and treat
        // 0 as "no scale".
        return getIntent().getStringExtra("DATA") == null ? "0" : getIntent().getStringExtra("DATA");
    }

    private String getLiveInfoId() {
        return getIntent().getStringExtra(LIVE_INFO_ID) == null ? ""  : getIntent().getStringExtra(LIVE_INFO_ID);
    }

    /**
     * 获取当前页面类型 预约 还是处方
     *
     * @return
     */
    private int getType() {
        // Returns -1 when TYPE is absent, which matches neither APPOINTMENT nor PRESCRIPTION.
        return getIntent().getIntExtra("TYPE", -1);
    }


    /**
     * Loads the order's recommended scales, stops if the list is null or empty or if this page is
     * already closing, and then checks who may take the tests.
     */
    private void startTest() {
        LoadingHelper.showSunLoading(mContext);
        ApiClient.of(QuestionModule.class).recommendRecordDetailList(getOrderId()).enqueue(new SimpleApiCallback<RecommendScaleDetail>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                LoadingHelper.hideMaterLoading();
            }

            @Override
            protected void handleResponse(final RecommendScaleDetail response) {
                if (response == null || response.getScale_list() == null || response.getScale_list().isEmpty()) {
                    LoadingHelper.hideMaterLoading();
                    return;
                }
                if (isFinish(PaySuccessActivity.this)) {
                    LoadingHelper.hideMaterLoading();
                    return;
                }
                //现在他评只能他们自己去测试，自己没有权限测试他评量表
                int otherScaleIndex = -1;
                int otherScaleCount = 0;
                // Counts scales of type OTHERS, which must be filled in by a doctor. For example,
                // with [OTHERS, SELF, OTHERS] the count is 2 of 3, so the test can go on; only
                // when every entry is OTHERS does the user get a toast and stop.
                for(int i = 0;i<response.getScale_list().size();i++){
                    if("OTHERS".equals(response.getScale_list().get(i).getType())){
                        otherScaleCount++;
                    }else {
                        if(otherScaleIndex==-1){
                            otherScaleIndex = i;
                        }
                    }
                }
                if(otherScaleCount>0&&otherScaleCount==response.getScale_list().size()){
                    LoadingHelper.hideMaterLoading();
                    ToastUtilsKt.showToast("他评量表无法自己测试，请联系医生填写");
                    return;
                }
                // Fetches the scale by the DATA id with a second argument of 0. The success path
                // opens the main screen and the order detail page, tags the scale with the DATA id
                // as appointment_id, and starts the questions.
                ApiClient.of(QuestionModule.class).abstract_client_scale(ConvertUtils.toLong(getScaleId()), 0L).enqueue(new SimpleApiCallback<Scales>() {
                    @Override
                    public void onFailureCode(int code, String msg) {
                        super.onFailureCode(code, msg);
                        LoadingHelper.hideMaterLoading();
                    }

                    @Override
                    protected void handleResponse(Scales scaleItem) {
                        LoadingHelper.hideMaterLoading();
                        startActivity(MainActivity.makeIntent(context, 11, 0));

                        String idWebStr = getOrderId();
                        CommonWebActivity.start(PaySuccessActivity.this, AppUrls.getScaleOrderDetailUrl(Long.parseLong(idWebStr)), "", false, false);

                        scaleItem.appointment_id = ConvertUtils.toLong(getScaleId());
                        scaleItem.ScalesQuestion(context);


                        finish();
                    }
                });
            }
        });


    }


    /**
     * activity 是否已关闭
     *
     * @param mActivity
     * @return
     */
    private boolean isFinish(Activity mActivity) {
        // Treats a null, finishing or destroyed activity as closed so that late callbacks do not
        // start screens or dialogs from it.
        return (null == mActivity || mActivity.isFinishing() || mActivity.isDestroyed());
    }

    /**
     * Fetches the doctor's reminder minutes, puts them into the phone or video copy, and shows the
     * save-number dialog. The confirm action dismisses the dialog, saves the configured number to
     * the address book, and reports Bh03. A tap outside the dialog does not close it.
     */
    private void paySuccessDialog() {
        ApiClient.of(TimeModule.class).get_phone_remind_minute(getAppointment().getDoctor_id()).enqueue(new SimpleApiCallback<Integer>() {
            @Override
            protected void handleResponse(Integer response) {
                String title = StringUtil.tagTextPhoneRemindMinuteDataReplace(getAppointment().isPhoneOrder() ? AppConfig2.getString("COPYWRITERtip_add_to_contact_phone") : AppConfig2.getString("COPYWRITERtip_add_to_contact_video"), response + "");

                final Dialog d = new Dialog(context, R.style.ActionSheetDialogStyle);
                DialogHelper.showPaySuccessSavePhoneDialog(d, context, 0.8, title, v -> {
                    d.dismiss();

                        // 跳到通讯录添加客服电话
                        AddressBookHelper.saveConfigPhoneToAddressBook(PaySuccessActivity.this);

                    DataReportHelper.dataReport(PaySuccessActivity.this, "Bh03");
                });
                d.setCanceledOnTouchOutside(false);

            }
        });

    }

    /**
     * On Lollipop and later the window must draw system bar backgrounds before setStatusBarColor
     * has any effect; earlier versions are left unchanged.
     */
    private void setStatusBarColor(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * False unless the launching intent set LIVE_RECOMMEND_GOODS to true.
     */
    private boolean isLiveRecommendGoods() {
        return getIntent().getBooleanExtra(LIVE_RECOMMEND_GOODS, false);
    }
    /**
     * Reads the scaleOnlyOthers extra and defaults to false, so the normal scale and prescription
     * routes apply when the extra is absent.
     */
    private boolean isScaleOnlyOthers(){//是否只有他评量表
        return getIntent().getBooleanExtra("scaleOnlyOthers", false);
    }
}
