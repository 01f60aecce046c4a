/*
 * Models a rapid-medicine review appointment read from JSON under its JsonProperty names, and
 * passes it between Android components as a Parcelable. review_status drives both the color in
 * styledOrderStatus and the result of showBtn, and REJECT and PENDING are treated alike in each.
 * The click methods all take a Context: clickCancel confirms, posts the cancellation and finishes
 * the screen, clickHelper opens customer service, and clickUpdate opens a Flutter page for the
 * same appointment_id. writeToParcel and the Parcel constructor must keep one field order.
 */
package com.elrivia.sun.entity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.entity.constans.RapidMedicineReviewStatus;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.FlutterFragmentActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.StringUtil;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;

public class RapidMedicineReviewAppointment implements android.os.Parcelable {
    @JsonProperty("addition_desc")
    private String addition_desc;
    @JsonProperty("appointment_id")
    private long appointment_id;
    @JsonProperty("appointment_type")
    private String appointment_type;
    @JsonProperty("cover")
    private String cover;
    @JsonProperty("create_time")
    private String create_time;
    @JsonProperty("desc")
    private String desc;
    @JsonProperty("doctor_name")
    private String doctor_name;
    @JsonProperty("doctor_level")
    private String doctor_level;
    @JsonProperty("no")
    private String no;
    @JsonProperty("order_time")
    private String order_time;
    @JsonProperty("record_name")
    private String record_name;
    @JsonProperty("status_display")
    private String status_display;
    /**
     * Values acted on in this class are PASSED, EXPIRE, REJECT and PENDING; any other value, or
     * null, takes the grey color and hides the buttons.
     */
    @JsonProperty("review_status")
    @RapidMedicineReviewStatus
    private String review_status;


    /**
     * A null status is switched as an empty string, so the switch cannot throw. REJECT and PENDING
     * give "#ff3320"; everything else, including PASSED, EXPIRE, null and unknown values, gives
     * "#898989".
     */
    private String getStatusColor() {
        switch (review_status == null ? "" : review_status) {
            case "PASSED":
            case "EXPIRE":
            default:
                return "#898989";
            case "REJECT":
            case "PENDING":
                return "#ff3320";
        }
    }

    /**
     * Wraps status_display in an HTML font tag. For example, review_status "REJECT" with
     * status_display "X" gives "<font color='#ff3320'>X</font>", and a null status_display is
     * formatted as the text "null".
     */
    public String styledOrderStatus() {
        return String.format("<font color='%s'>%s</font>", getStatusColor(), status_display);
    }

    /**
     * Jackson builds instances through this no-argument constructor before setting the annotated
     * fields.
     */
    public RapidMedicineReviewAppointment() {
    }

    /**
     * Only a doctor_level exactly equal to "CONSULT" selects the counselor label; any other value,
     * including null or empty, gives the doctor label.
     */
    public String getDoctorLevelString() {
        if (StringUtil.isNoEmpty(doctor_level)) {
            if (TextUtils.equals(doctor_level, "CONSULT")) {
                return "心理师";
            } else {
                return "医生";
            }
        }
        return "医生";
    }

    /**
     * The context must be an Activity, because the success handler casts it and finishes it. The
     * confirm dialog cannot be closed by an outside touch. Its action builds the cancel request
     * and closes the dialog as soon as the request is queued, without waiting for the response.
     */
    public void clickCancel(Context context) {
        CommonDialog commonDialog = new CommonDialog(context, null);
        commonDialog.setCanceledOnTouchOutside(false);
        DialogHelper.showCommonBaseDialog(commonDialog, context, "", "取消后您需要重新进行申请开药信息的填写，是否确定取消本次复诊续方预约？", "取消", "确定", null, () -> {
            AppointmentModule module = ApiClient.of(AppointmentModule.class);
            HashMap<String, Object> map = new HashMap<>();
            // The primitive id is boxed to a Long in the request map, and the reason is always
            // sent as an empty string.
            map.put("appointment_id", appointment_id);
            map.put("reason", "");
            LoadingHelper.showSunLoading(context);
            // On success the loading indicator is hidden, a "MONEY" action broadcast is sent so
            // receivers can refresh, and the hosting activity is finished.
            module.pCancel(map).enqueue(new SimpleApiCallback<String>() {
                @Override
                protected void handleResponse(String data) {
                    LoadingHelper.hideMaterLoading();
                    Intent intent = new Intent();
                    intent.setAction("MONEY");
                    context.sendBroadcast(intent);
                    ((Activity) context).finish();
                }
            });
            commonDialog.dismiss();
            // The dialog action must return a value, and nothing here uses it.
            return null;
        });
    }

    public void clickHelper(Context context) {
        context.startActivity(MedicineStoreActivity.intentForCustomerService(context));
    }

    /**
     * The Flutter page gets this appointment_id as a long extra under "DATA_IDAPPOINTMENT"; the
     * page name and route strings must match what that page expects.
     */
    public void clickUpdate(Context context) {
        Intent intent = FlutterFragmentActivity.makeIntent2(context, "", "UploadRecordPicturesPage", "selnotor120.patient.apply.medicine");
        intent.putExtra("DATA_IDAPPOINTMENT", appointment_id);
        context.startActivity(intent);
    }

    public String getAddition_desc() {
        return addition_desc;
    }

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getAppointment_type() {
        return appointment_type;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public String getDoctor_level() {
        return doctor_level;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getNo() {
        return no;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getRecord_name() {
        return record_name;
    }

    public String getReview_status() {
        return review_status;
    }

    public String getStatus_display() {
        return status_display;
    }

    public void setAddition_desc(String addition_desc) {
        this.addition_desc = addition_desc;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setAppointment_type(String appointment_type) {
        this.appointment_type = appointment_type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDoctor_level(String doctor_level) {
        this.doctor_level = doctor_level;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public void setRecord_name(String record_name) {
        this.record_name = record_name;
    }

    public void setReview_status(String review_status) {
        this.review_status = review_status;
    }

    public void setStatus_display(String status_display) {
        this.status_display = status_display;
    }

    /**
     * True for the same two statuses that getStatusColor shows in red, so the buttons and the red
     * text appear together; change both when adding a status.
     */
    public boolean showBtn() {
        return "REJECT".equals(review_status) || "PENDING".equals(review_status);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addition_desc);
        dest.writeLong(this.appointment_id);
        dest.writeString(this.appointment_type);
        dest.writeString(this.cover);
        dest.writeString(this.create_time);
        dest.writeString(this.desc);
        dest.writeString(this.doctor_name);
        dest.writeString(this.doctor_level);
        dest.writeString(this.no);
        dest.writeString(this.order_time);
        dest.writeString(this.record_name);
        dest.writeString(this.status_display);
        dest.writeString(this.review_status);
    }

    /**
     * Reads the thirteen values in the order writeToParcel writes them.
     */
    protected RapidMedicineReviewAppointment(Parcel in) {
        this.addition_desc = in.readString();
        this.appointment_id = in.readLong();
        this.appointment_type = in.readString();
        this.cover = in.readString();
        this.create_time = in.readString();
        this.desc = in.readString();
        this.doctor_name = in.readString();
        this.doctor_level = in.readString();
        this.no = in.readString();
        this.order_time = in.readString();
        this.record_name = in.readString();
        this.status_display = in.readString();
        this.review_status = in.readString();
    }

    /**
     * Parcelable requires this public static field, named CREATOR, to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<RapidMedicineReviewAppointment> CREATOR = new Parcelable.Creator<RapidMedicineReviewAppointment>() {
        @Override
        public RapidMedicineReviewAppointment createFromParcel(Parcel source) {
            return new RapidMedicineReviewAppointment(source);
        }

        @Override
        public RapidMedicineReviewAppointment[] newArray(int size) {
            return new RapidMedicineReviewAppointment[size];
        }
    };
}
