/*
 * Handles the medical record response by starting PatientReportActivity with the record, a fixed
 * -1 argument and the photo tip given at construction.
 */
package com.selnotor.questionnaire

import androidx.fragment.app.FragmentActivity

import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.patient.PatientReportActivity

class OpenReportCallback(
    private val activity: FragmentActivity,
    private val newRecordAddPhotoTip: String
) : SimpleApiCallback<AppointmentRecord>() {

    override fun handleResponse(record: AppointmentRecord?) {
        // A null record starts nothing, so no screen opens.
        record?.let {
            activity.startActivity(
                PatientReportActivity.makeIntent(
                    activity,
                    it,
                    -1,
                    newRecordAddPhotoTip
                )
            )
        }
    }
}
