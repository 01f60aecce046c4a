/*
 * Handles the reply to starting a follow-up from AppointmentDetailActivity. On success the
 * returned appointment id is used to fetch that appointment's detail through AppointmentHandler. A
 * new AppointmentDetailActivity then opens on it, with 2 and false as its further arguments.
 * Failure codes end in a toast.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.util.ToastUtils;

/**
 * The response is the new follow-up appointment id; its detail is fetched and opened on the
 * record page.
 */
class FollowUpCallback extends SimpleApiCallback<Long> {
    final AppointmentDetailActivity activity;

    FollowUpCallback(AppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailureCode(int code, String message) {
        super.onFailureCode(code, message);
        // Code 1101009 gets a fixed message. Other codes keep the server text, or fall back to one
        // naming the code, e.g. code 500 with an empty message shows 发起随访失败(500)，请重试!.
        if (code == 1101009) {
            message = "患者与您存在预约关系，不能发起随访。";
        } else if (TextUtils.isEmpty(message)) {
            message = "发起随访失败(" + code + ")，请重试!";
        }
        ToastUtils.showMessage(message);
    }

    @Override
    protected void handleResponse(Long appointmentId) {
        AppointmentHandler.getAppointmentDetail(appointmentId, new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail detail) {
                // The nested request can outlast the screen; a finishing activity or a null detail
                // opens nothing.
                if (activity.isFinishing() || detail == null) {
                    return;
                }
                Intent intent = AppointmentDetailActivity.makeIntent(activity, detail, 2, false);
                // makeIntent can return null, and then nothing is started.
                if (intent != null) {
                    activity.startActivity(intent);
                }
            }
        });
    }
}
