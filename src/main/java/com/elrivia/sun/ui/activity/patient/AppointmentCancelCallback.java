/*
 * Handles the reply to an appointment request made from CheckPrescriptionActivity: it hides the
 * loading indicator, then passes the returned order detail and the activity's context to
 * AppointmentHandler.cancelDialog.
 */
package com.elrivia.sun.ui.activity.patient;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;

import io.ganguo.library.ui.LoadingHelper;

class AppointmentCancelCallback extends SimpleApiCallback<AppointmentOrderDetail> {
    final CheckPrescriptionActivity holder;

    AppointmentCancelCallback(CheckPrescriptionActivity holder) {
        this.holder = holder;
    }

    @Override
    protected void handleResponse(AppointmentOrderDetail data) {
        LoadingHelper.hideMaterLoading();
        AppointmentHandler.cancelDialog(((BaseFragmentActivity2) holder).mContext, data, -1);
    }
}
