/*
 * Handles the check for whether a referral suggestion has been revoked, using the names and ids
 * captured from the chat message. A true result shows a tip dialog naming the referring doctor and
 * the suggested doctor. A false result opens the doctor detail screen, with the three string ids
 * converted to long.
 */
package com.elrivia.sun.entity.im;

import android.app.Dialog;
import android.view.View;

import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.R;

import io.ganguo.library.util.ConvertUtils;

class ReferralRevokeCallback extends SimpleApiCallback<Boolean> {
    final MsgHandler msgHandler;
    final String fromDoctorName;
    final String doctorName;
    final String doctorLevel;
    final View view;
    final String doctorId;
    final String recordId;
    final String referralId;

    ReferralRevokeCallback(MsgHandler msgHandler, String fromDoctorName, String doctorName, String doctorLevel, View view, String doctorId, String recordId, String referralId) {
        this.msgHandler = msgHandler;
        this.fromDoctorName = fromDoctorName;
        this.doctorName = doctorName;
        this.doctorLevel = doctorLevel;
        this.view = view;
        this.doctorId = doctorId;
        this.recordId = recordId;
        this.referralId = referralId;
    }

    @Override
    protected void handleResponse(Boolean data) {
        // The Boolean is unboxed here, so a null response body throws NullPointerException.
        if (data) {
            String content = fromDoctorName + "已撤回这条转诊建议，暂无法查看" + doctorName + doctorLevel + "的详细信息";
            Dialog dialog = new Dialog(view.getContext(), R.style.Dialog);
            // The dialog cannot be closed by tapping outside it, only by its confirm button, which
            // dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            DialogHelper.showTipDialogColorIconAndClose(
                    dialog,
                    view.getContext(), 0.8, "温馨提示",
                    content, "",
                    "好的，我知道了",
                    v -> {
                        dialog.dismiss();
                    }, -2, R.color.white, -1, R.color.colorPrimaryDark, true);
        } else {
            // The id strings go through ConvertUtils.toLong before the launch, because
            // launchActivity takes numeric ids.
            ToDetailActivity.launchActivity(view.getContext(), ConvertUtils.toLong(doctorId), false, ConvertUtils.toLong(recordId), ConvertUtils.toLong(referralId));
        }

    }
}
