/*
 * Loads one appointment record and opens the patient report screen for it. On failure, the server
 * message is shown as a toast after the base class handling runs.
 */
package com.elrivia.sun.web

import android.content.Context
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.patient.PatientReportActivity
import com.elrivia.sun.util.ToastUtils

class ReportRecordCallback(private val context: Context, private val activity: CommonWebActivity) : SimpleApiCallback<AppointmentRecord>() {

    override fun onFailureCode(code: Int, msg: String) {
        super.onFailureCode(code, msg)
        ToastUtils.showMessage(msg)
    }

    /**
     * A null record is still passed to makeIntent, and -1L is the fixed third argument.
     */
    override fun handleResponse(record: AppointmentRecord?) {
        activity.startActivity(PatientReportActivity.makeIntent(context, record, -1L))
    }
}
