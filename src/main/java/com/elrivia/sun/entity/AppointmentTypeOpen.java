/*
 * Holds one switchable service type from the doctor's service settings, read from server JSON by
 * Jackson and passed between screens as a Parcelable. The string type decides everything else.
 * Toggling the row goes through getListener, which either flips the status on the server through
 * updateOpenStatus or first sends the user to a setup screen through setTime, the clinic picker in
 * ShowDialogAddressList, or a web page. Network callbacks write the shared fields (open,
 * face_visit_address, clinic_id and the rest), then call notifyChange so the bound row redraws.
 * The Parcel constructor and writeToParcel must read and write fields in the same order.
 */
package com.elrivia.sun.entity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.doctor.ConsultantInfo;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.ui.activity.DoctorServicePhoneCallTipSettingActivity;
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.AutoReplyActivity;
import com.elrivia.sun.ui.activity.doctor.ConsultEndRemarkActivity;
import com.elrivia.sun.ui.activity.doctor.PhoneRemindTimeSetActivity;
import com.elrivia.sun.ui.activity.doctor.VisitFeeImageTextActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.doctor.VisitFeeFragment;
import com.elrivia.sun.util.AuthUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.ItemLayoutProvider;
import com.elrivia.sun.web.CommonWebActivity;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;

import app.config.ServerEnv;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.UiThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseObservable so that notifyChange() after a successful request rebinds the whole row.
 * Implements ItemLayoutProvider so a list adapter inflates item_switch_appointment_type for every
 * instance.
 */
public class AppointmentTypeOpen extends BaseObservable implements Parcelable, ItemLayoutProvider {
    /**
     * Rebuilds instances through the protected Parcel constructor, so it depends on that
     * constructor matching writeToParcel field for field.
     */
    public static final Creator<AppointmentTypeOpen> CREATOR = new Creator<AppointmentTypeOpen>() {
        @Override
        public AppointmentTypeOpen createFromParcel(Parcel in) {
            return new AppointmentTypeOpen(in);
        }

        @Override
        public AppointmentTypeOpen[] newArray(int size) {
            return new AppointmentTypeOpen[size];
        }
    };
    @JsonProperty("desc")
    private String desc;
    @JsonProperty("new_desc")
    private String new_desc;
    /**
     * province_id and clinic_id identify the chosen face-visit clinic. A clinic_id above zero
     * together with a non-empty face_visit_address counts as "address selected" in
     * ShowDialogAddressList. showAddressTipDialog checks clinic_id alone.
     */
    @JsonProperty("province_id")
    long province_id;
    @JsonProperty("clinic_id")
    long clinic_id;
    /**
     * Filled from the JSON key clinic_work_time and overwritten with the clinic's work time when a
     * clinic is picked in the address dialog.
     */
    @JsonProperty("clinic_work_time")
    String work_time;
    @JsonProperty("show_guide")
    private boolean show_guide;
    @JsonProperty("limit_propose_fee")
    private String limit_propose_fee;
    /**
     * Decides whether switching on can go straight to a status update or must first open a fee
     * setup screen. It also picks between the "modify fee" and "set fee" labels.
     */
    @JsonProperty("has_visit_fee")
    private boolean has_visit_fee;
    /**
     * Readable name of the type, used as a prefix for fee screen titles and for the "opened" toast
     * after a clinic is chosen.
     */
    @JsonProperty("display_type")
    String display_type;
    @JsonProperty("face_visit_address")
    String face_visit_address;
    /**
     * Mirrors the server switch state. It changes locally only after a successful request, or when
     * a Messenger reply from an editor screen sets it back to false.
     */
    @JsonProperty("open")
    private boolean open;
    /**
     * When true, an IMAGE_TEXT item skips the dedicated image-text fee screen in setTime and uses
     * the generic fee setting screen.
     */
    @JsonProperty("image_old")
    private boolean image_old;
    @JsonProperty("propose_fee")
    private String propose_fee;
    @JsonProperty("image_rule")
    private String image_rule;
    /**
     * Has no JSON annotation and is carried through the parcel and its setter. When true,
     * consultantInterceptor blocks PHONE, VIDEO and FACE toggles with a wait-for-review dialog.
     */
    private boolean is_commited_authing;
    @JsonProperty("medicine_desc")
    private String medicine_desc;
    @JsonProperty("money")
    private String money;
    @JsonProperty("display_charges")
    private boolean display_charges;
    @JsonProperty("chat_num")
    private int chat_num;
    /**
     * The key that every isX predicate and every switch in this class compares against. The
     * switches in getListener, getVisitExplainText and callHtml use it directly as a switch value.
     */
    @JsonProperty("type")
    private String type;
    @JsonProperty("duration")
    private int duration;
    /**
     * Not mapped from JSON here; it is set through setConfigDTO and survives parceling via
     * writeList/readList.
     */
    private List<ConsultantInfo.ConsultantInfoDTO.VisitConfigDTO.ConfigDTO> configDTO;
    /**
     * 是否可使用私人医生
     */
    @JsonProperty("exist_to_use_private_doctor")
    public boolean privateDoctorUsable;
    /**
     * 后台是否有返回详情数据
     */
    public boolean detail_is_not_null;

    /**
     * 测评套餐id
     */
    @JsonAlias({"physical_examination_package_id", "package_id"})
    public int physicalPackageId;

    /**
     * 是否已购买测评套餐
     */
    @JsonProperty("purchased_package")
    public boolean hasPhysicalPackage;

    /**
     * 是否被挂起
     */
    @JsonProperty("hold_up")
    public boolean holdUp;

    /**
     * 挂起提示
     */
    @JsonProperty("hold_up_tip")
    public String holdUpTip;

    /**
     * 问诊结束语
     */
    @JsonProperty("consult_end_remark")
    public String consult_end_remark;

    /**
     * 电话接单提醒时间（分钟）
     */
    @JsonProperty("phone_remind_minute")
    public int phone_remind_minute;

    public AppointmentTypeOpen() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both methods, or every later value is read from the wrong slot.
     * configDTO is created empty first because readList appends into the list it is given.
     */
    protected AppointmentTypeOpen(Parcel in) {
        type = in.readString();
        display_type = in.readString();
        open = in.readByte() != 0;
        has_visit_fee = in.readByte() != 0;
        face_visit_address = in.readString();
        work_time = in.readString();
        propose_fee = in.readString();
        limit_propose_fee = in.readString();
        desc = in.readString();
        new_desc = in.readString();
        clinic_id = in.readLong();
        province_id = in.readLong();
        show_guide = in.readByte() != 0;
        image_old = in.readByte() != 0;
        image_rule = in.readString();
        is_commited_authing = in.readByte() != 0;
        medicine_desc = in.readString();
        money = in.readString();
        display_charges = in.readByte() != 0;
        chat_num = in.readInt();
        duration = in.readInt();
        configDTO = new ArrayList<>();
        in.readList(this.configDTO, ConsultantInfo.ConsultantInfoDTO.VisitConfigDTO.ConfigDTO.class.getClassLoader());
        privateDoctorUsable = in.readByte() != 0;
        detail_is_not_null = in.readByte() != 0;
        physicalPackageId = in.readInt();
        hasPhysicalPackage = in.readByte() != 0;
        holdUp = in.readByte() != 0;
        holdUpTip = in.readString();
        consult_end_remark = in.readString();
        phone_remind_minute = in.readInt();
    }

    /**
     * Returns true when it has taken over the click by showing a dialog, so the caller must stop.
     * It only acts for the CONSULT level and for PHONE, VIDEO or FACE. A pending review always
     * blocks. Switching off is allowed through. Switching on leads to a profile-update web page
     * for users who are not on new auth, or to the fee screen via setTime for new-auth users.
     * Example: CONSULT, type VIDEO, open false, new auth: the dialog is shown, true is returned,
     * and no status request is sent.
     */
    private boolean consultantInterceptor(Context context) {
        String level = UserSession.getDoctorProfile().getLevel();
        boolean newAuth = AuthUtils.INSTANCE.isNewAuth();
        // Any level other than CONSULT returns false here, before type or review state are looked
        // at.
        if (!"CONSULT".equals(level)) {
            return false;
        }
        if ("PHONE".equals(type) || "VIDEO".equals(type) || "FACE".equals(type)) {
            // While a submitted review is pending, both switching on and switching off are blocked
            // with an info-only single-button dialog.
            if (is_commited_authing) {
                CommonDialog commonDialog = new CommonDialog(context, null);
                commonDialog.setContent("暂时无法修改,请等待审核结果后再设置类型开关");
                commonDialog.setSingleText("确认");
                commonDialog.setSingleButton(true);
                commonDialog.setRightBtnTextColor(Color.parseColor("#26BFBF"));
                commonDialog.show();
                return true;
            }
            if (open) {//关闭
                return false;
            } else {//开启
                CommonDialog commonDialog = new CommonDialog(context, null);
                if (!newAuth) {//老用户
                    commonDialog.setContent("暂无法修改,请更新咨询师资料后进行修改。");
                    commonDialog.setLeftBtnText("取消");
                    commonDialog.setRightBtnText("更新资料");
                    commonDialog.setRightBtnTextColor(Color.parseColor("#26BFBF"));
                    commonDialog.setRightBtnClickListener(() -> {
                        CommonWebActivity.Companion.start(context, AppUrls.getConsultantAuthUrl(), "", true, false);
                        commonDialog.dismiss();
                        return null;
                    });
                } else {//新用户
                    commonDialog.setContent("当前需要审核才能更新费用,请提交修改后的费用设置。");
                    commonDialog.setLeftBtnText("取消");
                    commonDialog.setRightBtnText("确认");
                    commonDialog.setRightBtnTextColor(Color.parseColor("#26BFBF"));
                    commonDialog.setRightBtnClickListener(() -> {
                        // For PHONE, VIDEO and FACE none of the earlier branches in setTime match,
                        // so this opens the generic fee setting screen with its submit button.
                        setTime(context, true, true);
                        commonDialog.dismiss();
                        return null;
                    });
                }
                commonDialog.show();
                return true;
            }
        } else {
            return false;
        }
    }

    public boolean isCustomOrderGiftMsg() {
        return "CUSTOM_ORDER_GIFT_MSG".equals(type);
    }

    /**
     * Looks up the icon resource for the current type string through AppointmentHandler.
     */
    public int getTypeIcon() {
        return AppointmentHandler.getTypeIcon(type);
    }

    /**
     * Builds the click handler for the row switch. The interceptor gets the first chance to
     * consume the click. An open item is then closed through the server. A closed item is either
     * opened directly or routed to a setup flow, depending on whether its fee, address or package
     * is already configured.
     */
    public View.OnClickListener getListener() {
        return view -> {
            Context context = view.getContext();
            if (consultantInterceptor(view.getContext())) return;
            // Closing always sends status false. The switch that follows only reports an analytics
            // event for DOCTOR_ASSISTANT_FOR_PATIENT; every other type is a no-op there.
            if (open) {
                updateOpenStatus(view.getContext(), false);
                switch (type) {
                    default:
                    case "CUSTOM_ORDER_GIFT_MSG":
                    case "PATIENT_REPORT_AND_UPLOAD_PHOTOS":
                    case "FACE":
                    case "MEDICINE":
                    case "PHONE":
                    case "PRIVATE_DOCTOR":
                    case "PHYSICAL_EXAMINATION_PACKAGE":
                    case "AUTO_REPLY":
                    case "PHONE_REMIND_SETTING":
                        break;
                    case "DOCTOR_ASSISTANT_FOR_PATIENT":
                        DataReportHelper.dataReport("YSZS0009", "click", "fwsz_001", null);
                        break;
                }
            } else {
                // FACE counts as ready only with both an address and a fee. IMAGE_TEXT, MEDICINE,
                // PHONE and VIDEO count as ready when has_visit_fee is true.
                boolean isFaceAddress = isFace() && !TextUtils.isEmpty(face_visit_address) && has_visit_fee;
                boolean isCost = (isImageText() || isMedicine() || "PHONE".equals(type) || "VIDEO".equals(type)) && has_visit_fee;//是否设置费用
                boolean newAuth = AuthUtils.INSTANCE.isNewAuth();
                // ADVANCE items of users not on new auth cannot be opened. They get the
                // update-profile dialog instead, and the server status is left unchanged.
                if (isPreConsult() && !newAuth) {
                    showOldConsultantUpdateInfoDialog(context);
                } else if (isCost || isFaceAddress || isFreeChat() || isAutoReply() || isPreConsult() || isMustUploadPhoto() || isCustomOrderGiftMsg()) {//开启
                    updateOpenStatus(view.getContext(), true);
                } else {//开启并编辑
                    // The local int type shadows the field, and style keeps the string. Types map
                    // to codes 0–8. Anything unmapped stays -1 and is switched on directly by the
                    // default branch. DOCTOR_ASSISTANT_FOR_PATIENT falls through to default after
                    // reporting its event.
                    String style = type;
                    int type = -1;
                    switch (style) {
                        case "PRIVATE_DOCTOR":
                            type = 0;
                            break;
                        case "IMAGE_TEXT":
                            type = 1;
                            break;
                        case "PHONE":
                            type = 2;
                            break;
                        case "VIDEO":
                            type = 3;
                            break;
                        case "FACE":
                            type = 4;
                            break;
                        case "MEDICINE":
                            type = 5;
                            break;
                        case "PHYSICAL_EXAMINATION_PACKAGE":
                            type = 6;
                            break;
                        case "CONSULT_END_REMARK":
                            type = 7;
                            break;
                        case "PHONE_REMIND_SETTING":
                            type = 8;
                            break;
                        case "DOCTOR_ASSISTANT_FOR_PATIENT":
                            DataReportHelper.dataReport("YSZS0010", "click", "fwsz_001", null);
                        default:

                            break;
                    }
                    // Code 0 is PRIVATE_DOCTOR: it opens directly when details exist, otherwise it
                    // opens the setup web page. Codes 1–3 (IMAGE_TEXT, PHONE, VIDEO) only get here
                    // with has_visit_fee false, because a true value already matched isCost. They
                    // therefore open the fee screen and send no status request.
                    switch (type) {
                        case 0:
                            if (detail_is_not_null) {
                                updateOpenStatus(context, true);
                            } else {
                                setTime(view.getContext(), true, true);
                            }
                            break;
                        case 1:
                        case 2:
                        case 3:
                            if (!isHas_visit_fee()) {
                                setTime(view.getContext(), true, true);
                            }
                            break;
                        // FACE gets here only without both fee and address. With a fee but no
                        // address, the clinic picker opens with open true, so choosing a clinic
                        // also switches the item on. Without a fee, the fee screen opens.
                        case 4:
                            if (has_visit_fee) {
                                if (TextUtils.isEmpty(face_visit_address)) {
                                    ShowDialogAddressList(view.getContext(), true, false);
                                }
                            } else {
                                setTime(view.getContext(), true, true);
                            }
                            break;
                        // MEDICINE gets here only with has_visit_fee false, so the status request
                        // is sent first and the fee screen is then always opened as well.
                        case 5:
                            updateOpenStatus(view.getContext(), true);
                            if (!isHas_visit_fee()) {
                                setTime(view.getContext(), true, true);
                            }
                            break;
                        // With a package id the item is switched on, and
                        // openPhysicalPackage(false) returns without opening anything. Without
                        // one, nothing is sent and the package selection page opens instead.
                        case 6:
                            if (physicalPackageId > 0) {
                                updateOpenStatus(view.getContext(), true);
                            }
                            openPhysicalPackage(view.getContext(), false);
                            break;
                        // The end remark is switched on at once. The editor, limited to 50
                        // characters, opens only when no remark exists yet.
                        case 7:
                            updateOpenStatus(view.getContext(), true);
                            if (StringUtil.isNoEmpty(consult_end_remark)) {
                                //已有问诊结束语
                            } else {
                                //还没有问诊结束语，出现编辑框
                                openConsultEndRemark(view.getContext(), consult_end_remark, 50);
                            }
                            break;
                        case 8:
                            updateOpenStatus(view.getContext(), true);
                            break;
                        case 9:
                        default:
                            updateOpenStatus(context, true);
                            break;
                    }
                }
            }
        };
    }

    /**
     * Opens the remark editor with a Messenger whose Handler runs on the calling thread's looper.
     * A reply with what == 1 sets open back to false locally, without a server request or
     * notifyChange. Returning true marks every message as handled.
     */
    private void openConsultEndRemark(Context context, String remark, int maxLength) {
        context.startActivity(ConsultEndRemarkActivity.makeIntent(context, remark, maxLength, new Messenger(new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == 1) {
                    setOpen(false);
                }
                return true;
            }
        }))));
    }

    /**
     * Opens the phone reminder time screen with the current minutes. A reply with what == 1 resets
     * the local open flag in the same way as the remark editor.
     */
    private void openPhoneRemindSetting(Context context, int phoneRemind) {
        PhoneRemindTimeSetActivity.start(context, phoneRemind, new Messenger(new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == 1) {
                    setOpen(false);
                }
                return true;
            }
        })));
    }

    /**
     * When a package already exists, only a call coming from settings (fromSetting true) opens the
     * package management page; the switch path does nothing. Without a package, the change page is
     * opened with -1.
     */
    private void openPhysicalPackage(Context context, Boolean fromSetting) {
        if (physicalPackageId > 0) {
            if (fromSetting) {
                //跳到测评套餐管理页面
                CommonWebActivity.start(context, AppUrls.scalePaclageUrlHTML(), "", false, false);
            }
            return;
        }
        CommonWebActivity.start(context, AppUrls.getDoctorChangeScalePackageHtmlUrl(-1), "", false, false);
    }

    /**
     * Shown when an ADVANCE item is switched on by a user not on new auth. The right button opens
     * the consultant profile web page and closes the dialog.
     */
    private void showOldConsultantUpdateInfoDialog(Context context) {
        CommonDialog commonDialog = new CommonDialog(context, null);
        commonDialog.setContent("为让来访对您有更全面的了解,请更新资料后再开通。");
        commonDialog.setRightBtnText("更新资料");
        commonDialog.setLeftBtnText("取消");
        commonDialog.setRightBtnClickListener(() -> {
            CommonWebActivity.start(context, AppUrls.getConsultantAuthUrl(), "", true, false);
            commonDialog.dismiss();
            return null;
        });
        commonDialog.show();
    }

    /**
     * Sends status and type to update_open_status behind a loading overlay. The parameter open
     * shadows the field. Only a successful response hides the overlay, stores the new state and
     * calls notifyChange, so the row keeps its old state until the server answers.
     */
    private void updateOpenStatus(Context context, boolean open) {
        TimeModule timeModule = ApiClient.of(TimeModule.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", open);
        map.put("type", type);
        LoadingHelper.showMaterLoading(context, open ? "开启中..." : "关闭中...");
        timeModule.update_open_status(map).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                setOpen(open);
                notifyChange();
            }
        });
    }

    /**
     * Opens the editor that fits the type, checked in this order: auto reply, end remark,
     * image-text fee, view-only ADVANCE fee, private doctor web setup, physical package, phone
     * reminder, then the generic fee screen. Example: IMAGE_TEXT with image_old true misses its
     * own branch and lands on the generic fee screen. That screen has a submit label and
     * onBackPressed set to true, whereas the ADVANCE screen has no submit label and sets it to
     * false.
     */
    public void setTime(Context context, boolean open, boolean fromOpen) {
        if (isAutoReply()) {//自动回复
            context.startActivity(AutoReplyActivity.makeIntent(context, false));
        } else if (isConsultEndRemark()) {//问诊结束语
            // The end remark editor opens from here only when a remark exists. An empty remark
            // does nothing on this path; getListener handles that case.
            if (StringUtil.isNoEmpty(consult_end_remark)) {
                //已有问诊结束语，打开编辑
                openConsultEndRemark(context, consult_end_remark, 50);
            }
        } else if (!image_old && isImageText()) {//图文
            context.startActivity(VisitFeeImageTextActivity.makeIntent(context, this));
        } else if ("ADVANCE".equals(type)) {//预约服务
            Bundle args = VisitFeeFragment.getArgs(this, open);
            context.startActivity(SingleFragmentActivity.intentFor(context, display_type + "费用查看", "", args)
                    .putExtra("onBackPressed", false));
        } else if ("PRIVATE_DOCTOR".equals(type)) {//web套餐设置
            CommonWebActivity.start(context, AppUrls.getPrivateDoctorServerSetting(), "", false, false);
        } else if ("PHYSICAL_EXAMINATION_PACKAGE".equals(type)) {
            openPhysicalPackage(context, true);
        } else if (isPhoneRemindSetting()) {//设置电话接单提醒
            openPhoneRemindSetting(context, phone_remind_minute);
        } else {//设置费用
            Bundle args = VisitFeeFragment.getArgs(this, open);
            context.startActivity(SingleFragmentActivity.intentFor(context, display_type + "费用设置", "提交", args)
                    .putExtra("onBackPressed", true));
        }
    }

    /**
     * PHONE items go to the call time settings page instead. For other types, the province list is
     * fetched and a two-pane dialog is built: provinces in layout_all and clinics in layout_list.
     * A clinic click calls selectClinic, with this method's open passed on and fromOpen passed as
     * isSetFee.
     */
    public void ShowDialogAddressList(Context context, boolean open, boolean fromOpen) {
        if (isPhoneCall()) {
            //打开设置通话时间页面
            DoctorServicePhoneCallTipSettingActivity.start(context);
            return;
        }
        ZyLog.INSTANCE.d("ShowDialogAddressList start");
        DoctorBase doctor = UserSession.getDoctorProfile();
        // Computed once before the request, so the dialog opens on the saved province's clinic
        // pane only when an address and a clinic id above zero were both stored.
        boolean isSelected = !TextUtils.isEmpty(face_visit_address) && clinic_id > 0;
        ProfileModule profileModule = ApiClient.of(ProfileModule.class);
        profileModule.list_by_province().enqueue(new SimpleApiCallback<List<ProvinceList>>() {

            // 更新面询地址，成功后刷新状态
            public void selectClinic(ProvinceClinic clinic, boolean isOpen, ProvinceList province, Dialog dialog,
                    Context context, boolean isSetFee, DoctorBase doctor, View view) {
                TimeModule timeModule = ApiClient.of(TimeModule.class);
                HashMap<String, Object> map = new HashMap<>();
                map.put("clinic_id", clinic.getClinic_id());
                map.put("status", isOpen || AppointmentTypeOpen.this.open);
                timeModule.update_face_address(map).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        clinic.setUserSelected(true);
                        AppointmentTypeOpen.this.face_visit_address = clinic.getAddress();
                        AppointmentTypeOpen.this.work_time = clinic.getWork_time();
                        AppointmentTypeOpen.this.clinic_id = clinic.getClinic_id();
                        AppointmentTypeOpen.this.province_id = province.getProvince_id();
                        AppointmentTypeOpen.this.notifyChange();
                        dialog.dismiss();
                        if (isOpen) {
                            AppointmentTypeOpen.this.setOpen(true);
                            // When isOpen is true, the cast requires the picker to have been
                            // started from an Activity context. The activity is only finished when
                            // isSetFee is true.
                            Activity activity = (Activity) context;
                            ToastUtils.makeText(view.getContext(), AppointmentTypeOpen.this.display_type + "已开启", 0).show();
                            if (isSetFee) {
                                Intent intent = new Intent();
                                intent.setAction("REFRESH_VISIT_FEE");
                                context.sendBroadcast(intent);
                            }
                            // The contact notice appears only for a doctor profile that is not yet
                            // marked as contacted. Its button finishes the activity when isSetFee
                            // is set. Otherwise the activity is finished right away.
                            if (doctor != null && !doctor.isContacted()) {
                                CommonDialog commonDialog = new CommonDialog(context, null);
                                commonDialog.setContent("面询开启成功，门诊助理将在近期和您取得联系以确定面询安排的具体流程以及注意事项，请您留意来电。");
                                commonDialog.setSingleButton(true);
                                commonDialog.setSingleText("确定");
                                commonDialog.setSingleBtnClickListener(() -> {
                                    commonDialog.dismiss();
                                    if (isSetFee) {
                                        activity.finish();
                                    }
                                    return null;
                                });
                                commonDialog.show();
                            } else if (isSetFee) {
                                activity.finish();
                            }
                        } else {
                            ToastUtils.makeText(view.getContext(), "地址更换成功", 0).show();
                        }
                    }
                });
            }

            @Override
            protected void handleResponse(List<ProvinceList> list) {
                // A null or empty province list shows no dialog at all, so the user sees nothing
                // happen.
                if (list == null || list.size() <= 0) {
                    return;
                }
                Dialog dialog = new Dialog(context, R.style.dialog_default_style);
                View view = LayoutInflater.from(context).inflate(2131558682, null);
                dialog.setContentView(view);
                LinearLayout layout_all = view.findViewById(R.id.layout_all);
                ImageView tab_item_close = view.findViewById(R.id.tab_item_close);
                LinearLayout layout_list = view.findViewById(R.id.layout_list);
                TextView tv_back = view.findViewById(R.id.tv_back);
                TextView tv_title = view.findViewById(R.id.title);
                ImageView iv_canel = view.findViewById(R.id.iv_canel);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                SimpleAdapter adapter = new SimpleAdapter<>();
                recyclerView.setAdapter(adapter);
                // Opens directly on the clinics of the saved province and marks the saved clinic
                // as selected. If no province matches province_id, the clinic pane is shown with
                // an empty list and the layout's default title.
                if (isSelected) {
                    layout_list.setVisibility(View.VISIBLE);
                    layout_all.setVisibility(View.GONE);
                    for (ProvinceList province : list) {
                        if (province.getProvince_id() == province_id) {
                            for (ProvinceClinic clinic : province.getClinic_list()) {
                                if (clinic.getClinic_id() == clinic_id) {
                                    clinic.setUserSelected(true);
                                    break;
                                }
                            }
                            adapter.insertAll(province.getClinic_list());
                            tv_title.setText(province.getProvince_name() + " 面询地址");
                            break;
                        }
                    }
                } else {
                    layout_list.setVisibility(View.GONE);
                    layout_all.setVisibility(View.VISIBLE);
                    adapter.insertAll(list);
                }
                // Back goes from the clinic pane to the province pane by refilling the adapter
                // with the full province list.
                tv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    adapter.clear();
                    adapter.insertAll(list);
                    layout_list.setVisibility(View.GONE);
                    layout_all.setVisibility(View.VISIBLE);
                }));
                // Every province gets a click that opens its clinics, unless getSize() is zero.
                // Every clinic of every province gets a selectClinic click, so clinics become
                // selectable whichever pane was shown first.
                for (ProvinceList data : list) {
                    data.setClick(v -> {
                        if (data.getSize() > 0) {
                            adapter.clear();
                            adapter.insertAll(data.getClinic_list());
                            tv_title.setText(data.getProvince_name() + " 面询地址");
                            layout_list.setVisibility(View.VISIBLE);
                            layout_all.setVisibility(View.GONE);
                        }
                    });
                    for (ProvinceClinic clinic : data.getClinic_list()) {
                        clinic.setClick(v -> selectClinic(clinic, open, data, dialog, context, fromOpen, doctor, v));
                    }
                }
                // Both close controls go through showAddressTipDialog, which checks first whether
                // a clinic has been picked.
                tab_item_close.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    showAddressTipDialog(context, dialog);
                }));
                iv_canel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    showAddressTipDialog(context, dialog);
                }));
                // Touching outside the dialog cannot dismiss it, so it can only be closed through
                // the two close controls or by picking a clinic.
                dialog.setCanceledOnTouchOutside(false);
                DialogHelper.setWindowDegree(dialog, context, 0.95, 0.75);
                dialog.show();
            }
        });
    }

    /**
     * With no clinic saved (clinic_id at or below zero), a prompt appears. Its left button closes
     * both the prompt and the picker, and its right button closes only the prompt so the user can
     * keep choosing. Once selectClinic has succeeded, clinic_id is set and closing dismisses the
     * picker directly.
     */
    private void showAddressTipDialog(Context context, Dialog dialog) {
        if (clinic_id <= 0) {
            CommonDialog commonDialog = new CommonDialog(context, null);
            commonDialog.setContent("您还未勾选咨询地址，请先勾选");
            commonDialog.setLeftBtnText("不了，谢谢");
            commonDialog.setRightBtnText("确定");
            commonDialog.setLeftBtnClickListener(() -> {
                dialog.dismiss();
                commonDialog.dismiss();
                return null;
            });
            commonDialog.setRightBtnClickListener(() -> {
                commonDialog.dismiss();
                return null;
            });
            commonDialog.show();
        } else {
            dialog.dismiss();
        }
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public long getClinic_id() {
        return clinic_id;
    }

    public void setClinic_id(long clinic_id) {
        this.clinic_id = clinic_id;
    }

    public long getProvince_id() {
        return province_id;
    }

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }

    public String getFace_visit_address() {
        return face_visit_address;
    }

    public void setFace_visit_address(String face_visit_address) {
        this.face_visit_address = face_visit_address;
    }

    public boolean isHas_visit_fee() {
        return has_visit_fee;
    }

    public void setHas_visit_fee(boolean has_visit_fee) {
        this.has_visit_fee = has_visit_fee;
    }

    public String getLimit_propose_fee() {
        return limit_propose_fee;
    }

    public void setLimit_propose_fee(String limit_propose_fee) {
        this.limit_propose_fee = limit_propose_fee;
    }

    public String getNew_desc() {
        return new_desc;
    }

    public void setNew_desc(String new_desc) {
        this.new_desc = new_desc;
    }

    public String getPropose_fee() {
        return propose_fee;
    }

    public void setPropose_fee(String propose_fee) {
        this.propose_fee = propose_fee;
    }

    /**
     * Patient photo uploads show a required/optional label instead of on/off, and phone reminder
     * settings show no label.
     */
    public String getOpenDesc() {
        if ("PATIENT_REPORT_AND_UPLOAD_PHOTOS".equals(type)) {
            return open ? "(必填)" : "(选填)";
        } else if (isPhoneRemindSetting()) {
            return "";
        }
        return open ? "(开启)" : "(关闭)";
    }

    public boolean isShow_guide() {
        return show_guide;
    }

    public void setShow_guide(boolean show_guide) {
        this.show_guide = show_guide;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Reads the description text from AppConfig2 and replaces "$" with FREE_CHAT_NUM. The default
     * count is 3 for free chat and 1 for custom order gift messages; for example, an unset count
     * turns "$" into "3" for FREE_CHAT. The listed setting types fall back to the server desc, and
     * any other type returns an empty string.
     */
    public String getFreeChatDesc() {
        if (isFreeChat()) {
            return AppConfig2.getString("COPYWRITERvisiting_time_free_chat", "")
                    .replace("$", String.valueOf(AppConfig2.getInt("FREE_CHAT_NUM", 3)));
        }
        if (isAutoReply()) {
            return AppConfig2.getString("COPYWRITERvisiting_time_auto_reply", "");
        }
        if (isMustUploadPhoto()) {
            return AppConfig2.getString("COPYWRITERvisit_time_patient_need_photo", "");
        }
        if (isCustomOrderGiftMsg()) {
            return AppConfig2.getString("COPYWRITERvisit_time_custom_order_gift_msg", "")
                    .replace("$", String.valueOf(AppConfig2.getInt("FREE_CHAT_NUM", 1)));
        }
        if (isPhoneRemindSetting() || isCustomOrderGiftMsg() ||
                isConsultEndRemark() || isDoctorAssistantSetting() || isDoctorAssistantForPatientSetting()) {
            return desc.length() > 0 ? desc : "";
        }
        return "";
    }

    public boolean isFreeChat() {
        return "FREE_CHAT".equals(type);
    }

    public boolean isMustUploadPhoto() {
        return "PATIENT_REPORT_AND_UPLOAD_PHOTOS".equals(type);
    }

    public boolean isImage_old() {
        return image_old;
    }

    public void setImage_old(boolean image_old) {
        this.image_old = image_old;
    }

    public String getImage_rule() {
        return image_rule;
    }

    public void setImage_rule(String image_rule) {
        this.image_rule = image_rule;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isPhoneCall() {
        return "PHONE".equals(type);
    }

    /**
     * True only for PHONE items whose current doctor profile level is PRACTITIONER.
     */
    public boolean isAuthDoctorPhoneCall() {
        String level = UserSession.getDoctorProfile().getLevel();
        return "PHONE".equals(type) && "PRACTITIONER".equals(level);
    }

    public boolean isFace() {
        return "FACE".equals(type);
    }

    public boolean isPreConsult() {
        return "ADVANCE".equals(type);
    }

    public boolean isPrivateDoctor() {
        return "PRIVATE_DOCTOR".equals(type);
    }

    public boolean isDoctorAssistantSetting() {
        return "DOCTOR_ASSISTANT".equals(type);
    }

    public boolean isDoctorAssistantForPatientSetting() {
        return "DOCTOR_ASSISTANT_FOR_PATIENT".equals(type);
    }

    public boolean isPhoneRemindSetting() {
        return "PHONE_REMIND_SETTING".equals(type);
    }

    public boolean isMedicine() {
        return "MEDICINE".equals(type);
    }

    public boolean isImageText() {
        return "IMAGE_TEXT".equals(type);
    }

    public boolean isAutoReply() {
        return "AUTO_REPLY".equals(type);
    }

    public boolean isConsultEndRemark() {
        return "CONSULT_END_REMARK".equals(type);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMedicine_desc() {
        return medicine_desc;
    }

    public void setMedicine_desc(String medicine_desc) {
        this.medicine_desc = medicine_desc;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isDisplay_charges() {
        return display_charges;
    }

    public void setDisplay_charges(boolean display_charges) {
        this.display_charges = display_charges;
    }

    public int getChat_num() {
        return chat_num;
    }

    public void setChat_num(int chat_num) {
        this.chat_num = chat_num;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<ConsultantInfo.ConsultantInfoDTO.VisitConfigDTO.ConfigDTO> getConfigDTO() {
        return configDTO;
    }

    public void setConfigDTO(List<ConsultantInfo.ConsultantInfoDTO.VisitConfigDTO.ConfigDTO> configDTO) {
        this.configDTO = configDTO;
    }

    public boolean isIs_commited_authing() {
        return is_commited_authing;
    }

    public void setIs_commited_authing(boolean is_commited_authing) {
        this.is_commited_authing = is_commited_authing;
    }

    /**
     * PHONE shows the call settings label. Other types show "modify" or "select" depending on
     * whether an address is stored.
     */
    public String getSetFaceAddressDesc() {
        return isPhoneCall() ? "通话设置" : !TextUtils.isEmpty(face_visit_address) ? "修改地址" : "选择地址";
    }

    /**
     * Maps the type to a label code. The fee types and any unknown type keep -1 and get the
     * set-fee or modify-fee label based on has_visit_fee. Example: PRIVATE_DOCTOR with
     * detail_is_not_null false gives code 2, which becomes the "set up package now" label.
     */
    public String getSetTimeDesc() {
        String style = type;
        int type = -1;
        switch (style) {
            case "IMAGE_TEXT":
            case "FACE":
            case "MEDICINE":
            case "PHONE":
            case "VIDEO":
            default:
                break;
            case "AUTO_REPLY":
                type = 1;
                break;
            case "PRIVATE_DOCTOR":
                type = 2;
                break;
            case "PHYSICAL_EXAMINATION_PACKAGE":
                type = 3;
                break;
            case "CONSULT_END_REMARK":
                type = 4;
                break;
            case "PHONE_REMIND_SETTING":
                type = 5;
                break;
            case "ADVANCE":
                type = 0;
                break;
        }
        String desc = "";
        switch (type) {
            default:
                desc = has_visit_fee ? "修改费用" : "设置费用";
                break;
            case 0:
                desc = "查看费用";
                break;
            case 2:
                desc = detail_is_not_null ? "修改套餐设置" : "立即设置套餐";
                break;
            case 3:
                desc = physicalPackageId > 0 ? "修改套餐设置" : "立即设置测评套餐";
                break;
            case 4:
                desc = "修改结束语";
                break;
            case 5:
                desc = "修改提醒时间";
                break;
            case 1:
                desc = "修改回复语和时间";
                break;
        }
        return desc;
    }

    public String getConsult_end_remark() {
        return consult_end_remark;
    }

    public void setConsult_end_remark(String consult_end_remark) {
        this.consult_end_remark = consult_end_remark;
    }

    /**
     * Returns the first color resource only for an end remark item with an empty remark; every
     * other case returns the second color resource.
     */
    public int getTimeDescTextColor(Context context) {
        if (isConsultEndRemark()) {
            if (!StringUtil.isNoEmpty(consult_end_remark)) {
                return ResourcesCompat.getColor(context.getResources(), 2131099999, null);
            }
        }
        return ResourcesCompat.getColor(context.getResources(), 2131100280, null);
    }

    /**
     * Private doctor and physical package items link to their own package explanations. Every
     * other type gets the consultation process link.
     */
    public String getVisitExplainText() {
        switch (type) {
            case "PRIVATE_DOCTOR":
                return "查看私人医生服务套餐说明";
            case "PHYSICAL_EXAMINATION_PACKAGE": {
                return "查看心理测评套餐说明";
            }
            default:
                return "查看咨询流程";
        }
    }

    /**
     * Disables the view for 1500 ms so repeated taps do not open several pages. Private doctor and
     * physical package items open their own pages and return early. Other types open the HTML host
     * plus "/#/" plus a step path; for example, VIDEO gives "/#/stepVideo". PHONE and any unlisted
     * type keep "stepVip".
     */
    public View.OnClickListener callHtml() {
        return view -> {
            Context context = view.getContext();
            view.setClickable(false);
            UiThreadUtils.runOnUiThread(() -> view.setClickable(true), 1500);
            String path = "stepVip";
            switch (type) {
                case "PRIVATE_DOCTOR":
                    CommonWebActivity.start(context, AppUrls.getPrivateDoctorExplain(), "", false, false);
                    return;
                case "PHYSICAL_EXAMINATION_PACKAGE":
                    context.startActivity(NoticeOfReservationActivity.intentFor(context, AppUrls.getGetPhysicalPackageExplain(), "", "我已阅读"));
                    return;
                case "IMAGE_TEXT": {
                    path = "stepSimple";
                    break;
                }
                case "FACE": {
                    path = "stepFace";
                    break;
                }
                case "MEDICINE": {
                    path = "stepQuick";
                    break;
                }
                case "PHONE": {
                    break;
                }
                case "VIDEO": {
                    path = "stepVideo";
                    break;
                }
                case "ADVANCE": {
                    path = "stepAdvice";
                    break;
                }
            }
            context.startActivity(NoticeOfReservationActivity.intentFor
                    (context, ServerEnv.INSTANCE.getHtmlBaseHost() + "/#/" + path, ""));
        };
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_switch_appointment_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor. Booleans are stored as
     * single bytes, 1 for true and 0 for false, and the constructor turns any non-zero byte back
     * into true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(display_type);
        dest.writeByte((byte) (open ? 1 : 0));
        dest.writeByte((byte) (has_visit_fee ? 1 : 0));
        dest.writeString(face_visit_address);
        dest.writeString(work_time);
        dest.writeString(propose_fee);
        dest.writeString(limit_propose_fee);
        dest.writeString(desc);
        dest.writeString(new_desc);
        dest.writeLong(clinic_id);
        dest.writeLong(province_id);
        dest.writeByte((byte) (show_guide ? 1 : 0));
        dest.writeByte((byte) (image_old ? 1 : 0));
        dest.writeString(image_rule);
        dest.writeByte((byte) (is_commited_authing ? 1 : 0));
        dest.writeString(medicine_desc);
        dest.writeString(money);
        dest.writeByte((byte) (display_charges ? 1 : 0));
        dest.writeInt(chat_num);
        dest.writeInt(duration);
        dest.writeList(this.configDTO);
        dest.writeByte((byte) (this.privateDoctorUsable ? 1 : 0));
        dest.writeByte((byte) (this.detail_is_not_null ? 1 : 0));
        dest.writeInt(this.physicalPackageId);
        dest.writeByte((byte) (this.hasPhysicalPackage ? 1 : 0));
        dest.writeByte((byte) (this.holdUp ? 1 : 0));
        dest.writeString(this.holdUpTip);
        dest.writeString(this.consult_end_remark);
        dest.writeInt(this.phone_remind_minute);
    }

    public boolean isHoldUp() {
        return holdUp;
    }

    public void setHoldUp(boolean holdUp) {
        this.holdUp = holdUp;
    }

    public String getHoldUpTip() {
        return holdUpTip;
    }

    public void setHoldUpTip(String holdUpTip) {
        this.holdUpTip = holdUpTip;
    }
}
