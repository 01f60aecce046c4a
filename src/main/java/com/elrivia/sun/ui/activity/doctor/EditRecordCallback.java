/*
 * Receives one appointment record for the patient info screen and opens the record editor on it,
 * passing true as the editor's third argument. The success path and the failure-code path both
 * hide the material loading indicator first, so the indicator closes in either case.
 */
package com.elrivia.sun.ui.activity.doctor;

import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.patient.EditRecordActivity;

import io.ganguo.library.ui.LoadingHelper;

/**
 * The record loaded for editing opens in the record editor.
 */
class EditRecordCallback extends SimpleApiCallback<AppointmentRecord> {
    final PatientInfoActivity patientInfoActivity;

    EditRecordCallback(PatientInfoActivity patientInfoActivity) {
        this.patientInfoActivity = patientInfoActivity;
    }

    @Override
    protected void handleResponse(AppointmentRecord record) {
        LoadingHelper.hideMaterLoading();
        // A null body opens nothing, but the indicator has already been hidden.
        if (record != null) {
            patientInfoActivity.startActivity(EditRecordActivity.intentFor(patientInfoActivity, record, true));
        }
    }

    @Override
    public void onFailureCode(int code, String msg) {
        LoadingHelper.hideMaterLoading();
        super.onFailureCode(code, msg);
    }
}
