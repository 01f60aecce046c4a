/*
 * Holds the action buttons and the appointment behind one record item, and binds each button to a
 * TextView when asked. getButton sets the label, returns the visibility for that slot and installs
 * a click handler that switches on the button's button_type. The cases share the appointment,
 * fetch fresh detail to open logistics, show an address dialog, or send the free-appointment
 * request and broadcast a refresh. getTips builds a caption from the same appointment, so the
 * setters change what later binds, taps and tips see.
 */
package com.elrivia.sun.entity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.DialogFaceAddressBinding;
import com.elrivia.sun.entity.constans.InvitationType;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.LogisticsInfoActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.vm.BaseItem;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.util.List;

public class QusRecordButton extends BaseItem {

    /**
     * button_type : SHARE_APPOINTMENT/FACE_ADDRESS/DOCTOR_VOID/MEDICAL_LOGISTICS
     */

    private List<ChatButton> buttons;

    /**
     * May be null; each click case checks it and does nothing without it, and getTips then returns
     * an empty string.
     */
    private AppointmentOrderDetail appointment;

    public AppointmentOrderDetail getAppointment() {
        return appointment;
    }

    public QusRecordButton(int newMsgCount, List<ChatButton> buttons, AppointmentOrderDetail appointment) {
        super(newMsgCount);
        this.buttons = buttons;
        this.appointment = appointment;
    }


    /**
     * Returns View.GONE when there is no list or no entry at posi, and View.VISIBLE after binding
     * otherwise. For example, with two buttons, posi 1 is labelled and shown, while posi 2 returns
     * GONE and leaves the view's text and listener as they were.
     */
    public int getButton(TextView textView, int posi) {
        if (buttons == null) {
            return View.GONE;
        }
        if (buttons.size() > posi) {
            Context context = textView.getContext();
            textView.setText(buttons.get(posi).getContent());
            // The label is fixed here, but the handler reads buttons.get(posi) and appointment
            // from the fields at tap time, so a later setButtons or setAppointment changes what an
            // already bound view does.
            textView.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                        // A repeat tap that ButtonUtils.isFastDoubleClick reports for this view id
                        // under the 600 threshold is dropped, so one burst of taps starts the
                        // action only once.
                        if (ButtonUtils.isFastDoubleClick(v.getId(), 600)) {
                            return;
                        }
                        switch (buttons.get(posi).getButton_type()) {
                            case "SHARE_APPOINTMENT":
                                if (appointment != null) {
                                    AppointmentHandler.shareOrder(context, appointment, true);
                                }

                                break;
                            case "MEDICAL_LOGISTICS":
                                if (appointment != null) {
                                    // The try covers only starting the request; handleResponse
                                    // runs later, outside it.
                                    try {
                                        LoadingHelper.showSunLoading(context);
                                        AppointmentHandler.getAppointmentDetail(appointment.getId(), new SimpleApiCallback<AppointmentOrderDetail>() {
                                            @Override
                                            protected void handleResponse(AppointmentOrderDetail data) {
                                                LoadingHelper.hideMaterLoading();
                                                // The logistics screen receives the fresh
                                                // appointment id, the whole order id list and the
                                                // first order id converted to int.
                                                Intent intent = LogisticsInfoActivity.makeIntent(data.getId(), data.getOrder_ids(), ConvertUtils.toInt(data.getOrder_ids().get(0)));
                                                // setClass points the intent at
                                                // LogisticsInfoActivity from the captured context
                                                // before it is started.
                                                intent.setClass(context, LogisticsInfoActivity.class);
                                                context.startActivity(intent);
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                break;
                            case "FACE_ADDRESS":
                                if (appointment == null) {
                                    return;
                                }
                                Dialog dialog = new Dialog(context, R.style.dialog_style);
                                DialogFaceAddressBinding dialogFaceAddressBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_face_address, null, false);
                                dialogFaceAddressBinding.setData(appointment);
                                dialog.setContentView(dialogFaceAddressBinding.getRoot());
                                // Touching outside does not close the dialog; the ivLogout
                                // listener set after show dismisses it.
                                dialog.setCanceledOnTouchOutside(false);

                                DialogHelper.setWindowDegree(dialog, context, 0.85, -1);
                                dialog.show();
                                dialogFaceAddressBinding.ivLogout.setOnClickListener(DotOnclickListener.getDotOnclickListener(v1 -> dialog.dismiss()));
                                break;
                            case "DOCTOR_VOID":
                                if (appointment == null) {
                                    return;
                                }
                                // Uses reality_pay unless it is null or empty, then falls back to
                                // need_pay; for example reality_pay "" and need_pay "30" send
                                // "30".
                                String money = TextUtils.isEmpty(appointment.getReality_pay()) ? appointment.getNeed_pay() : appointment.getReality_pay();
                                AppointmentHandler.FreeAppointment(v.getContext(), appointment.getDisplay_type(), money, appointment.getId(), new SimpleApiCallback<List<ChatButton>>() {
                                    @Override
                                    protected void handleResponse(List<ChatButton> data) {
                                        LoadingHelper.hideMaterLoading();
                                        // After success the tapped slot is hidden and the
                                        // REFRESH_RECORD_1BUTTON broadcast lets receivers reload;
                                        // the returned button list is not used.
                                        textView.setVisibility(View.GONE);

                                        Intent intent = new Intent("REFRESH_RECORD_1BUTTON");
                                        context.sendBroadcast(intent);
                                    }
                                });
                                break;

                            default:
                                break;
                        }
                    }
            ));
            return View.VISIBLE;
        } else {
            return View.GONE;

        }
    }

    public List<ChatButton> getButtons() {
        return buttons;
    }

    /**
     * doctor_void is checked first: when true, invite_type is compared with the names of WECHAT,
     * SMS, APP and INVITATION_CODE. Otherwise isDoctorNoRecordScanShare wins over type
     * PRESCRIPTION or SCAN_MEDICINE. Any other case returns an empty string, including a
     * doctor_void record whose invite_type matches none of the four.
     */
    public String getTips() {
        if (null != appointment && appointment.isDoctor_void()) {
            if (appointment.getInvite_type().equals(InvitationType.WECHAT.name())) {
                return "*此病历记录是由医生通过微信邀请患者产生的。";
            } else if (appointment.getInvite_type().equals(InvitationType.SMS.name())) {
                return "*此病历记录是由医生通过短信邀请患者产生的。";
            } else if (appointment.getInvite_type().equals(InvitationType.APP.name())) {
                return "*此病历记录是由医生通过用户列表写用药建议生成的";
            } else if (appointment.getInvite_type().equals(InvitationType.INVITATION_CODE.name())) {
                return "*此病历记录是由医生通过邀请码邀请用户生成的。";
            }
        } else {
            if (null != appointment && appointment.isDoctorNoRecordScanShare) {
                return "*此病历记录是由医生通过邀请码邀请用户生成的。";
            } else if (null != appointment && "PRESCRIPTION".equals(appointment.getType())) {
                return "*此病历记录是由医生直接填新病历记录产生的。";
            } else if (null != appointment && "SCAN_MEDICINE".equals(appointment.getType())) {
                return "*此病历记录是由扫码开方方式产生的。";
            }
        }

        return "";

    }

    public void setAppointment(AppointmentOrderDetail appointment) {
        this.appointment = appointment;
    }

    public void setButtons(List<ChatButton> buttons) {
        this.buttons = buttons;
    }
}
