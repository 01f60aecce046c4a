/*
 * Runs as a no-argument action that requests the medical record for recordId and lets
 * OpenReportCallback open the report screen with the configured photo tip.
 */
package com.selnotor.questionnaire

import androidx.fragment.app.FragmentActivity

import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient

import io.ganguo.library.AppConfig2

class FetchRecordForReport(
    private val recordId: Long,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        // Read on each call, so config changes apply.
        val record_pic_tip = AppConfig2.getString("COPYWRITERnew_record_add_photo_tip", "")
        ApiClient.of(ProfileModule::class.java).getMedicalRecordInfo(recordId).enqueue(
            OpenReportCallback(
                activity, record_pic_tip
            )
        )
    }

}
