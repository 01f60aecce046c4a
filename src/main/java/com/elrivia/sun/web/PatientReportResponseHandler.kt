/*
 * When an appointment record arrives, opens PatientReportActivity with the record, -1 and a tip
 * text read from AppConfig2. Failure codes show the server message as a toast.
 */
package com.elrivia.sun.web

import android.content.Context
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.patient.PatientReportActivity
import com.elrivia.sun.util.ToastUtils
import io.ganguo.library.AppConfig2

class PatientReportResponseHandler constructor(
    private val context: Context,
    private val activity: CommonWebActivity
) : SimpleApiCallback<AppointmentRecord>() {

    override fun onFailureCode(code: Int, msg: String) {
        // The superclass handling runs first, and then msg is shown to the user.
        super.onFailureCode(code, msg)
        ToastUtils.showMessage(msg)
    }

    override fun handleResponse(appointmentRecord: AppointmentRecord?) {
        // An empty string is passed on when the key is absent.
        val string: String =
            AppConfig2.getString("COPYWRITERnew_record_add_photo_tip", "")
        // The intent is built from context but started from activity; a null record is passed on
        // without a check.
        val intent = PatientReportActivity.makeIntent(context, appointmentRecord, -1, string)
        activity.startActivity(intent)
    }
}
