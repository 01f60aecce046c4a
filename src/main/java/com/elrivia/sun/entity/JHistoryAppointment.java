/*
 * Holds one past appointment as a list row: Jackson fills the fields by their JSON keys,
 * getItemLayoutId names the row layout, and the other methods turn raw fields into display text
 * and flags. status drives the colour and the cancellation check, while display_status,
 * display_type, doctor_name, doctor_level and progress supply the visible words. onClickListener
 * fetches the full appointment detail by id and opens the detail screen. Every field is written to
 * and read back from a Parcel in one fixed order.
 */
package com.elrivia.sun.entity;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Strings;

import io.ganguo.library.ui.LoadingHelper;

public class JHistoryAppointment implements ItemLayoutProvider, Parcelable {

    // 显示类型
    @JsonProperty(value = "display_type")
    private String display_type;

    // 医生id
    @JsonProperty(value = "doctor_id")
    private long doctor_id;

    // 预约单id
    @JsonProperty(value = "id")
    private long id;

    // 患者id
    @JsonProperty(value = "patient_id")
    private long patient_id;

    // 问卷完成度
    @JsonProperty(value = "progress")
    private String progress;


    // 病例id
    @JsonProperty(value = "record_id")
    private long record_id;

    // 预约时间段
    @JsonProperty(value = "time_bucket")
    private String time_bucket;

    @JsonProperty(value = "type")
    private String type;

    /**
     * Tested for emptiness by isShowDoctorName and setDoctorNameShow; null and "" both count as no
     * doctor.
     */
    @JsonProperty(value = "doctor_name")
    private String doctor_name;

    @JsonProperty(value = "show_cancel_reason")
    private boolean show_cancel_reason;

    // 是否有处方
    @JsonProperty(value = "has_prescription")
    private boolean has_prescription;

    // 填写状态
    @JsonProperty(value = "patient_fill_status")
    private String patient_fill_status;

    // 预约单状态
    @JsonProperty(value = "display_status")
    private String display_status;

    /**
     * Raw status code, separate from the display_status text: it picks the colour in
     * getAppointmentStatus and decides in hasPrescription whether has_prescription or the fill
     * status answers.
     */
    @JsonProperty(value = "status")
    private String status;

    // 取消原因
    @JsonProperty(value = "cancel_reason")
    private String cancel_reason;

    // 是否显示支付时间
    @JsonProperty(value = "show_pay_time")
    private boolean show_pay_time;

    // 取消时间
    @JsonProperty(value = "cancel_time")
    private String cancel_time;

    // 医生等级
    @JsonProperty(value = "doctor_level")
    private String doctor_level;

    /**
     * Public and initialised to "", so it stays an empty string rather than null unless JSON,
     * setRecordTag or a Parcel that carried null supplies null.
     */
    @JsonProperty(value = "record_tag")
    public String recordTag = "";

    public JHistoryAppointment() {
    }

    /**
     * Wraps display_status in an HTML font tag coloured by
     * AppointmentHandler.getStatusColor(status, ""). If that call returned "#999999" and
     * display_status were "Done", the result is <font color='#999999'>Done</font>; a null
     * display_status is formatted by %s as the text null.
     */
    public String getAppointmentStatus() {
        String displayStatus = getDisplay_status();
        return String.format(("<font color='%s'>%s</font>"),
                AppointmentHandler.getStatusColor(getStatus(),""), displayStatus);
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getDisplay_status() {
        return display_status;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_level() {
        return doctor_level;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public long getId() {
        return id;
    }

    public String getPatient_fill_status() {
        return patient_fill_status;
    }

    public long getPatient_id() {
        return patient_id;
    }

    public String getProgress() {
        return progress;
    }

    public String getRecordTag() {
        return recordTag;
    }

    public long getRecord_id() {
        return record_id;
    }

    public String getStatus() {
        return status;
    }

    public String getTime_bucket() {
        return time_bucket;
    }

    public String getType() {
        return type;
    }

    /**
     * Joins display_type, two spaces, the label from setDoctorNameShow and the progress. With
     * display_type "Online", doctor_name "X", doctor_level "CONSULT" and progress "60%", it yields
     * Online  咨询师：X(问卷完成度:60%）; with no doctor name the label part is empty. display_type must not
     * be null, since new StringBuilder(String) throws NullPointerException on null; a null
     * progress is appended as null.
     */
    public String getTypeAndProgress() {
        return new StringBuilder(display_type)
                .append("  ")
                .append(setDoctorNameShow()).append("(问卷完成度:")
                .append(progress).append("）")
                .toString();
    }

    /**
     * For a cancelled appointment, as judged by AppointmentHandler.isCancel, the server's
     * has_prescription flag is returned; for any other status the flag is ignored and needTakeDrug
     * decides.
     */
    public boolean hasPrescription() {
        if (AppointmentHandler.isCancel(status)) {
            return has_prescription;
        }

        return needTakeDrug();
    }

    public boolean isHas_prescription() {
        return has_prescription;
    }

    /**
     * Logs the name, then returns true only for a non-null, non-empty doctor_name, the same test
     * setDoctorNameShow makes before building its label.
     */
    public boolean isShowDoctorName() {
        KLog.d("isShowDoctorName---doctorName==" + getDoctor_name());
        return !Strings.isNullOrEmpty(getDoctor_name());
    }

    public boolean isShow_cancel_reason() {
        return show_cancel_reason;
    }

    public boolean isShow_pay_time() {
        return show_pay_time;
    }

    /**
     * True only when the fill status is exactly CREATED, MODIFIED or FINISH; null or any other
     * value gives false, since equals is called on the literal. The getter and the field read the
     * same value.
     */
    public boolean needTakeDrug() {
        return "CREATED".equals(getPatient_fill_status()) ||
                "MODIFIED".equals(getPatient_fill_status()) ||
                "FINISH".equals(patient_fill_status);
    }

    /**
     * Each click shows the loading indicator and requests the detail for id, read at click time
     * rather than when the listener was built; the detail screen opens only after the response
     * arrives.
     */
    public View.OnClickListener onClickListener() {
        return view -> {
            LoadingHelper.showSunLoading(view.getContext());

            AppointmentHandler.getAppointmentDetail(id, new SimpleApiCallback<AppointmentOrderDetail>() {
                @Override
                protected void handleResponse(AppointmentOrderDetail response) {
                    // Hidden first, so the indicator is dismissed even when
                    // questionDetailTabIntent returns null and nothing starts.
                    LoadingHelper.hideMaterLoading();

                    Intent intent = AppointmentHandler.questionDetailTabIntent(view.getContext(), false, response, false);
                    if (intent != null) {
                        intent.putExtra("showHistoryBtn", false);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the view's context
                        // is not an Activity; setFlags replaces any flags the intent already had
                        // instead of adding to them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    }
                }
            });
        };
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public void setDisplay_status(String display_status) {
        this.display_status = display_status;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    /**
     * Returns the doctor label for getTypeAndProgress and changes no state. A null or empty name
     * gives ""; a doctor_level of exactly CONSULT gives the 咨询师： prefix, and any other level, null
     * included, gives 医生：, so level "CHIEF" with name "X" yields 医生：X.
     */
    public String setDoctorNameShow() {
        KLog.d("setDoctorNameShow---doctorName==" + getDoctor_name() + "--level==" + getDoctor_level());
        if (Strings.isNullOrEmpty(getDoctor_name())) {
            return "";
        }

        if ("CONSULT".equals(getDoctor_level())) {
            return "咨询师：" + getDoctor_name();
        } else {
            return "医生：" + getDoctor_name();
        }
    }

    public void setDoctor_id(long doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_level(String doctor_level) {
        this.doctor_level = doctor_level;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setHas_prescription(boolean has_prescription) {
        this.has_prescription = has_prescription;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPatient_fill_status(String patient_fill_status) {
        this.patient_fill_status = patient_fill_status;
    }

    public void setPatient_id(long patient_id) {
        this.patient_id = patient_id;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setRecordTag(String recordTag) {
        this.recordTag = recordTag;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setShow_cancel_reason(boolean show_cancel_reason) {
        this.show_cancel_reason = show_cancel_reason;
    }

    public void setShow_pay_time(boolean show_pay_time) {
        this.show_pay_time = show_pay_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime_bucket(String time_bucket) {
        this.time_bucket = time_bucket;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Row layout that this item reports through ItemLayoutProvider.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_history_appointment;
    }

    @Override
    public String toString() {
        return "JHistoryAppointment{" +
                "display_type='" + display_type + '\'' +
                ", doctor_id=" + doctor_id +
                ", id=" + id +
                ", patient_id=" + patient_id +
                ", progress='" + progress + '\'' +
                ", record_id=" + record_id +
                ", time_bucket='" + time_bucket + '\'' +
                ", type='" + type + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", show_cancel_reason=" + show_cancel_reason +
                ", has_prescription=" + has_prescription +
                ", patient_fill_status='" + patient_fill_status + '\'' +
                ", display_status='" + display_status + '\'' +
                ", status='" + status + '\'' +
                ", cancel_reason='" + cancel_reason + '\'' +
                ", show_pay_time=" + show_pay_time +
                ", cancel_time='" + cancel_time + '\'' +
                ", recordTag='" + recordTag + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all nineteen fields, the three booleans as bytes 1 or 0. The Parcel constructor must
     * read the same types in the same order; doctor_level sits between cancel_time and recordTag,
     * so moving any write without its read misreads every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.display_type);
        dest.writeLong(this.doctor_id);
        dest.writeLong(this.id);
        dest.writeLong(this.patient_id);
        dest.writeString(this.progress);
        dest.writeLong(this.record_id);
        dest.writeString(this.time_bucket);
        dest.writeString(this.type);
        dest.writeString(this.doctor_name);
        dest.writeByte(this.show_cancel_reason ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_prescription ? (byte) 1 : (byte) 0);
        dest.writeString(this.patient_fill_status);
        dest.writeString(this.display_status);
        dest.writeString(this.status);
        dest.writeString(this.cancel_reason);
        dest.writeByte(this.show_pay_time ? (byte) 1 : (byte) 0);
        dest.writeString(this.cancel_time);
        dest.writeString(this.doctor_level);
        dest.writeString(this.recordTag);
    }

    /**
     * Rebuilds an instance in writeToParcel's order; any nonzero byte is read back as true.
     */
    protected JHistoryAppointment(Parcel in) {
        this.display_type = in.readString();
        this.doctor_id = in.readLong();
        this.id = in.readLong();
        this.patient_id = in.readLong();
        this.progress = in.readString();
        this.record_id = in.readLong();
        this.time_bucket = in.readString();
        this.type = in.readString();
        this.doctor_name = in.readString();
        this.show_cancel_reason = in.readByte() != 0;
        this.has_prescription = in.readByte() != 0;
        this.patient_fill_status = in.readString();
        this.display_status = in.readString();
        this.status = in.readString();
        this.cancel_reason = in.readString();
        this.show_pay_time = in.readByte() != 0;
        this.cancel_time = in.readString();
        this.doctor_level = in.readString();
        this.recordTag = in.readString();
    }

    /**
     * Public static CREATOR that Android uses to unparcel instances and create typed arrays.
     */
    public static final Creator<JHistoryAppointment> CREATOR = new Creator<JHistoryAppointment>() {
        @Override
        public JHistoryAppointment createFromParcel(Parcel source) {
            return new JHistoryAppointment(source);
        }

        @Override
        public JHistoryAppointment[] newArray(int size) {
            return new JHistoryAppointment[size];
        }
    };
}
