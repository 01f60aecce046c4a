/*
 * Holds one psychological scale (questionnaire) order as a list item: Jackson fills the annotated
 * fields from JSON, and the @JsonIgnore fields are set locally. The view methods turn the current
 * role (UserSession.isDoctor()) plus type, status, commend_status and display_status into
 * visibility flags, labels, colors and the item layout. The click handlers open web pages through
 * CommonWebActivity and send analytics events through DataReportHelper. cancelOrder and
 * changeDisplayClientScale call QuestionModule asynchronously and update commend_status or display
 * only in the success callback. The Parcel constructor and writeToParcel must read and write
 * fields in the same order.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.web.CommonWebActivity;
import com.elrivia.sun.web.ScaleTestResultWebViewActivity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.AppUrls;
import io.ganguo.library.ActivityStack;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 心理测评
 */
public class Scales extends BaseItem implements Parcelable {

    /**
     * Local-only flag: Jackson skips it, but the parcel carries it.
     */
    @JsonIgnore
    public boolean onlyRead;

    @JsonProperty
    public String type;

    @JsonIgnore
    public boolean can_edit;

    @JsonIgnore
    public AppointmentOrderDetail data;

    @JsonIgnore
    public long appointmentId;

    /**
     * Starts false for both Jackson-built and default-constructed items; the parcel restores the
     * sent value.
     */
    @JsonIgnore
    public boolean canClose = false;

    @JsonProperty("finish")
    public int finish;

    @JsonProperty("name")
    public String name;

    @JsonProperty("desc")
    public String desc;

    @JsonProperty("questionnaire_id")
    public long questionnaire_id;

    @JsonProperty("appointment_id")
    public long appointment_id;

    @JsonProperty("result")
    public String result;
    @JsonProperty("results")
    public ArrayList<ScaleResult> results;

    @JsonProperty("send_time")
    public String send_time;

    @JsonProperty("size")
    public int size;

    @JsonProperty("status")
    public String status;

    @JsonProperty("order_id")
    public int order_id;

    /**
     * Read only by getRecordInfo to build the patient line.
     */
    @JsonProperty("record_info_bo")
    public FollowUpInfo record_info_bo;

    @JsonProperty("doctor_id")
    public long doctor_id;

    @JsonProperty("commend_status")
    public String commend_status;

    public String finish_time;

    public String start_time;

    /**
     * Whether the patient may see results; data binding reads it through isAllowPatientToView.
     */
    public boolean display;

    private String copy_writing;
    /**
     * Set through setStatus_display, and drives the detail button and the status and result
     * colors.
     */
    private String display_status;
    private String display_status_desc;
    private String price;
    private boolean show_cancel_button;

    public Scales() {
    }

    public boolean isShow_cancel_button() {
        return show_cancel_button;
    }

    public void setShow_cancel_button(boolean show_cancel_button) {
        this.show_cancel_button = show_cancel_button;
    }

    @Override
    @NonNull
    public String toString() {
        return "Scales{" +
                "onlyRead=" + onlyRead +
                ", type='" + type + '\'' +
                ", can_edit=" + can_edit +
                ", data=" + data +
                ", appointmentId=" + appointmentId +
                ", canClose=" + canClose +
                ", finish=" + finish +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", questionnaire_id=" + questionnaire_id +
                ", appointment_id=" + appointment_id +
                ", result='" + result + '\'' +
                ", results=" + results +
                ", send_time='" + send_time + '\'' +
                ", size=" + size +
                ", status='" + status + '\'' +
                ", order_id=" + order_id +
                ", record_info_bo=" + record_info_bo +
                ", doctor_id=" + doctor_id +
                ", commend_status='" + commend_status + '\'' +
                '}';
    }

    /**
     * Same as scalesQuestion with isREWRITE false, so a fresh fill URL opens unless status is
     * "REWRITE".
     */
    public void ScalesQuestion(Context context) {
        scalesQuestion(context, false);
    }

    /**
     * Despite the name, this is true exactly when the session is a doctor.
     */
    public boolean allowPatientLook() {
        return UserSession.isDoctor();
    }

    /**
     * cancelBtnVisible is GONE for every non-doctor, so this reduces to: visible for doctors,
     * hidden for patients.
     */
    public int bottomContentVisible() {
        if (!allowPatientLook() && cancelBtnVisible() == View.GONE) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * For a patient the line stays visible if any of the fill-in, detail or pay buttons shows, or
     * copy_writing has text; for doctors it is always visible.
     */
    public int bottomLineIsVisible() {
        if (!allowPatientLook() && fillInBtnIsVisible() == View.GONE &&
                isDisplayDetailBtn() == View.GONE && isDisplayToPayBtn() == View.GONE &&
                TextUtils.isEmpty(copy_writing)) {
            return View.GONE;
        }
        return View.VISIBLE;
    }


    /**
     * Doctors only; once paid (any commend_status other than "NOT_PAY", null included), the button
     * shows only while status is "UNCOMMITTED".
     */
    public int cancelBtnVisible() {
        if (!UserSession.isDoctor()) {
            return View.GONE;
        }
        if (isPay() && !"UNCOMMITTED".equals(status)) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * The id argument is sent as questionnaire_id; the left button confirms and the right button
     * just closes the dialog.
     */
    public void cancelOrder(final View view, long id) {
        if (!UserSession.isDoctor()) {
            return;
        }

        final CommonDialog commonAlertDialog = new CommonDialog(view.getContext(), null);
        commonAlertDialog.setContent("取消后量表将作废,是否确认取消量表");
        commonAlertDialog.setLeftBtnText("确认取消");
        commonAlertDialog.setRightBtnText("返回");
        commonAlertDialog.setLeftBtnClickListener(() -> {
            commonAlertDialog.dismiss();
            HashMap<String, Long> args = new HashMap<>();
            args.put("questionnaire_id", id);
            // Asynchronous; only a successful response marks the order "CANCEL" and sends the
            // "CANCEL_ORDER_ITEMSCALE" broadcast so listeners can refresh, and this object raises
            // no binding change itself.
            ApiClient.of(QuestionModule.class).cancel_scale_order(args).enqueue(new SimpleApiCallback<String>() {
                @Override
                protected void handleResponse(String response) {
                    commend_status = "CANCEL";
                    Intent intent = new Intent();
                    intent.setAction("CANCEL_ORDER_ITEMSCALE");
                    AppContext.getInstance().sendBroadcast(intent);
                }
            });
            // Fires as soon as the request is queued, whatever the server answers.
            if (UserSession.isDoctor()) {
                DataReportHelper.dataReport(AppContext.getInstance(), "Ke05");
            }
            return null;
        });
        commonAlertDialog.setRightBtnClickListener(() -> {
            commonAlertDialog.dismiss();

            return null;
        });

        commonAlertDialog.show();
    }

    /**
     * The getter name yields the binding id BR.allowPatientToView, which the notifyPropertyChanged
     * calls use to refresh the toggle.
     */
    @Bindable
    public boolean isAllowPatientToView() {
        return display;
    }

    /**
     * Ignored for non-doctors; it changes only the local field and neither notifies binding nor
     * calls the server.
     */
    public void setAllowPatientToView(boolean isCheck) {
        if (!UserSession.isDoctor()) {
            return;
        }

        this.display = isCheck;
    }

    /**
     * Turning the toggle on sends the change at once; turning it off first shows a warning dialog.
     */
    public void changAllowPatientToView(boolean allow) {
        if (allow) {
            changeDisplayClientScale(allow);
        } else {
            final CommonDialog dialog = new CommonDialog(ActivityStack.getTopActivity(), null);
            DialogHelper.showCommonBaseDialog(dialog, ActivityStack.getTopActivity(),
                    "",
                    "患者将无法查看量表结果，请主动联系患者沟通量表结果。",
                    "取消",
                    "确定",
                    () -> {
                        // Back-out path: restores display to true (the value before the toggle)
                        // and notifies, so the switch snaps back with no request sent.
                        display = !allow;
                        dialog.dismiss();
                        notifyPropertyChanged(BR.allowPatientToView);
                        return null;
                    },
                    () -> {
                        dialog.dismiss();
                        // Confirm path: sends the "off" request.
                        changeDisplayClientScale(allow);

                        return null;
                    });
        }

    }

    /**
     * display changes only when the request succeeds, so a failed call leaves the toggle on its
     * old value after the next refresh.
     */
    public void changeDisplayClientScale(boolean allow) {
        QuestionModule scaleModule = ApiClient.of(QuestionModule.class);
        HashMap<String, Object> args = new HashMap<>();
        args.put("questionnaire_id", questionnaire_id);
        args.put("display", allow);
        scaleModule.display_client_scale(args).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                display = allow;
                notifyPropertyChanged(BR.allowPatientToView);
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        // The analytics value is the on/off label chosen by allow, and it is reported whatever the
        // request's outcome.
        String kuaiBan = allow ? "开" : "关";
        map.put("开关状态", kuaiBan);
        DataReportHelper.dataReport(AppContext.getInstance(), "Ke02", map);
    }

    /**
     * Doctors get the titled detail page; patients get another URL with an empty title, plus the
     * same URL passed in the bundle under "inTagPopUrl".
     */
    public void clickItem(Context context) {
        if (UserSession.isDoctor()) {
            CommonWebActivity.start(context, AppUrls.getScaleOrderDetail(order_id),
                    "心理量表订单详情", false, false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("inTagPopUrl", AppUrls.getScaleOrderDetailUrl(order_id));
            CommonWebActivity.start(context, AppUrls.getScaleOrderDetailUrl(order_id),
                    "", false, false, bundle);
        }
    }

    /**
     * Opens the form first, then reports; the patient event fires only for the "立即测试" label, which
     * means status is not "REWRITE".
     */
    public void fillInBtnClick(Context context) {
        ScalesQuestion(context);
        if ("立即测试".equals(getFillInBtnText()) && !UserSession.isDoctor()) {
            DataReportHelper.dataReport(context,"Id03");
        }
        if (UserSession.isDoctor()) {
            DataReportHelper.dataReport(context,"Ke03");
        }
    }

    public int fillInBtnIsVisible() {
        // Doctor case: only other-rated ("OTHERS") scales that have no results yet can be filled.
        if (UserSession.isDoctor() && "OTHERS".equals(type) && (results == null || results.isEmpty())) {
            return View.VISIBLE;
        }
        // Patient case: a self-rated, paid scale with status "REWRITE" or "UNCOMMITTED"; for
        // example commend_status null counts as paid, so "UNCOMMITTED" shows the button.
        if (!"OTHERS".equals(type) && isPay()) {
            if (!UserSession.isDoctor() && ("REWRITE".equals(status) || "UNCOMMITTED".equals(status))) {
                return View.VISIBLE;
            }
        }
        return View.GONE;
    }

    /**
     * Uses the same navigation as clickItem and adds a patient-only payment event.
     */
    public void toPayClick(Context context) {
        clickItem(context);
        if (!UserSession.isDoctor()) {
            DataReportHelper.dataReport(context, "Id02");
        }
    }

    /**
     * Doctors always get the fixed label; for patients "REWRITE" gives the modify label, and any
     * other status gives the test label.
     */
    public String getFillInBtnText() {
        if (UserSession.isDoctor()) {
            return "填写他评量表";
        }
        if ("REWRITE".equals(status)) {
            return "立即修改";
        }
        return "立即测试";
    }

    /**
     * Appends the two-character suffix " 他评" and puts the tag bitmap over exactly those two
     * characters; for name "A" the text is "A 他评" (length 4) and the span is [2, 4). A null name
     * is replaced in the field itself by "".
     */
    public boolean getScaleTitle(TextView textView) {
        if (null == name) {
            name = "";
        }
        // This local desc shadows the desc field and is not stored.
        String desc = name + " 他评";

        Bitmap bitmap = BitmapFactory.decodeResource(textView.getResources(), getTag());
        SpannableString ss = new SpannableString(desc);

        // If the drawable fails to decode, the plain suffix text stays visible.
        if (null != bitmap) {
            ImageSpan imgSpan = new ImageSpan(textView.getContext(), bitmap);
            ss.setSpan(imgSpan, desc.length() - 2, desc.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        textView.setText(ss);
        // Always returns true.
        return true;
    }

    @DrawableRes
    private int getTag() {
        // "OTHERS" scales get their own tag image; every other type, null included, gets the
        // default one.
        if ("OTHERS".equals(type)) {
            return R.drawable.ic_scale_tagen;
        }
        return R.drawable.ic_scale_tag;
    }

    public int isVisi() {
        // Tied to getResults: hidden exactly when that returns "".
        if (StringUtil.isNoEmpty(getResults())) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public String getResults() {
        // Prefers the numbered per-item text built from results, falls back to the single result
        // string, and otherwise returns "".
        if (StringUtil.isNoEmpty(results) && StringUtil.isNoEmpty(getScalesResult())) {
            return "测评结果：" + getScalesResult();
        } else if (StringUtil.isNoEmpty(result)) {
            return "测评结果：" + result;
        }
        return "";
    }

    private SortedListAdapter resultsAdapter;

    public RecyclerView.Adapter resultsAdapter() {
        // Built once from results on first call, so later changes to results do not reach the
        // cached adapter.
        if (resultsAdapter == null) {
            resultsAdapter = new SortedListAdapter();
            resultsAdapter.insertAll(this.results);
        }
        return resultsAdapter;
    }

    public RecyclerView.LayoutManager resultsLayoutManager(Context context) {
        // A new manager on every call, since a RecyclerView cannot share one.
        return new LinearLayoutManager(context);
    }

    private String getScalesResult() {
        StringBuilder builder = new StringBuilder();
        int position = 1;

        try {
            // An empty list returns null so getResults falls back to result; if results is null,
            // the exception is caught and logged and "" is returned.
            if (results.isEmpty()) {
                return null;
            }
            for (ScaleResult entity : results) {
                // For two entries this yields "\n\t1、\tname\n\t\t\t得分：score", then the "结果：" line
                // only when that entry has a result, then the same block numbered 2.
                builder.append("\n\t").append(String.valueOf(position)).append("、\t").append(entity.name);
                builder.append("\n\t\t\t").append("得分：").append(entity.score);
                builder.append(StringUtil.isNoEmpty(entity.result) ? "\n\t\t\t结果：" + entity.result : "");
                position++;
            }
        } catch (Exception e) {
            // If an exception happens midway, the text built so far is returned.
            KLog.e(e);
        }
        return builder.toString();
    }

    public int isDisplayDetailBtn() {
        // Needs display_status "FINISH", plus either a doctor session or display already allowed
        // for the patient.
        if ((UserSession.isDoctor() || display) && "FINISH".equals(display_status)) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    public int isDisplayToPayBtn() {
        // Shown only to patients whose commend_status is exactly "NOT_PAY".
        if (UserSession.isDoctor() || isPay()) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    private boolean isPay() {
        // Anything other than "NOT_PAY", including null or "CANCEL", counts as paid.
        return !"NOT_PAY".equals(commend_status);
    }

    public void scaleResult(Context context) {
        // Opens the result page with an empty last argument, then reports the event for the role.
        ScaleTestResultWebViewActivity.Companion.start(context, questionnaire_id, name, "");

        if (UserSession.isDoctor()) {
            DataReportHelper.dataReport(context, "Ke04");
        } else {
            DataReportHelper.dataReport(context, "Id04");
        }
    }

    public void scalesQuestion(Context context, boolean isREWRITE) {
        boolean isDoctorEvaluation;
        // The evaluation flag flips with the role: true for doctors on "OTHERS" scales and for
        // patients on any other type.
        if (UserSession.isDoctor()) {
            isDoctorEvaluation = "OTHERS".equals(type);
        } else {
            isDoctorEvaluation = !"OTHERS".equals(type);
        }

        // A "REWRITE" status wins over the isREWRITE argument and passes isDoctorEvaluation in
        // both trailing URL slots.
        if ("REWRITE".equals(status)) {
            CommonWebActivity.start(context,
                    AppUrls.getScaleReFillUrl(questionnaire_id, true, isDoctorEvaluation, isDoctorEvaluation),
                    name, false, false);
        } else if (isREWRITE) {
            // Explicit rewrite request: the third URL argument is forced to false.
            CommonWebActivity.start(context,
                    AppUrls.getScaleReFillUrl(questionnaire_id, true, false, isDoctorEvaluation),
                    name, false, false);

        } else {
            CommonWebActivity.start(context, AppUrls.getScaleFillUrl(questionnaire_id, isDoctorEvaluation),
                    name, false, false);
        }

    }

    // 填写时间
    public String getStart_time() {
        // Returns a display label; startTimeIsEmpty or showStartTime decide whether it appears.
        return "开始时间：" + start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getFinish_time() {
        // Display label, paired with finishTimeIsEmpty.
        return "完成时间：" + finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public boolean startTimeIsEmpty() {
        return TextUtils.isEmpty(start_time);
    }

    public boolean finishTimeIsEmpty() {
        return TextUtils.isEmpty(finish_time);
    }

    public boolean showStartTime() {
        // The early return keeps status.equals from running on a null status.
        if (!StringUtil.isNoEmpty(status)) {
            return false;
        }

        // Start time is shown only for "UNCOMMITTED" orders that carry a start_time.
        if (status.equals("UNCOMMITTED") && StringUtil.isNoEmpty(start_time)) {
            return true;
        } else {
            return false;
        }
    }

    // 患者信息
    public String getRecordInfo() {
        // The patient name is joined with the gender/age text from AppointmentRecordHandler; with
        // no record this returns "".
        if (record_info_bo != null) {
            String scaleName = record_info_bo.patient_record_name;
            String age = AppointmentRecordHandler.getRecordGenderAge2(record_info_bo.gender, record_info_bo.age);
            return "患者信息：" + scaleName + age;
        }
        return "";
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCopy_writing() {
        return copy_writing;
    }

    public void setCopy_writing(String copy_writing) {
        this.copy_writing = copy_writing;
    }

    public String getDisplay_status() {
        return display_status;
    }

    /**
     * Despite its name, this setter writes display_status.
     */
    public void setStatus_display(String status_display) {
        this.display_status = status_display;
    }

    public String getDisplay_status_desc() {
        return display_status_desc;
    }

    public void setDisplay_status_desc(String display_status_desc) {
        this.display_status_desc = display_status_desc;
    }

    public int getResultTextColor() {
        // Doctors: canceled or refunded orders are dimmed to #999999, everything else #333333.
        if (UserSession.isDoctor()) {
            if ("CANCEL".equals(display_status) || "DRAWBACK".equals(display_status)) {
                return Color.parseColor("#999999");
            }
            return Color.parseColor("#333333");
        } else {
            // Patients also see "REWRITE" (checked on status, not display_status) in the #EB3636
            // accent.
            if ("REWRITE".equals(status) || "CANCEL".equals(display_status) || "DRAWBACK".equals(display_status)) {
                return Color.parseColor("#EB3636");
            }
            return Color.parseColor("#333333");
        }
    }

    public int getScaleStatusTextColor() {
        // This guard is needed because a switch on a null String throws NullPointerException.
        if (display_status == null) {
            return Color.parseColor("#333333");
        }

        switch (display_status) {
            case "NOT_PAY"://未支付
                // Unpaid is highlighted only for patients.
                if (UserSession.isDoctor()) {
                    return Color.parseColor("#333333");
                }
                return Color.parseColor("#EB3636");
            case "FINISH":
                return Color.parseColor("#07C160");
            case "CANCEL"://已取消
            case "DRAWBACK"://已退款
                return Color.parseColor("#999999");
        }

        // Reached by any display_status with no case above.
        return Color.parseColor("#333333");
    }

    @Override
    public int getItemLayoutId() {
        // Chooses the doctor or patient row layout.
        return UserSession.isDoctor() ? R.layout.item_scales : R.layout.item_patient_scales;
    }

    @Override
    public String getKey() {
        // Plain concatenation: name "A" with id 12 gives "A12", and a null name gives "null12".
        return name + questionnaire_id;
    }

    public String getDisplayDesc() {
        // Never returns null, so bound text views receive "".
        if (desc == null) {
            return "";
        }
        return desc;
    }

    //====================================Parcelable implements=========================================
    public Scales(Parcel in) {
        // Reads must mirror writeToParcel field for field; booleans travel as bytes, and any
        // non-zero byte reads as true.
        onlyRead = in.readByte() != 0;
        type = in.readString();
        can_edit = in.readByte() != 0;
        // Needs the class loader of AppointmentOrderDetail to rebuild the nested parcelable.
        data = in.readParcelable(AppointmentOrderDetail.class.getClassLoader());
        appointmentId = in.readLong();
        canClose = in.readByte() != 0;
        finish = in.readInt();
        name = in.readString();
        desc = in.readString();
        questionnaire_id = in.readLong();
        appointment_id = in.readLong();
        result = in.readString();
        // Paired with writeTypedList in writeToParcel and uses ScaleResult.CREATOR.
        results = in.createTypedArrayList(ScaleResult.CREATOR);
        send_time = in.readString();
        size = in.readInt();
        status = in.readString();
        order_id = in.readInt();
        doctor_id = in.readLong();
        commend_status = in.readString();
        finish_time = in.readString();
        start_time = in.readString();
        display = in.readByte() != 0;
        copy_writing = in.readString();
        display_status = in.readString();
        display_status_desc = in.readString();
        price = in.readString();
        show_cancel_button = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<Scales> CREATOR = new Creator<Scales>() {
        @Override
        public Scales createFromParcel(Parcel in) {
            return new Scales(in);
        }

        @Override
        public Scales[] newArray(int size) {
            return new Scales[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the wire layout read by the Parcel constructor, so adding a field
        // means changing both in the same position.
        dest.writeByte((byte) (onlyRead ? 1 : 0));
        dest.writeString(type);
        dest.writeByte((byte) (can_edit ? 1 : 0));
        dest.writeParcelable(data, flags);
        dest.writeLong(appointmentId);
        dest.writeByte((byte) (canClose ? 1 : 0));
        dest.writeInt(finish);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeLong(questionnaire_id);
        dest.writeLong(appointment_id);
        dest.writeString(result);
        dest.writeTypedList(results);
        dest.writeString(send_time);
        dest.writeInt(size);
        dest.writeString(status);
        dest.writeInt(order_id);
        dest.writeLong(doctor_id);
        dest.writeString(commend_status);
        dest.writeString(finish_time);
        dest.writeString(start_time);
        dest.writeByte((byte) (display ? 1 : 0));
        dest.writeString(copy_writing);
        dest.writeString(display_status);
        dest.writeString(display_status_desc);
        dest.writeString(price);
        dest.writeByte((byte) (show_cancel_button ? 1 : 0));
    }
}
