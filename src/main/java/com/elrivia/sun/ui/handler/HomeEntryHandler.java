/*
 * Routes taps on home-screen entries to activities, Flutter pages, web pages and dialogs, and puts
 * many of those entries behind a doctor authorization check. The static showForbidDoctorDialog
 * picks one of two checks based on a remote config switch: a newer mapping of auth-method strings,
 * or an older check on level and review status. When it returns true, a blocking dialog is already
 * on screen and the caller skips navigation. allDoctors reports analytics and then branches on a
 * type string; for RAPID it first asks the server whether medicine can be requested.
 * isRecentFilter sorts IM attachments into team-change notifications and everything else.
 */
package com.elrivia.sun.ui.handler;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.base.ui.dialog.AbstractAlertDialog;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.RapidMedicineSuccess;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.ui.activity.FlutterFragmentActivity;
import com.elrivia.sun.ui.activity.FlutterScaleActivity;
import com.elrivia.sun.ui.activity.doctor.AfterServicesActivity;
import com.elrivia.sun.ui.activity.doctor.AppointmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.InvitationPatientActivity;
import com.elrivia.sun.ui.activity.message.MessageActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.MyQrCodeActivity;
import com.elrivia.sun.ui.activity.patient.PConsultingActivity;
import com.elrivia.sun.ui.activity.patient.QRCodeScanActivity;
import com.selnotor.main.doctor.search.SearchDoctorActivity2;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.ConsultExamineDialog;
import com.elrivia.sun.ui.widget.ToBeInterviewedDialog;
import com.elrivia.sun.util.AuthUtils;
import com.elrivia.sun.util.RichTextUtil;
import com.elrivia.sun.web.CommonWebActivity;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.team.model.DismissAttachment;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.im.call.CallStateManager;
import com.selnotor.main.MainActivity;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.AppUrls;

import app.config.ServerEnv;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HomeEntryHandler {

    /**
     * Returns true only when it has shown a dialog. A user flagged by either isAuth or isNewAuth
     * gets false straight away, so no auth-method case is reached for them.
     */
    private static boolean showForbidDoctorDialogNew(Context context, boolean reportEnabled) {
        String authMethod = AuthUtils.INSTANCE.getAuthMethod();
        boolean isAuth = AuthUtils.INSTANCE.isAuth();
        boolean isNewAuth = AuthUtils.INSTANCE.isNewAuth();
        if (isAuth || isNewAuth) {
            return false;
        }
        // Maps each auth method to an outcome. newAuth_0 shows the examine dialog unless the level
        // is CONSULT. newAuth_1 shows the interview dialog. The not-auth and reject states show
        // the submit-materials variant. The three authed states break and return false. Any
        // unlisted value, for example "newAuth_5", falls to default and gets the under-review
        // variant.
        switch (authMethod) {
            case "newAuth_0":
                // For a CONSULT-level doctor the break leads to the final return false, so the
                // caller goes on to its page.
                if (!"CONSULT".equals(UserSession.getDoctorProfile().getLevel())) {
                    // reportEnabled is passed here as the dialog's isClickDoctorCircle argument.
                    showConsultExamineDialog(context, reportEnabled);
                    return true;
                }
                break;
            case "newAuth_1":
                showConsultInterviewDialog(context);
                return true;
            case "notAuth":
            case "newAuth_2":
            case "newAuth_3":
            case "doctorAuth_reject":
            case "old_consultant_auth_reject":
                //* 提示提交认证资料
                showForbidDialog(context, false, reportEnabled);
                return true;
            case "oldAuthed":
            case "newAuth_4":
            case "doctor_authed":
                //* 不禁止
                break;
            default:
                //* 其余状态按审核中提示
                showForbidDialog(context, true, reportEnabled);
                return true;
        }
        return false;
    }

    /**
     * The default "0" keeps the old check unless the config key holds exactly "1".
     */
    private static boolean isHandleNewConsult() {
        return "1".equals(AppConfig2.getString("COPYWRITERpsychology_switch", "0"));
    }

    /**
     * Callers treat true as "blocked, a dialog is showing" and open their page only on false.
     * reportEnabled only switches the analytics events sent by the dialogs.
     */
    public static boolean showForbidDoctorDialog(Context context, boolean reportEnabled) {
        boolean result = false;
        if (isHandleNewConsult()) {
            ZyLog.INSTANCE.d("showForbidDoctorDialog new check");
            result = showForbidDoctorDialogNew(context, reportEnabled);
        } else {
            String consultantLevel = UserSession.getDoctorProfile().getLevel();
            // The old path blocks only an empty or UNAUTHORIZED level. Any other level returns
            // false with no dialog.
            if (TextUtils.isEmpty(consultantLevel) || "UNAUTHORIZED".equals(consultantLevel)) {
                String message = UserSession.getDoctorProfile().getReview_status();
                result = true;
                // Only the exact status "pending" chooses the wait-for-review variant. A null,
                // empty or any other status shows the submit-materials variant.
                boolean isReviewing = (!TextUtils.isEmpty(message) && "pending".equals(message)) ? true : false;
                showForbidDialog(context, isReviewing, reportEnabled);
            }
        }
        return result;
    }

    /**
     * Shows the submit-materials variant without checking auth state, and never sends analytics.
     */
    public static void showForbidDoctorDialogOnlyNotAuth(Context context) {
        showForbidDialog(context, false, false);
    }

    /**
     * Builds the auth tip dialog from one layout. forReview picks between two variants: a
     * single-button "please wait" notice, or a two-button prompt that leads to the auth page. When
     * reportEnabled is set, each variant reports an impression event as it is built and a separate
     * event for each button click.
     */
    private static void showForbidDialog(Context context, boolean forReview, boolean reportEnabled) {
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.common_dialog_auth_tip, null);
        dialog.setContentView(inflate);
        // Touches outside the dialog do not close it, so a button is the intended way out.
        dialog.setCanceledOnTouchOutside(false);
        DialogHelper.setWindowDegree(dialog, context, 0.8, -1);
        TextView tvTitle = dialog.findViewById(R.id.tv_auth_title);
        TextView tvSureBtn = dialog.findViewById(R.id.btnEnsure);
        TextView tvCancelBtn = dialog.findViewById(R.id.btnCancel);
        TextView tvSubTitle = dialog.findViewById(R.id.tv_auth_sub_title);
        // The dialog is shown before its texts and listeners are set. The views already exist from
        // setContentView, so the later setText calls update the visible dialog.
        dialog.show();

        // The title is read from a rich-text config key, with an empty default.
        tvTitle.setText(RichTextUtil.getText("COPYWRITERservice_time", ""));
        if (forReview) {
            tvSubTitle.setText("资料正在审核中，请耐心等待");
            tvSureBtn.setText("我知道了");
            tvCancelBtn.setVisibility(View.GONE);
            // The buttons are wrapped by DotOnclickListener so the tracking library sees the
            // clicks; the lambda still holds the real behaviour.
            tvSureBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                dialog.dismiss();
                if (reportEnabled) {
                    DataReportHelper.dataReport(context, "Ag12");
                }
            }));
            // Impression event for the review variant, sent while the dialog is being set up
            // rather than on a click.
            if (reportEnabled) {
                DataReportHelper.dataReport(context, "Ag11");
            }
        } else {
            tvSubTitle.setText(R.string.not_auth_not_subscribe);
            tvSureBtn.setText(R.string.commit_auth_file);
            tvCancelBtn.setVisibility(View.VISIBLE);
            tvCancelBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                dialog.dismiss();
                if (reportEnabled) {
                    DataReportHelper.dataReport(context, "Ag10");
                }
            }));
            tvSureBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                // Opens the doctor auth page with the current profile first, then closes this
                // dialog.
                AuthUtils.INSTANCE.toDoctorAuthPage(context, UserSession.getDoctorProfile(), false);
                dialog.dismiss();
                if (reportEnabled) {
                    DataReportHelper.dataReport(context, "Ag09");
                }
            }));

            // Impression event for the submit variant; Ag09 and Ag10 above record which button was
            // chosen.
            if (reportEnabled) {
                DataReportHelper.dataReport(context, "Ag08");
            }
        }

    }

    /**
     * When called from showForbidDoctorDialogNew, isClickDoctorCircle carries that method's
     * reportEnabled flag.
     */
    public static void showConsultExamineDialog(Context context, boolean isClickDoctorCircle) {
        ConsultExamineDialog dialog = new ConsultExamineDialog(context, isClickDoctorCircle);
        dialog.setConsultantState();
        dialog.show();
    }

    public static void showConsultInterviewDialog(Context context) {
        new ToBeInterviewedDialog(context).show();
    }

    public void ClickScan(Context context) {
        // If the call state manager reports that it showed a calling toast, the scanner is not
        // opened.
        boolean showCallingToast = CallStateManager.INSTANCE.showCallingToast(context);
        if (showCallingToast) {
            return;
        }
        Intent intent = new Intent(context, QRCodeScanActivity.class);
        context.startActivity(intent);
    }

    public void myConsult(Context context, boolean isClickDoctorCircle) {
        context.startActivity(PConsultingActivity.makeIntentUnRead(context, isClickDoctorCircle));
    }

    public void askForService(Context context) {
        Intent intent = MedicineStoreActivity.intentForCustomerService(context);
        context.startActivity(intent);
    }

    /**
     * If FORBID_HOME contains "welfare_activities", the page opens at once and the auth check is
     * skipped by short-circuit. Otherwise it opens only when showForbidDoctorDialog returns false,
     * with analytics off.
     */
    public void welfareActivities(Context context) {
        Set<String> stringSet = AppConfig2.getStringSet("FORBID_HOME", null);
        boolean forbidden = stringSet != null && stringSet.contains("welfare_activities");
        if (forbidden || !showForbidDoctorDialog(context)) {
            CommonWebActivity.start(context, UserSession.getHtmlHeadHasOnLine("activity", "101"), "福利活动", false, false, 0, "#/activity");
        }
    }

    public void systemMsgList(Context context, boolean isClickDoctorCircle) {
        context.startActivity(MessageActivity.makeIntent(context));
    }

    public void contactHelper(Context context) {
        // Opens the same customer-service intent as askForService.
        Intent intent = MedicineStoreActivity.intentForCustomerService(context);
        context.startActivity(intent);
    }


    public void myDoctors(Context context) {
        context.startActivity(FlutterFragmentActivity.makeIntent2(context, "我的专属", "RelateDoctorPage", "selnotor120.relate.doctor.list"));
    }

    public void consultation(Context context, boolean isClickDoctorCircle) {
        // Same gating pattern as welfareActivities, keyed on "follow_up_order" in the FORBID_HOME
        // set.
        Set<String> stringSet = AppConfig2.getStringSet("FORBID_HOME", null);
        boolean forbidden = stringSet != null && stringSet.contains("follow_up_order");
        if (forbidden || !showForbidDoctorDialog(context)) {
            context.startActivity(AfterServicesActivity.makeIntent(context));
        }
    }

    public void appointment(Context context, boolean isClickDoctorCircle) {
        // Same gating pattern again, keyed on "appointment_order".
        Set<String> stringSet = AppConfig2.getStringSet("FORBID_HOME", null);
        boolean forbidden = stringSet != null && stringSet.contains("appointment_order");
        if (forbidden || !showForbidDoctorDialog(context)) {
            context.startActivity(AppointmentActivity.makeIntent(context));
        }
    }

    public void addDoctors(final Context context, boolean isClickDoctorCircle) {
        // A two-button prompt. The left button scans a doctor's code, and the right button goes to
        // doctor search with type ADD.
        CommonDialog dialog = new CommonDialog(context, null);
        dialog.setContent("如果你有医生的专属二维码，请直接扫描");
        dialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE);
        dialog.setLeftBtnText("扫描二维码");
        dialog.setRightBtnText("没有");
        dialog.setLeftBtnClickListener(() -> {
            // ClickScan runs before dismiss. If a calling toast blocks the scan, the dialog still
            // closes.
            ClickScan(context);
            dialog.dismiss();
            return null;
        });
        dialog.setRightBtnClickListener(() -> {
            dialog.dismiss();
            // ADD reaches the final else branch of allDoctors, which sends no FIRST or RETURN
            // report before opening search.
            allDoctors(context, "ADD", "");
            return null;
        });
        dialog.show();
    }

    public void onClickCredentialEntry(final Context context) {
        // The URL is the server environment's HTML host plus a fixed route path.
        String url = ServerEnv.INSTANCE.getHtmlBaseHost() + "/patient_activity/#/activity/pages/qualifications/index?client=android";
        CommonWebActivity.start(context, url, "青禾健康", false, false);
    }

    public View.OnClickListener qrCodeClick() {
        // Each listener takes its Context from the clicked view, so it works from whichever screen
        // hosts the view.
        return view -> {
            Context context = view.getContext();
            context.startActivity(MyQrCodeActivity.intentFor(context, UserSession.getDoctorProfile()));
        };
    }

    public View.OnClickListener addPatientClick() {
        return view -> {
            Context context = view.getContext();
            context.startActivity(InvitationPatientActivity.makeIntent(context));
        };
    }

    public View.OnClickListener gaugeClick() {
        return view -> {
            Context context = view.getContext();
            Map<String, Object> params = new HashMap<>();
            params.put("FRAGMENT_ROUTE", "ScalePage");
            Intent intent = FlutterScaleActivity.makeIntentScale(context, params);
            intent.putExtra("ACTIVITY_TITLE", "推荐量表");
            context.startActivity(intent);
            // Aa22 is sent only for a doctor clicking inside MainActivity. Ka01, with its
            // page-source map, is sent on every click.
            if (UserSession.isDoctor() && view.getContext() instanceof MainActivity) {
                DataReportHelper.dataReport(context, "Aa22");
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("页面来源", "首页");
            DataReportHelper.dataReport(context, "Ka01", map);
        };
    }

    /**
     * type chooses the flow: RAPID checks medicine eligibility, PSYCHOLOGICAL opens the consult
     * appointment web page, and anything else opens doctor search with that type. An enterType of
     * "helper" switches to another set of event and page codes.
     */
    public static void allDoctors(Context context, String type, String enterType) {
        // This first report is sent only for non-doctors. For example, a patient with RAPID and
        // "helper" reports DJ00078 on imlt_001, and without "helper" reports DJ00010 on syym_001.
        if (!UserSession.isDoctor()) {
            String eventCode;
            String pageCode;
            switch (type) {
                case "RAPID":
                    if ("helper".equals(enterType)) {
                        eventCode = "DJ00078";
                        pageCode = "imlt_001";
                    } else {
                        eventCode = "DJ00010";
                        pageCode = "syym_001";
                    }
                    break;
                case "PSYCHOLOGICAL":
                    eventCode = "DJ00011";
                    pageCode = "syym_001";
                    break;
                default:
                    eventCode = "";
                    pageCode = "syym_001";
                    break;
            }
            // Types that hit default, such as FIRST, RETURN and ADD, get an empty code and skip
            // this report. FIRST and RETURN are reported further down.
            if (!TextUtils.isEmpty(eventCode)) {
                DataReportHelper.dataReport(eventCode, "click", pageCode, null);
            }
        }
        if ("RAPID".equals(type)) {
            AppointmentModule module = ApiClient.of(AppointmentModule.class);
            // The loading indicator appears before the request and is hidden at the start of
            // handleResponse.
            LoadingHelper.showSunLoading(context);
            module.can_appoint_medicine()
                    .enqueue(new SimpleApiCallback<RapidMedicineSuccess>() {
                        @Override
                        protected void handleResponse(RapidMedicineSuccess rapid) {
                            LoadingHelper.hideMaterLoading();
                            // When the server says medicine cannot be requested, a dialog offers
                            // an appointment instead. Its confirm action calls allDoctors again
                            // with RETURN and the same enterType, which reports DJ00076 or DJ00064
                            // and opens doctor search.
                            if (!rapid.isSuccess()) {
                                CommonDialog alertDialog = new CommonDialog(context, null);
                                String content = "您的历史咨询医生或扫码的医生暂未开通复诊续方功能，请先预约线上咨询后再进行开药";
                                DialogHelper.showCommonBaseDialog(alertDialog, context,
                                        "", content, "暂不预约", "预约咨询", null, () -> {
                                            Context mContext = context;
                                            allDoctors(mContext, "RETURN", enterType);
                                            alertDialog.dismiss();
                                            return null;
                                        });
                            } else {
                                String routeName = "ApplyPrescriptionPage";
                                String channelName = "selnotor120.patient.apply.medicine";
                                // On success, opens the Flutter prescription page with the
                                // has_self_record flag and TYPE taken from the response.
                                Intent intent = FlutterFragmentActivity.makeIntent2(context, "", routeName, channelName);
                                intent.putExtra("has_self_record", rapid.isHas_self_record());
                                intent.putExtra("TYPE", rapid.getType());
                                context.startActivity(intent);
                            }
                        }
                    });
        } else if ("PSYCHOLOGICAL".equals(type)) {
            CommonWebActivity.Companion.start(context, AppUrls.getConsultAppointmentUrl(), "", true, false);
        } else {
            // These FIRST and RETURN reports sit outside the non-doctor check, so doctors send
            // them too. For example, RETURN with "helper" reports DJ00076 on imlt_001.
            if ("FIRST".equals(type)) {
                String code = "DJ00063";
                String page = "helper".equals(enterType) ? "imlt_001" : "syym_001";
                DataReportHelper.dataReport(code, "click", page, null);
            } else if ("RETURN".equals(type)) {
                String code = "helper".equals(enterType) ? "DJ00076" : "DJ00064";
                String page = "helper".equals(enterType) ? "imlt_001" : "syym_001";
                DataReportHelper.dataReport(code, "click", page, null);
            }
            // Every type other than RAPID and PSYCHOLOGICAL, ADD included, ends here with the type
            // passed through and an empty second argument.
            context.startActivity(SearchDoctorActivity2.Companion.makeIntent(context, type, ""));
        }
    }

    /**
     * Returns true for team-change attachments, otherwise false. The check matches either one of
     * the five listed team attachment classes, or a NotificationAttachment whose type is in the
     * listed set. A null attachment returns false.
     */
    public static boolean isRecentFilter(final MsgAttachment attachment) {
        if (attachment == null) {
            return false;
        }
        if (attachment instanceof UpdateTeamAttachment
                || attachment instanceof MemberChangeAttachment
                || attachment instanceof DismissAttachment
                || attachment instanceof LeaveTeamAttachment
                || attachment instanceof MuteMemberAttachment
        ) {
            return true;
        } else if (attachment instanceof NotificationAttachment) {
            NotificationAttachment attach = (NotificationAttachment) attachment;
            NotificationType type = attach.getType();
            // A notification with a null type skips the switch and returns false, as do unlisted
            // types.
            if (type != null) {
                switch (type) {
                    case KickMember:
                    case InviteMember:
                    case LeaveTeam:
                    case UpdateTeam:
                    case DismissTeam:
                    case PassTeamApply:
                    case TransferOwner:
                    case AddTeamManager:
                    case RemoveTeamManager:
                    case AcceptInvite:
                    case MuteTeamMember:
                        return true;
                    default:
                        break;
                }
            }
        }
        return false;
    }

    /**
     * The overload with reporting off, used by the gated home entries above.
     */
    public static boolean showForbidDoctorDialog(Context context) {
        return showForbidDoctorDialog(context, false);
    }

}
