/*
 * Opens the patient report screen for one appointment record and passes it a photo tip, which is
 * read from AppConfig2 at click time rather than when the object is built.
 */
package com.selnotor.questionnaire

import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.ui.activity.patient.PatientReportActivity
import io.ganguo.library.AppConfig2

/**
 * 打开患者报告页，并带上补充照片的提示文案
 */
internal class ReportPhotoTipLauncher(
    private val activity: FragmentActivity,
    private val record: AppointmentRecord
) : () -> Unit {
    override fun invoke() {
        // An absent config value gives an empty tip.
        val tip = AppConfig2.getString("COPYWRITERnew_record_add_photo_tip", "")
        activity.startActivity(PatientReportActivity.makeIntent(activity, record, -1L, tip))
    }
}
