package com.elrivia.sun.entity.handler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.qqtheme.framework.util.DateUtils;

import com.alibaba.fastjson.JSON;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.avchat.activity.AVChatActivity;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.ChatButton;
import com.elrivia.sun.entity.DrugOrders;
import com.elrivia.sun.entity.ImRecordIndex;
import com.elrivia.sun.entity.JBCheckRecord;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.MiniUrl;
import com.elrivia.sun.entity.RapidMedicineReviewAppointment;
import com.elrivia.sun.entity.SeTempInfo;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.event.OrderDetailEvent;
import com.elrivia.sun.event.SimpleEventG;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.module.ReferralModule;
import com.elrivia.sun.module.ToolModule;
import com.elrivia.sun.ui.activity.LeftDrawerFragmentActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.PatientDetailActivity;
import com.elrivia.sun.ui.activity.doctor.addServices.module.AddServicesModule;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.RecipelListActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.TempleteFinishEvent;
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule;
import com.elrivia.sun.ui.activity.patient.EditQuestionWaitingActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.dialog.PatientDrugOrderDialogHelper;
import com.elrivia.sun.ui.fragment.ImRecordListFragment;
import com.elrivia.sun.ui.fragment.OfflineTelephoneFragment;
import com.elrivia.sun.ui.fragment.doctor.DTDChattingFragment;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.ui.pager.AnswerPagerAdapter;
import com.elrivia.sun.ui.pager.WaitingPagerAdapter;
import com.elrivia.sun.ui.widget.ConfirmDialog;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.DoctorServicePhoneCallTipSetting;
import com.elrivia.sun.vm.DoctorServicePhoneCallTipSettingViewModel;
import com.elrivia.sun.web.CommonWebActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.callkit.helper.CallKitPointHelper;
import com.selnotor.common.base.AppConfig;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.manager.AppStateManager;
import com.selnotor.common.util.PermissionHelper;
import com.selnotor.common.util.SharedPrefsUtils;
import com.selnotor.im.call.dialog.ConfirmCallTimeDialog;
import com.selnotor.main.MainActivity;
import com.selnotor.prescription.PrescriptionInviteActivity;
import com.selnotor.txvideo.TxRtcCallActivity;
import com.selnotor.txvideo.TxRtcCallLogger;
import com.selnotor.txvideo.state.RtcEngineHolder;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.WxApiManager;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.UiThreadUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.elrivia.sun.R;

/**
 * Every member is static. Callers pass the Context, usually an Activity, that dialogs attach to
 * and that starts the next screen.
 */
public class AppointmentHandler {
    /**
     * Permission request codes published for other classes; the permission requests made inside
     * this class pass literal codes instead.
     */
    public static final int RECORD_AUDIO_PERMISSION = 40;
    public static final int RECORD_VIDEO_PERMISSION = 50;
    public static final int RECORD_PHONE_PERMISSION = 60;

    /**
     * Puts text on the system clipboard as plain text and then shows a confirmation toast. "Label"
     * is the clip description, not the content that gets pasted.
     */
    public static void CopyText(Context context, String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        if (text == null) {
            // A null text is stored as an empty clip, so newPlainText always receives a String.
            text = "";
        }
        ClipData mClipData = ClipData.newPlainText("Label", text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.makeText(context, "已复制到剪切板", 1).show();
    }

    //点击免
    public static void FreeAppointment(Context context, String name, String doctor_fee, long id, SimpleApiCallback<List<ChatButton>> listSimpleApiCallback) {
        // Builds the waiver question from the service name and fee string exactly as given, with
        // no formatting of the amount.
        String content = "您确定要给此患者免去" + name + "的" + doctor_fee + "元费用吗？";
        CommonDialog myDialog = new CommonDialog(context, null);
        myDialog.setCanceledOnTouchOutside(false);
        // Cancel does nothing. Confirm shows the overlay, enqueues the drawback request with {id:
        // id} and closes the dialog, so hiding the overlay and using the returned ChatButton list
        // are left to the caller's callback.
        DialogHelper.showCommonBaseDialog(myDialog, context, content, "", "取消", "确定", null, () -> {
            HashMap<String, Long> map = new HashMap<>();
            map.put("id", id);
            LoadingHelper.showSunLoading(context);
            ApiClient.of(AppointmentModule.class).doctor_drawback(map).enqueue(listSimpleApiCallback);
            myDialog.dismiss();
            return null;
        });
    }

    /**
     * Looks up the appointment linked to a prescription invitation by invite_type and record id,
     * then opens that appointment's detail tab as if from chat. A failure code is shown to the
     * user as a toast.
     */
    public static void checkInvitationPrescribe(Context context, long recordId, String invite_type) {
        LoadingHelper.showSunLoading(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("invite_type", invite_type);
        map.put("record_id", recordId);
        getPrescribeDetail(map, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                ToastTips.show(message);
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                // Hides the overlay before navigating; questionDetailTabId then shows its own
                // overlay while it fetches the full detail by id. A null response ends the flow
                // here.
                LoadingHelper.hideMaterLoading();
                if (response != null)
                    questionDetailTabId(context, false, response.getId(), true);
            }
        });
    }

    /**
     * Voice-call entry. It refreshes the order's minutes, lets a doctor confirm how long to talk,
     * then places the call. The fallback minute comes from getDuration, which is 0 for any type
     * but VIDEO or PHONE. A 0 fallback makes showConfirmCallTimeDialog skip the dialog and call at
     * once with 0 minutes.
     */
    public static void makePhoneCall(Context context, AppointmentOrderDetail data, String session_id) {
        refreshDetailThenProceed(context, data, fresh -> {
            // fresh is the same object as data after refreshDetailThenProceed merged the server
            // values into it; it is null only when data was null.
            int minute = fresh != null ? getDuration(fresh) : 0;
            showConfirmCallTimeDialog(context, fresh, false, minute, confirmMinute -> {
                makePhoneCallWithDuration(context, fresh, session_id, confirmMinute);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Same flow as makePhoneCall, but funUnit runs after the call screen is started. It runs once
     * in whichever engine branch is taken, and only if permissions were granted.
     */
    public static void makePhoneCallForCallback(Context context, AppointmentOrderDetail data, String session_id, Function0<Unit> funUnit) {
        refreshDetailThenProceed(context, data, fresh -> {
            int minute = fresh != null ? getDuration(fresh) : 0;
            showConfirmCallTimeDialog(context, fresh, false, minute, confirmMinute -> {
                makePhoneCallForCallbackWithDuration(context, fresh, session_id, confirmMinute, funUnit);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Enqueues the prescription lookup on TemplateModule. The map carries invite_type and
     * record_id, as built by the callers in this class.
     */
    public static void getPrescribeDetail(HashMap<String, Object> map, SimpleApiCallback<AppointmentOrderDetail> listSimpleApiCallback) {
        ApiClient.of(TemplateModule.class).prescription(map).enqueue(listSimpleApiCallback);
    }

    /**
     * Shorthand that opens the phone-options dialog with the offline-call section already
     * expanded.
     */
    public static void dialog_phone(Context context, AppointmentOrderDetail data, String session_id, JConsulting jcs) {
        dialog_phone(context, data, session_id, jcs, true);
    }


    /**
     * Phone options for doctors; patient users are redirected to dialog_phone_p. The dialog offers
     * the in-app call through makePhoneCall, plus two offline secret-call rows, one to the
     * consulter and one to the emergency contact. Those two rows sit in a section that layoutPhone
     * expands and collapses.
     */
    public static void dialog_phone(Context context, AppointmentOrderDetail data, String session_id, JConsulting jcs, boolean scrollBottom) {
        if (!UserSession.isDoctor()) {
            dialog_phone_p(context, data, session_id, jcs);
            return;
        }

        // A fresh Dialog is inflated on every call; nothing is cached between openings.
        Dialog dlg = new Dialog(context, R.style.dialog_default_style);

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(2131558730, null);
        dlg.setContentView(contentView);

        // Both tip texts embed the display number read from AppConfig2 key CALL_PHONE, which has a
        // built-in default when the key is unset.
        String voipAccount = "(通话不依赖网络，回拨电话形式，对方不会看到您的手机号，号码统一显示为" + AppConfig2.getString("CALL_PHONE", "02100000000") + "，请放心接听)";
        String errTips = "当正常方式联系不到咨询人时，可尝试拨打，统一以【" + AppConfig2.getString("CALL_PHONE", "02100000000") + "】号码保密显示";

        /*底部添加的自定义演示控件*/
        LinearLayout layout = contentView.findViewById(2131363526);
        TextView cancelTv = (TextView) contentView.findViewById(2131362161);

        RelativeLayout layoutVoipContent = (RelativeLayout) contentView.findViewById(2131364375);
        RelativeLayout layoutPhone = (RelativeLayout) contentView.findViewById(2131364370);
        RelativeLayout layoutDrPhone = (RelativeLayout) contentView.findViewById(2131364371);
        RelativeLayout layoutPhoneContacts = (RelativeLayout) contentView.findViewById(2131364374);
        ImageView ivPhoneContacts = (ImageView) contentView.findViewById(2131363149);
        TextView tvPhoneContacts = (TextView) contentView.findViewById(R.id.tvCallText);

        TextView tvVoipTips = (TextView) contentView.findViewById(R.id.tvPrivateCallTrip);
        TextView tvErrTips = (TextView) contentView.findViewById(2131365414);
        ImageView ivTag = (ImageView) contentView.findViewById(2131363185);

        tvVoipTips.setText(voipAccount);
        tvErrTips.setText(errTips);

        // The emergency-contact row gets a click handler only when the record names an urgent
        // contact. Otherwise it stays without one, and its tip, icon and label colour switch to
        // the not-available state.
        if (data.getRecord() != null && !TextUtils.isEmpty(data.getRecord().getUrgent_contacts_name())) {

            layoutPhoneContacts.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                // getArgs receives true here and false for layoutDrPhone. Both rows open the same
                // SingleFragmentActivity screen titled 线下保密电话.
                Bundle params = OfflineTelephoneFragment.getArgs(data, session_id, true);
                context.startActivity(SingleFragmentActivity.intentFor(context, "线下保密电话", params));
                dlg.dismiss();
            }));
        } else {
            // This replaces the generic tip set above, so the order of the two setText calls
            // matters.
            tvErrTips.setText("咨询人未填写紧急联系人电话，暂时无法拨打");
            ivPhoneContacts.setImageResource(2131231518);
            tvPhoneContacts.setTextColor(Color.parseColor("#E5E5E5"));

        }

        // The dialog closes right after makePhoneCall returns; the call flow only needs context,
        // not this dialog.
        layoutVoipContent.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            makePhoneCall(context, data, session_id);

            dlg.dismiss();
        }));

        layoutDrPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            Bundle params = OfflineTelephoneFragment.getArgs(data, session_id, false);
            context.startActivity(SingleFragmentActivity.intentFor(context, "线下保密电话", params));
            dlg.dismiss();
        }));

        // Toggles the section holding the offline-call rows and swaps the indicator icon to match
        // the new visibility.
        layoutPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            if (layout.getVisibility() == View.VISIBLE) {
                layout.setVisibility(View.GONE);
                ivTag.setImageResource(2131231696);
            } else {
                layout.setVisibility(View.VISIBLE);
                ivTag.setImageResource(2131232092);
            }
        }));

        // The cancel text only closes the dialog; no request is made.
        cancelTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> dlg.dismiss()));

        // 设置dialog宽度
        DialogHelper.setWindowDegree(dlg, context, 0.9, -1.0);
        dlg.show();
        // The section is expanded after show(), so it starts open whenever scrollBottom is true.
        // The toggle still works afterwards because it reads the current visibility on each tap.
        if (scrollBottom) {
            layout.setVisibility(View.VISIBLE);
            ivTag.setImageResource(2131232092);
        }
    }

    /**
     * Patient-side phone options: an in-app call row and an offline secret-call row. The doctor's
     * phone settings in jcs can disable either row. With jcs null both rows stay enabled.
     */
    public static void dialog_phone_p(Context context, AppointmentOrderDetail data, String session_id, JConsulting jcs) {

        Dialog dlg = new Dialog(context, R.style.dialog_default_style);

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(2131558731, null);
        dlg.setContentView(contentView);

        RelativeLayout layoutPhone = (RelativeLayout) contentView.findViewById(2131366071);
        TextView tv_promp = (TextView) contentView.findViewById(2131366073);
        TextView tvJinji = (TextView) contentView.findViewById(2131366074);
        TextView tv_voip = (TextView) contentView.findViewById(2131366072);

        RelativeLayout layoutPhone02 = (RelativeLayout) contentView.findViewById(2131361954);
        TextView tvPrompt02 = (TextView) contentView.findViewById(2131361955);
        TextView tvJinji02 = (TextView) contentView.findViewById(2131365505);
        TextView tvVoip02 = (TextView) contentView.findViewById(2131361953);
        TextView tvCancel = (TextView) contentView.findViewById(2131362161);

        // The offline row's tip carries the same CALL_PHONE display number that the doctor dialog
        // uses.
        String info = "(通话不依赖网络，回拨电话形式，对方不会看到您的手机号，号码统一显示为" + AppConfig2.getString("CALL_PHONE", "02100000000") + "，请放心接听)";
        tvVoip02.setText(info);

        // The first pass over the settings only changes text and colour. INTERNET_PHONE governs
        // the in-app call row and PRIVATE_PHONE the offline row. A closed setting greys the row,
        // hides its 紧急 label and shows the reason in brackets.
        if (jcs != null) {
            DoctorServicePhoneCallTipSetting setting = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(jcs.doctorPhoneConfig, "INTERNET_PHONE");
            DoctorServicePhoneCallTipSetting voipSetting = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(jcs.doctorPhoneConfig, "PRIVATE_PHONE");
            if (setting != null && !setting.getOpen()) {
                tv_promp.setTextColor(Color.parseColor("#BBBBBB"));
                tvJinji.setVisibility(View.GONE);
                tv_voip.setTextColor(Color.parseColor("#BBBBBB"));
                String reason = setting.getReason();

                // isNoEmpty is false when there is no reason, so the tip becomes a single space
                // and an empty "()" is never shown.
                if (!StringUtil.isNoEmpty(reason)) {
                    tv_voip.setText(" ");
                } else {
                    tv_voip.setText("(" + reason + ")");
                }
            }
            if (voipSetting != null && !voipSetting.getOpen()) {
                tvPrompt02.setTextColor(Color.parseColor("#BBBBBB"));
                tvJinji02.setVisibility(View.GONE);
                tvVoip02.setTextColor(Color.parseColor("#BBBBBB"));
                String reason = voipSetting.getReason();
                if (!StringUtil.isNoEmpty(reason)) {
                    tvVoip02.setText(" ");
                } else {
                    tvVoip02.setText("(" + reason + ")");
                }
            }
        }

        // Listeners for the enabled state are attached first; the second settings pass below
        // replaces them for closed rows.
        layoutPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            makePhoneCall(context, data, session_id);
            dlg.dismiss();
        }));

        layoutPhone02.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            Bundle params = OfflineTelephoneFragment.getArgs(data, session_id, false);
            context.startActivity(SingleFragmentActivity.intentFor(context, "线下保密电话", params));
            dlg.dismiss();
        }));

        // This block runs after the listeners above so that a closed setting can override them
        // with a do-nothing listener. Swapping the two blocks would leave closed rows still
        // dialable. The colour changes repeat those made in the first pass.
        if (jcs != null) {
            DoctorServicePhoneCallTipSetting setting = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(jcs.doctorPhoneConfig, "INTERNET_PHONE");
            DoctorServicePhoneCallTipSetting voipSetting = DoctorServicePhoneCallTipSettingViewModel.Companion.analysisDoctorServicePhoneCallTipSettingTypeInfo(jcs.doctorPhoneConfig, "PRIVATE_PHONE");
            if (setting != null && !setting.getOpen()) {
                tv_promp.setTextColor(Color.parseColor("#BBBBBB"));
                tvJinji.setVisibility(View.GONE);
                tv_voip.setTextColor(Color.parseColor("#BBBBBB"));
                layoutPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                }));

            }
            if (voipSetting != null && !voipSetting.getOpen()) {
                tvPrompt02.setTextColor(Color.parseColor("#BBBBBB"));
                tvJinji02.setVisibility(View.GONE);
                tvVoip02.setTextColor(Color.parseColor("#BBBBBB"));
                layoutPhone02.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {

                }));

            }
        }

        tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dlg.dismiss();
        }));

        DialogHelper.setWindowDegree(dlg, context, 0.9, -1.0);
        dlg.show();
    }

    /**
     * Only VIDEO and PHONE orders carry a talk time. Every other type yields 0, which later skips
     * the confirm dialog and starts the call with 0 minutes.
     */
    public static int getDuration(AppointmentOrderDetail data) {
        if ("VIDEO".equals(data.getType()) || "PHONE".equals(data.getType())) {
            return data.getMinute();
        } else {
            return 0;
        }
    }

    /**
     * Loads the check record for an appointment and hands it, together with data, to listeners of
     * OrderDetailEvent on the ganguo EventBus. The source tag is always FROM_CHAT. Exceptions
     * thrown while setting up the request are only logged.
     */
    public static void showHistroyDialog(Context context, long appointmentId, long patientRecordId, AppointmentOrderDetail data) {
        try {
            LoadingHelper.showSunLoading(context);
            checkRecord(appointmentId, patientRecordId, new SimpleApiCallback<JBCheckRecord>() {
                @Override
                protected void handleResponse(JBCheckRecord response) {

                    LoadingHelper.hideMaterLoading();
                    OrderDetailEvent orderDetailEvent = new OrderDetailEvent(data, true, "FROM_CHAT", response);
                    io.ganguo.library.core.event.EventBus.post(orderDetailEvent);
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Chooses the endpoint by patientRecordId. A positive id uses the two-argument checkRecord; 0,
     * -1 or any other negative falls back to the appointment-only form.
     */
    public static void checkRecord(long recordId, long patientRecordId, SimpleApiCallback<JBCheckRecord> jbCheckRecordSimpleApiCallback) {

        AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);
        if (patientRecordId != -1 && patientRecordId > 0) {
            appointmentModule.checkRecord(recordId, patientRecordId).enqueue(jbCheckRecordSimpleApiCallback);
        } else {
            appointmentModule.checkRecord(recordId).enqueue(jbCheckRecordSimpleApiCallback);
        }
    }

    /**
     * Same as the overload above, except the event also carries the onlyRead flag to its
     * listeners.
     */
    public static void showHistroyDialog(Context context, long appointmentId, long patientRecordId, AppointmentOrderDetail data, boolean onlyRead) {
        try {
            LoadingHelper.showSunLoading(context);
            checkRecord(appointmentId, patientRecordId, new SimpleApiCallback<JBCheckRecord>() {
                @Override
                protected void handleResponse(JBCheckRecord response) {

                    LoadingHelper.hideMaterLoading();
                    OrderDetailEvent orderDetailEvent = new OrderDetailEvent(data, true, "FROM_CHAT", response, onlyRead);
                    io.ganguo.library.core.event.EventBus.post(orderDetailEvent);
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Shows the service line in a confirm dialog. Tapping 呼叫 closes the dialog, asks
     * PermissionHelper for request code 1107, and dials directly with ACTION_CALL only if every
     * permission is granted.
     */
    public static void callServicePhone(Context context) {
        ConfirmDialog.show(context, "400-0123456\n服务时间：每天9：30-18：00（节假日除外）", "取消", "呼叫", new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onApplyClick(Dialog dialog) {
                dialog.dismiss();
                PermissionHelper.Companion.requestPermissions(context, 1107, (requestCode, isAllGranted) -> {
                    if (isAllGranted) {
                        try {
                            // A SecurityException from the dial is printed and swallowed, so the
                            // user gets no feedback in that case; a denied permission likewise
                            // does nothing.
                            Uri telUri = Uri.parse("tel:4000123456");
                            Intent intent = new Intent(Intent.ACTION_CALL, telUri);
                            context.startActivity(intent);
                        } catch (SecurityException e) {
                            e.printStackTrace();

                        }
                    }
                    return null;
                });

            }

            @Override
            public void onCancelClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the doctor's public detail page for patient users only; for a doctor user both
     * overloads do nothing.
     */
    public static void doctorDetail(Context context, long referral_doctor) {
        if (!UserSession.isDoctor()) {
            ToDetailActivity.launchActivity(context, referral_doctor, false);
        }
    }

    public static void doctorDetail(Context context, long referral_doctor, long orderId) {
        if (!UserSession.isDoctor()) {
            ToDetailActivity.launchActivity(context, referral_doctor, false, orderId);
        }
    }

    /**
     * Asks the server which call provider to use for this doctor/patient pair and runs at most one
     * of the three Runnables. AGORA_CLOUD runs agoraRunnable, TENCENT_CLOUD runs txRunnable, and
     * any other answer runs yxRunnable. Nothing runs when the response is null or
     * isActivityInActive(mContext) is false.
     */
    public static void checkYunxinOrTx(Context mContext, long doctorId, long patientId, Runnable yxRunnable, Runnable txRunnable, Runnable agoraRunnable) {
        LoadingHelper.showSunLoading(mContext);
        ApiClient.of(ImModule.class).netPhoneProviderChoose(doctorId, patientId).enqueue(new SimpleApiCallback<Object>() {
            @Override
            protected void handleResponse(Object response) {
                LoadingHelper.hideMaterLoading();
                if (response != null && KotlinExtendKt.isActivityInActive(mContext)) {
                    // The body is cast to String, so a non-string payload would throw
                    // ClassCastException at this point.
                    String provider = (String) response;
                    ZyLog.INSTANCE.d("kChatVideoTag", "yunxinOrTencent Api response succ:" + response);
                    boolean agoraCloud = "AGORA_CLOUD".equals(provider);
                    boolean txCloud = "TENCENT_CLOUD".equals(provider);
                    if (agoraCloud) {
                        agoraRunnable.run();
                    } else if (txCloud) {
                        txRunnable.run();
                    } else {
                        yxRunnable.run();
                    }
                }

            }

            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                LoadingHelper.hideMaterLoading();
                ZyLog.INSTANCE.d("kChatVideoTag", "yunxinOrTencent Api response fail and Default yx");
                // 接口失败默认走云信
                if (KotlinExtendKt.isActivityInActive(mContext)) {
                    yxRunnable.run();
                }
            }
        });
    }


    /**
     * Video call without an order detail: there is no refresh and no confirm dialog. The given
     * duration serves as both the call length and the total, with 0 minutes counted as used.
     */
    public static void call_video(Context context, String tid, String p2p_id, String p2p_id2, int duration, long appointment_id, long record_id, String session_id) {
        CallKitPointHelper.onCallTime("video call start(no-detail -> skip dialog) duration=" + duration
                + " appointmentId=" + appointment_id);
        callVideoInternal(context, tid, p2p_id, p2p_id2, duration, appointment_id, record_id, session_id, 0, duration);
    }

    /**
     * Video call with an order detail. It refreshes the detail, takes used and total minutes from
     * the merged copy, and lets showConfirmCallTimeDialog choose between asking the doctor and
     * calling at once with duration. Example: minute 30 and remain_minute 12 give used 18, total
     * 30, and a dialog configured with 12 remaining minutes.
     */
    public static void call_video(Context context, String tid, String p2p_id, String p2p_id2, int duration, long appointment_id, long record_id, String session_id, AppointmentOrderDetail detail) {
        refreshDetailThenProceed(context, detail, fresh -> {
            // Both values are computed before the dialog opens, so a doctor's choice changes only
            // the call length, not the used or total minutes passed on.
            int usedMinute = resolveUsedMinute(fresh);
            int totalMinute = fresh != null ? Math.max(0, fresh.getMinute()) : 0;
            showConfirmCallTimeDialog(context, fresh, true, duration, confirmMinute -> {
                callVideoInternal(context, tid, p2p_id, p2p_id2, confirmMinute, appointment_id, record_id, session_id,
                        usedMinute, totalMinute);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Resolves the provider, then starts the chosen engine's video screen once the permissions
     * requested under code 1103 are granted. A denied request starts nothing.
     */
    private static void callVideoInternal(Context context, String tid, String p2p_id, String p2p_id2, int duration,
                                          long appointment_id, long record_id, String session_id,
                                          int usedMinute, int totalMinute) {
        CallKitPointHelper.onCallTime("video call start duration=" + duration
                + " usedMinute=" + usedMinute + " totalMinute=" + totalMinute + " appointmentId=" + appointment_id);
        // p2p_id must be empty or a decimal number, since anything else makes Long.parseLong throw
        // before any request is sent. An empty id leaves the uid at 0.
        long myUid = 0;
        if (!TextUtils.isEmpty(p2p_id)) {
            myUid = Long.parseLong(p2p_id);
        }
        // The pair is always ordered (doctor id, patient id), whichever side calls. Example:
        // doctor user 7 calling p2p_id "42" sends (7, 42), and patient 42 calling doctor "7" also
        // sends (7, 42). A user type that is neither doctor nor patient sends the peer id twice.
        long targetUid = "doctor".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : myUid;
        long mUid = "patient".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : myUid;
        // The three Runnables map to the providers in this order: yunxin, tencent, agora.
        checkYunxinOrTx(context, targetUid, mUid, new Runnable() {
            @Override
            public void run() {
                PermissionHelper.Companion.requestPermissions(context, 1103, (requestCode, isAllGranted) -> {
                    if (isAllGranted) {
                        //保存消息Tid
                        MsgHandler.tid = tid;
                        // Records the active engine on the shared RtcEngineHolder instance before
                        // the call screen reads it.
                        RtcEngineHolder.getImplInstance().rtcEngine = "yunxin";
                        CallKitPointHelper.onCallTime("video call engine=yunxin duration=" + duration);
                        // Of the three branches, only the yunxin one passes usedMinute and
                        // totalMinute to its call screen and logs the start through
                        // TxRtcCallLogger.
                        AVChatActivity.start(context, p2p_id, p2p_id2, ChannelType.VIDEO.getValue(), duration, appointment_id, record_id, session_id,
                                usedMinute, totalMinute);
                        TxRtcCallLogger.callStrart("yunxin", p2p_id, p2p_id2, ChannelType.VIDEO.getValue(), duration, appointment_id, record_id, session_id);
                    }
                    return null;
                });
            }
        }, new Runnable() {
            @Override
            public void run() {
                PermissionHelper.Companion.requestPermissions(context, 1103, (requestCode, isAllGranted) -> {
                    if (isAllGranted) {
                        MsgHandler.tid = tid;
                        RtcEngineHolder.getImplInstance().rtcEngine = "tencent";
                        CallKitPointHelper.onCallTime("video call engine=tencent duration=" + duration);
                        TxRtcCallActivity.start(context, p2p_id, p2p_id2, ChannelType.VIDEO.getValue(), duration,
                                appointment_id, record_id, session_id, true);
                    }
                    return null;
                });
            }
        }, new Runnable() {
            @Override
            public void run() {
                PermissionHelper.Companion.requestPermissions(context, 1103, (requestCode, isAllGranted) -> {
                    if (isAllGranted) {
                        MsgHandler.tid = tid;
                        // The agora branch builds its Intent from RtcEngineHolder's implementation
                        // and starts it from context.
                        Intent newIntent = RtcEngineHolder.getImplInstance().initVideoRtcCallActivity(context, p2p_id, p2p_id2, ChannelType.VIDEO.getValue(), duration,
                                appointment_id, record_id, session_id, true);
                        context.startActivity(newIntent);
                    }
                    return null;
                });
            }
        });
    }

    /**
     * Starts a video call directly on TxRtcCallActivity, with no provider lookup, refresh or
     * confirm dialog. Only the permission check under code 1103 runs first.
     */
    public static void call_tx_video(Context context, String tid, String p2p_id, String p2p_id2, int duration, long appointment_id, long record_id, String session_id) {
        PermissionHelper.Companion.requestPermissions(context, 1103, (requestCode, isAllGranted) -> {
            if (isAllGranted) {
                MsgHandler.tid = tid;
                TxRtcCallActivity.start(context, p2p_id, p2p_id2, ChannelType.VIDEO.getValue(), duration,
                        appointment_id, record_id, session_id, true);
            }
            return null;
        });
    }

    @SuppressLint("SimpleDateFormat")
    private static long parseDateTime(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String[] patterns = new String[]{
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss"
        };
        // A new SimpleDateFormat is created for each pattern on each call, so no formatter is
        // shared between threads.
        for (String p : patterns) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(p, Locale.PRC);
                if (p.endsWith("'Z'")) {
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                Date date = sdf.parse(value);
                if (date != null) {
                    return date.getTime();
                }
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    /**
     * Minutes already spent are total minus remaining, with clamps. A null detail, a non-positive
     * total, or remaining at least the total gives 0, and a negative remaining counts as 0.
     * Example: minute 30 with remain_minute 12 gives 18; remain_minute 30 or 45 gives 0;
     * remain_minute -3 gives 30.
     */
    static int resolveUsedMinute(AppointmentOrderDetail data) {
        if (data == null) {
            return 0;
        }
        int total = Math.max(0, data.getMinute());
        if (total <= 0) {
            return 0;
        }
        int remain = Math.max(0, data.getRemain_minute());
        if (remain >= total) {
            return 0;
        }
        return total - remain;
    }

    /**
     * 取订单剩余可用通话时长（分钟）。
     */
    private static int resolveRemainMinute(AppointmentOrderDetail data) {
        // A negative server value clamps to 0, which later stops the confirm dialog from showing
        // with reason noRemainMinute.
        if (data == null) {
            return 0;
        }
        return Math.max(0, data.getRemain_minute());
    }

    /**
     * Estimates when the consultation ends as an anchor time plus the total minutes. The anchor is
     * begin_time when it parses and is not in the future; otherwise it is now. Example: begin
     * 10:00, now 10:05, minute 30 gives 10:30, while begin 11:00 at 10:05 gives 10:35. A null
     * detail or non-positive minute returns 0.
     */
    private static long resolveConsultEndTime(AppointmentOrderDetail data) {
        if (data == null) {
            return 0;
        }
        int total = Math.max(0, data.getMinute());
        if (total <= 0) {
            return 0;
        }
        long now = System.currentTimeMillis();
        long begin = parseDateTime(data.getBegin_time());
        // An unparsable begin_time parses to 0, so it fails the begin > 0 test and the anchor
        // becomes now.
        long anchor = (begin > 0 && begin <= now) ? begin : now;
        // The 60L literal forces long arithmetic, so the minute-to-millisecond product cannot
        // overflow int before it is added to the anchor.
        return anchor + total * 60L * 1000L;
    }

    /**
     * Non-positive times become an empty string, so an unknown end time shows as blank instead of
     * a time derived from epoch 0.
     */
    private static String formatHHmm(long timeMs) {
        if (timeMs <= 0) {
            return "";
        }
        return new SimpleDateFormat("HH:mm", Locale.PRC).format(new Date(timeMs));
    }

    /**
     * Decides whether a doctor must confirm the call length. The dialog shows only for a doctor
     * with a detail, a non-zero fallback minute, a FragmentActivity context, some remaining
     * minutes, and a call that is not the first. In every other case onConfirm runs at once with
     * minute; when the dialog shows, onConfirm receives the minute the doctor picks.
     */
    private static void showConfirmCallTimeDialog(Context context,
                                                  AppointmentOrderDetail data,
                                                  boolean isVideo,
                                                  int minute,
                                                  Function1<Integer, Unit> onConfirm) {
        boolean isDoctor = UserSession.isDoctor();
        boolean isFragmentActivity = context instanceof FragmentActivity;
        // Values are read from data after refreshDetailThenProceed merged the server values into
        // it.
        int totalMinute = data != null ? Math.max(0, data.getMinute()) : 0;
        int usedMinute = resolveUsedMinute(data);
        int remainMinute = resolveRemainMinute(data);
        long consultEndTime = resolveConsultEndTime(data);
        // sameApi marks a first call, where nothing has been used because remaining is at least
        // the total. Example: minute 30 and remain 30 give true and the dialog is skipped; remain
        // 12 gives false.
        boolean sameApi = totalMinute > 0 && remainMinute >= totalMinute;
        boolean shouldShow = isDoctor && data != null && minute != 0 && isFragmentActivity
                && remainMinute > 0 && !sameApi;
        // reason names the first failing condition in the same order as shouldShow, and falls
        // through to firstCall when only sameApi blocked the dialog. It is used only in the log
        // line below.
        String reason = shouldShow ? "ok"
                : !isDoctor ? "notDoctor"
                : data == null ? "detailNull"
                : minute == 0 ? "fallbackZero"
                : !isFragmentActivity ? "notFragmentActivity"
                : remainMinute <= 0 ? "noRemainMinute"
                : "firstCall";
        CallKitPointHelper.onCallTime("dialog decision show=" + shouldShow + " reason=" + reason
                + " isDoctor=" + isDoctor
                + " firstCall=" + sameApi
                + " isVideo=" + isVideo
                + " detailNull=" + (data == null)
                + " fallback=" + minute
                + " totalMinute=" + totalMinute
                + " usedMinute=" + usedMinute
                + " remainMinute=" + remainMinute
                + " rawRemainMinute=" + (data != null ? data.getRemain_minute() : -1)
                + " beginTime=" + (data != null ? data.getBegin_time() : "null")
                + " consultEnd=" + formatHHmm(consultEndTime)
                + " rawEndTime=" + (data != null ? data.getEnd_time() : "null")
                + " isFragmentActivity=" + isFragmentActivity);
        // With no dialog the call proceeds synchronously inside this method, so the caller's
        // continuation runs before this method returns.
        if (shouldShow) {
            ConfirmCallTimeDialog dialog = new ConfirmCallTimeDialog();
            // The option picked in the dialog is ignored; only its minute is passed on to
            // onConfirm.
            dialog.setOnConfirm((option, confirmMinute) -> {
                onConfirm.invoke(confirmMinute);
                return Unit.INSTANCE;
            });
            ConfirmCallTimeDialog.Config config = new ConfirmCallTimeDialog.Config(
                    remainMinute,
                    formatHHmm(consultEndTime),
                    0,
                    consultEndTime,
                    30,
                    false,
                    ConfirmCallTimeDialog.Option.REMAINING,
                    isVideo
            );
            // The cast is safe only because shouldShow requires isFragmentActivity.
            dialog.showDialog(((FragmentActivity) context).getSupportFragmentManager(), config);
        } else {
            CallKitPointHelper.onCallTime("dialog skipped -> direct call minutes=" + minute);
            onConfirm.invoke(minute);
        }
    }

    /**
     * Refreshes minute, remaining minutes and begin time from the server before a call, then calls
     * onReady once with the same data object, updated in place. Whichever comes first among the
     * response, a failure and the 5-second main-thread timeout wins the compareAndSet; the others
     * return without effect. With a null detail or an id of 0 or below, onReady runs at once with
     * data as passed.
     */
    private static void refreshDetailThenProceed(Context context, AppointmentOrderDetail data,
                                                 Function1<AppointmentOrderDetail, Unit> onReady) {
        long appointmentId = data != null ? data.getId() : 0;
        if (appointmentId <= 0) {
            onReady.invoke(data);
            return;
        }
        // This flag is shared by the timeout task and the three callbacks, so only the first of
        // them hides the overlay and invokes onReady.
        AtomicBoolean proceeded = new AtomicBoolean(false);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // startMs feeds only the cost figure in the refresh log line.
        long startMs = System.currentTimeMillis();
        LoadingHelper.showSunLoading(context);
        Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                if (proceeded.compareAndSet(false, true)) {
                    LoadingHelper.hideMaterLoading();
                    CallKitPointHelper.onCallTime("preCall refresh timeout id=" + appointmentId + " -> use local");
                    onReady.invoke(data);
                }
            }
        };
        // Five seconds after the request starts, the local data is used as it stands; a response
        // arriving later is dropped by the flag.
        mainHandler.postDelayed(timeoutTask, 5000L);
        getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail fresh) {
                if (!proceeded.compareAndSet(false, true)) {
                    return;
                }
                // Cancels the pending timeout once a real result arrives; the flag alone would
                // already stop it from invoking onReady a second time.
                mainHandler.removeCallbacks(timeoutTask);
                LoadingHelper.hideMaterLoading();
                // Merge rules: minute is copied only when the fresh value is positive, remaining
                // minutes always (a negative becomes 0), and begin time only when non-empty.
                // Example: local minute 30 / remain 30 with fresh minute 0 / remain 12 becomes
                // minute 30 / remain 12. The fresh object itself is never handed on.
                if (fresh != null && data != null) {
                    if (fresh.getMinute() > 0) {
                        data.setMinute(fresh.getMinute());
                    }
                    data.setRemain_minute(Math.max(0, fresh.getRemain_minute()));
                    if (!TextUtils.isEmpty(fresh.getBegin_time())) {
                        data.setBegin_time(fresh.getBegin_time());
                    }
                }
                CallKitPointHelper.onCallTime("preCall refresh id=" + appointmentId
                        + " cost=" + (System.currentTimeMillis() - startMs)
                        + " minute=" + (fresh != null ? fresh.getMinute() : -1)
                        + " remainMinute=" + (fresh != null ? fresh.getRemain_minute() : -1)
                        + " beginTime=" + (fresh != null ? fresh.getBegin_time() : "null"));
                onReady.invoke(data);
            }

            @Override
            public void onFailure(Call<ApiDTO<AppointmentOrderDetail>> call, Throwable t) {
                if (!proceeded.compareAndSet(false, true)) {
                    return;
                }
                mainHandler.removeCallbacks(timeoutTask);
                LoadingHelper.hideMaterLoading();
                CallKitPointHelper.onCallTime("preCall refresh failed(net) id=" + appointmentId + " -> use local");
                onReady.invoke(data);
            }

            @Override
            public void onFailureCode(int code, String message) {
                // A server error code is handled like a network failure: local data is used and
                // the flow goes on.
                if (!proceeded.compareAndSet(false, true)) {
                    return;
                }
                mainHandler.removeCallbacks(timeoutTask);
                LoadingHelper.hideMaterLoading();
                CallKitPointHelper.onCallTime("preCall refresh failed code=" + code + " id=" + appointmentId + " -> use local");
                onReady.invoke(data);
            }
        });
    }

    /**
     * Places a voice call of minute minutes through the provider that checkYunxinOrTx picks. data
     * must be non-null once a branch runs, since each branch reads its tid and ids; the log line
     * above is the only part that tolerates null.
     */
    private static void makePhoneCallWithDuration(Context context, AppointmentOrderDetail data, String session_id, int minute) {
        CallKitPointHelper.onCallTime("audio call(phone) start duration=" + minute
                + " usedMinute=" + resolveUsedMinute(data)
                + " totalMinute=" + (data != null ? data.getMinute() : -1)
                + " appointmentId=" + (data != null ? data.getId() : -1L));
        long myUid = 0;
        // The peer id must be numeric or empty, as in callVideoInternal, and the doctor/patient
        // ordering below follows the same rule.
        String id = getTargetP2PId(data);
        if (!TextUtils.isEmpty(id)) {
            myUid = Long.parseLong(id);
        }
        long targetUid = "doctor".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : myUid;
        long mUid = "patient".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : myUid;
        // Each branch asks PermissionHelper for request code 1102 and starts its screen only when
        // every permission is granted.
        checkYunxinOrTx(context, targetUid, mUid, () -> {
            PermissionHelper.Companion.requestPermissions(context, 1102, (requestCode, isAllGranted) -> {
                if (isAllGranted) {
                    //保存消息Tid
                    MsgHandler.tid = data.getTid();
                    RtcEngineHolder.getImplInstance().rtcEngine = "yunxin";
                    CallKitPointHelper.onCallTime("audio call engine=yunxin duration=" + minute);
                    AVChatActivity.start(context,
                            getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(),
                            minute, data.getId(), data.getRecord_id(), session_id,
                            resolveUsedMinute(data), Math.max(0, data.getMinute()));
                    TxRtcCallLogger.callStrart("yunxin", getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), minute, data.getId(), data.getRecord_id(), session_id);
                }
                return null;
            });
        }, () -> {
            PermissionHelper.Companion.requestPermissions(context, 1102, (requestCode, isAllGranted) -> {
                if (isAllGranted) {
                    //保存消息Tid
                    MsgHandler.tid = data.getTid();
                    RtcEngineHolder.getImplInstance().rtcEngine = "tencent";
                    CallKitPointHelper.onCallTime("audio call engine=tencent duration=" + minute);
                    TxRtcCallActivity.start(context,
                            getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(),
                            minute, data.getId(), data.getRecord_id(), session_id, false);
                }
                return null;
            });
        }, () -> {
            PermissionHelper.Companion.requestPermissions(context, 1102, (requestCode, isAllGranted) -> {
                if (isAllGranted) {
                    //保存消息Tid
                    MsgHandler.tid = data.getTid();
                    RtcEngineHolder.getImplInstance().rtcEngine = "agora";
                    CallKitPointHelper.onCallTime("audio call engine=agora duration=" + minute);
                    Intent intent = RtcEngineHolder.getImplInstance().initRtcCallActivity(context,
                            getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(),
                            minute, data.getId(), data.getRecord_id(), session_id, false);
                    context.startActivity(intent);
                }
                return null;
            });
        });
    }

    /**
     * Same as makePhoneCallWithDuration, plus funUnit is run after the call screen launches in
     * each branch. A null funUnit is skipped, and an exception from it is printed instead of
     * escaping the permission callback.
     */
    private static void makePhoneCallForCallbackWithDuration(Context context, AppointmentOrderDetail data, String session_id, int minute, Function0<Unit> funUnit) {
        CallKitPointHelper.onCallTime("audio call(callback) start duration=" + minute
                + " usedMinute=" + resolveUsedMinute(data)
                + " totalMinute=" + (data != null ? data.getMinute() : -1)
                + " appointmentId=" + (data != null ? data.getId() : -1L));
        long myUid = 0;
        String id = getTargetP2PId(data);
        if (!TextUtils.isEmpty(id)) {
            myUid = Long.parseLong(id);
        }
        long targetUid = "doctor".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : myUid;
        long mUid = "patient".equals(AppConfig.INSTANCE.getUserType()) ? AppConfig.INSTANCE.getUserId() : myUid;
        checkYunxinOrTx(context, targetUid, mUid, () -> {
            PermissionHelper.Companion.requestPermissions(context, 1102, (requestCode, isAllGranted) -> {
                if (isAllGranted) {
                    //保存消息Tid
                    MsgHandler.tid = data.getTid();
                    RtcEngineHolder.getImplInstance().rtcEngine = "yunxin";
                    CallKitPointHelper.onCallTime("audio call engine=yunxin duration=" + minute);
                    AVChatActivity.start(context,
                            getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(),
                            minute, data.getId(), data.getRecord_id(), session_id,
                            resolveUsedMinute(data), Math.max(0, data.getMinute()));
                    TxRtcCallLogger.callStrart("yunxin", getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(), minute, data.getId(), data.getRecord_id(), session_id);
                    try {
                        if (funUnit != null) {
                            funUnit.invoke();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            });
        }, () -> {
            PermissionHelper.Companion.requestPermissions(context, 1102, (requestCode, isAllGranted) -> {
                if (isAllGranted) {
                    //保存消息Tid
                    MsgHandler.tid = data.getTid();
                    RtcEngineHolder.getImplInstance().rtcEngine = "tencent";
                    CallKitPointHelper.onCallTime("audio call engine=tencent duration=" + minute);
                    TxRtcCallActivity.start(context,
                            getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(),
                            minute, data.getId(), data.getRecord_id(), session_id, false);
                    try {
                        if (funUnit != null) {
                            funUnit.invoke();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            });
        }, () -> {
            PermissionHelper.Companion.requestPermissions(context, 1102, (requestCode, isAllGranted) -> {
                if (isAllGranted) {
                    //保存消息Tid
                    MsgHandler.tid = data.getTid();
                    RtcEngineHolder.getImplInstance().rtcEngine = "agora";
                    CallKitPointHelper.onCallTime("audio call engine=agora duration=" + minute);
                    Intent intent = RtcEngineHolder.getImplInstance().initRtcCallActivity(context,
                            getTargetP2PId(data), getTargetP2PId2(data), ChannelType.AUDIO.getValue(),
                            minute, data.getId(), data.getRecord_id(), session_id, false);
                    context.startActivity(intent);
                    try {
                        if (funUnit != null) {
                            funUnit.invoke();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            });
        });
    }

    /**
     * Returns the user's own side id as a string: the doctor id for doctor users, the patient id
     * otherwise. It is the counterpart of getTargetP2PId, which returns the other side.
     */
    public static String getTargetP2PId2(AppointmentOrderDetail data) {
        String targetTId;
        if (UserSession.isDoctor())
            targetTId = String.valueOf(data.getDoctor_id());
        else
            targetTId = String.valueOf(data.getPatient_id());
        return targetTId;
    }

    /**
     * Returns the peer's id as a string: the patient id when the user is a doctor, the doctor id
     * otherwise. Example: a doctor user on an order with patient_id 42 gets "42".
     */
    public static String getTargetP2PId(AppointmentOrderDetail data) {
        String targetTId;
        if (UserSession.isDoctor())
            targetTId = String.valueOf(data.getPatient_id());
        else
            targetTId = String.valueOf(data.getDoctor_id());
        return targetTId;
    }

    /**
     * Fire-and-forget reset; both the response and any failure are ignored, so callers get no
     * signal either way.
     */
    public static void resetIncrement(long appointmentId) {
        ApiClient.of(AddServicesModule.class).resetIncrement(appointmentId).enqueue(new Callback<ApiDTO<String>>() {

            @Override
            public void onResponse(Call<ApiDTO<String>> call, Response<ApiDTO<String>> response) {

            }

            @Override
            public void onFailure(Call<ApiDTO<String>> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the mini program id and base path for type, then opens it in WeChat with the user's
     * voip account and client=APP in the query. MY_GENE requests are sent without extra. Nothing
     * happens if WeChat is missing when the answer arrives.
     */
    public static void JumpMini(String type, String extra, String geneId, Context Mcontext) {

        ToolModule toolModule = ApiClient.of(ToolModule.class);
        HashMap<String, String> map = new HashMap<>();
        if (!"MY_GENE".equals(type)) {
            map.put("extra", extra);
        }
        map.put("type", type);

        toolModule.mini_url(map).enqueue(new SimpleApiCallback<MiniUrl>() {
            @Override
            protected void handleResponse(MiniUrl response) {
                IWXAPI mIwxapi = new SettingHandler().getWxKey(Mcontext);
                if (mIwxapi.isWXAppInstalled()) {
                    //唤醒小程序入口  基因报告、用药建议、详情
                    int position;
                    // position is appended as &position=. It is 1 for GeneExplain, GENE_EXPLAIN
                    // and FILL_GENE_EXPLAIN, and 0 for ServiceGene and GENE. Any other type gets
                    // -1, which leaves the parameter out.
                    switch (type) {
                        case "GeneExplain":
                        case "GENE_EXPLAIN":
                        case "FILL_GENE_EXPLAIN":
                            position = 1;
                            break;
                        case "ServiceGene":
                        case "GENE":
                            position = 0;
                            break;
                        default:
                            position = -1;
                            break;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = response.getAppid();  // 填小程序原始id
                    if ("MY_GENE".equals(type)) {
                        req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP";
                    }
                    // geneId decides the final path. A positive integer adds &geneId=. Zero, a
                    // negative, null or non-numeric text (a NumberFormatException, caught here)
                    // builds the same path without it. Example: type GENE_EXPLAIN, geneId "15" and
                    // server extra E give url?userId=…&client=APP&geneId=15&orderId=E&position=1.
                    try {
                        if (Integer.parseInt(geneId) > 0) {
                            req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP&geneId=" + geneId + "&orderId=" + response.getExtra() + (position == -1 ? "" : ("&position=" + position));
                        } else {
                            req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP&orderId=" + response.getExtra() + (position == -1 ? "" : ("&position=" + position));
                        }
                    } catch (Exception e) {
                        req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP&orderId=" + response.getExtra() + (position == -1 ? "" : ("&position=" + position));
                    }

                    KLog.d("geneId==" + geneId + "--req.path-" + req.path);
                    req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();// 可选打开 开发版，体验版和正式版
                    mIwxapi.sendReq(req);
                }
            }
        });
    }

    /**
     * A variant that checks for WeChat before any request and shows a toast when it is missing. It
     * sends only type to mini_url and builds the path from the caller's orderId and geneId instead
     * of the server's extra.
     */
    public static void JumpMiniByDoctorAdvise(String type, String orderId, String geneId, Context Mcontext) {
        IWXAPI mIwxapi = new SettingHandler().getWxKey(Mcontext);
        if (!mIwxapi.isWXAppInstalled()) {
            ToastTips.show("未安装微信，暂无法使用该功能");
            return;
        }
        ToolModule toolModule = ApiClient.of(ToolModule.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);

        toolModule.mini_url(map).enqueue(new SimpleApiCallback<MiniUrl>() {
            @Override
            protected void handleResponse(MiniUrl response) {
                IWXAPI mIwxapi = new SettingHandler().getWxKey(Mcontext);
                if (mIwxapi.isWXAppInstalled()) {
                    //唤醒小程序入口  基因报告、用药建议、详情
                    int position;
                    switch (type) {
                        case "GeneExplain":
                        case "GENE_EXPLAIN":
                        case "FILL_GENE_EXPLAIN":
                            position = 1;
                            break;
                        case "ServiceGene":
                        case "GENE":
                            position = 0;
                            break;
                        default:
                            position = -1;
                            break;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = response.getAppid();  // 填小程序原始id
                    if ("MY_GENE".equals(type)) {
                        req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP";
                    }
                    // Path choice: orderId > 0 adds both geneId and orderId; otherwise geneId > 0
                    // adds geneId only; otherwise neither is added. If either id fails to parse,
                    // the catch adds both raw strings. Example: orderId "0" with geneId "15" adds
                    // &geneId=15, while orderId "x" adds &geneId=15&orderId=x.
                    try {
                        if (Long.parseLong(orderId) > 0) {
                            req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP&geneId=" + geneId + "&orderId=" + orderId + (position == -1 ? "" : ("&position=" + position));
                        } else if (Long.parseLong(geneId) > 0) {
                            req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP&geneId=" + geneId + (position == -1 ? "" : ("&position=" + position));
                        } else {
                            req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP" + (position == -1 ? "" : ("&position=" + position));
                        }
                    } catch (Exception e) {
                        req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP&geneId=" + geneId + "&orderId=" + orderId + (position == -1 ? "" : ("&position=" + position));
                    }

                    req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();// 可选打开 开发版，体验版和正式版
                    mIwxapi.sendReq(req);
                }
            }
        });
    }

    /**
     * 过滤重复订单
     */
    public static void checkIsNewOrderToShowHistorytList(long orderId, long recordId, Function2<? super Boolean, ? super List<String>, Unit> funUnit) {
        // Reads the comma-separated ids of already-shown orders stored for recordId and reports
        // false, with that list, when orderId is among them. An empty store splits to a single
        // empty string, which never matches an id. The list comes from Arrays.asList, so callers
        // cannot add to it.
        List<String> spValues = Arrays.asList(SharedPrefsUtils.getSpString("HISTORY_ALREADY_SHOW_DRUG_ORDER_ID_" + recordId, "", ""). //获取视为读的订单
                split(","));
        if (spValues.contains(String.valueOf(orderId))) {
            // Example: stored "11,12" with orderId 12 returns here with false; orderId 13 goes on
            // below.
            funUnit.invoke(false, spValues);
            return;
        }

        // A new order clears the new-prescription marker for the record to -1 before reporting
        // true.
        SharedPrefsUtils.putSpLong("HISTORY_DRUG_ORDER_ID_" + recordId, -1L, "");// 重置新处方单标记
        funUnit.invoke(true, spValues);
    }

    /**
     * Re-fetches the order, records it as the current history drug order for its record, and
     * clears the read-only and has-prescription flags. It then shows the order through the
     * event-based overload. A failure code only hides the overlay.
     */
    public static void showHistoryDetail(Context context, int index, AppointmentOrderDetail data) {
        LoadingHelper.showSunLoading(context);
        ApiClient.of(AppointmentModule.class).appointmentOrderDetail(data.getId()).enqueue(new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int code, String message) {
                LoadingHelper.hideMaterLoading();
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                // The preference keys use the ids of the passed data, while the event below
                // carries the freshly fetched response.
                SharedPrefsUtils.putSpLong("HISTORY_DRUG_ORDER_ID_" + data.getRecord_id(), data.getId(), "");
                SharedPrefsUtils.putSpBool("HISTORY_DRUG_CASE_ONLYREAD_" + data.getRecord_id(), false, "");
                SharedPrefsUtils.putSpBool("HISTORY_DRUG_CASE_HASPRESCRIPTION_" + data.getRecord_id(), false, "");
                showHistoryDetail(index, response, false, false);
            }
        });
    }

    /**
     * Makes data the app-wide current appointment and stores the tab index under a key suffixed
     * with AppConfig2's ADDRESS value. It then posts SimpleEventG followed by OrderDetailEvent, so
     * listeners always receive them in that order.
     */
    public static void showHistoryDetail(int index, AppointmentOrderDetail data, boolean onlyread, boolean isRepeat) {
        AppContext.setAppointment(data);
        AppointmentOrderDetail appointmentOrderDetail = AppContext.getAppointment();
        AppConfig2.putInt("HISTORY_INDEX" + AppConfig2.getLong("ADDRESS", 0L), index);
        // If AppContext hands back null, the event carries data itself instead.
        if (appointmentOrderDetail != null) {
            io.ganguo.library.core.event.EventBus.post(new SimpleEventG());
            OrderDetailEvent orderDetailEvent = new OrderDetailEvent(appointmentOrderDetail, false, onlyread, isRepeat);
            io.ganguo.library.core.event.EventBus.post(orderDetailEvent);
        } else {
            io.ganguo.library.core.event.EventBus.post(new SimpleEventG());
            OrderDetailEvent orderDetailEvent = new OrderDetailEvent(data, false, onlyread, isRepeat);
            io.ganguo.library.core.event.EventBus.post(orderDetailEvent);
        }

    }

    /**
     * Opens the history record view for a chat order. A cached history-list appointment in
     * AppContext is used in place of data, which avoids a detail request. A null order throws
     * inside the try and is only printed.
     */
    public static void showHistroyDialogForDetail(Context context, AppointmentOrderDetail data, int index, boolean onlyRead) {
        try {
            LoadingHelper.showSunLoading(context);
            AppointmentOrderDetail cacheData = AppContext.cacheHistoryListAppointment;
            AppointmentOrderDetail currentData = data;
            if (cacheData != null) currentData = cacheData;// 使用缓存，避免多次请求
            AppointmentOrderDetail finalLocalData = currentData;
            // checkRecord receives the chosen order's record_id as its first argument and its own
            // id as patientRecordId.
            checkRecord(currentData.getRecord_id(), currentData.getId(), new SimpleApiCallback<JBCheckRecord>() {
                @Override
                protected void handleResponse(JBCheckRecord response) {
                    LoadingHelper.hideMaterLoading();
                    OrderDetailEvent orderDetailEvent = new OrderDetailEvent(finalLocalData, true, "FROM_CHAT", response, onlyRead);
                    io.ganguo.library.core.event.EventBus.post(orderDetailEvent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-argument form: same request as the four-argument JumpMini, but the path never includes
     * geneId. MY_GENE gets just userId and client; every other type adds orderId from the server's
     * extra and the optional position.
     */
    public static void JumpMini(String type, String extra, Context Mcontext) {

        ToolModule toolModule = ApiClient.of(ToolModule.class);
        HashMap<String, String> map = new HashMap<>();
        if (!"MY_GENE".equals(type)) {
            map.put("extra", extra);
        }
        map.put("type", type);

        toolModule.mini_url(map).enqueue(new SimpleApiCallback<MiniUrl>() {
            @Override
            protected void handleResponse(MiniUrl response) {
                IWXAPI mIwxapi = new SettingHandler().getWxKey(Mcontext);

                if (mIwxapi.isWXAppInstalled()) {

                    //唤醒小程序入口  基因报告、用药建议、详情
                    int position;
                    switch (type) {
                        case "GeneExplain":
                        case "GENE_EXPLAIN":
                        case "FILL_GENE_EXPLAIN":
                            position = 1;
                            break;
                        case "ServiceGene":
                        case "GENE":
                            position = 0;
                            break;
                        default:
                            position = -1;
                            break;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = response.getAppid();  // 填小程序原始id

                    if ("MY_GENE".equals(type)) {
                        req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP";
                    } else {
                        req.path = response.getUrl() + "?userId=" + UserSession.getVoipAccount() + "&client=APP&orderId=" + response.getExtra() + (position == -1 ? "" : ("&position=" + position));
                    }


                    req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();// 可选打开 开发版，体验版和正式版
                    mIwxapi.sendReq(req);
                }
            }
        });
    }

    /**
     * Opens the team chat with a referral doctor after hasTid validates the team id. The title is
     * the doctor's name followed by the display level, both taken from the referral index.
     */
    public static void chatDoctor(String referral_tid, Context context) {
        if (hasTid(referral_tid, context)) {
            ReferralModule referralModule = ApiClient.of(ReferralModule.class);
            LoadingHelper.showSunLoading(context);
            referralModule.referral_doctor_index(referral_tid).enqueue(new SimpleApiCallback<ImRecordIndex>() {
                @Override
                protected void handleResponse(ImRecordIndex response) {
                    LoadingHelper.hideMaterLoading();
                    // String.format with %s%s joins the two values with no separator.
                    String constantTitle = String.format("%s%s", response.getDoctor_name(), response.getDisplay_level());

                    Bundle doctorRecordArgs = DTDChattingFragment.getArgs(response);
                    Bundle args = ImRecordListFragment.getArgs(referral_tid, constantTitle);
                    Intent intent = LeftDrawerFragmentActivity.intentFor(context, constantTitle, "", doctorRecordArgs, args);

                    // One second after the screen starts, the team's unread count is cleared
                    // through NIM's MsgService on the UI thread.
                    context.startActivity(intent);
                    // 延迟清零团队会话未读数
                    UiThreadUtils.runOnUiThread(() -> NIMClient.getService(MsgService.class).clearUnreadCount(referral_tid, SessionTypeEnum.Team), 1000);
                }
            });
        }
    }

    /**
     * hasTid shows an error dialog when tid is empty, null or "0", and the id is handed to
     * ChattingActivity.makeIntent only when it passes.
     */
    public static void goChat(String tid, Context context) {
        if (hasTid(tid, context)) {
            ChattingActivity.makeIntent(context, tid);
        }
    }

    /**
     * Routes a cancel request by order kind. Orders flagged forbid_cancel only get a toast. For
     * medicine orders, patients must confirm and need a remaining daily cancel, while doctors go
     * straight to cancel(). For other orders, doctors open the cancel page with DOCTOR_COMMON,
     * patients with skipCheck 1 open the order-id cancel page, and other patients get a time-based
     * dialog.
     */
    public static void cancelDialog(Context context, AppointmentOrderDetail data, int skipCheck) {
        String content = "具体咨询时间待确定\n如需取消请联系客服助手";
        String subContent = "（客服助手电话：400-0123456 服务时间：每天9：30-18：00（节假日除外））";
        String leftText = "联系客服助手";
        if (data.isForbid_cancel()) {
            ToastUtils.makeText(context, "患者寄药单已确认，不能取消订单", Toast.LENGTH_LONG).show();
        } else if (data.isMedicine()) {
            if (!UserSession.isDoctor()) {
                PatientIndex patientIndex = UserSession.getPatientDTO();
                // Both tips state the daily cancel limit from the patient profile; a prescription
                // order swaps in the 医生开方 wording.
                String tip = "本操作将会取消此次【复诊续方】的所有取药，请您再次确认。每天仅可取消" + patientIndex.getCancel_times() + "次";
                if (data.isPrescription()) {
                    tip = "本操作将会取消此次【医生开方】的所有取药，请您再次确认。每天仅可取消" + patientIndex.getCancel_times() + "次";
                }
                String btnText = "今天您剩余取消" + patientIndex.getCancel_remainder() + "次";
                // With 0 or fewer cancels left, the informational dialog is shown instead and no
                // cancel can start.
                if (patientIndex.getCancel_remainder() > 0) {
                    PatientDrugOrderDialogHelper.showPatientOrderCancelDialog(context, tip, btnText, "返回", "确认", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return null;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            cancel(context, data);
                            return null;
                        }
                    });

                } else {
                    PatientDrugOrderDialogHelper.showPatientOrderNoToCancelDialog(context, tip, btnText);
                }

            } else {
                cancel(context, data);
            }
        } else {
            //如果医生端/ 则直接跳原因接口
            if (UserSession.isDoctor()) {
                gotoCancelAppointment(context, data, "DOCTOR_COMMON");
                return;
            } else { //患者才去判断
                // Only the exact value 1 takes this shortcut; any other skipCheck goes on to the
                // time-based dialog.
                if (skipCheck == 1) {
                    String cause;
                    // This branch runs only for patients, so cancelString always resolves to
                    // PATIENT_RAPID_NOT_PAY; the five consultation types use
                    // PATIENT_DRUG_ORDER_CANCEL instead.
                    String cancelString = !UserSession.isDoctor() ? "PATIENT_RAPID_NOT_PAY" : "DOCTOR_COMMON";

                    if ("IMAGE_TEXT".equals(data.getType())
                            || "FACE".equals(data.getType())
                            || "FOLLOW".equals(data.getType())
                            || "VIDEO".equals(data.getType())
                            || "PHONE".equals(data.getType())) {
                        cause = "PATIENT_DRUG_ORDER_CANCEL";
                    } else {
                        cause = cancelString;
                    }

                    gotoCancelAppointmentUseOrderId(context, data, cause);

                    return;
                }
            }


            // The default text asks the patient to contact support, and it is replaced only when
            // begin_time parses.
            CommonDialog dialog = new CommonDialog(context, null);
            try {
                Date sTime = DateUtils.parseDate(data.getBegin_time(), "yyyy-MM-dd HH:mm:ss");
                long lSTime = 0;
                if (sTime != null) {
                    lSTime = sTime.getTime();
                }
                long currentTime = System.currentTimeMillis();
                // The cancel window in hours comes from AppConfig2 key CANCEL_HOUR (default 24)
                // and is turned into milliseconds with int arithmetic, which stays exact up to 596
                // hours; 24 gives 86,400,000. Example: a start 30 hours away gives a plain confirm
                // with 确定, while 10 hours away gives the not-enough-time text with the support
                // button.
                int cancelHour = AppConfig2.getInt("CANCEL_HOUR", 24);
                long canTime = cancelHour * 60 * 60 * 1000;
                // An unparsable begin time (0) keeps the default support text and button.
                if (lSTime != 0) {
                    //可以取消
                    if (lSTime - currentTime > canTime) {
                        content = "您确定取消该订单？";
                        subContent = "";
                        leftText = "确定";
                    } else {
                        content = "现在距离咨询开始不足" + cancelHour + "小时\n如需取消,请联系客服助手";
                        subContent = "";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String finalBtnText = leftText;
            // The button text chooses the action. 确定, set only in the far-enough case, opens the
            // cancel page with PATIENT_COMMON; any other text opens customer service.
            DialogHelper.showCommonBaseDialog(dialog, context, content, subContent, "按错了", finalBtnText, null, () -> {
                if (finalBtnText.equals("确定")) {
                    gotoCancelAppointment(context, data, "PATIENT_COMMON");
                } else {
                    Intent intent = MedicineStoreActivity.intentForCustomerService(context);
                    context.startActivity(intent);
                }
                dialog.dismiss();
                return null;
            });
            dialog.setCanceledOnTouchOutside(false);
        }
    }


    /**
     * Works out the cancel type for medicine orders. Orders waiting for diagnosis use the role's
     * BEFORE_SUGGESTION type. Otherwise patients map NOT_PAY and NO_DRUG_ORDER to their own types,
     * and doctors map either status to DOCTOR_RAPID_FINISH_NOT_PAY. Any other cancel_status leaves
     * the type empty.
     */
    public static void cancel(Context context, AppointmentOrderDetail data) {
        String cancelType = "";
        if (data.isWaitDiagnosis()) {
            cancelType = UserSession.isDoctor() ? "DOCTOR_RAPID_BEFORE_SUGGESTION" : "PATIENT_RAPID_BEFORE_SUGGESTION";
        } else {
            if (!UserSession.isDoctor()) {
                // cancel_status must be non-null here, since equals is called on it.
                if (data.getCancel_status().equals("NOT_PAY")) {
                    cancelType = "PATIENT_RAPID_NOT_PAY";
                } else if (data.getCancel_status().equals("NO_DRUG_ORDER")) {
                    cancelType = "PATIENT_RAPID_NO_DRUG_ORDER";
                }
            } else {
                if (data.getCancel_status().equals("NOT_PAY") || data.getCancel_status().equals("NO_DRUG_ORDER")) {
                    cancelType = "DOCTOR_RAPID_FINISH_NOT_PAY";
                }
            }
        }
        gotoCancelAppointment(context, data, cancelType);
    }

    /**
     * Coupon text for the order: "-￥" plus the fee when the fee is non-empty and not exactly "0",
     * otherwise "-". Example: "5" gives "-￥5", while "0" or null gives "-". Only the exact string
     * "0" counts as no coupon, so "0.00" shows as "-￥0.00".
     */
    public static String getAppointmentDiscuss(AppointmentOrderDetail item) {
        if (item != null && StringUtil.isNoEmpty(item.getCoupon_fee()) && !TextUtils.equals("0", item.getCoupon_fee())) {
            return "-￥" + item.getCoupon_fee();
        }
        return "-";
    }

    /**
     * Highlight colour under the same rule as getAppointmentDiscuss; null items and zero or empty
     * coupons use the default text colour.
     */
    public static int getAppointmentDiscussColor(AppointmentOrderDetail item) {
        if (item != null) {
            if (!TextUtils.equals("0", item.getCoupon_fee()) && StringUtil.isNoEmpty(item.getCoupon_fee())) {
                return Color.parseColor("#FA4614");
            }
            return Color.parseColor("#061730");

        }
        return Color.parseColor("#061730");
    }

    /**
     * Returns 0 (no minimum) only when the button is both enabled and shown; otherwise it returns
     * 210 dp converted by getDp.
     */
    public static int showButtonMinWidth(boolean isEnable, boolean show) {
        if (isEnable && show) {
            return 0;
        }
        return KotlinExtendKt.getDp(210);
    }

    /**
     * Fetches the appointment and opens AppointmentDetailActivity at position 2 in edit mode,
     * passing the template info and the check record as JSON strings.
     */
    public static void continuationInputPage(Context context, long appointmentId, boolean fromChat, SeTempInfo seTempInfo, JBCheckRecord jbCheckRecord) {
        LoadingHelper.showSunLoading(context);
        getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                String templeteInfo = "";
                try {
                    // If template serialization throws, templeteInfo stays empty and the screen
                    // still opens.
                    templeteInfo = JSON.toJSONString(seTempInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent records = AppointmentDetailActivity.makeIntent(context, response, 2, fromChat, false, templeteInfo);
                // checkRecord and isEditAppointment share one try, so a failure serializing
                // jbCheckRecord also drops the edit flag.
                try {
                    String checkDClarInfo = JSON.toJSONString(jbCheckRecord);
                    records.putExtra("checkRecord", checkDClarInfo);
                    records.putExtra("isEditAppointment", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                context.startActivity(records);
            }
        });
    }

    /**
     * Shows the review time: order_time for REJECT reviews, create_time otherwise, and "-" when
     * the chosen value is empty. A null item leaves the text unchanged. iv_pay is hidden in every
     * case and the method always returns 0.
     */
    public static int startTimeTextReviewDataVisibleAndChangeStatus(TextView viewById, ImageView iv_pay, RapidMedicineReviewAppointment item) {
        if (item != null) {
            String content = StringUtil.isNoEmpty(item.getCreate_time()) ? item.getCreate_time() : "-";
            if ("REJECT".equals(item.getReview_status())) {
                content = StringUtil.isNoEmpty(item.getOrder_time()) ? item.getOrder_time() : "-";
            }
            viewById.setText(content);
        }
        iv_pay.setVisibility(View.GONE);
        return 0;
    }

    /**
     * Label matching the method above: 审核时间 for REJECT, 申请时间 for anything else, including a null
     * item.
     */
    public static String startTimeTextReviewTitle(RapidMedicineReviewAppointment item) {
        if (item != null) {
            if ("REJECT".equals(item.getReview_status())) {
                return "审核时间";
            }
        }
        return "申请时间";
    }

    /**
     * Medicine orders label their start as an application time, follow-ups as a visit time, and
     * everything else as a start time.
     */
    public static String startTimeTextTitle(AppointmentOrderDetail data) {
        return data.isMedicine() ? "申请时间" : (data.isFollow() ? "随访时间" : "开始时间");
    }

    /**
     * The start time is hidden only for UNPAY orders.
     */
    public static boolean startTimeTextViewShow(AppointmentOrderDetail data) {
        return !TextUtils.equals("UNPAY", data.getStatus());
    }

    /**
     * Fills the start-time text and the indicator next to it. The colour is reset first so that
     * only WAIT_SELECT ends in the highlight colour. Cancelled orders always hide the indicator,
     * WAIT_SELECT and WAIT_SET show it, and otherwise it shows only for a WAIT_VISIT order whose
     * time status is NEED_HELP. Always returns 0.
     */
    public static int startTimeTextVisibleAndChangeStatus(TextView viewById, ImageView iv_pay, AppointmentOrderDetail item) {
        viewById.setTextColor(Color.parseColor("#061730"));
        String content = StringUtil.isNoEmpty(item.getBegin_time_content()) ? item.getBegin_time_content() : "-";
        if (item.isCancel()) {
            viewById.setText(content);
            iv_pay.setVisibility(View.GONE);
        } else if (TextUtils.equals("WAIT_SELECT", item.getTime_status())) {
            viewById.setText(content);
            viewById.setTextColor(Color.parseColor("#26BFBF"));
            iv_pay.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("WAIT_SET", item.getTime_status())) {// 待设置开始时间,更新文案
            // Unlike the other branches, this one uses begin_time_content without the "-"
            // fallback, so an empty value leaves the text blank.
            viewById.setText(item.getBegin_time_content());
            iv_pay.setVisibility(View.VISIBLE);
        } else { // 展示正常时间
            viewById.setText(content);
            boolean needHelp = TextUtils.equals("WAIT_VISIT", item.getStatus()) && TextUtils.equals("NEED_HELP", item.getTime_status());
            if (needHelp) {
                iv_pay.setVisibility(View.VISIBLE);
            } else {
                iv_pay.setVisibility(View.GONE);
            }
        }
        return 0;
    }

    /**
     * Same lookup and navigation as checkInvitationPrescribe, without the failure toast.
     */
    public static void toPrescribe(Context context, String invite_type, long id) {
        LoadingHelper.showSunLoading(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("invite_type", invite_type);
        map.put("record_id", id);
        getPrescribeDetail(map, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                if (response != null) questionDetailTabId(context, false, response.getId(), true);
            }
        });
    }

    /**
     * Looks up the invitation's appointment and opens the prescription list with record_id set to
     * id, isQuestion false and fromChat true. A null response opens nothing.
     */
    public static void toTempPrescribe(Context context, String invite_type, long id) {
        LoadingHelper.showSunLoading(context);
        HashMap<String, Object> map = new HashMap<>();
        map.put("invite_type", invite_type);
        map.put("record_id", id);
        getPrescribeDetail(map, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                if (response != null) {
                    Intent intent = new Intent(context, RecipelListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("record_id", id);
                    bundle.putBoolean("isQuestion", false);
                    bundle.putLong("appointment_id", response.getId());
                    bundle.putBoolean("fromChat", true);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Takes the tracked top Activity and, if isActivityInActive passes for it, starts
     * MainActivity, then the invite page with arguments 1 and 0, then finishes the top Activity.
     * Nothing happens when there is no tracked top Activity or it has been collected.
     */
    private static void toShareInviteHistoryPage() {
        WeakReference<Activity> topActivityRef = AppStateManager.INSTANCE.getTopActivityRef();
        if (topActivityRef == null) return;
        Activity topActivity = topActivityRef.get();
        if (!KotlinExtendKt.isActivityInActive(topActivity)) return;
        topActivity.startActivity(MainActivity.makeIntent(topActivity));
        PrescriptionInviteActivity.start(topActivity, 1, 0);
        topActivity.finish();
    }

    /**
     * Requests a share link for the order. From a button, it broadcasts REFRESH_RECORD_1BUTTON and
     * opens the mini program share with a title built from the doctor's name and the order's
     * contents. Otherwise it starts MainActivity, opens the invite page and finishes this
     * Activity.
     */
    public static void shareOrder(Context context, AppointmentOrderDetail data, boolean isButton) {
        LoadingHelper.showSunLoading(context);
        AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);
        // context must be an Activity; the cast happens before the request is sent, so any other
        // Context throws at once.
        Activity activity = (Activity) context;
        appointmentModule.share_order_wechat(data.getId()).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                // Text by content flags: prescription only gives 用药建议, gene explain only gives
                // 基因检测方案, and both or neither give the combined wording.
                String content = data.isHas_prescription() && !data.isHas_gene_explain()
                        ? "为您填写了用药建议"
                        : data.isHas_gene_explain() && !data.isHas_prescription()
                        ? "给您分享了基因检测方案"
                        : "为您填写了用药建议和基因检测方案";
                String title = UserSession.getDoctorProfile().getName() + "医生" + content;
                if (isButton) {
                    // The refresh broadcast is sent before the share sheet opens, so listeners
                    // update even if the share is abandoned.
                    Intent intent = new Intent("REFRESH_RECORD_1BUTTON");
                    context.sendBroadcast(intent);
                    String path = "pages/questionnaire/historyAnswer/main?client=android&tabIndex=2&type=quick&appointmentId="
                            + data.getId() + "&userId=" + data.getPatient_id();
                    new SettingHandler().shareWechatMini(null, context, response, title, "", "YOUR_MINI_PROGRAM_ID", path);
                } else if (activity != null) {
                    activity.startActivity(MainActivity.makeIntent(activity));
                    PrescriptionInviteActivity.start(activity, 1, 0);
                    activity.finish();
                }
            }

            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                if (isButton) {
                    if (code == 4401002 || code == 4401001) {
                        Intent intent = new Intent("REFRESH_RECORD_1BUTTON");
                        context.sendBroadcast(intent);
                    }
                } else {
                    toShareInviteHistoryPage();
                }
            }
        });
    }


    /**
     * Same as continuationInputPage, except that a null seTempInfo is skipped and leaves the
     * template info empty.
     */
    public static void editAppointmentPage(Context context, long appointmentId, boolean fromChat, SeTempInfo seTempInfo, JBCheckRecord jbCheckRecord) {
        LoadingHelper.showSunLoading(context);
        getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                String templeteInfo = "";
                try {
                    if (seTempInfo != null) {
                        templeteInfo = JSON.toJSONString(seTempInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent records = AppointmentDetailActivity.makeIntent(context, response, 2, fromChat, false, templeteInfo);
                try {
                    String checkDClarInfo = JSON.toJSONString(jbCheckRecord);
                    records.putExtra("checkRecord", checkDClarInfo);
                    records.putExtra("isEditAppointment", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                context.startActivity(records);
            }
        });
    }

    /**
     * Opens the appointment detail read-only at position 2 as if from chat, with tempInfo passed
     * through unchanged and the check record as JSON. No edit flag is set.
     */
    public static void toOnlyReadPage(Context context, long appointmentId, String tempInfo, JBCheckRecord jbCheckRecord) {
        LoadingHelper.showSunLoading(context);
        getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                Intent records = AppointmentDetailActivity.makeIntent(context, response, 2, true, false, tempInfo, false);
                try {
                    String checkDClarInfo = JSON.toJSONString(jbCheckRecord);
                    records.putExtra("checkRecord", checkDClarInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                context.startActivity(records);
            }
        });
    }

    /**
     * Asks for confirmation, then sends the remind request with appointment_id. On success a tip
     * dialog confirms it. Cancelling the confirmation sends nothing.
     */
    public static void remind(Context context, AppointmentOrderDetail data) {
        CommonDialog dialog = new CommonDialog(context, null);
        DialogHelper.showCommonBaseDialog(dialog, context, "",
                "是否确定提醒患者填写问卷\n（系统消息提醒患者）", "取消", "确定", null,
                () -> {
                    dialog.dismiss();
                    LoadingHelper.showSunLoading(context);
                    AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);
                    HashMap<String, Long> map = new HashMap<>();
                    map.put("appointment_id", data.getId());
                    appointmentModule.remind(map).enqueue(new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String response) {
                            LoadingHelper.hideMaterLoading();
                            Dialog mDialog = new Dialog(context, R.style.dialog_default_style);
                            DialogHelper.showTipDialogColorIcon(mDialog, context, 0.8,
                                    "提醒成功", "", "", "确定", view -> mDialog.dismiss(), 2131231921,
                                    2131100280, -1, -1);
                        }
                    });
                    return null;
                });
    }

    /**
     * Hides the cost row for medicine, purchase-medicine inquiry and follow-up orders; every other
     * type shows it.
     */
    public static int startCostViewShowStatus(AppointmentOrderDetail data) {
        return (data.isMedicine() || data.isPurchaseMedicineInquiry() || data.isFollow()) ? View.GONE : View.VISIBLE;
    }

    /**
     * Opens the questionnaire or detail screen in a new task with the check record added as JSON.
     */
    public static void questionDetailTab(Context context, boolean isQuestion, AppointmentOrderDetail data, boolean fromChat, JBCheckRecord jbCheckRecord) {
        Intent intent = questionDetailTabIntent(context, isQuestion, data, fromChat);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                String checkDClarInfo = JSON.toJSONString(jbCheckRecord);
                intent.putExtra("checkRecord", checkDClarInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.startActivity(intent);

        }
        try {
            // TempleteFinishEvent goes out on the greenrobot EventBus even when no screen opened
            // (null intent); the four-argument overload never posts it.
            EventBus.getDefault().post(new TempleteFinishEvent("FinishVConsultDialog"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for every doctor id.
     */
    public static boolean isOtherDoctor(long doctor_id) {
        return false;
    }

    public static void pComment(Context context, AppointmentOrderDetail data) {
        if (!data.isPoint()) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(AppUrls.INSTANCE.getPatientsEvaluate());
            stringBuffer.append("?");
            stringBuffer.append("doctorId=" + data.getDoctor_id()).append("&");
            stringBuffer.append("orderId=" + data.getId()).append("&");
            stringBuffer.append("requestType=" + "APPOINTMENT");
            CommonWebActivity.Companion.start(context, stringBuffer.toString(), "服务评价", false, false);
        } else {
            ToastUtils.makeText(context, "已经评价过此预约", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the time of the conversation's last message, or 0 when NIM has no recent contact for
     * it. Both user roles run the same query, with isGroupTid choosing P2P when true and Team when
     * false.
     */
    public static Long lastMsg(String mTid) {
        Long recentTime = 0L;
        if (!UserSession.isDoctor()) {
            RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(mTid, UserSession.isGroupTid(mTid) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
            if(recent!=null){
                recentTime = recent.getTime();
            }
            return recentTime;

        } else {
            RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(mTid, UserSession.isGroupTid(mTid) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
            if(recent!=null){
                recentTime = recent.getTime();
            }
            return recentTime;

        }
    }

    /**
     * Shows the loading overlay by default.
     */
    public static void questionDetailTabId(Context context, boolean isQuestion, long id, boolean fromChat) {
        questionDetailTabId(context, isQuestion, id, fromChat, true);
    }

    /**
     * Fetches the appointment by id and opens its tab. Exceptions from showing or hiding the
     * overlay are only printed.
     */
    public static void questionDetailTabId(Context context, boolean isQuestion, long id, boolean fromChat, boolean load) {
        if(load){
            try {
                LoadingHelper.showSunLoading(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getAppointmentDetail(id, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                try {
                    LoadingHelper.hideMaterLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                // The overlay is hidden at once only when no screen will open; otherwise
                // questionDetailTab hides it 500 ms after starting the screen. The intent is built
                // twice, once here and once inside questionDetailTab.
                if (questionDetailTabIntent(context, isQuestion, response, fromChat) == null) {
                    LoadingHelper.hideMaterLoading();
                }
                questionDetailTab(context, isQuestion, response, fromChat);
            }
        });
    }

    public static void questionRecordDetailTabId(Context context, boolean isQuestion, long id, long recordId, boolean fromChat) {
        questionRecordDetailTabId(context, isQuestion, id, recordId, fromChat, true);
    }

    /**
     * Like questionDetailTabId, but the detail request also sends recordId, and the overlay is
     * hidden as soon as the response arrives, before the screen opens.
     */
    public static void questionRecordDetailTabId(Context context, boolean isQuestion, long id, long recordId, boolean fromChat, boolean load) {
        if(load){
            try {
                LoadingHelper.showSunLoading(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getAppointmentDetailWithCurrentPatientRecordId(id, recordId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                try {
                    LoadingHelper.hideMaterLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                Intent intent = questionDetailTabIntent(context, isQuestion, response, fromChat);
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }
            }
        });
    }

    /**
     * Chooses the tab from the order state. Orders waiting for a visit open the time tab.
     * Otherwise type -1 opens the patient questionnaire unless the order is cancelled or finished,
     * and any other type opens the doctor tab.
     */
    public static void questionTime(Context context, int type, long id, boolean fromChat) {
        LoadingHelper.showSunLoading(context);
        getAppointmentDetail(id, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingHelper.hideMaterLoading();
                if (response.isWaitVisit()) {
                    questionDetailTab(context, false, response, fromChat);
                } else {
                    if (type == -1) {
                        questionDetailTab(context, !response.isCancelOrFinish(), response, fromChat);
                    } else {
                        questionDetailTab(context, false, response, fromChat);
                    }
                }
            }
        });
    }

    /**
     * Starts the screen in a new task and hides the overlay 500 ms later on the UI thread through
     * GlobalScope; with a null intent neither happens.
     */
    public static void questionDetailTab(Context context, boolean isQuestion, AppointmentOrderDetail data, boolean fromChat) {
        Intent intent = questionDetailTabIntent(context, isQuestion, data, fromChat);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // The overlay is hidden by this delayed task instead of at once, so it stays up while
            // the new screen starts.
            KotlinExtendKt.workOnUIDelay(GlobalScope.INSTANCE, 500L, () -> {
                LoadingHelper.hideMaterLoading();
                return null;
            });
        }
    }

    /**
     * Doctors send a data report (event Ka01, with the source set to the IM button or the home
     * page) and open the scale recommendation web page. That page gets the record id only when
     * opened from chat with a detail, otherwise 0. Patients open the SCALE tab of the
     * questionnaire screen.
     */
    public static void scaleList(Context context, AppointmentOrderDetail detail, boolean fromChat) {
        if (UserSession.isDoctor()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("页面来源", fromChat ? "IM按钮" : "首页");
            DataReportHelper.dataReport(context, "Ka01", params);

            CommonWebActivity.start(context, AppUrls.getDoctorScaleRecommendHtmlUrl(fromChat && detail != null ? detail.getRecord_id() : 0L), "", false, false);
        } else {
            Intent intent = questionDetailTabIntentType(context, QuestionnaireType.SCALE.name(), detail, fromChat);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Maps isQuestion to a questionnaire type: PATIENT whenever isQuestion is true; otherwise TIME
     * for orders waiting for a visit and DOCTOR for the rest.
     */
    public static Intent questionDetailTabIntent(Context context, boolean isQuestion, AppointmentOrderDetail data, boolean fromChat) {
        return questionDetailTabIntentType(context,
                data.isWaitVisit() ? (isQuestion ? QuestionnaireType.PATIENT.name() : QuestionnaireType.TIME.name()) : (isQuestion ? QuestionnaireType.PATIENT.name() : QuestionnaireType.DOCTOR.name())
                , data, fromChat);
    }

    /**
     * Turns a questionnaire type into the screen and pager position to open. For orders waiting
     * for a visit, PATIENT gives 1, SCALE gives WaitingPagerAdapter.getRealPositionByType(data,
     * 3), and anything else gives 0; doctors get PatientDetailActivity and patients
     * EditQuestionWaitingActivity. Other orders open AppointmentDetailActivity at PATIENT 0, SCALE
     * 1, or otherwise AnswerPagerAdapter.getRealPositionByType(data, 3).
     */
    public static Intent questionDetailTabIntentType(Context context, String type, AppointmentOrderDetail data, boolean fromChat) {
        boolean isVideoOrPhoneOrFace = data.isImageText() || "PHONE".equals(data.getType()) || "VIDEO".equals(data.getType()) || "FACE".equals(data.getType());
        if (data.isWaitVisit()) {
            int pos = 0;
            if (QuestionnaireType.PATIENT.name().equals(type)) {
                pos = 1;
            } else if (QuestionnaireType.SCALE.name().equals(type)) {
                pos = WaitingPagerAdapter.getRealPositionByType(data, 3);
            }
            if (UserSession.isDoctor())
                return PatientDetailActivity.makeIntent(context, data, pos, fromChat);
            else
                return EditQuestionWaitingActivity.makeIntent(context, data, pos);
        } else {
            // Returns null for cancelled, unpaid image-text, phone, video or face orders; every
            // caller in this class checks for null before starting a screen.
            if (data.isCancel() && isVideoOrPhoneOrFace && "UNPAY".equals(data.getPay_status())) {
                // 图文/视频/电话/面诊 已取消且未支付，不创建详情页面
                return null;
            }
            int pos;
            if (QuestionnaireType.PATIENT.name().equals(type)) { // 患者问卷
                pos = 0;
            } else if (QuestionnaireType.SCALE.name().equals(type)) { // 量表
                pos = 1;
            } else {
                pos = AnswerPagerAdapter.getRealPositionByType(data, 3);
            }
            return AppointmentDetailActivity.makeIntent(context, data, pos, fromChat);
        }
    }

    /**
     * isPay wins over type, so a paid order always shows 付款时间. Otherwise FOLLOW and MEDICINE get
     * their own labels and any other type gets the consultation label. type must be non-null when
     * isPay is false, since a switch on a null String throws.
     */
    public static String getTime(String type, String time, boolean isPay) {
        if (isPay) {
            return "付款时间: " + time;
        }
        switch (type) {
            case "FOLLOW":
                return "随访时间: " + time;
            case "MEDICINE":
                return "申请时间: " + time;
            default:
                return "咨询时间: " + time;
        }
    }

    /**
     * MEDICINE orders are labelled as applications and everything else as consultations; type must
     * be non-null.
     */
    public static String getType(String type, String name) {
        switch (type) {
            case "MEDICINE":
                return "申请类型: " + name;
            default:
                return "咨询类型: " + name;
        }
    }

    /**
     * True for each cancelled or closed status, including DRAWBACK; null gives false.
     */
    public static boolean isCancel(String status) {
        return "DOCTOR_CANCEL".equals(status) ||
                "PATIENT_CANCEL".equals(status) ||
                "DRAWBACK".equals(status) ||
                "ADMIN_CANCEL".equals(status) ||
                "CLOSED".equals(status) || "CLOSE".equals(status);
    }

    public static boolean isDrawback(String status) {
        return "DRAWBACK".equals(status);
    }

    public static boolean isWaitDrawback(String status) {
        return "WAIT_DRAWBACK".equals(status);
    }

    /**
     * Returns a readable cancel reason. Statuses not listed keep the generic 订单取消, and a null
     * status throws.
     */
    public static String getReason(String drawbackStatus, long doctorId) {
        String statusVlaue = "订单取消";
        switch (drawbackStatus) {
            case "DOCTOR_CANCEL":
                // DOCTOR_CANCEL reads as 我取消了订单 only for a doctor user whose profile id equals a
                // non-zero doctorId; all others see 医生取消了订单.
                statusVlaue = !UserSession.isDoctor() || UserSession.getDoctorProfile().getId() != doctorId || 0 == doctorId ? "医生取消了订单" : "我取消了订单";
                break;
            case "PATIENT_CANCEL":
                statusVlaue = UserSession.isDoctor() ? "患者取消了订单" : "我取消了订单";
                break;
            case "ADMIN_CANCEL":
                statusVlaue = "系统取消了订单";
                break;
            case "CLOSE":
            case "CLOSED":
                statusVlaue = "超时自动取消";
                break;
        }
        return statusVlaue;
    }

    /**
     * Returns the icon resource for a message or order type. Types not listed, including
     * IMAGE_TEXT, get the default icon, and a null type throws.
     */
    public static int getTypeIcon(String type) {
        switch (type) {
            case "FOLLOW":
                return 2131230813;
            case "PHONE":
                return 2131232734;
            case "VIDEO":
                return 2131232742;
            case "MEDICINE":
                return 2131232735;
            case "FACE":
                return 2131232731;
            case "FREE_CHAT":
                return 2131232738;
            case "AUTO_REPLY":
                return 2131232737;
            case "EXPLAIN":
                return 2131232732;
            case "ADVANCE":
                return 2131232740;
            case "PATIENT_REPORT_AND_UPLOAD_PHOTOS":
                return 2131232739;

            case "PRIVATE_DOCTOR":
                return 2131232741;
            case "PURCHASE_MEDICINE_INQUIRY":
                return 2131231889;
            case "CUSTOM_ORDER_GIFT_MSG":
                return 2131232123;
            case "CONSULT_END_REMARK":
                return 2131232805;
            case "PHONE_REMIND_SETTING":
                return 2131231931;
            case "DOCTOR_ASSISTANT":
                return 2131232042;
            case "DOCTOR_ASSISTANT_FOR_PATIENT":
                return 2131232043;
            default:
                //IMAGE_TEXT
                return 2131232733;
        }
    }

    /**
     * A team id is usable unless it is empty, null or "0". An unusable one shows a single-button
     * error dialog that does not close on outside taps, and the method returns false.
     */
    public static boolean hasTid(String referral_tid, Context context) {
        boolean hasContact = !"0".equals(referral_tid) && !TextUtils.isEmpty(referral_tid);
        if (!hasContact) {
            CommonDialog dialog = new CommonDialog(context, null);
            DialogHelper.showCommonBaseSingleButtonDialog(dialog, context, "提示", "系统错误，请联系客服助手400-0123456帮您解决\n(服务时间：每天9：30-18：00（节假日除外）)", "确定", null);
            dialog.setCanceledOnTouchOutside(false);
        }
        return hasContact;
    }

    /**
     * Returns the hex colour for the status label. Empty, unknown and in-progress statuses share
     * the WAIT_VISIT colour, FINISH has its own, and UNPAY uses the red value.
     */
    public static String getStatusColor(String status, String drawback_status) {
        if (TextUtils.isEmpty(status)) {
            return "#FAAB0C";
        }
        switch (status) {
            case "WAIT_VISIT":
                return "#FAAB0C";
            case "WAIT_DIAGNOSIS":
                return "#FAAB0C";
            case "VISITING":
                return "#FAAB0C";
            case "FINISH":
                return "#07C160";
            case "PATIENT_CANCEL":
            case "ADMIN_CANCEL":
            case "DOCTOR_CANCEL":
            case "CLOSE":
            case "CLOSED":
                // Cancelled statuses use red only for a patient whose refund is still
                // WAIT_DRAWBACK, and the dark neutral otherwise.
                return !UserSession.isDoctor() && isWaitDrawback(drawback_status) ? "#EB3636" : "#333333";
            case "UNPAY":
                return "#EB3636";
            default:
                return "#FAAB0C";
        }
    }

    /**
     * Opens the cancel-reason page keyed by appointment id and cancel type.
     */
    public static void gotoCancelAppointment(Context context, AppointmentOrderDetail data, String cancelType) {
        context.startActivity(CancelAppointmentActivity.makeIntent(context, data.getId(), cancelType));
    }

    /**
     * Adds the drug order id to the cancel page, or 0 when the appointment has no drug order.
     */
    public static void gotoCancelAppointmentUseOrderId(Context context, AppointmentOrderDetail data, String cancelType) {
        DrugOrders drugOrders = data.getDrug_orders();
        long orderId = 0;
        if (drugOrders != null) {
            orderId = drugOrders.getId();
        }
        context.startActivity(CancelAppointmentActivity.makeIntent(context, data.getId(), orderId, cancelType));
    }

    /**
     * The single-argument detail request shared by the refresh, tab and edit flows above.
     */
    public static void getAppointmentDetail(long appointmentId, SimpleApiCallback<AppointmentOrderDetail> appointmentOrderDetailSimpleApiCallback) {
        ApiClient.of(AppointmentModule.class).appointmentOrderDetail(appointmentId).enqueue(appointmentOrderDetailSimpleApiCallback);
    }

    /**
     * The same detail request with the patient record id added, used by questionRecordDetailTabId.
     */
    public static void getAppointmentDetailWithCurrentPatientRecordId(long appointmentId, long recordId, SimpleApiCallback<AppointmentOrderDetail> appointmentOrderDetailSimpleApiCallback) {
        ApiClient.of(AppointmentModule.class).appointmentOrderDetail(appointmentId, recordId).enqueue(appointmentOrderDetailSimpleApiCallback);
    }

    /**
     * 删除自己的会话记录
     */
    public static void delMySession(String huanXinId) {
        // The session id is built as p2p|id when isGroupTid is true and team|id otherwise, then
        // removed from the user's own session list. All callback outcomes are ignored.
        String huanxinId = UserSession.isGroupTid(huanXinId) ? ("p2p|" + huanXinId) : ("team|" + huanXinId);
        NIMClient.getService(MsgService.class).deleteMySession(new String[]{huanxinId}).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }
}
