/*
 * Second step of the chain started by AppointmentLookupCallback: it receives the fetched
 * appointment detail and opens AppointmentDetailActivity from the fragment's context.
 */
package com.selnotor.questionnaire;

import android.content.Intent;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;

import io.ganguo.library.ui.LoadingHelper;

class AppointmentDetailCallback extends SimpleApiCallback<AppointmentOrderDetail> {
    /**
     * Gives access to the fragment whose state decides whether anything is launched.
     */
    final AppointmentLookupCallback lookup;

    AppointmentDetailCallback(final AppointmentLookupCallback callback) {
        lookup = callback;
    }

    @Override
    protected void handleResponse(AppointmentOrderDetail entry) {
        // Loading is hidden before the check, so the indicator clears even when the fragment has
        // finished or detached.
        LoadingHelper.hideMaterLoading();
        if (lookup.fragment.isFinish() || lookup.fragment.getContext() == null) {
            return;
        }
        Intent intent = AppointmentDetailActivity.makeIntent(lookup.fragment.getContext(), entry, 2, false);
        if (intent != null) {
            // NEW_TASK lets startActivity work when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            lookup.fragment.getContext().startActivity(intent);
        }
    }
}
