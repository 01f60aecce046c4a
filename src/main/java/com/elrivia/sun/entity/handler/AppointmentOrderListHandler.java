/*
 * Wraps one AppointmentOrderList record and turns its status, type, pay and time fields into the
 * strings, colours, flags and visibility values that list and detail layouts read, and into click
 * actions that open screens or call the appointment, gene and auto-complete APIs. Most getters
 * branch on data.getStatus(), data.getType(), data.getBusiness_type() and UserSession.isDoctor(),
 * so doctors and patients get different text and buttons for the same order. Actions that reach
 * the server enqueue requests and react in their callbacks by starting activities or sending
 * broadcasts such as MONEY, REFRESH_ITEM and UPDATE_APPOINTMENT_LIST. FlexboxLayout decides which
 * action buttons fit on screen and hands the overflow to a PopupWindow that initPopupWindow builds
 * lazily and dismissDialog closes.
 */
package com.elrivia.sun.entity.handler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.util.DateUtils;
import com.elrivia.sun.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.base.ui.dialog.AbstractAlertDialog;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ItemPopupWindowBinding;
import com.elrivia.sun.databinding.ItemPopupWindowPBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.ChatButton;
import com.elrivia.sun.entity.DrugOrders;
import com.elrivia.sun.entity.Quality;
import com.elrivia.sun.entity.constans.InvitationType;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.AutoComplete;
import com.elrivia.sun.module.GeneModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity;
import com.elrivia.sun.ui.activity.doctor.LogisticsInfoActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.ui.adapter.core.ListAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.PayAppointmentFragment;
import com.elrivia.sun.ui.fragment.patient.AppointmentDetailFragment;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.web.CommonWebActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.BaseApplication;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.route.PageRouteMsg;
import com.selnotor.common.route.PageRouter;
import com.selnotor.medicalRecord.activity.DrugSuggestActivity;
import com.selnotor.util.AppUrls;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AppointmentOrderListHandler {
    /**
     * Overflow action menu; created at most once per handler by initPopupWindow and closed by
     * dismissDialog before most actions open another screen.
     */
    private PopupWindow popupWindow;
    /**
     * The order being shown; every getter reads it on each call, so replacing this field changes
     * all derived values at once.
     */
    public AppointmentOrderList data;
    /**
     * Appointment API proxy used for cancelling, reloading a single order and sharing.
     */
    public AppointmentModule api = ApiClient.of(AppointmentModule.class);

    public AppointmentOrderListHandler(AppointmentOrderList data) {
        this.data = data;
    }

    /**
     * Asks for confirmation and, on the right-hand button, posts a cancel with an empty reason.
     * The id here prefers getId() and falls back to business_id only when id is 0, the reverse of
     * the order most other methods use. The dialog is dismissed right after the request is
     * enqueued, without waiting for the reply, and any exception while building the dialog is only
     * logged.
     */
    public void showPCancelDialog(Context context) {
        try {
            CommonDialog dialog = new CommonDialog(context, null);
            DialogHelper.showCommonBaseDialog(
                    dialog,
                    context,
                    "",
                    "您确定取消该预约？", "按错了", "确定",
                    null,
                    () -> {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("appointment_id", data.getId() == 0 ? data.getBusiness_id() : data.getId());
                        params.put("reason", "");
                        api.pCancel(params).enqueue(new SimpleApiCallback<String>() {
                            @Override
                            protected void handleResponse(String response) {
                                // The MONEY broadcast is sent only from the response handler, so a
                                // failed cancel sends nothing.
                                Intent intent = new Intent();
                                intent.setAction("MONEY");
                                context.sendBroadcast(intent);
                            }
                        });
                        dialog.dismiss();
                        return null;
                    });
            // Stops the dialog from closing on an outside tap, so the user has to choose one of
            // the two buttons.
            dialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            KLog.e(e);
        }

    }

    public void toDrugSuggestDetail(Context context) {
        // The order id is passed as a decimal string, and the false flag is forwarded unchanged to
        // DrugSuggestActivity.
        Intent intent = DrugSuggestActivity.makeIntent(context, data.getId() + "", false);
        context.startActivity(intent);
    }

    /**
     * Maps the order status to a hex colour string, read by styledOrderStatus. Each status group
     * holds a pair of aliases (for example WAIT_VISIT and WAIT_TO_START) that map alike. UNPAY and
     * the awaiting-suggestion pair share the same red, and unknown statuses get a light grey
     * default.
     */
    public String getStatusColor() {
        switch (data.getStatus()) {
            case "UNPAY":
                return "#ff1800";
            case "WAIT_VISIT":
            case "WAIT_TO_START":
                return "#ff8e43";
            case "VISITING":
            case "ONGOING":
                return "#88cb5a";
            case "WAIT_DIAGNOSIS":
            case "WAIT_TO_FINISH":
                return "#ff1800";
            case "FINISH":
                return "#363636";
            case "LOCK":
                return "#898989";
            case "DOCTOR_CANCEL":
            case "PATIENT_CANCEL":
            case "ADMIN_CANCEL":
            case "CLOSE":
                // Only patients whose refund is pending (pay_status WAIT_DRAWBACK) get white text;
                // doctors keep grey in every cancelled or closed case.
                if (!UserSession.isDoctor() && isWaitDrawback()) {
                    return "#ffffff";
                }
                return "#898989";
            default:
                return "#acacac";
        }
    }

    /**
     * Returns an int constant per status group, using the same grouping as getStatusColor. In the
     * cancelled and closed cases the refund check applies to doctors too, and since the if has no
     * else return, a case with no pending refund falls through into default.
     */
    public int getStatusBackground() {
        switch (data.getStatus()) {
            case "UNPAY":
                return 2131233143;
            case "WAIT_VISIT":
            case "WAIT_TO_START":
                return 2131233124;
            case "VISITING":
            case "ONGOING":
                return 2131233090;
            case "WAIT_DIAGNOSIS":
            case "WAIT_TO_FINISH":
                return 2131233143;
            case "FINISH":
                return 2131232943;
            case "LOCK":
                return 2131232943;
            case "DOCTOR_CANCEL":
            case "PATIENT_CANCEL":
            case "ADMIN_CANCEL":
            case "CLOSE":
                if (isWaitDrawback()) {
                    return 2131233136;
                }
            default:
                return 2131232966;
        }
    }

    /**
     * Parallel to getStatusBackground, with the same grouping and the same fall-through from the
     * cancel cases into default when no refund is pending; UNPAY, the awaiting-suggestion pair and
     * the refund case share one value.
     */
    public int getStatusArrow() {

        switch (data.getStatus()) {
            case "UNPAY":
                return 2131231555;
            case "WAIT_VISIT":
            case "WAIT_TO_START":
                return 2131231554;
            case "VISITING":
            case "ONGOING":
                return 2131231553;
            case "WAIT_DIAGNOSIS":
            case "WAIT_TO_FINISH":
                return 2131231555;
            case "FINISH":
                return 2131231551;
            case "LOCK":
                return 2131231551;
            case "DOCTOR_CANCEL":
            case "PATIENT_CANCEL":
            case "ADMIN_CANCEL":
            case "CLOSE":
                if (isWaitDrawback()) {
                    return 2131231555;
                }
            default:
                return 2131231552;
        }
    }

    /**
     * True only when coupon_fee is non-empty and converts to a positive number: "5.00" gives true
     * and "0" gives false. Conversion errors are logged and count as no coupon.
     */
    public boolean isCouponUsed() {
        try {
            return !TextUtils.isEmpty(data.getCoupon_fee()) && ConvertUtils.toDouble(data.getCoupon_fee()) > 0;
        } catch (Exception e) {
            KLog.e(e);
        }
        return false;
    }

    /**
     * For medicine or prescription orders the cancel entry shows while awaiting the suggestion or
     * when cancel_status is NO_DRUG_ORDER or NOT_PAY. Other types show it in the waiting, visiting
     * or awaiting-suggestion states unless the order is a follow-up. btnVisible reads this for
     * doctor menu slot 6.
     */
    public int CancelVisibility() {
        if (isMedicine() || isPrescription()) {
            if (isWaitDiagnosis() || "NO_DRUG_ORDER".equals(data.getCancel_status()) || "NOT_PAY".equals(data.getCancel_status())) {
                return View.VISIBLE;
            }
        } else {
            if (payVisible() && !isFollow()) {
                return View.VISIBLE;
            }
        }
        return View.GONE;
    }

    /**
     * Checks both type and appoint_type, because either field may carry EXPLAIN; isScale runs the
     * same test.
     */
    public boolean isExplain() {
        return "EXPLAIN".equals(data.getType()) || "EXPLAIN".equals(data.getAppoint_type());
    }

    /**
     * True for the active statuses from waiting through awaiting suggestion; UNPAY, FINISH, LOCK
     * and the cancelled states give false.
     */
    public boolean payVisible() {
        return isWaitVisit() || isVisiting() || isWaitDiagnosis();
    }

    public boolean isFollow() {
        return "FOLLOW".equals(data.getType());
    }

    /**
     * Empty unless a fee has been set. After that, payment is judged by a non-empty pay_time
     * rather than by status, so a paid order shows need_pay after the fee label and an unpaid one
     * shows the unpaid label.
     */
    public String getMoney() {
        if (StringUtil.isNoEmpty(data) && data.isSet_fee()) {
            if (hasPay()) {
                return "费用：￥" + data.getNeed_pay();
            }
            return "费用：未支付";
        }
        return "";
    }

    /**
     * The reason text comes from AppointmentHandler.getReason, keyed by appointment_status when it
     * is non-empty and by status otherwise. Patients with a pending refund get a note appended
     * saying the fee returns to their account within one to three working days. Any exception is
     * logged and gives an empty string.
     */
    public String getReason() {
        try {
            String reason = AppointmentHandler.getReason(StringUtil.isNoEmpty(data.getAppointment_status())
                    ? data.getAppointment_status() : data.getStatus(), data.getDoctor_id());
            return isWaitDrawback() && !UserSession.isDoctor()
                    ? reason + "(费用将在1-3个工作日内原路退还至您的账户)"
                    : reason;
        } catch (Exception e) {
            KLog.e(e);
            return "";
        }
    }

    /**
     * Returns a View visibility constant so a layout binding can use it directly.
     */
    public int showCancelTime() {
        return StringUtil.isNoEmpty(data.getCancel_time()) ? View.VISIBLE : View.GONE;
    }

    public boolean showCancelReason() {
        return StringUtil.isNoEmpty(data.getCancel_reason());
    }

    /**
     * Builds the type label. Records with business_id 0 use display_type, labelling medicine
     * records as an application type and all others as a consultation type. Records with a
     * business id use type_context; only the APPOINTMENT business type is split into application,
     * order and consultation labels, and every other business type gets the order label. A null
     * data gives an empty string.
     */
    public String getType() {
        if (StringUtil.isNoEmpty(data)) {
            if (data.getBusiness_id() == 0) {
                // A one-case switch that acts as an if; any other type continues to the
                // consultation label below.
                switch (data.getType()) {
                    case "MEDICINE":
                        return "申请类型: " + data.getDisplay_type();
                }
                return "咨询类型: " + data.getDisplay_type();
            }
            if ("APPOINTMENT".equals(data.getBusiness_type())) {
                if ("MEDICINE".equals(data.getType())) {
                    return "申请类型: " + data.getType_context();
                }
                if ("PRESCRIPTION".equals(data.getType())) {
                    return "订单类型: " + data.getType_context();
                }
                return "咨询类型: " + data.getType_context();
            }
            return "订单类型: " + data.getType_context();
        }
        return "";
    }

    /**
     * Joins clinic and address as clinic(address) when both are present, otherwise uses whichever
     * one exists; clinic "A" with address "B" gives the in-person address label followed by A(B).
     * Both empty, or an exception, gives an empty string.
     */
    public String showClinicAddress() {
        try {
            if (!TextUtils.isEmpty(data.getClinic()) && !TextUtils.isEmpty(data.getAddress())) {
                return "面询地址：" + data.getClinic() + "(" + data.getAddress() + ")";
            } else if (!TextUtils.isEmpty(data.getClinic())) {
                return "面询地址：" + data.getClinic();
            } else if (!TextUtils.isEmpty(data.getAddress())) {
                return "面询地址：" + data.getAddress();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return "";
    }

    public String showClinicAddressTime() {
        if (!TextUtils.isEmpty(data.getWork_time())) {
            return data.getWork_time();
        }
        return "";
    }

    /**
     * Only follow-up orders with a non-empty need_pay show a fee; showFeeBtn builds on this check.
     */
    public boolean showFollowFee() {
        return isFollow() && !TextUtils.isEmpty(data.getNeed_pay());
    }

    /**
     * Falls back to the record name when business_title is empty.
     */
    public String getBusinessTitle() {
        return StringUtil.isNoEmpty(data.getBusiness_title()) ? data.getBusiness_title() : data.getRecord().getRecord_name();
    }

    /**
     * Any exception, including a missing record, gives an empty string instead of propagating.
     */
    public String getGenderAndAge() {
        try {
            AppointmentRecord record = data.getRecord();
            return AppointmentRecordHandler.getRecordGenderAge(record.getGender(), record.getAge());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Records with a business id show target_context as it is. Otherwise the label starts with the
     * speaker prefix, or the applicant prefix for medicine orders, then the patient name when
     * present, then the relation to the patient translated by AppointmentRecordHandler, so a named
     * patient reads as prefix, name and the relation in brackets. Errors are logged and give an
     * empty string.
     */
    public String getInterviewer() {
        try {
            if (data.getBusiness_id() != 0) {
                return data.getTarget_context();
            }

            String type = "交谈者";
            if (isMedicine()) {
                type = "申请者";
            }
            AppointmentRecord record = data.getRecord();
            if (TextUtils.isEmpty(data.getPatient_name())) {
                return String.format(type + ": 患者的%s", AppointmentRecordHandler.getRelationshipToChinese(record.getRelation()));
            }
            return String.format(type + ":  %s(患者的%s)", data.getPatient_name(), AppointmentRecordHandler.getRelationshipToChinese(record.getRelation()));
        } catch (Exception e) {
            KLog.e(e);
        }
        return "";
    }

    /**
     * Picks the colour for the visiting-time text. Outside the waiting states, or for explain
     * orders, the default colour is used. While waiting, doctors get a highlight colour only when
     * time_status is WAIT_SET; patients get colorPrimaryDark for WAIT_SET, the highlight colour
     * for WAIT_SELECT and the default otherwise.
     */
    public int getVisitingTimeColor(Context context) {
        try {
            if (!isWaitVisit() || isExplain()) {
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
                    return context.getResources().getColor(com.elrivia.sun.R.color.colorPrimaryDark);
                } else if ("WAIT_SELECT".equals(data.getTime_status())) {
                    return context.getResources().getColor(2131100315);
                } else {
                    return context.getResources().getColor(2131100275);
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        // Reached only when one of the branches above threw; it still needs a non-null context.
        return context.getResources().getColor(2131100275);
    }

    /**
     * Patient-menu rule for the cancel entry: medicine orders may cancel while awaiting the
     * suggestion or when finished with no pay_time; other types only while waiting.
     */
    public boolean showCancelButton() {
        if (isMedicine()) {
            return isWaitDiagnosis() || (!hasPay() && isFinish());
        } else {
            return isWaitVisit();
        }
    }

    /**
     * Binds as isMedicine() ? a : (b || c || d): medicine orders expose the questionnaire only
     * while awaiting the suggestion, other types from waiting through awaiting suggestion.
     */
    public boolean showAnswerQuestionBtn() {
        return isMedicine() ? isWaitDiagnosis() : isWaitVisit() || isVisiting() || isWaitDiagnosis();
    }

    public boolean isFinish() {
        return "FINISH".equals(data.getStatus());
    }

    /**
     * Both WAIT_DIAGNOSIS and WAIT_TO_FINISH count, matching the alias pairs grouped in the status
     * switches above.
     */
    public boolean isWaitDiagnosis() {
        return "WAIT_DIAGNOSIS".equals(data.getStatus()) || "WAIT_TO_FINISH".equals(data.getStatus());
    }

    /**
     * Reads pay_status, not status, so an order can be cancelled and waiting for a refund at the
     * same time.
     */
    public boolean isWaitDrawback() {
        return "WAIT_DRAWBACK".equals(data.getPay_status());
    }

    public boolean isDrawback() {
        return "DRAWBACK".equals(data.getPay_status());
    }

    public boolean isVisiting() {
        return "VISITING".equals(data.getStatus()) || "ONGOING".equals(data.getStatus());
    }

    /**
     * Both aliases of the waiting state count; showChatToPatientBtn repeats this test.
     */
    public boolean isWaitVisit() {
        return "WAIT_VISIT".equals(data.getStatus()) || "WAIT_TO_START".equals(data.getStatus());
    }

    public boolean isMedicine() {
        return "MEDICINE".equals(data.getType());
    }

    public boolean isPrescription() {
        return "PRESCRIPTION".equals(data.getType());
    }

    /**
     * Hides the drug section when there is no drug order or its java state is 0; any other state,
     * negative ones included, shows it.
     */
    public int showDrugMain() {
        if (data.getDrug_orders() != null) {
            if (data.getDrug_orders().getJavaState() == 0) {
                return View.GONE;
            }
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Only java states 3, 4 and 5 count as after payment; DrugStates and isDrugOrderDrawback read
     * the same state.
     */
    public int showDrugAfterPay() {
        if (data.getDrug_orders() != null) {
            int state = data.getDrug_orders().getJavaState();
            if (state == 3 || state == 4 || state == 5) {
                return View.VISIBLE;
            }
            return View.GONE;
        }
        return View.GONE;
    }

    /**
     * Shows a dialog with a five-step progress list. Medicine orders and cancelled orders show
     * nothing. Steps at or before getCurrentStatus are enabled and the step equal to it is
     * selected; a VISITING order gives 2, so steps 0 to 2 are enabled and step 2 is selected.
     */
    public void showStatusTimeline(Context context) {
        try {
            if (isMedicine()) {
                return;
            }
            RecyclerView recyclerView = new RecyclerView(context);
            ListAdapter adapter = new SimpleAdapter<>();
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Labels are indexed by the values getCurrentStatus returns: unpaid, fill
            // questionnaire, ongoing, awaiting suggestion, finished.
            String[] dataString = {"待付款", "填问卷", "进行中", "待建议", "已完成"};
            if (!isCancel()) {
                BaseItem baseItem;
                int status = getCurrentStatus();
                // For an unknown status that is not a cancel, getCurrentStatus gives 5, so every
                // step is enabled and none is selected.
                for (int i = 0; i < 5; i++) {
                    boolean isCurrent;
                    baseItem = new BaseItem(R.layout.item_appointment_status);
                    isCurrent = i == status;
                    baseItem.setEnabled(i <= status);
                    baseItem.setUserSelected(isCurrent);
                    baseItem.setTitle(dataString[i]);
                    adapter.add(baseItem);
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.title("订单状态");
                builder.positiveText("确定");
                // The true flag asks MaterialDialog to wrap the list in a scroll view.
                builder.customView(recyclerView, true).show();
            }
        } catch (Exception e) {
            KLog.e(e);
        }

    }

    /**
     * Maps status to a 0-based timeline step: UNPAY 0, waiting 1, ongoing 2, awaiting suggestion
     * 3, LOCK or FINISH 4. Cancelled, closed and unknown statuses keep the initial 5, one past the
     * last step, and a null data also gives 5.
     */
    public int getCurrentStatus() {
        int currentStatus = 5;
        if (StringUtil.isNoEmpty(data)) {
            switch (data.getStatus()) {
                case "UNPAY":
                    currentStatus = 0;
                    break;
                case "WAIT_VISIT":
                case "WAIT_TO_START":
                    currentStatus = 1;
                    break;
                case "VISITING":
                case "ONGOING":
                    currentStatus = 2;
                    break;
                case "WAIT_DIAGNOSIS":
                case "WAIT_TO_FINISH":
                    currentStatus = 3;
                    break;
                case "LOCK":
                case "FINISH":
                    currentStatus = 4;
                    break;
                case "DOCTOR_CANCEL":
                case "PATIENT_CANCEL":
                case "ADMIN_CANCEL":
                case "CLOSED":
                case "CLOSE":
                default:
                    break;
            }
        }
        return currentStatus;
    }

    /**
     * Wraps the label in an HTML font tag coloured by getStatusColor, for example <font
     * color='#363636'>label</font> for FINISH; display_status wins over status_context when it is
     * non-empty.
     */
    public String styledOrderStatus() {
        return String.format("<font color='%s'>%s</font>", getStatusColor(), StringUtil.isNoEmpty(data.getDisplay_status()) ? data.getDisplay_status() : data.getStatus_context());
    }

    /**
     * Picks the main action label for the list item; onClickOrder performs the matching action,
     * and redTipVisible compares against the questionnaire label. SCALE business orders always get
     * the view-details label.
     */
    public String getRapidTextOfTips() {
        try {
            if (StringUtil.isNoEmpty(data.getBusiness_type()) && "SCALE".equals(data.getBusiness_type())) {
                return "查看详情";
            }
            switch (data.getStatus()) {
                case "UNPAY":
                    // For doctors this case has no return, so UNPAY falls through into the waiting
                    // branch and gets the questionnaire or details label.
                    if (!UserSession.isDoctor()) {
                        return "立即支付";
                    }
                case "WAIT_VISIT":
                case "WAIT_TO_START":
                    if (isExplain()) {
                        return "查看详情";
                    }
                    return "查看问卷";
                case "VISITING":
                case "ONGOING":
                case "WAIT_DIAGNOSIS":
                case "WAIT_TO_FINISH":
                    // Doctors on medicine orders see the questionnaire (or details for explain
                    // orders); other doctors get chat with the patient, and patients get consult
                    // the doctor.
                    if (isMedicine() && UserSession.isDoctor()) {
                        if (isExplain()) {
                            return "查看详情";
                        }
                        return "查看问卷";
                    } else if (UserSession.isDoctor()) {
                        return "与患者聊天";
                    } else {
                        return "咨询医生";
                    }
                // Finished, locked, cancelled and unknown states. Explain orders get the
                // view-suggestion label only when finished, and nothing otherwise; unpaid
                // cancelled service orders (noQuestionnaire) get nothing; the rest give view
                // record to cancelled orders and doctors, and view suggestion to patients.
                default:
                    if (isExplain()) {
                        if (isFinish()) {
                            return "查看建议";
                        }
                        return "";
                    }
                    if (noQuestionnaire()) {
                        return "";
                    }
                    if (isCancel()) {
                        return "查看记录";
                    }
                    if (UserSession.isDoctor()) {
                        return "查看记录";
                    } else {
                        return "查看建议";
                    }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return "";
    }

    /**
     * The red dot appears only on the questionnaire label and only for orders whose id is in the
     * QUESTIONNAIRE_RED_TAG set.
     */
    public int redTipVisible() {
        if (btnRedTipVisible() && "查看问卷".equals(getRapidTextOfTips())) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    /**
     * Reads the stored string set and matches both id and business_id as decimal strings, so
     * either id marks the order. A missing set, or an exception, means no red tag.
     */
    public boolean btnRedTipVisible() {
        try {
            Set<String> ids = AppConfig2.getStringSet("QUESTIONNAIRE_RED_TAG", null);
            if (ids != null) {
                return ids.contains(String.valueOf(data.getId())) || ids.contains(String.valueOf(data.getBusiness_id()));
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return false;
    }

    /**
     * Closes the overflow menu first, then opens the questionnaire detail with id when business_id
     * is 0 and business_id otherwise; editable is passed through.
     */
    public void answerQuestion(Context context, boolean editable) {
        try {
            dismissDialog();
            if (data.getBusiness_id() == 0) {
                AppointmentHandler.questionDetailTabId(context, editable, data.getId(), false);
            } else {
                AppointmentHandler.questionDetailTabId(context, editable, data.getBusiness_id(), false);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Handles a tap on the item. SCALE orders open a web detail page and explain orders go to
     * clickExplain. Patients pay for UNPAY orders; otherwise the full detail is fetched under a
     * loading indicator and shown in a single-fragment activity. Doctors get the editable
     * questionnaire while waiting, chat or questionnaire in the ongoing states, and a read-only
     * questionnaire in other states unless noQuestionnaire holds.
     */
    public void onClickOrder(Context context) {
        try {
            if (StringUtil.isNoEmpty(data.getBusiness_type()) && "SCALE".equals(data.getBusiness_type())) {
                String url = AppUrls.getScaleOrderDetail(data.getBusiness_id());
                CommonWebActivity.start(context, url, "量表订单详情", false, false);
                return;
            }

            if (isExplain()) {
                clickExplain(context, false);
                return;
            }
            if (!UserSession.isDoctor()) {
                if ("UNPAY".equals(data.getStatus())) {
                    if (!UserSession.isDoctor()) {
                        startPayActivity(context);
                    }
                } else {
                    // The indicator is hidden inside the response handler, before the detail
                    // activity starts.
                    LoadingHelper.showSunLoading(context);
                    // The two branches differ only in the id sent: id when business_id is 0,
                    // business_id otherwise.
                    if (data.getBusiness_id() == 0) {
                        AppointmentHandler.getAppointmentDetail(data.getId(), new SimpleApiCallback<AppointmentOrderDetail>() {
                            @Override
                            protected void handleResponse(AppointmentOrderDetail response) {
                                LoadingHelper.hideMaterLoading();
                                Bundle arg = AppointmentDetailFragment.getArgs(response);

                                Intent intent = SingleFragmentActivity.intentFor(context, "咨询订单详情", arg);
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        AppointmentHandler.getAppointmentDetail(data.getBusiness_id(), new SimpleApiCallback<AppointmentOrderDetail>() {
                            @Override
                            protected void handleResponse(AppointmentOrderDetail response) {
                                LoadingHelper.hideMaterLoading();
                                Bundle arg = AppointmentDetailFragment.getArgs(response);

                                Intent intent = SingleFragmentActivity.intentFor(context, "咨询订单详情", arg);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
            } else {
                switch (data.getStatus()) {
                    case "WAIT_VISIT":
                    case "WAIT_TO_START":
                        answerQuestion(context, true);
                        break;
                    case "VISITING":
                    case "ONGOING":
                    case "WAIT_DIAGNOSIS":
                    case "WAIT_TO_FINISH":
                        // Medicine orders go to the editable questionnaire; other orders chat when
                        // a tid exists and fall back to the read-only questionnaire without one.
                        if (UserSession.isDoctor() && (isMedicine())) {
                            answerQuestion(context, true);
                        } else if (data.getTid() != null) {
                            AppointmentHandler.goChat(data.getTid(), context);
                        } else {
                            answerQuestion(context, false);
                        }
                        break;
                    default:
                        if (!noQuestionnaire()) {
                            answerQuestion(context, false);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }


    /**
     * Fetches the full appointment detail under a loading indicator and passes it, with true, to
     * AppointmentHandler.scaleList once the reply arrives; the id is chosen as id when business_id
     * is 0 and business_id otherwise.
     */
    public void scaleList(Context context) {
        try {
            LoadingHelper.showSunLoading(context);
            if (data.getBusiness_id() == 0) {
                AppointmentHandler.getAppointmentDetail(data.getId(), new SimpleApiCallback<AppointmentOrderDetail>() {
                    @Override
                    protected void handleResponse(AppointmentOrderDetail response) {
                        LoadingHelper.hideMaterLoading();
                        AppointmentHandler.scaleList(context, response, true);
                    }
                });
            } else {
                AppointmentHandler.getAppointmentDetail(data.getBusiness_id(), new SimpleApiCallback<AppointmentOrderDetail>() {
                    @Override
                    protected void handleResponse(AppointmentOrderDetail response) {
                        LoadingHelper.hideMaterLoading();
                        AppointmentHandler.scaleList(context, response, true);
                    }
                });
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }


    /**
     * Closes the overflow menu, then only tells the user when the order has already been rated
     * (isPoint).
     */
    public void pComment(Context context) {
        try {
            dismissDialog();
            if (data.isPoint()) {
                ToastUtils.makeText(context, "已经评价过此预约", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * True when a cancelled image-text, phone, video or face order never completed payment
     * (pay_status UNPAY or PAYING). Both getRapidTextOfTips and onClickOrder use it to skip the
     * questionnaire for such orders.
     */
    private boolean noQuestionnaire() {
        boolean isService = "IMAGE_TEXT".equals(data.getType()) || "PHONE".equals(data.getType()) ||
                "VIDEO".equals(data.getType()) || "FACE".equals(data.getType());
        return isCancel() && isService && ("UNPAY".equals(data.getPay_status()) || "PAYING".equals(data.getPay_status()));
    }

    /**
     * Delegates to AppointmentHandler.isCancel on status; an exception there is logged and counts
     * as not cancelled.
     */
    public boolean isCancel() {
        try {
            return AppointmentHandler.isCancel(data.getStatus());
        } catch (Exception e) {
            KLog.e(e);
        }
        return false;
    }

    public boolean isFace() {
        return "FACE".equals(data.getType());
    }

    public boolean isImageText() {
        return "IMAGE_TEXT".equals(data.getType());
    }

    public boolean isScale() {
        return "EXPLAIN".equals(data.getType()) || "EXPLAIN".equals(data.getAppoint_type());
    }

    /**
     * Routes to the Chat page of component_im through PageRouter with tid, the appointment id as a
     * string (business_id unless it is 0) and type 1; the context argument is not read.
     */
    public void chatToPatient(Context context) {
        Bundle args = new Bundle();
        args.putString("tid", data.getTid());
        args.putString("appointment_id", String.valueOf(data.getBusiness_id() == 0 ? data.getId() : data.getBusiness_id()));
        args.putInt("type", 1);
        PageRouter.INSTANCE.sendRouteMsg(new PageRouteMsg("component_im", "Chat", args, null));
    }

    /**
     * Doctors open the gene result page for the appointment id with last argument 0. Patients
     * branch on status: waiting or CANCEL opens the order detail page by order_id, the ongoing
     * states open chat, FINISH opens the result page with last argument 1, and any other status
     * does nothing.
     */
    public void clickExplain(Context context, boolean isDoctor) {
        if (isDoctor) {
            String url = AppUrls.showGeneResultDetailUrl(ConvertUtils.toLong(data.getBusiness_id() == 0 ? data.getId() : data.getBusiness_id()), null, 0);

            CommonWebActivity.start(context, url, "", false, false);
        } else {
            switch (data.getStatus()) {
                case "WAIT_VISIT":
                case "WAIT_TO_START":
                case "CANCEL":
                    CommonWebActivity.start(context, AppUrls.geneDoctorOrderDetailUrlHTML(data.getOrder_id()), "", false, false);
                    break;
                case "VISITING":
                case "ONGOING":
                case "WAIT_DIAGNOSIS":
                case "WAIT_TO_FINISH":
                    AppointmentHandler.goChat(data.getTid(), context);
                    break;
                case "FINISH": {
                    CommonWebActivity.start(context, AppUrls.showGeneResultDetailUrl(data.getBusiness_id() == 0 ? data.getId() : data.getBusiness_id(), null, 1), "", false, false);
                    break;
                }
            }
        }
    }

    /**
     * Returns a click listener that waives the fee. It sends display_type (or type_context when
     * empty), the price and the id, preferring id unless it is 0. When that call succeeds it
     * reloads this single order and broadcasts REFRESH_ITEM with the fresh record under DATA, so
     * receivers can replace the item. The adapter parameter is not read.
     */
    public View.OnClickListener freeAppointment(BaseListAdapter adapter) {
        return v -> {
            dismissDialog();
            Context context = v.getContext();
            // reality_pay wins when non-empty; the yuan sign is stripped below, so "30元" is sent
            // as "30".
            String price = !TextUtils.isEmpty(data.getReality_pay()) ? data.getReality_pay() : data.getNeed_pay();
            AppointmentHandler.FreeAppointment(context,
                    StringUtil.isNoEmpty(data.getDisplay_type()) ? data.getDisplay_type() : data.getType_context(),
                    price.replace("元", ""), data.getId() == 0 ? data.getBusiness_id() : data.getId(),
                    new SimpleApiCallback<List<ChatButton>>() {
                        @Override
                        protected void handleResponse(List<ChatButton> response) {
                            if (data.getBusiness_id() == 0) {
                                api.singleDoctorOrder(data.getId()).enqueue(new SimpleApiCallback<AppointmentOrderList>() {
                                    @Override
                                    protected void handleResponse(AppointmentOrderList response) {
                                        LoadingHelper.hideMaterLoading();
                                        Intent intent = new Intent("REFRESH_ITEM");
                                        intent.putExtra("DATA", response);
                                        context.sendBroadcast(intent);
                                    }
                                });
                            } else {
                                api.singleDoctorOrder(data.getBusiness_id()).enqueue(new SimpleApiCallback<AppointmentOrderList>() {
                                    @Override
                                    protected void handleResponse(AppointmentOrderList response) {
                                        LoadingHelper.hideMaterLoading();
                                        Intent intent = new Intent("REFRESH_ITEM");
                                        intent.putExtra("DATA", response);
                                        context.sendBroadcast(intent);
                                    }
                                });
                            }
                        }
                    });

        };
    }

    /**
     * Does nothing once can_share is false. Otherwise it asks the server for a share payload and,
     * on success, shares a mini-program card whose title carries the doctor's name and whose path
     * points to the questionnaire history page for this appointment and patient. Failure codes
     * 4401002 and 4401001 send a REFRESH_ITEM broadcast without data.
     */
    public void shareOrder(Context context) {
        if (!data.isCan_share()) {
            return;
        }


        LoadingHelper.showSunLoading(context);
        api.share_order_wechat(data.getBusiness_id() == 0 ? data.getId() : data.getBusiness_id())
                .enqueue(new SimpleApiCallback<String>() {
                    @Override
                    public void onFailureCode(int errorCode, String failureMsg) {
                        super.onFailureCode(errorCode, failureMsg);

                        // The base failure handling runs first; only these two codes add the
                        // refresh broadcast.
                        if (errorCode == 4401002 || errorCode == 4401001) {
                            Intent intent = new Intent("REFRESH_ITEM");
                            context.sendBroadcast(intent);
                        }
                    }

                    @Override
                    protected void handleResponse(String response) {
                        try {
                            LoadingHelper.hideMaterLoading();
                            SettingHandler shareUrl = new SettingHandler();
                            String title = UserSession.getDoctorProfile().getName() + "医生为您填写了用药建议";
                            // The path embeds getId() and patient_id as query parameters alongside
                            // fixed client, tab and type values.
                            String path = "pages/questionnaire/historyAnswer/main?client=android&tabIndex=2&type=quick&appointmentId=" + data.getId() + "&userId=" + data.getPatient_id();
                            shareUrl.shareWechatMini(BitmapFactory
                                            .decodeResource(BaseApplication.sInstance.getResources(), 2131232177),
                                    context, response, title, "", "YOUR_MINI_PROGRAM_ID", path);
                        } catch (Exception e) {
                            ZyLog.INSTANCE.e("shareOrder error!" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Empty when doctor_void_status is empty, otherwise that value after the waived-fee label.
     */
    public String getFreeMoney() {
        return TextUtils.isEmpty(data.getDoctor_void_status()) ? "" : "免诊金:" + data.getDoctor_void_status();
    }

    /**
     * Turns time_status into a step (WAIT_SET 0, NEED_HELP or WAIT_SELECT 1, COMPLETE 2, unknown
     * 0) and compares it with imgStates, the step one indicator stands for: equal, state ahead and
     * state behind each return a different constant. For WAIT_SELECT, imgStates 0 gives the
     * state-ahead value, 1 the equal value and 2 the state-behind value. A null status throws in
     * the switch and returns the state-behind value.
     */
    public int TimeStates(int imgStates) {
        int states = 0;
        try {
            String temStates = data.getTime_status();
            switch (temStates) {
                case "WAIT_SET":
                    states = 0;
                    break;
                case "NEED_HELP":
                case "WAIT_SELECT":
                    states = 1;
                    break;
                case "COMPLETE":
                    states = 2;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            return 2131232537;
        }
        if (states == imgStates) {
            return 2131231438;
        } else if (states < imgStates) {
            return 2131232537;
        }
        return 2131231436;
    }

    /**
     * True while the time is being arranged; these are the statuses TimeStates maps to step 1.
     */
    public boolean TimeProgressWaiting() {
        return "NEED_HELP".equals(data.getTime_status()) || "WAIT_SELECT".equals(data.getTime_status());
    }

    /**
     * Returns a listener that opens the logistics screen with the appointment id (id when
     * business_id is 0), the order id list, and its first entry converted to int as the chosen
     * order. order_ids must be non-empty.
     */
    public View.OnClickListener logisticsInfo() {
        return (View v) -> {
            dismissDialog();
            Context context = v.getContext();

            if (data.getBusiness_id() == 0) {
                Intent intent = LogisticsInfoActivity.makeIntent(data.getId(), data.getOrder_ids(), ConvertUtils.toInt(data.getOrder_ids().get(0)));
                intent.setClass(context, LogisticsInfoActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = LogisticsInfoActivity.makeIntent(data.getBusiness_id(), data.getOrder_ids(), ConvertUtils.toInt(data.getOrder_ids().get(0)));
                intent.setClass(context, LogisticsInfoActivity.class);
                context.startActivity(intent);
            }
        };
    }

    public boolean showLogisticsBtn() {
        return data.getShow_logistics_flag();
    }

    /**
     * Opens the pay fragment in a single-fragment activity, keyed by id unless it is 0; failures
     * are logged.
     */
    public void startPayActivity(Context context) {
        try {
            context.startActivity(
                    SingleFragmentActivity.intentFor(context, "咨询订单详情",
                            PayAppointmentFragment.getArgs(data.getId() == 0 ? data.getBusiness_id() : data.getId())
                    ));
        } catch (Exception e) {
            KLog.e(e);
        }
    }


    /**
     * Inflates the drug list layout, shows it in a dialog at once and fills it when the patient
     * dose request returns, so the dialog can appear empty first. drug_orders must be non-null.
     * The order status is translated into a short label placed in the pay-time field.
     */
    public void showPop(Context context) {
        View view = LayoutInflater.from(context).inflate(2131559194, null);
        TextView tv_drug_list = (TextView) view.findViewById(R.id.tv_drug_list);
        TextView tv_drug_time = (TextView) view.findViewById(R.id.tv_drug_time);
        TextView tv_pay_time = (TextView) view.findViewById(R.id.tv_pay_time);
        View close = view.findViewById(R.id.view_close_dialog);
        ListView mListView = view.findViewById(R.id.lv_personal_center);

        // A local AutoComplete proxy that shadows the api field inside this method.
        AutoComplete api = ApiClient.of(AutoComplete.class);

        api.getPatientDose(data.getDrug_orders().getId()).enqueue(new SimpleApiCallback<Quality>() {
            @Override
            protected void handleResponse(Quality response) {
                MyAdapter adapter = new MyAdapter(context, response.getStatistics());
                mListView.setAdapter(adapter);
                tv_drug_list.setText(response.getRecord_name() + "药品清单");
                // Hides the payment time row when the response has no pay_time.
                if (TextUtils.isEmpty(response.getPay_time())) {
                    tv_drug_time.setVisibility(View.GONE);
                } else {
                    tv_drug_time.setText("付款时间: " + response.getPay_time());
                }

                String status = "";
                if (response.getOrder_status() != null) {
                    // Statuses not listed, or a null status, leave the label empty, so the field
                    // is cleared.
                    switch (response.getOrder_status()) {
                        case "INIT": {
                            status = "待支付";
                            break;
                        }
                        case "NONE": {
                            status = "处理中";
                            break;
                        }
                        case "DRAWBACK_INIT":
                        case "WAIT_DRAWBACK": {
                            status = "退款中";
                            break;
                        }
                        case "DRAWBACK": {
                            status = "已退款";
                            break;
                        }
                        // The empty block falls through, so WAIT_POST shows the paid label like
                        // WAIT_DISPENSING.
                        case "WAIT_POST": {
                        }
                        case "WAIT_DISPENSING": {
                            status = "已支付";
                            break;
                        }
                        case "WAIT_RECEIVED": {
                            status = "已寄出";
                            break;
                        }
                        case "RECEIVED": {
                            status = "已签收";
                            break;
                        }
                    }
                }
                tv_pay_time.setText(status);
            }
        });


        Dialog dialog = new Dialog(context, R.style.dialogNoTitle);
        dialog.setContentView(view);

        dialog.show();

        // The close view dismisses the dialog; the click is wrapped by DotOnclickListener.
        close.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
        }));
    }

    /**
     * ListView adapter for the drug statistics rows, using the view-holder pattern. As a
     * non-static inner class each instance refers to its enclosing handler.
     */
    public class MyAdapter extends BaseAdapter {


        Context context;
        List<Quality.StatisticsBean> list;


        public MyAdapter(Context context, List<Quality.StatisticsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // list must be non-null; a response with no statistics list fails here.
            return list.size();
        }

        /**
         * One holder field reassigned on every getView call; it is only meaningful within that
         * call.
         */
        ViewHolder holder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated and tagged only when there is no recycled view; a recycled row
            // reuses the holder from its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(2131559195, null);

                holder.tv_drug_list = convertView.findViewById(R.id.tv_drug_list);
                holder.tv_drug_day = convertView.findViewById(R.id.tv_drug_day);
                holder.tv_drug_make = convertView.findViewById(R.id.tv_drug_make);
                holder.tv_amount = convertView.findViewById(R.id.tv_amount);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Quality.StatisticsBean statisticsBean = getItem(position);

            // Drug name followed by its specification in 【】 brackets.
            holder.tv_drug_list.setText(statisticsBean.getDrug_name() + "【" + statisticsBean.getSpecification() + "】");
            holder.tv_drug_day.setText("天数: " + statisticsBean.getTake_medicine_days() + "天");

            StringBuilder builder = new StringBuilder();
            // The per-dose and daily-maximum form is used only for TIMES frequency with positive
            // dosage and times. Dosage 2, unit 片 and times 3 build 一次2片;一天不超过3次, before the
            // trailing comma is cut.
            boolean oneDayTime = ("TIMES".equals(statisticsBean.getFrequency_type())
                    && ConvertUtils.toDouble(statisticsBean.getDosage()) > 0
                    && ConvertUtils.toDouble(statisticsBean.getTimes()) > 0);
            if (oneDayTime) {
                builder.append("一次");
                builder.append(statisticsBean.getDosage());
                builder.append(statisticsBean.getDrug_unit());
                builder.append(";");
                builder.append("一天不超过");
                builder.append(statisticsBean.getTimes());
                builder.append("次,");
            } else {
                // Otherwise each non-empty slot (morning, noon, night, before sleep) adds an entry
                // ending in a comma; morning 1 and night 2 with unit 片 build 早1片,晚2片, before
                // trimming.
                if (!"".equals(statisticsBean.getMorning())) {
                    builder.append("早" + statisticsBean.getMorning() + statisticsBean.getDrug_unit());
                    builder.append(",");
                }
                if (!"".equals(statisticsBean.getNoon())) {
                    builder.append("中" + statisticsBean.getNoon() + statisticsBean.getDrug_unit());
                    builder.append(",");
                }
                if (!"".equals(statisticsBean.getNight())) {
                    builder.append("晚" + statisticsBean.getNight() + statisticsBean.getDrug_unit());
                    builder.append(",");
                }
                if (!"".equals(statisticsBean.getBefore_sleep())) {
                    builder.append("睡前" + statisticsBean.getBefore_sleep() + statisticsBean.getDrug_unit());
                    builder.append(",");
                }
            }

            String text = builder.toString();
            // Drops the last character, the separator both branches end with, so 早1片,晚2片, becomes
            // 早1片,晚2片; an empty builder is left as it is.
            if (!"".equals(text)) {
                text = text.substring(0, text.length() - 1);
            }


            holder.tv_drug_make.setText("用法: " + text);

            // Quantity shown as x followed by drug_num and sell_unit, for example x2盒.
            holder.tv_amount.setText("x" + statisticsBean.getDrug_num() + statisticsBean.getSell_unit());

            return convertView;
        }

        class ViewHolder {
            TextView tv_drug_list;
            TextView tv_drug_day;
            TextView tv_drug_make;
            TextView tv_amount;
        }

        @Override
        public Quality.StatisticsBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids; every position reports 0.
            return 0;
        }
    }


    /**
     * Maps the drug order's java state to one of three constants for indicator step tempStates.
     * Steps -2 and -1 are checked first: step -2 gives the equal value only for state -2; step -1
     * gives the state-ahead value for state -2, the equal value for -1, and otherwise falls to the
     * general compare. There, equal gives the equal value, a smaller state the state-behind value
     * and a larger one the state-ahead value; state 3 gives state-ahead at step 1 and state-behind
     * at step 4. No drug order gives the state-behind value.
     */
    public int DrugStates(int tempStates) {
        if (data.getDrug_orders() == null) {
            return 2131232537;
        }
        int states = data.getDrug_orders().getJavaState();
        if (tempStates == -2) {
            if (states == -2) {
                return 2131231438;
            }
            return 2131232537;
        } else if (tempStates == -1) {
            if (states == -2) {
                return 2131231436;
            } else if (states == -1) {
                return 2131231438;
            }
        }
        if (states == tempStates) {
            return 2131231438;
        } else if (states < tempStates) {
            return 2131232537;
        }
        return 2131231436;
    }


    /**
     * Does nothing before initPopupWindow has run or while the menu is hidden.
     */
    private void dismissDialog() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) popupWindow.dismiss();
        }
    }

    /**
     * True for any negative java state, the states DrugStates handles first; false when there is
     * no drug order.
     */
    public boolean isDrugOrderDrawback() {
        DrugOrders drugOrders = data.getDrug_orders();
        if (drugOrders == null) {
            return false;
        }
        int tempStates = data.getDrug_orders().getJavaState();
        if (tempStates < 0) {
            return true;
        }
        return false;
    }

    /**
     * Builds the overflow menu only on the first call; later calls keep the existing window, so
     * the entries chosen from the first typeClass stay. Doctors and patients get different bound
     * layouts, every entry starts hidden, and only indices listed in typeClass are shown. Index
     * meanings follow btnVisible and the order of the children in the flexbox.
     */
    private void initPopupWindow(View view, List<Integer> typeClass, BaseListAdapter adapter) {
        if (popupWindow == null) {
            View mMenuView;
            if (UserSession.isDoctor()) {
                ItemPopupWindowBinding contentView = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                        R.layout.item_popup_window, null, false);
                contentView.setData(data);
                contentView.setAdapter(adapter);
                mMenuView = contentView.getRoot();
                contentView.tvLogistics.setVisibility(View.GONE);
                contentView.tvFillRecord.setVisibility(View.GONE);
                contentView.tvQuestionnaire.setVisibility(View.GONE);
                contentView.tvScale.setVisibility(View.GONE);
                contentView.tvVisitTime.setVisibility(View.GONE);
                contentView.tvFree.setVisibility(View.GONE);
                contentView.tvCancel.setVisibility(View.GONE);
                for (int type : typeClass) {
                    switch (type) {
                        case 0:
                            //物流
                            contentView.tvLogistics.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            //填写用药记录
                            contentView.tvFillRecord.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            //查看问卷
                            contentView.tvQuestionnaire.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            //量表
                            contentView.tvScale.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            //修改问诊时间
                            contentView.tvVisitTime.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            //免诊
                            contentView.tvFree.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            //取消预约
                            contentView.tvCancel.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            } else {
                ItemPopupWindowPBinding contentView = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                        R.layout.item_popup_window_p, null, false);
                contentView.setData(data);
                contentView.setAdapter(adapter);
                mMenuView = contentView.getRoot();
                contentView.tvVisitTime.setVisibility(View.GONE);
                contentView.tvQuestionnaire.setVisibility(View.GONE);
                contentView.tvScale.setVisibility(View.GONE);
                contentView.tvComment.setVisibility(View.GONE);
                contentView.tvCancel.setVisibility(View.GONE);
                for (int type : typeClass) {
                    switch (type) {
                        case 0:
                            //修改问诊时间
                            contentView.tvVisitTime.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            //查看问卷
                            contentView.tvQuestionnaire.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            //查看量表
                            contentView.tvScale.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            //评价
                            contentView.tvComment.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            //取消
                            contentView.tvCancel.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
            // Wrap-content size with a transparent background; focusable plus outside-touchable
            // lets a tap outside dismiss the menu, and the input settings resize for the soft
            // keyboard.
            popupWindow = new PopupWindow(mMenuView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(view.getContext().getResources().getDrawable(R.color.transparent));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Decides whether the flexbox child at index should appear. Doctor and patient layouts use
     * different index meanings, matching initPopupWindow; patient indices 1 and 2 share
     * showAnswerQuestionBtn. Indices outside the handled range return false.
     */
    private boolean btnVisible(int index) {
        if (UserSession.isDoctor()) {
            switch (index) {
                case 0:
                    //物流
                    return showLogisticsBtn();
                case 1:
                    //填写用药记录
                    return isWaitDiagnosis();
                case 2:
                    //查看问卷
                    return isVisiting();
                case 3:
                    //量表
                    return showAnswerQuestionBtn();
                case 4:
                    //修改问诊时间
                    return isWaitVisit();
                case 5:
                    //免诊
                    return data.isShow_doctor_void();
                case 6:
                    //取消预约
                    return CancelVisibility() == View.VISIBLE;
            }
        } else {
            if (index == 0) {
                //修改问诊时间
                return isWaitVisit();
            } else if (index == 1 || index == 2) {
                //查看问卷、量表
                return showAnswerQuestionBtn();
            } else if (index == 3) {
                //评价
                return isFinish();
            } else if (index == 4) {
                //取消
                return showCancelButton();
            }
        }
        return false;
    }

    /**
     * Lays out the action buttons for one item and returns the visibility of the flexbox itself:
     * GONE for SCALE orders, otherwise VISIBLE, even after a logged exception. The space is screen
     * width minus the more button's width; each button btnVisible allows adds its measured width
     * plus 10 dp, and once the running total passes that space the button is hidden and its index
     * queued for the popup. The flexbox context must be an Activity.
     */
    public int FlexboxLayout(FlexboxLayout flexboxLayout, TextView textView, BaseListAdapter adapter) {
        try {
            if ("SCALE".equals(data.getBusiness_type())) {
                return View.GONE;
            }
            //获取屏幕的宽度
            Activity context = (Activity) flexboxLayout.getContext();
            DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            //设置测量参数
            int uw = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int uh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int totalWidth = 0;
            int childAllCount = flexboxLayout.getChildCount();
            textView.measure(uw, uh);
            int canUseWidth = width - textView.getMeasuredWidth();
            List<Integer> typeClass = new ArrayList<>();
            //设置子View的显示与隐藏，放不下的按钮收进弹出菜单
            for (int i = 0; i < childAllCount; i++) {
                View childView = flexboxLayout.getChildAt(i);

                // For patients the first child is the time button; its text is set before
                // measuring so the width fits the current label.
                if (!UserSession.isDoctor() && i == 0) {
                    TextView tvText = (TextView) childView;
                    tvText.setText(getTimeButtonText());
                }

                childView.measure(uw, uh);
                int width4Child = childView.getMeasuredWidth();
                // Hidden first so buttons that btnVisible rejects stay gone when the item is
                // rebound.
                childView.setVisibility(View.GONE);
                boolean visible = btnVisible(i);
                if (visible) {
                    childView.setVisibility(View.VISIBLE);
                    // Screen 1080 px with a 120 px more button leaves 960; at density 3, three 300
                    // px buttons add 330 each, so the total runs 330, 660, 990 and the third goes
                    // to the popup. The total keeps growing, so every later visible button
                    // overflows too.
                    totalWidth += width4Child + (metrics.density * 10);
                    if (totalWidth > canUseWidth) {
                        typeClass.add(i);
                        childView.setVisibility(View.GONE);
                    }
                }
            }

            if (typeClass.size() > 0) {
                textView.setVisibility(View.VISIBLE);
                // The popup is built on the first tap from typeClass; later taps toggle it between
                // shown and dismissed.
                textView.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    initPopupWindow(v, typeClass, adapter);
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popupWindow.showAsDropDown(v);
                    }

                }));
            } else {
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return View.VISIBLE;
    }

    /**
     * While the time is unset or awaiting selection, doctors get provide-time and patients
     * choose-time; afterwards doctors get view-time and patients a plain time label. Errors give
     * an empty string.
     */
    public String getTimeButtonText() {
        try {
            if (UserSession.isDoctor()) {
                if ("WAIT_SET".equals(data.getTime_status()) || "WAIT_SELECT".equals(data.getTime_status())) {
                    return "提供咨询时间";
                } else {
                    return "查看咨询时间";
                }
            } else {
                if ("WAIT_SET".equals(data.getTime_status()) || "WAIT_SELECT".equals(data.getTime_status())) {
                    return "选择咨询时间";
                } else {
                    return "咨询时间";
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return "";
    }

    /**
     * show_pay_time wins over everything; then a non-empty type picks the label, unknown types
     * getting the consultation label; only when type is empty can a SCALE business order get the
     * recommended-time label.
     */
    public String getTimeTitle() {
        try {
            if (data.isShow_pay_time()) {
                return "付款时间: ";
            }
            if (StringUtil.isNoEmpty(data) && StringUtil.isNoEmpty(data.getType())) {
                switch (data.getType()) {
                    case "FOLLOW":
                        return "随访时间: ";
                    case "MEDICINE":
                        return "申请时间: ";
                    case "EXPLAIN":
                        return "检测日期: ";
                    case "PRESCRIPTION":
                        return "发起时间: ";
                    default:
                        return "咨询时间: ";
                }
            }
            if ("SCALE".equals(data.getBusiness_type())) {
                return "推荐时间: ";
            }
            return "咨询时间: ";
        } catch (Exception e) {
            KLog.e(e);
            return "";
        }
    }

    public String getInvitationType() {
        return data.getInvite_type_desc();
    }

    /**
     * Fetches the full detail under a loading indicator and opens AppointmentDetailActivity with 2
     * and false; a null response only hides the indicator.
     */
    public void getInvitePatientRecord(Context context) {
        LoadingHelper.showSunLoading(context);
        if (data.getBusiness_id() == 0) {
            AppointmentHandler.getAppointmentDetail(data.getId(), new SimpleApiCallback<AppointmentOrderDetail>() {
                @Override
                protected void handleResponse(AppointmentOrderDetail response) {
                    LoadingHelper.hideMaterLoading();
                    if (response != null) {
                        Intent intent = AppointmentDetailActivity.makeIntent(context, response, 2, false);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            AppointmentHandler.getAppointmentDetail(data.getBusiness_id(), new SimpleApiCallback<AppointmentOrderDetail>() {
                @Override
                protected void handleResponse(AppointmentOrderDetail response) {
                    LoadingHelper.hideMaterLoading();
                    if (response != null) {
                        Intent intent = AppointmentDetailActivity.makeIntent(context, response, 2, false);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Has a side effect: it ORs strike-through into the given TextView's paint flags, leaving
     * other flags set, and returns the original-price text built from need_pay, such as (原价: ¥50).
     * An exception returns null.
     */
    public String showStrikerMoney(TextView textView) {
        try {
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            return "(原价: ¥" + data.getNeed_pay() + ")";
        } catch (Exception e) {
            KLog.e(e);
        }
        return null;
    }

    /**
     * Payment is judged by a non-empty pay_time only, not by pay_status; a null data gives false.
     */
    public boolean hasPay() {
        if (StringUtil.isNoEmpty(data)) {
            return StringUtil.isNoEmpty(data.getPay_time());
        }
        return false;
    }

    /**
     * Shown only for orders that are not cancelled and whose invite_type equals the WECHAT enum
     * name.
     */
    public boolean showShareBtn() {
        return !isCancel() && InvitationType.WECHAT.name().equals(data.getInvite_type());
    }

    /**
     * can_share also drives the label: once false it reads as shared and shareOrder returns early.
     */
    public String getShareBtnText() {
        return data.isCan_share() ? "分享建议" : "分享成功";
    }

    public String getBusinessTime() {
        return StringUtil.isNoEmpty(data.getBusiness_time()) ? data.getBusiness_time() : data.getTime();
    }

    public boolean showChatToPatientBtn() {
        return "WAIT_VISIT".equals(data.getStatus()) || "WAIT_TO_START".equals(data.getStatus());
    }

    /**
     * Needs set_fee plus a medicine order, a prescription, or a follow-up with need_pay.
     */
    public boolean showFeeBtn() {
        return data.isSet_fee() && (isMedicine() || showFollowFee() || isPrescription());
    }

    /**
     * The pay button needs an UNPAY status with no pay_time and a type other than follow-up or
     * medicine.
     */
    public boolean showPayBtn() {
        try {
            return !hasPay() && !isFollow() && !isMedicine() && "UNPAY".equals(data.getStatus());
        } catch (Exception e) {
            KLog.e(e);
        }
        return false;
    }

    /**
     * Posts the doctor's accept or decline for a gene explain request. Accepting sends at once;
     * declining first asks for confirmation that the right to interpret will be lost. On success
     * the order is reloaded and REFRESH_ITEM carries it with DELETE_ITEM true when declined,
     * followed by UPDATE_APPOINTMENT_LIST; accepting also opens chat, and when isList is false the
     * host activity is finished.
     */
    public void acceptExplain(boolean isAccept, Context context, boolean isList) {
        GeneModule mGeneModule = ApiClient.of(GeneModule.class);

        HashMap<String, Object> postData = new HashMap<>();
        postData.put("accept", isAccept);
        postData.put("appointment_id", data.getBusiness_id() == 0 ? data.getId() : data.getBusiness_id());

        SimpleApiCallback<String> calls = new SimpleApiCallback<String>() {
            @Override
            public void onFailureCode(int errorCode, String failureMsg) {
                super.onFailureCode(errorCode, failureMsg);
                if (isAccept) {
                    // On accept, error 4801006 shows a dialog saying an ongoing consultation with
                    // this patient must be completed first, with a button that opens that chat.
                    if (errorCode == 4801006) {
                        CommonDialog dialog = new CommonDialog(context, null);
                        DialogHelper.showCommonBaseDialog(
                                dialog,
                                context,
                                "",
                                "您和该患者有正在进行的咨询，请在完成咨询后再进行基因检测解读",
                                "返回", "去问诊",
                                null,
                                () -> {
                                    dialog.dismiss();
                                    AppointmentHandler.goChat(data.getTid(), context);
                                    return null;
                                });
                    }
                }
            }

            @Override
            protected void handleResponse(String response) {
                // Enqueued before the navigation below, so the two broadcasts go out whenever this
                // reply arrives.
                api.singleDoctorOrder(data.getBusiness_id() == 0 ? data.getId() : data.getBusiness_id()).enqueue(new SimpleApiCallback<AppointmentOrderList>() {
                    @Override
                    protected void handleResponse(AppointmentOrderList response) {
                        LoadingHelper.hideMaterLoading();
                        Intent intent = new Intent("REFRESH_ITEM");
                        intent.putExtra("DATA", response);
                        intent.putExtra("DELETE_ITEM", !isAccept);
                        context.sendBroadcast(intent);

                        Intent updateListIntent = new Intent("UPDATE_APPOINTMENT_LIST");
                        context.sendBroadcast(updateListIntent);
                    }
                });

                if (isAccept) {
                    AppointmentHandler.goChat(data.getTid(), context);
                }

                // Outside a list the context must be an Activity, since it is cast and finished
                // here.
                if (!isList) {
                    Activity activity = (Activity) context;
                    activity.finish();
                }

            }
        };
        // The loading indicator starts only when the request is actually sent, so backing out of
        // the decline dialog leaves no indicator running.
        if (isAccept) {
            LoadingHelper.showSunLoading(context);
            mGeneModule.choose_accept(postData).enqueue(calls);
        } else {
            CommonDialog dialog = new CommonDialog(context, null);
            dialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE);
            DialogHelper.showCommonBaseDialog(
                    dialog,
                    context,
                    "",
                    "您将失去本次基因检测解读的权限，是否确认不接受解读",
                    "再考虑一下", "确定不接受",
                    null,
                    () -> {
                        dialog.dismiss();
                        LoadingHelper.showSunLoading(context);
                        mGeneModule.choose_accept(postData).enqueue(calls);
                        return null;
                    });
        }
    }

    /**
     * Records with business_id 0 show the doctor's name, others the business title; failures such
     * as a missing doctor give an empty string.
     */
    public String title() {
        try {
            if (data.getBusiness_id() == 0) {
                return data.getDoctor().getName();
            }
            return data.getBusiness_title();
        } catch (Exception e) {
            KLog.e(e);
        }
        return "";
    }

    /**
     * Uses id unless it is 0; from names the cancel case CancelAppointmentActivity receives.
     */
    public void gotoCancelAppointment(Context context, String from) {
        context.startActivity(CancelAppointmentActivity.makeIntent(context, data.getId() == 0 ? data.getBusiness_id() : data.getId(), from));
    }

    /**
     * Same as the two-argument overload; the adapter is not read.
     */
    public void gotoCancelAppointment(BaseListAdapter adapter, Context context, String from) {
        context.startActivity(CancelAppointmentActivity.makeIntent(context, data.getId() == 0 ? data.getBusiness_id() : data.getId(), from));
    }

    /**
     * Derives the cancel case code for medicine and prescription orders. Awaiting suggestion comes
     * first, split by role; otherwise doctors get one code for NO_DRUG_ORDER or NOT_PAY, and
     * patients a code per cancel_status. Any other case passes an empty string. Past the first
     * branch cancel_status must be non-null.
     */
    public void cancel(Context context) {
        String from = "";
        if (isWaitDiagnosis()) {
            if (UserSession.isDoctor()) {
                from = "DOCTOR_RAPID_BEFORE_SUGGESTION";
            } else {
                from = "PATIENT_RAPID_BEFORE_SUGGESTION";
            }
        } else if (UserSession.isDoctor() && (
                data.getCancel_status().equals("NO_DRUG_ORDER") || data.getCancel_status().equals("NOT_PAY"))) {
            from = "DOCTOR_RAPID_FINISH_NOT_PAY";
        } else if (data.getCancel_status().equals("NO_DRUG_ORDER")) {
            from = "PATIENT_RAPID_NO_DRUG_ORDER";
        } else if (data.getCancel_status().equals("NOT_PAY")) {
            from = "PATIENT_RAPID_NOT_PAY";
        }

        gotoCancelAppointment(context, from);
    }

    /**
     * Same decision as cancel(Context), routed through the adapter overload of
     * gotoCancelAppointment.
     */
    public void cancel(Context context, BaseListAdapter adapter) {
        String from = "";
        if (isWaitDiagnosis()) {
            if (UserSession.isDoctor()) {
                from = "DOCTOR_RAPID_BEFORE_SUGGESTION";
            } else {
                from = "PATIENT_RAPID_BEFORE_SUGGESTION";
            }
        } else if (UserSession.isDoctor() && (
                data.getCancel_status().equals("NO_DRUG_ORDER") || data.getCancel_status().equals("NOT_PAY"))) {
            from = "DOCTOR_RAPID_FINISH_NOT_PAY";
        } else if (data.getCancel_status().equals("NO_DRUG_ORDER")) {
            from = "PATIENT_RAPID_NO_DRUG_ORDER";
        } else if (data.getCancel_status().equals("NOT_PAY")) {
            from = "PATIENT_RAPID_NOT_PAY";
        }
        gotoCancelAppointment(adapter, context, from);
    }


    /**
     * Entry point for the cancel action. A forbid_cancel order only gets a toast. Medicine and
     * prescription orders go straight to cancel for doctors, while patients see their daily cancel
     * limit and may confirm only while cancel_remainder is above 0. Other orders send doctors to
     * the common cancel screen and give patients a dialog whose text depends on how far away
     * begin_time is.
     */
    public void cancelDialog(Context context, BaseListAdapter adapter) {
        try {
            String title = "具体咨询时间待确定\n如需取消请联系客服助手";
            String time = "（客服助手电话：400-0000000 服务时间：每天9：30-18：00（节假日除外））";
            String btnLeft = "按错了";
            String btnRight = "联系客服助手";
            dismissDialog();
            if (data.isForbid_cancel()) {
                ToastUtils.makeText(context, "患者寄药单已确认，不能取消订单", Toast.LENGTH_LONG).show();
                return;
            }
            if (isMedicine() || isPrescription()) {
                if (UserSession.isDoctor()) {
                    cancel(context, adapter);
                } else {
                    // The patient profile supplies the daily limit and the remaining count shown
                    // in the dialog.
                    PatientIndex dto = UserSession.getPatientDTO();
                    String tips = "本操作将会取消此次【复诊续方】的所有取药，请您再次确认。每天仅可取消" + dto.getCancel_times() + "次";
                    if (isPrescription()) {
                        tips = "本操作将会取消此次【医生开方】的所有取药，请您再次确认。每天仅可取消" + dto.getCancel_times() + "次";
                    }

                    String tip2 = "今天您剩余取消" + dto.getCancel_remainder() + "次";
                    CommonDialog dialog = new CommonDialog(context, null);
                    // With no cancellations left the dialog has a single acknowledgement button
                    // and no path to cancel.
                    if (dto.getCancel_remainder() > 0) {
                        DialogHelper.showCommonBaseDialog(
                                dialog,
                                context,
                                tips,
                                tip2,
                                "返回", "确认",
                                null,
                                () -> {
                                    cancel(context, adapter);
                                    dialog.dismiss();
                                    return null;
                                });
                    } else {
                        DialogHelper.showCommonBaseSingleButtonDialog(dialog, context,
                                tips,
                                tip2,
                                "我知道了", null);
                    }
                }
            } else {
                if (UserSession.isDoctor()) {
                    gotoCancelAppointment(adapter, context, "DOCTOR_COMMON");
                } else {
                    CommonDialog dialog = new CommonDialog(context, null);
                    try {
                        // begin_time is parsed as yyyy-MM-dd HH:mm:ss; a null date keeps parseTime
                        // at 0, which takes the time-undecided branch.
                        Date date = DateUtils.parseDate(data.getBegin_time(), "yyyy-MM-dd HH:mm:ss");
                        // 进行当前时间与就诊时间比较，距离就诊开始超过指定时长就可以取消订单
                        long parseTime = 0;
                        if (date != null) {
                            parseTime = date.getTime();
                        }
                        long currentTime = System.currentTimeMillis();
                        // The cutoff in hours comes from stored config CANCEL_HOUR, default 24,
                        // which gives 86,400,000 ms.
                        int cancelHour = AppConfig2.getInt("CANCEL_HOUR", 24);
                        long cancelHourLong = cancelHour * 60 * 60 * 1000;
                        if (parseTime == 0) {
                            title = "具体咨询时间待确定\n如需取消请联系客服助手";
                            btnRight = "联系客服助手";
                        } else {
                            long comparisonTime = parseTime - currentTime;
                            // With the default 24 hours, a visit 30 hours away leaves 108,000,000
                            // ms, above the cutoff, so the patient may cancel; 10 hours away gets
                            // the contact-support text. Once a time is known, the support line
                            // text is cleared.
                            if (comparisonTime > cancelHourLong) {
                                title = "您确定取消该订单？";
                                btnRight = "确定";
                            } else {
                                title = "现在距离就诊开始不足" + cancelHour + "小时\n如需取消,请联系客服助手";
                                btnRight = "联系客服助手";
                            }
                            time = "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        title = "具体咨询时间待确定\n如需取消请联系客服助手";
                        time = "（客服助手电话：400-0000000 服务时间：每天9：30-18：00（节假日除外））";
                        btnRight = "联系客服助手";
                    }

                    // Copied to an effectively final variable for the lambda, which checks the
                    // button text to choose between the cancel screen and customer service.
                    String finalBtnRight = btnRight;
                    DialogHelper.showCommonBaseDialog(
                            dialog,
                            context,
                            title,
                            time,
                            btnLeft, btnRight,
                            null,
                            () -> {
                                if (finalBtnRight.equals("确定")) {
                                    gotoCancelAppointment(adapter, context, "PATIENT_COMMON");
                                } else {
                                    context.startActivity(MedicineStoreActivity.intentForCustomerService(context));
                                }
                                dialog.dismiss();
                                return null;
                            });
                    dialog.setCanceledOnTouchOutside(false);
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * Same flow as the adapter overload, calling the adapter-free cancel and gotoCancelAppointment
     * variants.
     */
    public void cancelDialog(Context context) {
        try {
            String title = "具体咨询时间待确定\n如需取消请联系客服助手";
            String time = "（客服助手电话：400-0000000 服务时间：每天9：30-18：00（节假日除外））";
            String btnLeft = "按错了";
            String btnRight = "联系客服助手";
            dismissDialog();
            if (data.isForbid_cancel()) {
                ToastUtils.makeText(context, "患者寄药单已确认，不能取消订单", Toast.LENGTH_LONG).show();
                return;
            }
            if (isMedicine() || isPrescription()) {
                if (UserSession.isDoctor()) {
                    cancel(context);
                } else {
                    PatientIndex dto = UserSession.getPatientDTO();
                    String tips = "本操作将会取消此次【复诊续方】的所有取药，请您再次确认。每天仅可取消" + dto.getCancel_times() + "次";
                    if (isPrescription()) {
                        tips = "本操作将会取消此次【医生开方】的所有取药，请您再次确认。每天仅可取消" + dto.getCancel_times() + "次";
                    }

                    String tip2 = "今天您剩余取消" + dto.getCancel_remainder() + "次";
                    CommonDialog dialog = new CommonDialog(context, null);
                    if (dto.getCancel_remainder() > 0) {
                        DialogHelper.showCommonBaseDialog(
                                dialog,
                                context,
                                tips,
                                tip2,
                                "返回", "确认",
                                null,
                                () -> {
                                    cancel(context);
                                    dialog.dismiss();
                                    return null;
                                });
                    } else {
                        DialogHelper.showCommonBaseSingleButtonDialog(dialog, context,
                                tips,
                                tip2,
                                "我知道了", null);
                    }
                }
            } else {
                if (UserSession.isDoctor()) {
                    gotoCancelAppointment(context, "DOCTOR_COMMON");
                } else {
                    CommonDialog dialog = new CommonDialog(context, null);
                    try {
                        Date date = DateUtils.parseDate(data.getBegin_time(), "yyyy-MM-dd HH:mm:ss");
                        // 进行当前时间与就诊时间比较，距离就诊开始超过指定时长就可以取消订单
                        long parseTime = 0;
                        if (date != null) {
                            parseTime = date.getTime();
                        }
                        long currentTime = System.currentTimeMillis();
                        int cancelHour = AppConfig2.getInt("CANCEL_HOUR", 24);
                        long cancelHourLong = cancelHour * 60 * 60 * 1000;
                        if (parseTime == 0) {
                            title = "具体咨询时间待确定\n如需取消请联系客服助手";
                            btnRight = "联系客服助手";
                        } else {
                            long comparisonTime = parseTime - currentTime;
                            if (comparisonTime > cancelHourLong) {
                                title = "您确定取消该订单？";
                                btnRight = "确定";
                            } else {
                                title = "现在距离就诊开始不足" + cancelHour + "小时\n如需取消,请联系客服助手";
                                btnRight = "联系客服助手";
                            }
                            time = "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        title = "具体咨询时间待确定\n如需取消请联系客服助手";
                        time = "（客服助手电话：400-0000000 服务时间：每天9：30-18：00（节假日除外））";
                        btnRight = "联系客服助手";
                    }

                    String finalBtnRight = btnRight;
                    DialogHelper.showCommonBaseDialog(
                            dialog,
                            context,
                            title,
                            time,
                            btnLeft, btnRight,
                            null,
                            () -> {
                                if (finalBtnRight.equals("确定")) {
                                    gotoCancelAppointment(context, "PATIENT_COMMON");
                                } else {
                                    context.startActivity(MedicineStoreActivity.intentForCustomerService(context));
                                }
                                dialog.dismiss();
                                return null;
                            });
                    dialog.setCanceledOnTouchOutside(false);
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

}
