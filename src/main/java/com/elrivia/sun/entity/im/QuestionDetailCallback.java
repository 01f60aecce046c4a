/*
 * Opens the question-detail screen once the appointment order detail loads. The intent carries the
 * id of the drug that msgHandler picks for the message.
 */
package com.elrivia.sun.entity.im;

import android.content.Intent;
import android.view.View;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.net.callback.SimpleApiCallback;

import io.ganguo.library.ui.LoadingHelper;

class QuestionDetailCallback extends SimpleApiCallback<AppointmentOrderDetail> {
    final MsgHandler msgHandler;
    final View view;
    final TextMsg msg;

    QuestionDetailCallback(MsgHandler msgHandler, View view, TextMsg msg) {
        this.msgHandler = msgHandler;
        this.view = view;
        this.msg = msg;
    }

    @Override
    protected void handleResponse(AppointmentOrderDetail data) {
        LoadingHelper.hideMaterLoading();
        Intent intent = AppointmentHandler.questionDetailTabIntent(view.getContext(), false, data, false);
        // A null intent from the helper means nothing is opened. Even then the loading indicator
        // is already hidden.
        if (intent != null) {
            intent.putExtra("CUSTOM_DRUG", msgHandler.getDealDrug(msg).getId());
            // setFlags replaces every flag the helper may have set. NEW_TASK lets the intent start
            // from a view context that might not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        }
    }
}
