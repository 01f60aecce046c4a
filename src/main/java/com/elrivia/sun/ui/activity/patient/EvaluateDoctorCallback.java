package com.elrivia.sun.ui.activity.patient;

import android.app.Activity;

import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.util.ToastTips;

import io.ganguo.library.ui.LoadingHelper;

/**
 * Closes the evaluation page once the server has taken the evaluation.
 */
class EvaluateDoctorCallback extends SimpleApiCallback<String> {
    final FeedbackActivity activity;

    EvaluateDoctorCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void handleResponse(String data) {
        LoadingHelper.hideMaterLoading();
        ToastTips.show("评价成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailureCode(int code, String message) {
        super.onFailureCode(code, message);
        LoadingHelper.hideMaterLoading();
    }
}
