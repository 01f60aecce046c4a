/*
 * Handles the consulting lookup started from a chat message. On success it hides the loading
 * indicator, builds an AppointmentOrderDetail from the returned patient, the message's record_id
 * attachment and the session tid, and opens PatientInfoActivity from the clicked view's context.
 * On failure the server's error message is shown as a toast after the base callback's own
 * handling.
 */
package com.elrivia.sun.entity.im;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentPatient;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.PatientInfoActivity;
import com.elrivia.sun.util.ToastUtils;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

class PatientInfoCallback extends SimpleApiCallback<JConsulting> {
    final MsgHandler msgHandler;
    final TextMsg data;
    final String tid;
    final View view;

    PatientInfoCallback(MsgHandler msgHandler, TextMsg data, String tid, View view) {
        this.msgHandler = msgHandler;
        this.data = data;
        this.tid = tid;
        this.view = view;
    }

    @Override
    public void onFailureCode(int code, String errorMsg) {
        super.onFailureCode(code, errorMsg);
        ToastUtils.showMessage(errorMsg);
    }

    @Override
    protected void handleResponse(JConsulting data) {
        LoadingHelper.hideMaterLoading();
        AppointmentPatient patient = data.getPatient();
        // The record id comes from the chat message's attachment, not from the response. this.data
        // is needed because the parameter hides the field.
        long recordId = ConvertUtils.toLong(this.data.attachmentData("record_id"));
        AppointmentOrderDetail value = new AppointmentOrderDetail();
        value.setPatient(patient);
        // getPatient() is dereferenced without a check, so the response must contain a patient.
        value.setPatient_id(patient.getId());
        value.setRecord_id(recordId);
        value.setTid(tid);
        ActivityUtils.startActivity(PatientInfoActivity.makeIntent(view.getContext(), value));
    }
}
