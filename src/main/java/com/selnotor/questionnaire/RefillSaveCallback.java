/*
 * After a refill save succeeds, it confirms with a toast, calls AddOrRefill(false) on the read
 * fragment and switches its footer from the cancel/confirm row back to the add/refill row.
 */
package com.selnotor.questionnaire;

import android.view.View;
import android.widget.Toast;

import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.util.ToastUtils;

import io.ganguo.library.ui.LoadingHelper;

class RefillSaveCallback extends SimpleApiCallback<String> {
    final PatientReadQuestionnaireFragment fragment;

    RefillSaveCallback(final PatientReadQuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void handleResponse(String s) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.makeText(fragment.getContext(), "保存重填数据成功", Toast.LENGTH_SHORT).show();
        fragment.AddOrRefill(false);
        fragment.footBinding.llAddRefill.setVisibility(View.VISIBLE);
        // The doctor-cancel button is shown again only when isMedicine() is true; otherwise its
        // visibility is left unchanged.
        if (fragment.data.isMedicine()) {
            fragment.footBinding.tvDoctorCancel.setVisibility(View.VISIBLE);
        }
        fragment.footBinding.llCancelConfirm.setVisibility(View.GONE);
    }
}
