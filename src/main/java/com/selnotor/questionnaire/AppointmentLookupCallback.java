/*
 * Handles a request that returns an appointment id. On success it fetches the appointment detail
 * and passes it to AppointmentDetailCallback; on failure it shows a toast.
 */
package com.selnotor.questionnaire;

import android.text.TextUtils;

import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.util.ToastUtils;

class AppointmentLookupCallback extends SimpleApiCallback<Long> {
    final PatientReadQuestionnaireFragment fragment;

    AppointmentLookupCallback(final PatientReadQuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailureCode(int code, String msg) {
        super.onFailureCode(code, msg);
        // Code 1101009 gets a fixed message; for other codes an empty server message becomes a
        // retry prompt that carries the code, e.g. 500 gives "发起随访失败(500)，请重试!".
        if (code == 1101009) {
            msg = "患者与您存在预约关系，不能发起随访。";
        } else if (TextUtils.isEmpty(msg)) {
            msg = "发起随访失败(" + code + ")，请重试!";
        }
        ToastUtils.showMessage(msg);
    }

    @Override
    protected void handleResponse(Long s) {
        AppointmentHandler.getAppointmentDetail(s, new AppointmentDetailCallback(this));
    }

}
