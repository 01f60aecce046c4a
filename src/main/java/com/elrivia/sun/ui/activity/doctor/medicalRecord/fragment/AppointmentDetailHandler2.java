/*
 * Handles the reply to a request that starts a follow-up from the read-questionnaire fragment. A
 * success carries an appointment id, which is used to fetch that appointment's full detail. The
 * nested handler then opens the appointment detail screen for it. A failure only shows a toast.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.util.ToastUtils;

import io.ganguo.library.ui.LoadingHelper;

class AppointmentDetailHandler2 extends SimpleApiCallback<Long> {
    final ReadQuestionnaireFragment fragment;

    AppointmentDetailHandler2(ReadQuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailureCode(int code, String message) {
        // The base failure handling runs before this handler picks and shows its own message.
        super.onFailureCode(code, message);
        // Code 1101009 always gets its own fixed text. Any other code keeps the server message,
        // and only an empty or null one is replaced by a retry text that embeds the code; for
        // example, code 500 gives a text ending in "(500)，请重试!".
        if (code == 1101009) {
            message = "患者与您存在预约关系，不能发起随访。";
        } else if (TextUtils.isEmpty(message)) {
            message = "发起随访失败(" + code + ")，请重试!";
        }
        ToastUtils.showMessage(message);
    }

    @Override
    protected void handleResponse(Long appointmentId) {
        AppointmentHandler.getAppointmentDetail(appointmentId, new OpenAppointmentDetailHandler(this));
    }

    class OpenAppointmentDetailHandler extends SimpleApiCallback<AppointmentOrderDetail> {
        final AppointmentDetailHandler2 handler2;

        OpenAppointmentDetailHandler(AppointmentDetailHandler2 handler2) {
            this.handler2 = handler2;
        }

        @Override
        protected void handleResponse(AppointmentOrderDetail appointmentOrderDetail) {
            LoadingHelper.hideMaterLoading();
            // The detail arrives asynchronously, so the fragment may have finished or detached by
            // then, and without a context there is nothing to start the activity from.
            if (handler2.fragment.isFinish() || handler2.fragment.getContext() == null)
                return;
            // If makeIntent returns null, nothing opens and the loading indicator stays hidden.
            Intent intent = AppointmentDetailActivity.makeIntent(
                    handler2.fragment.getContext(), appointmentOrderDetail, 2, false);
            if (intent != null) {
                // NEW_TASK is set because the activity is started from the fragment's context
                // rather than from an explicit Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                handler2.fragment.getContext().startActivity(intent);
            }
        }
    }
}
