/*
 * Handles the reply to a time-change notify request: one second later, on the UI thread, it
 * dismisses the confirm dialog and loading indicator, then opens customer service if the fragment
 * is still attached.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.content.Intent;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.UiThreadUtils;

class TimeNotifyCallback extends SimpleApiCallback<String> {
    final ManageVisitingTimeFragment fragment;

    final CommonDialog dialog;

    TimeNotifyCallback(ManageVisitingTimeFragment fragment,
                       CommonDialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    protected void handleResponse(final String response) {

        UiThreadUtils.runOnUiThread(() -> {
            dialog.dismiss();
            LoadingHelper.hideMaterLoading();
            // The dialog and loader are cleared first, so they close even when the fragment has
            // since detached.
            if (!fragment.isAdded() || fragment.getActivity() == null) {
                return;
            }
            Intent intent = MedicineStoreActivity.intentForCustomerService(fragment.getActivity(), 1L);

            fragment.startActivity(intent);
        }, 1000);
    }
}
