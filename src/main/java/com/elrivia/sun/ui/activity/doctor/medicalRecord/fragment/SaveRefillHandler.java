/*
 * After refill data saves, confirms with a toast, leaves refill mode, and restores the footer. The
 * add/refill row shows, the doctor-cancel button shows only for medicine records, and the
 * cancel/confirm row hides.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment;

import android.view.View;
import android.widget.Toast;

import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.util.ToastUtils;

import io.ganguo.library.ui.LoadingHelper;

class SaveRefillHandler extends SimpleApiCallback<String> {
    final ReadQuestionnaireFragment fragment;

    SaveRefillHandler(ReadQuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void handleResponse(String s) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.makeText(fragment.getContext(), "保存重填数据成功", Toast.LENGTH_SHORT).show();
        fragment.AddOrRefill(false);
        fragment.footBinding.llAddRefill.setVisibility(View.VISIBLE);
        // For non-medicine records, this button's visibility is left as it was.
        if (fragment.data.isMedicine()) {
            fragment.footBinding.tvDoctorCancel.setVisibility(View.VISIBLE);
        }
        fragment.footBinding.llCancelConfirm.setVisibility(View.GONE);
    }
}
